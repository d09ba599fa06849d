package oracle.ops.verification.framework.engine.task;

/**
 * This class provides the platform specific implementation of the automount check.
 */
public class sTaskCheckAutomount
{

  /**
   * Constructor
   */
  public sTaskCheckAutomount()
  {
  }

}
