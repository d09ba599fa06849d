package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 * This class checks for required oracle patches in the specified oracle home on
 * all the nodes in the cluster.
 * 
 */
public class TaskOraclePatch extends Task implements CVUHelperConstants
{
  private String m_reqOraclePatch;
  private String m_home;
  private VerificationType m_vType = null;
  private boolean m_dummyTask = false;
  private final String OPATCH_STATUS_HELPER_ARG = "-getOPatchStatus";
 /**
  * Creates TaskOraclePatch
  * 
  * @param vType
  * @param home
  * @param reqdPatch
  */
  public TaskOraclePatch(VerificationType vType, String home,
    String reqdPatch)
  {
    m_home = home;
    m_reqOraclePatch = reqdPatch;
    m_vType = vType; 
  }
 /**
  * Creates TaskOraclePatch
  * 
  * @param vType
  * @param home
  * @param dummyTask
  */
  public TaskOraclePatch(VerificationType vType, String home, boolean dummyTask)
  {
    m_home = home;
    m_dummyTask = dummyTask;
    m_vType = vType; 
  }
 /**
  * performs the required patch checks
  */
  public boolean performTask()
  {
    ReportUtil.blankln();
    if (m_dummyTask) {
      String msg = s_gMsgBundle.getMessage("1255", false,new String[]{m_home});
      ReportUtil.sureprintln(msg);
      // A placeholder task only prints its notice and marks every node successful, without running
      // any command.
      m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
      return true;
    }

    // ... descr string
    ReportUtil.println(s_gMsgBundle.getMessage("1250", false,
                       new String[] {getDisplayString(m_reqOraclePatch), m_home }));

    // ... cmd for executing opatch or the cvu helper on remote nodes
    GlobalExecution globalExec = new GlobalExecution();

    String homeVersion = getHomeVersion(m_home);
    String cmd = getCommand(homeVersion, m_home);

    // ... execute the command. Go through the result set and get the node
    // ... list that didn't execute successfully. Handle them separately...

    globalExec.runGenericCmd(m_nodeList, cmd, m_resultSet);
    // ... add col headers to the report table
    ReportUtil.writeColHeaders(ReportUtil.NODENAME,
                               ReportUtil.APPLIED,
                               ReportUtil.REQUIRED,
                               ReportUtil.COMMENT);
    // ... now go through the nodes that executed the command successfully

    Hashtable t = m_resultSet.getResultTable();
    for (Enumeration e = t.keys(); e.hasMoreElements();) {
      String node = (String) e.nextElement();
      Result result = (Result) t.get(node);

      String sPatchAppl = ReportUtil.MISSING;
      // Status 1 means the command ran. Output lines are taken from slot 1 of the result info set.
      if (result.getStatus() == Result.OPERATION_SUCCESSFUL) {
     // ... execution is successful 

        String[] cmdOut = (String[]) result.getResultInfoSet().get(1);

        // ... does output contain required Oracle patch?

        String match = isPatchInstalled(homeVersion, cmdOut, m_reqOraclePatch);

        if (match != null) {
        // ... match found
          sPatchAppl = match;
          ReportUtil.writeRecord(node, sPatchAppl,
                                 getDisplayString(m_reqOraclePatch),
                                 ReportUtil.PASSED);
          // ... for result print in verbose mode
          result.setHasResultValues(true);
          result.setExpectedValue(getDisplayString(m_reqOraclePatch));
          result.setActualValue(sPatchAppl);

        } else {
          // ... match not found
          ReportUtil.writeRecord(node, sPatchAppl,
                                 getDisplayString(m_reqOraclePatch),
                                 ReportUtil.FAILED);
          ErrorDescription errDesc = new ErrorDescription(
            s_gMsgBundle.getMessage("1253", true, new String[] {node, m_home}),
            s_gMsgBundle, "1253");

          // ... for result print in verbose mode
          m_resultSet.getResult(node).setExpectedValue(getDisplayString(m_reqOraclePatch));
          m_resultSet.getResult(node).setActualValue(sPatchAppl);

          m_resultSet.getResult(node).addErrorDescription(errDesc);
          // Status 3 marks this node failed, so allSuccess() below is false.
          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);

        } // end of "match not found"

      } else {
        // ... cmd execution failed for whatever reason
        ReportUtil.writeRecord(node, ReportUtil.UNKNOWN,
                               getDisplayString(m_reqOraclePatch), ReportUtil.FAILED);
        ErrorDescription errDesc = new ErrorDescription(
          s_gMsgBundle.getMessage("1254", true, new String[] { node }), s_gMsgBundle,
          "1254");
        // Only an error is added here; the node keeps the status set by runGenericCmd, which the
        // final allSuccess() check relies on.
        result.addErrorDescription(errDesc);
      } // end of "cmd execution failed"

    } // end for loop

