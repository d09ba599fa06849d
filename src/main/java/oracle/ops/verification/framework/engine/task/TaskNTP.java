/*
 * Verifies NTP in two stages. First, every node is checked for the configuration file and a live
 * daemon; if neither is found anywhere and neither check failed outright, NTP counts as unused and
 * all nodes pass. Otherwise both presence results are filed per node through check. Only the nodes
 * with a running daemon then have their daemon command line tested for the slewing option and,
 * when the query tool is supported, their time server offsets compared with the limit. fail prints
 * each error and records it in m_resultSet, which gives the final verdict.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks clock synchronization through NTP: where NTP is used, every node has its configuration
 * file and runs its daemon with the slewing option, and the offsets to its time servers are
 * within the limit. sTaskNTP supplies the files, commands and parsing.
 */
public class TaskNTP extends Task
{
    /**
     * @param nodeList the nodes to verify
     */
    public TaskNTP(String[] nodeList)
    {
        super(nodeList);
    }

    /**
     * @return true if NTP is used nowhere, or correctly on every node
     */
    public boolean performTask()
    {
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5422", false));
        sTaskNTP ntp = new sTaskNTP();
        GlobalExecution exec = new GlobalExecution();
        ResultSet confRs = new ResultSet();
        ResultSet dmnRs = new ResultSet();
        String conf = ntp.getNTPConfigFile();
        String daemon = ntp.getNTPDaemonName();
        exec.checkFileExistence(m_nodeList, conf, confRs);
        exec.checkDaemonLiveliness(m_nodeList, daemon, dmnRs);
        // If either set's overall status is OPERATION_FAILED, some node could not be asked, so an
        // absence elsewhere is not taken as proof that NTP is unused and per-node reporting
        // follows.
        if (!confRs.anySuccess() && !dmnRs.anySuccess()
            && confRs.getStatus() != Result.OPERATION_FAILED && dmnRs.getStatus() != Result.OPERATION_FAILED)
        {
            ReportUtil.sureprintln(s_msgBundle.getMessage("5414", false, conf));
            m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
            return true;
        }
        for (String node : m_nodeList)
        {
            check(node, confRs, "5402", "5403", conf);
            check(node, dmnRs, "5492", "5493", daemon);
        }
        // Both commands share cmdRs, which is never merged into m_resultSet. A node where a
        // command fails shows up only as missing output below.
        String[] running = dmnRs.getSuccNodes();
        ResultSet cmdRs = new ResultSet();
        Hashtable<String, String> cmdLines = exec.runExeWithOutput(running, ntp.getNTPDCommandLine("commandline"), cmdRs);
        Hashtable<String, String> queries = ntp.isNTPQSupported()
            ? exec.runExeWithOutput(running, ntp.getNTPQueryCommand(), cmdRs, true) : new Hashtable<String, String>();
        for (String node : running)
        {
            String cmdLine = cmdLines.get(node);
            // No output is treated the same as a command line that lacks the required option.
            if (cmdLine == null || !ntp.parseNTPDCommandLine(VerificationUtil.fetchVerificationValue(cmdLine), "commandline"))
            {
                fail(node, Result.VERIFICATION_FAILED, "5439", daemon, node);
            }
            String query = queries.get(node);
            String[] servers = query == null ? null : ntp.parseNTPQueryOutput(VerificationUtil.fetchVerificationValue(query).trim());
            // When the query is supported but its output could not be parsed, offsets cannot be
            // judged, so the node fails and the offset loop is skipped. When unsupported, servers
            // stays null and the loop runs over an empty array.
            if (ntp.isNTPQSupported() && servers == null)
            {
                fail(node, Result.VERIFICATION_FAILED, "5411", ntp.getNTPQueryCommand(), node);
                continue;
            }
            for (String server : servers == null ? new String[0] : servers)
            {
                // The first character of each server line is dropped before splitting on
                // whitespace. Field 0 is the server named in the error and field 8 the offset.
                String[] fields = server.substring(1).trim().split("\\s+");
                // The length test runs first, so parseDouble never sees a short line. With a limit
                // of 1000, an offset of "-1500.2" gives 1500.2 and fails; a line with fewer than
                // nine fields fails with UNKNOWN as its offset.
                if (fields.length < 9 || Math.abs(Double.parseDouble(fields[8])) > ntp.getNTPOffsetLimit())
                {
                    fail(node, Result.VERIFICATION_FAILED, "5413", node, fields[0],
                         fields.length < 9 ? ReportUtil.UNKNOWN : fields[8], Float.toString(ntp.getNTPOffsetLimit()));
                }
            }
        }
        ReportUtil.printErrorNodes(m_resultSet);
        boolean passed = m_resultSet.allSuccess();
        ReportUtil.sureprintln(s_msgBundle.getMessage(passed ? "5400" : "5401", false));
        return passed;
    }

    /**
     * Files the node's result of a check: 1 passes, 3 fails with missingId, else fails with
     * status 2 and errorId.
     */
    private void check(String node, ResultSet rs, String missingId, String errorId, String what)
    {
        Result result = rs.getResult(node);
        // A node absent from the set is handled like an operation failure and reported with
        // errorId.
        int status = result == null ? Result.OPERATION_FAILED : result.getStatus();
        if (status == Result.OPERATION_SUCCESSFUL)
        {
            m_resultSet.addResult(node, status);
            return;
        }
        boolean missing = status == Result.VERIFICATION_FAILED;
        // Statuses other than success and verification failure are all recorded as
        // OPERATION_FAILED.
        fail(node, missing ? status : Result.OPERATION_FAILED, missing ? missingId : errorId, what, node);
    }

    /**
     * Prints the error of message id and records it and the status for the node.
     */
    private void fail(String node, int status, String id, String... args)
    {
        ErrorDescription errDesc = new ErrorDescription(id, args, s_msgBundle);
        ReportUtil.printError(errDesc.getErrorMessage());
        // Both the status and the description are filed for the node, so printErrorNodes and
        // allSuccess see them.
        m_resultSet.addResult(node, status);
        m_resultSet.addErrorDescription(node, errDesc);
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("9501", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("9601", false);
    }
}
