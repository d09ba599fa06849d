/*
 * Runs a verification check described by an ExecutableInfo and turns its output into a ResultSet.
 * A SQL executable is run once as a query against the database named by variables, and its rows
 * are cached in a single result. Any other executable is turned into one command line, with its
 * arguments resolved, and run on every node. mapResultSet and mapResult then parse each node's
 * output using the PluggableConstants tags. Status keywords become Result statuses, and NLS tags
 * are resolved through the named facility's bundle.
 */
package oracle.cluster.verification.pluggable;

import java.io.File;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.sql.rowset.CachedRowSet;

import oracle.cluster.sql.DBConnectionException;
import oracle.cluster.sql.SQLFactory;
import oracle.cluster.verification.VerificationMessage;
import oracle.cluster.verification.VerificationMessageType;
import oracle.jdbc.rowset.OracleCachedRowSet;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.resources.PrveMsgID;

/**
 * Has no instance fields; the only shared state is the static bundle and the two separators.
 */
public class PluggableTaskUtil {
    /**
     * Supplies this class's own errors (0007, 0008, 0009, 0010, 0015, 0018) and the task messages
     * looked up by getPluggableMsg.
     */
    protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prve");

    /**
     * Joins each node's output lines into one string before parsing.
     */
    final static String LSEP = System.getProperty("line.separator");

    final static String FSEP = System.getProperty("file.separator");

    /**
     * Execute the verification executable described by execInfo on the
     * given nodes.
     * 
     * @param nodeList the set of nodes to run this executables on.
     * @param execInfo the information on verfication executable. (see
     * ExecutableInfo)
     * @throws VerificationExecutableException
     * @return <code>ResultSet</code>, fully populated with results of execution
     * along with other details, which can directly be returned from the task
     * execute() method.
     */
    public ResultSet execVerificationExecutable(String nodeList[], ExecutableInfo execInfo)
            throws VerificationExecutableException {
        Trace.out("Starting execVerificationExecutable...");
        return execExecutable(nodeList, execInfo);
    }

    /**
     * This method is used by execVerificationExecutable() method and is meant
     * for internal use.
     * 
     * @param nodeList
     * @param execInfo
     * @return ResultSet
     * @throws VerificationExecutableException
     */
    static ResultSet execExecutable(String nodeList[], ExecutableInfo execInfo) throws VerificationExecutableException {
        Trace.out("Starting execExecutable...");
        // The length is read before the type check, so nodeList must be non-null even for SQL
        // executables, which never use it.
        int numOfNodes = nodeList.length;
        String delim = " ";
        ResultSet resultSet = new ResultSet();
        // SQL executables run once against a database instead of on the nodes.
        if (execInfo.getExecutableType().equals(ExecutableType.SQL)) {
            resultSet = executeSQL(execInfo);
        } else {
            Command[] cmdList = new Command[numOfNodes];
            String command_path = null;
            String executableArgs = null;
            List<String> execArgs = null;

            // A missing executable name fails with message 0008 before any path is built.
            if (execInfo.getExecutableName() == null) {
                Trace.out("Command not available with ExecuteInfo");
                throw new VerificationExecutableException(s_msgBundle.getMessage("0008", false));
            }

            command_path = execInfo.getExecutableNameWithPath();
            Trace.out("Command: " + command_path);

            // check if the file really exists.
            if (!new File(command_path).exists()) {
                // The path was checked on the local file system and nothing has been sent to the
                // nodes yet; message 0007 names the path.
                Trace.out("Command '" + command_path + "' does not exist");
                throw new VerificationExecutableException(s_msgBundle.getMessage("0007", false,
                        new String[] { command_path }));
            }

            // Builds one command line shared by all nodes, with values appended unquoted after
            // single spaces. For example, path chk with a plain argument -v and a DERIVED argument
            // HOME that resolves to /opt gives "chk -v /opt".
            StringBuilder commandLine = new StringBuilder();
            commandLine.append(command_path);
            List<ExecutableArgument> argList = execInfo.getExecutableArgs();
            for (ExecutableArgument eArg : argList) {
                String argVal = eArg.getArgVal();
                // Every argument needs a non-empty value, including the variable name of a DERIVED
                // argument; otherwise 0018 is thrown and nothing runs.
                if ((argVal == null) || (argVal.length() == 0)) {
                    throw new VerificationExecutableException(s_msgBundle.getMessage("0018", false));
                }
                // DERIVED values are variable names resolved through getVariableValue. An empty or
                // null resolution throws 0009, which quotes the variable name.
                if (eArg.getArgType() == ArgType.DERIVED) {
                    argVal = VerificationUtil.getVariableValue(argVal);
                    if ((argVal == null) || (argVal.length() == 0)) {
                        throw new VerificationExecutableException(s_msgBundle.getMessage("0009", false,
                                new String[] { eArg.getArgVal() }));
                    }
                }
                commandLine.append(" " + argVal);
            }
            // Each node gets its own command object, so its output can be read back per node after
            // the submit.
            for (int i = 0; i < numOfNodes; ++i) {
                // Creating RunExeCommand instance.
                cmdList[i] = new RunExeCommand(nodeList[i], commandLine.toString(), false);
            }

            // Submitting execution of the <command> to all the nodes.
            new GlobalHandler().submit(cmdList, 0, resultSet);

            // Mapping the <Result> results from per node basis to
            // per command for this task basis.
            Hashtable ht = resultSet.getResultTable();
            ht.keys();

            // Rebuilds the set keyed by node, with each node's output attached, for mapResultSet
            // to parse.
            ResultSet rSet = new ResultSet();
            for (int i = 0; i < numOfNodes; i++) {
                String node = cmdList[i].getNode();
                // The command's output lines are joined with the line separator into one string.
                String rsltStr[] = cmdList[i].getCommandResult().getResultString();
                String reoutput = VerificationUtil.strArr2List(rsltStr, LSEP);
                // Assumes submit stored a Result under every node name. Appending the output makes
                // it the newest result info, which is the one mapResultSet parses.
                Result tempRes = (Result) ht.get(node);
                tempRes.addResultInfo(reoutput);
                rSet.addResult(node, tempRes);
            }

            // Replaces the raw per-node set with the parsed one; mapResultSet builds a new set and
            // sets no overall status on it.
            resultSet = mapResultSet(rSet);
        }
        return resultSet;
    }

