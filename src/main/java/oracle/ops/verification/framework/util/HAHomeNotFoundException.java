package oracle.ops.verification.framework.util;

/**
 * Thrown when the home of the single-instance high availability stack cannot be found.
 */
public class HAHomeNotFoundException extends Exception
{
    /**
     * Only the message text is kept; getHAHome traces it and returns null.
     */
    public HAHomeNotFoundException(String msg)
    {
        super(msg);
    }
}
