package oracle.ops.verification.framework.global;

import java.util.Hashtable;
import java.util.function.Function;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.nativesystem.ExecutionAnalyzer;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs one operation of the node-side helper on every node of a list, analyses each node's
 * output with the platform analyser and puts one Result per node into the given ResultSet. A node
 * whose helper could not run gets status 2 and an error.
 */
public class GlobalExecution
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
  private ExecutionAnalyzer m_analyzer = ExecutionAnalyzer.getInstance();

  /** Analysis of one node's helper output into its Result. */
  private interface Analysis
  {
    /**
     * Must set the status of result itself and return true only when the check passed on that
     * node.
     */
    boolean analyse(String etoutput, Result result);
  }

  /**
   * Runs the helper with the node's arguments on all nodes, analyses the output of each node
   * that answered and files the results in rs.
   *
   * @param outputs if not null, receives node -> helper output
   * @return the number of nodes whose analysis passed
   */
  private int run(String[] nodes, ResultSet rs, Hashtable<String, String> outputs,
                  Function<String, String[]> args, Analysis analysis)
  {
    // One command per node, in node order; args may give each node different arguments.
    VerificationCommand[] cmds = new VerificationCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      cmds[i] = new VerificationCommand(nodes[i], args.apply(nodes[i]), null);
    }
    // The throwaway ResultSet is intentional: each command's own Result is read back below and
    // filed in rs.
    new GlobalHandler().submit(cmds, 0, new ResultSet());
    int passed = 0;
    for (VerificationCommand cmd : cmds)
    {
      Result result = cmd.getResult();
      // Only nodes whose helper ran are analysed and get an outputs entry; the others are filed
      // with the status their command left.
      if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
      {
        // The helper's lines are joined with \n, which is the etoutput form every analyser
        // receives.
        String etoutput = String.join("\n", cmd.getCommandResult().getResultString());
        if (outputs != null)
        {
          outputs.put(cmd.getNodeName(), etoutput);
        }
        if (analysis.analyse(etoutput, result))
        {
          passed++;
        }
      }
      // Every node is traced and filed, passed or not, so rs gets one Result per node.
      result.dumpTraceInfo();
      rs.addResult(cmd.getNodeName(), result);
    }
    return passed;
  }

  private boolean run(String[] nodes, ResultSet rs, String[] args, Analysis analysis)
  {
    // True as soon as one node passes, not only when all do.
    return run(nodes, rs, null, node -> args, analysis) > 0;
  }

  /**
   * Checks that a process of the given name runs on the nodes.
   * @return true if it runs on some node
   */
  public boolean checkDaemonLiveliness(String[] nodes, String daemon, ResultSet rs)
  {
    return run(nodes, rs, new String[] {"-chkdaemon"},
               (et, r) -> m_analyzer.verifyDaemonLiveliness(et, daemon, r));
  }

  /**
   * Checks that the path exists on the nodes; info[0] is its size.
   * @return true if it exists on some node
   */
  public boolean checkFileExistence(String[] nodes, String path, ResultSet rs)
  {
    return run(nodes, rs, new String[] {"-chkfile", path}, (et, r) -> m_analyzer.verifyFileExists(et, path, r));
  }

  /**
   * Checks that the kernel version of the nodes is at least reqVer; info[0] is the version.
   * @return true if some node passed
   */
  public boolean checkKernelVersion(String[] nodes, String reqVer, ResultSet rs)
  {
    return run(nodes, rs, new String[] {"-chkkernver"}, (et, r) -> m_analyzer.verifyKernelVersion(et, reqVer, r));
  }

  /**
   * Collects the kernel version of the nodes as info[0].
   * @return true if some node answered
   */
  public boolean getKernelVersion(String[] nodes, ResultSet rs)
  {
    return checkKernelVersion(nodes, "", rs);
  }

  /**
   * Checks that the physical memory is at least memReqd bytes; info[0] is the memory as a StorageSize.
   * @return true if some node passed
   */
  public boolean checkMemory(String[] nodes, long memReqd, ResultSet rs)
  {
    return run(nodes, rs, new String[] {"-chkmem"}, (et, r) -> m_analyzer.verifyMemory(et, memReqd, r, false));
  }

  /**
   * Collects a kernel parameter: info[0] is the current "name = values" line, info[1] the
   * configured one (empty when not configured).
   * @return true if some node answered
   */
  public boolean getKerParam(String[] nodes, String param, ResultSet rs)
  {
    return run(nodes, rs, new String[] {"-getkerparam", param}, (et, r) ->
    {
      // Any helper result code other than "0" means the parameter could not be read: status 2 and
      // error 7544.
      if (!"0".equals(VerificationUtil.fetchVerificationResult(et)))
      {
        r.addErrorDescription(new ErrorDescription(
          s_msgBundle.getMessage("7544", true, new String[] {param, r.getNode()}), s_msgBundle, "7544"));
        r.setStatus(Result.OPERATION_FAILED);
        return false;
      }
      // The two infos are always added in this order; callers read the current line as info[0] and
      // the configured one as info[1].
      r.addResultInfo(VerificationUtil.fetchTextByTags(et, "<CV_CUR>", "</CV_CUR>"));
      r.addResultInfo(VerificationUtil.fetchTextByTags(et, "<CV_CFG>", "</CV_CFG>"));
      r.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    });
  }

  /**
   * Looks up the installed instances of a package; info[0] is a list of NAME/ARCH/VERSION maps.
   * @return true if it is installed on some node
   */
  public boolean getPackage(String[] nodes, String pkg, ResultSet rs)
  {
    return run(nodes, rs, new String[] {"-getpkg", pkg}, (et, r) -> m_analyzer.verifyPackage(et, pkg, r));
  }

  /**
   * Reads an environment variable on the nodes; info[0] is its value.
   * @return true if it is set on some node
   */
  public boolean getSysParam(String[] nodes, String var, ResultSet rs)
  {
    return run(nodes, rs, new String[] {"-getsysparam", var}, (et, r) -> m_analyzer.verifySysParam(et, var, r));
  }

  /**
   * Checks that the user exists; info is [user, uid].
   * @return true if it exists on some node
   */
  public boolean checkUser(String[] nodes, String user, ResultSet rs)
  {
    return run(nodes, rs, new String[] {"-chkuser", user}, (et, r) -> m_analyzer.verifyUserExistence(et, user, r));
  }

  /**
   * Checks that the group exists; info is [group, gid].
   * @return true if it exists on some node
   */
  public boolean checkGroup(String[] nodes, String group, ResultSet rs)
  {
    return run(nodes, rs, new String[] {"-chkgroup", group}, (et, r) -> m_analyzer.verifyGroupExistence(et, group, r));
  }

  /**
   * Checks that the user is in the group: as its primary group (chkprim 1), as a secondary one
   * (2) or either (other); info is [user, group, "true" when primary].
   * @return true if it is on some node
   */
  public boolean checkUserInGroup(String[] nodes, String user, String group, int chkprim, ResultSet rs)
  {
    // Only the user goes to the helper; the group and chkprim are applied by the analyser.
    return run(nodes, rs, new String[] {"-chkusringroup", user},
               (et, r) -> m_analyzer.verifyUsrInGroup(et, user, group, chkprim, r));
  }

  /**
   * Checks that no other user name has the uid; info[0] is the list of names when there are several.
   * @return true if some node passed
   */
  public boolean checkUsersWithSameID(String[] nodes, String uid, ResultSet rs)
  {
    return run(nodes, rs, new String[] {"-getmultuser", uid}, (et, r) -> m_analyzer.verifyMultUser(et, uid, r));
  }

  /**
   * Collects the groups of root, as printed by "id root" or, with useGroups, by "groups root",
   * as info[0].
   * @return true if every node answered
   */
  public boolean checkRootGidConsistency(String[] nodes, ResultSet rs, boolean useGroups)
  {
    // Unlike the other checks this passes only when every node answered with code 0, since the
    // pass count is compared with nodes.length.
    return run(nodes, rs, null, node -> new String[] {"-rungencmd", useGroups ? "groups root" : "id root"}, (et, r) ->
    {
      boolean ok = "0".equals(VerificationUtil.fetchVerificationResult(et));
      if (ok)
      {
        r.addResultInfo(VerificationUtil.fetchVerificationValue(et).trim());
      }
      r.setStatus(ok ? Result.OPERATION_SUCCESSFUL : Result.OPERATION_FAILED);
      return ok;
    }) == nodes.length;
  }

  /**
   * Runs a shell command on the nodes; info is [String[] output lines, helper output].
   * @return node -> helper output, for the nodes that answered
   */
  public Hashtable<String, String> runExeWithOutput(String[] nodes, String cmd, ResultSet rs)
  {
    return runExeWithOutput(nodes, cmd, rs, false);
  }

  /**
   * As above; with english the command runs in the C locale, so that its output can be parsed.
   */
  public Hashtable<String, String> runExeWithOutput(String[] nodes, String cmd, ResultSet rs, boolean english)
  {
    Hashtable<String, String> outputs = new Hashtable<String, String>();
    // E.g. "ulimit -n" becomes "LC_ALL=C; export LC_ALL; ulimit -n", so the locale applies within
    // the same shell line.
    String line = english ? "LC_ALL=C; export LC_ALL; " + cmd : cmd;
    // outputs is filled for every node whose helper ran, whatever pickRunExeOutput decides.
    run(nodes, rs, outputs, node -> new String[] {"-rungencmd", line}, m_analyzer::pickRunExeOutput);
    return outputs;
  }

  /**
   * Runs a shell command on the nodes; info is [exit status, String[] output lines].
   * @return true if it ran on some node
   */
  public boolean runGenericCmd(String[] nodes, String cmd, ResultSet rs)
  {
    // Passes on every node whose helper ran, whatever the command's exit status; callers must read
    // info[0] for that status.
    return run(nodes, rs, new String[] {"-rungencmd", cmd}, (et, r) ->
    {
      r.addResultInfo(VerificationUtil.fetchVerificationResult(et));
      // Empty output still gives one line: "".split("\n") is [""].
      r.addResultInfo(VerificationUtil.fetchVerificationValue(et).trim().split("\n"));
      r.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    });
  }

  /**
   * Reads the time zone of each node from its environment; info[0] is the zone.
   * @return true if some node passed
   */
  public boolean timeZoneConsistency(String[] nodes, ResultSet rs)
  {
    return timeZoneConsistency(nodes, rs, null);
  }

  /**
   * Reads the time zone of each node from the TZ line of its configuration file (node -> path),
   * or from its environment when it has none.
   * @return true if some node passed
   */
  public boolean timeZoneConsistency(String[] nodes, ResultSet rs, Hashtable<String, String> cfgPaths)
  {
    // A node missing from cfgPaths, or mapped to null, falls back to the environment.
    return run(nodes, rs, null, node -> (cfgPaths == null || cfgPaths.get(node) == null)
                 ? new String[] {"-gettz"} : new String[] {"-gettz", cfgPaths.get(node)},
               m_analyzer::verifyTimeZone) > 0;
  }

  /**
   * Ends a process of this machine.
   * @return true if the process was asked to end
   */
  public boolean killProc(String pid)
  {
    try
    {
      // Acts only on this machine; " 123 " is trimmed to 123, and an unknown pid gives false;
      // destroy only requests normal termination.
      return ProcessHandle.of(Long.parseLong(pid.trim())).map(ProcessHandle::destroy).orElse(false);
    }
    catch (NumberFormatException e)
    {
      Trace.out("bad pid " + pid);
      return false;
    }
  }
}
