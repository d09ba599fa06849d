package oracle.cluster.verification;

/**
 * An informational (non-error) message recorded during a verification.
 */
public class VerificationMessage
{
    /**
     * Both fields are set once in the constructor; the class exposes no getter or setter.
     */
    private VerificationMessageType m_type;
    private String m_message;

    /**
     * @param type    the kind of message
     * @param message the message text
     */
    public VerificationMessage(VerificationMessageType type, String message)
    {
        m_type = type;
        m_message = message;
    }
}
