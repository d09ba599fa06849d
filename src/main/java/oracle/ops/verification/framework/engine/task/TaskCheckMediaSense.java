/*
 * Checks on each node whether media sense is disabled, by reading integer registry values through
 * ClusterWindows, and reports one row per node. The OS name is read once and applies to every
 * node. For "Windows 2003", the cluster parameters key is checked first: a missing key or a value
 * of 0 passes, a value of 1 goes on to the DHCP check, and any other value fails. All other
 * systems go straight to the DHCP check, which passes only when the Tcpip value is 1. The per-node
 * results are merged into the task's result set, then rows and grouped failure lists are printed.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Class to check the Media Sense settings for clusters
 * Steps - 
 * 1. Check the Registry key 
 *    "HKEY_LOCAL_MACHINE\System\CurrentControlSet\Services\Tcpip\Parameters"
 *    if it does not exist, the check cannot be performed
 * 2. Check for the value {@link #m_regValName} under the above key, its value 
 * should be 1
 * 
 * Applies to Windows 2003 OS additionally
 * 1. Check the Registry key
 *    "HKEY_LOCAL_MACHINE\Cluster\Parameters"
 *    if it does not exist, the check passes
 * 2. Now check for the value {@link #m_regValNameW2k3} 
 *    "DisableClusSvcMediaSense" under the above key
 *    A value of 0 passes, a value of 1 continues with the DHCP
 *    media sense check above, any other value fails the check.
 *    
 */
public class TaskCheckMediaSense extends Task
{
    /**
     * Registry key holding m_regValName. If this key is missing on a node, the check cannot be
     * done there.
     */
    private String          m_regKey        = 
       "HKEY_LOCAL_MACHINE\\System\\CurrentControlSet\\Services\\Tcpip\\Parameters";

    /**
     * A value of 1 under m_regKey passes the DHCP check. A missing value, or any other value, is a
     * verification failure.
     */
    private String          m_regValName    = "DisableDHCPMediaSense";
    
    /**
     * Key checked only on "Windows 2003". If it is absent on a node, that node passes without the
     * DHCP check.
     */
    private String          m_regKeyW2k3    = "HKEY_LOCAL_MACHINE\\Cluster\\Parameters";
    
    /**
     * Value under m_regKeyW2k3. 0 passes, 1 leads on to the DHCP check, and any other value fails.
     */
    private String          m_regValNameW2k3 = "DisableClusSvcMediaSense";
    
    /**
     * Created at the start of each performTask run and used for every registry read in that run.
     */
    private ClusterWindows  clusterWindows  = null;
    
    /**
     * The severity is IGNORABLE, so a failure here is reported with that severity.
     */
    public TaskCheckMediaSense(String[] nodeList)
    {
        super(nodeList);
        setSeverity(SeverityType.IGNORABLE);
        
    }

    /**
     * Performs the actual task of checking for media sense setting
     */
    public boolean performTask()
    {
        // result, keyValueData and the two scenario flags are reused for each node. The flags are
        // reset at the start of each pass.
        boolean   result                    = false;
        boolean   osW2k3Scenario            = false;
        boolean   enabledDHCPOSW2k3         = false;
        int       keyValueData              = 0;
        ResultSet msResultSet               = new ResultSet();
        String    errMsg                    = null;
        // The OS name is read once before the loop and compared with each node, so every node
        // follows the same branch.
        String osName        = DeterminePlatform.getOSName();
        
        ReportUtil.blankln();        
        ReportUtil.println(s_msgBundle.getMessage("4140", false));
        
        Trace.out("TaskCheckMediaSense :: Performing Media Sense verification task for " +
                  "Windows... "); 
        
        try 
        {
        	// If ClusterWindows cannot be created, every node is marked OPERATION_FAILED with one
        	// shared error. The method returns false without writing any report table.
        	clusterWindows = new ClusterWindows();
        } 
        catch (ClusterException e) 
        {
        	Trace.out("TaskCheckMediaSense:: Cannot create ClusterWindows " + e.getMessage());
        	errMsg = s_msgBundle.getMessage("4142", true);
            m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(errMsg));
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
        	return false;
        }
        
