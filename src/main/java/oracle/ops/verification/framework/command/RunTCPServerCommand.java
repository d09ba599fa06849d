package oracle.ops.verification.framework.command;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Starts a TCP server on an address of a node. It keeps running after the command returns and
 * ends on the line "TerminateCVUTCPServer"; the result's actual value is "port|pid".
 */
public class RunTCPServerCommand extends VerificationCommand
{
  /**
   * @param serverNode node to run the server on
   * @param serverIP address to listen on
   */
  public RunTCPServerCommand(String serverNode, String serverIP)
  {
    // Only the listen address is passed; the port comes back in the output.
    super(serverNode, new String[] {"-runtcpserver", serverIP}, null);
  }

  /**
   * @return true when the server was started
   */
  @Override
  public boolean execute()
  {
    if (super.execute() && getVfyCode() == 0)
    {
      // For example "5000|1234" after trimming: the port, then the server's process id.
      getResult().setActualValue(getOutput().trim());
      getResult().setHasResultValues(true);
      return true;
    }
    // Overwrites the status 1 that the base sets when the helper ran but gave a nonzero code.
    getResult().setStatus(Result.OPERATION_FAILED);
    getResult().addErrorDescription(new ErrorDescription(VerificationUtil.getMessageBundle("Prvf")
      .getMessage("6004", true) + " " + getExecCommand()));
    return false;
  }
}
