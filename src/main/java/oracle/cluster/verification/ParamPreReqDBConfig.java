package oracle.cluster.verification;

/**
 * Parameters of the verifications of one configured database.
 */
public class ParamPreReqDBConfig extends ParamPreReq
{
    /**
     * Fixed at construction; the class has no setter, so the home never changes afterward.
     */
    private String m_dbHome;

    /**
     * @param dbHome the home of the database
     */
    public ParamPreReqDBConfig(String dbHome)
    {
        m_dbHome = dbHome;
    }

    /**
     * @param group the inventory group
     */
    public void setOraInv(String group)
    {
        // Fills the same field that ParamPreReqCRSInst.setORAINVgroup sets.
        m_oraInvGroup = group;
    }

    /**
     * @return the home of the database
     */
    public String getDBHome()
    {
        return m_dbHome;
    }
}
