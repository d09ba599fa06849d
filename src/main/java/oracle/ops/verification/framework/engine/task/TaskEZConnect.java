/*
 * Verifies that each node's sqlnet.ora lists EZCONNECT in its names.directory_path parameter.
 * performTask asks DBUtils for the home and TNS_ADMIN setting of the database named by
 * m_dbUniqueName. It checks sqlnet.ora first in TNS_ADMIN and then, for nodes still unresolved, in
 * the home's network/admin directory. verifyNameDirectoryPath copies each node's file into a local
 * scratch directory, parses it, records per-node results in m_resultSet and removes the nodes it
 * settled from the shared unknownNodes list. Nodes left unresolved after both locations are
 * recorded as successful when the first pass did not fail outright.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskEZConnect extends Task
{

    /**
     * Version handed to DBUtils for the database lookup.
     */
    private Version m_crsVer = null;
    private String m_dbUniqueName;

    public TaskEZConnect(Version crsVer, String dbUniqueName)
    {
        m_crsVer = crsVer;
        m_dbUniqueName = dbUniqueName;
    }

    public boolean performTask()
    {
        NLParamParser npp = null;
        ErrorDescription errDesc = null;

        ReportUtil.blankln();
        ReportUtil.println(s_gMsgBundle.getMessage("1152", false, new String[0]));

        String tnsAdminEnv = null;
        String oracleHome = null;
        try
        {
            // Any DBUtilsException here ends the task with OPERATION_FAILED before any node is
            // contacted.
            DBUtils dbUtils = new DBUtils(m_crsVer);
            DatabaseInfo dbInfo = dbUtils.getDatabaseInfo(m_dbUniqueName);
            tnsAdminEnv = dbUtils.getDatabaseEnv(VerificationUtil.getCRSHome(), m_dbUniqueName, "TNS_ADMIN");
            oracleHome = dbInfo.getHome();
        }
        catch (DBUtilsException e)
        {
            String msg = s_gMsgBundle.getMessage("1155", false, new String[0]);
            errDesc = new ErrorDescription(msg + e.getMessage());
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.setStatus(Result.OPERATION_FAILED);
            ReportUtil.printError(errDesc.getErrorMessage()+LSEP+e.getMessage());
            return false;
        }

        // Working copy of the node list; each verifyNameDirectoryPath call removes the nodes it
        // settled, so the second location is checked only on the nodes left over.
        List<String> unknownNodes = new ArrayList<String>();
        unknownNodes.addAll(Arrays.asList(m_nodeList));
        
        boolean status = true;
        // TNS_ADMIN takes precedence; when it is unset or not a good string the first pass is
        // skipped and status stays true.
        if(VerificationUtil.isStringGood(tnsAdminEnv))
        	status = verifyNameDirectoryPath(tnsAdminEnv, unknownNodes);

        // status is false only when the scratch directory could not be made usable, and in that
        // case the fallback is skipped.
        if(status && unknownNodes.size() > 0)
        {
        	// Example: home /u01/db gives /u01/db/network/admin/, to which the callee appends a
        	// separator and sqlnet.ora.
        	String networkAdminDir = oracleHome + VerificationUtil.FILE_SEPARATOR + "network" + VerificationUtil.FILE_SEPARATOR + "admin" + VerificationUtil.FILE_SEPARATOR;
        	verifyNameDirectoryPath(networkAdminDir, unknownNodes);
        }
        
        // Nodes still here had no sqlnet.ora, or no names.directory_path entry, in any location
        // checked, and they count as successful.
        if(status) m_resultSet.addResult(unknownNodes, Result.OPERATION_SUCCESSFUL);
        /**
         * Print the result and the nodes having errors.
         */
        if (m_resultSet.allSuccess())
        {
            ReportUtil.printResult(s_gMsgBundle.getMessage("1156", false, new String[0]));
            return true;
        }
        else
        {
            ReportUtil.printResult(s_gMsgBundle.getMessage("1157", false, new String[0]));
            ReportUtil.printErrorNodes(m_resultSet);
            return false;
        }
    }

    /**
     * Returns false only when the scratch directory cannot be made usable, after failing every
     * node; per-node failures are recorded in m_resultSet and the method still returns true. A
     * node leaves unknownNodes when its copy fails, when it raises an exception, or when its file
     * has names.directory_path; a node lacking the file, or whose file lacks the parameter, stays
     * for the next location.
     */
    private boolean verifyNameDirectoryPath(String sqlnetORALoc,
    		List<String> unknownNodes)
    {
    	List<String> succNodes = new ArrayList<String>();
    	List<String> failNodes = new ArrayList<String>();
    	List<String> processedNodes = new ArrayList<String>();
 
    	String scratchPath = VerificationUtil.getCVUSubDirPath() + "scratch";
        File tempArea = new File(scratchPath);

        // Create the scratch area if it is absent; if a non-directory occupies the path, delete it
        // and try once more.
        if (!tempArea.exists()) tempArea.mkdirs();
        if (!tempArea.isDirectory())
        {
            tempArea.delete();
            tempArea.mkdir();
        }
        
        if (tempArea.exists() && tempArea.isDirectory())
        { 
        	ClusterCmd clusterCmd = new ClusterCmd();
        	String sqlnetORA = sqlnetORALoc + VerificationUtil.FILE_SEPARATOR + "sqlnet.ora";
        	String sqlnetORATmp = null;
        	
            for (String node : unknownNodes) {
            	boolean copyStatus = false;
            	Trace.out("copying file from node:" + node);
        		try
				{
        			// A missing file leaves the node unprocessed rather than failed.
        			boolean currentNodeStatus = clusterCmd.fileExists(node, sqlnetORA);
        			if(!currentNodeStatus)
        			{
        				Trace.out("sqlnet.ora does not exists on node " + node + " in " + sqlnetORALoc);
        				continue;
        			}

                	// Suffixing the node name keeps each node's copy separate in the shared
                	// scratch directory.
                	sqlnetORATmp = scratchPath + "/sqlnet.ora_" + node;

					copyStatus = clusterCmd.copyFileFromNode(node, sqlnetORA, sqlnetORATmp);
                    Trace.out("copy status = " + copyStatus);
                    // If copy failed for this node, add it to failNodes
                    if (!copyStatus)
					{
                    	processedNodes.add(node);
						failNodes.add(node);
						String msg = s_gMsgBundle.getMessage("1155", false, new String[0]);
						ErrorDescription errDesc = new ErrorDescription(msg);
						m_resultSet.addErrorDescription(node, errDesc);
						m_resultSet.addResult(node, Result.OPERATION_FAILED);
						continue;
					}
					else
					{
			        	NLParamParser npp = new NLParamParser(sqlnetORATmp);
			        	
			        	List<String> npNames = npp.getNLPAllNames();
			        	
			        	for (String np : npNames)
			        	{
			        		// Parameter names are compared without regard to case.
			        		if (np.toLowerCase().equals("names.directory_path"))
			        		{
								processedNodes.add(node);
			        			String npValue = npp.getNLPListElement(np).valueToString();
			        			// The value passes if it contains ezconnect anywhere in any case,
			        			// so a value such as (TNSNAMES, EZCONNECT) succeeds and (TNSNAMES,
			        			// LDAP) is a VERIFICATION_FAILED.
			        			if (Pattern.compile(".*ezconnect.*",
										Pattern.CASE_INSENSITIVE).matcher(npValue).matches())
								{
									succNodes.add(node);
									m_resultSet.addResult(node, Result.OPERATION_SUCCESSFUL);
								} else
								{
									Trace.out("node=" + node + " entry " + np + " = " + npValue);
									failNodes.add(node);
									String failMsg = s_gMsgBundle.getMessage("1154", false,
											new String[] {sqlnetORALoc, node });
									ErrorDescription errDesc = new ErrorDescription(failMsg);
                                    m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
									m_resultSet.addErrorDescription(node, errDesc);
                                }
							}
                    	}
					}
        		
				} catch (ClusterException e)
				{
		        	// Existence, copy and parse errors mark the node OPERATION_FAILED with the
		        	// exception message and count it as processed, so no later location is tried
		        	// for it.
		        	Trace.out("ClusterException while looking for resolv.conf");
                    m_resultSet.addResult(node, Result.OPERATION_FAILED);
					m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
					ReportUtil.sureprintln(e.getMessage());
					processedNodes.add(node);
					failNodes.add(node);
				} catch (IOException e)
				{
                    m_resultSet.addResult(node, Result.OPERATION_FAILED);
					m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
					ReportUtil.sureprintln(e.getMessage());
					processedNodes.add(node);
					failNodes.add(node);
				} catch (NLException e)
				{
                    m_resultSet.addResult(node, Result.OPERATION_FAILED);
					m_resultSet.addErrorDescription(node, new ErrorDescription(e.getMessage()));
					ReportUtil.sureprintln(e.getMessage());
					processedNodes.add(node);
					failNodes.add(node);
				}
			}

            // Removing processed nodes from the caller's list is how the fallback pass sees only
            // unresolved nodes.
            unknownNodes.removeAll(processedNodes);
            
			// The failure summary is printed once for each location checked.
			if (failNodes.size() > 0)
			{
				String cliMsg = s_gMsgBundle.getMessage("1153", false, new String[] {sqlnetORALoc});

				ReportUtil.blankln();
				ReportUtil.println(cliMsg);
				ReportUtil.printNodelist(failNodes);
			}
			
        }
        else
        {
            Trace.out("Couldn't create " + tempArea.getName());
            // Every node, not only those still unknown, is marked failed.
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
			String msg = s_msgBundle.getMessage("5642", true, new String[] {
					scratchPath });
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
			ReportUtil.sureprintln(msg);
			return false;
        }
        
        return true;
	}

	public String getDefaultElementName()
    {
    	return s_gMsgBundle.getMessage("1150",false);
    }

    public String getDefaultDescription()
    {
    	return s_gMsgBundle.getMessage("1151", false, new String[0]);
    }
}
