package oracle.ops.verification.framework.param;

/**
 * Thrown when the ParamManager is asked for before it was initialized.
 */
public class UninitializedParamManagerException extends Exception
{
  /**
   * Constructor
   */
  public UninitializedParamManagerException()
  {
    // Raised only by ParamManager.getInstance before init has succeeded.
    super();
  }
}
