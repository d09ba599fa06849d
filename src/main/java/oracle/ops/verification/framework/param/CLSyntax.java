package oracle.ops.verification.framework.param;

/**
 * Command line syntax: the option prefix and the fixed option values.
 */
public interface CLSyntax
{
  // every option is this prefix followed by an Argument name, e.g. "-collect"
  public final static String OPT_PREFIX   = "-";

  // values of -collect
  public final static String STR_CLUSTER  = "cluster";
  /**
   * ParamManager.init rejects any other value of -collect with the usage message.
   */
  public final static String STR_DATABASE = "database";
}
