package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that no two different user names share a user ID on the nodes.
 */
public class TaskUsersWithSameID extends Task
{
    private String m_uid;

    /**
     * @param nodeList the nodes to verify
     * @param uid      the user ID
     */
    public TaskUsersWithSameID(String[] nodeList, String uid)
    {
        super(nodeList);
        m_uid = uid;
    }

    /**
     * Lists the users of the ID on each node; a node with several different names fails.
     *
     * @return true if every node has at most one user name for the ID
     */
    public boolean performTask()
    {
        ReportUtil.println(s_msgBundle.getMessage("4131", false, m_uid));
        ResultSet uidRs = new ResultSet();
        // The analyser marks a node verification-failed when several names share the uid, and then
        // stores those names as info[0].
        new GlobalExecution().checkUsersWithSameID(m_nodeList, m_uid, uidRs);
        for (Result result : uidRs.getResultTable().values())
        {
            String node = result.getNode();
            // Only verification failures are reported here; a node whose helper did not run keeps
            // its own status and gets no message.
            if (result.getStatus() == Result.VERIFICATION_FAILED)
            {
                // elementAt(0) is read only under this status, where the analyser has stored the
                // name list.
                String msg = s_msgBundle.getMessage("4132", true, result.getResultInfoSet().elementAt(0), m_uid, node);
                ReportUtil.printError(msg);
                result.addErrorDescription(new ErrorDescription(msg, s_msgBundle, "4132"));
            }
        }
        m_resultSet.uploadResultSet(uidRs);
        boolean passed = m_resultSet.allSuccess();
        ReportUtil.printResult(s_msgBundle.getMessage(passed ? "4133" : "4134", false, m_uid));
        return passed;
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4137", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4138", false, m_uid);
    }
}
