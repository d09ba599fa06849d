package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that the file system of a location has at least the required free space on every node;
 * sTaskFreeSpace builds the df command and reads its columns.
 */
public class TaskFreeSpace extends Task
{
    /**
     * Protected so that a subclass can build its own df location and description from them.
     */
    protected String m_location;
    protected int m_requiredMB;

    /**
     * @param nodeList   the nodes to verify
     * @param location   the path whose file system is checked
     * @param requiredMB the free space required, in megabytes
     */
    public TaskFreeSpace(String[] nodeList, String location, int requiredMB)
    {
        super(nodeList);
        m_location = location;
        m_requiredMB = requiredMB;
    }

    /**
     * @return the path given to df on the node
     */
    protected String getDfLocation()
    {
        // Subclasses may return a shell expression instead of the plain path.
        return m_location;
    }

    /**
     * Runs df for the location on the nodes: a node whose location has no file system, or whose
     * file system has less free space than required, fails.
     *
     * @return true if every node has the space
     */
    public boolean performTask()
    {
        // The element name is overridable, so the messages show the subclass's name.
        String constraint = getDefaultElementName();
        ReportUtil.blankln();
        ReportUtil.println(s_msgBundle.getMessage("1012", false, constraint, m_location));
        sTaskFreeSpace helper = new sTaskFreeSpace();
        ResultSet dfRs = new ResultSet();
        Hashtable<String, String> outputs =
            new GlobalExecution().runExeWithOutput(m_nodeList, helper.getCommand(getDfLocation()), dfRs);
        ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.STATUS);
        // Only nodes with a result in dfRs are reported.
        for (Result result : dfRs.getResultTable().values())
        {
            String node = result.getNode();
            String output = outputs.get(node);
            // With no output the row shows unknown values, and the status is left as the command
            // set it.
            if (output == null)
            {
                ReportUtil.writeRecord(node, ReportUtil.UNKNOWN, m_requiredMB + "MB", ReportUtil.UNKNOWN);
                continue;
            }
            String value = VerificationUtil.fetchVerificationValue(output);
            String mount = helper.getData(value, sTaskFreeSpace.mountPoint);
            // Any fraction of the free space is dropped before the comparison.
            long free = (long) VerificationUtil.parseStringToNumber(helper.getData(value, sTaskFreeSpace.freeSpace));
            result.setHasResultValues(true);
            result.setExpectedValue(m_requiredMB + "MB");
            result.setActualValue(free + "MB");
            // A mount of "UNKNOWN" means no file system was found for the location. Free space
            // equal to the requirement passes.
            if ("UNKNOWN".equals(mount) || free < m_requiredMB)
            {
                result.setStatus(Result.VERIFICATION_FAILED);
                String id = "UNKNOWN".equals(mount) ? "7592" : "7501";
                String msg = s_msgBundle.getMessage(id, true, m_location, node, Long.toString(free), Integer.toString(m_requiredMB));
                ReportUtil.printError(msg);
                result.addErrorDescription(new ErrorDescription(msg, s_msgBundle, id));
            }
            // The row shows PASSED only while the status is still OPERATION_SUCCESSFUL.
            ReportUtil.writeRecord(node + ":" + mount, free + "MB", m_requiredMB + "MB",
                result.getStatus() == Result.OPERATION_SUCCESSFUL ? ReportUtil.PASSED : ReportUtil.FAILED);
        }
        // Merged before allSuccess so that the failures set above count.
        m_resultSet.uploadResultSet(dfRs);
        boolean passed = m_resultSet.allSuccess();
        ReportUtil.printResult(s_msgBundle.getMessage(passed ? "1002" : "1004", false, constraint, m_location));
        return passed;
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4408", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4458", false, m_location, Integer.toString(m_requiredMB));
    }
}
