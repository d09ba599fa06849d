package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.CommandsUtil;

/**
 * 
 * Task that verifies name resolution for the given nodes and SCAN name.
 * The verification itself is delegated to sTaskNameService.
 *  
 */


public class TaskNameService extends Task {

    private String m_scanName = null;
    private CommandsUtil m_cmdsUtil = null;
    private sTaskNameService m_staskNS = null;
    /**
     * Constructor for the TaskNameService.
     * 
     * @param nodeList a list of the nodes
     * @param scanName the SCAN name
     * @param resultSet the result set for the verification
     */
    public TaskNameService(String[] nodeList,String scanName, ResultSet resultSet) {
    	m_nodeList = nodeList;
    	m_scanName = scanName;
    	m_resultSet = resultSet;
    	// All checking is delegated. This task is passed along so sTaskNameService can refer back
    	// to it.
    	m_staskNS = new sTaskNameService(nodeList,scanName,resultSet,this);
    }

    public boolean performTask() {
    	// The outcome is exactly that of the delegate.
    	return m_staskNS.performTask();
    }
	public String getElementDisplayName() {
		return s_msgBundle.getMessage("1070",false);
	}
    
    /**
     * Return the element name of the check.
     * @return the element name of the check.
     */
    public String getDefaultElementName() {
	   return s_msgBundle.getMessage("9503",false);
    }

    /**
     * Return a simple description of the check.
     * @return the description of the check.
     */
    public String getDefaultDescription() {
        return s_msgBundle.getMessage("9604",false);
    }

    
}
