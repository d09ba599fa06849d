/*
 * Checked exception for executable failures; the two-argument constructor keeps the cause in its
 * own field and writes its stack trace to the trace log.
 */
package oracle.cluster.verification.pluggable;

import oracle.ops.mgmt.trace.Trace;

/**
 * Class to hold exceptions in VerificationExecutable.
 */
public class VerificationExecutableException extends Exception
{
    private Throwable m_cause;

    public VerificationExecutableException(String msg)
    {
        super(msg);
    }

    public VerificationExecutableException(String msg, Throwable cause)
    {
        super(msg);
        m_cause = cause;
        Trace.stackTrace(cause);
    }
}
