package oracle.ops.verification.framework.network;

/**
 * One IPv4 address of a network interface of a node, with the number of its subnet.
 */
public class InterfaceInfo
{
  private String m_node;
  private String m_name;
  private String m_ip;
  private String m_subnet;

  /**
   * @param node node of the interface
   * @param name interface name
   * @param ip address
   * @param subnet subnet number, e.g. 192.168.1.0
   */
  public InterfaceInfo(String node, String name, String ip, String subnet)
  {
    m_node = node;
    m_name = name;
    m_ip = ip;
    // Stored as given; nothing checks that ip lies in subnet.
    m_subnet = subnet;
  }

  /** @return the node */
  public String getNode()
  {
    return m_node;
  }

  /** @return the interface name */
  public String getName()
  {
    return m_name;
  }

  /** @return the address */
  public String getIP()
  {
    return m_ip;
  }

  /** @return the subnet number */
  public String getSubnet()
  {
    return m_subnet;
  }

  public String toString()
  {
    return m_node + ":" + m_name + ":" + m_ip + " (subnet " + m_subnet + ")";
  }
}
