/* Stand-in for the vendor's cluster library: a node has no entry in a multi-node outcome. */
package oracle.ops.mgmt.cluster;

/**
 * Thrown when a node has no entry in a multi-node outcome.
 */
public class NoSuchNodeException extends Exception
{
    public NoSuchNodeException(String msg)
    {
        super(msg);
    }
}
