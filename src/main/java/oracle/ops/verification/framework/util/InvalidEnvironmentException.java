package oracle.ops.verification.framework.util;

/**
 * Thrown when the execution environment (remote shell, copy command, group) is invalid.
 */
public class InvalidEnvironmentException extends Exception
{
    /**
     * getCurrentGroup catches this exception, traces it and returns null.
     */
    public InvalidEnvironmentException(String msg)
    {
        super(msg);
    }
}
