package oracle.cluster.verification;

/**
 * Marker of the verification API's tasks. It declares no separators: Task provides LSEP and FSEP.
 */
public interface VerificationAPIConstants
{
}
