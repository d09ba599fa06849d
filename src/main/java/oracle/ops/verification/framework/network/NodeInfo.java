package oracle.ops.verification.framework.network;

import java.util.Vector;

/**
 * The network interfaces of one node.
 */
public class NodeInfo
{
  private String m_node;
  private Vector<InterfaceInfo> m_interfaces = new Vector<InterfaceInfo>();

  /** @param node the node name */
  public NodeInfo(String node)
  {
    m_node = node;
  }

  /** @return the node name */
  public String getNodeName()
  {
    return m_node;
  }

  /** @return the interfaces, in the order the node listed them */
  public Vector<InterfaceInfo> getInterfaces()
  {
    return m_interfaces;
  }
}
