package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.SeverityType;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * This class is to check for the firewall settings for each node which 
 * is running on Microsoft Windows OS. This class uses sTaskCheckFirewallSetting
 * class which actually performs the check. 
 *
 */
public class TaskCheckFirewallSetting extends Task
{
	
	private sTaskCheckFirewallSetting sTask = null;
	
    /**
     * This task is marked ignorable, so a firewall failure is not treated as fatal. The node list
     * goes only to the helper, which does the check.
     */
    public TaskCheckFirewallSetting(String[] nodeList)
    {
        setSeverity(SeverityType.IGNORABLE);
        sTask = new sTaskCheckFirewallSetting(nodeList);
    }

    /**
     * The helper's results are merged into this task's result set so the framework reports them.
     */
    public boolean performTask()
    {
    	ResultSet fwResultSet  = new ResultSet();
    	boolean result         = sTask.performTask(fwResultSet);
    	m_resultSet.uploadResultSet(fwResultSet);
    	
    	return result;    	
    }
    
    public String getDefaultElementName()
    {
        return sTask.getDefaultElementName();
    }

    public String getDefaultDescription()
    {
    	return sTask.getDefaultDescription();
    }
}
