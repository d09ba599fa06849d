/*
 * Verifies a cluster file system across the task's nodes in fixed phases, and every phase writes
 * into the task's shared result set. First the configuration file must exist on each node. Next,
 * only when OCFS2 is not supported, each node's guid line from /etc/ocfs.conf is read and nodes
 * sharing a guid are flagged. Then chkconfig output must show the service on at run levels 3, 4
 * and 5. Last, a TaskSharedStorageAccess checks the task's single file system. The m_OCFS2 flag,
 * fixed when the object is built, picks the config path, the chkconfig command and the message
 * ids, and performCheck returns allSuccess over everything gathered.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.sStorageUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class provides the platform specific implementation of cfs integrity checks.
 */
public class sTaskCFSIntegrity
{

  private static MessageBundle s_msgBundle =
    VerificationUtil.getMessageBundle("Prvf");

  final static String LSEP = System.getProperty("line.separator");


  /**
   * Supplies the node list and file system, and holds the result set that each phase uploads to or
   * marks directly.
   */
  private TaskCFSIntegrity m_genTask;


  /**
   * Flag for OCFS2 usage
   */
  private boolean m_OCFS2 = sStorageUtil.isOCFS2supported();

  /**
   * Abs path of configuration file
   */
  private String m_absOcfsConf = m_OCFS2
    ? "/etc/ocfs2/cluster.conf" : "/etc/ocfs.conf";

  /**
   * Command used to list the run levels of the OCFS service
   */
  private String chkcfgcmd = m_OCFS2 ? "/sbin/chkconfig --list ocfs2" : "/sbin/chkconfig --list ocfs";
  /**
   * Used only on the non-OCFS2 path; getHostGuid parses the first line of its output.
   */
  private String guidcmd  = "grep guid /etc/ocfs.conf";

  /**
   * Constructor
   *
   * @param genTask the top level Task class
   */
  public sTaskCFSIntegrity(TaskCFSIntegrity genTask)
  {
    m_genTask = genTask;
  }

