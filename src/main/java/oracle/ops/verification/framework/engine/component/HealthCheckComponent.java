/*
 * Runs the health-check best-practice verification across the nodes of the static node list and
 * turns the results into a saved XML report rendered as HTML or text. verify validates the setup
 * and the node list, then verifyBestPractice calls performDiscovery to fill a
 * BasicClusterWareDetails with OS, clusterware and database facts. It then runs OS, clusterware
 * and per-database task lists built by TaskFactory, each executed by verifyTaskList, which uploads
 * results into m_resultSet. m_validNodeArr must be set by verify, and m_dbUtils by
 * performDiscovery, before any check or database method runs. Database checks prompt on the
 * console for a password and, if needed, a port, then test a connection before publishing the CVU
 * variables that database tasks use.
 */
package oracle.ops.verification.framework.engine.component;

import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.sql.DBConnectionException;
import oracle.cluster.sql.SQLFactory;
import oracle.cluster.util.ConsoleUtil;
import oracle.cluster.util.ConsoleUtilException;
import oracle.cluster.verification.ParamPreReqCRSInst;
import oracle.cluster.verification.ParamPreReqDBConfig;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksNotCompleteException;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DBUtilsException;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.jdbc.driver.OracleConnection;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.param.Argument;
import oracle.ops.verification.framework.param.CLSyntax;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.report.ReportUtilConstants;
import oracle.ops.verification.framework.report.htmlreport.HtmlBrowserException;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants;
import oracle.ops.verification.framework.report.htmlreport.HtmlReportToolException;
import oracle.ops.verification.framework.report.xmlreport.XmlReportTool;
import oracle.ops.verification.framework.report.xmlreport.XmlReportToolException;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Handles all the Health Check option of health check tool.
 */


public class HealthCheckComponent extends Component
{
	/**
	 * Valid nodes that every task list is built for and that every OPERATION_FAILED result and
	 * error description is recorded against. It stays null until verify assigns it from
	 * getValidNodeList, and verify stops before any check when that call yields null.
	 */
	private String[] m_validNodeArr = null;
	/**
	 * Created in performDiscovery from the clusterware version object, only after the home and
	 * version were both found. It is then used for database discovery, port and connect-descriptor
	 * lookup in verifyDatabaseChecks, so database work must follow a successful discovery.
	 */
	DBUtils m_dbUtils = null;

	// Represents the default database port 
	private static final int DEFAULT_DB_PORT = 1521;
	
	// Represents the database credential Oracle Error
	private static final String DB_CREDENTIAL_OERR = "ORA-01017";
    
    /**
     * Constructor
     * @param verificationType the verification type
     * @throws ComponentInitException
     */
    HealthCheckComponent(int verificationType) throws ComponentInitException
    {
        // The superclass receives the verification type before init runs, so init and later verify
        // can rely on m_verificationType and the shared message bundles and parameter manager.
        super(verificationType);
        init();
    }

    /** Checks the setup and sets up the variables necessary to start this component
     *
     * @throws ComponentInitException if initialization failed for this component
     */
    public void init() throws ComponentInitException
    {
        Trace.out("==== Skipping nodelist initialization.");
        // The superclass is told not to build the node list itself; this component fills
        // m_nodeList from the static node list right after, so the two steps must stay in this
        // order.
        super.init(false);
        
        try
        {
            // A missing static node list is rethrown as ComponentInitException with the same
            // message, which makes the constructor fail instead of leaving m_nodeList unset.
            m_nodeList = VerificationUtil.getStaticNodelist();          
            Trace.out("==== nodelist for component is : "+VerificationUtil.strArr2List(m_nodeList));
        }
        catch(NodelistNotFoundException e)
        {
            Trace.out("==== "+e.getMessage());
            throw new ComponentInitException(e.getMessage());
        }           
    }
    
    /**
     * Implements the generic algorithm for running all the necessary tasks to
     * complete the verification for this component
     * @return true if verification is successful, false otherwise
     */
    public boolean verify()
    {
        // The result starts true and is then overwritten by checkSetup, so a setup failure is kept
        // through the later AND with the best-practice result even though the checks still run.
        boolean retval = true;
        
        /* setLocalNodeOperation(false) implies that verification has to be done
         * on nodes which belong to a cluster.
         */

        if (m_nodeList.length > 1)
            VerificationUtil.setLocalNodeOperation(false);

        // checkSetup runs after the local-node flag is cleared for multi-node lists, so setup
        // checks see cluster mode whenever m_nodeList has two or more entries.
        retval = checkSetup();        

        // The valid-node array is stored in the field here because every later task list and
        // failure record reads it; a null list ends verification with false before any discovery
        // or prompt.
        if (null == (m_validNodeArr = getValidNodeList()))
            return false;

        // Only verification type 29 is handled and routes to verifyBestPractice; any other type is
        // traced when tracing is on and makes verify return false.
        switch(m_verificationType)
        {
            case 29:
                retval &= verifyBestPractice();
                break;
            default:
                if (Trace.isTraceEnabled())
                    Trace.out("ERROR: Invalid Verification Type!");
                retval = false;
                break;
        }
        return retval;
    }

