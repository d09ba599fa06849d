package oracle.cluster.verification;

/**
 * Thrown when the subtasks of a task cannot be obtained.
 */
public class SubtasksUnavailableException extends VerificationException
{
}