        Trace.out("TaskCheckMediaSense:: Performing Media Sense verification ...");
        // Run through each node
        for ( int i = 0; i < m_nodeList.length; i++ )
        {
        	// These flags are reset for each node so a previous node's Windows 2003 outcome cannot
        	// affect the next node.
        	osW2k3Scenario          = false;
        	enabledDHCPOSW2k3       = false;
        	        	
        	if (osName.equalsIgnoreCase("Windows 2003"))
        	{
        		try
        		{
        			// On Windows 2003, a failure to read the cluster key makes that node
        			// OPERATION_FAILED. Its DHCP check is skipped.
        			result = clusterWindows.regKeyExistsOnNode(m_regKeyW2k3, m_nodeList[i]);
        		}
        		catch (ClusterException ce)
                {
        			Trace.out("TaskCheckMediaSense:: Could not read Registry subkey "
        				    + m_regKeyW2k3 + " error : " + ce.getMessage());
                    errMsg = s_msgBundle.getMessage("4146", true);
                    msResultSet.addErrorDescription( m_nodeList[ i ],
                                                     new ErrorDescription( errMsg ) );
                    msResultSet.addResult( m_nodeList[ i ], Result.OPERATION_FAILED );
                    continue;               
                }		

        		// If the key does not exist, the check passes on
		        // Windows 2003
        		if (result == false)
        		{
        			// With no cluster parameters key, the node passes. The DHCP value is not read.
        			msResultSet.addResult( m_nodeList[ i ], Result.OPERATION_SUCCESSFUL );
        			continue;
        		}
        		else
        		{
        			osW2k3Scenario = true;
        			try 
        			{
        				// A missing DisableClusSvcMediaSense value is an operation failure, not a
        				// verification failure.
        				keyValueData = clusterWindows.getRegIntegerDataOnNode(m_regKeyW2k3, 
        						                              m_regValNameW2k3, m_nodeList[i]);
        			}
        			catch (ClusterException e)
        			{
        				Trace.out("TaskCheckMediaSense:: Registry Value " + m_regValNameW2k3 + 
                            " not found under subkey " + m_regKeyW2k3 + 
                            " error : " + e.getMessage());
        				errMsg = s_msgBundle.getMessage("4148", true);
        				msResultSet.addErrorDescription( m_nodeList[ i ],
        						new ErrorDescription( errMsg ) );
        				msResultSet.addResult( m_nodeList[ i ], Result.OPERATION_FAILED );
        				continue;
        			}
        			
        			// A value of 0 passes at once. A value of 1 sets the flag that allows the DHCP
        			// check. Any other value leaves the flag false.
        			if ( keyValueData == 0 ) 
        			{
        				msResultSet.addResult( m_nodeList[ i ], Result.OPERATION_SUCCESSFUL );
        				continue;
        			}
        			else if (keyValueData == 1)
        			{
        				enabledDHCPOSW2k3 = true;
        			}
        			
        		} // else
        						
        	}
        	else
        	{
        	   osW2k3Scenario = false;
        	}
        	    
        	// The path reaches here with osW2k3Scenario true and the flag false only when the
        	// cluster value was neither 0 nor 1, for example 2. That node fails with no error
        	// description.
        	if (osW2k3Scenario && !enabledDHCPOSW2k3)
        	{
        		msResultSet.addResult( m_nodeList[ i ], Result.OPERATION_FAILED );
        	}
            else
            {
            	// Check the DHCP media sense setting
	            result = false; 
	            try
	            {
	                // A read error on the Tcpip key, and a key that does not exist, both make the
	                // node OPERATION_FAILED.
	                result = clusterWindows.regKeyExistsOnNode(m_regKey, m_nodeList[i]);
	            }
	            catch ( ClusterException ce )
	            {
	                Trace.out("TaskCheckMediaSense:: Could not read Registry subkey " 
	                          + m_regKey + " error : " + ce.getMessage());
	                errMsg = s_msgBundle.getMessage("4145", true);
	                msResultSet.addErrorDescription( m_nodeList[ i ],
	                                                    new ErrorDescription( errMsg ) );
	                msResultSet.addResult( m_nodeList[ i ], Result.OPERATION_FAILED );
	                continue;
	            }
		               
	            try
	            {
	                // if m_regKey exists, and m_regValName is 1 (DHCP media sense disabled) 
	                // then it is a success else; failure
	                if ( result == true )
	                {
	                    // A missing DisableDHCPMediaSense value is counted as VERIFICATION_FAILED,
	                    // with error 4147. A missing key, by contrast, is an operation failure.
	                    keyValueData = clusterWindows.getRegIntegerDataOnNode(m_regKey, 
	                                          m_regValName, m_nodeList[i]);
	                }
	                else
	                {
	                    // m_regKey is not there, the check cannot be performed
	                    msResultSet.addResult( m_nodeList[ i ], Result.OPERATION_FAILED);
	                    continue;
	                }
	            }
	            catch ( ClusterException e )
	            {
	                Trace.out("TaskCheckMediaSense:: Registry value " + m_regValName + 
	                            " not found under Reg Subkey " + m_regKey +
	                            " error : " + e.getMessage());
	                errMsg = s_msgBundle.getMessage("4147", true);
	                msResultSet.addErrorDescription( m_nodeList[ i ],
                                                     new ErrorDescription( errMsg ) );
	                msResultSet.addResult( m_nodeList[ i ], Result.VERIFICATION_FAILED );
	                continue;
	            }
	            
	            // Only exactly 1 passes. 0, 2 or any other integer is reported as media sense
	            // enabled.
	            if ( keyValueData != 1 )
	            {
	                msResultSet.addResult( m_nodeList[ i ], Result.VERIFICATION_FAILED );
	                Trace.out("TaskCheckMediaSense:: The Registry Value data for " +
	                                m_regValName + " is : " + keyValueData);
	                
	            }
	            else
	            {
	                msResultSet.addResult( m_nodeList[ i ], Result.OPERATION_SUCCESSFUL );
	            }
            } // else
        } //for
                