  /**
   * Perform the check
   *
   * @return the task execution status
   */
  public boolean performCheck()
  {

    // Checking for configuration file on all nodes.
    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4500", false));
    ReportUtil.sureblankln();
    GlobalExecution globalExec = new GlobalExecution();

	Hashtable ht = null;
	Enumeration e = null;

	// Reused by all three phases and cleared before the guid and run-level phases, so each phase
	// reports only its own unreached nodes.
	Vector notRunVec = new Vector();
    ResultSet confRSet = new ResultSet();
	ReportUtil.sureprintln(LSEP+ s_msgBundle.getMessage("4516", false, new String[] {m_absOcfsConf }));
    globalExec.checkFileExistence(m_genTask.m_nodeList, m_absOcfsConf, confRSet);
    ht = confRSet.getResultTable();
    e = ht.keys();
    String curNode = null;
	Result result = null;
    Vector noConfVec = new Vector();  //  noConfVec holds node list where configuration file is missing

    while (e.hasMoreElements())
    {
      curNode = (String) e.nextElement();
      Trace.out("==== Analyzing configuration file chk result for node " + curNode);
      result = (Result) ht.get(curNode);
      // VERIFICATION_FAILED means the file is missing, and OPERATION_SUCCESSFUL passes. Any other
      // status, including a null result, counts as not run.
      if (result != null && Result.VERIFICATION_FAILED == result.getStatus())
      {
        Trace.out("==== configuration file is missing for " + curNode);
        noConfVec.add(curNode);
		// Add/Override the ErrorDescription of the target check appropriately
        ErrorDescription errorDesc = new ErrorDescription(s_msgBundle.getMessage("4527", false, new String[]{m_absOcfsConf, curNode }));
        confRSet.addErrorDescription(curNode, errorDesc);
      }
      else if (result != null && Result.OPERATION_SUCCESSFUL == result.getStatus())
        continue;
      else
      {
        Trace.out("==== configuration file chk did not run on " + curNode);
        notRunVec.add(curNode);
		// Add the ErrorDescription of the target check
        ErrorDescription errorDesc = new ErrorDescription(s_msgBundle.getMessage("4528", true, new String[] {m_absOcfsConf, curNode }), s_msgBundle, "4528");
        confRSet.addErrorDescription(curNode, errorDesc);
      }
    }

    if (notRunVec.isEmpty() && noConfVec.isEmpty())
      ReportUtil.sureprintln(s_msgBundle.getMessage("4517", false, new String[]{m_absOcfsConf }));
    else
    {
      if (!noConfVec.isEmpty())
      {
        ReportUtil.sureprintln(s_msgBundle.getMessage("4518", false, new String[]{m_absOcfsConf }));
        ReportUtil.sureprintNodelist(noConfVec);
      }
      if (!notRunVec.isEmpty())
        ReportUtil.reportNotRunList(notRunVec);

	  ReportUtil.sureprintln(s_msgBundle.getMessage("4519", false, new String[]{m_absOcfsConf }));
    }

    Trace.out("==== Uploading results from confRSet");
    // Uploaded after the loop so that the error descriptions attached above go along with the
    // per-node results.
    m_genTask.m_resultSet.
      uploadResultSet(confRSet);

    if (!m_OCFS2)
    {
      // Grep for the guid in /etc/ocfs.conf
      ResultSet guidRSet = new ResultSet();

      notRunVec.clear();
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4520", false));

      Trace.out("==== grepguid command: " + guidcmd);
      globalExec.runExeWithOutput(m_genTask.m_nodeList, guidcmd, guidRSet);
      Trace.out("==== Initial update from guidRSet");
      // Raw command results are uploaded before analysis. Duplicate-guid and failed-node outcomes
      // are then recorded straight on the task's result set through addResult.
      m_genTask.m_resultSet.uploadResultSet(guidRSet);

      // Report results
      HashMap unqGuidHM   = new HashMap(m_genTask.m_nodeList.length);
      HashMap sameGuidHM  = new HashMap();

      ht = guidRSet.getResultTable();
      e = ht.keys();

      while (e.hasMoreElements())
      {
        curNode = (String) e.nextElement();
        Trace.out("==== Analyzing guid for node " + curNode);
        result = (Result) ht.get(curNode);
        if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
        {
          Vector resultInfoSet = result.getResultInfoSet();
          // Only the first output line from the node is examined.
          String[] outList = (String[])resultInfoSet.firstElement();
          String hostGuid;

          if (outList != null && outList.length != 0 && (!(outList[0].trim().length() == 0)))
          {
            hostGuid = getHostGuid(outList[0]);
            Trace.out("==== Hostguid for node " + curNode + " is: " +  hostGuid);
          }
          else
          {
            Trace.out("==== GUID retrieve for " + curNode + " is null or empty. Setting it to null.");
            hostGuid = null;
          }

          // Add it to the hash table if this is the first time
          if (!unqGuidHM.containsKey(hostGuid) && (hostGuid != null) && (! (hostGuid.trim().length() == 0)))
          {
            unqGuidHM.put(hostGuid, curNode);
            continue;
          }

          Vector vNdWithSameGuid = (Vector)sameGuidHM.get(hostGuid);


          // For nodes A, B and C with the same guid: A is stored in unqGuidHM, B creates the
          // vector [A, B] and marks both A and B failed, and C finds the vector and is appended,
          // giving [A, B, C]. The first holder is marked only once, because the vector already
          // exists for any later node.
          if (vNdWithSameGuid == null)
          {
            // this is the case of the second node with the same guid
            // get the first node that has this guid
            vNdWithSameGuid = new Vector();
            // For a null guid this lookup returns null, so the group starts with the current node
            // alone.
            String prevGuidEntry = (String)unqGuidHM.get(hostGuid);
            Trace.out("==== Existing node with this guid is: " + prevGuidEntry);
            if (prevGuidEntry != null && (! (prevGuidEntry.trim().length() == 0)))
            {
              vNdWithSameGuid.add(new String(prevGuidEntry));
              m_genTask.getResultSet().addResult(prevGuidEntry, Result.OPERATION_FAILED);
              ErrorDescription errorDesc = new ErrorDescription(s_msgBundle.getMessage("4529", true, new String[]{ prevGuidEntry }), s_msgBundle, "4529");
              m_genTask.getResultSet().addErrorDescription(prevGuidEntry, errorDesc);
            }
            vNdWithSameGuid.add(new String(curNode));
          }
          else
          {
            // Append the current node with this guid
            vNdWithSameGuid.add(new String(curNode));
          }
          // The put is required when the vector was just created; for an existing vector it stores
          // the same object again.
          sameGuidHM.put(hostGuid, vNdWithSameGuid);
          Trace.out("==== Duplicate hostguid for node "+ curNode);
          m_genTask.getResultSet().addResult(curNode, Result.OPERATION_FAILED);

          ErrorDescription errorDesc = new ErrorDescription(s_msgBundle.getMessage("4529", false, new String[]{curNode }));
          m_genTask.getResultSet().addErrorDescription(curNode, errorDesc);
        }
        else
        {
          // Any non-success status is treated as not run and also marked failed on the task's
          // result set.
          Trace.out("==== GUID check failed for node " + curNode);
          m_genTask.getResultSet().addResult(curNode, Result.OPERATION_FAILED);
          notRunVec.add(curNode);
        }
      }
      if (sameGuidHM.isEmpty() && notRunVec.isEmpty())
        ReportUtil.sureprintln(s_msgBundle.getMessage("4521", false));
      else
      {
        if (!sameGuidHM.isEmpty())
        {
          // Each guid group is printed as its own block: message 4522 followed by the nodes that
          // share that guid.
          Iterator iterator = sameGuidHM.keySet().iterator();
          Vector   vec;
          String   key;
          int      count = 0;
          while (iterator.hasNext())
          {
            count++;
            key       = (String) iterator.next();
            vec = (Vector)sameGuidHM.get(key);

            if (vec == null)
            {
              Trace.out("==== Member with same guid data missing for key " + key);
              continue;
            }
            ReportUtil.blankln();
            ReportUtil.println(s_msgBundle.getMessage("4522", false));
            ReportUtil.printNodelist(vec);
          }
        }
        if (!notRunVec.isEmpty())
          ReportUtil.reportNotRunList(notRunVec);
        ReportUtil.sureprintln(s_msgBundle.getMessage("4523", false));
      }
    }

    // Checking run levels on all nodes.
    notRunVec.clear();
    ReportUtil.sureblankln();
    if (m_OCFS2)
      ReportUtil.sureprintln(s_msgBundle.getMessage("9304", false));
    else
      ReportUtil.sureprintln(s_msgBundle.getMessage("4524", false));

    // Set when any node that answered has a run level that is not on; nodes that failed to answer
    // are tracked separately in notRunVec.
    boolean rlvlChkFailed = false;

    // Run chkconfig on all nodes
    ResultSet rlvlRSet = new ResultSet();
    // Trace the command being executed
    Trace.out("==== chkconfig command: " + chkcfgcmd);
    globalExec.runExeWithOutput(m_genTask.m_nodeList, chkcfgcmd, rlvlRSet);
    Trace.out("==== Initial update from rlvlRSet");
    m_genTask.m_resultSet.uploadResultSet(rlvlRSet);

    // Report results
    HashMap indRunLvlHM = new HashMap();

    ht = rlvlRSet.getResultTable();
    e = ht.keys();

    while (e.hasMoreElements())
    {
      curNode = (String) e.nextElement();
      Trace.out("==== Analyzing chkconfig output for node " + curNode);
      result = (Result) ht.get(curNode);
      if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
      {
        Vector resultInfoSet = result.getResultInfoSet();
        String[] outList = (String[])resultInfoSet.firstElement();
        // Empty output becomes "", and checkRunLevel then marks all three levels unknown, so the
        // node fails.
        String rawData = (outList != null && outList.length != 0) ? outList[0] : "";
        // Slots 0 to 2 hold the state for run levels 3 to 5, and checkRunLevel fills them.
        String[] cfgRes = new String[3];
        if (!checkRunLevel(rawData, cfgRes))
        {
          rlvlChkFailed = true;
          m_genTask.getResultSet().addResult(curNode, Result.OPERATION_FAILED);
          ErrorDescription errorDesc = null;
          if (m_OCFS2)
            errorDesc = new ErrorDescription(s_msgBundle.getMessage("9310", true, new String[]{ curNode }), s_msgBundle, "9310");
          else
          {
            errorDesc = new ErrorDescription(s_msgBundle.getMessage("4530", true, new String[]{ curNode }), s_msgBundle, "4530");
          }
          m_genTask.getResultSet().addErrorDescription(curNode, errorDesc);
        }
        // Stored for passing nodes too, so the table below lists every node that answered, not
        // only the failing ones.
        indRunLvlHM.put(curNode, cfgRes);
      }
      else
      {
        Trace.out("==== chkconfig check failed for node "+ curNode);
        m_genTask.getResultSet().addResult(curNode, Result.OPERATION_FAILED);
        ErrorDescription errorDesc = null;
        if (m_OCFS2)
          errorDesc = new ErrorDescription(s_msgBundle.getMessage("9311", false, new String[] { curNode }));
        else
          errorDesc = new ErrorDescription(s_msgBundle.getMessage("4531", false, new String[] { curNode }));
        m_genTask.getResultSet().addErrorDescription(curNode, errorDesc);
        notRunVec.add(curNode);
      }
    }

    if (!rlvlChkFailed && notRunVec.isEmpty())
    {
      if (m_OCFS2)
      {
        ReportUtil.sureprintln(s_msgBundle.getMessage("9305", false));
      }
      else
      {
        ReportUtil.sureprintln(s_msgBundle.getMessage("4525", false));
      }
    }
    else
    {
      if (rlvlChkFailed)
      {
        ReportUtil.blankln();
        // The table is written only when at least one node that answered failed. Nodes that did
        // not answer appear in the not-run list instead.
        ReportUtil.writeColHeaders(ReportUtil.NODENAME,
                                   ReportUtil.RUNLEVEL + ":3",
                                   ReportUtil.RUNLEVEL + ":4",
                                   ReportUtil.RUNLEVEL + ":5");

        Iterator iterator = indRunLvlHM.keySet().iterator();
        String   key;
        String[] indRes;
        int      count = 0;
        while (iterator.hasNext())
        {
          count++;
          key       = (String) iterator.next();
          indRes    = (String[]) indRunLvlHM.get(key);

          if (indRes == null)
          {
            Trace.out("==== Run level data missing for key " + key);
            continue;
          }

          ReportUtil.writeRecord(key, indRes[0], indRes[1], indRes[2]);
        }
      }
      if (!notRunVec.isEmpty())
        ReportUtil.reportNotRunList(notRunVec);
      if (m_OCFS2)
      {
        ReportUtil.sureprintln(s_msgBundle.getMessage("9306", false));
      }
      else
      {
        ReportUtil.sureprintln(s_msgBundle.getMessage("4526", false));
      }
    }

    //
    // check shared storage access to the CFS
    //
    TaskSharedStorageAccess taskSSAccess = new TaskSharedStorageAccess(m_genTask.m_nodeList);    // create task on all nodes.
    // only one file system is checked.
    String[] fileSystemList = new String[] {m_genTask.m_fileSystem};
    taskSSAccess.setStorageIDlist(fileSystemList);
    taskSSAccess.setCheckOCFS(true);
    taskSSAccess.performTask();
    ResultSet ssaRset = taskSSAccess.getResultSet();
    Trace.out("==== Uploading results from ssaRset");
    // Its results join the same result set, so a storage access failure alone also makes the
    // return value false.
    m_genTask.m_resultSet.uploadResultSet(ssaRset);

    return m_genTask.m_resultSet.allSuccess();
  }

