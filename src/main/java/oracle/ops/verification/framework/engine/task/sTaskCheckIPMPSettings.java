/*
 * Extends Task but supports none of its operations: performTask, getDefaultElementName and
 * getDefaultDescription each throw UnsupportedOperationException naming the method called, and the
 * constructor ignores its arguments.
 */
package oracle.ops.verification.framework.engine.task;

public class sTaskCheckIPMPSettings extends Task
{

  public sTaskCheckIPMPSettings(String[] nodeList, boolean isPreCRS)
  {

  }

  /**
   * @see oracle.ops.verification.framework.engine.task.Task#performTask()
   */
  @Override
  public boolean performTask()
  {
    throwUOException("performTask");
    // This return never runs. It is there because Java cannot tell that throwUOException always
    // throws, so the method still needs a return of its type.
    return false;
  }

  private void throwUOException(String method)
    throws UnsupportedOperationException
  {
    throw new UnsupportedOperationException("Operation '" + method +
                                            "' is not supported on this platform");
  }

  /**
   * @see oracle.ops.verification.framework.engine.task.Task#getDefaultElementName()
   */
  @Override
  public String getDefaultElementName()
  {
    throwUOException("getDefaultElementName");
    return null;
  }

  /**
   * @see oracle.ops.verification.framework.engine.task.Task#getDefaultDescription()
   */
  @Override
  public String getDefaultDescription()
  {
    throwUOException("getDefaultDescription");
    return null;
  }
}
