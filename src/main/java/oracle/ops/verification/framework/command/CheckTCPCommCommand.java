package oracle.ops.verification.framework.command;

/**
 * Connects on the client node from clientIP to a server started by RunTCPServerCommand. The
 * result's actual value is "0" when the connection worked, "1" when it failed.
 */
public class CheckTCPCommCommand extends VerificationCommand
{
  private String m_clientNode;
  private String m_clientIP;

  /**
   * @param serverNode node of the server
   * @param serverIP address of the server
   * @param port port of the server
   * @param clientNode node to connect from
   * @param clientIP address to connect from
   */
  public CheckTCPCommCommand(String serverNode, String serverIP, String port, String clientNode, String clientIP)
  {
    // The server node is not passed to the helper; only its address and port are.
    super(clientNode, new String[] {"-chktcpcomm", serverIP, port, clientIP}, null);
    m_clientNode = clientNode;
    m_clientIP = clientIP;
  }

  @Override
  public boolean execute()
  {
    // Unlike RunTCPServerCommand, a nonzero code leaves the base status unchanged and still
    // returns true when the helper ran.
    boolean ran = super.execute();
    if (ran && getVfyCode() == 0)
    {
      // Trimmed so the value compares as "0" or "1" without a line end.
      getResult().setActualValue(getOutput().trim());
      getResult().setHasResultValues(true);
    }
    return ran;
  }

  /** @return the client address */
  public String getClientIP()
  {
    return m_clientIP;
  }

  /** @return the client node */
  public String getClientName()
  {
    return m_clientNode;
  }
}
