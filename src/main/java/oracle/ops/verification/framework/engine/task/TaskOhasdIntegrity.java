package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks the start-up configuration of the high availability services daemon (ohasd) on every
 * node: its init scripts and its respawn entry in the inittab. sTaskOhasdIntegrity checks a node.
 */
public class TaskOhasdIntegrity extends Task
{
    /**
     * @param nodeList the nodes to verify
     */
    public TaskOhasdIntegrity(String[] nodeList)
    {
        super(nodeList);
    }

    /**
     * Checks each node; a node with a missing file or entry fails, a node that could not be
     * checked keeps the status 2 the helper gave it.
     *
     * @return true if every node passed
     */
    public boolean performTask()
    {
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5282", false));
        sTaskOhasdIntegrity helper = new sTaskOhasdIntegrity(this);
        for (String node : m_nodeList)
        {
            // A fresh ResultSet per node, so getErrors sees only this node's errors.
            ResultSet nodeRs = new ResultSet();
            helper.checkOhasdConfig(node, nodeRs);
            Result result = nodeRs.getResult(node);
            // A status of 2 from the helper stands. Otherwise, including when the helper filed no
            // result, the node gets 1 without errors and 3 with any.
            if (result == null || result.getStatus() != Result.OPERATION_FAILED)
            {
                boolean clean = nodeRs.getErrors().isEmpty();
                Trace.out("ohasd configuration on node " + node + (clean ? " is complete" : " has errors"));
                nodeRs.addResult(node, clean ? Result.OPERATION_SUCCESSFUL : Result.VERIFICATION_FAILED);
            }
            m_resultSet.uploadResultSet(nodeRs);
        }
        boolean passed = m_resultSet.allSuccess();
        ReportUtil.sureprintln(s_msgBundle.getMessage(passed ? "5283" : "5284", false));
        return passed;
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("5280", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("5281", false);
    }
}