    /**
     * Runs the executable name as a query and returns a set holding one result keyed by the
     * DB_NAME variable. The connection details come from the DB_DESCR, DB_USER and DB_PWD
     * variables.
     */
    private static ResultSet executeSQL(ExecutableInfo execInfo) {

        String dbName = VerificationUtil.getVariableValue("DB_NAME");
        String dbDescr = VerificationUtil.getVariableValue("DB_DESCR");
        String dbUser = VerificationUtil.getVariableValue("DB_USER");
        String dbPwd = VerificationUtil.getVariableValue("DB_PWD");
        ResultSet rsltSet = new ResultSet();
        // The result is registered before connecting, so a failure still leaves an entry under the
        // database name.
        Result dbRes = new Result(dbName);
        rsltSet.addResult(dbName, dbRes);

        try {
            Connection connection = SQLFactory.getDBConnection(dbDescr, dbUser, dbPwd);
            Statement st = connection.createStatement();
            // execute the query and store in ResultSet
            String query = execInfo.getExecutableName();
            Trace.out("executing query: " + query);
            java.sql.ResultSet rs = st.executeQuery(query);
            // store result in a CachedRowSet
            CachedRowSet rowSet = new OracleCachedRowSet();
            rowSet.populate(rs);
            dbRes.addResultInfo(rowSet);
            // Only this success path sets the overall status. Each caught exception instead marks
            // the entry failed and adds the exception message as its error description.
            rsltSet.addResult(dbName, Result.OPERATION_SUCCESSFUL);
            rsltSet.setStatus(Result.OPERATION_SUCCESSFUL);
            rs.close();
            st.close();
            connection.close();
        } catch (DBConnectionException e) {
            rsltSet.addResult(dbName, Result.OPERATION_FAILED);
            rsltSet.addErrorDescription(dbName, new ErrorDescription(e.getMessage()));
            Trace.out("DBConnectionException occured. message:" + e.getMessage());
            // Only a connection failure has its stack traced; a SQLException is traced by its
            // message alone.
            Trace.out(e);
        } catch (SQLException e) {
            rsltSet.addResult(dbName, Result.OPERATION_FAILED);
            rsltSet.addErrorDescription(dbName, new ErrorDescription(e.getMessage()));
            Trace.out("SQLException occured. message:" + e.getMessage());
        }

        return rsltSet;
    }

