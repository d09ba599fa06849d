package oracle.ops.verification.util;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * Collects the failures of an operation run on several nodes, per node.
 */
public class MultiNodeException extends Exception
{
    /**
     * Hashtable throws NullPointerException for a null node name. getMessage lists nodes in
     * Hashtable order, not in the order they were added.
     */
    private Hashtable<String, Vector<Throwable>> m_throwables =
        new Hashtable<String, Vector<Throwable>>();

    /**
     * Records a failure on a node.
     */
    public void addThrowable(String node, Throwable t)
    {
        // The failures of one node keep the order in which they were added.
        m_throwables.computeIfAbsent(node, k -> new Vector<Throwable>()).add(t);
    }

    /**
     * @return the failures recorded for the node, or null if there are none
     */
    public Collection<Throwable> getThrowables(String node)
    {
        return m_throwables.get(node);
    }

    /**
     * @return one "node: message" line per recorded failure
     */
    public String getMessage()
    {
        // Empty when nothing was recorded. Lines are joined with the platform separator and there
        // is no trailing one.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Vector<Throwable>> e : m_throwables.entrySet())
        {
            for (Throwable t : e.getValue())
            {
                if (sb.length() > 0)
                {
                    sb.append(System.getProperty("line.separator"));
                }
                sb.append(e.getKey()).append(": ").append(t.getMessage());
            }
        }
        return sb.toString();
    }
}
