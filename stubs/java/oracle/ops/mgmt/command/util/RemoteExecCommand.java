/* Stand-in for the vendor's command library: runs a program on a node. */
package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs a program on a node: as a local process on the local node. No other node is reachable,
 * so there the command does not run (result status false, no output).
 */
public class RemoteExecCommand extends Command
{
    private final String m_cmd;
    private final String[] m_args;
    private final String[] m_env;

    /**
     * @param cmd        command line, split on white space
     * @param args       further arguments, passed unsplit; may be null
     * @param env        "NAME=value" entries added to the environment; may be null
     * @param node       node to run on
     * @param remoteShell     unused: no other node is reachable
     * @param remoteUser      unused
     * @param remoteShellArgs unused
     */
    public RemoteExecCommand(String cmd, String[] args, String[] env, String node,
                             String remoteShell, String remoteUser, String[] remoteShellArgs)
    {
        super(node);
        m_cmd = cmd;
        m_args = args;
        m_env = env;
    }

    /**
     * Runs the command; the result holds the exit status (boolean result true on 0) and the
     * standard output lines.
     *
     * @return true if the command ran on the node
     */
    public boolean execute()
    {
        if (NativeSystem.isLocalNode(getNode()))
        {
            new SystemFactory().CreateSystem().runRemoteExecCmd(m_cmd, m_args, m_env, getCommandResult());
        }
        else
        {
            Trace.out("Node " + getNode() + " is not reachable; not running " + m_cmd);
        }
        return getCommandResult().getStatus();
    }
}
