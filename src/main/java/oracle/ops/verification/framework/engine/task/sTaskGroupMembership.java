/*
 * Builds a grep command that looks for a user name in /etc/passwd or a group name in /etc/group;
 * check is matched without regard to case, and any other value yields null.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.VerificationConstants;

public class sTaskGroupMembership implements VerificationConstants
{
  private final String userCheckFile = " /etc/passwd";
  private final String groupCheckFile = " /etc/group";
  private final String command = "grep ";

  public sTaskGroupMembership()
  {
  }
  public String getLocalCheckCommand(String check,String userOrGroup)
  {
    if (check.equalsIgnoreCase("user"))
    {
      return command+userOrGroup+userCheckFile;
    }
    if (check.equalsIgnoreCase("group"))
    {
      return command+userOrGroup+groupCheckFile;
    }
    return null;
  } 


}
