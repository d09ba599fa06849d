package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Class to check if the ASMLIB service is up and running on all the nodes.
 * If ASMLIB is configured on some nodes and not on all nodes, we will mark it inconsistent 
 * return to the task. It also checks if the disks are visible on all the nodes.
 * If disks are not visible on some nodes, we will mark it not consistent.
 * If any operation is failed on any node, we will return the operation failed.
 */
public class sTaskASMLibChecks
  {
    //variable to store the asmlib script path
    private final String m_asmLibScriptPath = "/etc/init.d/oracleasm";
    //variable to store the asmlib mounting path.
    private final String m_asmLibMountPath = "/dev/oracleasm";
    //variable to store the asm command to list disks, param passed while executing the command
    private final String m_asmListDisksCommand = " listdisks";
    //variable to store the asm command to check the disk, if it is a valid asm disk
    private final String m_asmQueryDiskCommand = " querydisk ";
    //variable to check the config file of asmlib at its symbolic link path
    private final String m_asmLibConfigFilePath_link = "/etc/sysconfig/oracleasm";
    //variable to check the config file of asmlib in case it is not symbolic link
    private final String m_asmLibConfigFilePath = "/etc/sysconfig/oracleasm-_dev_oracleasm";
    //variable to store properties of asmlib configuration
    private final String[] m_asmLibConfigParameters = {"ORACLEASM_ENABLED",
                                                       "ORACLEASM_UID",
                                                       "ORACLEASM_GID",
                                                       "ORACLEASM_SCANBOOT",
                                                       "ORACLEASM_SCANORDER",
                                                       "ORACLEASM_SCANEXCLUDE"};
    //object of task class to copy the task parameters.
    private TaskASMLibChecks m_taskASMLib;
    //getting the msg bundle.
    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
    /**
     * This second bundle supplies messages 10120, 10121 and 10122. All other message ids in this
     * class come from the "Prvf" bundle.
     */
    private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");
    
    /**
     * Constructor for this class. It takes the task instance whose results are updated.
     */
    public sTaskASMLibChecks(TaskASMLibChecks taskASMLib)
      {      
        m_taskASMLib = taskASMLib;
      }
    
    /**
     * For the passed taskASMLib object in the constructor, will go thru all the conditions to check
     * the consistency of asmlib. If asmlib service is not running consistently on all the nodes
     * the task is marked inconsistent.
     */
    public void performVerification(Vector<String> asmLibNotInstallNodes, Vector<String> asmLibInconsistantConfigNodes,
                                      Vector<String> asmLibDiskNotConsistentNodes, Vector<String> operationFailedNode,
                                      Hashtable<String, Vector<String>> nodeAbsentDisksPair)
      {
        GlobalExecution globalExec = new GlobalExecution();
        String errMsg = null;
        boolean result = false;
        
        // First check if list ASMLIB script is on all nodes or not
        ResultSet asmLibInstallRsltSet = new ResultSet();
        result = globalExec.checkFileExistence(m_taskASMLib.m_nodeList, m_asmLibScriptPath, asmLibInstallRsltSet);
        if (result && asmLibInstallRsltSet.allSuccess())
          {
            // This is set before the mount check. A node without ASMLIB mounted does not undo
            // install consistency, because the script itself is present everywhere.
            m_taskASMLib.isASMLibInstallConsistent = true;
            // Second check if ASMLIB is mounted on all nodes, then check its configuration file in /etc/sysconfig
            ResultSet asmLibconfiguredRsltSet = new ResultSet();
            result = globalExec.checkFileExistence(m_taskASMLib.m_nodeList, m_asmLibMountPath, asmLibconfiguredRsltSet);
            if (result && asmLibconfiguredRsltSet.allSuccess())
              {
                asmLibconfiguredRsltSet.clear();
                String configInfoFilePath = m_asmLibConfigFilePath_link;
                result = globalExec.checkFileExistence(m_taskASMLib.m_nodeList, configInfoFilePath, asmLibconfiguredRsltSet);
                // The fallback path is tried when the existence check returns false or when the
                // link is not found on every node. The fallback result then reaches the
                // allSuccess test below.
                if (!result || !asmLibconfiguredRsltSet.allSuccess())
                  {
                    asmLibconfiguredRsltSet.clear();
                    configInfoFilePath = m_asmLibConfigFilePath;
                    result =
                        globalExec.checkFileExistence(m_taskASMLib.m_nodeList, configInfoFilePath, asmLibconfiguredRsltSet);
                  }
                // When the config file is not on every node, this branch is skipped and result
                // keeps the value from the existence check. That value and this result set then
                // decide whether the disk listing below runs.
                if (result && asmLibconfiguredRsltSet.allSuccess())
                  {
                    //check the consistency of the configuration parameters
                    asmLibconfiguredRsltSet.clear();
                    
                    result =
                        checkASMLibConfigParamConsistency(configInfoFilePath, asmLibInconsistantConfigNodes, operationFailedNode,
                                                          asmLibconfiguredRsltSet);
                    // An inconsistent or unreadable config stops the whole check here. The disk
                    // listing never runs, and the task result set holds only the per-node config
                    // results.
                    if (!result)
                      {
                        //some nodes are not consistent in asmlib configuration
                        m_taskASMLib.isASMLibConfigConsistent = false;
                        m_taskASMLib.m_resultSet.uploadResultSet(asmLibconfiguredRsltSet);
                        return;
                      }
                  }
              }
            // Reaching here means the mount check returned true and either the config checks
            // passed or the config file was absent on some nodes. When the mount or config check
            // did not succeed on every node, the else branch reports those nodes instead.
            if (result && asmLibconfiguredRsltSet.allSuccess())
              {
                m_taskASMLib.isASMLibConfigConsistent = true;
                // This starting value is overwritten below once the list-disks output has been
                // compared across nodes.
                m_taskASMLib.isASMLibDisksConsistent = true; //assuming the disks are consistent
                ResultSet asmListDisksRsltSet = new ResultSet();
                String command = m_asmLibScriptPath + m_asmListDisksCommand;
                Hashtable<String, String> nodeOutputPair =
                  globalExec.runExeWithOutput(m_taskASMLib.m_nodeList, command, asmListDisksRsltSet, true);
                
                //Processing on the list disks outputs
                Hashtable<String, Vector<String>> diskNodesPair = verifyDisksOnNodes(nodeOutputPair, asmListDisksRsltSet);
                // An empty table means either every node reported the same disks or no node
                // produced a usable listing. Both cases are treated as consistent.
                if (diskNodesPair != null && diskNodesPair.size() > 0)
                  {
                    Set<String> diskSet = diskNodesPair.keySet();
                    Object[] disksList = diskSet.toArray();
                    for (int i = 0; i < disksList.length; i++)
                      {
                        String diskName = disksList[i].toString();
                        Vector<String> tempnodes = diskNodesPair.get(diskName);
                        if (tempnodes == null || tempnodes.size() == 0)
                          {
                            continue; //no node is missing this disk
                          }
                        else if (Trace.isLevelEnabled(5))
                          {
                            Trace.out("sTaskASMLibChecks::performTask The Disk : " + diskName +
                                      " found missing on following nodes:");
                          }
                        for (int j = 0; j < tempnodes.size(); j++)
                          {
                            String nodeName = tempnodes.elementAt(j);
                            // The caller's table may already hold entries, so disks are merged
                            // into any existing vector for the node. A disk is never added twice.
                            if (nodeAbsentDisksPair.size() > 0 && nodeAbsentDisksPair.containsKey(nodeName))
                              {
                                Vector<String> absentDisks = nodeAbsentDisksPair.get(nodeName);
                                if (!absentDisks.contains(diskName))
                                  {
                                    absentDisks.add(diskName);
                                    // The vector is mutated in place, so removing and re-putting
                                    // the key leaves the mapping pointing at the same object.
                                    nodeAbsentDisksPair.remove(nodeName);
                                    nodeAbsentDisksPair.put(nodeName, absentDisks);
                                  }
                              }
                            else
                              {
                                Vector<String> absentDisksOnNode = new Vector<String>();
                                absentDisksOnNode.add(diskName);
                                nodeAbsentDisksPair.put(nodeName, absentDisksOnNode);
                              }
                            // Status 3 marks a node that is missing at least one disk. The loop
                            // below reports a node as missing disks only when it has both this
                            // status and an entry in asmLibDiskNotConsistentNodes.
                            asmListDisksRsltSet.getResult(nodeName).setStatus(Result.VERIFICATION_FAILED);
                            if (Trace.isLevelEnabled(5))
                              {
                                Trace.out("sTaskASMLibChecks::performTask Node : " + nodeName);
                              }
                            if (!asmLibDiskNotConsistentNodes.contains(nodeName))
                              {
                                asmLibDiskNotConsistentNodes.add(nodeName);
                              }
                          }
                      }
                    m_taskASMLib.isASMLibDisksConsistent = false;
                  }  
                else
                  {
                    m_taskASMLib.isASMLibDisksConsistent = true;
                  }
                // Earlier results are discarded so the task result set is rebuilt purely from the
                // per-node list-disks outcome.
                m_taskASMLib.m_resultSet.clear();
                // Now iterate through the list disks result set and form the result set to store consistent result.
                
                Hashtable ht = asmListDisksRsltSet.getResultTable();
                Enumeration e = ht.keys();
                while (e.hasMoreElements())
                  {
                    String node = (String)e.nextElement();
                    Result resultNode = (Result)ht.get(node);
                    if (resultNode.getStatus() == Result.VERIFICATION_FAILED &&
                        asmLibDiskNotConsistentNodes.contains(node))
                      {
                        // This assumes that every node in asmLibDiskNotConsistentNodes has an
                        // entry in nodeAbsentDisksPair. The loop above adds the two together.
                        String missingDisks = nodeAbsentDisksPair.get(node).toString();
                        errMsg = s_msgBundle.getMessage("10112", true, new String[]{missingDisks, node});
                        resultNode.addErrorDescription(new ErrorDescription(errMsg));
                        resultNode.setStatus(Result.VERIFICATION_FAILED);
                        m_taskASMLib.m_resultSet.addResult(node, resultNode);
                        m_taskASMLib.isASMLibDisksConsistent = false;
                      }
                    else if (resultNode.getStatus() == Result.OPERATION_FAILED)
                      {
                        errMsg = s_msgBundle.getMessage("10108", true, new String[]{node});
                        resultNode.addErrorDescription(new ErrorDescription(errMsg));
                        m_taskASMLib.m_resultSet.addResult(node, resultNode);
                        operationFailedNode.add(node);
                        m_taskASMLib.isASMLibDisksConsistent = false;
                      }
                    else
                      {
                        m_taskASMLib.m_resultSet.addResult(node, resultNode);
                      }
                  }
              }
            else
              {
                 //ASMLIB is mounted on at least one node
                if(asmLibconfiguredRsltSet.anySuccess())
                  {
                    //Processing in case of anysuccess on the nodes.
                    m_taskASMLib.isASMLibConfigConsistent = true;
                    m_taskASMLib.m_resultSet.uploadResultSet(asmLibconfiguredRsltSet);
                    Hashtable htConf = asmLibconfiguredRsltSet.getResultTable();
                    Enumeration e = htConf.keys();
                    while (e.hasMoreElements())
                      {
                        String node = (String)e.nextElement();
                        Result resultNode = (Result)htConf.get(node);
                        if (resultNode.getStatus() == Result.OPERATION_SUCCESSFUL)
                          {
                            continue;
                          }
                        else if (resultNode.getStatus() == Result.VERIFICATION_FAILED)
                          {
                            asmLibInconsistantConfigNodes.add(node);
                            errMsg = s_msgBundle.getMessage("10110", true, new String[]{node});
                            m_taskASMLib.m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(errMsg));
                            m_taskASMLib.isASMLibConfigConsistent = false;
                          }
                        else
                          {
                            operationFailedNode.add(node);
                            errMsg = s_gMsgBundle.getMessage("10120", true, new String[]{node});
                            m_taskASMLib.m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(errMsg));
                            m_taskASMLib.isASMLibConfigConsistent = false;
                          }
                      }
                  }
                else
                  {
                    // With ASMLIB mounted nowhere, there is nothing to compare, so every node is
                    // reported as a success.
                    m_taskASMLib.isASMLibConfigConsistent = true;
                    //ASMLIB is not mounted on any node, so every node is reported as success.
                    for (int i = 0; i < m_taskASMLib.m_nodeList.length; i++)
                      {
                        Result nodeResult = new Result(m_taskASMLib.m_nodeList[i]);
                        nodeResult.setStatus(Result.OPERATION_SUCCESSFUL);
                        m_taskASMLib.m_resultSet.addResult(m_taskASMLib.m_nodeList[i], nodeResult);
                      }
                  }
              }
          }
        else
          {
             //ASMLIB script is present on at least one node
            if(asmLibInstallRsltSet.anySuccess())
              {
            	//Processing in case asmLibInstallRsltSet.allSuccess() is not true.
                m_taskASMLib.isASMLibInstallConsistent = true;
                m_taskASMLib.m_resultSet.uploadResultSet(asmLibInstallRsltSet);
                Hashtable htInst = asmLibInstallRsltSet.getResultTable();
                Enumeration e = htInst.keys();
                while (e.hasMoreElements())
                  {
                    String node = (String)e.nextElement();
                    Result resultNode = (Result)htInst.get(node);
                    if (resultNode.getStatus() == Result.OPERATION_SUCCESSFUL)
                      {
                        continue;
                      }
                    else if (resultNode.getStatus() == Result.VERIFICATION_FAILED)
                      {
                        asmLibNotInstallNodes.add(node);
                        errMsg = s_msgBundle.getMessage("10106", true, new String[]{node});
                        m_taskASMLib.m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(errMsg));
                        m_taskASMLib.isASMLibInstallConsistent = false;
                      }
                    else
                      {
                        operationFailedNode.add(node);
                        errMsg = s_msgBundle.getMessage("10108", true, new String[]{node});
                        m_taskASMLib.m_resultSet.getResult(node).addErrorDescription(new ErrorDescription(errMsg));
                        m_taskASMLib.isASMLibInstallConsistent = false;
                      }
                  }
                
              }
            else
              {
                // With the script absent everywhere, ASMLIB is not in use, so every node is
                // reported as a success.
                m_taskASMLib.isASMLibInstallConsistent = true;
                //ASMLIB is not installed on any node, so every node is reported as success.
                for (int i = 0; i < m_taskASMLib.m_nodeList.length; i++)
                  {
                    Result nodeResult = new Result(m_taskASMLib.m_nodeList[i]);
                    nodeResult.setStatus(Result.OPERATION_SUCCESSFUL);
                    m_taskASMLib.m_resultSet.addResult(m_taskASMLib.m_nodeList[i], nodeResult);
                  }
              }
          }
        
      }

    /**
     * Check if the given path is being managed by ASMLIB on any of the nodes.
     * 
     * @param path Path which needs to be checked if it is managed by ASMLIB or not.
     * 
     * @return <code>true</code> if path is managed by ASMLIB on any node, <code>false</code> otherwise.
     */
    public boolean isASMLIBPath(String path)
    {
      GlobalExecution globalExec = new GlobalExecution();
      boolean result = false;
      
      // Step1: First check on which nodes the ASMLIB script is present
      ResultSet asmLibInstallRsltSet = new ResultSet();
      // Unlike performVerification, this method needs only one node to have ASMLIB. Each later
      // step is narrowed to the nodes that passed the previous one.
      result = globalExec.checkFileExistence(m_taskASMLib.m_nodeList, m_asmLibScriptPath, asmLibInstallRsltSet);
      if (result && asmLibInstallRsltSet.anySuccess())
      {
        String[] asmLibInstNodes = asmLibInstallRsltSet.getSuccNodes();
        m_taskASMLib.isASMLibInstallConsistent = true;
        
        // Step2: Second check on which of those nodes ASMLIB is mounted
        ResultSet asmLibconfiguredRsltSet = new ResultSet();
        // Only nodes that already have the script are probed for the mount point.
        result = globalExec.checkFileExistence(asmLibInstNodes, m_asmLibMountPath, asmLibconfiguredRsltSet);
        if (result && asmLibconfiguredRsltSet.anySuccess())
        {
          //Get the nodes on which ASMLIB is configured(mounted)
          String[] asmLibConfigNodes = asmLibconfiguredRsltSet.getSuccNodes();
          
          //Step3: Check if the path is asm disk or not.
          ResultSet asmQueryDiskRsltSet = new ResultSet();
          // The path is appended to the command as given, with a single space before it.
          String command = m_asmLibScriptPath + m_asmQueryDiskCommand + path;
          Hashtable<String, String> nodeOutputPair =
            globalExec.runExeWithOutput(asmLibConfigNodes, command, asmQueryDiskRsltSet);

          //If any node has output as valid ASM disk return true, otherwise, return false.
          for (String node : asmLibConfigNodes)
          {
            Result nodeResult = asmQueryDiskRsltSet.getResult(node);
            // A node whose querydisk failed is skipped rather than failing the check. Any other
            // node can still prove that the path is an ASM disk.
            if(nodeResult.getStatus() != Result.OPERATION_SUCCESSFUL)
            {
              // We don't need to handle this. as we are interested in atleast one piece of information, if we get that
              // through another node, it is good else not.
              Trace.out("oracleasm command failed on node: " + node);
              continue;
            }
            
            //If query output contains valid asm disk.
            Trace.out("Checking if the path '" + path + "' is being managed by ASMLIB on node '" + node + "'");
            String etOutput = nodeOutputPair.get(node);
            Trace.out("oracleasm querydisk output is: '" + etOutput + "'");
            // The match is case-insensitive on the output, and the first node that reports a valid
            // ASM disk ends the search.
            if(etOutput.toLowerCase().contains("valid asm disk"))
            {
              return true;
            }
          }
          
        }
      }
      // This is also returned when no node has the script or the mount, or when no node's output
      // matched.
      return false;
    }

    /**
     * Local method to verify if all the disks configured with asmlib are available on all the nodes.
     * Returns a table of disk names mapped to the nodes that are missing them.
     * @param nodeOutputPair
     * @param nodeListResults
     * @return
     */
    private Hashtable<String, Vector<String>> verifyDisksOnNodes(Hashtable<String, String> nodeOutputPair,
                                                                        ResultSet nodeListResults)
      {
        //Checking if the script executed on all the nodes successfully or not.
        Vector<String> failedNodes = new Vector<String>();
        // Marking failures here, before collecting disk names, keeps those nodes out of the
        // comparison. They are also never reported as missing a disk.
        for (int i = 0; i < m_taskASMLib.m_nodeList.length; i++)
          {
            String node = m_taskASMLib.m_nodeList[i];
            if (nodeOutputPair.containsKey(node))
              {
                String eOutput = nodeOutputPair.get(node);
                // Both the execution result and the verification status embedded in the output
                // must be good. Otherwise the node counts as failed, with status 2.
                if (!VerificationUtil.fetchExecResult(eOutput) ||
                    !VerificationUtil.fetchVerificationStatus(eOutput))
                  {
                    if (Trace.isLevelEnabled(5))
                      {
                        Trace.out("sTaskASMLibChecks::verifyDisksOnNodes Verification/Operation failed on the node: " +
                                  node + " updating the result set as operation failed");
                      }
                    nodeListResults.getResult(node).setStatus(Result.OPERATION_FAILED);
                  }
              }
            else
              {
                // A node that produced no output at all is treated as failed.
                nodeListResults.getResult(node).setStatus(Result.OPERATION_FAILED);
              }
          }
        //Now going to check if the output has same number of disks on all the nodes or not.
        
        //First Iterate thru all the nodes in node list results for success and get the outputs.
        
        Hashtable<String, Vector<String>> diskNodesPair = new Hashtable<String, Vector<String>>();
        Hashtable ht = nodeListResults.getResultTable();
        Enumeration e = ht.keys();
        // If no node succeeded, an empty table is returned. The caller then treats the disks as
        // consistent and relies on the per-node status 2 for reporting.
        if (!nodeListResults.anySuccess())
          {
            //In case all the nodes are failed, returning an empty table
            return diskNodesPair;
          }
        while (e.hasMoreElements())
          {
            String node = (String)e.nextElement();
            Result result = (Result)ht.get(node);
            if (Trace.isLevelEnabled(5))
              {
                Trace.out("sTaskASMLibChecks::verifyDisksOnNodes retrieving the Disk names from Node : " + node);
              }
            if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
              {
                // The first entry of the result info holds the lines of the listdisks output. Each
                // line is taken as a disk name.
                String[] listDisksOutput = (String[])result.getResultInfoSet().elementAt(0);
                if (listDisksOutput == null || listDisksOutput.length == 0)
                  {
                    //No disks listed on this node.
                    continue;
                  }
                else
                  {
                    for (int i = 0; i < listDisksOutput.length; i++)
                      {
                        if (Trace.isLevelEnabled(5))
                          {
                            Trace.out("sTaskASMLibChecks::verifyDisksOnNodes the Disk[" + i + "] on Node : " +
                                      node + " is: " + listDisksOutput[i]);
                          }
                        if (diskNodesPair.containsKey(listDisksOutput[i]))
                          {
                            Vector<String> nodes = diskNodesPair.get(listDisksOutput[i]);
                            diskNodesPair.remove(listDisksOutput[i]);
                            // Repeated names on one node are not recorded twice, so the vector
                            // size equals the number of distinct nodes that list the disk.
                            if (!nodes.contains(node))
                              {
                                nodes.add(node);
                              }
                            diskNodesPair.put(listDisksOutput[i], nodes);
                          }
                        else
                          {
                            Vector<String> nodes = new Vector<String>();
                            nodes.add(node);
                            diskNodesPair.put(listDisksOutput[i], nodes);
                          }
                      }
                  }
              }
            else
              {
                // failedNodes is filled from both the status set above and any other non-success
                // status already present in the result set.
                failedNodes.add(node);
              }
          }
        //Now to check if we have any missing disk on any node. Processing the table to get the result if it has all the nodes
        Set<String> diskSet = diskNodesPair.keySet();
        Object[] disksList = diskSet.toArray();
        if (Trace.isLevelEnabled(5))
          {
            Trace.out("sTaskASMLibChecks::verifyDisksOnNodes DiskSet is " + diskSet.toString());
          }
        for (int cnt1 = 0; cnt1 < disksList.length; cnt1++)
          {
            String diskName = disksList[cnt1].toString();
            Vector<String> tempnodes = diskNodesPair.get(diskName);
            // When a disk is not seen on every node, its vector is inverted to hold the nodes
            // missing it, leaving out failed nodes. For example, with nodes a, b and c, disk D
            // listed only on a, and b failed, the vector becomes [c].
            if (m_taskASMLib.m_nodeList.length != tempnodes.size())
              {
                for (int cnt2 = 0; cnt2 < m_taskASMLib.m_nodeList.length; cnt2++)
                  {
                    if (tempnodes.contains(m_taskASMLib.m_nodeList[cnt2]))
                      {
                        tempnodes.remove(m_taskASMLib.m_nodeList[cnt2]);
                      }
                    else if (!failedNodes.contains(m_taskASMLib.m_nodeList[cnt2]))
                      {
                        tempnodes.add(m_taskASMLib.m_nodeList[cnt2]);
                      }
                  }
              }
            else
              {
                if (Trace.isLevelEnabled(5))
                  {
                    Trace.out("sTaskASMLibChecks::verifyDisksOnNodes Found same Disk " + diskName +
                              " on all nodes and hence removing it from the table");
                  }
                // A disk listed by every node has nothing missing, so its vector is emptied and
                // the disk drops out below.
                tempnodes.removeAllElements();
              }
            // The entry is always removed first and put back only when some node lacks the disk.
            // The returned table therefore holds only disks with at least one missing node.
            diskNodesPair.remove(diskName);
            if (tempnodes.size() > 0)
              {
                if (Trace.isLevelEnabled(5))
                  {
                    Trace.out("sTaskASMLibChecks::verifyDisksOnNodes There are nodes which are missing the disk " +
                              diskName);
                  }
                diskNodesPair.put(diskName, tempnodes);
              }
          }
        if (Trace.isLevelEnabled(5))
          {
            Trace.out("sTaskASMLibChecks::verifyDisksOnNodes Returning the table of size " + diskNodesPair.size());
          }
        return diskNodesPair;
      }

    /**
     * Local method to check if the ASMLib mounting config parameters are consistent or not. On any mismatch
     * in values or failure to read them, return false.
     * @param configInfoFilePath
     * @return
     */
    private boolean checkASMLibConfigParamConsistency(String configInfoFilePath,
                                                      Vector<String> asmLibConfigNotConsistentNodes,
                                                      Vector<String> operationFailedNode,
                                                      ResultSet asmLibconfiguredRsltSet)
      {
        Hashtable<String, HashMap<String, String>> nodeParamTable = new Hashtable<String, HashMap<String, String>>();
        HashMap<String, String> paramValue = null;
        String errMsg = null;
        Vector<String> goodNodes = new Vector<String>();
        Trace.out("Checking the consistency of configuration of ASMLib on all nodes.");
        // Each node gets a fresh Result. Only nodes whose file could be read take part in the
        // value comparison.
        for (String node : m_taskASMLib.m_nodeList)
          {
            Result nodeRes = new Result(node);
            paramValue = getPropertyValue(node, configInfoFilePath, m_asmLibConfigParameters, nodeRes, false);
            if (nodeRes.getStatus() == Result.OPERATION_SUCCESSFUL)
              {
                goodNodes.add(node);
                nodeParamTable.put(node, paramValue);
                asmLibconfiguredRsltSet.addResult(node, nodeRes);
              }
            else
              {
                Trace.out("Failed to read the configuration file from node " + node);
                errMsg = s_gMsgBundle.getMessage("10121", true, new String[]{configInfoFilePath, node});
                nodeRes.addErrorDescription(new ErrorDescription(errMsg));
                asmLibconfiguredRsltSet.addResult(node, nodeRes);
                operationFailedNode.add(node);
              }
          }
        //Now going to compare the properties one by one.
        Hashtable<String, Vector<String>> missMatchParamNodesPair = new Hashtable<String, Vector<String>>();
        for (String param : m_asmLibConfigParameters)
          {
            Trace.out("Checking consistency of parameter " + param + " on all the nodes");
            String prevValue = null;
            String curValue = null;
            boolean misMatch = false;
            //compare the values on the nodes.
            boolean first = true;
            // Each node's value is compared with the previous node's value. With values 1, 1 and 2
            // on three nodes, the mismatch is found at the third node.
            for (String node : goodNodes)
              {
                curValue = nodeParamTable.get(node).get(param);
                if (first)
                  {
                    prevValue = nodeParamTable.get(node).get(param);
                    first = false;
                  }
                // A missing or null value on any node is never counted as a mismatch.
                if (prevValue != null && curValue != null && !prevValue.contentEquals(curValue))
                  {
                    misMatch = true;
                    break;
                  }
                prevValue = nodeParamTable.get(node).get(param);
              }
            if (misMatch)
              {
                //Trace that this parameter is not consistent
                Trace.out("Parameter " + param + " is not consistent on nodes" + goodNodes.toString());
                // The whole list of readable nodes is recorded, not just the differing node. Every
                // readable node is therefore flagged for that parameter.
                missMatchParamNodesPair.put(param, goodNodes);
              }
          }

        //Now we should process the results and report the nodes on which mismatch found in consistency of parameter.
        if (missMatchParamNodesPair.size() > 0)
          {
            Set<String> missMatchparams = missMatchParamNodesPair.keySet();
            for (String param : missMatchparams)
              {
                for (String node : goodNodes)
                  {
                    Trace.out("Setting the error message for missmatching Param " + param + " on node " + node);
                    errMsg = s_gMsgBundle.getMessage("10122", true, new String[]{param, node});
                    // Status 3 replaces the status 1 set when the file was read, so the caller
                    // reports these nodes as inconsistent.
                    asmLibconfiguredRsltSet.getResult(node).setStatus(Result.VERIFICATION_FAILED);
                    asmLibconfiguredRsltSet.getResult(node).addErrorDescription(new ErrorDescription(errMsg));
                    if (!asmLibConfigNotConsistentNodes.contains(node))
                      {
                        asmLibConfigNotConsistentNodes.add(node);
                      }
                  }
              }
          }
        // The caller's vectors are checked as a whole, so entries that were already in them before
        // this call also make the result false.
        if (operationFailedNode.size() == 0 && asmLibConfigNotConsistentNodes.size() == 0)
          {
            return true;
          }
        else
          {
            return false;
          }
      }

    /**
     * This method retrieves the values of the properties in propNameList from cnfgFilePath on the given node
     * @param nodeName
     * @param cnfgFilePath
     * @param propNameList
     * @param result
     * @param ignoreCase
     * @return
     */
    private HashMap<String, String> getPropertyValue(String nodeName, String cnfgFilePath, String[] propNameList, 
                                              Result result, boolean ignoreCase)
      {
        ErrorDescription errDesc = null;
        NativeSystem nativeSys = new SystemFactory().CreateSystem();
        String destinationFullPath = null;
        HashMap<String, String> propNameValPair = null;
        // Blank or null arguments return null with status 2, before anything is created on the
        // local disk.
        if ((cnfgFilePath == null) || (cnfgFilePath.trim().length() == 0) || 
            (propNameList == null) || (propNameList.length == 0 )  ||
            (nodeName == null) || (nodeName.trim().length() == 0))
          {
            result.setStatus(Result.OPERATION_FAILED);
            return null;
          }
        // The local copy is named after the node and the file's last path component. For example,
        // node n1 with /etc/sysconfig/oracleasm gives destLoc + "n1.oracleasm".
        String shortFileName = cnfgFilePath.substring(cnfgFilePath.lastIndexOf(File.separator) + 1);
        destinationFullPath = VerificationUtil.getDestLoc() + nodeName + "." + shortFileName;
        File localCnfgFileCopy = new File(destinationFullPath);
        try
          {
            localCnfgFileCopy.createNewFile();
          }
        catch (Exception e)
          {
            Trace.out("Error creating file" + destinationFullPath);
            Trace.out(e.getMessage());
            errDesc = new ErrorDescription(s_msgBundle.getMessage("7706", false, new String[]{destinationFullPath}));
            result.addErrorDescription(errDesc);
            result.setStatus(Result.OPERATION_FAILED);
            return null;
          }
        //Copy the config file from the node to the local destination.
        localCnfgFileCopy.delete();
        nativeSys.copyFile(nodeName, cnfgFilePath, "localnode", destinationFullPath);
        if (!localCnfgFileCopy.exists())
          {
            if (Trace.isLevelEnabled(5))
              Trace.out(destinationFullPath + " does not exist");
            errDesc =
                new ErrorDescription(s_msgBundle.getMessage("5311", false, 
                                                            new String[]{destinationFullPath, nodeName}));
            result.addErrorDescription(errDesc);
            result.setStatus(Result.OPERATION_FAILED);
            return null;
          }
        try
          {
            propNameValPair = new HashMap<String, String>();
            
            // Every requested name gets a key in the map, even when Utils returns no value for it.
            // This is why the null checks are needed in the comparison.
            for(String propName: propNameList)
            {
              String propValue = Utils.getPropertyValue(localCnfgFileCopy.getAbsolutePath(), propName, ignoreCase);
              propNameValPair.put(propName, propValue);
            }
          }
        catch (FileNotFoundException e)
          {
            errDesc =
                new ErrorDescription(s_msgBundle.getMessage("5311", false, 
                                                            new String[]{localCnfgFileCopy.getAbsolutePath(), 
                                                                         nodeName}));
            result.addErrorDescription(errDesc);
            result.setStatus(Result.OPERATION_FAILED);
            ReportUtil.printError(e.getMessage());
            Trace.out(e);
            return null;
          }
        catch (IOException e)
          {
            errDesc = new ErrorDescription(e.getMessage());
            result.addErrorDescription(errDesc);
            ReportUtil.printError(e.getMessage());
            Trace.out(e);
            result.setStatus(Result.OPERATION_FAILED);
            return null;
          }
        // The local copy is removed only on this success path.
        nativeSys.removeFile("localnode", localCnfgFileCopy.getAbsolutePath());
        result.setStatus(Result.OPERATION_SUCCESSFUL);
        return propNameValPair;
      }
  }
