package oracle.cluster.verification;

/**
 * Kinds of informational messages recorded during a verification.
 */
public enum VerificationMessageType
{
    /**
     * The only kind of message defined.
     */
    VERBOSE
}
