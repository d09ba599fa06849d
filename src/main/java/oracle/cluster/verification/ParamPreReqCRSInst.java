package oracle.cluster.verification;

/**
 * Parameters of the clusterware installation verifications.
 */
public class ParamPreReqCRSInst extends ParamPreReq
{
    /**
     * @param group the inventory group
     */
    public void setORAINVgroup(String group)
    {
        // Fills the shared field that getOraInvGroup returns; null is not checked.
        m_oraInvGroup = group;
    }
}
