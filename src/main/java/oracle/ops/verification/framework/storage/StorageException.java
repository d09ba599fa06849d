package oracle.ops.verification.framework.storage;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A failure of storage discovery; its message is a Prvf message.
 */
public class StorageException extends Exception
{
    /**
     * Loaded once per class. Every message is looked up in the Prvf bundle.
     */
    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

    /** Prvf id of the message, its arguments, and whether the text carries the id prefix. */
    private String m_msgId = "4060";
    private Object[] m_args;
    private boolean m_withPrefix = true;
    private String m_causeText;

    /** A failure without a known reason ("could not retrieve the storage information"). */
    public StorageException()
    {
    }

    /**
     * @param msgId Prvf id of the message
     */
    public StorageException(String msgId)
    {
        this(msgId, null, null, null, true);
    }

    /**
     * @param cause the failure behind this one; its text is appended to the message
     */
    public StorageException(Throwable cause)
    {
        super(cause);
        // Only this constructor keeps the cause text. A null cause throws NullPointerException
        // here.
        m_causeText = cause.getMessage();
    }

    /**
     * @param msgId      Prvf id of the message
     * @param node       the node the failure happened on
     * @param args       message arguments, or null
     * @param cause      the failure behind this one, or null
     * @param withPrefix true: the message starts with its "PRVF-nnnn : " id
     */
    public StorageException(String msgId, String node, Object[] args, Throwable cause,
                            boolean withPrefix)
    {
        // The cause is kept for the stack trace only; its text is not appended to the message.
        // node is not stored.
        super(cause);
        m_msgId = msgId;
        m_args = args;
        m_withPrefix = withPrefix;
    }

    /**
     * @return the Prvf message, followed by the text of a cause given without message id
     */
    public String getMessage()
    {
        // m_msgId stays 4060 for the no-argument and cause-only constructors, so these still give
        // a Prvf message.
        String msg = s_msgBundle.getMessage(m_msgId, m_withPrefix, m_args);
        // For example, a cause text "timeout" gives "<Prvf text>: timeout". Without a cause text,
        // the bundle text is returned unchanged.
        return (m_causeText == null) ? msg : msg + ": " + m_causeText;
    }
}
