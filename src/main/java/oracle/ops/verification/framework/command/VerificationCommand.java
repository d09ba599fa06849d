package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs the node-side helper (exectask) with the given arguments on one node and reads its
 * output envelope: the verification code, the value and an optional error text.
 */
public class VerificationCommand extends RemoteExecCommand
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
  private String m_node;
  private String m_execCommand;
  private Result m_result;
  /**
   * Stays -1 until a numeric code is parsed; it remains -1 when the run fails or the code is not a
   * number.
   */
  private int m_vfyCode = -1;
  private String m_output;
  private String m_error;

  /**
   * @param node the node to run on
   * @param args the helper arguments, the operation first
   * @param env  environment of the helper, null to inherit
   */
  public VerificationCommand(String node, String[] args, String[] env)
  {
    // Each command gets its own new Result for the node.
    this(node, args, env, new Result(node));
  }

  /**
   * As above; the outcome is recorded in the given result (a new one when null).
   */
  public VerificationCommand(String node, String[] args, String[] env, Result result)
  {
    // Runs the helper through /bin/sh, with the helper path first and then the operation.
    super("/bin/sh", helperArgs(args), env, node, null, null, null);
    m_node = node;
    // Ensures getResult never returns null.
    m_result = result != null ? result : new Result(node);
    // Used only for traces and error text; it is built from the same helper arguments as the real
    // call.
    m_execCommand = "/bin/sh " + String.join(" ", helperArgs(args));
  }

  /** @return the helper's path followed by args */
  private static String[] helperArgs(String[] args)
  {
    String[] all = new String[args.length + 1];
    // getCVHome is concatenated directly, so it must end with a separator.
    all[0] = VerificationUtil.getCVHome() + "cv/remenv/exectask";
    System.arraycopy(args, 0, all, 1, args.length);
    return all;
  }

  /**
   * Runs the helper and parses its envelope. The result gets status 1 when the helper ran and
   * reported success of its execution, else status 2 and an error.
   *
   * @return true when the helper ran
   */
  @Override
  public boolean execute()
  {
    boolean ran = super.execute();
    NativeResult nr = getCommandResult();
    // Output lines are joined with "\n" so the tag parsers see one string; the value is null if
    // nothing came back.
    String out = (nr == null || nr.getResultString() == null) ? null : String.join("\n", nr.getResultString());
    Trace.out("exectask on " + m_node + ": " + m_execCommand + " -> " + out);
    // fetchExecResult must accept the envelope; otherwise the run counts as failed even though it
    // ran.
    if (ran && out != null && VerificationUtil.fetchExecResult(out))
    {
      try
      {
        // A missing or non-numeric code keeps -1, but the run still counts as having executed.
        m_vfyCode = Integer.parseInt(VerificationUtil.fetchVerificationResult(out).trim());
      }
      catch (NumberFormatException e)
      {
        Trace.out("no verification code in: " + out);
      }
      m_output = VerificationUtil.fetchVerificationValue(out);
      m_error = VerificationUtil.fetchTextByTags(out, "<CV_ERR>", "</CV_ERR>");
      // Status 1 only says the helper ran; callers check getVfyCode for the verification outcome.
      m_result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }
    // Keeps the raw output, possibly null, so getError shows what came back.
    m_error = out;
    m_result.setStatus(Result.OPERATION_FAILED);
    m_result.addErrorDescription(new ErrorDescription(
      s_msgBundle.getMessage("5302", true, new String[] {m_node}), s_msgBundle, "5302"));
    return false;
  }

  /** @return the verification code (CV_VERI_RES), -1 when there is none */
  public int getVfyCode()
  {
    return m_vfyCode;
  }

  /** @return the value (CV_VERI_VAL) */
  public String getOutput()
  {
    return m_output;
  }

  /** @return the error text (CV_ERR), or the raw output of a failed run */
  public String getError()
  {
    return m_error;
  }

  /** @return the result of this command */
  public Result getResult()
  {
    return m_result;
  }

  /** @return the command line that is run */
  public String getExecCommand()
  {
    return m_execCommand;
  }

  /** @return the node this command runs on */
  public String getNodeName()
  {
    return m_node;
  }
}