        // Three columns: node, enabled status, comment. Passing nodes show NO, failing nodes YES,
        // and nodes that could not be checked UNKNOWN.
        ReportUtil.writeColHeaders(ReportUtil.NODENAME, 
				                   s_msgBundle.getMessage("5207", false),
				                   ReportUtil.COMMENT);
        
        // upload result set to the framework
        m_resultSet.uploadResultSet(msResultSet);
        // The loop walks the merged result table. Hashtable enumeration order is unspecified, so
        // rows may not follow m_nodeList.
        Hashtable ht = m_resultSet.getResultTable();
        Enumeration e = ht.keys();
        Hashtable<String, Boolean> nodesValue = new Hashtable<String, Boolean>();
        Vector verFailedNodes         = new Vector();
        Vector opFailedNodes          = new Vector();
        
        while ( e.hasMoreElements() )
        {
            String node     = ( String ) e.nextElement();
            Result msResult  = ( Result ) ht.get( node );
            
            // Success nodes get message 8134 as both expected and actual value. Verification
            // failures get 8134 as expected and 8133 as actual. Nodes that could not be checked
            // get no values.
            if ( msResult.getStatus() == Result.OPERATION_SUCCESSFUL )
            {
                m_resultSet.getResult(node).setHasResultValues(true);
                m_resultSet.getResult(node).setExpectedValue(s_msgBundle.getMessage("8134", false));
                m_resultSet.getResult(node).setActualValue(s_msgBundle.getMessage("8134", false));
                
                Trace.out("Result.OPERATION_SUCCESSFUL:: Media Sense is Disabled on Node "
                        + node);
                
                ReportUtil.writeRecord(node, ReportUtil.NO, ReportUtil.PASSED);
            } // if
            else if ( msResult.getStatus() == Result.VERIFICATION_FAILED )
            {
                m_resultSet.getResult(node).setHasResultValues(true);
                m_resultSet.getResult(node).setExpectedValue(s_msgBundle.getMessage("8134", false));
                m_resultSet.getResult(node).setActualValue(s_msgBundle.getMessage("8133", false));
                Trace.out("Result.VERIFICATION_FAILED:: Media Sense is Enabled on Node "
                        + node);
                
                ReportUtil.writeRecord(node, ReportUtil.YES, ReportUtil.FAILED);
                verFailedNodes.add(node);
            } // else if
            else
            {
                Trace.out("Result.OPERATION FAILED:: cannot perform Media Sense check");
                ReportUtil.writeRecord(node, ReportUtil.UNKNOWN, ReportUtil.FAILED);
                opFailedNodes.add(node);
            } //else
                                    
        } //while
        
        // If result is all success
        if ( m_resultSet.allSuccess() )
        {
            ReportUtil.printResult(s_msgBundle.getMessage("4141", false));
                    
            return true;
        } // if
        else
        {
            // Collect all messages
            if ( verFailedNodes.size() > 0 ) 
            {
                ReportUtil.printError(s_msgBundle.getMessage("4143", true));
                ReportUtil.sureprintNodelist(verFailedNodes);
            } //if
            
            if ( opFailedNodes.size() > 0 ) 
            {
                ReportUtil.printError(s_msgBundle.getMessage("4144", true));
                ReportUtil.sureprintNodelist(opFailedNodes);              
            } //if
           
            return false;
        } // else
               
    }

    /**
     * Both texts are fixed catalog messages with no parameters.
     */
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4149", false);
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4139", false);
    }

}
