package oracle.ops.verification.framework.network;

import java.util.Arrays;

/**
 * TCP connectivity of one subnet: a server on the first interface and one row per interface
 * (client), each NetworkConstants.TCP_CON_OK or TCP_CON_FAIL.
 */
public class TCPMatrix implements NetworkConstants
{
  private String[] m_nodes;
  private String[] m_ips;
  private int[] m_rows;
  /**
   * This stays failed until a setStatus call computes it from the rows, even for an empty matrix.
   */
  private int m_status = TCP_CON_FAIL;
  private String m_serverPID = "-1";
  private String m_serverPort = "-1";
  private boolean m_serverExit = true;

  /**
   * @param nodes node of each interface
   * @param ips address of each interface; the first is the server
   */
  public TCPMatrix(String[] nodes, String[] ips)
  {
    // The arrays are stored, not copied. Later changes by the caller show through in the getters
    // and in toString.
    m_nodes = nodes;
    m_ips = ips;
    // Index 0 is the server, and it also has a client row of its own.
    m_rows = new int[ips.length];
    // Every row starts as failed, so a client that is never reported keeps the matrix at
    // TCP_CON_FAIL.
    Arrays.fill(m_rows, TCP_CON_FAIL);
  }

  /** @return the server node */
  public String getServerName()
  {
    return m_nodes[0];
  }

  /** @return the server address */
  public String getServerIP()
  {
    return m_ips[0];
  }

  /** @return the node of each client, the server's included */
  public String[] getClientList()
  {
    return m_nodes;
  }

  /** @return the address of each client, the server's included */
  public String[] getClientIPList()
  {
    return m_ips;
  }

  /** @return the server process id, "-1" when unknown */
  public String getServerPID()
  {
    return m_serverPID;
  }

  /** @param pid the server process id */
  public void setServerPID(String pid)
  {
    m_serverPID = pid;
  }

  /** @return the server port, "-1" when unknown */
  public String getServerPort()
  {
    return m_serverPort;
  }

  /** @param port the server port */
  public void setServerPort(String port)
  {
    m_serverPort = port;
  }

  /** @param exited false when the server could not be stopped */
  public void setServerExit(boolean exited)
  {
    m_serverExit = exited;
  }

  /** Sets the status of a client row and computes the matrix status again. */
  public void setStatus(int row, int status)
  {
    // A row outside 0 to ips.length - 1 throws ArrayIndexOutOfBoundsException before the status is
    // recomputed.
    m_rows[row] = status;
    setStatus();
  }

  /** Sets the matrix status from the rows: TCP_CON_OK when every row is. */
  public void setStatus()
  {
    // allMatch is true for an empty stream, so with no rows this sets TCP_CON_OK.
    m_status = Arrays.stream(m_rows).allMatch(r -> r == TCP_CON_OK) ? TCP_CON_OK : TCP_CON_FAIL;
  }

  /** @return TCP_CON_OK when every client connected, else TCP_CON_FAIL */
  public int getStatus()
  {
    return m_status;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("server " + getServerName() + ":" + getServerIP() + " port "
      + m_serverPort + " pid " + m_serverPID + (m_serverExit ? "" : " (not stopped)") + " status " + m_status);
    for (int i = 0; i < m_ips.length; i++)
    {
      sb.append("\n  ").append(m_nodes[i]).append(':').append(m_ips[i]).append(' ').append(m_rows[i]);
    }
    return sb.toString();
  }
}
