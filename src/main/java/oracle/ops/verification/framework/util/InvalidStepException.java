package oracle.ops.verification.framework.util;

/**
 * Thrown when a memory step of a kernel parameter is invalid.
 */
public class InvalidStepException extends Exception
{
    /**
     * Only the message text is kept; no cause is attached.
     */
    public InvalidStepException(String msg)
    {
        super(msg);
    }
}
