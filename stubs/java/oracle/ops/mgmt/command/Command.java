/* Stand-in for the vendor's command library: base of the commands run on cluster nodes. */
package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * A command for one node. A handler runs {@link #execute()} (possibly in its own thread) and then
 * reads {@link #getCommandResult()}.
 */
public abstract class Command
{
    private final String m_node;
    private final NativeResult m_result = new NativeResult();

    /**
     * @param node the node the command runs on
     */
    protected Command(String node)
    {
        m_node = node;
    }

    /**
     * Runs the command on its node and fills the command result.
     *
     * @return true if the command ran on the node
     */
    public abstract boolean execute();

    /**
     * @return the node the command runs on
     */
    public String getNode()
    {
        return m_node;
    }

    /**
     * @return the result, filled by {@link #execute()}
     */
    public NativeResult getCommandResult()
    {
        return m_result;
    }
}
