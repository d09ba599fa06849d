/*
 * Checks one environment variable on every node of the task's node list and reports the result for
 * each node. Depending on the configuration, it checks either whether the variable is set or not
 * set as expected, or, when a non-zero maximum length is configured, whether its value fits that
 * length. The setters supply the name, the expected-set flag and the maximum before performTask or
 * performPeer runs. Both methods pass the real work to sTaskCheckEnvVariable, which fills three
 * node lists, a per-node length table and a result set. performTask then merges those results into
 * the task's own result set, writes one report row and one expected/actual pair per node, and
 * prints failure messages grouped by cause.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Verification task that checks whether an environment variable is set
 * and, optionally, that its length does not exceed a maximum.
 *
 */
public class TaskCheckEnvVariable extends PeerCompatibleTask
{

    /**
     * Name of the variable to check. It stays null until setVariableName is given a non-empty
     * name, and performTask fails on every node while it is null or empty.
     */
    protected String  m_envVarName;
    /**
     * Maximum allowed length. Zero means no length check is done; any other value, even a negative
     * one, switches the task into length mode through checkMaxLength.
     */
    protected int     m_maxLength;
    /**
     * Whether the variable is expected to be set. It decides which node list counts as a failure
     * and is the expected value reported in presence mode.
     */
    protected boolean m_set;
    /**
     * Stored by setRestartService. No method here reads it.
     */
    protected boolean m_restartService;
    // Max length for variables like PATH. For PATH max length would be
    // (m_maxLength minus <length>oracle_home/bin</length>)
    private   int     m_maxDynamicVarLength;
    
    /**
     * Compared case-insensitively, so "path" also turns on the ORACLE_HOME adjustment and the
     * PATH-specific error messages.
     */
    private final String PATH_VAR_NAME = "PATH";
    /**
     * Name of the variable whose value setDynamicLength reads through VerificationUtil when the
     * checked variable is PATH.
     */
    private final String ORACLE_HOME   = "ORACLE_HOME";
    
    /**
     * Every setting starts empty or false. The caller must call setVariableName, and optionally
     * setMaxVariableLength and checkVariableSet, before running the task.
     */
    public TaskCheckEnvVariable()
    {
        m_envVarName            = null;
        m_maxLength             = 0;
        m_maxDynamicVarLength   = 0;
        m_set                   = false;
        m_restartService        = false;
    }

    
    /**
     * Returns true only if the worker check returned true and every node in the merged result set
     * succeeded. Otherwise it returns false after printing one grouped message for each kind of
     * failure.
     */
    public boolean performTask()
    {
    	boolean result        = false;
        // The three node lists and the length table start empty. The worker fills them, and they
        // are read later to pick each node's report row and message.
        ResultSet            evResultSet     = new ResultSet();
        String               errMsg          = null;
        Vector<String> varNotSetNodes        = new Vector<String>();
        Vector<String> lenExceedNodes     = new Vector<String>();
        Vector<String> varSetNodes          = new Vector<String>();
        // The table is sized from m_nodeList, so the node list must already be set when this runs.
        // It maps a node name to the length measured for the variable on that node.
        Hashtable<String, Integer> maxVarLenOnNode = new Hashtable(m_nodeList.length);    
        
        // Check that a variable name has been set
    	if (m_envVarName == null || m_envVarName.length() == 0)  
        {
            // With no variable name, nothing can be checked. Every node is marked OPERATION_FAILED
            // with one shared error before any report output is written.
            errMsg = s_msgBundle.getMessage("3921", true);
            m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(errMsg));
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            return false;
        }
    	