    /**
     * This method is used by execVerificationExecutable() method and is meant
     * for internal use.
     * 
     * This method maps the output form node id to resultset object.
     * 
     * @param resultSet
     * @return <code>ResultSet</code>, fully populated with results of execution
     * along with other details, which can directly be returned from the task
     * execute() method.
     */
    static ResultSet mapResultSet(ResultSet resultSet) {
        Trace.out("Starting mapResultSet...");

        /* Mapping the results from per node basis to per command for this task */
        Hashtable ht = resultSet.getResultTable();

        // Hashtable key order is unspecified, so nodes are visited in no fixed order.
        Enumeration e = ht.keys();
        Result result;
        int i = 0;

        ResultSet rsltSet = new ResultSet();

        while (e.hasMoreElements()) {
            String node = (String) e.nextElement();
            // Only the last result info is parsed, which execExecutable has just set to the node's
            // joined output.
            result = (Result) ht.get(node);

            // Expected result string can have multiple results
            String vfRslt = (String) result.getResultInfoSet().lastElement();

            // Get the resultset string
            String resultSetString = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_RESULTSET_START,
                    PluggableConstants.PLUG_RESULTSET_END);

            // With a RESULTSET block, each RESULT inside it becomes its own Result. For example,
            // two blocks carrying ROW_ID r1 and r2 give entries r1 and r2 instead of one entry for
            // the node. Without RESULTSET, the whole output is one result for the node.
            if (VerificationUtil.isStringGood(resultSetString)) {
                // Get all the results
                String[] resultStringArray = VerificationUtil.fetchTextByTagsRepeat(resultSetString,
                        PluggableConstants.PLUG_RESULT_START, PluggableConstants.PLUG_RESULT_END);

                // Iterating the result string array and feed the results to result set
                for (String resultString : resultStringArray) {
                    // Chaing the node name with row id if row id is returned from plugin
                    String rowIdStr = VerificationUtil.fetchTextByTags(resultString,
                            PluggableConstants.PLUG_ROW_ID_START, PluggableConstants.PLUG_ROW_ID_END);

                    if (VerificationUtil.isStringGood(rowIdStr)) {
                        node = rowIdStr;
                    }

                    result = mapResult(node, resultString, rsltSet);
                    // Keyed by result.getNode(), which mapResult sets to the block's ROW_ID when
                    // present and otherwise to the node.
                    rsltSet.addResult(result.getNode(), result);
                }
            } else {
                result = mapResult(node, vfRslt, rsltSet);
                rsltSet.addResult(result.getNode(), result);
            }
        }

