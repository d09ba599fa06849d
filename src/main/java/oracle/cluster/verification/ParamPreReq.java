package oracle.cluster.verification;

/**
 * Parameters common to the pre- and post-requisite verifications: the release the task lists are
 * chosen for and the inventory group.
 */
public abstract class ParamPreReq
{
    /**
     * Set only through setRelease and stays null until then.
     */
    private String m_release;
    /**
     * Protected so each subclass supplies its own setter for the group.
     */
    protected String m_oraInvGroup;

    /**
     * @param release the release, e.g. "11gr2"
     */
    public void setRelease(String release)
    {
        m_release = release;
    }

    /**
     * @return the release, or null when not set
     */
    public String getRelease()
    {
        return m_release;
    }

    /**
     * @return the inventory group, or null when not set
     */
    public String getOraInvGroup()
    {
        return m_oraInvGroup;
    }
}
