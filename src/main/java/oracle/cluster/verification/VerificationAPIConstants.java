package oracle.cluster.verification;

/**
 * Marker of the verification API's tasks.
 */
public interface VerificationAPIConstants
{
}
