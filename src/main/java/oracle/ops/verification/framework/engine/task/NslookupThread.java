package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;

/**
 * Runs one name lookup command on its node, so that the caller can time it.
 */
public class NslookupThread extends Thread
{
    private VerificationCommand m_cmd;
    private String m_node;

    /**
     * @param cmd  the lookup command
     * @param node the node it runs on
     */
    public NslookupThread(VerificationCommand cmd, String node)
    {
        m_cmd = cmd;
        m_node = node;
    }

    /**
     * Runs the command through the global handler.
     */
    public void run()
    {
        // The result set passed here is thrown away; the outcome is read from the command through
        // getResult.
        boolean ran = new GlobalHandler().submit(new Command[] {m_cmd}, 0, new ResultSet());
        Trace.out("nslookup on node " + m_node + " ran: " + ran);
    }

    /** @return the result of the command; status 2 when it could not run */
    public Result getResult()
    {
        // Read only after the thread has finished, since the command fills its result while run
        // executes.
        return m_cmd.getResult();
    }
}
