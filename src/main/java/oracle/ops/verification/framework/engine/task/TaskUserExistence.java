package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.VerificationException;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that an operating system user exists on every node and that its ID is the same
 * everywhere.
 */
public class TaskUserExistence extends PeerCompatibleTask {
    private String  m_user;

    public TaskUserExistence(String user) {
        super();

        m_user = user;
    }

    /**
     * Runs operating system user check
     *
     * @return  operating system check execution result
     */
    public boolean performTask() {
        ResultSet usrRsltSet;

        // Create an instance of GlobalExecution class
        GlobalExecution globalExec  = new GlobalExecution();
        usrRsltSet                  = new ResultSet();

        // Get the user information from all sources and pass it to the GlobalExecution class.
        // This class thinks in terms of the nodes on which the task is to be performed
        globalExec.checkUser(m_nodeList, m_user, usrRsltSet);

        // Add the result redirected from user check local execution
        m_resultSet.uploadResultSet(usrRsltSet);

        ReportUtil.blankln();
        ReportUtil.println(s_msgBundle.getMessage("1012", false, new String[] {CONSTRAINT_NAME, m_user}));
        ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS, ReportUtil.COMMENT);

        /* For the operating system user check there is only one result per node. For each node there is only one result info
         * associated with the result
         */
        Hashtable       usrIdTable = new Hashtable();   // Hash table for all the unique IDs encountered
        String          usrID = new String("");

        Hashtable       ht = usrRsltSet.getResultTable();
        Enumeration     e = ht.keys();

        while (e.hasMoreElements()) {
            String  node = (String)e.nextElement();
            Result  result = (Result)ht.get(node);

            // Every node is expected to report true for the user's existence, so the report can
            // compare expected and actual values.
            result.setHasResultValues(true);
            result.setExpectedValue(Boolean.toString(true)); // Expect all nodes to have the user

            String      usrStatus;
            String      comment;

            if (result.getStatus() == Result.OPERATION_SUCCESSFUL) {
                usrStatus = ReportUtil.PASSED;

                // Get the user id
                usrID = (String)result.getResultInfoSet().elementAt(1);

                // Set the comment
                comment = ReportUtil.EXIST + "(" + usrID + ")";

                // Update the result map
                VerificationUtil.updateResultMap(usrIdTable,usrID,node);

                result.setActualValue(Boolean.toString(true));
                m_resultSet.addResult(node, result);
            } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
                comment = ReportUtil.NOTEXIST;
                usrStatus = ReportUtil.FAILED;

                ErrorDescription    errDesc = new ErrorDescription(s_msgBundle.getMessage("7537", true, new String[]{m_user, node}),
                s_msgBundle,
                "7537");

                result.addErrorDescription(errDesc);

                m_resultSet.addResult(node, result);

                result.setActualValue(Boolean.toString(false));

                // The fixup hook does nothing yet.
                if (isFixupReqd()) {
                }
            } else {
                usrStatus = ReportUtil.UNKNOWN;
                comment = ReportUtil.UNKNOWN;
                ErrorDescription    errDesc = new ErrorDescription(s_msgBundle.getMessage("7538", true, new String[]{node}),
                s_msgBundle,
                "7538");

                // Unknown status is attached through m_resultSet, unlike the other branches. The
                // result must therefore already be in m_resultSet from the upload above.
                m_resultSet.getResult(node).addErrorDescription(errDesc);
            }

