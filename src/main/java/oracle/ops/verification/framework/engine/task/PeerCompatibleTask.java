package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A task whose value can also be collected on each node for comparison with a reference node
 * (peer mode), and which can generate fixups for the nodes that fail.
 */
public abstract class PeerCompatibleTask extends Task
{
    /** Fixup generation errors, node to message(s). */
    protected Hashtable<String, String> m_fixupGenErrors = new Hashtable<String, String>();

    /**
     * False until setFixup(true) is called, so no fixups are generated by default.
     */
    private boolean m_fixupReqd;

    /**
     * Collects the value to compare on each node: status 1 with the value at info index 0.
     *
     * @return the collected values per node
     */
    public abstract ResultSet performPeer() throws VerificationException;

    /**
     * @return the name of the element as displayed in peer comparisons
     */
    public abstract String getElementDisplayName();

    /**
     * @return true if fixups are to be generated for failed nodes
     */
    public boolean isFixupReqd()
    {
        return m_fixupReqd;
    }

    /** Sets whether fixups are to be generated. */
    public void setFixup(boolean fixupReqd)
    {
        m_fixupReqd = fixupReqd;
    }

    /**
     * Creates the fixup directory of the node, {@code <CV home>cv/fixup/<node>}, and names the
     * fixup script in it.
     *
     * @param node the node the fixup is for
     * @param rs   the result set in which a failure is recorded for the node
     * @return the fixup files of the node, or null if the directory cannot be created
     */
    protected ArrayList<String> getFixupFiles(String node, ResultSet rs)
    {
        // The CV home is joined with no separator, so it must already end with one.
        File dir = new File(VerificationUtil.getCVHome() + "cv" + FSEP + "fixup" + FSEP + node);
        // An existing directory is reused; mkdirs also creates any missing parent directories.
        if (!dir.isDirectory() && !dir.mkdirs())
        {
            String msg = s_msgBundle.getMessage("7704", true, dir.getPath());
            Trace.out("Cannot create fixup directory " + dir);
            // A failure is recorded twice: as a node error in rs, and in m_fixupGenErrors for
            // reportFixupGenErrors.
            rs.addErrorDescription(node, new ErrorDescription(msg, s_msgBundle, "7704"));
            addFixupGenError(node, msg);
            return null;
        }
        ArrayList<String> files = new ArrayList<String>();
        // Only the script's path is named here; the file itself is not created.
        files.add(new File(dir, "runfixup.sh").getPath());
        return files;
    }

    /**
     * Records a fixup generation error for a node; several errors are joined by line separators.
     */
    protected void addFixupGenError(String node, String msg)
    {
        String prev = m_fixupGenErrors.get(node);
        // For example, errors "a" then "b" for one node are stored as "a" + LSEP + "b".
        m_fixupGenErrors.put(node, prev == null ? msg : prev + LSEP + msg);
    }

    /**
     * Prints the fixup generation errors recorded so far.
     */
    protected void reportFixupGenErrors()
    {
        // Hashtable order is unspecified, and the errors are never cleared, so a second call
        // prints them again.
        for (String msg : m_fixupGenErrors.values())
        {
            ReportUtil.printError(msg);
        }
    }
}
