package oracle.ops.verification.framework.engine.task;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that ASMLib is installed, configured and sees the same disks consistently on all nodes
 * where it is used; sTaskASMLibChecks does the check and sets the flags below.
 */
public class TaskASMLibChecks extends Task
{
    /** Set by the helper: whether installation, configuration and disks are consistent. */
    boolean isASMLibInstallConsistent;
    boolean isASMLibConfigConsistent;
    boolean isASMLibDisksConsistent;

    /**
     * @param nodeList the nodes to verify
     */
    public TaskASMLibChecks(String[] nodeList)
    {
        super(nodeList);
    }

    /**
     * Runs the helper and reports the nodes where ASMLib is missing, differently configured,
     * misses disks or could not be checked. A part the helper did not reach counts as consistent.
     *
     * @return true if ASMLib is consistent on all nodes
     */
    public boolean performTask()
    {
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("10100", false));
        // All three flags start true before the helper runs, so a part the helper never reaches
        // counts as consistent, and a second run does not keep the flags of the first.
        isASMLibInstallConsistent = isASMLibConfigConsistent = isASMLibDisksConsistent = true;
        Vector<String> notInstalled = new Vector<String>();
        Vector<String> badConfig = new Vector<String>();
        Vector<String> disksMissing = new Vector<String>();
        Vector<String> failed = new Vector<String>();
        new sTaskASMLibChecks(this).performVerification(notInstalled, badConfig, disksMissing, failed,
            new Hashtable<String, Vector<String>>());
        // ids[i] is the message for the node list nodes.get(i), so the two lists must keep the
        // same order: not installed, bad configuration, missing disks, failed.
        String[] ids = {"10105", "10109", "10111", "10107"};
        List<Vector<String>> nodes = Arrays.asList(notInstalled, badConfig, disksMissing, failed);
        for (int i = 0; i < ids.length; i++)
        {
            if (!nodes.get(i).isEmpty())
            {
                ReportUtil.printErrorWithNodes(s_msgBundle.getMessage(ids[i], true), nodes.get(i));
            }
        }
        // Fails if any flag was cleared or any node result recorded by the helper is not a
        // success.
        boolean passed = isASMLibInstallConsistent && isASMLibConfigConsistent && isASMLibDisksConsistent
            && m_resultSet.allSuccess();
        ReportUtil.sureprintln(s_msgBundle.getMessage(passed ? "10102" : "10101", false));
        return passed;
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("10103", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("10104", false);
    }
}
