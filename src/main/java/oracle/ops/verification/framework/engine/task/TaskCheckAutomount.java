package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that automatic mounting of new volumes is enabled on every node (a Windows setting;
 * other platforms report it disabled) through VerificationUtil; sTaskCheckAutomount has no part in it.
 */
public class TaskCheckAutomount extends Task
{
    /**
     * @param nodeList the nodes to verify
     */
    public TaskCheckAutomount(String[] nodeList)
    {
        super(nodeList);
    }

    /**
     * @return true if automount is enabled on every node
     */
    public boolean performTask()
    {
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5552", false));
        for (String node : m_nodeList)
        {
            // Queried one node at a time so that each node gets its own result.
            boolean enabled = VerificationUtil.isAutoMountEnabled(new String[] {node});
            // A disabled node gets status 3, the one the error description below goes with.
            m_resultSet.addResult(node, enabled ? 1 : 3);
            if (!enabled)
            {
                m_resultSet.addErrorDescription(node, new ErrorDescription("5556", new String[] {node}, s_msgBundle));
            }
        }
        boolean passed = m_resultSet.allSuccess();
        ReportUtil.sureprintln(s_msgBundle.getMessage(passed ? "5553" : "5554", false));
        return passed;
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("5550", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("5551", false);
    }
}
