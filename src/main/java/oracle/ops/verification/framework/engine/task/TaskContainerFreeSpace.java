package oracle.ops.verification.framework.engine.task;

/**
 * Checks that the file system that will contain a path, which need not exist yet (the file system
 * of its nearest existing parent on each node), has at least the required free space.
 */
public class TaskContainerFreeSpace extends TaskFreeSpace
{
    /**
     * @param nodeList   the nodes to verify
     * @param path       the path that is to be created or filled
     * @param requiredMB the free space required, in megabytes
     */
    public TaskContainerFreeSpace(String[] nodeList, String path, int requiredMB)
    {
        super(nodeList, path, requiredMB);
    }

    /**
     * @return a shell expression that gives the nearest existing parent of the path on the node
     */
    protected String getDfLocation()
    {
        // Walks up with dirname until a path exists. For example, "/u01/app/new/dir" with only
        // "/u01" existing gives "/u01". The loop ends because dirname reaches "/" or "." at last.
        // The outer double quotes keep a path with spaces as one df argument.
        return "\"$(p='" + m_location + "'; while [ ! -e \"$p\" ]; do p=$(dirname \"$p\"); done; echo \"$p\")\"";
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4438", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4491", false, m_location, Integer.toString(m_requiredMB));
    }
}
