package oracle.ops.verification.framework.param;

/**
 * Names of the command line arguments; an option is spelled
 * CLSyntax.OPT_PREFIX followed by the name.
 */
public interface Argument
{
  // arguments that take a value
  public final static String ARG_COLLECT      = "collect";
  /**
   * A name added here must also go into the matching list in ParamManager, or init rejects it as
   * an unknown option.
   */
  public final static String ARG_DBNAME       = "db";
  public final static String ARG_SAVEDIR      = "savedir";

  // flags
  public final static String ARG_BESTPRACTICE = "bestpractice";
  /**
   * Flags take no value. ParamManager stores "" for them.
   */
  public final static String ARG_MANDATORY    = "mandatory";
  public final static String ARG_DEVIATIONS   = "deviations";
  public final static String ARG_HTML         = "html";
  public final static String ARG_SAVE         = "save";
  public final static String ARG_SSHONLY      = "sshonly";
}
