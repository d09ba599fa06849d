package oracle.ops.verification.framework.util;

/**
 * Thrown when the liveness of a host cannot be determined.
 */
public class HostAliveException extends Exception
{
    /**
     * This wraps the cause; the message becomes the cause's toString.
     */
    public HostAliveException(Throwable cause)
    {
        super(cause);
    }
}