  /**
   * Extract the guid from the guid info obtained
   * This info is obtained by grepping for guid in /etc/ocfs.conf
   *
   * @param guid the guid info string obtained from the command execution
   *             on the node.
   *
   * @return the guid for the node
   */
  private String getHostGuid(String guid)
  {
    String hostGuid = null;

    Trace.out("==== Trying to extract host-guid from: " + guid);
    // Pattern.matches must match the whole string, and "." does not cross a line break. So only a
    // single-line input containing "guid = " gives a non-null result.
    boolean bMatched = Pattern.matches(".*guid = .*",guid);
    if (bMatched)
    {
      // This keeps all of the text that follows the separator, which is the guid itself.
      hostGuid = guid.substring(guid.indexOf("guid = ") + "guid = ".length());
    }
    return hostGuid;
  }

  /**
   * Returns true only if run levels 3, 4 and 5 are all on, and fills cfgRes as a side effect.
   */
  private boolean checkRunLevel(final String chkCfgTxt, final String[] cfgRes)
  {
    boolean chkFailed = false;
    Trace.out("==== Parsing run-level output '" + chkCfgTxt + "'");

    for (int i=3; i<6; i++)
    {
      // This is a plain substring search with "on" tested before "off". For example, "ocfs 2:on
      // 3:on 4:on 5:off" gives ON, ON, OFF and returns false, while a level missing from the text
      // becomes UNKNOWN and also fails.
      if (-1 != chkCfgTxt.indexOf((i)+":on"))
        cfgRes[i-3] = ReportUtil.ON;
      else if (-1 != chkCfgTxt.indexOf((i)+":off"))
      {
        cfgRes[i-3] = ReportUtil.OFF;
        chkFailed = true;
      }
      else
      {
        cfgRes[i-3] = ReportUtil.UNKNOWN;
        chkFailed = true;
      }
    }

    return !chkFailed;
  }


}
