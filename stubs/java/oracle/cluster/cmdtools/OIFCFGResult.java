/* Stand-in for the vendor's clusterware command-tools library: one line of the network interface tool's listing. */
package oracle.cluster.cmdtools;

import java.net.InetAddress;

/**
 * A network interface with its subnet and type (PUBLIC or PRIVATE).
 */
public class OIFCFGResult
{
    private final String m_ifName;
    private final InetAddress m_subnet;
    private final String m_type;

    public OIFCFGResult(String ifName, InetAddress subnet, String type)
    {
        m_ifName = ifName;
        m_subnet = subnet;
        m_type = type;
    }

    /** @return the subnet address */
    public InetAddress getSubnet()
    {
        return m_subnet;
    }

    /** @return the interface type, e.g. "PUBLIC" */
    public String getInterfaceType()
    {
        return m_type;
    }
}