    /**
     * performs the steps required for Best Practice pre and Best Practice Post
     * verifications.
     * @return true, if all the verifications  were successful
     */
    private boolean verifyBestPractice()
    {
        // Accumulates the outcome of every phase with AND, so one failing phase makes the whole
        // run false while later phases still run where their guards allow it.
        boolean retval = true;
        String errorMsg = null;

        XmlReportTool xmlReportTool = null;
        ReportUtilConstants.BasicClusterWareDetails details =
        	new ReportUtilConstants.BasicClusterWareDetails();
        
        // capture results in reporting file format
        retval = performDiscovery(details);
        
        // When discovery fails, for example when no grid home or clusterware version is found, no
        // checks run and no report is written; message 0007 is printed and false is returned.
        if (!retval)
        {
    	    ReportUtil.quietprintln(LSEP	+ s_msgBundle.getMessage("0007", false)
    		    + LSEP);
        	
            return false;
	    }        


	    try // xml report tool
	    {
	    	xmlReportTool = new XmlReportTool();
	    	// The -collect value selects the scope: any value other than the database keyword runs
	    	// OS and clusterware checks, and any value other than the cluster keyword runs
	    	// database checks; a null value runs both.
	    	String product = m_paramMgr.getSinglePartArgVal(Argument.ARG_COLLECT);
	    	
            if (!CLSyntax.STR_DATABASE.equals(product))
            {
		    	// Clusterware checks run only when the OS checks succeeded, and database checks
		    	// below also require retval to still be true, so an OS failure skips every later
		    	// phase.
		    	retval &= verifyOSChecks(details.getClusterwareVersion(), xmlReportTool);
                if (retval)
                {
                    // Clusterware Level Verification Tasks  
                    retval &= verifyClusterwareChecks(details.getClusterwareVersion(),xmlReportTool);
                }
            }

            // Database verification check
            if(retval && !CLSyntax.STR_CLUSTER.equals(product))
            {
                // Database Level Verification Tasks
	            Vector<ReportUtilConstants.DatabaseDetails> databaseList =
	            	details.getDatabases();
	            // Failed databases are gathered in a separate vector and removed after the loop,
	            // because removing from the Vector while the enhanced for loop iterates it would
	            // throw ConcurrentModificationException.
	            Vector<ReportUtilConstants.DatabaseDetails> failedDatabase =
	            	new Vector<ReportUtilConstants.DatabaseDetails>();
	            boolean databaseResult = true;
	            
        	    // Each discovered database is checked even after an earlier one failed; each
        	    // result is ANDed into retval, so one failed database makes the run false without
        	    // skipping the rest.
        	    for (ReportUtilConstants.DatabaseDetails databaseDtails :
        	    	databaseList)
	            {
	            	// A database that failed its checks is left out of the report header, but a
	            	// database whose credential was rejected with ORA-01017 returns true and so
	            	// stays in the header.
	            	databaseResult = verifyDatabaseChecks(databaseDtails,
	            										  xmlReportTool);
	            	if (!databaseResult)
	            	{
	            		// keep failed databases out of the report
	            		failedDatabase.add(databaseDtails);
	            	}
	            	retval &= databaseResult;
	            }
        	    
        	    // now remove all failed databases from details
        	    details.getDatabases().removeAll(failedDatabase);
            }

	        // The header is added after failed databases were removed, so it lists only the
	        // databases that passed; the XML is saved to the default file before either conversion
	        // reads it.
	        xmlReportTool.addHeader(details);
	        xmlReportTool.saveToDefaultXmlFile();

            // The HTML, save and save-directory options are read once here, because the display
            // check below may override the first two locally.
            boolean displayHTML = m_paramMgr.checkArgHTML(); // Html?
            boolean saveReport = m_paramMgr.checkArgSave(); //-save
            String saveDirectory = m_paramMgr.getSinglePartArgVal(Argument.ARG_SAVEDIR);               
            // When HTML was asked for but no display is available, an error is printed and the
            // report is saved instead of shown, so the output is not lost.
            if (displayHTML && !VerificationUtil.isDisplayEnabled())
            {
        		// we can not display anything at this point!
        		String msg = s_prvgMsgBundle.getMessage("0221", false);
        		
        		printError(msg);
        		ReportUtil.quietblankln();
        		displayHTML = false;
        		saveReport = true;
            }

	        // This tests the raw HTML option, not the possibly cleared displayHTML, so HTML is
	        // still generated without a display, passed displayHTML false and saveReport true; the
	        // text branch always gets true as its last argument.
	        if (m_paramMgr.checkArgHTML())
		        xmlReportTool.xmlToHtml(s_prvgMsgBundle.getMessage("0211", false), 
		        						s_prvgMsgBundle.getMessage("0212", false),
                                        m_paramMgr.checkArgDeviations(), 
		        						HtmlConstants.Colors.WhiteSmoke,
                                        ReportUtilConstants.ReportContext.BEST_PRACTICE,
                                        displayHTML,
                                        VerificationUtil.getConfiguredValue("CV_DEFAULT_BROWSER_LOCATION",
                                                                            true),
                                        saveReport,
                                        saveDirectory);
	        else
		        xmlReportTool.xmlToText(ReportUtilConstants.ReportContext.BEST_PRACTICE,
                                        m_paramMgr.checkArgDeviations(), 
                                        saveReport,
                                        saveDirectory,
                                        !m_paramMgr.checkArgHTML());
	    }
	    catch (XmlReportToolException xrte)
	    {
		    // Every report exception stores its message and sets false; reportFailure is called
		    // after the block only when that message is a usable string.
		    errorMsg = xrte.getMessage();
		    Trace.out("Caught XmlReportToolException Error:" + errorMsg);

		    retval = false;
	    }
	    catch (ParserConfigurationException pce)
	    {
		    errorMsg = pce.getMessage();
		    Trace.out("Caught ParserConfigurationException Error:" + errorMsg);

		    retval = false;
	    }		    
	    catch (HtmlReportToolException hrte)
	    {
		    errorMsg = hrte.getMessage();
		    Trace.out("Caught HtmlReportToolException Error:" + errorMsg);
		    
		    retval = false;
	    }
	    catch (XmlFilePathException xpe)
	    {
		    errorMsg = xpe.getMessage();
		    Trace.out("Caught XmlFilePathException Error:" + errorMsg);
		    
		    retval = false;
	    }
	    catch (HtmlBrowserException hbe)
	    {
		    errorMsg = hbe.getMessage();
		    Trace.out("Caught HtmlBrowserException Error:" + errorMsg);
		    
		    retval = false;
	    }
	    catch (TransformerConfigurationException tce)
	    {
		    errorMsg = tce.getMessage();
		    Trace.out("Caught TransformerConfigurationException Error:" + errorMsg);
		    
		    retval = false;
	    }
	    catch (TransformerException te)
	    {
		    errorMsg = te.getMessage();
		    Trace.out("Caught TransformerException Error:" + errorMsg);
		    
		    retval = false;
	    }
        // xml report tool
        
        if ((!retval) && (VerificationUtil.isStringGood(errorMsg)))
        	reportFailure(errorMsg + LSEP	+
                		  s_msgBundle.getMessage("0007", false) + LSEP);
		        
        // True only when discovery, every phase that ran and the report generation all succeeded.
        return retval;
    }

    
    /**
     * Verifies if the list of task specified as parameter was successful or not.
     * @param taskList list of CVU tasks.
     * @return true if verification was successful, false otherwise.
     */    
    private boolean verifyTaskList(List<Task> taskList)
    {
        // retval is never cleared in the loop, so a normal pass returns true whatever the
        // individual task results; task outcomes reach callers only through the uploaded result
        // sets and printed summaries.
        boolean retval=true;
        try
        {
            // Tasks with subtasks have each subtask verified and uploaded on its own; other tasks
            // are verified and their result set uploaded, and each is followed by its one-line
            // summary.
            for(Task task:taskList)
            {
                if(task.hasSubtasks())
                {
                    List<VerificationTask> subTaskList = task.getSubtasks();
                    for (VerificationTask subTask:subTaskList)
                    {
                        VerificationResultSet vrset = subTask.verify();
                        ((ResultSet) vrset).allSuccess();
                        if (Trace.isLevelEnabled(1)) Trace.out("\n>>>> SystemComponent:: Upload SubTask=" + subTask.getElementName() + "results >>>>>\n");
                        // Uploading merges the subtask result set into the component's
                        // m_resultSet, which is what later reflects task failures in the component
                        // result.
                        m_resultSet.uploadResultSet((ResultSet) vrset);
                        printTaskSummary((Task) subTask);
                    }
                }
                else
                {
                    task.verify();
                    if (Trace.isLevelEnabled(1)) Trace.out("\n>>>> SystemComponent:: Upload Task=" + task.getElementName() + "results >>>>>\n");
                    m_resultSet.uploadResultSet(task.getResultSet());
                    printTaskSummary(task);
                }
            }
            ReportUtil.quietblankln(); // Print a blank line
            // Any of the three exceptions stops the remaining tasks, marks every valid node as
            // OPERATION_FAILED with the exception message, prints the error and returns false.
            return retval;
        }
        catch(SubtasksUnavailableException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getMessage()));
            printError(e.getMessage());
            return false;
        }
        catch(SubtasksNotCompleteException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getMessage()));
            printError(e.getMessage());
            return false;
        }
        catch(VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getMessage()));
            printError(e.getMessage());
            return false;
        }

    }

    /**
     * Prints one line per task: message 0207 with the task name, followed by a lower-cased status
     * text chosen from the overall status and whether the task is mandatory and critical.
     */
    private void printTaskSummary(Task task)
    {
        // With -deviations, successful tasks are not reported
        if ( m_paramMgr.checkArgDeviations() && (task.getResultSet().allSuccess()))
            return;
        // With the deviations option on, tasks whose result set is all success are skipped above,
        // so only problems are listed.
        String msg = s_prvgMsgBundle.getMessage("0207", false, new String[]{task.getElementName()});

        // The enum constant name of the overall status is matched below by lower-cased substring,
        // so any status whose name contains success, warning or failed picks that branch.
        String overAllStatus = task.getResultSet().getOverallStatus().name();
        String overAllStatusText = null;
        // A task that is not a best-practice task counts as mandatory; the mandatory and
        // best-practice cases pick different status texts.
        boolean isTaskMandatory = !task.isBestPractice(); // Indicates mandatory
        m_paramMgr.checkArgDeviations(); 
        boolean isTaskCritical = ((SeverityType.CRITICAL).equals(task.getSeverity())); 

        // Success gives 10030 for mandatory and 10034 for best-practice tasks; warning gives 10032
        // or 10035.
        if (VerificationUtil.isStringGood(overAllStatus) && overAllStatus.toLowerCase().contains("success"))
        {
            if (isTaskMandatory)
                overAllStatusText = s_prveMsgBundle.getMessage("10030", false);
            else
                overAllStatusText = s_prveMsgBundle.getMessage("10034", false);
        }
        else if (VerificationUtil.isStringGood(overAllStatus) && overAllStatus.toLowerCase().contains("warning"))
        {
            if (isTaskMandatory)
                overAllStatusText = s_prveMsgBundle.getMessage("10032", false);
            else
                overAllStatusText = s_prveMsgBundle.getMessage("10035", false);
        }
        else if (VerificationUtil.isStringGood(overAllStatus) && overAllStatus.toLowerCase().contains("failed"))
        {
            // A failed mandatory critical task gives 10031; a failed mandatory non-critical task
            // gives 10032, the same text as a mandatory warning; a failed best-practice task gives
            // 10035, the same as a best-practice warning.
            if (isTaskMandatory && isTaskCritical)
                overAllStatusText = s_prveMsgBundle.getMessage("10031", false);
            else if(isTaskMandatory && !isTaskCritical)
                overAllStatusText = s_prveMsgBundle.getMessage("10032", false);
            else
                overAllStatusText = s_prveMsgBundle.getMessage("10035", false);
        }
        else
            overAllStatusText = s_prveMsgBundle.getMessage("10033", false);
        
        // Any status matching none of the three words falls to 10033, so overAllStatusText is
        // always set before it is lower-cased here.
        ReportUtil.quietprintln(msg + overAllStatusText.toLowerCase());
    }


    /** This method will discover the information for this machine and report
     * the findings.
     */
    private boolean performDiscovery(ReportUtilConstants.BasicClusterWareDetails details)
    {
        // Returns false only for an unknown host, a missing grid home or a missing clusterware
        // version; problems after those checks are printed but still return true.
        String gridHome = null;
        boolean retval = true;
        String clusterwareVersion = null;
        Version clusterwareVersionObject = null;

        // OS data collection
        try
        {
        	// OS name, local host and HA configuration are read first because the HA flag decides
        	// where the home and version come from.
        	details.setOsPlatform(VerificationUtil.getOperatingSystemName());

        	String localHost = VerificationUtil.getLocalHost();
        	// With HA configured the SIHA home and release version are used; otherwise the CRS
        	// home and the CRS software version for the local host, both as a string and as a
        	// Version object.
        	boolean haConfigured = VerificationUtil.isHAConfigured();

        	// Cluster data collection
        	if (haConfigured)
            {
                gridHome = VerificationUtil.getHAHome();
                clusterwareVersion = VerificationUtil.getSIHAReleaseVersion();
                clusterwareVersionObject = VerificationUtil.getSIHAReleaseVersionObj();
            }
            else
            {
                gridHome = VerificationUtil.getCRSHome();
                clusterwareVersion =
                    VerificationUtil.getCRSSoftwareVersion(localHost);
                clusterwareVersionObject = VerificationUtil.getCRSSoftwareVersionObj();
            }

            // Without a grid home nothing else can be discovered, so error 5301 and message 0007
            // are printed and discovery fails.
            if (gridHome == null)
            {
                /*
                 * If home could not be retrieved it this point,
                 * we need to return that we failed.
                 */

                String cause = s_msgBundle.getMessage("5301", false);

                ReportUtil.quietprintln(VerificationConstants.LSEP +
                                        ReportUtil.ERROR +
                                        VerificationConstants.LSEP + cause);

                ReportUtil.quietprintln(LSEP +
                                        s_msgBundle.getMessage("0007", false) +
                                        LSEP);

                return false;
            }

            // The version string is needed later to derive the release for every check, so a null
            // version fails discovery with message 5434 and 0007.
            if (clusterwareVersion == null)
            {
                /*
                 * If crs verion is null we need to return that we failed.
                 */

                String cause = s_msgBundle.getMessage("5434", true);

                ReportUtil.quietprintln(VerificationConstants.LSEP +
                                        ReportUtil.ERROR +
                                        VerificationConstants.LSEP + cause);

                ReportUtil.quietprintln(LSEP +
                                        s_msgBundle.getMessage("0007", false) +
                                        LSEP);

                return false;
            }

	        // Instantiate an instance of DBUtils class
            m_dbUtils = new DBUtils(clusterwareVersionObject);
			
            // The CRS user lookup gets a Result for the local host; a null user simply leaves the
            // user name unset in the details.
            Result result = new Result(localHost);
        	String crsUser = VerificationUtil.getCRSUser(result, haConfigured);
            
            if (crsUser != null)
            	details.setCrsUserName(crsUser);
        }
        catch (UnknownHostException e1)
        {
            // An unknown local host ends discovery with false and message 0007; version and home
            // have not yet been stored in the details in that case.
            Trace.out(e1);
            printError(e1.getMessage());
            ReportUtil.quietprintln(LSEP +
                                    s_msgBundle.getMessage("0007", false) + LSEP);
            return false;
        }
        
        // From here on, failures are reported with message 0213 but do not clear retval, so checks
        // still run with whatever cluster and database data was collected.
        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        
        // Version and home are stored before the second try block so they are present even if the
        // cluster name or database discovery throws.
        details.setClusterwareVersion(clusterwareVersion);
        details.setCrsHome(gridHome);

        try
        {
        	String clusterName =
        		clusterwareInfo.getClusterName(gridHome,
        									   clusterwareVersionObject);

        	// A null cluster name leaves that field unset rather than failing discovery.
        	if (clusterName != null)
        		details.setClusterName(clusterName);

        	// now determine if database information needs to be collected
        	if (!CLSyntax.STR_CLUSTER.equals(m_paramMgr.getSinglePartArgVal(Argument.ARG_COLLECT)))
        	{
            	String dbName = m_paramMgr.getSinglePartArgVal(Argument.ARG_DBNAME);
                
                if (dbName != null)
            	{
            		// perform database discovery on the user supplied database
            		performDatabaseDiscovery(dbName, details);
            	}
            	else
            	{
                	// Without a database name, every database returned by DBUtils is discovered; a
                	// failed lookup for one does not stop the others, since the boolean result is
                	// ignored.
                	String dbNameList[] = m_dbUtils.getDatabases();
		
            		for (String dbNameStr : dbNameList)
            			performDatabaseDiscovery(dbNameStr, details);
            	}
            }
        }
        catch (InstallException e)
        {
            // InstallException and any other exception get the same handling: trace, print the
            // message, then print 0213.
            Trace.out(e);
            printError(e.getMessage());

            // We need to mention that database information will not be
            // available
            printError(LSEP + s_prvgMsgBundle.getMessage("0213", true) +
                       LSEP);
        }
        catch (Exception e) // Catch all exception
        {
            Trace.out(e);
            printError(e.getMessage());

            // We need to mention that database information will not be
            // available
            printError(LSEP + s_prvgMsgBundle.getMessage("0213", true) +
                       LSEP);
        }

        // Always true when this line is reached, since only the early returns above give false.
        return retval;
    }

    /**
     * Only databases whose home and version could be resolved are added to the details, so only
     * they are checked and reported later.
     */
    private boolean performDatabaseDiscovery(String dbName,
			ReportUtilConstants.BasicClusterWareDetails details)
	{
    	try
    	{
        	DatabaseInfo database = m_dbUtils.getDatabaseInfo(dbName);
        	String dbHome = database.getHome();
        	Version dbVersion = database.getVersion();
		
			// The version is stored in its four-part string form, which the check methods later
			// split on dots to derive the release name.
			details.addDatabaseDetails(dbName, dbHome, dbVersion.toString4());
    	}
    	catch (DBUtilsException e)
    	{
    		// A failed lookup marks all valid nodes OPERATION_FAILED, adds the message when it is
    		// a usable string, and returns false without adding the database.
    		Trace.out(e);
    		m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            
            String msg = e.getMessage();

            if (VerificationUtil.isStringGood(msg))
    		{
    	        m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            
            return false;
    	}
    	
		return true;
	}

	/**
	 * Builds one CRS install parameter object with the inventory group and derived release, then
	 * runs the mandatory and best-practice clusterware checks with it.
	 */
	private boolean verifyClusterwareChecks(String version, XmlReportTool xmlReportTool)
	{
		// Set the ClusterwareVerification specific parameters starts
		ParamPreReqCRSInst m_paramPreReq = new ParamPreReqCRSInst();
		m_paramPreReq.setORAINVgroup(VerificationUtil.getOraInventoryGroup());
		//NOTE: below assumes version will be of the format '10.1.0.5' or '10.2.0.4'
		String versionComponents[] = version.split(Pattern.quote("."));
		String majorNumber = versionComponents[0];
		String minorNumber  = "0".equals(versionComponents[1])? "1":versionComponents[1]; // Consider 0 as 1 for Internal Use
		String release = (majorNumber + "gr" + minorNumber);
		
		m_paramPreReq.setRelease(release);
		
		    // The best-practice-only option skips the mandatory half and the mandatory-only option
		    // skips the best-practice half; with neither option both run, and their results are
		    // ANDed.
		    boolean retval = true;
		
		    // Mandatory Verification Tasks
		    if(!m_paramMgr.checkArgBestPractice()){
		     retval &= verifyClusterwareMandatoryChecks(version, m_paramPreReq, xmlReportTool);
		    }
		
		    // Best Practice Verification Tasks
		    if(!m_paramMgr.checkArgMandatory()){
		     retval &= verifyClusterwareBestPractice(version, m_paramPreReq, xmlReportTool);
		    }
        return retval;
	}
    /**
       *  Performs Clusterware Level Mandatory verifications
       */
	private boolean verifyClusterwareMandatoryChecks(String version, ParamPreReqCRSInst m_paramPreReq, XmlReportTool xmlReportTool)
    {
		// Post-install CRS checks are used when CRS is configured, otherwise post-configuration
		// checks for the SIHA setup.
		boolean retval = true;
	    VerificationType vfyType = null;
        if(VerificationUtil.isCRSConfigured())
		  vfyType =  VerificationType.POSTREQ_CRS_INST;
        else
          vfyType =  VerificationType.POSTREQ_SI_HA_CONFIG;
        try
        {
            // TaskFactory builds the task list for this type across the valid nodes using the
            // release and inventory group set on the parameter object.
            List<Task> taskList = TaskFactory.getInstance().getTaskList(vfyType, m_validNodeArr,m_paramPreReq);           
            // An empty task list is not a failure: warning 3130 with the version is printed,
            // nothing is added to the report and true is returned.
            if (taskList.size() >0 ) // If no task is returned skip this task
            {
                String contextMsg = s_prvgMsgBundle.getMessage("0216", false);
                ReportUtil.quietblankln();
                ReportUtil.quietprintln(contextMsg);
                ReportUtil.quietblankln();
                // verifyTaskList returns false only when a task threw, and in that case the target
                // is not added to the XML report.
                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                	printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
        		    return false;                    
                }
                
            	// Only a task list that ran without exceptions becomes a report target; the two
            	// nulls leave the target without a database name.
            	xmlReportTool.addTarget(vfyType, taskList, null, null);
            }
            else // Print a info message and skip this
                printWarning(s_prveMsgBundle.getMessage("3130", false, new String[]{version})); 
        }
        catch (TaskFactoryException e)
        {
            // Each exception marks all valid nodes OPERATION_FAILED, records and prints the
            // message, prints 0007 and returns false; TaskFactoryException uses its complete
            // message instead of getMessage.
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);            
            }           
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        catch (TransformerException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        catch (XmlReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        
		return retval;
    }
    /**
	 * Perform Clusterware Level best practice verifications
	 */	   
    private boolean verifyClusterwareBestPractice(String version, ParamPreReqCRSInst m_paramPreReq,
    		XmlReportTool xmlReportTool)
    {
        // Same flow as the mandatory clusterware checks, but with the best-practice types, heading
        // 0209 and the same empty-list warning 3130.
        boolean retval = true;
        VerificationType vfyType = null;
        if(VerificationUtil.isCRSConfigured())
          vfyType =  VerificationType.BESTPRACTICE_POSTREQ_CRS_INST;
        else
          vfyType = VerificationType.BESTPRACTICE_POSTREQ_SI_HA_CONFIG;
        
		// The release is derived again and set on the same parameter object the caller already set
		// up, so the value is unchanged when the version is the same.
		m_paramPreReq.setORAINVgroup(VerificationUtil.getOraInventoryGroup());
		//NOTE: below assumes version will be of the format '10.1.0.5' or '10.2.0.4'
		String versionComponents[] = version.split(Pattern.quote("."));
		String majorNumber = versionComponents[0];
		String minorNumber  = "0".equals(versionComponents[1])? "1":versionComponents[1]; // Consider 0 as 1 for Internal Use
		String release = majorNumber + "gr" + minorNumber;
		
		m_paramPreReq.setRelease(release);
		
        try{
            List<Task> taskList = TaskFactory.getInstance().getTaskList(vfyType,m_validNodeArr,m_paramPreReq);
            if (taskList.size() >0 ) // If no task is returned skip this task
            {                        
                // The heading is printed only when tasks exist, so an empty list produces only the
                // warning.
                String contextMsg = s_prvgMsgBundle.getMessage("0209", false);
                ReportUtil.quietblankln();
                ReportUtil.quietprintln(contextMsg);
                ReportUtil.quietblankln();
                retval &= verifyTaskList(taskList);
                if (!retval)
                {
                	printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
                    return false;
                }
                
            	// The target is added only after all best-practice tasks ran without an exception.
            	xmlReportTool.addTarget(vfyType, taskList, null, null);
            } 
            else // Print a info message and skip this
            	printWarning(s_prveMsgBundle.getMessage("3130", false, new String[]{version})); 
            
        }
        catch (TaskFactoryException e)
        {
            // Error handling matches the mandatory clusterware checks: nodes marked failed,
            // message recorded when usable, 0007 printed and false returned.
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);            
            }           
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        catch (TransformerException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        catch (XmlReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        return retval;
    }

    private boolean verifyDatabaseChecks(ReportUtilConstants.DatabaseDetails databaseDtails, XmlReportTool xmlReportTool)
    {
        // Home and version come from database discovery; the version string must contain a dot or
        // the split below throws.
        String dbHome = databaseDtails.getDatabaseHome();
        String dbVersion = databaseDtails.getDatabaseVersion();
		
		// The database home goes into the DB configuration parameters, and the release is derived
		// as for clusterware, for example "11.2.0.4.0" to "11gr2".
		ParamPreReqDBConfig m_paramPreReq = new ParamPreReqDBConfig(dbHome);
		m_paramPreReq.setOraInv(VerificationUtil.getOraInventoryGroup());
        
		//NOTE: below assumes version will be of the format '10.1.0.5' or '10.2.0.4'
		String versionComponents[] = dbVersion.split(Pattern.quote("."));
		String majorNumber = versionComponents[0];
		String minorNumber  = "0".equals(versionComponents[1])? "1":versionComponents[1]; // Consider 0 as 1 for Internal Use
		String release = majorNumber + "gr" + minorNumber;
		
		m_paramPreReq.setRelease(release);

		/* Print Heading - health check heading for the database */
		String contextMsg = s_prvgMsgBundle.getMessage("0218", false,
				new String[]{ databaseDtails.getDatabaseName() });
		// The database heading is printed before the password prompt so the user can see which
		// database the credentials are for.
		ReportUtil.quietblankln();
		ReportUtil.quietprintln(contextMsg);
		ReportUtil.quietblankln();
	        
		
		// The connection always uses the fixed user name shown here; the password and port prompts
		// are built with that name as their argument.
		String userName = "cvusys";
		String passwordPrompt = s_prvgMsgBundle.getMessage("0214", false,
		  new String[]{userName} );
		String portPrompt = s_prvgMsgBundle.getMessage("0220", false,
		  new String[]{userName} );
	   
		String password = null;
		String portStr = null;
		String dbConnectDescr = null;

	   try
	   {
	  	  ConsoleUtil consoleUtil = new ConsoleUtil();
			  
	  	  // The password is read without echo through ConsoleUtil and turned into a String, since
	  	  // it is later stored in CVU variables and passed to the connection test.
	  	  password = new String(consoleUtil.readPassword(passwordPrompt));
		  
		  // Determine if connection needs port or not
		  if (m_dbUtils.isPortRequiredForConnect(
				  databaseDtails.getDatabaseName()))
		  {
			// A port is prompted for only when DBUtils says this database needs one to connect.
			portStr = consoleUtil.read(portPrompt);
				
			int port = 0;

			try
			{
				// Any unparsable entry falls back to 1521, including empty or null input, since
				// Integer.parseInt throws NumberFormatException for both; "1522" gives 1522 and
				// "abc" gives 1521.
				port = Integer.parseInt(portStr);
			}
			catch (NumberFormatException e)
			{
				port = DEFAULT_DB_PORT;
			}
				
			// The descriptor built with the chosen port is used both for the credential test and
			// for the DB_DESCR variable set after the try block.
			dbConnectDescr = m_dbUtils.getConnectDescriptor(
					databaseDtails.getDatabaseName(), port);
			// The connect-list variable gets the port as text only in this branch; the no-port
			// branch passes null so no port is appended.
			setDBConnectInfoCvuVar(databaseDtails.getDatabaseName(),
					password, String.valueOf(port));
		  }
		  else // No port required
		  {
			dbConnectDescr = m_dbUtils.getConnectDescriptor(
					databaseDtails.getDatabaseName());
			setDBConnectInfoCvuVar(databaseDtails.getDatabaseName(),
					password, null);
		  }
		  
		  // now just test credentials
		  testCreds(dbConnectDescr, userName, password);
		}
		catch (ConsoleUtilException e)
		{
			// A console read failure marks all nodes failed and skips this database's checks by
			// returning false.
			m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
	        String msg = e.getMessage();
	        if (VerificationUtil.isStringGood(msg))
	        {
	            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
	            printError(msg + LSEP);            
	        }
	            
	        return false;
		}
		catch (DBConnectionException e)
		{
			// A rejected login with ORA-01017 only warns with 0219 and the driver message and
			// returns true, so the checks are skipped but the database neither fails the run nor
			// leaves the report.
			String msg = e.getMessage();

			if (msg.contains(DB_CREDENTIAL_OERR))
			{
				String errorMessage = s_prvgMsgBundle.getMessage("0219", true,
						new String[]{ databaseDtails.getDatabaseName() });
				printWarning(errorMessage + LSEP + msg + LSEP);
				
				return true;
			}
			else
			{
				// Any other connection error marks all nodes failed, records the message, prints
				// 0222 with the database name and returns false.
				m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
		        m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
				
				String errorMessage = s_prvgMsgBundle.getMessage("0222", true,
						new String[]{ databaseDtails.getDatabaseName() });
				printError(errorMessage + LSEP + msg + LSEP);
				
				return false;
			}
		}
		catch (DBUtilsException e)
		{
    		// Errors from DBUtils while finding the port or descriptor fail this database and
    		// print 0007 as well.
    		m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            
            String msg = e.getMessage();

            if (VerificationUtil.isStringGood(msg))
    		{
    	        m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }
            
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            
            return false;
    	}
       
		//just set all database related CVU variables
		VerificationUtil.setVariableValue("DB_NAME", databaseDtails.getDatabaseName());
		// These variables are set only after the credential test passed and before the task lists
		// are built and run; DB_PWD holds the password as typed.
		VerificationUtil.setVariableValue("DB_DESCR", dbConnectDescr);
		VerificationUtil.setVariableValue("DB_USER", userName);
		VerificationUtil.setVariableValue("DB_PWD", password);
		VerificationUtil.setVariableValue("ORACLE_HOME", dbHome);
        
		// Mandatory Verification Tasks
        boolean retval = true;
	    // Mandatory and best-practice database checks follow the same option rules as the OS and
	    // clusterware checks, and their results are ANDed.
	    if(!m_paramMgr.checkArgBestPractice()){    
	    	retval &= verifyDatabaseMandatoryChecks(databaseDtails,
	    		m_paramPreReq, xmlReportTool);
	    }
        // Best Practice Verification Tasks
        if(!m_paramMgr.checkArgMandatory()){
	    	retval &= verifyDatabaseBestPractice(databaseDtails,
    			m_paramPreReq, xmlReportTool);
        }	    
	    
	    return retval;
	}


	/**
	 * Builds DB_CONNECT_LIST as name:"password" with an optional :port; double quotes in the
	 * password are doubled, so db1, a"b and port 1522 give db1:"a""b":1522.
	 */
	private void setDBConnectInfoCvuVar(String dbUniqueName,
										String password,
										String port)
	{
		// The password must not be null here, since replaceAll is called on it; the console read
		// above supplies it.
		String val = dbUniqueName;
		
		val += ":\"" + password.replaceAll("\"", "\"\"") + "\"";
		
		if (port != null)
			val += ":" + port;
		
		VerificationUtil.setVariableValue("DB_CONNECT_LIST", val);
	}


	/**
	 * Runs post-configuration database checks, heading 0217 with the database name; an empty list
	 * prints warning 3131 and returns true.
	 */
	private boolean verifyDatabaseMandatoryChecks(
			ReportUtilConstants.DatabaseDetails databaseDtails,
			ParamPreReqDBConfig m_paramPreReq,
			XmlReportTool xmlReportTool)
	{
		boolean retval = true;
		// The report target for this type carries the database name, so each database gets its own
		// section.
		VerificationType vfyType = VerificationType.POSTREQ_DB_CONFIG;
		
        try
        {
            List<Task> taskList = TaskFactory.getInstance().getTaskList(
            	vfyType, m_validNodeArr, m_paramPreReq);
            
            if (taskList.size() >0 ) // If no task is returned skip this task
            {
                String contextMsg = s_prvgMsgBundle.getMessage("0217",
                		    			false,
                    					new String[]{databaseDtails.getDatabaseName()});
                ReportUtil.quietblankln();
                ReportUtil.quietprintln(contextMsg);
                ReportUtil.quietblankln();
                // A thrown task exception makes this false; 0007 is printed and the target is not
                // added.
                retval &= verifyTaskList(taskList);
               
                if (!retval)
                {
                	printError(LSEP + s_msgBundle.getMessage("0007", false) + LSEP );
                    return false;
                }
            
            	// The database name as last argument ties the target to this database in the XML
            	// report.
            	xmlReportTool.addTarget(vfyType, taskList, null,
            			databaseDtails.getDatabaseName());
            }
            else // Print a info message and skip this
            	printWarning(s_prveMsgBundle.getMessage("3131", false));
        }
        catch (TaskFactoryException e)
        {
            // Unlike the clusterware and OS handlers, these database handlers do not print 0007
            // after the error; they only mark all nodes failed, record the message and return
            // false.
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP );
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);            
            }           
            return false;
        }
        catch (TransformerException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            return false;
        }
        catch (XmlReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            return false;
        }
		
		return retval;
	}

	
	/**
	 * Runs best-practice database checks, heading 0210 with the database name; an empty list
	 * prints warning 3132 and returns true.
	 */
	private boolean verifyDatabaseBestPractice(
			ReportUtilConstants.DatabaseDetails databaseDtails,
			ParamPreReqDBConfig m_paramPreReq,
			XmlReportTool xmlReportTool)
	{
		boolean retval = true;
		VerificationType vfyType =
			VerificationType.BESTPRACTICE_POSTREQ_DB_CONFIG;
		
		try
        {
            List<Task> taskList = TaskFactory.getInstance().getTaskList(vfyType,
            															m_validNodeArr,
            															m_paramPreReq);
            
            if (taskList.size() >0 ) // If no task is returned skip this task
            {
                String contextMsg = s_prvgMsgBundle.getMessage("0210",
                					false,
                  					new String[]{databaseDtails.getDatabaseName()});
                ReportUtil.quietblankln();
                ReportUtil.quietprintln(contextMsg);
                ReportUtil.quietblankln();
                // Only exceptions in verifyTaskList make this false; individual task failures are
                // kept in m_resultSet and the report.
                retval &= verifyTaskList(taskList);
                
                if (!retval)
                {
                	printError(LSEP +
                			s_msgBundle.getMessage("0007", false) +
                			LSEP );
                    return false;
                }
                
            	// Like the mandatory database checks, the target is tagged with the database name.
            	xmlReportTool.addTarget(vfyType, taskList, null,
            			databaseDtails.getDatabaseName());
            } 
            else // Print a info message and skip this
            	printWarning(s_prveMsgBundle.getMessage("3132", false));
        }
        catch (TaskFactoryException e)
        {
            // Same handling as the mandatory database checks: nodes marked failed, message
            // recorded when usable, no 0007.
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP );
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);            
            }           
            return false;
        }
        catch (TransformerException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            return false;
        }
        catch (XmlReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            return false;
        }
		
		return retval;
	}

    /**
     * Derives the release from the clusterware version and runs the OS-level checks; here the
     * mandatory and best-practice halves do not depend on each other, and both results are ANDed.
     */
    private boolean verifyOSChecks(String version, XmlReportTool xmlReportTool)
    {
		ParamPreReqCRSInst m_paramPreReq = new ParamPreReqCRSInst();
		m_paramPreReq.setORAINVgroup(VerificationUtil.getOraInventoryGroup());
		//NOTE: below assumes version will be of the format '10.1.0.5' or '10.2.0.4'
		String versionComponents[] = version.split(Pattern.quote("."));
		String majorNumber = versionComponents[0];
		String minorNumber  = "0".equals(versionComponents[1])? "1":versionComponents[1]; // Consider 0 as 1 for Internal Use
		// "19.0.0.0.0" yields "19gr1", because a second part of 0 is read as 1.
		String release = majorNumber + "gr" + minorNumber;
		
		m_paramPreReq.setRelease(release);
		
    	boolean retval = true;
    	
    	// The same option rule as elsewhere: best-practice-only skips mandatory OS checks,
    	// mandatory-only skips best-practice OS checks.
    	if (!m_paramMgr.checkArgBestPractice())
        	retval &= verifyOSMandatoryChecks(version, m_paramPreReq, xmlReportTool);
        
        // Best Practice Verification Tasks
        if(!m_paramMgr.checkArgMandatory())
        	retval &= verifyOSBestPractice(version, m_paramPreReq, xmlReportTool);

        return retval;
    }

    private boolean verifyOSMandatoryChecks(String version,
    						    ParamPreReqCRSInst m_paramPreReq,
    						    XmlReportTool xmlReportTool)
	{
        boolean retval = true;
        // The mandatory OS checks use the CRS install prerequisite type, with heading 0215, and an
        // empty list prints warning 3130 with the version.
        VerificationType vfyType = VerificationType.PREREQ_CRS_INST;

        try
        {
	        List<Task> taskList = TaskFactory.getInstance().getTaskList(vfyType,
	        															m_validNodeArr,
	        															m_paramPreReq);

	        if (taskList.size() >0 ) // If no task is returned skip this task
	        {
	            String contextMsg = s_prvgMsgBundle.getMessage("0215", false);
	            ReportUtil.quietblankln();
	            ReportUtil.quietprintln(contextMsg);
	            ReportUtil.quietblankln();
	            retval &= verifyTaskList(taskList);
	            if (!retval)
	            {
	            	printError(LSEP +
	            							s_msgBundle.getMessage("0007", false) +
	            							LSEP);
	    	        return false;                    
	            }
	            
	        	// The OS target is added without a database name, like the clusterware targets.
	        	xmlReportTool.addTarget(vfyType, taskList, null, null);
	        }
	        else // Print a info message and skip this 
	        	printWarning(s_prveMsgBundle.getMessage("3130", false,
	        							new String[]{version})); 
        }
        catch (TaskFactoryException e)
        {
            // Exceptions are handled as for clusterware: nodes marked failed, message recorded
            // when usable, 0007 printed, false returned.
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(e.getCompleteMessage()));
            printError(e.getCompleteMessage() + LSEP + s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        catch (VerificationException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);            
            }           
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        catch (TransformerException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        catch (XmlReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        
        return retval;
    }

    private boolean verifyOSBestPractice(String version,
    				     ParamPreReqCRSInst m_paramPreReq,
    				     XmlReportTool xmlReportTool)
    {
        boolean retval = true;
        // The best-practice OS checks use the pre-install best-practice type with heading 0208; an
        // empty list prints 3130.
        VerificationType vfyType = VerificationType.BESTPRACTICE_PRE_CRS_INST;

        try
        {
	        List<Task> taskList = TaskFactory.getInstance().getTaskList(vfyType,
	        															m_validNodeArr,
	        															m_paramPreReq);
	            
	        if (taskList.size() >0 ) // If no task is returned skip this task
	        {
	           String contextMsg = s_prvgMsgBundle.getMessage("0208", false);
	           ReportUtil.quietblankln();
	           ReportUtil.quietprintln(contextMsg);
	           ReportUtil.quietblankln();
	           retval &= verifyTaskList(taskList);
	            
	           if (!retval)
	           {
	        	   printError(LSEP +
	        			   				   s_msgBundle.getMessage("0007", false) +
	        			   				   LSEP);
	                return false;                    
	           }
	                
	           // Added only after every task ran without an exception, so a report never holds a
	           // partly run OS list.
	           xmlReportTool.addTarget(vfyType, taskList, null, null);
	            	
	        } 
	        else // Print a info message and skip this
	        	printWarning(s_prveMsgBundle.getMessage("3130", false,
	        	             new String[]{version})); 
        }	            
        catch (TaskFactoryException e)
        {
    		// Same handling as the mandatory OS checks, with 0007 printed after the error.
    		Trace.out(e);
	        m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
	        m_resultSet.addErrorDescription(m_validNodeArr,
	        								new ErrorDescription(e.getCompleteMessage()));
	        printError(e.getCompleteMessage() + LSEP + 
	                   s_msgBundle.getMessage("0007", false) + LSEP );
	        return false;
        }
        catch (VerificationException e)
        {
	        Trace.out(e);
	        m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
	        String msg = e.getMessage();
	        if (VerificationUtil.isStringGood(msg))
	        {
	           m_resultSet.addErrorDescription(m_validNodeArr,
	        		   						   new ErrorDescription(msg));
	           printError(msg + LSEP);            
	        }           
	        printError(s_msgBundle.getMessage("0007", false) + LSEP );
	        return false;
        }
        catch (TransformerException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }
        catch (XmlReportToolException e)
        {
            Trace.out(e);
            m_resultSet.addResult(m_validNodeArr, Result.OPERATION_FAILED);
            String msg = e.getMessage();
            if (VerificationUtil.isStringGood(msg))
            {
                m_resultSet.addErrorDescription(m_validNodeArr, new ErrorDescription(msg));
                printError(msg + LSEP);
            }           
            printError(s_msgBundle.getMessage("0007", false) + LSEP );
            return false;
        }

        return retval;
    }

	/**
	 * Report any failures to the user.
	 */
	private void reportFailure(String message)
	{
		// Failures are printed in the same error format as every other error in this component.
		printError(message);
	}

	/**
	 * Prints out the specified string as an error string.
	 * 
	 * @param message
	 *            The string to be printed.
	 */
    private void printError(String message)
    {
        // Each error is printed as a separator, the ERROR label, a separator and the message,
        // through ReportUtil's quiet output.
        ReportUtil.quietprintln(VerificationConstants.LSEP + ReportUtil.ERROR
                + VerificationConstants.LSEP + message);
    }

    /**
	 * Prints out the specified string as an warning string.
	 * 
	 * @param message
	 *            The string to be printed.
	 */
    private void printWarning(String message)
    {
        // Warnings use the same layout as errors but with the WARNING label, so empty task lists
        // and rejected credentials look different from failures.
        ReportUtil.quietprintln(VerificationConstants.LSEP + ReportUtil.WARNING
                + VerificationConstants.LSEP + message);
    }
    
    /**
     * Tests connection credentials
     * @param dbName the connect descriptor of the database to which a connection
     * needs to be established.
     * @param dbUser the username to be used to establish the connection.
     * @param dbPwd the password to establish a connection with
     * @throws DBConnectionException if there is a problem when trying to establish 
     * a connection.
     */	
    private void testCreds(String dbName, String dbUser, String dbPwd) throws
    												 DBConnectionException
    {
        // Opens a connection only to prove the descriptor, user and password work; a failure here
        // propagates as DBConnectionException, which verifyDatabaseChecks sorts into the
        // credential warning or a failure.
        OracleConnection oracleConnection = SQLFactory.getDBConnection(dbName, dbUser, dbPwd);
        try 
        {
            // The connection is closed right away; a close error is traced only, since the
            // credentials were already proven.
            oracleConnection.close();
        } 
        catch (SQLException sqlEx) 
        {
            Trace.out("SQLException while closing the connection. Mesg:"+sqlEx.getMessage());
        }
    }

    /** Returns the unique name of the component.
     *
     * @return name   the name of the component.
     */
    public String getComponentName()
    {
        // The fixed name HEALTH_CHECK identifies this component.
        return "HEALTH_CHECK";
    }

    /** Returns the name of the component, which is meant to be for display.
     *
     * @return the name of the component used for display.
     */
    public String getComponentDisplayName()
    {
        // The display name is message 0206 from the PRVG bundle.
        return s_prvgMsgBundle.getMessage("0206", false);
    }
}
