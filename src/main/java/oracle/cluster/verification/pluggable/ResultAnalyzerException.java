package oracle.cluster.verification.pluggable;

import oracle.ops.mgmt.trace.Trace;

/**
 * Exception raised while analyzing results.
 * 
 */
public class ResultAnalyzerException extends Exception {
    private Throwable m_cause;

    /**
     * Constructs an Exception with the specified detail message.
     * @param msg - message to be displayed.
     */
    public ResultAnalyzerException(String msg) {
        super(msg);
    }

    /**
     * Constructs a new Exception with the specified detail message and cause.
     * The stack trace of the cause is traced.
     * @param msg message to be displayed.
     * @param cause Actual cause for the exception
     */
    public ResultAnalyzerException(String msg, Throwable cause) {
        super(msg);
        m_cause = cause;
        // Traces the cause's stack trace as soon as the exception is created, even if it is later
        // caught.
        Trace.stackTrace(cause);
    }
}
