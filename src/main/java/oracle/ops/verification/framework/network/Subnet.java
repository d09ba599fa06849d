package oracle.ops.verification.framework.network;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Vector;

/**
 * A subnet and the interfaces of all nodes that are on it.
 */
public class Subnet
{
  private String m_subnet;
  private Vector<InterfaceInfo> m_interfaces = new Vector<InterfaceInfo>();

  private Subnet(String subnet)
  {
    m_subnet = subnet;
  }

  /**
   * Groups the interfaces of the nodes by subnet number.
   *
   * @return the subnets, in the order they are first found; each lists its interfaces in node order
   */
  public static Collection<Subnet> classifyToSubnets(Collection<NodeInfo> nodeInfos)
  {
    // A LinkedHashMap keeps each subnet where it was first seen. Example: node 1 lists interfaces
    // on s1 then s2, node 2 lists s2 then s1; the result is s1 then s2, and each holds node 1's
    // interface before node 2's.
    LinkedHashMap<String, Subnet> subnets = new LinkedHashMap<String, Subnet>();
    for (NodeInfo node : nodeInfos)
    {
      for (InterfaceInfo inf : node.getInterfaces())
      {
        // Interfaces whose subnet strings are equal share one Subnet. The first interface seen on
        // a subnet creates it through the private constructor.
        subnets.computeIfAbsent(inf.getSubnet(), Subnet::new).m_interfaces.add(inf);
      }
    }
    // The values are copied into a new Vector, so the result does not change if the map is used
    // again.
    return new Vector<Subnet>(subnets.values());
  }

  /** @return the subnet number */
  public String getSubnet()
  {
    return m_subnet;
  }

  /** @return the number of interfaces on the subnet */
  public int getNumInterfaces()
  {
    return m_interfaces.size();
  }

  /** @return the interfaces on the subnet, in a fixed order */
  public Collection<InterfaceInfo> getInterfaces()
  {
    // This returns the live list, so a caller that changes it also changes getNumInterfaces.
    return m_interfaces;
  }
}
