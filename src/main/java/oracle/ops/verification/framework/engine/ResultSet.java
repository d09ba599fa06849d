package oracle.ops.verification.framework.engine;

import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationMessage;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationResultStatus;
import oracle.ops.mgmt.trace.Trace;

/**
 * The results of a verification: one {@link Result} per node (or row id), an overall status, and
 * the errors, messages and summary that belong to no single node.
 * <p>
 * Adding a status never hides a worse one already recorded; the ranking from best to worst is
 * not set (0), success (1), warning (4), unknown (5), verification failed (3), operation
 * failed (2). Only the setStatus methods overwrite a status.
 */
public class ResultSet implements VerificationResultSet
{
    /**
     * A status ranks by its index in this string, and a higher index is worse. For example,
     * warning (4) is at index 2 and verification failed (3) is at index 4, so 3 wins.
     */
    private static final String s_rank = "014532";

    private Hashtable<String, Result> m_results = new Hashtable<String, Result>();
    /**
     * Starts at success (1), so an empty set reports success and a later not set (0) cannot lower
     * it.
     */
    private int m_status = Result.OPERATION_SUCCESSFUL;
    private Vector<ErrorDescription> m_errors = new Vector<ErrorDescription>();
    private Vector<VerificationMessage> m_messages = new Vector<VerificationMessage>();
    private String m_summary;

    /**
     * @return the worse of two status codes
     */
    static int worse(int s1, int s2)
    {
        // A code outside this string gets index -1 and never beats a listed status; on a tie s1 is
        // returned.
        return s_rank.indexOf(Character.forDigit(s2, 10)) > s_rank.indexOf(Character.forDigit(s1, 10)) ? s2 : s1;
    }

    /**
     * Records a status for a node; the node keeps the worse of its old and the new status.
     */
    public void addResult(String node, int status)
    {
        Result r = m_results.get(node);
        if (r == null)
        {
            m_results.put(node, new Result(node, status));
        }
        else
        {
            // The node's status can only get worse here; only setStatus overwrites the overall
            // status.
            r.m_status = worse(r.m_status, status);
        }
        // The overall status tracks every status added, not just the node's final one.
        m_status = worse(m_status, status);
    }

    /**
     * Records a status for each of the nodes.
     */
    public void addResult(String[] nodes, int status)
    {
        for (String node : nodes)
        {
            addResult(node, status);
        }
    }

    /**
     * Records a status for each of the nodes.
     */
    public void addResult(Collection<String> nodes, int status)
    {
        addResult(nodes.toArray(new String[0]), status);
    }

    /**
     * Records a result for a node. A node without a result takes this instance; otherwise the
     * contents are merged into its result (adding the instance already held changes nothing).
     */
    public void addResult(String node, Result result)
    {
        Result r = m_results.get(node);
        if (r == null)
        {
            // The caller's instance is stored as is, so later results for this node are merged
            // into that same object.
            m_results.put(node, result);
        }
        else
        {
            r.merge(result);
        }
        // The overall status takes the incoming status, even where the node already held a worse
        // one.
        m_status = worse(m_status, result.m_status);
    }

    /**
     * Records an error that belongs to no single node.
     */
    public void addErrorDescription(ErrorDescription errDesc)
    {
        // Errors do not change the overall status.
        m_errors.add(errDesc);
    }

    /**
     * Records an error for a node, creating its result (status not set) if it has none.
     */
    public void addErrorDescription(String node, ErrorDescription errDesc)
    {
        Result r = m_results.get(node);
        if (r == null)
        {
            // A result created only to hold errors has status not set (0), which allSuccess
            // rejects.
            m_results.put(node, r = new Result(node));
        }
        r.addErrorDescription(errDesc);
    }

    /**
     * Records the same error for each of the nodes.
     */
    public void addErrorDescription(String[] nodes, ErrorDescription errDesc)
    {
        for (String node : nodes)
        {
            addErrorDescription(node, errDesc);
        }
    }

    /**
     * Records the same error for each of the nodes.
     */
    public void addErrorDescription(Collection<String> nodes, ErrorDescription errDesc)
    {
        addErrorDescription(nodes.toArray(new String[0]), errDesc);
    }

    /** Records an informational message that belongs to no single node. */
    public void addVerificationMessage(VerificationMessage msg)
    {
        m_messages.add(msg);
    }

    /**
     * Adds the contents of another result set into this set's own results (worse status wins),
     * so that later uploads never change the source's results; global errors and messages are appended and the
     * worse overall status is kept.
     */
    public void uploadResultSet(ResultSet src)
    {
        for (Result r : src.m_results.values())
        {
            Result own = m_results.get(r.getNode());
            if (own == null)
            {
                // A fresh result is created and merged, rather than storing r, so that src's
                // Result objects never end up in this table.
                m_results.put(r.getNode(), own = new Result(r.getNode()));
            }
            own.merge(r);
            m_status = worse(m_status, r.m_status);
        }
        // Appended without checks, so uploading the same source twice duplicates its errors and
        // messages.
        m_errors.addAll(src.m_errors);
        m_messages.addAll(src.m_messages);
        m_status = worse(m_status, src.m_status);
    }

    /**
     * @return the results keyed by node
     */
    public Hashtable<String, Result> getResultTable()
    {
        // This is the live table; changes made through it bypass the overall status.
        return m_results;
    }

    /**
     * @return the result of the node, or null if it has none
     */
    public Result getResult(String node)
    {
        return m_results.get(node);
    }

