package oracle.cluster.verification;

/**
 * The results a {@link VerificationTask} returns from its verification.
 */
public interface VerificationResultSet
{
}
