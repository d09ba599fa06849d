package oracle.ops.verification.framework.network;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Builds the node-side helper commands of the network checks and reads their output. It holds
 * no state, so one instance serves all threads.
 */
public class CommandHandler
{
  /** @return a command that checks from srcNode that targetNode answers */
  public VerificationCommand genReachCmd(String srcNode, String targetNode)
  {
    return new VerificationCommand(srcNode, new String[] {"-chkreach", targetNode}, null);
  }

  /** @return a command that checks on srcNode that dstIP answers srcIP */
  public VerificationCommand genIPConCmd(String srcNode, String srcIP, String dstIP)
  {
    // Same helper option as a node check; dstIP comes first and the extra srcIP argument sets the
    // source address.
    return new VerificationCommand(srcNode, new String[] {"-chkreach", dstIP, srcIP}, null);
  }

  /** @return a command that lists the interfaces of the node */
  public VerificationCommand genGetIfInfoCmd(String node)
  {
    return new VerificationCommand(node, new String[] {"-getifinfo"}, null);
  }

  /** @return true if the target of a reachability command answered */
  public boolean parseConCmd(VerificationCommand cmd)
  {
    // Any nonzero code counts as not reachable.
    return cmd.getVfyCode() == 0;
  }

  /**
   * Reads the "name address subnet" lines of an interface command.
   *
   * @throws NetworkException if the node could not list its interfaces
   */
  public NodeInfo decodeIfInfo(VerificationCommand cmd) throws NetworkException
  {
    // A nonzero code throws before any output is read.
    if (cmd.getVfyCode() != 0)
    {
      throw new NetworkException(VerificationUtil.getMessageBundle("Prvf").getMessage("6003", true,
        cmd.getNodeName()));
    }
    NodeInfo info = new NodeInfo();
    for (String line : cmd.getOutput().trim().split("\n"))
    {
      String[] f = line.trim().split("\\s+");
      if (f.length == 3)
      {
        info.getInterfaces().add(new InterfaceInfo(cmd.getNodeName(), f[0], f[1], f[2]));
      }
    }
    Trace.out("interfaces of " + cmd.getNodeName() + ": " + info.getInterfaces());
    return info;
  }
}
