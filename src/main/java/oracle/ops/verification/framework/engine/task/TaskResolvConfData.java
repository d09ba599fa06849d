package oracle.ops.verification.framework.engine.task;

import java.util.List;
import java.util.Vector;

/**
 * The domain, search and nameserver entries read from the resolver configuration file of one node;
 * each entry is kept once per line it was found on.
 */
public class TaskResolvConfData
{
    private String m_nodeName;
    /**
     * Setters append, so a value repeated on several lines is kept once per line.
     */
    private List<String> m_domains = new Vector<String>();
    private List<String> m_searchOrders = new Vector<String>();
    private List<String> m_nameServers = new Vector<String>();

    /** Sets the node the entries were read from. */
    public void setNodeName(String nodeName)
    {
        m_nodeName = nodeName;
    }

    /** Adds the value of a domain line. */
    public void setDomain(String domain)
    {
        m_domains.add(domain);
    }

    /** Adds the value of a search line. */
    public void setSearchOrder(String searchOrder)
    {
        m_searchOrders.add(searchOrder);
    }

    /** Adds the value of a nameserver line. */
    public void setNameServer(String nameServer)
    {
        m_nameServers.add(nameServer);
    }

    /** @return true if a domain line was found */
    public boolean isDomainDefined()
    {
        return !m_domains.isEmpty();
    }

    /** @return true if a search line was found */
    public boolean isSearchOrderDefined()
    {
        return !m_searchOrders.isEmpty();
    }

    /** @return true if a nameserver line was found */
    public boolean isNameServerDefined()
    {
        return !m_nameServers.isEmpty();
    }

    /** @return the number of domain lines */
    public int getDomainCount()
    {
        return m_domains.size();
    }

    /** @return the value of the i-th domain line */
    public String getDomainName(int i)
    {
        // i must be below getDomainCount(); Vector.get throws otherwise.
        return m_domains.get(i);
    }

    /** @return the number of search lines */
    public int getSearchOrderCount()
    {
        return m_searchOrders.size();
    }

    /** @return the value of the i-th search line */
    public String getSearchOrder(int i)
    {
        return m_searchOrders.get(i);
    }

    /** @return the number of nameserver lines */
    public int getNameServerCount()
    {
        return m_nameServers.size();
    }

    /** @return the nameservers, in file order */
    public List<String> getNameServer()
    {
        // Returns the list itself, not a copy, so changes by the caller change this object.
        return m_nameServers;
    }
}
