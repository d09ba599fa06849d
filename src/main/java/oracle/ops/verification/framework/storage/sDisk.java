package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.StorageSize;

/**
 * A disk on a Unix node, identified by its signature (WWN, serial or partition table id).
 */
public class sDisk extends StorageInfo
{
    private String m_signature;
    /**
     * Starts true, so the disk keys on its signature unless a parser clears this flag.
     */
    private boolean m_signatureOk = true;
    private StorageSize m_size;
    private Integer m_numPartitions;
    private String m_owner;
    private String m_group;
    private String m_permissions;

    /**
     * @param name      the device path
     * @param signature the disk signature
     */
    public sDisk(String name, String node, String signature)
    {
        // Type code 1 is DISK. The device path fills the preferred, real and original path, and
        // access is unknown (-1).
        super(name, node, name, 1, name, -1);
        m_signature = signature;
    }

    /** @return the signature */
    public String getSignature()
    {
        return m_signature;
    }

    /** @return false if the disk has no usable signature */
    public boolean getSignatureStatus()
    {
        // VerifyStorage keys the disk on its signature only while this is true. Otherwise it uses
        // name and node.
        return m_signatureOk;
    }

    /** Marks the signature good (true) or bad. */
    public void setSignatureStatus(boolean ok)
    {
        m_signatureOk = ok;
    }

    /** Sets the size. */
    public void setSize(StorageSize size)
    {
        m_size = size;
    }

    /** Sets the number of partitions. */
    public void setNumPartitions(Integer numPartitions)
    {
        m_numPartitions = numPartitions;
    }

    /** Sets the owner. */
    public void setOwner(String owner)
    {
        m_owner = owner;
    }

    /** Sets the group. */
    public void setGroup(String group)
    {
        m_group = group;
    }

    /** Sets the permissions (octal). */
    public void setPermissions(String permissions)
    {
        m_permissions = permissions;
    }

    public String toString()
    {
        // Fields that were never set print as null.
        return getName() + " on " + getNode() + ": signature '" + m_signature + "'" + (m_signatureOk ? "" : " (bad)")
            + ", " + m_size + ", " + m_numPartitions + " partitions, " + m_owner + ":" + m_group + " " + m_permissions;
    }
}
