/*
 * Defines the platform analysis contract that GlobalExecution depends on. For each node whose
 * helper finished with OPERATION_SUCCESSFUL, GlobalExecution.run joins the output lines with
 * newlines and passes that text, with the node's Result, to one of these methods. Each true return
 * counts as a passing node, and the Result is then filed under the node. Nodes whose helper failed
 * never reach an analyser.
 */
package oracle.ops.verification.framework.nativesystem;

import java.util.List;

import oracle.cluster.verification.StorageSize;
import oracle.ops.verification.framework.config.PackageConstraint;
import oracle.ops.verification.framework.engine.Result;

/**
 * Reads the output of the node-side helper for one node and records the outcome of a check in
 * that node's Result. Each method returns true when the check passed.
 */
public abstract class ExecutionAnalyzer
{
  /**
   * @return the analyser of this platform
   */
  public static ExecutionAnalyzer getInstance()
  {
    // Returns a new instance on every call; each GlobalExecution takes one when it is built and
    // reuses it for all of its checks.
    return new sExecutionAnalyzer();
  }

  /**
   * GlobalExecution.checkMemory calls the long form and always passes forSwapCalc as false.
   */
  public abstract boolean verifyMemory(String etoutput, long memReqd, Result result, boolean forSwapCalc);

  public abstract boolean verifyMemory(String etoutput, StorageSize memReqd, Result result, boolean forSwapCalc);

  public abstract boolean verifyTimeZone(String etoutput, Result result);

  public abstract boolean verifyAvailMemory(String etoutput, long memReqd, Result result);

  public abstract boolean verifyAvailMemory(String etoutput, StorageSize memReqd, Result result);

  public abstract boolean verifyProcessAlive(String etoutput, String procName, Result result);

  public abstract boolean verifyRunlevel(String etoutput, int runLvlReqd, Result result);

  public abstract boolean verifyArchitecture(String etoutput, List<String> archValList, Result result);

  public abstract boolean verifyPackage(String etoutput, String pkgname, Result result);

  public abstract boolean verifyPackage(String etoutput, PackageConstraint pkgCon, Result result);

  public abstract boolean verifyOSVersion(String etoutput, String osver, Result result);

  public abstract boolean verifyUserExistence(String etoutput, String username, Result result);

  public abstract boolean verifyGroupExistence(String etoutput, String groupname, Result result);

  public abstract boolean verifyHostsFile(String etoutput, Result result);

  public abstract boolean verifyUsrInGroup(String etoutput, String username, String groupname, int chkprim,
                                           Result result);

  /**
   * TaskUsersWithSameID reads result info element 0 as the list of clashing names whenever the
   * status is VERIFICATION_FAILED, so that element must be present in that case.
   */
  public abstract boolean verifyMultUser(String etoutput, String uid, Result result);

  public abstract boolean verifySwapSpace(String etoutput, long swapReqd, Result result);

  public abstract boolean verifySwapSpace(String etoutput, StorageSize swapReqd, Result result);

  public abstract boolean verifyKernelVersion(String etoutput, String krnver, Result result);

  public abstract boolean verifyKerParam(String etoutput, String param, long reqval, Result result);

  public abstract boolean verifySysParam(String etoutput, String param, Result result);

  public abstract boolean verifyOSPatch(String etoutput, String patch, Result result);

  public abstract boolean verifyDaemonLiveliness(String etoutput, String dmnname, Result result);

  public abstract boolean verifyFileExists(String etoutput, String pathName, Result result);

  /**
   * runExeWithOutput stores the raw output in its table before calling this, so callers such as
   * TaskShellLimits get the text even when this returns false.
   */
  public abstract boolean pickRunExeOutput(String etoutput, Result result);
}
