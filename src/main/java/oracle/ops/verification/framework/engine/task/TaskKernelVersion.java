package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The implementation of the check kernel version task.
 *
 * This task verifies the kernel version on all nodes specified against the expected version and warns if the nodes report different versions.
 */
public class 	TaskKernelVersion
	extends PeerCompatibleTask
{
	
	// The name of the constraint shown in the report
	private static String CONSTRAINT_NAME=s_msgBundle.getMessage(
        	"1062", false);
	// The kernel version 
	private String m_version;

	/**
	 * Constructor that takes the kernel version.
	 *
	 * @param version The kernel version
	 */
  	public TaskKernelVersion(String version)
  	{
		// set the version
		m_version = version;
  	}
       

   	/* performTask Method that starts the execution of the check for the kernel version
   	 *
   	 * @return TRUE is check of kernel version was successful, otherwise FALSE 
   	 */
	public boolean performTask()
	{
             	
              	GlobalExecution globalExec=new GlobalExecution();
 
               	ResultSet knlverRsltSet=new ResultSet();
               	globalExec.checkKernelVersion(m_nodeList,m_version,knlverRsltSet);

                // uploading the results from Execution tier to Task TIer
                m_resultSet.uploadResultSet(knlverRsltSet);
              	ReportUtil.blankln();
        	// Print the text used in the report to describe this task
		ReportUtil.println(s_msgBundle.getMessage(
		     "1000", false, new String[]
				    { CONSTRAINT_NAME }));

            	// write the column headers of the report.
		ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.AVAILABLE, ReportUtil.REQUIRED,
				   ReportUtil.STATUS);

           	// get the results of the task from each node.
         	Hashtable t = knlverRsltSet.getResultTable();
         	Enumeration e = t.keys();
        	Hashtable version = new Hashtable();
        	

         	while (e.hasMoreElements()) 
       		{
		    	String node=(String)e.nextElement();
           	    	Result result = (Result) t.get(node); // the result from one node.
           	    	// if the operation was successful then verification must have passed.
            	    	if (result.getStatus() == Result.OPERATION_SUCCESSFUL) 
              		{
              			String avl=(String)result.getResultInfoSet().firstElement();
               	    		Trace.out("Result.OPERATION_SUCCESSFUL:: available kernel version="+avl);
               	    		// write the contents to the report for the successful node.
               	    		ReportUtil.writeRecord(node, avl, m_version, ReportUtil.PASSED); 
		   	     		m_resultSet.getResult(node).setHasResultValues(true);
		   	     		m_resultSet.getResult(node).setExpectedValue(m_version);
		   	     		m_resultSet.getResult(node).setActualValue(avl);
		   	     		// Only nodes that passed are grouped by version, so failed or unreachable
		   	     		// nodes never trigger the mismatch warning.
		   	     		VerificationUtil.updateResultMap(version,avl,node);
		   	     }
            	    	else if (result.getStatus() == Result.VERIFICATION_FAILED) 
                     	{
				String avl=(String)result.getResultInfoSet().firstElement();
               	    		Trace.out("Result.VERIFICATION_FAILED:: available kernel version="+avl);
				ReportUtil.writeRecord(node, avl, m_version, ReportUtil.FAILED); 
					// describe the error for the node
			    	ErrorDescription errDesc =
                                                  new ErrorDescription(s_msgBundle.getMessage(
                                                          "7541", false, new String[]
                                                                          { node, m_version, avl}));
                                 // add error description to the result for the specific node 
               	    	 	m_resultSet.getResult(node).addErrorDescription(errDesc);	  
		   		m_resultSet.getResult(node).setHasResultValues(true);
		   		m_resultSet.getResult(node).setExpectedValue(m_version);
		   		m_resultSet.getResult(node).setActualValue(avl);
                	}
                  	else 
		    	{
				Trace.out("FAILED:: result.getStatus()="+result.getStatus());
               	    		// write the contents to the report for the failed node.
                    		ReportUtil.writeRecord(node, ReportUtil.UNKNOWN, m_version, ReportUtil.FAILED); 
		    	 	// describe the error for the node
			    	ErrorDescription errDesc =
                      			new ErrorDescription(s_msgBundle.getMessage(
                      					"7542", false, new String[]
                              					{ node}), s_msgBundle, "7542");

                       	    	m_resultSet.getResult(node).addErrorDescription(errDesc);	  
		    	}
            	}
            	// More than one distinct version across passing nodes adds a warning to every
            	// passing node.
            	if (version.size()>1)
		{
	   		 String msg=s_msgBundle.getMessage("7524", true);
		  	 ReportUtil.printWarning(msg);
		 	 // The overall status is saved and restored after warnings are added, so version
		 	 // mismatch alone never changes the overall status.
		 	 int ovrAllStatus=m_resultSet.getStatus();
			 Enumeration keys1=version.keys();
                        
			 while(keys1.hasMoreElements())
			 {
				String key=(String)keys1.nextElement();
				String nodeAryStr=VerificationUtil.strVect2List((Vector)version.get(key));
				String nodeMsg = s_msgBundle.getMessage(
						"7525", false, new String[]
							{key,nodeAryStr });
    				ReportUtil.sureprintln(nodeMsg);
	   		 	m_resultSet.addResult((Vector)version.get(key),Result.WARNING);
				m_resultSet.addErrorDescription((Vector)version.get(key),new ErrorDescription(msg));
			 }
    			m_resultSet.setStatus(ovrAllStatus);
		}
           if(m_resultSet.allSuccess()){

    			ReportUtil.printResult(s_msgBundle.getMessage("1001", false, new String[]
                        { CONSTRAINT_NAME }));
		    	String msg= s_gMsgBundle.getMessage("0324", false, new String[]
                        { m_version});
			// A single version gives the plain summary; several versions append the mismatch
			// warning to it.
			if(version.size()==1) {
				m_resultSet.setResultSummary(msg);
	   		}
			else {
				m_resultSet.setResultSummary(msg+". "+
					s_msgBundle.getMessage("7524", false));
	   		}
        	      	return true;
		}
		else
		{
			ReportUtil.printResult(s_msgBundle.getMessage("1003", false, new String[]
                               { CONSTRAINT_NAME }));
			m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0325", false, new String[]
                               { m_version,VerificationUtil.strCollection2String(m_resultSet.getFailedNodes())}));
        		ReportUtil.printErrorNodes(m_resultSet);
               		return false;
		}
  	}


	 public String getDefaultElementName()
	{
		return s_msgBundle.getMessage("4412", false);
	}


	public String getDefaultDescription()
	{
		String[] msgParams =
		{
			this.m_version
		};

		return s_msgBundle.getMessage("4463", false, msgParams);
	}

	/** Refer PeerCompatibleTaskInterface.java */
	public ResultSet performPeer() throws VerificationException
	{
	    	GlobalExecution globalExec=new GlobalExecution();
	    	ResultSet knlverRsltSet=new ResultSet();
	    	// An empty expected version is passed because peer comparison only collects each
	    	// node's version.
	    	globalExec.checkKernelVersion(m_nodeList,"",knlverRsltSet);
	    	return knlverRsltSet;
	}
	public String getElementDisplayName()
	{
		return s_msgBundle.getMessage("1062",false);
	}

	protected boolean matchesRefrenceNode(Object nodeValue, Object referenceNodeValue)
	{
		// Check if both values are the same object
		if (nodeValue == referenceNodeValue)
			return true;

		// check if both values are not null
		if ((nodeValue != null) && (referenceNodeValue != null))
		{
			// A node matches when its version, split on "-", is equal to or newer than the
			// reference node's.
			return (VerificationUtil.compareVersions(String.valueOf(nodeValue), String
				.valueOf(referenceNodeValue), "-") >= 0);
		}
		else
		{
			return false;
		}
	}

}
