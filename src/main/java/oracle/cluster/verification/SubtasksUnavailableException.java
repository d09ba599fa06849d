package oracle.cluster.verification;

/**
 * Thrown when the subtasks of a task cannot be obtained.
 */
public class SubtasksUnavailableException extends VerificationException
{
    /**
     * @param msg the error message
     */
    public SubtasksUnavailableException(String msg)
    {
        super(msg);
    }
}