    // ... check the final result

    if (m_resultSet.allSuccess()) {
      //  ... all nodes succeeded
      m_resultSet.setResultSummary(s_gMsgBundle.getMessage("1258", false,
        new String[] { getDisplayString(m_reqOraclePatch), m_home }));

      ReportUtil.printResult(s_gMsgBundle.getMessage("1256", false,
        new String[] { getDisplayString(m_reqOraclePatch), m_home }));
      return true;
    }

    // ... at least one node failed
    m_resultSet.setResultSummary(s_gMsgBundle.getMessage("1259", false,
      new String[] { getDisplayString(m_reqOraclePatch), m_home,
                     VerificationUtil.strCollection2String(
      m_resultSet.getFailedNodes()) }));

    ReportUtil.printResult(s_gMsgBundle.getMessage("1257", false,
      new String[] { getDisplayString(m_reqOraclePatch), m_home }));
    // ... print out the error nodes
    ReportUtil.printErrorNodes(m_resultSet);
    return false;
  } // end of performTask

 /**
  * getHome for which patch is checked.
  */
  public String getHome()
  {
    return m_home;
  }

 /**
  * Returns the version of the oracle Home 
  * 
  * @param home
  * @return version
  */
  private String  getHomeVersion(String home) 
  {
    String homeVersion = null;
    String  hostName = null;

    try {
      hostName = VerificationUtil.getLocalHost();
    } catch(UnknownHostException e) {
        Trace.out(e);
        // A null version is passed on to both the command choice and the output parser.
        return null;
      }

    String crsHome = getCRSHome(home);

    // With CRS configured, the clusterware release version for the local host is used. Otherwise
    // the SI HA version object is turned into a string, which is "null" if the object is null.
    if (VerificationUtil.isCRSConfigured()) 
      homeVersion =  VerificationUtil.getCRSReleaseVersion(crsHome, hostName);
    else 
      homeVersion = String.valueOf(VerificationUtil.getSIHAReleaseVersionObj(crsHome,true));

    return homeVersion;
  }

 /**
  * Returns the GRID_HOME 
  *
  * @param home
  */
  private String getCRSHome(String home)
  {
    String hostName = null;
    try {
      hostName = VerificationUtil.getLocalHost();
    } catch(UnknownHostException e) {
        Trace.out(e);
        return null;
      }

    String crsHome = null;

    // For pre-install CRS and SI HA checks, no grid home may be configured yet, so the home being
    // checked is used as the grid home.
    if (m_vType.equals(VerificationType.PREREQ_CRS_INST) || 
        m_vType.equals(VerificationType.PREREQ_SI_HA_INST) ||
        m_vType.equals(VerificationType.PREREQ_SI_HA_CONFIG))  {
        crsHome = home;  }

    else {
      Result result = new Result(hostName);
      crsHome = VerificationUtil.getCRSHome(hostName, result);  
    }

    return crsHome;
  }

 /**
  * converts a string with delimiter '|' to a string with the localized
  * "or" text as delimiter
  * 
  * @param requiredPatch
  * @return String
  */
  private String getDisplayString(String requiredPatch)
  {
    // With the localized "or" text, "123|456" displays as "123" followed by that text and "456".
    String ORStr = s_msgBundle.getMessage("7025", false) + " ";
    return requiredPatch.replaceAll(Pattern.quote("|"), ORStr);
  }

 /**
  * returns default element name
  */
  public String getDefaultElementName()
  {
    String requiredPatch = null;
    if (m_dummyTask)
      requiredPatch = "N/A";
    else
      requiredPatch = getDisplayString(m_reqOraclePatch);
    return s_gMsgBundle.getMessage("1251", false) + ":" + requiredPatch;
  }

 /**
  * returns default description
  */
  public String getDefaultDescription()
  {
    if (m_dummyTask) {
      return s_gMsgBundle.getMessage("1255", false, new String[] { m_home });
    } else {
      return s_gMsgBundle.getMessage("1252", false,
        new String[] { getDisplayString(m_reqOraclePatch), m_home });
    }
  }

  private String getCommand(String homeVersion, String home)
  {
    if (VerificationUtil.isVersionPost(homeVersion, "11.2.0.3")) {
      String crsHome = getCRSHome(home);
      NativeSystem nativeSystem = new SystemFactory().CreateSystem();
      String cvuHelper = nativeSystem.getScriptFileName("cvuhelper");
      
      // Arguments go in this order: grid home, helper version, CV home, the -getOPatchStatus flag,
      // the checked home, and the patch list. For example "123|456" becomes "123,456".
      return crsHome + FSEP + "cv" + FSEP + "remenv" + FSEP + cvuHelper + " " + crsHome + " "
          + CVUHelperUtil.getHelperVersion(m_home, OPATCH_STATUS_HELPER_ARG) + " " + VerificationUtil.getCVHome() + " " + OPATCH_STATUS_HELPER_ARG
          + " " +  m_home + " " + m_reqOraclePatch.replaceAll(Pattern.quote("|"), ",");
    } else {
      return home + VerificationUtil.FSEP + "OPatch" + VerificationUtil.FSEP + "opatch" + " lsinv -oh " + home;
    }
  }

  private String isPatchInstalled(String homeVersion, String[] cmdOut, String requiredPatch)
  {
    if (VerificationUtil.isVersionPost(homeVersion, "11.2.0.3")) {
      return isPatchInstalledPost11203(cmdOut);
    } else {
      return isPatchInstalledPre11203(cmdOut, requiredPatch);
    }
  }
 
  private String isPatchInstalledPost11203(String[] output)
  {
    String[] patchDetailsArr = null;
    String[] errorArray = null;
   
    // Empty helper output falls through to null, which the caller records as a missing patch
    // rather than an execution failure.
    if (output.length != 0) {
      String outputStr = VerificationUtil.strArr2List(output);
      Trace.out(outputStr);
      int status = CVUHelperUtil.fetchVerificationStatus(outputStr);
      // Status 2 (helper error) and status 1 (partial success) never return a match, even when
      // output was collected. Only the fully successful branch can report a patch as installed.
      if (status == 2) {
        Trace.out("error during cvu helper execution");
        errorArray = CVUHelperUtil.fetchError(output);
      }
      else if (status == 1) {
        Trace.out("partial success with data collection");
        patchDetailsArr = CVUHelperUtil.fetchOutput(output);
        errorArray = CVUHelperUtil.fetchError(output);
        if (patchDetailsArr.length == 0)
          Trace.out("all failure");
      }
      else {
        Trace.out("all data collected");
        patchDetailsArr = CVUHelperUtil.fetchOutput(output);
        // Each helper output line is expected as "<patch>:installed"; the text before the colon is
        // returned as the applied patch. Lines with any other suffix are ignored, so all-collected
        // output with no installed entry yields null.
        Pattern p = Pattern.compile("([^:]*):installed$");
        for (String patchDeails : patchDetailsArr) {
          Matcher m = p.matcher(patchDeails);
          if (m.matches()) {
            return m.group(1);
          }
        }
      }
      
    }
    return null;
  }

  private String isPatchInstalledPre11203(String[] cmdOut, String requiredPatch)
  {

    List<String> patchList = new ArrayList<String>();
    for (String cmdOutList : cmdOut) {
          // ... parsing the output of the opatch to see the patch is
          // installed
          // ... first level of parsing
          Pattern p = Pattern.compile("^Patch([\\s]*)([\\d]*)([\\s]*)(.*)");
          Matcher m = p.matcher(cmdOutList);
          if (m.matches()) {
            String patch = m.group(2);
            patchList.add(patch);
          }
    } // end of for
 
    // ... second level of parsing
    // ... if required patch is in the list, then true
    String match = null;
    // The required patch may list alternatives separated by '|'; any one of them satisfies the
    // check. When several are in the list, the last alternative found is the one reported.
    String[] requiredPatches = requiredPatch.split(Pattern.quote("|"));
    for (String requiredPatchStr : requiredPatches) {
      if (patchList.contains(requiredPatchStr))
        match = requiredPatchStr;
    }

    // ... No match using primary parsing, attempt secondary parsing

    if (match == null) {
      // Runs only when no line parsed as a "Patch <number>" entry matched. It falls back to a
      // substring search over every output line, and the first alternative found on any line wins.
      // That is looser than the first pass, so a number embedded in other text also counts as a
      // match.
      outer: for (String cmdOutList : cmdOut) {
        for (String requiredPatchStr : requiredPatches) {
          if (cmdOutList.indexOf(requiredPatchStr) >= 0) {
            match = requiredPatchStr;
            break  outer;
          }
         }
       }
    }
  
   return match;
 }
  
} // end of TaskOraclePatch