            ReportUtil.writeRecord(node, usrStatus, comment);
        }

        // usrIdTable maps each ID to the nodes reporting it. More than one key means the ID
        // differs across nodes, and every node is then marked status 2.
        if (usrIdTable.size() > 1) {
            // This means more than one user ID was encountered
            String  errorMsg = s_msgBundle.getMessage("4123", true, new String[] {m_user});

            ReportUtil.printError(errorMsg);

            ErrorDescription    errDesc = new ErrorDescription(errorMsg,
            s_msgBundle,
            "4123");

            m_resultSet.addErrorDescription(errDesc);

            // Print the info
            e = usrIdTable.keys();

            // Holds the string used to display as error message for the uniqueness of
            // user id. This string would contain uids encountered and the respective nodes
            // on which those ids were encountered.
            StringBuffer    usrIdsDisplayString = new StringBuffer();
            boolean         first = true;

            while (e.hasMoreElements()) {
                String  key = (String)e.nextElement();
                Vector  nodeVector = (Vector)usrIdTable.get(key);
                String  nodes = VerificationUtil.strVect2List(nodeVector);

                if (first) {
                    first = false;
                    usrIdsDisplayString.append("[");
                } else {
                    // The list at every iteration is separated by ';'
                    usrIdsDisplayString.append("; ");
                }

                // Builds entries such as "[54321:n1,n2; 1001:n3]". The order follows Hashtable
                // enumeration.
                usrIdsDisplayString.append(key + ":" + nodes);

                String  errorMessage = s_msgBundle.getMessage("4124", false, new String[] {key, nodes});

                // Report the "problem"
                ReportUtil.sureprintln(errorMessage);
            }

            // Terminate the string
            usrIdsDisplayString.append("]");

            // Add an error description
            ErrorDescription    usrIdsED = new ErrorDescription(errorMsg + " " + usrIdsDisplayString.toString(),
            s_msgBundle,
            "4123");

            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_nodeList, usrIdsED);
        } 
        else if (usrIdTable.size() == 1) { // Only one UserID encountered
            // The same-ID check is skipped in the test environment
            boolean oraDevEnv = VerificationUtil.isCVUTestEnv();

            if (!oraDevEnv) {
                TaskUsersWithSameID taskUsers = new TaskUsersWithSameID(m_nodeList, usrID);

                taskUsers.performTask();
                m_resultSet.uploadResultSet(taskUsers.getResultSet());
            }
        }

        // Summary
        if (m_resultSet.allSuccess()) {
            ReportUtil.printResult(s_msgBundle.getMessage("1002", false, new String[] {CONSTRAINT_NAME, m_user}));
            m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0306", false, new String[] {m_user}));

            return true;
        } else {
            reportFixupGenErrors();
            ReportUtil.printResult(s_msgBundle.getMessage("1004", false, new String[] {CONSTRAINT_NAME, m_user}));
            m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0307", false, new String[] {m_user, VerificationUtil.strCollection2String(m_resultSet.getFailedNodes())}));
            ReportUtil.printErrorNodes(m_resultSet);

            return false;
        }
    }

    public String getDefaultElementName() {
        return s_msgBundle.getMessage("4421", false) + ": " + m_user;
    }

    public String getDefaultDescription() {
        return s_msgBundle.getMessage("4472", false, new String[] {m_user});
    }

    /**
     * Queries the env for information about the user
     *
     * @throws VerificationException
     */
    public ResultSet performPeer() throws VerificationException {
        ResultSet           usrRsltSet;

        // Create an instance of GlobalExecution class
        GlobalExecution     globalExec = new GlobalExecution();

        usrRsltSet = new ResultSet();

        // Get the user information from all sources and pass it to the GlobalExecution class.
        // This class thinks in terms of the nodes on which the task is to be performed
        globalExec.checkUser(m_nodeList, m_user, usrRsltSet);

        Hashtable  ht = usrRsltSet.getResultTable();
        Enumeration     e = ht.keys();

        while (e.hasMoreElements()) {
            String  node = (String)e.nextElement();
            Result  result = (Result)ht.get(node);

            if (result.getStatus() == Result.OPERATION_SUCCESSFUL) {
                // Get the user id
                String  usrID = (String)result.getResultInfoSet().elementAt(1);

                // Inserts a display value at index 0, which shifts the user ID from index 1 to
                // index 2 for later readers.
                result.getResultInfoSet().add(0, m_user + "(" + usrID + ")");
            } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
                result.getResultInfoSet().add(0, ReportUtil.NOTEXIST);
                // A missing user is reported as status 1 with a NOTEXIST value, so peer comparison
                // treats absence as a value rather than a failure.
                result.setStatus(Result.OPERATION_SUCCESSFUL);
            }
        }

        return usrRsltSet;
    }
    
    public String getElementDisplayName() {
        return s_msgBundle.getMessage("9977", false, new String[]{m_user});
    }

    private static String   CONSTRAINT_NAME = s_msgBundle.getMessage("1059",
    false);
}