        return rsltSet;
    }

    /**
     * Parses one tagged block into a Result. The status keyword sets the status, NLS tags become a
     * message from the named facility's bundle, and expected, collected, error and trace text are
     * copied over. rsltSet receives only the messages flagged by GLOBAL_ERROR.
     */
    private static Result mapResult(String node, String vfRslt, ResultSet rsltSet) {
        String execResult = new String();
        String execStatus = new String();
        String expectedVal = new String();
        String collectedVal = new String();
        String execErr = new String();
        String nlsMsg = null;
        String facility = null;
        String idStr = null;
        String msgData = null;
        String[] data = null;
        String traceMsg = null;
        String global_err = null;
        String rowIdStr = null;
        String resultId = null;
        boolean displayFac = true;

        execStatus = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_STATUS_START,
                PluggableConstants.PLUG_STATUS_END);

        execResult = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_RESULT_START,
                PluggableConstants.PLUG_RESULT_END);
        expectedVal = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_EXPECTED_START,
                PluggableConstants.PLUG_EXPECTED_END);
        collectedVal = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_COLLECTED_START,
                PluggableConstants.PLUG_COLLECTED_END);
        execErr = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_EXEC_ERROR_START,
                PluggableConstants.PLUG_EXEC_ERROR_END);

        global_err = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_GLOBAL_ERROR_START,
                PluggableConstants.PLUG_GLOBAL_ERROR_END);

        nlsMsg = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_NLS_MSG_START,
                PluggableConstants.PLUG_NLS_MSG_END);

        rowIdStr = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_ROW_ID_START,
                PluggableConstants.PLUG_ROW_ID_END);

        // This is how a block inside RESULTSET, whose RESULT tags were used to split it, can still
        // carry its status keyword.
        if (VerificationUtil.isStringGood(execStatus)) {
            execResult = execStatus;
        }

        // A non-empty ROW_ID names the Result; otherwise the node name passed in does.
        if (VerificationUtil.isStringGood(rowIdStr)) {
            resultId = rowIdStr;
        } else {
            resultId = node;
        }

        Result result = new Result(resultId);

        // Keywords match case-insensitively. SUCC and WARN clear displayFac, so an NLS message
        // becomes a plain verbose message. VFAIL, EFAIL and unrecognised text keep it as an error
        // description with cause and action. For example, "warn" gives WARNING with a verbose
        // message, and "bad" gives UNKNOWN with an error description.
        if (execResult != null) {
            if (execResult.equalsIgnoreCase(PluggableConstants.PLUG_SUCC)) {
                result.setStatus(Result.OPERATION_SUCCESSFUL);
                displayFac = false;
            } else if (execResult.equalsIgnoreCase(PluggableConstants.PLUG_WARN)) {
                result.setStatus(Result.WARNING);
                displayFac = false;
            } else if (execResult.equalsIgnoreCase(PluggableConstants.PLUG_VFAIL)) {
                result.setStatus(Result.VERIFICATION_FAILED);
            } else if (execResult.equalsIgnoreCase(PluggableConstants.PLUG_EFAIL)) {
                result.setStatus(Result.OPERATION_FAILED);
            } else {
                result.setStatus(Result.UNKNOWN);
            }
        } else {// If VFAIL, SUCCESS and EFAIL is empty
            // No keyword text was extracted, so the result is UNKNOWN and message 0010 quotes the
            // raw block.
            Trace.out("<RESULT> tags contain empty string.");
            result.addErrorInfo(s_msgBundle.getMessage("0010", false, new String[] { vfRslt }));
            result.setStatus(Result.UNKNOWN);
        }

        facility = null;
        idStr = null;
        msgData = null;
        traceMsg = null;

        // NLS tags are honoured only when NLS_MSG is present, and then only if both FACILITY and
        // ID are found.
        if (nlsMsg != null) {
            facility = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_FACILITY_START,
                    PluggableConstants.PLUG_FACILITY_END);
            idStr = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_ID_START,
                    PluggableConstants.PLUG_ID_END);
            msgData = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_MSG_DATA_START,
                    PluggableConstants.PLUG_MSG_DATA_END);

            // Each DATA element inside MSG_DATA becomes one message parameter, in order.
            if (msgData != null) {
                data = VerificationUtil.fetchTextByTagsRepeat(msgData, PluggableConstants.PLUG_DATA_START,
                        PluggableConstants.PLUG_DATA_END);
            }
            
            Trace.out("facility=" + facility + " ; idStr=" + idStr + " ; data=" + data);

            if (facility != null && idStr != null) {
                // The FACILITY text is the name of the bundle that is loaded.
                MessageBundle msgBundle = VerificationUtil.getMessageBundle(facility);
                if (msgBundle != null) {
                    String errMsg;
                    // Parameters are passed only when at least one DATA element was found.
                    if (data != null && data.length >= 1) {
                        errMsg = msgBundle.getMessage(idStr, displayFac, data);
                    } else {
                        errMsg = msgBundle.getMessage(idStr, displayFac);
                    }
                    
                    // Failure and unknown statuses get the facility-prefixed message together with
                    // its cause and action.
                    if(displayFac) {
                        String cause = msgBundle.getCause(idStr, false);
                        String action = msgBundle.getAction(idStr, false);
    
                        Trace.out("errMsg=" + errMsg + LSEP + "cause=" + cause + LSEP + "action=" + action);
                        ErrorDescription errDesc = new ErrorDescription(errMsg, cause, action);
    
                        // A GLOBAL_ERROR body of two or more characters sends the message to the
                        // whole result set instead of this result.
                        if (global_err != null && global_err.length() > 1) {
                            rsltSet.addErrorDescription(errDesc);
                        } else {
                            result.addErrorDescription(errDesc);
                        }
                    } else {
                        VerificationMessage vfyMsg = new VerificationMessage(VerificationMessageType.VERBOSE, errMsg);
                        if (global_err != null && global_err.length() > 1) {
                            rsltSet.addVerificationMessage(vfyMsg);
                        } else {
                            result.addVerificationMessage(vfyMsg);
                        }
                    }
                    
                } else { // Couldn't get facility.
                    // An unknown facility is reported with message 0015 naming it, as an error
                    // description, whatever the status.
                    Trace.out("Couldn't get message bundle for facility: '" + facility + "'");

                    String errMsg = s_msgBundle.getMessage("0015", false, new String[] { facility });
                    String cause = s_msgBundle.getCause("0015", false);
                    String action = s_msgBundle.getAction("0015", false);
                    ErrorDescription errDesc = new ErrorDescription(errMsg, cause, action);
                    if (global_err != null && global_err.length() > 1) {
                        rsltSet.addErrorDescription(errDesc);
                    } else {
                        result.addErrorDescription(errDesc);
                    }
                }
            }
        }

        traceMsg = VerificationUtil.fetchTextByTags(vfRslt, PluggableConstants.PLUG_TRACE_START,
                PluggableConstants.PLUG_TRACE_END);

        // Either value, when present, flags the result as carrying result values alongside the
        // value itself.
        if (expectedVal != null) {
            result.setHasResultValues(true);
            result.setExpectedValue(expectedVal);
        }

        if (collectedVal != null) {
            result.setHasResultValues(true);
            result.setActualValue(collectedVal);
        }

        // EXEC_ERROR text is added as error info without changing the status already set.
        if (execErr != null) {
            result.addErrorInfo(execErr);
        }

        if (traceMsg != null) {
            result.addTraceInfo(traceMsg);
        }

        /*
         * Add the raw result output to the Set -Done irrespective of the status of
         * return by the executable.
         */
        result.addResultInfo(vfRslt);

        Trace.out("output " + execResult);
        Trace.out("expectedVal " + expectedVal);
        Trace.out("collecetdVal " + collectedVal);
        Trace.out("execError " + execErr);
        Trace.out("Trace " + traceMsg);
        Trace.out("nlsMsg " + nlsMsg);

        return result;
    }

    /**
     * Clean up the files using ClusterCmd.
     * <code>removeDirectory()</code> method.
     * 
     * @param node
     * @param dirPath
     * @param isRecurse
     * @return boolean. <code>true</code> - Success <code>false</code> - Failure
     */
    public static boolean cleanUp(String node[], String dirPath, boolean isRecurse) {
        ClusterCmd cmd = new ClusterCmd();
        boolean ret = true;
        try {
            // The existence check uses the local file system. When the path is absent locally, no
            // removal is attempted and true is returned.
            if (new File(dirPath).exists()) {
                cmd.removeDirectory(node, dirPath, isRecurse);
            }
        } catch (ClusterException ce) {
            // Only a ClusterException makes the result false; its message is traced.
            ret = false;
            Trace.out(ce.getMessage());
        }
        return ret;
    }

    /**
     * Method to get the Prve message for a task, looked up through the
     * PrveMsgID field named after the message type extension and task ID.
     * 
     * @param msgType
     * @param taskID
     * @param msgParams
     * @return the message, or an empty string if it could not be found
     */
    public String getPluggableMsg(PluggableMsgType msgType, String taskID, String[] msgParams) {
        // Returned unchanged when the reflective lookup fails, so callers get an empty string
        // rather than an exception.
        String msgStr = "";
        try {
            // The field name is the type's extension, an underscore and the task ID. For example,
            // TASK_VFAIL with task ID NTP looks up VFAIL_NTP.
            String fieldName = msgType.getMsgIDExtn() + "_" + taskID;
            Class c = Class.forName("oracle.ops.verification.resources.PrveMsgID");
            Field f = c.getField(fieldName);
            // The field's value is the message ID. Interface constants are static, so the
            // GetPrveMsgID instance only satisfies get and its value is not used.
            msgStr = s_msgBundle.getMessage((String) f.get(new GetPrveMsgID()), false, msgParams);
        } catch (ClassNotFoundException e) {
            Trace.out("ClassNotFoundException encountered:" + e);
        } catch (NoSuchFieldException e) {
            Trace.out("NoSuchFieldException encountered:" + e);
        } catch (IllegalAccessException e) {
            Trace.out("IllegalAccessException encountered:" + e);
        }
        return msgStr;
    }
    
    /**
     * Same lookup, passing null as the message parameters.
     */
    public String getPluggableMsg(PluggableMsgType msgType, String taskID) {
        return getPluggableMsg(msgType, taskID, null);
    }

    /**
     * This class is used by getPluggableMsg
     */
    private class GetPrveMsgID implements PrveMsgID {}
}
