package oracle.ops.verification.framework.storage;

/**
 * A path on an NFS mount.
 */
public class NFSInfo extends StorageInfo
{
    private String m_server;
    private String m_pathOnServer;
    private String m_mntOpts;

    /**
     * @param path         the path (the mount directory when no path was asked for)
     * @param server       the NFS server
     * @param pathOnServer the exported directory
     * @param mntOpts      the mount options
     * @param fs           the file system data
     */
    public NFSInfo(String node, String path, String server, String pathOnServer, String mntOpts,
                   FSInfo fs)
    {
        // Type code 2 is NFS. The path fills the preferred, real and original path. The access
        // bits are read from fs, so fs must not be null.
        super(path, node, path, 2, path, fs.getAccess());
        m_server = server;
        m_pathOnServer = pathOnServer;
        m_mntOpts = mntOpts;
    }

    /** @return "server:exported directory" */
    public String getExport()
    {
        // VerifyStorage keys NFS volumes on this string, for example "srv1:/export/data".
        return m_server + ":" + m_pathOnServer;
    }

    public String toString()
    {
        return getName() + " on " + getNode() + ": " + getExport() + " (" + m_mntOpts + ")";
    }
}
