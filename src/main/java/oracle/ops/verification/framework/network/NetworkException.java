package oracle.ops.verification.framework.network;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A network operation failed. The message is the text shown to the user.
 */
public class NetworkException extends Exception
{
  /** Text of a failed network operation. */
  public static final String DEFAULT_MSG = VerificationUtil.getMessageBundle("Prvf").getMessage("6004", true);
  /** Text of a failed reachability check of all nodes. */
  public static final String FAILED_NODE_REACH_ALL = VerificationUtil.getMessageBundle("Prvf").getMessage("6006", true);

  /** @param msg the message text */
  public NetworkException(String msg)
  {
    // The message is shown to the user as is, so it should already be the localised text.
    super(msg);
  }

  /** @param msg the message text; @param cause the underlying cause */
  public NetworkException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  /** As above; with trace the stack of this exception is traced. */
  public NetworkException(String msg, Throwable cause, boolean trace)
  {
    super(msg, cause);
    if (trace)
    {
      // The trace shows where the exception was created, not where it is caught.
      Trace.stackTrace(this);
    }
  }

  /** @param msg the message text; @param trace true to trace the stack of this exception */
  public NetworkException(String msg, boolean trace)
  {
    // A null cause is the same as no cause: getCause returns null.
    this(msg, null, trace);
  }
}
