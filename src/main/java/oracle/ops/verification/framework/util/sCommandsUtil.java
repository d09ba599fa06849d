package oracle.ops.verification.framework.util;

/**
 * Locations of the system commands and files used by the Unix checks.
 */
public class sCommandsUtil extends CommandsUtil
{
  /** @return the path of grep */
  public String getGrep()
  {
    // These are absolute paths, so the result does not depend on the caller's PATH.
    return "/bin/grep";
  }

  /** @return the path of awk */
  public String getAwk()
  {
    return "/usr/bin/awk";
  }

  /** @return the path of the name service switch file */
  public String getNsswitch()
  {
    return "/etc/nsswitch.conf";
  }
}
