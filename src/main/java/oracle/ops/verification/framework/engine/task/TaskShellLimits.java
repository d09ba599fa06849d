package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that a soft or hard shell limit (open file descriptors or user processes) of the user
 * running the tool is at least the required value on every node; sTaskShellLimits builds the
 * ulimit command and reads its output.
 */
public class TaskShellLimits extends Task
{
    private boolean m_hard;
    private boolean m_maxProc;
    private int m_required;

    /**
     * @param nodeList  the nodes to verify
     * @param limitType "SOFT" or "HARD"
     * @param resource  "NOFILE" (open file descriptors) or "NPROC" (user processes)
     * @param required  the lowest acceptable limit
     */
    public TaskShellLimits(String[] nodeList, String limitType, String resource, int required)
    {
        super(nodeList);
        m_hard = "HARD".equalsIgnoreCase(limitType);
        m_maxProc = "NPROC".equalsIgnoreCase(resource);
        m_required = required;
    }

    /**
     * Reads the limit on the nodes (through bash, whose ulimit knows -u); a node below the
     * requirement fails, one whose limit cannot be read gets status 2.
     *
     * @return true if every node has the limit
     */
    public boolean performTask()
    {
        // The resource text is computed once and reused in the header, every error record and the
        // closing message.
        String resource = s_msgBundle.getMessage(m_maxProc ? "4358" : "4357", false);
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage(m_hard ? "4350" : "4359", false, resource));
        sTaskShellLimits helper = new sTaskShellLimits();
        // Four cases: hard or soft, crossed with process count or descriptor count; the parse
        // below must use the same pair.
        String cmd = m_hard ? (m_maxProc ? helper.getHardMaxProcLimitCommand() : helper.getHardMaxDescriptorLimitCommand())
                            : (m_maxProc ? helper.getSoftMaxProcLimitCommand() : helper.getSoftMaxDescriptorLimitCommand());
        ResultSet limitRs = new ResultSet();
        // With english true the command runs after LC_ALL=C so the ulimit output can be parsed;
        // the single-quote wrapping means cmd must hold no single quote.
        Hashtable<String, String> outputs =
            new GlobalExecution().runExeWithOutput(m_nodeList, "bash -c '" + cmd + "'", limitRs, true);
        ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED, ReportUtil.STATUS);
        // Every node gets a Result here, including nodes whose helper did not run; those have no
        // entry in outputs.
        for (Result result : limitRs.getResultTable().values())
        {
            String node = result.getNode();
            String output = outputs.get(node);
            // A node without output is parsed from an empty string instead of being skipped.
            String value = output == null ? "" : VerificationUtil.fetchVerificationValue(output).trim();
            double limit;
            try
            {
                limit = m_hard ? (m_maxProc ? helper.getHardMaxProcLimit(value) : helper.getHardDescriptorLimit(value))
                               : (m_maxProc ? helper.getSoftMaxProcLimit(value) : helper.getSoftDescriptorLimit(value));
            }
            catch (NumberFormatException e)
            {
                result.setStatus(Result.OPERATION_FAILED);
                result.addErrorDescription(new ErrorDescription(m_hard ? "4356" : "4355", new String[] {resource, node}, s_msgBundle));
                ReportUtil.writeRecord(node, ReportUtil.UNKNOWN, Integer.toString(m_required), ReportUtil.UNKNOWN);
                continue;
            }
            result.setHasResultValues(true);
            result.setExpectedValue(Integer.toString(m_required));
            result.setActualValue(value);
            // The comparison is strict, so a limit equal to the requirement passes, e.g. 65536
            // against 65536.
            if (limit < m_required)
            {
                result.setStatus(Result.VERIFICATION_FAILED);
                result.addErrorDescription(new ErrorDescription(m_hard ? "4354" : "4353",
                    new String[] {resource, node, value, Integer.toString(m_required)}, s_msgBundle));
            }
            ReportUtil.writeRecord(node, value, Integer.toString(m_required),
                limit < m_required ? ReportUtil.FAILED : ReportUtil.PASSED);
        }
        m_resultSet.uploadResultSet(limitRs);
        // The verdict is taken from the task's whole result set after the upload.
        boolean passed = m_resultSet.allSuccess();
        String id = m_hard ? (passed ? "4351" : "4352") : (passed ? "4360" : "4361");
        ReportUtil.sureprintln(s_msgBundle.getMessage(id, false, resource));
        return passed;
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage(m_hard ? "4419" : "4443", false) + ": "
            + s_msgBundle.getMessage(m_maxProc ? "4358" : "4357", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage(m_hard ? "4489" : "4490", false,
            s_msgBundle.getMessage(m_maxProc ? "4358" : "4357", false), Integer.toString(m_required));
    }
}
