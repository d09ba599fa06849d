package oracle.ops.verification.framework.engine;

import java.util.Vector;

import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationMessage;
import oracle.ops.mgmt.trace.Trace;

/**
 * The result of a verification on one node (or for one row id): a status, the values collected,
 * the errors, messages, trace and commands recorded for it.
 */
public class Result
{
    /** Status codes: passed or value collected, could not run, requirement not met, warning, unknown. */
    public static final int OPERATION_SUCCESSFUL = 1;
    /**
     * These codes index s_statusNames, so changing a number also requires changing that table.
     */
    public static final int OPERATION_FAILED = 2;
    public static final int VERIFICATION_FAILED = 3;
    public static final int WARNING = 4;
    public static final int UNKNOWN = 5;

    /**
     * Indexed by status code with entry 0 for the unset status, so entry order must match codes 0
     * to 5.
     */
    private static final String[] s_statusNames =
        {"NOT_SET", "OPERATION_SUCCESSFUL", "OPERATION_FAILED", "VERIFICATION_FAILED", "WARNING", "UNKNOWN"};

    /**
     * Package-private because merge reads another result's fields directly.
     */
    String m_node;
    /**
     * Defaults to 0, the NOT_SET entry of s_statusNames.
     */
    int m_status;
    Vector<Object> m_resultInfo = new Vector<Object>();
    Vector<ErrorDescription> m_errors = new Vector<ErrorDescription>();
    Vector<VerificationMessage> m_messages = new Vector<VerificationMessage>();
    Vector<String> m_traceInfo = new Vector<String>();
    Vector<String> m_commandInfo = new Vector<String>();
    boolean m_hasResultValues;
    String m_expectedValue;
    String m_actualValue;
    boolean m_fixupAvailable;

    /**
     * Creates a result whose status is not set yet (0); any status added later replaces it.
     *
     * @param node the node name or row id
     */
    public Result(String node)
    {
        m_node = node;
    }

    /**
     * @param node   the node name or row id
     * @param status the status code
     */
    public Result(String node, int status)
    {
        m_node = node;
        m_status = status;
    }

    /**
     * @param status a status code
     * @return the name of the status, for traces
     */
    public static String resultStatusString(int status)
    {
        // An out-of-range code gives e.g. "INVALID(7)" instead of throwing.
        return (status >= 0 && status < s_statusNames.length) ? s_statusNames[status] : "INVALID(" + status + ")";
    }

    /** The node name or row id of this result. */
    public String getNode()
    {
        return m_node;
    }

    /** The status code of this result. */
    public int getStatus()
    {
        return m_status;
    }

    /**
     * Overwrites the status.
     */
    public void setStatus(int status)
    {
        // Not range-checked; resultStatusString copes with invalid codes when they are traced.
        m_status = status;
    }

    /**
     * @return the values collected, in the order they were added
     */
    public Vector getResultInfoSet()
    {
        // Returns the live vector, so anything the caller adds goes into this result.
        return m_resultInfo;
    }

    /** Appends a collected value. */
    public void addResultInfo(Object info)
    {
        m_resultInfo.add(info);
    }

    /**
     * Records an error text as an error description of this result.
     */
    public void addErrorInfo(String errorInfo)
    {
        // Wrapped without a cause or an action.
        m_errors.add(new ErrorDescription(errorInfo));
    }

    /** Records an error for this result. */
    public void addErrorDescription(ErrorDescription errDesc)
    {
        m_errors.add(errDesc);
    }

    /** Records an informational message for this result. */
    public void addVerificationMessage(VerificationMessage msg)
    {
        m_messages.add(msg);
    }

    /** Records a line for the trace. */
    public void addTraceInfo(String traceInfo)
    {
        m_traceInfo.add(traceInfo);
    }

    /**
     * Writes the recorded trace lines to the trace.
     */
    public void dumpTraceInfo()
    {
        for (String line : m_traceInfo)
        {
            // Each line is prefixed with the node, e.g. "node1: text".
            Trace.out(m_node + ": " + line);
        }
    }

    /** Records a command run for this result. */
    public void addCommandInfo(String command)
    {
        m_commandInfo.add(command);
    }

    /**
     * @return the commands run for this result
     */
    public Vector getCommandInfoSet()
    {
        // Returns the live vector, not a copy.
        return m_commandInfo;
    }

    /** Marks whether expected and actual values are set. */
    public void setHasResultValues(boolean hasValues)
    {
        // getActualValue throws unless this flag is true and an actual value is set.
        m_hasResultValues = hasValues;
    }

    /** Sets the value the check expected. */
    public void setExpectedValue(String value)
    {
        m_expectedValue = value;
    }

    /** Sets the value collected. */
    public void setActualValue(String value)
    {
        m_actualValue = value;
    }

    /**
     * @return the value collected
     * @throws ResultValuesUnavailableException if this result has no value collected
     */
    public String getActualValue() throws ResultValuesUnavailableException
    {
        // Both conditions are checked: with the flag set, a null value still throws.
        if (!m_hasResultValues || m_actualValue == null)
        {
            throw new ResultValuesUnavailableException();
        }
        return m_actualValue;
    }

    /** Marks whether a fixup was generated for this result. */
    public void setFixupAvailable(boolean available)
    {
        m_fixupAvailable = available;
    }

    /**
     * Adds the contents of another result for the same node: the worse status wins, and its
     * values, errors, messages, trace and commands are appended.
     */
    void merge(Result other)
    {
        // Merging a result into itself would double every vector, so it does nothing.
        if (other == this)
        {
            return;
        }
        // The status follows ResultSet.worse rather than being overwritten.
        m_status = ResultSet.worse(m_status, other.m_status);
        // Entries are appended in order: this result's first, then the other's.
        m_resultInfo.addAll(other.m_resultInfo);
        m_errors.addAll(other.m_errors);
        m_messages.addAll(other.m_messages);
        m_traceInfo.addAll(other.m_traceInfo);
        m_commandInfo.addAll(other.m_commandInfo);
        // Values are taken only when this result has none, so existing values win.
        if (other.m_hasResultValues && !m_hasResultValues)
        {
            m_hasResultValues = true;
            m_expectedValue = other.m_expectedValue;
            m_actualValue = other.m_actualValue;
        }
        // A fixup on either side marks the merged result as having one.
        m_fixupAvailable |= other.m_fixupAvailable;
    }
}
