/* Stand-in for the vendor's clusterware command-tools library: one line of the network interface tool's listing. */
package oracle.cluster.cmdtools;

import java.net.InetAddress;

/**
 * A network interface with its subnet and type (PUBLIC or PRIVATE).
 */
public class OIFCFGResult
{
    private final InetAddress m_subnet;
    private final String m_type;

    /**
     * @param ifName the interface name; not kept, no caller reads it
     */
    public OIFCFGResult(String ifName, InetAddress subnet, String type)
    {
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
