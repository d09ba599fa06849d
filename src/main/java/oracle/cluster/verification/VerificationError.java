package oracle.cluster.verification;

/**
 * An error recorded during a verification.
 */
public interface VerificationError
{
    /**
     * @return the text of the error
     */
    String getErrorMessage();
}
