package oracle.ops.verification.resources;

/**
 * Message IDs of the Prvg facility; implemented by the PrvgMsg resource bundles.
 */
public interface PrvgMsgID
{
  // Msg ID prefix for the message
  public final static String facility = "Prvg";

  // command line usage of the health check, {0} is the offending argument
  public final static String USAGE_HEALTH_CHECK = "0223";

  // words used in reports
  public final static String REPORT_TXT_CURRENT   = "0400";
  /**
   * Both IDs must stay keys in PrvgMsg, where they map to "Current" and "Undefined".
   */
  public final static String REPORT_TXT_UNDEFINED = "0500";
}
