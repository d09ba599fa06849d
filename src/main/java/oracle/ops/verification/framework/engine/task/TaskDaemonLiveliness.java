/*
 * Checks whether a named daemon is alive on each node of the task's node list. It uses
 * GlobalExecution's liveliness check or, when enabled on a Linux host, a test for the daemon's pid
 * file. performTask resolves the tag to display and internal names and fills a local ResultSet
 * with one status per node. It then hands that ResultSet to displayDaemonLivelinessOutput, which
 * maps each status into the task's m_resultSet, adds error descriptions, optionally records
 * running nodes in a caller-supplied vector, and prints a table unless muted. The task returns the
 * outcome of m_resultSet.allSuccess().
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskDaemonLiveliness extends Task
{

    /**
     * Key set by setDaemonName; performTask maps it to the display and internal names below, and
     * an unknown tag fails every node.
     */
    private String m_daemonTag;

    /**
     * Filled in by performTask and used in every printed message and trace line, so the display
     * step relies on it having been set first.
     */
    private String m_daemonDispName;

    /**
     * Name passed to the remote liveliness check and used to build the pid file path.
     */
    private String m_daemonIntlName;

    /**
     * Stays false unless setPidBasedCheck is called on a Linux host.
     */
    private boolean m_pidBasedCheck = false;

    /**
     * Optional caller-owned collector; when non-null, each node found running is appended to it,
     * and null turns collection off.
     */
    private Vector<String> m_dmnOkVec = null;
    
    /**
     * When true, all report printing is suppressed, while results are still recorded and trace
     * lines still written.
     */
    private boolean m_mute = false;

    public TaskDaemonLiveliness(String[] nodeList)
    {
        // Delegates with no handler and completion action 1.
        this(nodeList, null, 1);
    }
    /**
     * @param nodeList Node List
     * @param dmnOkVec vector collecting the nodes on which the daemon is running
     */
    public TaskDaemonLiveliness(String[] nodeList, Vector<String> dmnOkVec)
    {
        this(nodeList);
        m_dmnOkVec = dmnOkVec;
    }

    public TaskDaemonLiveliness(String nodeList[], MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, multiTaskHandler, 1);
    }

    public TaskDaemonLiveliness(String nodeList[], MultiTaskHandler multiTaskHandler,
            int actionOnCompletion)
    {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    public void setDaemonName(String daemonTag)
    {
        m_daemonTag = daemonTag;
    }

    /*
     * Returns the daemonName
     */
    public String getDaemonName()
    {
        return m_daemonTag;
    }

    public void setPidBasedCheck(boolean selectedPBC)
    {
        // On any other operating system the request is ignored and the GlobalExecution check stays
        // in force; os.name is read from the local JVM, not from the nodes.
        if (System.getProperty("os.name").contains("Linux"))
        {
            m_pidBasedCheck = selectedPBC;
        }
    }
    
    public void setMute(boolean mute)
    {
    	m_mute = mute;
    }

    public boolean performTask()
    {
        Trace.out("Performing Daemon Liveliness verification task... ");

        this.displayDaemonCheckStartMessage();

        boolean livelinessResult;

        ResultSet resultSet = new ResultSet();

        // Both name lookups must succeed before any node is contacted; a null from either marks
        // every node OPERATION_FAILED and stops the task.
        if ((m_daemonDispName = VerificationUtil.getDaemonDisplayName(m_daemonTag)) == null) // this
            // handles
            // invalid
            // daemonTag
        {
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return false;
        }

        if ((m_daemonIntlName = VerificationUtil.getDaemonInternalName(m_daemonTag)) == null) // this
            // handles
            // invalid
            // daemonTag
        {
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return false;
        }

        if (m_pidBasedCheck)
        {
            Trace.out("Checking for daemon liveliness by pid file existence");
            // Only the per-node statuses this leaves in resultSet matter; they are read by the
            // display step below.
            checkDaemonLivelinessByPid(m_nodeList, m_daemonIntlName, resultSet);
        }
        else
        {
            GlobalExecution globalExec = new GlobalExecution();
            livelinessResult = globalExec.checkDaemonLiveliness(m_nodeList, m_daemonIntlName, resultSet);
        }

        Trace.out("TaskDaemonLiveliness:   checkDaemonLiveliness() performed!!");

        // The verdict comes from translating resultSet into m_resultSet with updateResultSet true,
        // so per-node errors are recorded as well.
        livelinessResult = displayDaemonLivelinessOutput(resultSet, true);
        m_resultSet.traceResultSet("\n====ResultSet returned by TaskDaemonLiveliness verification task====\n");
        return livelinessResult;
    }

    public void displayDaemonCheckStartMessage()
    {
    	if (!m_mute)
    	{
    		ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4028", false));
    	}
    }

    /**
     * Sorts each node in resultSet three ways: OPERATION_SUCCESSFUL prints YES,
     * VERIFICATION_FAILED prints NO with error 7590, and any other status prints UNKNOWN with
     * error 7591 and OPERATION_FAILED. With updateResultSet false only the table is printed, but
     * the verdict still reads m_resultSet. Example: {n1: successful, n2: verification failed} adds
     * n1 to m_dmnOkVec, prints n1 YES and n2 NO, and returns false.
     */
    public boolean displayDaemonLivelinessOutput(ResultSet resultSet, boolean updateResultSet)
    {
    	if (!m_mute)
    	{
    		ReportUtil.println(LSEP + s_msgBundle.getMessage("4029", false, new String[] { m_daemonDispName }));
    		ReportUtil.writeColHeaders(s_msgBundle.getMessage("8000", false),
                                   s_msgBundle.getMessage("8003", false));
    	}
        // Hashtable keys come back in no fixed order, so the table rows and the m_dmnOkVec entries
        // need not follow the node list order.
        Hashtable resultTable = resultSet.getResultTable();
        Enumeration keys = resultTable.keys();
        while (keys.hasMoreElements())
        {
            String node = (String) keys.nextElement();
            Result result = (Result) resultTable.get((node));

            String running;

            if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
            {
                if (updateResultSet)
                {
                    if (m_dmnOkVec != null)
                    {
                        m_dmnOkVec.add(node);
                    }
                    Trace.out("Daemon '" + m_daemonDispName + "' is running on node: '" + node + "'");
                    m_resultSet.addResult(node, Result.OPERATION_SUCCESSFUL);
                }
                running = ReportUtil.YES;
            }
            else if (result.getStatus() == Result.VERIFICATION_FAILED)
            {
                if (updateResultSet)
                {
                    Trace.out("Daemon '" + m_daemonDispName + "' is not running on node: '" + node + "'");
                    m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                    ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7590",
                                                                                           true,
                                                                                           new String[] {
                                                                                                   m_daemonDispName,
                                                                                                   node }),
                                                                    s_msgBundle,
                                                                    "7590");
                    m_resultSet.addErrorDescription(node, errDesc);
                }
                running = ReportUtil.NO;
            }
            else
            {
                if (updateResultSet)
                {
                    Trace.out("Daemon Liveliness result couldn't be obtained from node: '" + node + "'");

                    ErrorDescription errDesc = new ErrorDescription(s_msgBundle.getMessage("7591",
                                                                                           true,
                                                                                           new String[] {
                                                                                                   m_daemonDispName, node }),
                                                                    s_msgBundle,
                                                                    "7591");
                    m_resultSet.addErrorDescription(node, errDesc);
                    m_resultSet.addResult(node, Result.OPERATION_FAILED);
                }
                running = ReportUtil.UNKNOWN;
            }
            if (!m_mute)
            {
            	ReportUtil.writeRecord(node, running);
            }
        }

        // The verdict covers everything already in m_resultSet, not only the nodes just shown.
        if (m_resultSet.allSuccess())
        {
        	if (!m_mute)
        	{
        		ReportUtil.printResult(s_msgBundle.getMessage("4030", false, new String[] { m_daemonDispName }));
        	}
            return true;
        }
        else
        {
        	if (!m_mute)
        	{
        		ReportUtil.printResult(s_msgBundle.getMessage("4031", false, new String[] { m_daemonDispName }));
        	}
            if (!m_mute)
            {
            	ReportUtil.printErrorNodes(m_resultSet);
            }
            return false;
        }
    }
    
    /**
     * This method can be used to check for daemon liveliness based on pid file.
     * It looks for the pidfile at /var/run/<Daemon Internal Name>.pid, or at
     * /var/run/ntp/<Daemon Internal Name>.pid on SUSE distributions.
     * @param nodeList
     * @param m_daemonIntlName
     * @param resultSet
     * @return true if the daemon pid file exists on all nodes
     */
    private boolean checkDaemonLivelinessByPid(String nodeList[], String m_daemonIntlName,
            ResultSet resultSet)
    {

        Trace.out("Entering checkDaemonLivelinessByPid");
        List<String> stderr = new ArrayList<String>();
        boolean reslt = true;
        String filePath;
        // The distribution is read on the host running this code; a SUSE id selects the ntp
        // subdirectory, so an internal name X gives /var/run/ntp/X.pid, and otherwise
        // /var/run/X.pid.
        if (VerificationUtil.getUniqueDistributionID().startsWith("SUSE"))
        {
            filePath = "/var/run/ntp/" + m_daemonIntlName + ".pid";
        }
        else
        {
            filePath = "/var/run/" + m_daemonIntlName + ".pid";
        }

        GlobalExecution globalExec = new GlobalExecution();
        // Each node's file-existence status lands in resultSet, where the display step reads
        // success as running.
        globalExec.checkFileExistence(nodeList, filePath, resultSet);
        if (resultSet.allSuccess())
            return true;
        return false;
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4432", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4483", false);
    }

    public String toString()
    {

        StringBuffer sb = new StringBuffer();
        // Only the node list is shown; the daemon name and check mode are left out.
        sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
        return sb.toString();
    }
}