    /**
     * @return true if the overall status and every node status is success or warning
     */
    public boolean allSuccess()
    {
        // A node left at not set (0) or any failure makes this false. An empty set with the
        // starting status gives true.
        if (!isSuccess(m_status))
        {
            return false;
        }
        for (Result r : m_results.values())
        {
            if (!isSuccess(r.m_status))
            {
                return false;
            }
        }
        return true;
    }

    private static boolean isSuccess(int status)
    {
        return status == Result.OPERATION_SUCCESSFUL || status == Result.WARNING;
    }

    private static boolean isFailure(int status)
    {
        // Not set (0) is neither a success nor a failure, so such nodes count in neither
        // anySuccess nor anyFailure.
        return status == Result.OPERATION_FAILED || status == Result.VERIFICATION_FAILED || status == Result.UNKNOWN;
    }

    /**
     * @return true if some node succeeded
     */
    public boolean anySuccess()
    {
        // Only status 1 counts; a node with a warning is not a success here.
        return getSuccNodes().length > 0;
    }

    /**
     * @return true if some node failed or has an unknown status
     */
    public boolean anyFailure()
    {
        return !getFailedNodes().isEmpty();
    }

    /**
     * @return the overall status code
     */
    public int getStatus()
    {
        return m_status;
    }

    /**
     * Overwrites the overall status.
     */
    public void setStatus(int status)
    {
        m_status = status;
    }

    /**
     * Recomputes the overall status as the worst node status (success when there is none).
     */
    public void setStatus()
    {
        // Uses node statuses only, so a worse status from setStatus(int) or an uploaded set's
        // overall status is dropped.
        m_status = Result.OPERATION_SUCCESSFUL;
        for (Result r : m_results.values())
        {
            m_status = worse(m_status, r.m_status);
        }
    }

    /**
     * @return the overall status as an enum value
     */
    public VerificationResultStatus getOverallStatus()
    {
        switch (m_status)
        {
            case Result.OPERATION_SUCCESSFUL: return VerificationResultStatus.SUCCESSFUL;
            case Result.WARNING: return VerificationResultStatus.WARNING;
            case Result.VERIFICATION_FAILED: return VerificationResultStatus.VERIFICATION_FAILED;
            case Result.OPERATION_FAILED: return VerificationResultStatus.OPERATION_FAILED;
            // Not set (0), unknown (5) and any unlisted code all map to UNKNOWN.
            default: return VerificationResultStatus.UNKNOWN;
        }
    }

    /**
     * @return the nodes whose status is failed (2 or 3) or unknown (5)
     */
    public Collection<String> getFailedNodes()
    {
        Vector<String> nodes = new Vector<String>();
        for (Result r : m_results.values())
        {
            if (isFailure(r.m_status))
            {
                nodes.add(r.getNode());
            }
        }
        return nodes;
    }

    /**
     * @return the nodes of {@link #getFailedNodes()} as an array
     */
    public String[] getFailureNodes()
    {
        return getFailedNodes().toArray(new String[0]);
    }

    /**
     * @return the nodes whose status is success (1)
     */
    public String[] getSuccNodes()
    {
        Vector<String> nodes = new Vector<String>();
        for (Result r : m_results.values())
        {
            if (r.m_status == Result.OPERATION_SUCCESSFUL)
            {
                nodes.add(r.getNode());
            }
        }
        return nodes.toArray(new String[0]);
    }

    /**
     * @return every error recorded, global ones first, then those of each node
     */
    public List<VerificationError> getErrors()
    {
        // A new list is built on each call, so changing it does not touch this set.
        Vector<VerificationError> errors = new Vector<VerificationError>(m_errors);
        for (Result r : m_results.values())
        {
            errors.addAll(r.m_errors);
        }
        return errors;
    }

    /**
     * Sorts the nodes by status into the given lists: success (1), verification failed (3) and
     * any other status.
     */
    public void filterResult(Vector<String> succNodes, Vector<String> failNodes, Vector<String> unknownNodes)
    {
        // Operation failed (2), warning (4), not set (0) and unknown (5) all go to unknownNodes.
        // The lists are appended to and never cleared.
        for (Result r : m_results.values())
        {
            (r.m_status == Result.OPERATION_SUCCESSFUL ? succNodes
                : r.m_status == Result.VERIFICATION_FAILED ? failNodes : unknownNodes).add(r.getNode());
        }
    }

    /**
     * Removes all results, errors, messages and the summary, and resets the overall status.
     */
    public void clear()
    {
        m_results.clear();
        m_errors.clear();
        m_messages.clear();
        m_summary = null;
        // Back to the same starting status as a new set.
        m_status = Result.OPERATION_SUCCESSFUL;
    }

    /**
     * @param summary a one-line summary of the verification
     */
    public void setResultSummary(String summary)
    {
        m_summary = summary;
    }

    /**
     * Writes the overall status, the summary and each node's status, errors and trace lines to
     * the trace.
     */
    public void traceResultSet(String header)
    {
        // The header is prepended with no separator, and a summary that was never set prints as
        // "null".
        Trace.out(header + "overall status: " + Result.resultStatusString(m_status) + ", summary: " + m_summary);
        // getErrors includes every node's errors, so they are all printed here, before the
        // per-node lines.
        for (VerificationError e : getErrors())
        {
            Trace.out("error: " + e.getErrorMessage());
        }
        for (Result r : m_results.values())
        {
            Trace.out(r.getNode() + ": " + Result.resultStatusString(r.m_status) + " " + r.m_resultInfo);
            r.dumpTraceInfo();
        }
    }
}
