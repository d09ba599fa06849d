package oracle.ops.verification.framework.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 * Runs the clusterware-side helper (cvuhelper of the CRS home) on this node and reads its output.
 */
public class CVUHelperUtil implements CVUHelperConstants
{
  private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

  /**
   * Runs "crsHome/cv/remenv/cvuhelper crsHome version cvHome args...".
   *
   * @throws CVUHelperException when there is no CRS home or no helper in it
   */
  public static CVUHelperExec runCVUHelper(String[] args, String[] env) throws CVUHelperException
  {
    String crsHome = VerificationUtil.getCRSHome();
    if (crsHome == null)
    {
      throw new CVUHelperException(VerificationUtil.getMessageBundle("Prvf").getMessage("9001", true));
    }
    // The file name comes from the platform system object rather than being written out here.
    String helper = crsHome + "/cv/remenv/" + new SystemFactory().CreateSystem().getScriptFileName("cvuhelper");
    // The helper is checked before the command is built, so a missing helper is reported by its
    // path instead of as a failed run.
    if (!new File(helper).isFile())
    {
      throw new CVUHelperException(helper);
    }
    // The first four arguments are fixed and args follow them. args[0] also feeds
    // getHelperVersion, so args must not be empty.
    String[] cmd = new String[args.length + 4];
    cmd[0] = helper;
    cmd[1] = crsHome;
    // getHelperVersion currently ignores both arguments and returns CVH_VERSION.
    cmd[2] = getHelperVersion(crsHome, args[0]);
    cmd[3] = VerificationUtil.getCVHome();
    System.arraycopy(args, 0, cmd, 4, args.length);
    RuntimeExec exec = new RuntimeExec(cmd, env, null);
    exec.runCommand();
    Trace.out("cvuhelper exit value " + exec.getExitValue());
    // The command string is the arguments joined by single spaces, without quoting; it is meant
    // for messages only.
    return new CVUHelperExec(String.join(" ", cmd), exec.getExitValue(), exec.getOutput(), exec.getError());
  }

  /**
   * @return the protocol version to pass to the helper of the home for the operation
   */
  public static String getHelperVersion(String home, String helperArg)
  {
    return CVH_VERSION;
  }

  /**
   * @param output the helper output
   * @return 0 when all data was collected, 1 when part of it, 2 on error or without a status
   */
  public static int fetchVerificationStatus(String output)
  {
    try
    {
      // A missing status tag makes fetchTextByTags return null, and the trim then throws; a
      // non-number throws too. Both cases end up as 2.
      return Integer.parseInt(VerificationUtil.fetchTextByTags(output, "<" + CVH_STATUS + ">", "</" + CVH_STATUS + ">").trim());
    }
    catch (RuntimeException e)
    {
      return 2;
    }
  }

  /** @return the data lines of the output, without their tags */
  public static String[] fetchOutput(String[] lines)
  {
    return tagged(lines, CVH_OUT);
  }

  /** @return the error lines of the output, without their tags */
  public static String[] fetchError(String[] lines)
  {
    return tagged(lines, CVH_ERR);
  }

  private static String[] tagged(String[] lines, String tag)
  {
    List<String> found = new ArrayList<String>();
    for (String line : lines)
    {
      // Only the first tagged pair on each line is taken. Lines without both tags are dropped.
      String text = VerificationUtil.fetchTextByTags(line, "<" + tag + ">", "</" + tag + ">");
      if (text != null)
      {
        found.add(text);
      }
    }
    return found.toArray(new String[0]);
  }

  /**
   * Asks the helper for the GNS subdomain and VIP and sets the variables GNS_SUB_DOMAIN and
   * GNS_VIP_ADDRESS. On failure the local node gets status 2 and an error in rs.
   *
   * @return true when both were found
   */
  public static boolean getGNSDomainAndVIP(ResultSet rs, String localNode)
  {
    String errMsg;
    try
    {
      CVUHelperExec exec = runCVUHelper(new String[] {CVH_GET_GNS_DOMAIN_VIP}, null);
      String out = exec.getOutputString();
      String domain = VerificationUtil.fetchTextByTags(out, "<GNS_DOMAIN>", "</GNS_DOMAIN>");
      String vip = VerificationUtil.fetchTextByTags(out, "<GNS_VIP>", "</GNS_VIP>");
      // All four conditions must hold; otherwise neither variable is set, not even one that was
      // found.
      if (exec.getExitValue() != 2 && fetchVerificationStatus(out) == 0 && domain != null && vip != null)
      {
        VerificationUtil.setVariableValue("GNS_SUB_DOMAIN", domain.trim());
        VerificationUtil.setVariableValue("GNS_VIP_ADDRESS", vip.trim());
        return true;
      }
      // The error lines are the CVH_ERR-tagged lines of the helper's standard output, not its
      // error stream.
      errMsg = s_gMsgBundle.getMessage("1004", true, new String[] {exec.getCommandString()})
        + VerificationConstants.LSEP + String.join(VerificationConstants.LSEP, fetchError(exec.getOutput()));
    }
    catch (CVUHelperException e)
    {
      errMsg = s_gMsgBundle.getMessage("1009", true, new String[] {"cvuhelper"}) + VerificationConstants.LSEP
        + e.getMessage();
    }
    // The failure is recorded for the local node only.
    rs.addResult(localNode, Result.OPERATION_FAILED);
    rs.addErrorDescription(localNode, new ErrorDescription(errMsg));
    return false;
  }
}
