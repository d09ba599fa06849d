package oracle.cluster.verification;

/**
 * Thrown when a verification cannot be carried out.
 */
public class VerificationException extends Exception
{
    /** For subclasses whose type tells the error. */
    protected VerificationException()
    {
    }

    /**
     * @param msg the error message
     */
    public VerificationException(String msg)
    {
        // Takes a message only; subclasses without text use the protected no-argument constructor.
        super(msg);
    }

    /**
     * @param msg   the error message
     * @param cause the underlying cause
     */
    public VerificationException(String msg, Throwable cause)
    {
        // Keeps the cause so its stack trace is reported with this one.
        super(msg, cause);
    }
}
