package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.command.util.RemoteExecCommand;

/**
 * Runs a command line through the shell on one node; its standard output lines end up in
 * {@code getCommandResult().getResultString()}.
 */
public class RunExeCommand extends RemoteExecCommand
{
    private boolean m_needZeroExit;

    /**
     * @param node         the node to run on
     * @param commandLine  the command line, given to /bin/sh
     * @param needZeroExit true if the command only succeeds when it exits with 0; false if
     *                     having run is enough (the output then reports the outcome)
     */
    public RunExeCommand(String node, String commandLine, boolean needZeroExit)
    {
        // Goes through sh -c, so the command line may use pipes and redirection, and quoting is up
        // to the caller.
        super("/bin/sh", new String[] { "-c", commandLine }, null, node, null, null, null);
        m_needZeroExit = needZeroExit;
    }

    /**
     * @return true if the command ran on the node (and exited with 0, when that is needed)
     */
    @Override
    public boolean execute()
    {
        boolean ran = super.execute();
        // getBooleanResult is consulted only when an exit code of 0 is required.
        return m_needZeroExit ? ran && getCommandResult().getBooleanResult() : ran;
    }
}
