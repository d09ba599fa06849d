package oracle.ops.verification.framework.global;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * Runs commands on their nodes in parallel and files each command's result under its node.
 */
public class GlobalHandler
{
  /**
   * Runs every command in its own thread and waits for all of them. A VerificationCommand's
   * own Result is filed; any other command gets a Result with status 1 when it ran, else 2.
   *
   * @param cmds the commands
   * @param mode the execution mode; 0, parallel, is the only one
   * @param rs   receives one Result per command node
   * @return true when every command ran
   */
  public boolean submit(Command[] cmds, int mode, ResultSet rs)
  {
    // Each thread writes only its own slot; join makes the writes visible to the reading loop.
    boolean[] ran = new boolean[cmds.length];
    Thread[] threads = new Thread[cmds.length];
    for (int i = 0; i < cmds.length; i++)
    {
      final int k = i;
      threads[i] = new Thread(() ->
      {
        try
        {
          // A RuntimeException leaves ran[k] false and is only traced; errors are not caught here.
          ran[k] = cmds[k].execute();
        }
        catch (RuntimeException e)
        {
          Trace.out(e);
        }
      });
      threads[i].start();
    }
    boolean all = true;
    for (int i = 0; i < cmds.length; i++)
    {
      try
      {
        // Threads are joined and results filed in command order.
        threads[i].join();
      }
      catch (InterruptedException e)
      {
        // The interrupt flag is restored for the caller; later commands are neither joined nor
        // filed.
        Thread.currentThread().interrupt();
        return false;
      }
      // A VerificationCommand's own Result is filed whether or not execute returned true.
      Result r = (cmds[i] instanceof VerificationCommand) ? ((VerificationCommand) cmds[i]).getResult()
        : new Result(cmds[i].getNode(), ran[i] ? Result.OPERATION_SUCCESSFUL : Result.OPERATION_FAILED);
      rs.addResult(cmds[i].getNode(), r);
      all &= ran[i];
    }
    return all;
  }
}
