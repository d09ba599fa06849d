/* Stand-in for the vendor's cluster library: a cluster operation failed. */
package oracle.ops.mgmt.cluster;

/**
 * Thrown when a cluster operation failed.
 */
public class ClusterException extends Exception
{
    public ClusterException(String msg)
    {
        super(msg);
    }
}
