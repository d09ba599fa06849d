/*
 * Exception for failures in creating tasks, optionally carrying a cause; getCompleteMessage joins
 * its own message with the message of each cause in the chain, one per line.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskFactoryException extends Exception
{

    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

    /**
     * Set only by the constructors that take a Throwable; it stays null otherwise.
     */
    private Throwable m_cause;

    static final String LSEP = System.getProperty("line.separator");

    /**
     * Creates new TaskFactoryException
     * 
     * @param msg
     */
    public TaskFactoryException(String msg)
    {
        super(msg);
    }

    /**
     * Creates new TaskFactoryException with the stack trace
     * 
     * @param msg
     * @param cause
     */
    public TaskFactoryException(String msg, Throwable cause)
    {
        super(msg, cause);
        m_cause = cause;
        Trace.stackTrace(cause);
    }

    public TaskFactoryException(MessageBundle msgBundle, String key, Object... args)
    {
        // The message is built from a bundle key and arguments, and no cause is attached.
        super(msgBundle.getMessage(key, true, args));
    }

    /**
     * Creates new TaskFactoryException with the stack trace
     * 
     * @param cause
     */
    public TaskFactoryException(Throwable cause)
    {
        // Uses the default message under key 7510 when only a cause is given.
        super(s_msgBundle.getMessage("7510", false), cause);
        m_cause = cause;
        Trace.stackTrace(cause);
    }

    public String getCompleteMessage()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(super.getMessage());
        // Example: message M with cause A, whose own cause is B, yields M, A and B on separate
        // lines; with no stored cause only M is returned.
        if (m_cause != null)
        {
            sb.append(LSEP + m_cause.getMessage());
            Throwable thrw = m_cause;
            Throwable nextCause;
            // Follows getCause until it returns null, appending one line per link.
            while ((nextCause = thrw.getCause()) != null)
            {
                sb.append(LSEP + nextCause.getMessage());
                thrw = nextCause;
            }
        }
        return sb.toString();
    }
}
