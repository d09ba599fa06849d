package oracle.ops.verification.util;

/**
 * Thrown when a program needed on a node is not found.
 */
public class ExecutableNotFoundException extends Exception
{
    /**
     * Put the program name in msg; it is the only detail this exception carries.
     */
    public ExecutableNotFoundException(String msg)
    {
        super(msg);
    }
}
