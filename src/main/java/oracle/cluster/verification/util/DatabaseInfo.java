package oracle.cluster.verification.util;

import oracle.ops.mgmt.cluster.Version;

/**
 * The home and release of a database registered with the clusterware.
 */
public class DatabaseInfo
{
    /**
     * Both fields are final, so an instance is fixed once built.
     */
    private final String m_home;
    private final Version m_version;

    /**
     * @param home    the database home
     * @param version the release of the database software
     */
    public DatabaseInfo(String home, Version version)
    {
        m_home = home;
        m_version = version;
    }

    /** @return the database home */
    public String getHome()
    {
        return m_home;
    }

    /** @return the release of the database software */
    public Version getVersion()
    {
        return m_version;
    }
}
