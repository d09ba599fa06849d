/* Stand-in for the vendor's cluster library: per-node outcome of an operation that failed on some nodes. */
package oracle.ops.mgmt.cluster;

import java.util.Map;

/**
 * An operation failed on some nodes. Each node has a status: 0 succeeded, 1 failed with an error
 * message, 2 failed with an exception.
 */
public class RemoteFileOperationException extends Exception
{
    private final Map<String, Object> m_outcome;

    /**
     * @param outcome node to null (success), error message (String) or Throwable
     */
    RemoteFileOperationException(Map<String, Object> outcome)
    {
        super(describe(outcome));
        m_outcome = outcome;
    }

    /**
     * @return 0 succeeded, 1 error message, 2 exception
     */
    public int getStatus(String node) throws NoSuchNodeException
    {
        if (!m_outcome.containsKey(node))
        {
            throw new NoSuchNodeException(node);
        }
        Object o = m_outcome.get(node);
        return o == null ? 0 : o instanceof Throwable ? 2 : 1;
    }

    /**
     * @return the error message of the node, or null if it succeeded
     */
    public String getErrorMessage(String node)
    {
        Object o = m_outcome.get(node);
        return o instanceof Throwable ? ((Throwable) o).getMessage() : (String) o;
    }

    /**
     * @return the exception of the node, or null
     */
    public Throwable getException(String node)
    {
        Object o = m_outcome.get(node);
        return o instanceof Throwable ? (Throwable) o : null;
    }

    /** @return the failures' texts, one per line */
    private static String describe(Map<String, Object> outcome)
    {
        StringBuilder sb = new StringBuilder();
        for (Object o : outcome.values())
        {
            if (o != null)
            {
                sb.append(sb.length() > 0 ? System.lineSeparator() : "").append(o);
            }
        }
        return sb.toString();
    }
}
