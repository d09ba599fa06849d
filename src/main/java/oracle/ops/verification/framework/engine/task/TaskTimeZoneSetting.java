package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task class that can be used for performing Time Zone Settings verification.
 */
public class TaskTimeZoneSetting extends Task
{

    /**
     * Task type selects the check path. PRE is the default. Any value other than POST takes the
     * PRE path, because only POST is tested for.
     */
    public static final int PRE   = 0;
    public static final int POST  = 1;
    private int             m_tasktype = PRE;

    /**
     * The per-node config file path is crsHome + filePrefix + node name + fileSuffix. For example,
     * "/u01/grid" and node "node1" give "/u01/grid/crs/install/s_crsconfig_node1_env.txt".
     */
    public final String     filePrefix = "/crs/install/s_crsconfig_";
    public final String     fileSuffix = "_env.txt";
  
    /**
     * Default Constructor.
     *
     * @param nodeList     The list of nodes on which this Task will be executed.
     */
    public TaskTimeZoneSetting(String[] nodeList)
    {
    	// Time Zone Setting is an Ignorable task
        super(nodeList, null, 1);

        // An ignorable task: a time zone mismatch is reported without being treated as fatal.
        setSeverity(SeverityType.IGNORABLE);
    }
    /**
     * Expects PRE or POST. Set it before performTask, which reads it only once at its start.
     */
    public void setTaskType(int type)
    {
      m_tasktype = type;
    }
    /**
     * This method performs the actual Time Zone Setting consistency verification task.
     *
     * @return true if all of the nodes on which this operation was performed
     *              has the same Time Zone Setting
     *         false otherwise
     */
    public boolean performTask()
    {
    	
        ReportUtil.println(s_msgBundle.getMessage("1000", false, new String[]
        {
        	getDefaultElementName()
        }));
        
        GlobalExecution globalExec = new GlobalExecution();
        
        ResultSet tzRsltSet = new ResultSet();
        Vector noCfg = new Vector();
        Vector noTZCfg = new Vector();
        Vector noTZFile = new Vector();
        Hashtable cfgPaths = new Hashtable();
        // we want to check /crs/install/s_crsconfig_<nodename>_env.txt file
        // to see if there is a TZ setting
        // if yes, extract and compare them
        // if not, then we only report it but nothing is consider wrong
        if (m_tasktype == POST)
        {
          // Config paths are built only on Unix. Elsewhere cfgPaths stays empty, and the path
          // shown in later messages comes out null.
          NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
          if(nativeSystem.isUnixSystem()) {
            String crsHome = VerificationUtil.getCRSHome();
            // Without a CRS home no config path can be formed. Every node gets status 2 and the
            // task fails before any node is checked.
            if(crsHome == null) {
              ReportUtil.printError(s_msgBundle.getMessage("9001", true));
              m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
              return false;
            }
            cfgPaths = getCfgPath(crsHome);
          }  
          globalExec.timeZoneConsistency(m_nodeList, tzRsltSet, cfgPaths);
        }
        else
        {
          globalExec.timeZoneConsistency(m_nodeList, tzRsltSet);
        }
        // The per-node results must be in m_resultSet before its table is read below.
        m_resultSet.uploadResultSet(tzRsltSet);

        Hashtable ht = m_resultSet.getResultTable();
        Enumeration e = ht.keys();
        String timeZone = null;
        Hashtable timeZoneList = new Hashtable();
        // Successful nodes are grouped by time zone value. A status 3 result carries a code in its
        // first info element: "1" goes to noCfg, "2" to noTZCfg and "3" to noTZFile. Any other
        // code is dropped.
        while (e.hasMoreElements())   // Loop through all the nodes...
        {
          String node = (String)e.nextElement();
          Result result = (Result)ht.get(node);
          if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
          {
            timeZone = (String)result.getResultInfoSet().firstElement();
            Trace.out("Result.OPERATION_SUCCESSFUL:: Time Zone = " + timeZone + "on node " + node);
            VerificationUtil.updateResultMap(timeZoneList, timeZone, node);
          }
          else if (result.getStatus() == Result.VERIFICATION_FAILED)
          {
            String vres = (String)result.getResultInfoSet().firstElement();
            if (vres.equals("1"))
              noCfg.add(node);
            else if (vres.equals("2"))
              noTZCfg.add(node);
            else if (vres.equals("3"))
              noTZFile.add(node);
          }
        }

        // More than one distinct value means the nodes disagree. Every node in each group gets
        // status 3, and one combined description is attached to all nodes.
        if (timeZoneList.size() > 1)
        {
          m_resultSet.getStatus();

          Enumeration keys1 = timeZoneList.keys();
          String erMsg0 = s_msgBundle.getMessage("5479", true);
          ReportUtil.printError(erMsg0);
          StringBuilder totalMsg = new StringBuilder();
          totalMsg.append(erMsg0).append(LSEP);
          while (keys1.hasMoreElements())
          {
            String key = (String)keys1.nextElement();
            String nodeAryStr = VerificationUtil.strVect2List((Vector)timeZoneList.get(key));
            String erMsg = s_msgBundle.getMessage("5480", false, new String[] {key, nodeAryStr});
            ReportUtil.sureprintln(erMsg);
            m_resultSet.addResult((Vector)timeZoneList.get(key), Result.VERIFICATION_FAILED);
            totalMsg.append(erMsg).append(LSEP);
          }
          ErrorDescription ed = new ErrorDescription(totalMsg.toString());
          m_resultSet.addErrorDescription(m_nodeList, ed);
        }

        // Only printed; node status is left unchanged.
        if (noCfg.size() > 0) // no s_crsconfig file on the node, report, but not an error
        {
          int nsz = noCfg.size();
          for (int k = 0; k < nsz; k++)
          {
            String currNode = (String)noCfg.elementAt(k);
            String cfgPath = (String)cfgPaths.get(currNode);
            ReportUtil.sureprintln(s_msgBundle.getMessage("5485", false, new String[]{cfgPath, currNode}));
          }
        }

        if (noTZFile.size() > 0) // TZ file does not exist, report an error
        {
          int nsz = noTZFile.size();
          // The file location comes from the local process's TZ variable, so every node's message
          // names the same file.
          String tzFileLoc = VerificationUtil.getTZFileLoc();
          String tzFileName = System.getenv("TZ");
          tzFileLoc += tzFileName;
          for (int k = 0; k < nsz; k++)
          {
            String currNode = (String)noTZFile.elementAt(k);
            Result res = (Result)ht.get(currNode);
            if (res != null)
              res.setStatus(Result.VERIFICATION_FAILED);
            String errMsg = s_msgBundle.getMessage("5498", true);
            ErrorDescription ed = new ErrorDescription(errMsg);
            res.addErrorDescription(ed);
            m_resultSet.addResult(currNode, res);
            ReportUtil.sureprintln(s_msgBundle.getMessage("5498", true, new String[]{tzFileLoc, currNode}));
          }
        }

        if (noTZCfg.size() > 0) // no TZ setting is in the s_crsconfig file
        {
          int nsz = noTZCfg.size();
          // When no node has a setting there is nothing to compare. This runs after the marking
          // above, so it overwrites every node's status and the overall status with success.
          if (nsz == m_nodeList.length)  // all nodes have no TZ setting  
          {
            for (String nodeRes : m_nodeList)
            {
              Result res = (Result)ht.get(nodeRes);
              if (res != null)
                res.setStatus(Result.OPERATION_SUCCESSFUL);
            }
            m_resultSet.setStatus(Result.OPERATION_SUCCESSFUL);
          }
          else // some nodes have TZ setting
          {
            // Mixed case: only the nodes lacking a setting get status 3 and a description.
            for (int k = 0; k < nsz; k++)
            {
              String currNode = (String)noTZCfg.elementAt(k);
              String cfgPath = (String)cfgPaths.get(currNode);
              Result res = (Result)ht.get(currNode);
              String errMsg = s_msgBundle.getMessage("5478", true);
              ErrorDescription ed = new ErrorDescription(errMsg);
              res.setStatus(Result.VERIFICATION_FAILED);
              res.addErrorDescription(ed);
              m_resultSet.addResult(currNode, res);
              ReportUtil.sureprintln(s_msgBundle.getMessage("5478", true, new String[]{cfgPath, currNode}));
            }
          }
        }
        
        if (m_resultSet.allSuccess())
        {
            ReportUtil.printResult(s_msgBundle.getMessage("1001", false, new String[]
            {
            	getDefaultElementName()     
            }));
            return true;
        }
        else
        {
            ReportUtil.printResult(s_msgBundle.getMessage("1003", false, new String[]
            {
            	getDefaultElementName()
            }));
            return false;
        }
    }

  /**
   * Maps each node list entry to its config file path. The node name inside the path comes from
   * getNodeName of that entry.
   */
  private Hashtable getCfgPath(String crsHome)
  {
    Hashtable cfgFiles = new Hashtable();

    for (int i = 0; i < m_nodeList.length; i++)
    {
      String hostName = VerificationUtil.getNodeName(m_nodeList[i]);
      cfgFiles.put(m_nodeList[i], crsHome+filePrefix+hostName+fileSuffix);
    }    
    return cfgFiles;
  }
    

    /**
     * Method that returns the default description for this task.
     *
     * @return String The default description string of this task.
     */
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("5483", false);
    }

    /**
     * Method that returns the default element name for this task.
     *
     * @return String The default name string of this task.
     */
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("5484", false);
    }

}
