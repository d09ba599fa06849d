/* Stand-in for the vendor's cluster library: a path query on a node failed. */
package oracle.ops.mgmt.cluster;

/**
 * Thrown when a path query on a node failed.
 */
public class RemoteDirException extends Exception
{
    public RemoteDirException(String msg)
    {
        super(msg);
    }
}
