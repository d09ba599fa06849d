package oracle.ops.verification.framework.storage;

/**
 * The storage behind a path on one node: its name, type and real path, and the key that is the
 * same on every node that sees the same storage.
 */
public class StorageInfo
{
    private String m_name;
    private String m_node;
    private String m_realPath;
    private int m_type;
    private String m_origPath;
    private int m_access;
    /**
     * Set only through the package-private setter during discovery. It stays null until the volume
     * is found.
     */
    private String m_storageKey;

    /**
     * @param prefName the preferred name of the storage (mount point or device)
     * @param node     the node
     * @param realPath the path with links resolved
     * @param type     storage type code (see sStorageUtil)
     * @param origPath the path as given
     * @param access   r=4 w=2 x=1 access bits of the path, -1 if unknown
     */
    public StorageInfo(String prefName, String node, String realPath, int type, String origPath,
                       int access)
    {
        m_name = prefName;
        m_node = node;
        m_realPath = realPath;
        m_type = type;
        m_origPath = origPath;
        // -1 means unknown. setAccess may replace it later.
        m_access = access;
    }

    /** @return the preferred name of the storage */
    public String getName()
    {
        return m_name;
    }

    /** @return the node */
    public String getNode()
    {
        return m_node;
    }

    /** @return the path with links resolved */
    public String getRealPath()
    {
        return m_realPath;
    }

    /** @return the storage type code */
    public int getType()
    {
        return m_type;
    }

    /** @return the path as given */
    public String getOrigPath()
    {
        return m_origPath;
    }

    /** @return the access bits (r=4 w=2 x=1), -1 if unknown */
    public int getAccess()
    {
        return m_access;
    }

    /** Sets the access bits. */
    public void setAccess(int access)
    {
        m_access = access;
    }

    /** @return the key of the storage volume, equal on the nodes that share it; null if unknown */
    public String getStorageKey()
    {
        return m_storageKey;
    }

    /**
     * Package-private so that only storage discovery assigns the key that decides sharedness.
     */
    void setStorageKey(String key)
    {
        m_storageKey = key;
    }

    public String toString()
    {
        // For example, type 2, name /mnt, real path /mnt/data and node n1 print "NFS /mnt
        // (/mnt/data) on n1". An unlisted code prints UNKNOWN.
        return sStorageUtil.getTypeStr(m_type) + " " + m_name + " (" + m_realPath + ") on " + m_node;
    }
}
