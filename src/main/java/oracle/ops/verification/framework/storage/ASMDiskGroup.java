package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.StorageSize;

/**
 * An ASM disk group: its name, total size and free space.
 */
public class ASMDiskGroup
{
    /**
     * Set only by the constructor, with no setters, so a disk group is fixed once built. Values
     * are stored as given, nulls included.
     */
    private String m_name;
    private StorageSize m_size;
    private StorageSize m_free;

    /**
     * @param name the disk group name
     * @param size the total size
     * @param free the free space
     */
    public ASMDiskGroup(String name, StorageSize size, StorageSize free)
    {
        m_name = name;
        m_size = size;
        m_free = free;
    }

    /** @return the name */
    public String getName()
    {
        return m_name;
    }

    /** @return the total size */
    public StorageSize getSize()
    {
        return m_size;
    }

    /** @return the free space */
    public StorageSize getFree()
    {
        return m_free;
    }
}
