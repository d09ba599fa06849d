/* Stand-in for the vendor's GNS library: checks of the GNS subdomain and VIP. */
package oracle.cluster.gns;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Checks the GNS settings.
 */
public class GNSUtils
{
  private static final MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

  /**
   * Checks that the name is a domain name: dot-separated labels of 1 to 63 letters, digits and
   * hyphens, not starting or ending with a hyphen, 253 characters at most.
   *
   * @throws GNSException naming the first bad label
   */
  public void isDomainNameValid(String domain) throws GNSException
  {
    String name = domain == null ? "" : domain.endsWith(".") ? domain.substring(0, domain.length() - 1) : domain;
    for (String label : name.split("\\.", -1))
    {
      if (name.length() > 253 || !label.matches("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?"))
      {
        throw new GNSException(s_msgBundle.getMessage("1060", true, domain, label));
      }
    }
  }

  /**
   * Checks that the VIP resolves to an address that a host can own (not a wildcard or multicast
   * address).
   *
   * @throws GNSException if it does not
   */
  public static void isValidGNSVIP(String vip) throws GNSException
  {
    try
    {
      InetAddress addr = (vip == null || vip.trim().isEmpty()) ? null : InetAddress.getByName(vip);
      if (addr == null || addr.isAnyLocalAddress() || addr.isMulticastAddress())
      {
        throw new GNSException(s_msgBundle.getMessage("1061", true, vip));
      }
    }
    catch (UnknownHostException e)
    {
      throw new GNSException(s_msgBundle.getMessage("1061", true, vip) + " " + e.getMessage());
    }
  }
}
