package oracle.ops.verification.framework.util;

/**
 * Locations of the system commands that checks run on the nodes.
 */
public class CommandsUtil
{
  /** @return the path of nslookup */
  public String getNslookup()
  {
    // This is a fixed path; it is not looked up on the node or in PATH.
    return "/usr/bin/nslookup";
  }
}
