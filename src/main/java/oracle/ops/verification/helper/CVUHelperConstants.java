package oracle.ops.verification.helper;

/**
 * Protocol of the clusterware-side helper (cvuhelper). It is run as
 * "cvuhelper crsHome helperVersion cvHome -operation args..." and prints one line per item:
 * a status line tagged CVH_STATUS (0 all data collected, 1 partial, 2 error), data lines tagged
 * CVH_OUT and error lines tagged CVH_ERR.
 */
public interface CVUHelperConstants
{
  /**
   * These tag strings are shared with the separately run helper. Changing a value here breaks
   * recognition of its status, data and error lines.
   */
  String CVH_STATUS = "CVH_STATUS";
  String CVH_OUT = "CVH_OUT";
  String CVH_ERR = "CVH_ERR";
  /** Version of this protocol, passed to the helper. */
  String CVH_VERSION = "1";
  /** Operation giving the GNS subdomain and VIP as GNS_DOMAIN and GNS_VIP tags. */
  String CVH_GET_GNS_DOMAIN_VIP = "-getGNSDomainAndVIP";
}
