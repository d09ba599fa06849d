package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PRKC messages: cluster command messages.
 * Each key maps to String[]{text, cause, action}; {n} is filled by MessageFormat.
 */
public class PrkcMsg extends ListResourceBundle {

  /**
   * Returns the key and message table of this bundle.
   */
  public Object[][] getContents() {
    // ListResourceBundle copies these rows into its lookup map on first use. Later changes to the
    // array are not seen.
    return contents;
  }

  /**
   * A duplicate key silently replaces the earlier row. A null key or value throws
   * NullPointerException on first lookup. A literal apostrophe in a text must be written as '' for
   * MessageFormat.
   */
  static private final Object[][] contents =
    {
      { "1042", new String[] { "Remote shell command \"{0}\" is not supported; use ssh or rsh", "*Cause:", "*Action:" } },
      { "1043", new String[] { "Remote copy command \"{0}\" is not supported; use scp or rcp", "*Cause:", "*Action:" } },
      { "1050", new String[] { "Node \"{0}\" is not reachable", "*Cause: The node did not answer.", "*Action: Make sure the node is up and reachable from this node." } },
      { "1051", new String[] { "Could not access \"{0}\" on node \"{1}\": {2}", "*Cause: The file operation failed.", "*Action: Make sure the path exists and the user can access it." } },
      { "1052", new String[] { "No input was read: standard input has ended", "*Cause: The input stream ended before a value was entered.", "*Action: Enter the value at the prompt." } },
      { "1060", new String[] { "Domain name \"{0}\" is not valid: label \"{1}\" must be 1 to 63 letters, digits or hyphens and must not begin or end with a hyphen", "*Cause:", "*Action:" } },
      { "1061", new String[] { "\"{0}\" is not a valid VIP address", "*Cause:", "*Action:" } }
    };
}
