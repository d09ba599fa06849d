package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.framework.util.VersionComparator;

/**
 * Task class for checking USM drivers
 */
public class TaskUSMDriverChecks extends Task
{

    /** Label used when reporting the drivers installed status */
    private static final String STR_INSTALLED = "Installed";

    /** Label used when reporting the drivers loaded status */
    private static final String STR_LOADED = "Loaded";

    /**
     * Default Constructor
     *
     * @param nodeList A String[] including all the nodes on which this Task
     *        will be executed.
     */
    public TaskUSMDriverChecks(String[] nodeList)
    {
        // Defaults to no handler and completion action 1.
        this(nodeList, null, 1);
    }

    /**
     * Constructor with a MultiTaskHandler.
     *
     * @param nodeList         The list of nodes on which this Task will be
     *                         executed.
     * @param multiTaskHandler The object that is to be notified and on whom
     *                         the notify method is to be called when the
     *                         execution of this task is complete.
     */
    public TaskUSMDriverChecks(String[] nodeList, MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, multiTaskHandler, 1);
    }

    /**
     * Constructor with a MultiTaskHandler, and an action on completion.
     *
     * @param nodeList         A String[] containing the nodes on which this
     *                         Task is to be executed.
     * @param multiTaskHandler The object that is to be notified and on which
     *                         the notify method is to be called when the
     *                         execution of this task is complete.
     * @param actionOnCompletion The action to be taken when the execution of
     *                           this task is complete.
     */
    public TaskUSMDriverChecks(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
    {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    /**
     * The method that implements the actual work of this task, i.e., USM Drivers verification.
     * @return boolean - true if success, false otherwise
     */
    public boolean performTask()
    {
        if (Trace.isLevelEnabled(2))
        {
            Trace.out(5, "Performing USM Drivers verification task... ");
        }

        // On a platform without ACFS support the task passes without printing a report or adding
        // results.
        if (VerificationUtil.isACFSSupported(true) == false)
        {
            Trace.out("ACFS/USM not supported on this platform");
            return true;
        }

        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5160", false));

        // Any exception is printed and swallowed. The outcome then rests on whatever results were
        // uploaded before it was thrown.
        try
        {
            performUSMDriverChecks();
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);
        }

        if (m_resultSet.allSuccess())
        {
            ReportUtil.sureprintln(s_msgBundle.getMessage("5161", false));
            return true;
        }

        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5162", false));
        return false;
    }

    /**
     * Perform the USM drivers checks.
     */
    private void performUSMDriverChecks()
    {
        // Runs three stages in order. Drivers installed is checked on all nodes. Drivers loaded is
        // checked only on nodes that passed the install check. Driver version is checked only on
        // nodes that passed the load check. Each stage uploads its results into m_resultSet, so
        // allSuccess in performTask covers all of them.
        Trace.out(2, "Entry");

        boolean ret;
        // Reused across stages and cleared before each one, so filterResult sees only the current
        // stage's results.
        ResultSet resultSet = new ResultSet();
        Vector<String> succNodes = new Vector<String>();
        Vector<String> failNodes = new Vector<String>();
        Vector<String> unknownNodes = new Vector<String>();

        sTaskUSMDriverChecks sTask = new sTaskUSMDriverChecks();

        // First we check if the drivers are installed
        ret = sTask.checkDriversInstalled(m_nodeList, resultSet);

        Trace.out(5, "Return value from checkDriversInstalled is " + ret);
        m_resultSet.uploadResultSet(resultSet);

        // False means the install check failed on every node. The later stages are skipped, and
        // only the all-nodes failure message is printed.
        if (ret == true)
        {
            Trace.out(5, "Drivers installed check passed on at least one node");

            // Filter the result based on the success of driver installed check
            resultSet.filterResult(succNodes, failNodes, unknownNodes);
            // Report the Driver Installed status of this filtered result (for each node)
            reportDriversInstalledStatus(succNodes, failNodes, unknownNodes);

            Trace.out(5, "Proceeding to check if drivers loaded");
            // Next we check if the drivers are loaded
            if (succNodes.size() > 0)
            {
                Trace.out(5, "Now check if drivers loaded");
                // Clearing stops install-stage results from mixing into the load-stage filtering.
                resultSet.clear();
                ret = sTask.checkDriversLoaded(succNodes, resultSet);
                Trace.out(5, "Return value from checkDriversLoaded is " + ret);
                m_resultSet.uploadResultSet(resultSet);

                // Check for success, failure, as well as unknown nodes for loaded drivers
                if (ret == true)
                {
                    Trace.out(5, "Drivers loaded check passed on at least one node");
                    // Filter the result based on the success of driver loaded status
                    succNodes.clear();
                    // The lists are emptied so that, after filtering, succNodes holds only nodes
                    // where the drivers are loaded. The version stage relies on this.
                    failNodes.clear();
                    unknownNodes.clear();

                    resultSet.filterResult(succNodes, failNodes, unknownNodes);
                    // Report the Driver Loaded status of this filtered result (for each node)
                    reportDriversLoadedStatus(succNodes, failNodes, unknownNodes);
                }
                else
                {
                    // On all of the nodes, drivers could not be loaded.
                    // So there is no point in proceeding further
                    // Print error for the above here and return from the method
                    Trace.out(5, "Complete failure checking driver loaded status on all of the nodes");
                    // Same message id that reportDriversLoadedStatus uses for failure on all
                    // nodes.
                    ReportUtil.sureprintln(s_msgBundle.getMessage("5168", true));
                    return;
                }
            }

            // Next we check if the USM driver versions and OS version is same.
            // For checking the version consistency it is necessary that atleast on one node,
            // all the verifications, i.e. installed and loaded verification passes.
            if (succNodes.size() > 0)
            {
                // Only reached with nodes that passed the load check. If that check had no nodes
                // to run on, this stage is skipped too.
                resultSet.clear();
                String osVersion = null;
                sTask.getDriverVersion(succNodes, resultSet);

                // Get the OS version from the local node.
                osVersion = sTask.getLocalOSVersion();
                Trace.out(5, "Local OS version is = " + osVersion);
                m_resultSet.uploadResultSet(resultSet);

                // Now parse the output of getDriverVersion to check the version and report the result
                if (osVersion != null && osVersion.length() > 0)
                {
                    Hashtable t = resultSet.getResultTable();
                    Enumeration e = t.keys();
                    while (e.hasMoreElements())
                    {
                        String node = (String)e.nextElement();
                        Result result = (Result)t.get(node);

                        if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
                        {
                            // Compares the node's driver version with the local OS version, using
                            // "-" as the separator argument.
                            VersionComparator versionComparator = new VersionComparator("-");
                            String rsltOutput = (String)result.getResultInfoSet().firstElement();
                            Trace.out(5,
                                      "Version received from node " + node + " is >" + rsltOutput + "<");
                            // Parse the version string out of the output
                            String nodeVersion = sTask.parseDriverOutput(rsltOutput);
                            // Null means no version could be parsed from the output, so that node
                            // cannot be compared.
                            if (nodeVersion != null)
                            {
                                int matched = versionComparator.compare(nodeVersion, osVersion);
                                // Only a zero result counts as a match, so a driver version
                                // passes only when it equals the OS version.
                                if (matched == 0)
                                {
                                    ReportUtil.println(s_msgBundle.getMessage("5173", false, new String[]
                                                    { node }));
                                }
                                else
                                {
                                    ReportUtil.sureprintln(s_msgBundle.getMessage("5174", true, new String[]
                                                    { node }));

                                    // The executed command and raw output are echoed only when
                                    // both are present.
                                    String cmdExecuted = (String)result.getCommandInfoSet().firstElement();
                                    if (cmdExecuted != null && rsltOutput != null)
                                    {
                                        ReportUtil.println(s_msgBundle.getMessage("0050", false, new String[]
                                                        { cmdExecuted, rsltOutput }));
                                    }
                                }
                            }
                            else
                            {
                                Trace.out(5, "Failed to get USM Drivers Version on node " + node +
                                          ". Version checking could not be done.");
                                ReportUtil.sureprintln(s_msgBundle.getMessage("5175", true, new String[]
                                                { node }));

                                String cmdExecuted = (String)result.getCommandInfoSet().firstElement();
                                if (cmdExecuted != null && rsltOutput != null)
                                {
                                    ReportUtil.println(s_msgBundle.getMessage("0050", false, new String[]
                                                    { cmdExecuted, rsltOutput }));
                                }

                            }
                        }
                        else
                        {
                            Trace.out(5, "Failed to get USM Drivers Version on node " + node +
                                      ". Version checking could not be done.");
                            ReportUtil.sureprintln(s_msgBundle.getMessage("5175", true, new String[]
                                            { node }));
                        }
                    }
                }
                else
                {
                    // Couldnot get OS version, so no version checking here.
                    Trace.out(
                              5,
                              "Failed to get OS version on the local node. USM Drivers version check could not be done.");
                    // Without a local OS version the whole version comparison is skipped, though
                    // the version results were already uploaded.
                    ReportUtil.sureprintln(s_msgBundle.getMessage("5176", true));
                }
            }
        }
        else
        {
            // On all of the nodes, drivers could not be found.
            // So there is no point in proceeding further
            // Print error for the above here and return from the method
            Trace.out(5, "Complete failure checking driver installed status on all of the nodes");
            ReportUtil.sureprintln(s_msgBundle.getMessage("5156", true));
            return;
        }

    }

    /**
     * This method is used to report the status of the Drivers Installed Check
     * based on the status returned by the execution of checkDriversInstalled()
     * method
     *
     * @param succNodes    - a list of nodes for which drivers were successfully found
     * @param failNodes    - a list of nodes on which drivers were not found.
     * @param unknownNodes - A list of nodes on which drivers presence could not be checked.
     */
    private void reportDriversInstalledStatus(Vector<String> succNodes, Vector<String> failNodes,
                                              Vector<String> unknownNodes)
    {
        Trace.out(5, "Reporting Drivers Installed Status");

        // Message ids, in order: pass, fail on all nodes, fail on some nodes, undeterminable. The
        // all-nodes id is also printed when the install check fails everywhere.
        reportDriversStatus(succNodes, failNodes, unknownNodes, "5163", "5156", "5165", "5166", STR_INSTALLED);

    }

    /**
     * This method is used to report the status of the Drivers Loaded test
     * based on the status returned by the execution of checkDriversLoaded()
     * method
     *
     * @param succNodes    - a list of nodes on which drivers were found loaded
     * @param failNodes    - a list of nodes on which drivers were not loaded.
     * @param unknownNodes - A list of nodes on which the loaded status could not be checked.
     */
    private void reportDriversLoadedStatus(Vector<String> succNodes, Vector<String> failNodes,
                                           Vector<String> unknownNodes)
    {
        Trace.out(5, "Reporting Drivers Loaded Status");

        reportDriversStatus(succNodes, failNodes, unknownNodes, "5167", "5168", "5169", "5170", STR_LOADED);
    }

    /**
     * This method is used to report the status of a Drivers test
     * based on the filtered result of that test.
     *
     * @param succNodes    - a list of nodes on which this test passed
     * @param failNodes    - a list of nodes on which this test failed.
     * @param unknownNodes - A list of nodes on which this test could not be checked.
     * @param passmsg - message id for report message in case of success of this test
     * @param allfailmsg - message id for error message when this fails on all of the nodes.
     * @param failmsg - message id for error message when this fails on some nodes
     * @param unknownmsg - message id when we were not able to check this test on some nodes.
     * @param whatmsg - part of the message depending on whether we have checked what for drivers? Installed or Loaded?
     */
    private void reportDriversStatus(Vector<String> succNodes, Vector<String> failNodes, Vector<String> unknownNodes,
                                     String passmsg, String allfailmsg, String failmsg, String unknownmsg,
                                     String whatmsg)
    {
        // With no passing nodes, the all-nodes failure message is printed, even if every node is
        // only undeterminable. The failing and undeterminable lists are reported independently, so
        // one call can print up to three messages.
        Trace.out(5, "Reporting " + whatmsg + " Drivers Status:");

        if (succNodes.size() > 0)   // test passed on some nodes
        {
            Trace.out(5, "USM Drivers " + whatmsg + " on node " + succNodes);
            ReportUtil.println(s_msgBundle.getMessage(passmsg, false) + LSEP + succNodes);
        }
        else
        {
            Trace.out(5, "USM Drivers not " + whatmsg + " on all of the nodes");
            ReportUtil.sureprintln(s_msgBundle.getMessage(allfailmsg, true));
        }

        // Now report if the test failed on some other nodes
        if (failNodes.size() > 0)
        {
            Trace.out(5, "USM Drivers not " + whatmsg + " on following nodes: " + LSEP + failNodes);
            ReportUtil.sureprintln(s_msgBundle.getMessage(failmsg, true) + LSEP + failNodes);
        }

        // on some of the nodes we were not able to even run the test
        if (unknownNodes.size() > 0)
        {
            Trace.out(5, "Unable to determine if USM Drivers " + whatmsg + " on following nodes: " +
                      LSEP + unknownNodes);
            ReportUtil.sureprintln(s_msgBundle.getMessage(unknownmsg, true) + LSEP + unknownNodes);
        }

    }

    /**
     * Method that returns the default description for this task.
     *
     * @return String The default description string of this task.
     */
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4498", false);
    }

    /**
     * Method that returns the default element name for this task.
     *
     * @return String The default name string of this task.
     */
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4448", false);
    }
}
