package oracle.ops.verification.framework.engine.task;

/**
 * Checks the administrative privileges of the installing user for an operation: that the user
 * exists and belongs to the inventory, OSDBA and ASM groups the operation needs. sAdminPriv does
 * the check.
 */
public class TaskAdminPrivileges extends Task
{
    private String m_operation;
    private String m_osdba;
    private String m_oraInv;
    private String m_asmgrp;
    private String m_oracleHome;

    /**
     * @param nodeList  the nodes to verify
     * @param operation "crs_inst", "ha_config", "db_inst" or "db_config"
     * @param osdba     the OSDBA group, or null for the default
     * @param oraInv    the inventory group, or null for the default
     * @param asmgrp    the ASM group, or null for the default
     */
    public TaskAdminPrivileges(String[] nodeList, String operation, String osdba, String oraInv, String asmgrp)
    {
        super(nodeList);
        m_operation = operation;
        m_osdba = osdba;
        m_oraInv = oraInv;
        m_asmgrp = asmgrp;
    }

    /** Sets the database home whose OSDBA group "db_config" checks. */
    public void setOracleHome(String oracleHome)
    {
        m_oracleHome = oracleHome;
    }

    /**
     * Package-private accessors for the helper, which is given this task; null means the default
     * group.
     */
    String getOSDBA()
    {
        return m_osdba;
    }

    String getOraInv()
    {
        return m_oraInv;
    }

    String getASMGRP()
    {
        return m_asmgrp;
    }

    /**
     * Null unless setOracleHome was called.
     */
    String getOracleHome()
    {
        return m_oracleHome;
    }

    /**
     * @return true if the privileges are in place on every node
     */
    public boolean performTask()
    {
        // The helper gets the task's node list and result set, so its per-node results are the
        // ones this task reports.
        return new sAdminPriv(m_nodeList, m_operation, m_resultSet, this).checkAdminPriv();
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4428", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4479", false, m_operation);
    }
}
