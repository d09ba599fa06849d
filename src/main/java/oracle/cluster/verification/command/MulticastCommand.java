package oracle.cluster.verification.command;

import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A multicast operation on a node: start a listener that joins a group on an interface and
 * answers each packet with its address, send to the group and collect the answers, or stop a
 * listener.
 */
public class MulticastCommand extends VerificationCommand
{
  /**
   * Private, so instances come only from the three factories and the operation flag is always the
   * first argument.
   */
  private MulticastCommand(String node, String... args)
  {
    // A null environment means the helper inherits the caller's.
    super(node, args, null);
  }

  /** @return a command that starts a listener for the group on the address ip of the node */
  public static MulticastCommand getListnerMulticastCommand(String node, String ip, String group, int port)
  {
    return new MulticastCommand(node, "-mclisten", ip, group, Integer.toString(port));
  }

  /** @return a command that stops the listener with process id pid on the node */
  public static MulticastCommand getKillMulticastCommand(String node, int pid)
  {
    return new MulticastCommand(node, "-mckill", Integer.toString(pid));
  }

  /** @return a command that sends from ip to the group and collects the addresses that answer */
  public static MulticastCommand getGroupIpMulticastCommand(String node, String ip, String group, int port)
  {
    return new MulticastCommand(node, "-mcsend", ip, group, Integer.toString(port));
  }

  /** Runs the command; a failure or a helper error gives status 2 and an error description. */
  @Override
  public boolean execute()
  {
    // A run counts only when the helper ran and its code is 0; the default code -1 (none parsed)
    // also fails.
    if (super.execute() && getVfyCode() == 0)
    {
      return true;
    }
    // Overwrites the status 1 that the base sets when the helper ran but reported a nonzero code.
    getResult().setStatus(Result.OPERATION_FAILED);
    getResult().addErrorDescription(new ErrorDescription(VerificationUtil.getMessageBundle("Prvf")
      .getMessage("6004", true) + " " + getExecCommand()));
    return false;
  }

  /** @return the addresses that answered a send (empty if none) */
  public String[] getGroupIps()
  {
    // A null or blank value gives an empty array rather than one empty string.
    String out = getOutput() == null ? "" : getOutput().trim();
    // Splits on any run of whitespace, so newlines and spaces both separate addresses.
    return out.isEmpty() ? new String[0] : out.split("\\s+");
  }

  /** @return the process id of a started listener, -1 if none */
  public int getPid()
  {
    try
    {
      // The catch covers both the NumberFormatException from bad text and the NullPointerException
      // when there is no output.
      return Integer.parseInt(getOutput().trim());
    }
    catch (RuntimeException e)
    {
      return -1;
    }
  }
}
