package oracle.cluster.verification;

/**
 * Thrown when the subtasks of a task have not all completed.
 */
public class SubtasksNotCompleteException extends VerificationException
{
}
