package oracle.ops.verification.util;

/**
 * Thrown when access to a file or device is denied on a node.
 */
public class AccessDeniedException extends Exception
{
    /**
     * The message is what MultiNodeException.getMessage prints after the node name.
     */
    public AccessDeniedException(String msg)
    {
        super(msg);
    }
}
