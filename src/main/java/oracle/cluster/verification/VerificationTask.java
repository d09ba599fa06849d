package oracle.cluster.verification;

/**
 * A unit of verification that can be run and that names the element it checks.
 */
public interface VerificationTask
{
    /**
     * Runs the verification.
     *
     * @return the results of the verification
     * @throws VerificationException if the verification cannot be carried out
     */
    VerificationResultSet verify() throws VerificationException;

    /**
     * @return the name of the element this task verifies
     */
    String getElementName();
}
