package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Vector;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class sTaskUSMDriverChecks {

    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

    private static final int OPT_INSTALLED = 0;
    private static final int OPT_LOADED = 1;
    private static final int OPT_VERSION = 2;

    private static final String STR_OPT_INSTALLED = new String("installed");
    private static final String STR_OPT_LOADED = new String("loaded");
    private static final String STR_OPT_VERSION = new String("version");
    /**
     * Order must stay installed, loaded, version, because OPT_INSTALLED, OPT_LOADED and
     * OPT_VERSION index this array.
     */
    private static final String[] m_strCmdOption = {STR_OPT_INSTALLED, STR_OPT_LOADED, STR_OPT_VERSION};
    /**
     * Output counts as version output if it holds either marker, and parseDriverOutput handles
     * each format separately.
     */
    private static final String STR_USM_VERSION_OUTPUT_TYPE1 = "OS/ADVM,ACFS installed version";
    private static final String STR_USM_VERSION_OUTPUT_TYPE2 = "Driver OS kernel version";

    private static final String STR_TRUE = "true";

    /**
     * Parses the driver version out of the usm driver command output and strips it of all
     * blanks.
     * 
     * @param rsltOutput
     *            output of the driver version command
     * @return the parsed driver version, or null if the output could not be parsed
     */
    public String parseDriverOutput(String rsltOutput) {

        StringBuffer parseOutput = null;
        Trace.out(2, "Entry");
        Trace.out(5, "String to be parsed: >" + rsltOutput + "<");

        //Process the output in the "installed version" format
        if (rsltOutput != null && rsltOutput.contains(STR_USM_VERSION_OUTPUT_TYPE1)) {
            parseOutput = new StringBuffer(rsltOutput);

            // Identify the "=" and "/" and substring in between them
            int eq = parseOutput.indexOf("=");
            // The slash search starts at the '=', so the slash inside "OS/ADVM" is skipped. A '/'
            // must follow the '=', or substring throws. For "... version = 5.1 /x" the text
            // between is " 5.1 ", which becomes "5.1" once blanks are removed.
            int slash = parseOutput.indexOf("/", eq);

            String tmp1 = parseOutput.substring(eq + 1, slash);
            parseOutput = new StringBuffer(tmp1);

            // Delete all the blanks out there
            int sp;
            // Every blank is removed, including ones inside the value.
            while ((sp = parseOutput.indexOf(" ")) >= 0) {
                parseOutput.deleteCharAt(sp);
            }

            Trace.out(5, "Parsed output of usm driver version is >" + parseOutput + "<");

            return new String(parseOutput);
        }
        //Process the output in the "Driver OS kernel version" format
        else if (rsltOutput != null && rsltOutput.contains(STR_USM_VERSION_OUTPUT_TYPE2)) {
            parseOutput = new StringBuffer(rsltOutput);

            //Sample Output : "ACFS-9325:     Driver OS kernel version = 11.2.1.2.2_L249983(x86_64)."
            // Find the index of the ACFS code
            int osRelVerStartIndex = parseOutput.indexOf("ACFS-9325");
            // Find the index of the next ACFS code
            int osRelVerEndIndex = parseOutput.indexOf("ACFS-9326");

            // If either of the codes are not found return null,
            // equally if a ACFS-9326 msg code occurs in the output before the ACFS 9325, parsing
            // will fail.
            if (osRelVerEndIndex == -1 || osRelVerStartIndex == -1) {
                Trace.out(5,
                        "Output of usm driver version is not correct, ASFC code string missing in output. hence returning null");
                return null;
            }

            String driverOsReleaseVersionOutput = parseOutput.substring(osRelVerStartIndex,
                    osRelVerEndIndex);
            int eq = driverOsReleaseVersionOutput.indexOf("=");

            // the "=" sign to be found anywhere but at the end of the string
            if (eq == -1 || eq == driverOsReleaseVersionOutput.length() - 1) {
                Trace
                        .out(5,
                                "Output of usm driver version is not correct, equal sign absent. hence returning null");
                return null;
            }

            String releaseVersion = driverOsReleaseVersionOutput.substring(eq + 1);
            parseOutput = new StringBuffer(releaseVersion);

            // Delete all the blanks out there
            int sp;
            while ((sp = parseOutput.indexOf(" ")) >= 0) {
                parseOutput.deleteCharAt(sp);
            }

            // delete newline char
            int newLineIndex = parseOutput.indexOf("\n");
            if (newLineIndex != -1) {
                parseOutput.deleteCharAt(newLineIndex);
            }

            if (parseOutput.lastIndexOf(".") == (parseOutput.length() - 1))
                parseOutput.deleteCharAt(parseOutput.lastIndexOf("."));

            Trace.out(5, "Parsed output of usm driver version is >" + parseOutput + "<");

            return new String(parseOutput);
        }

        // Null input, or output matching neither format, yields null.
        return null;
    }

    /**
     * Method to run a ACFS Driver command. Driver command to be specific is defined by a command
     * type, like INSTALLED, LOADED or VERSION.
     * 
     * @param nodeList
     *            Node List
     * @param resultSet
     *            Result object of type ResultSet
     * @param cmdOption
     *            command line option that is to run as a global command
     * @return false if the command failed on all nodes, true otherwise
     */

    private boolean runDriverCommand(String[] nodeList, ResultSet resultSet, int cmdOption) {
        Trace.out(2, "Entry");

        boolean ret = false;
        VerificationCommand[] driverCmdArray = null;
        Result result = null;
        int nodeIndex = 0;
        String node = null;
        String stateCmd = null;
        String[] arg = null;
        String[] env = null;
        String output = null;

        // One command per node, all with the same arguments; env stays null.
        driverCmdArray = new VerificationCommand[nodeList.length];

        Trace.out(5, "Node List to runDriverCommand " + Arrays.asList(nodeList));

        stateCmd = VerificationUtil.getUSMDriverStatePath();

        // setup an array of verification commands
        // the list is based on the number of nodes on which the driver command is to be run
        for (int j = 0; j < nodeList.length; j++) {
            // cmdOption must be 0, 1 or 2, or indexing m_strCmdOption throws.
            arg = new String[] {"-rungencmd", stateCmd, m_strCmdOption[cmdOption]};

            Trace.out(5, "Driver command args: " + Arrays.asList(arg));

            driverCmdArray[j] = new VerificationCommand(nodeList[j], arg, env);
        }

        new GlobalHandler().submit((Command[]) driverCmdArray, 0,
                resultSet);
        // Only when no node succeeded is the error attached to every node and false returned. A
        // partial failure returns true, and the per-node statuses show which nodes failed.
        if (!resultSet.anySuccess()) {
            Trace.out(5, "Global failure executing driver command " + m_strCmdOption[cmdOption]);
            String message = s_msgBundle.getMessage("5177", false,
                    new String[] {m_strCmdOption[cmdOption]});
            ErrorDescription errorDesc = new ErrorDescription(message);
            resultSet.addErrorDescription(nodeList, errorDesc);
            ReportUtil.printError(message);
            return false;
        } else {
            // else get each command result from the resultset as they were updated
            for (nodeIndex = 0; nodeIndex < nodeList.length; nodeIndex++) {
                VerificationCommand driverCmd = driverCmdArray[nodeIndex];
                // Status and output are read from each command object, not from resultSet. Results
                // that are not successful are left untouched.
                result = driverCmd.getResult();
                if (result.getStatus() == oracle.ops.verification.framework.engine.Result.OPERATION_SUCCESSFUL) {
                    node = driverCmd.getNode();
                    output = driverCmd.getOutput();

                    result.addResultInfo(output);
                    result.addCommandInfo(driverCmd.getExecCommand());
                    Trace.out(5, "Output from driver command " + m_strCmdOption[cmdOption] + " is ="
                            + output);
                    switch (cmdOption) {
                    case OPT_INSTALLED:
                    case OPT_LOADED:
                        // check if the output is "true"
                        if (!output.contains(STR_TRUE))
                            result.setStatus(Result.VERIFICATION_FAILED);
                        break;
                    case OPT_VERSION:
                        // verify whether we got the output
                        if (!output.contains(STR_USM_VERSION_OUTPUT_TYPE1)
                                && !output.contains(STR_USM_VERSION_OUTPUT_TYPE2))
                            result.setStatus(Result.VERIFICATION_FAILED);
                        break;
                    default:
                        result.setStatus(Result.VERIFICATION_FAILED);
                        break;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Method to check whether the ACFS drivers are installed on all the nodes.
     * 
     * @param nodeList
     * @param resultSet
     * @return false if the command failed on all nodes, true otherwise
     */
    public boolean checkDriversInstalled(String[] nodeList, ResultSet resultSet) {
        Trace.out(2, "Entry");

        return runDriverCommand(nodeList, resultSet, OPT_INSTALLED);
    }

    /**
     * Method to check whether the ACFS drivers are loaded on all the nodes.
     * 
     * @param nodeVect
     * @param resultSet
     * @return false if the command failed on all nodes, true otherwise
     */
    public boolean checkDriversLoaded(Vector<String> nodeVect, ResultSet resultSet) {
        Trace.out(2, "Entry");
        // The Vector is copied into an array; the return value follows runDriverCommand.
        return runDriverCommand(nodeVect.toArray(new String[nodeVect.size()]), resultSet,
                OPT_LOADED);

    }

    /**
     * Method to run command to get the driver version.
     * 
     * @param nodeVect
     * @param resultSet
     * @return true if driver version command succeeds, false otherwise
     */
    public boolean getDriverVersion(Vector<String> nodeVect, ResultSet resultSet) {
        Trace.out(2, "Entry");
        return runDriverCommand(nodeVect.toArray(new String[nodeVect.size()]), resultSet,
                OPT_VERSION);
    }

    /**
     * Get the kernel version of the local node
     * 
     * @return the local node's kernel version, null if it could not be obtained.
     */
    public String getLocalOSVersion() {
        Trace.out(2, "Entry");
        String osversion = null;
        GlobalExecution globalExec = new GlobalExecution();
        ResultSet knlvResultSet = new ResultSet();
        String localName = null;

        try {
            localName = VerificationUtil.getLocalHost();
        } catch (UnknownHostException uhe) {
            Trace.out("UNKNOWNHOSTEXCEPTION: \n" + uhe);
            return null;
        }

        globalExec.getKernelVersion(new String[] {localName}, knlvResultSet);

        // The result is looked up under the same local name the command was run with.
        Result result = knlvResultSet.getResultTable().get(localName);

        // Only the first info string is returned, and any other status gives null.
        if (result.getStatus() == Result.OPERATION_SUCCESSFUL) {
            osversion = (String) result.getResultInfoSet().firstElement();
            Trace.out(5, "Result.OPERATION_SUCCESSFUL:: available kernel version=" + osversion);
        }

        return osversion;
    }
}
