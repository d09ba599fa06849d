package oracle.ops.verification.framework.network;

import java.util.Arrays;

import oracle.ops.verification.framework.engine.Result;

/**
 * Reachability between the interfaces of one subnet: cell [i][j] is true when interface j
 * answers interface i.
 */
public class ConMatrix
{
  private String m_subnet;
  private String[] m_nodes;
  private String[] m_ips;
  private String[] m_ifNames;
  private boolean[][] m_matrix;
  /**
   * The status stays Result.UNKNOWN until setStatus is called.
   */
  private int m_status = Result.UNKNOWN;
  private boolean m_complete;

  /**
   * @param subnet the subnet number
   * @param nodes node of each interface
   * @param ips address of each interface
   * @param ifNames name of each interface
   */
  public ConMatrix(String subnet, String[] nodes, String[] ips, String[] ifNames)
  {
    m_subnet = subnet;
    // The arrays are stored, not copied, and must be index-aligned with ips; toString reads every
    // one per row.
    m_nodes = nodes;
    m_ips = ips;
    m_ifNames = ifNames;
    // The size is fixed by ips at construction, e.g. 3 interfaces give a 3x3 matrix, all false.
    m_matrix = new boolean[ips.length][ips.length];
  }

  /** @return the matrix itself, for the check to fill */
  public boolean[][] getMatrixForChange()
  {
    // The live array is returned, so writes change this matrix.
    return m_matrix;
  }

  /**
   * @param status 1 when all interfaces are connected, 3 when some are not
   * @param complete true when the check has finished
   */
  public void setStatus(int status, boolean complete)
  {
    m_status = status;
    m_complete = complete;
  }

  /** @return the status: 1 all connected, 3 partly, 5 not checked */
  public int getStatus()
  {
    return m_status;
  }

  /** @param ips the addresses of the interfaces */
  public void setIPList(String[] ips)
  {
    // Only the list is replaced; the matrix is not resized, so it must keep the same length.
    m_ips = ips;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("subnet " + m_subnet + " status " + m_status
      + (m_complete ? "" : " (incomplete)"));
    for (int i = 0; i < m_matrix.length; i++)
    {
      sb.append("\n  ").append(m_nodes[i]).append(':').append(m_ifNames[i]).append(':').append(m_ips[i])
        .append(' ').append(Arrays.toString(m_matrix[i]));
    }
    return sb.toString();
  }
}
