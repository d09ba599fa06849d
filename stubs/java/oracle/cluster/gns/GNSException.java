/* Stand-in for the vendor's GNS library: the error of a GNS check. */
package oracle.cluster.gns;

/**
 * A GNS setting is not valid; the message says why.
 */
public class GNSException extends Exception
{
  /** @param msg the message text */
  public GNSException(String msg)
  {
    super(msg);
  }
}
