package oracle.ops.verification.framework.util;

/**
 * Thrown when the configured node list cannot be found.
 */
public class NodelistNotFoundException extends Exception
{
    /**
     * Thrown for an empty CV_NODE_ALL setting or when no entry names this host.
     */
    public NodelistNotFoundException(String msg)
    {
        super(msg);
    }
}
