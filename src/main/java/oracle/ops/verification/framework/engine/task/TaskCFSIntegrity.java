package oracle.ops.verification.framework.engine.task;

/**
 * Checks the integrity of a cluster file system: its configuration on every node and shared
 * access to it. sTaskCFSIntegrity does the check.
 */
public class TaskCFSIntegrity extends Task
{
    /** The cluster file system whose shared access is checked. */
    String m_fileSystem;

    /**
     * @param nodeList the nodes to verify
     */
    public TaskCFSIntegrity(String[] nodeList)
    {
        // m_fileSystem stays null until setFileSystem is called, and the description then shows
        // null.
        super(nodeList);
    }

    /** Sets the cluster file system (a mount point or device) to check. */
    public void setFileSystem(String fileSystem)
    {
        m_fileSystem = fileSystem;
    }

    /**
     * @return true if every part of the check passed on every node
     */
    public boolean performTask()
    {
        // The helper reads the node list, result set and file system from the task it is given.
        return new sTaskCFSIntegrity(this).performCheck();
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4422", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4473", false, m_fileSystem);
    }
}
