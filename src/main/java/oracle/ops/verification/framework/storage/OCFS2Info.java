package oracle.ops.verification.framework.storage;

/**
 * A volume of the cluster file system, version 2, with its file system data.
 */
public class OCFS2Info extends OCFSInfo
{
    private FSInfo m_fsInfo;

    /**
     * @param path   the mount directory or the path asked for
     * @param device the device
     * @param guid   the volume GUID
     */
    public OCFS2Info(String node, String path, String device, String guid)
    {
        // Keeps type code 7 from OCFSInfo, not 8. The file system data stays null until setFSInfo
        // is called.
        super(node, path, device, guid);
    }

    /** @return the file system data */
    public FSInfo getFSInfo()
    {
        return m_fsInfo;
    }

    /** Sets the file system data. */
    public void setFSInfo(FSInfo fsInfo)
    {
        m_fsInfo = fsInfo;
    }
}
