package oracle.ops.verification.framework.engine.task;

/**
 * State of the GNS and GNS VIP resources on one node.
 */
public class GNSData
{
  /**
   * Every field is set only in the constructor, so an instance is a fixed snapshot of one node.
   */
  private String m_node;
  private boolean m_gnsEnabled;
  private boolean m_gnsRunning;
  private boolean m_vipEnabled;
  private boolean m_vipRunning;

  /**
   * @param node the node
   * @param gnsEnabled GNS is enabled on the node
   * @param gnsRunning GNS runs on the node
   * @param vipEnabled the GNS VIP is enabled on the node
   * @param vipRunning the GNS VIP runs on the node
   */
  public GNSData(String node, boolean gnsEnabled, boolean gnsRunning, boolean vipEnabled, boolean vipRunning)
  {
    m_node = node;
    m_gnsEnabled = gnsEnabled;
    m_gnsRunning = gnsRunning;
    m_vipEnabled = vipEnabled;
    m_vipRunning = vipRunning;
  }

  /** @return the node */
  public String getNodeName()
  {
    return m_node;
  }

  /** @return true if GNS is enabled */
  public boolean isGNSEnabled()
  {
    return m_gnsEnabled;
  }

  /** @return true if GNS runs */
  public boolean isGNSRunning()
  {
    return m_gnsRunning;
  }

  /** @return true if the GNS VIP is enabled */
  public boolean isGNSVIPEnabled()
  {
    return m_vipEnabled;
  }

  /** @return true if the GNS VIP runs */
  public boolean isGNSVIPRunning()
  {
    return m_vipRunning;
  }
}
