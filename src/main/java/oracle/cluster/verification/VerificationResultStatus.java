package oracle.cluster.verification;

/**
 * Overall outcome of a verification result set.
 */
public enum VerificationResultStatus
{
    /**
     * Parallels Result's codes 1 to 5, but is named SUCCESSFUL rather than OPERATION_SUCCESSFUL.
     */
    SUCCESSFUL,
    WARNING,
    VERIFICATION_FAILED,
    OPERATION_FAILED,
    UNKNOWN
}
