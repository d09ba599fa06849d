/*
 * Runs "crsctl check crs" from the clusterware home on every node and collects each node's output
 * in its own result set. A node passes only if every output line reports a daemon online and its
 * clusterware software version matches the first node that reported one. The per-node results are
 * then merged into the task's result set, which decides the overall outcome.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Arrays;
import java.util.Hashtable;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that the clusterware stack is healthy on every node ("crsctl check crs" reports each of
 * its daemons online) and that the nodes run the same clusterware software version.
 */
public class TaskCRSIntegrity extends Task
{
    /**
     * False by default, so a version mismatch only gives a warning unless this is set.
     */
    private boolean m_versionConsistencyMandatory;

    /**
     * @param nodeList the cluster nodes to verify
     */
    public TaskCRSIntegrity(String[] nodeList)
    {
        super(nodeList);
    }

    /** Sets whether differing software versions fail the check (else they give a warning). */
    public void setVersionConsistencyMandatory(boolean mandatory)
    {
        m_versionConsistencyMandatory = mandatory;
    }

    /**
     * @return true if the stack is healthy on every node and the versions agree (or only warn)
     */
    public boolean performTask()
    {
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4252", false));
        String crsHome = VerificationUtil.getCRSHome();
        // Without a clusterware home no command can run, so every node is marked operation failed
        // with the same message and the method returns early.
        if (crsHome == null)
        {
            ErrorDescription errDesc = new ErrorDescription("5301", s_msgBundle);
            ReportUtil.printError(errDesc.getErrorMessage());
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
        }
        // For example, home "/u01/crs" with FSEP "/" gives "/u01/crs/bin/crsctl check crs".
        String cmd = crsHome + FSEP + "bin" + FSEP + "crsctl check crs";
        ResultSet chkRs = new ResultSet();
        Hashtable<String, String> outputs = new GlobalExecution().runExeWithOutput(m_nodeList, cmd, chkRs, true);
        String refVersion = null;
        String refNode = null;
        for (String node : m_nodeList)
        {
            Result result = chkRs.getResult(node);
            String output = outputs.get(node);
            // A missing output or a non-"0" verification result means the command itself failed,
            // so continue skips the daemon and version checks for that node.
            if (output == null || !"0".equals(VerificationUtil.fetchVerificationResult(output)))
            {
                result.setStatus(Result.OPERATION_FAILED);
                result.addErrorDescription(new ErrorDescription("5303", new String[] {cmd, node}, s_msgBundle));
                continue;
            }
            String[] lines = (String[]) result.getResultInfoSet().elementAt(0);
            // Empty output also fails. Every trimmed line must end in "is online", and all lines
            // are joined into the message. There is no continue here, so the version is still
            // compared.
            if (lines.length == 0 || !Arrays.stream(lines).allMatch(l -> l.trim().endsWith("is online")))
            {
                result.setStatus(Result.VERIFICATION_FAILED);
                result.addErrorDescription(new ErrorDescription("5305", new String[] {node, String.join(LSEP, lines)}, s_msgBundle));
            }
            String version = VerificationUtil.getCRSSoftwareVersion(node);
            // A node whose version cannot be read is not used as the reference.
            if (version == null)
            {
                result.setStatus(Result.OPERATION_FAILED);
                result.addErrorDescription(new ErrorDescription("5434", s_msgBundle));
            }
            else if (refVersion == null)
            {
                refVersion = version;
                refNode = node;
            }
            else if (!refVersion.equals(version))
            {
                m_resultSet.addResult(node, m_versionConsistencyMandatory ? Result.VERIFICATION_FAILED : Result.WARNING);
                result.addErrorDescription(new ErrorDescription("1011", new String[] {refNode, node}, s_gMsgBundle));
            }
        }
        // Merges the per-node results before allSuccess decides pass or fail.
        m_resultSet.uploadResultSet(chkRs);
        ReportUtil.printErrorNodes(m_resultSet);
        boolean passed = m_resultSet.allSuccess();
        ReportUtil.sureprintln(s_msgBundle.getMessage(passed ? "4250" : "4251", false));
        return passed;
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4423", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4474", false);
    }
}
