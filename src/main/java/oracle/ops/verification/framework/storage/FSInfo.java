package oracle.ops.verification.framework.storage;

/**
 * A mounted file system as statvfs describes it.
 */
public class FSInfo extends StorageInfo
{
    private int m_fstype;
    private long m_bsize;
    private long m_blocks;
    private long m_bfree;
    private long m_bavail;
    private long m_files;
    private long m_ffree;

    /**
     * @param fsname the file system (its mount source)
     * @param fstype the file system type number (statfs magic)
     * @param bsize  block size; blocks, bfree, bavail: total, free and available blocks
     * @param files  total and ffree free inodes
     * @param access access bits of the path
     */
    public FSInfo(String node, String fsname, int fstype, long bsize, long blocks, long bfree,
                  long bavail, long files, long ffree, int access)
    {
        // Type code 5 is FS in sStorageUtil. The file system name becomes the preferred name, and
        // the real and original paths stay null.
        super(fsname, node, null, 5, null, access);
        m_fstype = fstype;
        m_bsize = bsize;
        m_blocks = blocks;
        m_bfree = bfree;
        m_bavail = bavail;
        m_files = files;
        m_ffree = ffree;
    }

    /** @return the total number of blocks */
    public long getFSblocks()
    {
        return m_blocks;
    }

    /** @return the block size */
    public long getFSbsize()
    {
        return m_bsize;
    }

    public String toString()
    {
        // For example, 1000 blocks of size 4096 print as "1000x4096 bytes". The total of 4096000
        // bytes is not computed here.
        return getName() + " type " + m_fstype + ": " + m_blocks + "x" + m_bsize + " bytes, " + m_bfree
            + " free, " + m_bavail + " available, inodes " + m_ffree + "/" + m_files + " on " + getNode();
    }
}
