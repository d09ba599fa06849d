package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;
import java.util.List;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that the software of a home carries the same bug fixes on every node, as listed by the
 * home's patch inventory; sTaskBinaryMatching builds the inventory command and reads its output.
 */
public class TaskBinaryMatching extends Task
{
    /** The home whose inventory is compared. */
    String m_exeHome;

    /**
     * @param nodeList the nodes to verify
     * @param exeHome  the home
     */
    public TaskBinaryMatching(String[] nodeList, String exeHome)
    {
        super(nodeList);
        m_exeHome = exeHome;
    }

    /**
     * Lists the fixed bugs of the home on each node and compares them with the first node that
     * answered; a node whose inventory cannot be listed fails with status 2.
     *
     * @return true if every node has the same fixes
     */
    public boolean performTask()
    {
        ReportUtil.println(s_msgBundle.getMessage("9900", false, m_exeHome));
        sTaskBinaryMatching helper = new sTaskBinaryMatching(this);
        ResultSet invRs = new ResultSet();
        Hashtable<String, String> outputs =
            new GlobalExecution().runExeWithOutput(m_nodeList, helper.getLSInventoryCommand(), invRs, true);
        List<String> refBugs = null;
        String refNode = null;
        for (String node : m_nodeList)
        {
            Result result = invRs.getResult(node);
            String output = outputs.get(node);
            // A node whose inventory could not be listed is skipped, so it never becomes the
            // reference and is not compared.
            if (output == null || !"0".equals(VerificationUtil.fetchVerificationResult(output)))
            {
                result.setStatus(Result.OPERATION_FAILED);
                result.addErrorDescription(new ErrorDescription("9907", new String[] {m_exeHome, node}, s_msgBundle));
                continue;
            }
            // The first element of the result info holds the output lines of the inventory
            // command.
            List<String> bugs = helper.parseLSInvCommandOutput((String[]) result.getResultInfoSet().elementAt(0));
            // The first node that answered becomes the reference. If no node answered, refBugs
            // stays null and every node has already failed.
            if (refBugs == null)
            {
                refBugs = bugs;
                refNode = node;
            }
            else if (!refBugs.equals(bugs))
            {
                result.setStatus(Result.VERIFICATION_FAILED);
                result.addErrorDescription(new ErrorDescription("9903", new String[] {m_exeHome, node, refNode}, s_msgBundle));
            }
        }
        // Merged before reporting so that allSuccess sees the statuses set above.
        m_resultSet.uploadResultSet(invRs);
        ReportUtil.printErrorNodes(m_resultSet);
        boolean passed = m_resultSet.allSuccess();
        ReportUtil.printResult(s_msgBundle.getMessage(passed ? "9901" : "9902", false, m_exeHome));
        return passed;
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("6501", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("6701", false, m_exeHome);
    }
}
