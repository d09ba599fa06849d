package oracle.ops.verification.framework.storage;

/**
 * A volume of the cluster file system, identified by its GUID.
 */
public class OCFSInfo extends StorageInfo
{
    private String m_device;
    private String m_guid;

    /**
     * @param path   the mount directory or the path asked for
     * @param device the device
     * @param guid   the volume GUID
     */
    public OCFSInfo(String node, String path, String device, String guid)
    {
        // Type code 7 is OCFS, and access -1 means unknown. The path fills the preferred, real and
        // original path.
        super(path, node, path, 7, path, -1);
        m_device = device;
        m_guid = guid;
    }

    /** @return the device */
    public String getDevice()
    {
        return m_device;
    }

    /** @return the volume GUID */
    public String getSignature()
    {
        // VerifyStorage keys cluster file system volumes on this GUID, so nodes with the same GUID
        // match.
        return m_guid;
    }

    public String toString()
    {
        return getName() + " on " + getNode() + ": " + m_device + " " + m_guid;
    }
}
