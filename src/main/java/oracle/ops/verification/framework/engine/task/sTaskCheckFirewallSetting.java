/*
 * Supplies localized name and description strings for the firewall check, while performTask does
 * no checking and always returns false. The constructor ignores its node list.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationUtil;

public class sTaskCheckFirewallSetting
{
  /**
   * Resource bundle for PRVG NLS messages
   */
  private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle(
      "Prvg");

  public sTaskCheckFirewallSetting(String[] nodeList)
  {
  }

  public boolean performTask(ResultSet fwResultSet)
  {
    return false;
  }

  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("5900", false);
  }

  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("5901", false);
  }
}
