package oracle.ops.verification.framework.engine;

import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * An error recorded for a node or a result set: its message and, when known, its cause and
 * action.
 */
public class ErrorDescription implements VerificationError
{
    private String m_message;
    private String m_cause;
    /**
     * Cause and action stay null when the message-only constructor is used.
     */
    private String m_action;

    /**
     * @param msg the error message
     */
    public ErrorDescription(String msg)
    {
        m_message = msg;
    }

    /**
     * @param msg    the error message
     * @param cause  the cause of the error
     * @param action the action that corrects it
     */
    public ErrorDescription(String msg, String cause, String action)
    {
        m_message = msg;
        m_cause = cause;
        m_action = action;
    }

    /**
     * @param msg    the already formatted error message
     * @param bundle the bundle holding the message
     * @param msgId  the message id, whose cause and action are taken from the bundle
     */
    public ErrorDescription(String msg, MessageBundle bundle, String msgId)
    {
        // The message is already formatted; only cause and action are looked up by id, each with
        // the flag false.
        this(msg, bundle.getCause(msgId, false), bundle.getAction(msgId, false));
    }

    /**
     * @param msgId  the message id
     * @param args   the message arguments
     * @param bundle the bundle holding the message, its cause and action
     */
    public ErrorDescription(String msgId, String[] args, MessageBundle bundle)
    {
        // Formats the message with the args, then delegates so cause and action come from the same
        // id.
        this(bundle.getMessage(msgId, true, args), bundle, msgId);
    }

    /**
     * @param msgId  the id of a message without arguments
     * @param bundle the bundle holding the message, its cause and action
     */
    public ErrorDescription(String msgId, MessageBundle bundle)
    {
        // For messages without arguments; cause and action are looked up the same way.
        this(bundle.getMessage(msgId, true), bundle, msgId);
    }

    /** The error message. */
    public String getErrorMessage()
    {
        return m_message;
    }

    /**
     * @param msg the new error message
     */
    public void setErrorMessage(String msg)
    {
        // Only the message changes; cause and action keep their values.
        m_message = msg;
    }
}
