/*
 * Looks up the group on each node of m_nodeList through GlobalExecution into a private ResultSet,
 * prints a node, status and comment table from it, then merges the results into m_resultSet and
 * prints the overall verdict. Status OPERATION_SUCCESSFUL passes. VERIFICATION_FAILED means the
 * group is missing (message 7539). Any other status is reported as unknown (message 7540).
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that an operating system group exists on every node.
 */
public class TaskGroupExistence extends Task
{
    private static final String CONSTRAINT_NAME = s_msgBundle.getMessage("4409", false);
    private String m_group;

    /**
     * @param group the group to look for
     */
    public TaskGroupExistence(String group)
    {
        m_group = group;
    }

    /**
     * Looks the group up on the nodes; a node without it fails, a node that cannot be asked is
     * unknown.
     *
     * @return true if the group exists on every node
     */
    public boolean performTask()
    {
        ResultSet grpRs = new ResultSet();
        new GlobalExecution().checkGroup(m_nodeList, m_group, grpRs);
        ReportUtil.blankln();
        ReportUtil.println(s_msgBundle.getMessage("1012", false, CONSTRAINT_NAME, m_group));
        ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS, ReportUtil.COMMENT);
        for (Result result : grpRs.getResultTable().values())
        {
            String node = result.getNode();
            if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
            {
                // For a passing node the result info at index 1 is shown in parentheses, so the
                // lookup must leave at least two entries there or elementAt throws.
                ReportUtil.writeRecord(node, ReportUtil.PASSED,
                    ReportUtil.EXIST + "(" + result.getResultInfoSet().elementAt(1) + ")");
                continue;
            }
            boolean missing = result.getStatus() == Result.VERIFICATION_FAILED;
            // Any status other than success or verification failure, such as an operation failure,
            // is treated as unknown rather than missing.
            String id = missing ? "7539" : "7540";
            result.addErrorDescription(new ErrorDescription(
                s_msgBundle.getMessage(id, true, m_group, node), s_msgBundle, id));
            ReportUtil.writeRecord(node, missing ? ReportUtil.FAILED : ReportUtil.UNKNOWN,
                missing ? ReportUtil.NOTEXIST : ReportUtil.UNKNOWN);
        }
        m_resultSet.uploadResultSet(grpRs);
        // The verdict is read from m_resultSet after the upload, so it covers the node results
        // just filed.
        boolean passed = m_resultSet.allSuccess();
        ReportUtil.printResult(s_msgBundle.getMessage(passed ? "1002" : "1004", false, CONSTRAINT_NAME, m_group));
        return passed;
    }

    public String getDefaultElementName()
    {
        return CONSTRAINT_NAME + ": " + m_group;
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4459", false, m_group);
    }
}
