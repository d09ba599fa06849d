package oracle.ops.verification.resources;

/**
 * Message IDs of the Prve facility for pluggable tasks. PluggableTaskUtil.getPluggableMsg reads
 * them by name, {@code <EXT>_<taskID>} with EXT one of ELEMENT_NAME, DESC, SUCC, VFAIL or EFAIL
 * (PluggableMsgType), and formats the ID with PrveMsg. A pluggable task adds its five constants
 * here; a name that is absent makes getPluggableMsg return an empty string.
 */
public interface PrveMsgID
{
  /**
   * Each task takes five consecutive IDs in the order ELEMENT_NAME, DESC, SUCC, VFAIL, EFAIL.
   * getPluggableMsg looks up the constant name, not the value, so renaming a constant gives an
   * empty message rather than an error.
   */
  public final static String ELEMENT_NAME_DB_MAX_CONNECTIONS = "0100";
  public final static String DESC_DB_MAX_CONNECTIONS = "0101";
  public final static String SUCC_DB_MAX_CONNECTIONS = "0102";
  public final static String VFAIL_DB_MAX_CONNECTIONS = "0103";
  public final static String EFAIL_DB_MAX_CONNECTIONS = "0104";
  public final static String ELEMENT_NAME_DB_HOME_FREE_SPACE = "0105";
  public final static String DESC_DB_HOME_FREE_SPACE = "0106";
  public final static String SUCC_DB_HOME_FREE_SPACE = "0107";
  public final static String VFAIL_DB_HOME_FREE_SPACE = "0108";
  public final static String EFAIL_DB_HOME_FREE_SPACE = "0109";
  public final static String ELEMENT_NAME_DB_PASSWORD_ENCRYPTION = "0110";
  public final static String DESC_DB_PASSWORD_ENCRYPTION = "0111";
  public final static String SUCC_DB_PASSWORD_ENCRYPTION = "0112";
  public final static String VFAIL_DB_PASSWORD_ENCRYPTION = "0113";
  public final static String EFAIL_DB_PASSWORD_ENCRYPTION = "0114";
}
