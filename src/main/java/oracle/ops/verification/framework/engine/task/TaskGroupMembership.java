package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that a user is a member of a group on every node, as its primary group when required.
 */
public class TaskGroupMembership extends Task
{
    private static final String CONSTRAINT_NAME = s_msgBundle.getMessage("4410", false);
    private String m_user;
    private String m_group;
    private boolean m_primary;

    /**
     * @param user    the user
     * @param group   the group
     * @param primary true if the group must be the user's primary group, else any membership
     */
    public TaskGroupMembership(String user, String group, boolean primary)
    {
        m_user = user;
        m_group = group;
        m_primary = primary;
    }

    /**
     * Reads the user's groups on the nodes (the primary one first) and looks for the group.
     *
     * @return true if the user is in the group on every node
     */
    public boolean performTask()
    {
        ResultSet memberRs = new ResultSet();
        // The mode argument depends only on m_primary; what it selects is up to checkUserInGroup.
        new GlobalExecution().checkUserInGroup(m_nodeList, m_user, m_group, m_primary ? 1 : 3, memberRs);
        // Report subject "user:group", e.g. user u1 and group g1 give "u1:g1".
        String subject = m_user + ":" + m_group;
        ReportUtil.blankln();
        ReportUtil.println(s_msgBundle.getMessage("1012", false, CONSTRAINT_NAME, subject));
        ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS, ReportUtil.COMMENT);
        for (Result result : memberRs.getResultTable().values())
        {
            String node = result.getNode();
            if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
            {
                ReportUtil.writeRecord(node, ReportUtil.PASSED, ReportUtil.YES);
                continue;
            }
            boolean notMember = result.getStatus() == Result.VERIFICATION_FAILED;
            // Reads as !notMember ? "7568" : (m_primary ? "7567" : "7566"). Any non-success status
            // other than 3 takes 7568 and is shown as unknown. Only a missing membership picks its
            // message by m_primary.
            String id = !notMember ? "7568" : m_primary ? "7567" : "7566";
            result.addErrorDescription(new ErrorDescription(
                s_msgBundle.getMessage(id, true, m_user, m_group, node), s_msgBundle, id));
            ReportUtil.writeRecord(node, notMember ? ReportUtil.FAILED : ReportUtil.UNKNOWN,
                notMember ? ReportUtil.NO : ReportUtil.UNKNOWN);
        }
        m_resultSet.uploadResultSet(memberRs);
        // allSuccess covers every result in m_resultSet, including any filed before this task.
        boolean passed = m_resultSet.allSuccess();
        ReportUtil.printResult(s_msgBundle.getMessage(passed ? "1002" : "1004", false, CONSTRAINT_NAME, subject));
        return passed;
    }

    public String getDefaultElementName()
    {
        return CONSTRAINT_NAME + ": " + m_user + ":" + m_group;
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage(m_primary ? "4461" : "4460", false, m_user, m_group);
    }
}