    	// The variable name must not contain an assignment to a value
    	if (m_envVarName.contains("="))
    	{
    		// A name such as "PATH=/x" contains an assignment rather than a bare name, so it is
    		// rejected the same way as an empty name.
    		errMsg = s_msgBundle.getMessage("3920", true, new String[]{m_envVarName});
            m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(errMsg));
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            
            return false;
    	}
        
   	    ReportUtil.blankln();
   	    
   	    // Print the beginning log
    	if (checkMaxLength())
    	{
    		// Check if Max Length variable is PATH
    		// If so adjust the max length
    		setDynamicLength();
    		// The banner text differs by mode. setDynamicLength must run first so that
    		// m_maxDynamicVarLength is ready before the per-node expected values are filled in
    		// below.
    		ReportUtil.sureprintln(s_msgBundle.getMessage("3905", false, 
                                                          new String[]{m_envVarName}));
    		ReportUtil.println(s_msgBundle.getMessage("3906", false, 
                                                      new String[]{m_envVarName}));    		
    	}
    	else
    	{
    		ReportUtil.sureprintln(s_msgBundle.getMessage("3903", false,
    								     new String[]{m_envVarName}));
    		ReportUtil.println(s_msgBundle.getMessage("3904", false,
    			 new String[]{m_envVarName}));
    	}
    	
    	// The worker call below is what fills the lists, the length table and the result set.
    	// Everything after it only reads them.
    	Trace.out("TaskCheckEnvVariable :: Performing Environment Variable verification" + 
                    " for variable : " + m_envVarName); 
    	   
    	// Create a sTaskCheckEnvVariable object
        sTaskCheckEnvVariable sTaskCheckEnv = new sTaskCheckEnvVariable(this);
        // Begin the verification task
        
        result = sTaskCheckEnv.checkEnvVariable( maxVarLenOnNode,
        										 varSetNodes,
        		                                 varNotSetNodes, 
        		                                 lenExceedNodes,
        		                                 evResultSet );
        
        // update the report table
        
        if (checkMaxLength())
        {
            // In length mode the table has five columns (node, set, maximum, actual, comment); in
            // presence mode it has three. writeRecord calls below follow the same column count.
            ReportUtil.writeColHeaders(ReportUtil.NODENAME,
                                       s_msgBundle.getMessage("3926", false), 
                                       s_msgBundle.getMessage("3924", false),
                                       s_msgBundle.getMessage("3925", false),
                                       ReportUtil.COMMENT);
            
        }
        else	
        {
        	ReportUtil.writeColHeaders(ReportUtil.NODENAME,
        						       s_msgBundle.getMessage("3926", false),
        						       ReportUtil.COMMENT);       
        }
        
        // upload the result to the framework
    	m_resultSet.uploadResultSet(evResultSet);
    	// The loop walks the merged result table, not m_nodeList. Hashtable enumeration order is
    	// unspecified, so report rows may not follow the order of the node list.
    	Hashtable ht = m_resultSet.getResultTable();
    	Enumeration e = ht.keys();
    	Vector<String> verFailedNodes     = new Vector<String>();
    	Vector<String> opFailedNodes      = new Vector<String>();
    	int  varLengthNode                = 0;
    	boolean isSet                     = false;
    	
    	while (e.hasMoreElements())
    	{
    		String node    = (String) e.nextElement();
    		Result evResult = (Result) ht.get(node);
    		// If the worker measured no lengths at all, every node reports length 0. Otherwise the
    		// node's own entry is read.
    		if (maxVarLenOnNode.size() > 0)
    		{
    			varLengthNode = maxVarLenOnNode.get(node).intValue();
    		}
    		else
    		{
    			varLengthNode = 0;
    		}
    		// Expected and actual values are recorded only for nodes whose check could run;
    		// OPERATION_FAILED nodes get none. In length mode the expected value is the reduced
    		// PATH limit when it is positive, and m_maxLength otherwise. For example, a maximum of
    		// 1023 with ORACLE_HOME "/u01/app" gives 1010.
    		if (checkMaxLength() && (evResult.getStatus() != Result.OPERATION_FAILED))
    		{
    		    m_resultSet.getResult(node).setHasResultValues(true);
    		    if (m_maxDynamicVarLength > 0)
        		{
        		    m_resultSet.getResult(node).setExpectedValue(Integer.toString(m_maxDynamicVarLength));    		    
        		}
    		    else
    		    {
    		        m_resultSet.getResult(node).setExpectedValue(Integer.toString(m_maxLength));    		    
    		    }
    		    
    		    m_resultSet.getResult(node).setActualValue(Integer.toString(varLengthNode));    		    
                Trace.out("TaskCheckEnvVariable:: Setting the expected length as " + Integer.toString(m_maxLength) + 
                            " and actual length as " + Integer.toString(varLengthNode));
    		}
    		else if (!checkMaxLength() && (evResult.getStatus() != Result.OPERATION_FAILED))
    		{
    		    // In presence mode the expected value is the text of m_set, and the actual value
    		    // is whether this node appears in varSetNodes.
    		    m_resultSet.getResult(node).setHasResultValues(true);
    		    m_resultSet.getResult(node).setExpectedValue(Boolean.toString(m_set));    		    

    		    if (varSetNodes.size() > 0)
        		{
    		    	isSet = varSetNodes.contains(node);
        		}
    		    else
    		    {
    		    	isSet = false;
    		    }

    		    m_resultSet.getResult(node).setActualValue(Boolean.toString(isSet));    		    
                Trace.out("TaskCheckEnvVariable:: Setting the expected Status as " + Boolean.toString(m_set) + 
                			" and actual Status as " + Boolean.toString(isSet));
    		}
    			
    		
    		// On success the row shows NO when the variable was expected to be unset. When it was
    		// expected to be set, the row shows YES, plus the configured maximum and the measured
    		// length in length mode.
    		if (evResult.getStatus() == Result.OPERATION_SUCCESSFUL)
    		{
            	Trace.out("TaskCheckEnvVariable::Result.OPERATION_SUCCESSFUL" +
                          " Environment Variable check passed on Node " + node);
            	if (!m_set)
            	{
            		// Format the table to display at the end of the task
            		ReportUtil.writeRecord(node, ReportUtil.NO, 
                                           ReportUtil.PASSED);               		
            	}
            	else
            	{
            	    if (checkMaxLength())
            	    {
                        ReportUtil.writeRecord(node, ReportUtil.YES,  
                                               Integer.toString(m_maxLength), 
                                               Integer.toString(varLengthNode), 
                                               ReportUtil.PASSED);                		
            	    }
            	    else
            	    {
            	        ReportUtil.writeRecord(node, ReportUtil.YES,  
                                               ReportUtil.PASSED);            	        
            	    }
            	}
    		}
    		else if (evResult.getStatus() == Result.VERIFICATION_FAILED)
    		{ 
        		Trace.out("TaskCheckEnvVariable::Result.VERIFICATION_FAILED::" +
        			   	  " Environment Variable check failed on Node " + node);
        		
    			
    			// When the variable should be set, a failure is reported as "not set" if the node
    			// is in varNotSetNodes. Otherwise, in length mode, it is reported as "too long" if
    			// the node is in lenExceedNodes. Each case adds its own error description to the
    			// node.
    			if (m_set)
                {
        			if (varNotSetNodes.size() > 0 && varNotSetNodes.contains(node))
        			{
                        if (checkMaxLength())
                        {
                            ReportUtil.writeRecord(node, ReportUtil.NO, 
                                   Integer.toString(m_maxLength), ReportUtil.UNKNOWN,
                                   ReportUtil.FAILED);                    	
                        }
                        else
                        {
                            ReportUtil.writeRecord(node, ReportUtil.NO, 
                                                   ReportUtil.FAILED);                     	
                        }
                        errMsg = s_msgBundle.getMessage("3916", true, 
                                   new String[]{m_envVarName, node});
                        m_resultSet.addErrorDescription(node, new ErrorDescription(errMsg));       	
        			}
        			else if (checkMaxLength() && 
        					 lenExceedNodes.size() > 0 && 
        					 lenExceedNodes.contains(node))
        			{
        				// The comment column shows message 3923 filled with the measured length
        				// and the configured maximum. The error text comes from
        				// getLengthExceedErrMsg with the node name included.
        				ReportUtil.writeRecord(node, ReportUtil.YES, 
						                       Integer.toString(m_maxLength), 
						                       Integer.toString(varLengthNode), 
				                               s_msgBundle.getMessage("3923", false, 
                                               new String[]{Integer.toString(varLengthNode),
                                                            Integer.toString(m_maxLength)}));
        				errMsg = getLengthExceedErrMsg(m_envVarName, node, true);
                        m_resultSet.addErrorDescription(node, new 
                                                        ErrorDescription(errMsg));
        			}
                } // if m_set
        		else
        		{
        			// When the variable should not be set, only nodes in varSetNodes get a row and
        			// an error. In length mode the maximum column is UNKNOWN and the measured
        			// length is shown.
        			if (varSetNodes.size() > 0 && varSetNodes.contains(node))
        			{
        				if (checkMaxLength())
        				{
        					ReportUtil.writeRecord(node, ReportUtil.YES, 
        							               ReportUtil.UNKNOWN, 
        							               Integer.toString(varLengthNode), 
        							               ReportUtil.FAILED);
        	            }
        	            else
        	            {
        	                ReportUtil.writeRecord(node, ReportUtil.YES,
        	                                       ReportUtil.FAILED);              
        	            }

        				errMsg = s_msgBundle.getMessage("3914", true, new String[]{m_envVarName, node});
        				m_resultSet.addErrorDescription(node, new ErrorDescription(errMsg));
        			}
        		} // else if not set
        		
                // The node is counted as a verification failure whichever sub-case applied above.
                // This feeds the grouped messages printed after the loop.
                verFailedNodes.add(node);
    		}
    		else
    		{
    			// Any status other than success or verification failure is treated as "could not
    			// check". The row shows UNKNOWN in every value column.
    			Trace.out("Result.OPERATION FAILED:: cannot perform Environment Variable check" );
                if (checkMaxLength())
                {
                    ReportUtil.writeRecord(node, ReportUtil.UNKNOWN, 
                                           ReportUtil.UNKNOWN, 
                                           ReportUtil.UNKNOWN,
                                           ReportUtil.FAILED);                	
                }
                else
                {
                    ReportUtil.writeRecord(node, ReportUtil.UNKNOWN,
                                           ReportUtil.FAILED);              
                }               
    			opFailedNodes.add(node);
    		}
    	} //while
    	// If result is all success
	    if (result && m_resultSet.allSuccess())
	    {
            if (checkMaxLength())
            {
                ReportUtil.printResult(s_msgBundle.getMessage("3907", false,
                         new String[]{m_envVarName}));                	
            }
            else
            {
                ReportUtil.printResult(s_msgBundle.getMessage("3909",
                                          false, new String[]{m_envVarName}));
            }
	    	return true;
	    }
	    else
	    {
	    	// Collect all messages
	    	if (verFailedNodes.size() > 0)
	    	{
	    		// The length message prints only for a positive maximum. It lists every node in
	    		// lenExceedNodes, using the message without a node name.
	    		if (m_set && lenExceedNodes.size() > 0 && m_maxLength > 0)
	    		{
	    			ReportUtil.printResult(s_msgBundle.getMessage("3908", false, new String[]{m_envVarName}));
	    			errMsg = getLengthExceedErrMsg(m_envVarName, null, false);
	                ReportUtil.printErrorWithNodes(errMsg, lenExceedNodes);
	    		}
	    		if (m_set && varNotSetNodes.size() > 0)
	    		{
	    			ReportUtil.printResult(s_msgBundle.getMessage("3910", false, new String[]{m_envVarName}));
	    			errMsg = s_msgBundle.getMessage("3915", true, 
                                                new String[]{m_envVarName});
	    			ReportUtil.printErrorWithNodes(errMsg, varNotSetNodes);
	    		}	
	    		if (!m_set && varSetNodes.size() > 0)
	    		{
	    			ReportUtil.printResult(s_msgBundle.getMessage("3910", false, new String[]{m_envVarName}));
	    			errMsg = s_msgBundle.getMessage("3913", true, 
                                                    new String[]{m_envVarName});
                    ReportUtil.printErrorWithNodes(errMsg, varSetNodes);
	    		}
	    	}
	    	
	    	// Nodes where the check could not run get their own message. It can print together
	    	// with the verification-failure messages above.
	    	if (opFailedNodes.size() > 0)
	    	{
	    		ReportUtil.printResult(s_msgBundle.getMessage("3910", false, new String[]{m_envVarName}));
	    		errMsg = s_msgBundle.getMessage("3917", true, new String[]{m_envVarName});
                ReportUtil.printErrorWithNodes(errMsg, opFailedNodes);
	    	}
	    	return false;
	    }
    }
    
    /**
     * This method is to generate the error messge for the
     * current Max length exceeding scenario
     * 
     * @param variableName
     * @param node
     * @param forNode ( boolean ) , true or false
     * @return msg
     */
    private String getLengthExceedErrMsg(String variableName, String node, boolean forNode)
    {
    	// The message text depends on the variable and the mode. For PATH in API mode, the message
    	// shows both the configured maximum and the reduced PATH limit. For any other case it
    	// shows the variable name and the configured maximum. forNode adds the node name, for a
    	// per-node error rather than a summary over a node list.
    	String msg = "";
    	
    	if (variableName.equalsIgnoreCase(PATH_VAR_NAME) && m_isAPImode)
    	{
	    	if (forNode)
	    	{	    	
	    		msg = s_msgBundle.getMessage("3929", true, 
                                new String[]{Integer.toString(m_maxLength),
                                             Integer.toString(m_maxDynamicVarLength),
                                             node});

	    	}
	    	else
	    	{
	    		msg = s_msgBundle.getMessage("3928", true, 
                                             new String[]{Integer.toString(m_maxLength),
                                                          Integer.toString(m_maxDynamicVarLength)});
	    	}
    	}
    	else
    	{
	    	if (forNode)
	    	{	    	
	    	    msg = s_msgBundle.getMessage("3912", true, 
                                new String[]{m_envVarName, Integer.toString(m_maxLength), node});
	    	}
	    	else
	    	{
                msg = s_msgBundle.getMessage("3911", true, 
                                             new String[]{m_envVarName, Integer.toString(m_maxLength)});
	    	}
    	}    		
    	
    	return msg;
    }
    
    /**
     * The description follows the same mode choice as performTask: length mode first, then set or
     * not set according to m_set.
     */
    public String getDefaultDescription()
    {
    	if (checkMaxLength())
    	{
    		return s_msgBundle.getMessage("3927", false, new String[]{m_envVarName});
    	}
    	else
    	{
    		if (m_set)
    			return s_msgBundle.getMessage("3901", false, new String[]{m_envVarName});
    		else
    			return s_msgBundle.getMessage("3902", false, new String[]{m_envVarName});    			
    	}    	
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("3900", false, new String[]{m_envVarName});
    }

    public String getElementDisplayName()
    {
        return s_msgBundle.getMessage("3922", false, new String[]{m_envVarName});
    }

    /**
     * Runs the same worker check without printing a report. For each node it puts PASSED or FAILED
     * at the front of the result info. A VERIFICATION_FAILED node is then changed to
     * OPERATION_SUCCESSFUL, so only nodes where the check could not run keep a failure status, and
     * the pass/fail outcome is carried in the info text. Unlike performTask, it returns this
     * per-node result set directly.
     */
    public ResultSet performPeer() throws VerificationException
    {
        ResultSet evResultSet                       = new ResultSet();
        Vector<String> varNotSetNodes               = new Vector<String>();
        Vector<String> lenExceedNodes               = new Vector<String>();
        Vector<String> varSetNodes                  = new Vector<String>();
        Hashtable<String, Integer> maxVarLenOnNode  = new Hashtable(m_nodeList.length);  
        
        // Create a sTaskCheckEnvVariable object
        sTaskCheckEnvVariable sTaskCheckEnv         = new sTaskCheckEnvVariable(this);
        // Begin the verification task
        
        sTaskCheckEnv.checkEnvVariable( maxVarLenOnNode,
                                        varSetNodes,
                                        varNotSetNodes, 
                                        lenExceedNodes,
                                        evResultSet );
        
        Hashtable ht  = evResultSet.getResultTable();
        Enumeration e = ht.keys();
        while(e.hasMoreElements())
        {
            String node     = (String) e.nextElement();
            Result evResult = (Result) ht.get(node);
            if(evResult.getStatus() == Result.OPERATION_SUCCESSFUL)
            {
            	evResult.getResultInfoSet().add(0, ReportUtil.PASSED);
            }
            else if(evResult.getStatus() == Result.VERIFICATION_FAILED)
            {
            	evResult.getResultInfoSet().add(0, ReportUtil.FAILED);
            	evResult.setStatus(Result.OPERATION_SUCCESSFUL);
            }
            
        }
        return evResultSet;
        
    }

    /**
     * Method that sets the variable to verify
     * @param name <code>String</code> name of the environment variable;
     * ignored if null or empty
     */
    public void setVariableName(String name)
    {
    	// A null or empty name leaves the current name unchanged rather than clearing it.
    	if (name != null && name.length() > 0)
            this.m_envVarName = name;
    }

    /**
     * Method that sets the maximum allowed length of the variable
     * @param len <code>int</code> maximum value.
     */
    public void setMaxVariableLength(int len)
    {
    	// Any non-zero value, negative ones included, puts the task into length mode. Zero turns
    	// length mode off.
    	this.m_maxLength = len;
    }
    
    /**
     * Method to check if it is a max length task or not
     * @return true if a maximum length has been set
     */
    private boolean checkMaxLength()
    {
    	// Length mode depends only on the maximum being non-zero; m_set is not considered.
    	if (m_maxLength != 0)
    	{
            return true;
    	}
    	else
    	{
    		return false;
    	}
    }
    
    /**
     * Method to determine the Dynamic Length for current
     * environment variable. For the PATH variable with ORACLE_HOME
     * set, the length of "ORACLE_HOME/bin;" is subtracted from the
     * max length
     */
    private void setDynamicLength()
    {
    	// Set the Dynamic variable length to Max Length configured by the user
    	m_maxDynamicVarLength = m_maxLength;
    	
    	// Check if Max Length variable is PATH
        // If so adjust the max length
    	if (m_envVarName != null && 
    	    m_envVarName.equalsIgnoreCase(PATH_VAR_NAME))
    	{
    		// The reduction applies only when ORACLE_HOME has a non-blank value. Without one, PATH
    		// keeps the full configured maximum as its limit.
    		String oracleHome = VerificationUtil.getVariableValue(ORACLE_HOME);
    		
    		// Subtract the length of oracle_home/bin from the max length
    		if (oracleHome != null && oracleHome.trim().length() > 0)
    		{
    			String oracleHomeBin = oracleHome + "/bin;";
    			// The subtracted amount is the length of ORACLE_HOME plus "/bin;". For example,
    			// "/u01/app" gives "/u01/app/bin;", which is 13 characters, so 1023 becomes 1010.
    			// Only leading and trailing whitespace of the combined string is trimmed.
    			m_maxDynamicVarLength -= oracleHomeBin.trim().length();    				 
    		}    		
    	}
    	// If Not for PATH variable, then make it to zero.
    	else
    	{
    		// A zero value tells performTask to use m_maxLength as the expected value for
    		// variables other than PATH.
    		m_maxDynamicVarLength = 0;
    	}
    }

    
    /**
     * Method to set whether the variable is expected to be set or not
     * @param flag
     */
    public void checkVariableSet( boolean flag )
    {
        // True means nodes without the variable fail. False means nodes that have it fail.
        this.m_set = flag;
    }
    
    /**
     * Method to set if services should be restarted or not before checking variable
     * @param restartSwitch
     */
    public void setRestartService(boolean restartSwitch)
    {
    	m_restartService = restartSwitch;
    }
}
