package oracle.ops.verification.framework.network;

import java.util.Vector;

/**
 * The network interfaces of one node.
 */
public class NodeInfo
{
  /**
   * This is the live list, not a copy, so whatever a caller adds or removes changes the node.
   * Subnet.classifyToSubnets walks it in this order.
   */
  private Vector<InterfaceInfo> m_interfaces = new Vector<InterfaceInfo>();

  /** @return the interfaces, in the order the node listed them */
  public Vector<InterfaceInfo> getInterfaces()
  {
    return m_interfaces;
  }
}
