package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSUtils;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.network.NetworkException;
import oracle.ops.verification.framework.network.VerifyNetwork;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUHelperException;
import oracle.ops.verification.framework.util.CVUHelperExec;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 *
 * This class provides methods for GNS Integrity and VIP checks.
 * The performTask() method calls sub methods for the various checks: domain
 * name validity, GNS-VIP subnet and validity, name resolution and the state of
 * the GNS and GNS-VIP resources across the nodes in the cluster.
 *
 */
public class TaskGNSIntegrity extends Task implements CVUHelperConstants {

	/**
	 * Name of the local node from which the verification is being initiated.
	 */
	String m_localName = null;

	/**
	 * true, if the verification is being run before crsinst
	 */
	boolean m_preCheck = false;

	// arguments passed to cvuhelper to get data needed for gns
	// verifications
	private String GNS_DATA_HELPER_ARG = "-getGNSResourceStatus";
    private String GNS_SCAN_NAME_HELPER_ARG = "-getScanName";


	/**
	 * Default Constructor
	 */
	public TaskGNSIntegrity(String[] nodeList) {
		this(nodeList, null, 1);
	}

	/**
	 * Convenience Constructor that accepts a
	 * <code>MultiTaskHandler</code>.
	 *
	 * @param multiTaskHandler
	 *            a Black-board manager
	 */
	public TaskGNSIntegrity(String[] nodeList,
			MultiTaskHandler multiTaskHandler) {
		this(nodeList, multiTaskHandler, 1);
	}

	/**
	 * Convenience Constructor.
	 */
	public TaskGNSIntegrity(String[] nodeList,
			MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
		super(nodeList, multiTaskHandler, actionOnCompletion);
		setSeverity(SeverityType.IGNORABLE);
	}

	/**
	 * Main method that handles GNS-integrity verification. Runs all GNS
	 * checks and reports whether all of them succeeded.
	 */
	public boolean performTask() {

		Trace.out("Performing GNS Integrity verification task... ");

		ReportUtil.sureprintln(LSEP
				+ s_msgBundle.getMessage("5202", false));

		performGNSIntegrityChecks();

		if (m_resultSet.allSuccess()) {
			ReportUtil.sureprintln(LSEP
					+ s_msgBundle.getMessage("5203", false));
			return true;
		} else {
			ReportUtil.sureprintln(LSEP
					+ s_msgBundle.getMessage("5204", false));
			return false;
		}
	}

	/**
	 * Driver method that performs the following verifications in the given
	 * order.
	 * 1)Checks if the GNS domain name is valid.
	 * 2)Checks if the GNS VIP belongs to a public subnet.
	 * 3)Checks if the GNS VIP is valid and whether it responds.
	 * Post-crsinst only:
	 * 4)Checks if the names in the domain can be resolved and reached.
	 * 5)Checks the state of the GNS and GNS-VIP resources on the nodes.
	 */
	private void performGNSIntegrityChecks() {

		//checks if the GNS running
		boolean isGNSRunningOnNode = false;

		//GNS provided VIP address
		String gnsVIP = null;

		//gives access to GNS related stuff
		GNSUtils gnsUtil = new GNSUtils();

		//GNS Domain Name to be verified
		String gnsDomainName = null;

		//determine and cache local name
		try {
			if (m_localName == null)
				m_localName = VerificationUtil.getLocalHost();
		} catch (UnknownHostException uhe) {
			Trace.out("UNKNOWNHOSTEXCEPTION: while getting local node" + uhe);

			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);

			String msg = s_msgBundle.getMessage("0002", true);

			ReportUtil.printError(msg);

			ErrorDescription errDesc = new ErrorDescription(msg);

			m_resultSet.addErrorDescription(errDesc);

			return;
		}

		// if not a precheck, fetch GNS domain and VIP; return on failure.
		if (!(m_preCheck || (CVUHelperUtil.getGNSDomainAndVIP(m_resultSet,
				m_localName)))) {
			return;
		}

		// retrieve domain and VIP
		gnsDomainName = VerificationUtil.getVariableValue("GNS_SUB_DOMAIN");
		gnsVIP = VerificationUtil.getVariableValue("GNS_VIP_ADDRESS");

		Trace.out("domain=" + gnsDomainName);
		Trace.out("vip=" + gnsVIP);

		// check if the configured domain name is valid.
		ReportUtil.println(s_msgBundle.getMessage("5221", false));

		try {
			gnsUtil.isDomainNameValid(gnsDomainName);
			
			ReportUtil.sureprintln(s_msgBundle.getMessage("5222", false,
					new String[] { gnsDomainName }));
			
			m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);

		} catch (GNSException e) {
			
			String msg = s_msgBundle.getMessage("5223", true,new String[]{gnsDomainName}) + LSEP + e.getMessage();

			ReportUtil.sureprintln(msg);
			
			m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
			
			ErrorDescription errDesc = new ErrorDescription(msg);
			
			m_resultSet.addErrorDescription(errDesc);
		}

		Trace.out("starting GNS-VIP subnet check");

		// check if the VIP belongs to a public subnet
		performGNSVIPSubnetCheck(gnsVIP);

		Trace.out("starting VIP validity check");

		// check if the VIP is valid and whether it responds
		performGNSVIPValidityCheck(gnsVIP);

		// the checks below are done only after crsinst

		if (!m_preCheck) {

			Trace.out("starting name resolution check");

			// check if the names in the domain can be resolved
			performNameResolutionCheck(gnsDomainName);

			Trace.out("starting post crsinst resource check");

			// retrieve GNS resource details from all nodes
			List<GNSData> gnsDataList = new ArrayList<GNSData>();

			// Both resource checks read the same list, so the helper runs once; if it collected
			// nothing, both checks are skipped rather than reporting an empty table.
			if (getGNSDataFromHelper(gnsDataList)) {
				performGNSResourceCheck(gnsDataList);
				performGNSVIPResourceCheck(gnsDataList);
			}
		}
	}

	/**
	 * This mehod checks if the VIP belongs to a public subnet
	 * 
	 * @param gnsVIP
	 *            GNS VIP address
	 */
	private void performGNSVIPSubnetCheck(String gnsVIP) {

		InetAddress gnsInetAddress = null;

		List<OIFCFGResult> oifCfgResList = null;

		StringBuffer matchingSubNet = new StringBuffer();

		// true while a matching subnet may still be found
		boolean subNetFound = true;

		// skip this check for a precheck run from the command line

		if (m_preCheck && !VerificationUtil.isCVUTestEnv()) {
			ParamManager pm = null;
			try {
				pm = ParamManager.getInstance();
				if (pm.getMode() == ParamManager.OperationMode.MODE_CLI) {
					return;
				}
			} catch (UninitializedParamManagerException e) {
				Trace.out(e);
			}
		}

		/*
		 * print out the start of the check so that the user can identify the
		 * nodes that did not respond.
		 */
		ReportUtil.sureprintln(s_msgBundle.getMessage("5224", false));

		// do the check on local node.
		try {
			// resolve name into inet address
			gnsInetAddress = InetAddress.getByName(gnsVIP);

			Trace.out("Inet address for GNSVIP is "
					+ gnsInetAddress.toString());

			oifCfgResList = VerificationUtil.getIPNetworks("localnode",
					gnsInetAddress,m_preCheck);
		} catch (UnknownHostException e) {
			// also the same method displays message on why the check failed.
			displayGNSFailureMessage(e);
			return;
		} catch (InstallException e) {
			// also the same method displays message on why the check failed.
			displayGNSFailureMessage(e);
			return;
		} catch (VerificationException e) {
			// also the same method displays message on why the check failed.
			displayGNSFailureMessage(e);
			return;
		}

		// check if any subnet matches the VIP
		if (oifCfgResList == null || oifCfgResList.size() == 0) {
			Trace.out("oifcfg returned empty list");
			subNetFound = false;
		}

		if (subNetFound) {
			OIFCFGResult oifCfgRes = null;

			boolean firstSubNet = true;

			Trace.out("matching subnets found");

			for (Iterator<OIFCFGResult> oifcfgItr = oifCfgResList.iterator(); oifcfgItr
					.hasNext();) {
				oifCfgRes = oifcfgItr.next();

				Trace.out("oifCfgRes=" + oifCfgRes.getInterfaceType()
						+ " subnet=" + oifCfgRes.getSubnet().toString());

				// ignore subnets that are not public
				if (oifCfgRes.getInterfaceType().toLowerCase().indexOf("public") == -1) {
					continue;
				}

				// append matching subnets comma separated.
				if (!firstSubNet) {
					matchingSubNet.append(", ");
				} else {
					firstSubNet = false;
				}

				String oifCFGSubNet = oifCfgRes.getSubnet().toString();

				// strip leading /
				if (oifCFGSubNet.startsWith("/")) {
					oifCFGSubNet = oifCFGSubNet.substring(1);
				}

				matchingSubNet.append(oifCFGSubNet);

			}

			if (!firstSubNet) {

				String msg = s_msgBundle.getMessage("5234", false, new String[] {
						matchingSubNet.toString(), gnsVIP });

				ReportUtil.sureprintln(msg);

				m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);

				return;
			} else {
				Trace.out("no matching public subnet");

				subNetFound = false;
			}
		}

		if (!subNetFound) {

			// display no matching subnet with vip message.
			String msg = s_msgBundle.getMessage("5233", true,
					new String[] { gnsVIP });

			ReportUtil.sureprintln(msg);

			m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);

			ErrorDescription errDesc = new ErrorDescription(msg);

			m_resultSet.addErrorDescription(errDesc);

			return;
		}
	}

	/**
	 * Method to check whether the VIP is valid and whether it responds.
	 * 
	 * @param gnsVIP
	 *            GNS VIP address
	 */
	private void performGNSVIPValidityCheck(String gnsVIP) {

		ReportUtil.println(s_msgBundle.getMessage("5225", false));

		/*
		 * Step 1: check if the VIP is a valid GNS VIP
		 */
		try {

			// A failure here returns at once, so the ping step only runs for a VIP that already
			// passed validation.
			GNSUtils.isValidGNSVIP(gnsVIP);

			m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
			
			ReportUtil.sureprintln(s_msgBundle.getMessage("5226", false,
					new String[] { gnsVIP }));
			
		} catch (GNSException e) {
			
			m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);

			String msg = s_msgBundle.getMessage("5227", true,new String[]{gnsVIP}) + LSEP + e.getMessage();

			ErrorDescription errDesc = new ErrorDescription(msg);

			m_resultSet.addErrorDescription(errDesc);
			
			ReportUtil.sureprintln(msg);

			return;
		}

		/*
		 * Step 2: If pre-crsinst, report if the VIP is already in use. If
		 * post-crsinst, report if the VIP is not pingable.
		 */
		ReportUtil.println(s_msgBundle.getMessage("5228", false));

		ClusterCmd clusterCmd = new ClusterCmd();

		String[] gnsVIPArr = new String[1];

		gnsVIPArr[0] = gnsVIP;

		// is the GNS vip pingable
		boolean nodeAlive = false;

		try {
			// The same ping means opposite things: before crsinst a live VIP is already in use,
			// after crsinst a dead VIP is a failure. The 5 is passed straight to areNodesAlive.
			nodeAlive = clusterCmd.areNodesAlive(gnsVIPArr, 5, null);
		} catch (RemoteFileOperationException e) {

			// Before crsinst, a ping failure is dropped silently, because an unreachable address
			// is the expected state there.
			if (!m_preCheck)
				displayGNSFailureMessage(e);
			return;

		} catch (ClusterException e) {
			if (!m_preCheck)
				displayGNSFailureMessage(e);
			return;
		}

		// The in-use warning adds only an error description; the status of the nodes is left as
		// the earlier steps set it.
		if (nodeAlive && m_preCheck) {

			String msg = s_msgBundle.getMessage("5229", true,
					new String[] { gnsVIP });

			ErrorDescription errDesc = new ErrorDescription(msg);

			m_resultSet.addErrorDescription(errDesc);
			
			ReportUtil.sureprintln(msg);
			
			// do not set result status here
		}

		if (!(nodeAlive || m_preCheck)) {

			// if not pre-crsinst, and if is not pingable, report unable to ping

			String msg = s_msgBundle.getMessage("5230", true,
					new String[] { gnsVIP });

			ErrorDescription errDesc = new ErrorDescription(msg);

			m_resultSet.addErrorDescription(errDesc);

			m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
			
			ReportUtil.sureprintln(msg);
			 
		}

	}

	/**
	 * The method checks if the node names, node VIP names and the SCAN name
	 * can be resolved in the domain and the resolved IPs are reachable.
	 * @param fullyQualifiedDomainName
	 * Fully qualified domain name to be verified
	 */
	private void performNameResolutionCheck(String fullyQualifiedDomainName) {
		
		// names to look up, mapped to the node that reports errors for them
		Hashtable<String, String> addressCheckTable = new Hashtable<String, String>();

		for (String node : m_nodeList) {
			addressCheckTable.put(node, node);
		}

		for (String node : m_nodeList) {
			addressCheckTable.put(node + "-vip", node);
		}

		// invoke cvuhelper to get the SCAN name
		String[] args = { GNS_SCAN_NAME_HELPER_ARG };

		String[] env = null;
		CVUHelperExec helperExec = null;
		boolean continueParsing = false;
		// continueParsing stays false when cvuhelper cannot run; the SCAN name is then left out,
		// but node and node-VIP resolution still go ahead.
		try {
			helperExec = CVUHelperUtil.runCVUHelper(args, env);
			continueParsing = true;
		} catch (CVUHelperException e) {

			// print message of catastrophic failure
			Trace.out("cvuhelper couldn't be executed");

			String errMsg = s_gMsgBundle.getMessage("1009", true, new String[] { "cvuhelper" }) 
			+ LSEP + e.getMessage();

			ErrorDescription errorDesc = new ErrorDescription(errMsg);

			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);

			m_resultSet.addErrorDescription(m_nodeList, errorDesc);

			ReportUtil.printError(errMsg);
		}

		if(continueParsing) {
			// ensure that process exited successfully
			if (helperExec.getExitValue() == 2) {
				// print message of catastrophic failure
				Trace.out("cvuhelper failed to execute");

				String errMsg = s_gMsgBundle.getMessage("1005", true, new String[] { helperExec
						.getCommandString() })
				+ LSEP + helperExec.getErrorString();

				ErrorDescription errorDesc = new ErrorDescription(errMsg);

				m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);

				m_resultSet.addErrorDescription(m_nodeList, errorDesc);

				ReportUtil.printError(errMsg);
				continueParsing =false;
			}


			if(continueParsing) {
				// if there is no output then display error

				String output[] = helperExec.getOutput();

				String errorArray[] = null;


				// trace cvuhelper output
				if (output.length != 0) {
					// get string version of the output
					String outputStr = helperExec.getOutputString();

					Trace.out(outputStr);

					// fetch the verification status
					int status = CVUHelperUtil.fetchVerificationStatus(outputStr);

					// if verification status was an error
					if (status == 2) {
						Trace.out("error during cvu helper execution");

						// extract exception information
						errorArray = CVUHelperUtil.fetchError(output);

						// error description
						String errMsg = VerificationUtil.strArr2String(errorArray,
								LSEP);

						ErrorDescription errorDesc = new ErrorDescription(errMsg);

						m_resultSet
						.addResult(m_nodeList, Result.OPERATION_FAILED);

						m_resultSet.addErrorDescription(m_nodeList, errorDesc);

						ReportUtil.printError(errMsg);

					} else {
						Trace.out("all data collected");
						String scanName =VerificationUtil.fetchTextByTags(outputStr,null,"<SCN_NME>","</SCN_NME>");
						if (scanName != null && scanName.trim().length() > 0) {
							try {
								//make sure that the scanname is not dotted ip. Dotted ip is not resolveable
								
								if (!(InetAddress.getByName(scanName).getHostAddress()
										.equalsIgnoreCase(scanName))) {
									// SCAN failures are charged to the first node in the list;
									// this assumes m_nodeList is not empty.
									addressCheckTable.put(scanName, m_nodeList[0]);
								} else {
									Trace.out("skipping scanName as it is an dotted ip");
								}
							} catch (UnknownHostException e) {
								Trace.out("UKE while looking up " + scanName);
							}
						}

					}

				} else {

					// print message of failure to execute
					Trace.out("cvuhelper failed to execute");

					String errMsg = s_gMsgBundle.getMessage("1005", true, new String[] { helperExec
							.getCommandString() })
					+ LSEP + helperExec.getErrorString();

					ErrorDescription errorDesc = new ErrorDescription(errMsg);

					m_resultSet.addResult(m_nodeList,
							Result.OPERATION_FAILED);

					m_resultSet.addErrorDescription(m_nodeList, errorDesc);

					ReportUtil.printError(errMsg);

				}
			}
		}

		ReportUtil.println(s_msgBundle.getMessage("5214", false,
				new String[] { fullyQualifiedDomainName }));

		InetAddress[] allIPs = null;
		
		//List of getAllByName reponses
		List<GetAllByNameThread> getAllByNameVect = new ArrayList<GetAllByNameThread>();
		
		//Fire all responses to instigate all name look ups in paralell
		for (Enumeration lookUpNodes = addressCheckTable.keys(); lookUpNodes
		.hasMoreElements();) {

			String node = (String) lookUpNodes.nextElement();

			String fullyQualifiedMachineName = node;

			// A plain suffix test: a name ending in the domain text, even without a dot before it,
			// is not qualified again. For example, "node1" with domain "gns.example.com" becomes
			// "node1.gns.example.com".
			if (!(fullyQualifiedMachineName
					.endsWith(fullyQualifiedDomainName))) {

				fullyQualifiedMachineName += "."
					+ fullyQualifiedDomainName;
			}

			Trace.out("Trying FQMN = " + fullyQualifiedMachineName);

			//Instantiate the tread to do the name look and start the thread to do the look up.
		
			GetAllByNameThread getByNameThread = new GetAllByNameThread(fullyQualifiedMachineName,addressCheckTable.get(node));
			
			getAllByNameVect.add(getByNameThread);
			
			getByNameThread.start();
			
		}
		
		//wait for all name look up to complete

		for (GetAllByNameThread getByNameThread : getAllByNameVect) {

			boolean skipToNextThread = false;
			String errMsg = null;
			// After an interrupt the thread's results may be incomplete, so the interrupt message
			// is reported and nothing else from that thread is used.
			try {
				getByNameThread.join();
			} catch (InterruptedException e) {
				Trace.out("Interrupt while looking up name");
				errMsg = e.getMessage();
				skipToNextThread = true;
			}
			long checkStartTime = getByNameThread.getCheckStartTime();
			long checkEndTime = getByNameThread.getCheckEndTime();
			String fullyQualifiedMachineName = getByNameThread.getLookupName();
			String node = getByNameThread.getErrNodeName();
			Trace.out("error reporting node is : " + node);
			allIPs = getByNameThread.getAllIPAddress();
			UnknownHostException uhe = getByNameThread.getUnknownHostException();
			
			if (errMsg != null) {
				
				m_resultSet.addResult(node, Result.OPERATION_FAILED);
				
				String msg = s_msgBundle.getMessage("5217", true,
						new String[] { fullyQualifiedMachineName })
				+ LSEP + errMsg;
				
				ErrorDescription errDesc = new ErrorDescription(msg);
				
				m_resultSet.addErrorDescription(errDesc);
				
				ReportUtil.sureprintln(msg);
				
				continue;
			}
			if (uhe != null) {
				Trace.out("UHE while trying to get IP's for FDQN");
				String msg = s_msgBundle.getMessage("5217", true,
						new String[] { fullyQualifiedMachineName });

				ErrorDescription errDesc = new ErrorDescription(msg);

				m_resultSet.addErrorDescription(errDesc);
				
				// Status 4 is used for a name that does not resolve; the ping check is skipped
				// because there are no addresses to test.
				m_resultSet.addResult(node, Result.WARNING);
				
				ReportUtil.printWarning(LSEP+msg);
				
				//Skip ping check if it couldn't resolve
				skipToNextThread = true;
			} 

			if (skipToNextThread) {
				continue;
			}

			/*
			 * Check if the time interval between start and end is exceeded
			 */
			checkTimeIntervals(checkStartTime, checkEndTime,
					fullyQualifiedMachineName);	
			/*
			 * if the domain name could not be resolved at all
			 */

			Trace.out("FQMN has " + allIPs.length + "IP's");

			// Resolving to no addresses adds only an error description, with no status change.
			if (allIPs.length == 0) {
				String msg = s_msgBundle.getMessage("5218", true,
						new String[] { fullyQualifiedMachineName });

				ErrorDescription errDesc = new ErrorDescription(msg);

				m_resultSet.addErrorDescription(errDesc);
				
				ReportUtil.sureprintln(LSEP+msg);

				continue;
			}
			
			String[] allIPStringArray = new String[allIPs.length];

			for (int i = 0; i < allIPs.length; i++) {
				allIPStringArray[i] = allIPs[i].getHostAddress();
			}

			boolean[] nodeConArray = new boolean[allIPs.length];

			String[] nodeErrorArray = new String[allIPs.length];

			VerifyNetwork vfyNet = new VerifyNetwork();

			// check first from the local node.
			boolean reach = false;

			try {
				// The two arrays are filled per index and are read only when reach is false. A
				// NetworkException ends the whole check, so any lookups not yet processed are
				// never reported.
				reach = vfyNet.checkReachFromLocalNode(allIPStringArray,
						nodeConArray, nodeErrorArray);
			} catch (NetworkException e) {
				
				Trace.out("GNS resolved IP is unreachable");
				
				String msg= e.getMessage();
				
				ErrorDescription errDesc = new ErrorDescription(msg);
				
				m_resultSet.addErrorDescription(errDesc);
				
				ReportUtil.sureprintln(LSEP+msg);
				
				return;
			}
			
			if (reach) {
				m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
				
				ReportUtil.sureprintln(LSEP
						+ s_msgBundle.getMessage("5215", false));
				continue;
			}

			// collect the unreachable IPs and the reasons

			List<String> unReachableIPs = new ArrayList<String>();

			String unreachableIPReason = null;

			// The unreachable addresses and their reasons are joined in the same order, one reason
			// per line.
			for (int i = 0; i < allIPs.length; i++) {
				if (!nodeConArray[i]) {
					unReachableIPs.add(allIPStringArray[i]);

					if (unreachableIPReason == null) {
						unreachableIPReason = nodeErrorArray[i];
					} else {
						unreachableIPReason += LSEP
						+ nodeErrorArray[i];
					}
				}
			}

			// error
			String msg = s_msgBundle.getMessage("5216", true, new String[] {
					fullyQualifiedMachineName,
					VerificationUtil.strList2List(unReachableIPs) })
					+ LSEP + unreachableIPReason;

			ErrorDescription errDesc = new ErrorDescription(msg);

			m_resultSet.addErrorDescription(errDesc);
			
			ReportUtil.sureprintln(LSEP+msg);
			
		}//End of for all nodes
		
	}
	/**
	 * Reports an error if the name lookup took longer than acceptable.
	 *
	 * @param checkStartTime Start time of check
	 * @param checkEndTime End time of check
	 * @param lookupName Name of the machine
	 */
	private void checkTimeIntervals(long checkStartTime, long checkEndTime,
			String lookupName) {

		// The limit is 15000 ms; the message shows it in seconds (15000 / 1000 = 15).
		long acceptableDNSResponseTime = 15000;
		if (checkEndTime - checkStartTime > acceptableDNSResponseTime) {

			Trace.out("currentTime=" + checkEndTime + "Start time ="
					+ checkStartTime);

			String msg = s_msgBundle.getMessage("5827", true, new String[] {
					Long.toString((acceptableDNSResponseTime / 1000)),
					lookupName });

			m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);

			ErrorDescription errDesc = new ErrorDescription(msg);

			m_resultSet.addErrorDescription(m_nodeList, errDesc);

			ReportUtil.sureprintln(msg);
		}
	}
	
	/**
	 * summarizes the status of the GNS-VIP resource and reports
	 * whether it runs on the node on which GNS runs
	 *
	 */
	private void performGNSVIPResourceCheck(List<GNSData> gnsDataList) {

		ReportUtil.println(s_msgBundle.getMessage("5208", false));
		
		boolean isGNSVIPRunningOnSameNode = false;

		// true once a node running GNS-VIP has been found
		boolean gnsVIPFirstNodeFound = false;

		// nodes on which GNS-VIP is running
		List<String> gnsVIPRunningNodes = new ArrayList<String>();
		
		//list of nodes on which gns is running.
		List <String> gnsRunningNodes = new ArrayList<String>();

		ReportUtil.writeColHeaders(s_msgBundle.getMessage("8058", false),
				s_msgBundle.getMessage("8003", false), s_msgBundle
						.getMessage("5207", false));

		
		Trace.out("starting GNS-VIP resource check");
		
		// run checks on all nodes
		for (GNSData gnsData : gnsDataList) {

			String nodeName = gnsData.getNodeName();


			List<String> errorMessages = new ArrayList<String>();


			// check if gns-vip is enabled.
			boolean isEnabled = gnsData.isGNSVIPEnabled();
			// check if running
			boolean nodeRunningState = gnsData.isGNSVIPRunning();
			
			if(gnsData.isGNSRunning()) {
				gnsRunningNodes.add(nodeName);				
			}

			// isGNSVIPRunningOnSameNode can become true only for the first node running GNS-VIP; a
			// second running node sets it back to false, so success needs exactly one GNS-VIP, on
			// a node that also runs GNS.
			if (!gnsVIPFirstNodeFound) {
				// this is the first node found with gns-vip running
				if (nodeRunningState) {
					Trace.out("first node with running GNSVIP :" + nodeName);

					gnsVIPFirstNodeFound = true;

					gnsVIPRunningNodes.add(nodeName);
					
					// note if gns is running on the same node
					if (gnsData.isGNSRunning()) {
						isGNSVIPRunningOnSameNode = true;	
					}

				}
			} else {
				// one instance of gnsVip has already been found. check
				// if current node also has it running
				if (nodeRunningState) {
					Trace
							.out("more than one node running GNS-VIP. Current:"
									+ nodeName + "first:"
									+ gnsVIPRunningNodes.get(0));
					
					// report that we have two instances of GNS-VIP
					// running
					gnsVIPRunningNodes.add(nodeName);
					
					//GNS-VIP is running on more than one node
					isGNSVIPRunningOnSameNode = false;

				}

			}

			// print out data for this node
			ReportUtil.writeRecord(nodeName,
					nodeRunningState ? ReportUtil.YES : ReportUtil.NO,
									isEnabled ? ReportUtil.YES : ReportUtil.NO);

		}
		
		//One instance of GNS-VIP is running and it is running on the node on which
		//GNS is running
		
		if(isGNSVIPRunningOnSameNode) {
			m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
			ReportUtil.sureprintln(LSEP
						+ s_msgBundle.getMessage("5209", false));
			return;

		} else if (gnsVIPRunningNodes.size() > 0){
			//GNS-VIP is running but it is either on difference machine from GNS machine
			Trace.out("GNS and GNS-VIP are on different machines");
			
			// Only the first GNS-VIP node gets the failed status and the error; this message is
			// not printed, unlike the other outcomes.
			m_resultSet.addResult(gnsVIPRunningNodes.get(0), Result.VERIFICATION_FAILED);
			
			String msg = s_msgBundle.getMessage("5219", true, new String[] {
					VerificationUtil.strList2List(gnsVIPRunningNodes),
					VerificationUtil.strList2List(gnsRunningNodes)});
			
			ErrorDescription errDesc = new ErrorDescription(msg);
			
			m_resultSet.getResult(gnsVIPRunningNodes.get(0)).addErrorDescription(errDesc);
			
			return;

		} else {	
			//GNS-VIP is not running on any node.
			Trace.out("No GNSVIP on any nodes");

			// error out
			m_resultSet.addResult(m_localName, Result.VERIFICATION_FAILED);

			// create error description

			String msg = s_msgBundle.getMessage("5220", true);


			ErrorDescription errDesc = new ErrorDescription(msg);

			m_resultSet.getResult(m_localName).addErrorDescription(errDesc);
			
			ReportUtil.sureprintln(msg);

			
			return;
		}

	}

	/**
	 * The check iterates through each node in the cluster and sumarize the
	 * results and determine the overall success. If two instances of GNS is
	 * found the check is reported as failed
	 */
	private void performGNSResourceCheck(List<GNSData> gnsDataList) {

		// checks if GNS running on any node
		boolean isGNSRunningOnNode = false;

		// nodes on which GNS is running
		List<String> gnsRunningNodes = new ArrayList<String>();

		ReportUtil.println(s_msgBundle.getMessage("5206", false));

		ReportUtil.writeColHeaders(s_msgBundle.getMessage("8058", false),
				s_msgBundle.getMessage("8003", false), s_msgBundle
						.getMessage("5207", false));

		// run checks on all nodes
		for (GNSData gnsData : gnsDataList) {

			String nodeName = gnsData.getNodeName();

			// check if gns is enabled.
			boolean isEnabled = gnsData.isGNSEnabled();
			// check if running
			boolean nodeRunningState = gnsData.isGNSRunning();

			Trace.out("results for " + nodeName);

			if (!isGNSRunningOnNode) {
				// this is the first node found with gns running
				if (nodeRunningState) {
					Trace.out("first node with running GNS :" + nodeName);

					gnsRunningNodes.add(nodeName);

					isGNSRunningOnNode = true;

				}
			} else {
				// one instance of gns has already been found. check
				// if current node also has it running
				if (nodeRunningState) {
					Trace
							.out("more than one node running GNS. Current:"
									+ nodeName + "first:"
									+ gnsRunningNodes.get(0));

					// report that we have two instances of GNS
					// running
					gnsRunningNodes.add(nodeName);

				}

			}

			// print out data for this node
			ReportUtil.writeRecord(nodeName,
									nodeRunningState ? ReportUtil.YES
											: ReportUtil.NO,
									isEnabled ? ReportUtil.YES
											: ReportUtil.NO);

		}//End of for all nodes
		
		// Exactly one running GNS instance passes; none or several fail. In both failure cases the
		// description is attached to the local node's result.
		if (gnsRunningNodes.size() > 1) {
			//GNS is running on more than one node - error out
			Trace.out("gns running on more than one node");

			m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);

			String msg = s_msgBundle
					.getMessage("5210", true, new String[] { VerificationUtil
							.strList2List(gnsRunningNodes) });

			ErrorDescription errDesc = new ErrorDescription(msg);

			ReportUtil.sureprintln(msg);

			m_resultSet.getResult(m_localName).addErrorDescription(errDesc);

			return;
		} else if (gnsRunningNodes.size() == 0) {
			
			Trace.out("No GNS on any nodes");

			// error out
			m_resultSet.addResult(m_localName, Result.VERIFICATION_FAILED);

			// create error description

			String msg = s_msgBundle.getMessage("5211", true);

			ErrorDescription errDesc = new ErrorDescription(msg);

			m_resultSet.getResult(m_localName).addErrorDescription(errDesc);

			ReportUtil.sureprintln(msg);
			return;
		} else {
			m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);

			ReportUtil.sureprintln(LSEP
					+ s_msgBundle.getMessage("5212", false));
		}

	}

	/**
	 * this function invokes cvuhelper to retrieve GNS resource data collected
	 * from the nodes in the cluster. The parsed details of each node are added
	 * to gnsDataList.
	 * 
	 * @return boolean true if GNS data was collected
	 */
	private boolean getGNSDataFromHelper(List<GNSData> gnsDataList) {

		// invoke cvuhelper and get data from all nodes in cluster
		String[] args = { GNS_DATA_HELPER_ARG, VerificationUtil.strArr2String(
				m_nodeList, ",") };

		String[] env = null;

		CVUHelperExec helperExec = null;
		
		GNSData gnsData = null;

		try {
			helperExec = CVUHelperUtil.runCVUHelper(args, env);

		} catch (CVUHelperException e) {

			// print message of catastrophic failure
			Trace.out("cvuhelper couldn't be executed");

			String errMsg = s_gMsgBundle.getMessage("1005", true, new String[] { "cvuhelper" }) 
			+ LSEP + e.getMessage();

			ErrorDescription errorDesc = new ErrorDescription(errMsg);

			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);

			m_resultSet.addErrorDescription(m_nodeList, errorDesc);

			ReportUtil.printError(errMsg);

			return false;
		}

		// ensure that process exited successfully
		if (helperExec.getExitValue() == 2) {
			// print message of catastrophic failure
			Trace.out("cvuhelper failed to execute");

			String errMsg = s_gMsgBundle.getMessage("1005", true, new String[] { helperExec
					.getCommandString() })
			+ LSEP + helperExec.getErrorString();

			ErrorDescription errorDesc = new ErrorDescription(errMsg);

			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);

			m_resultSet.addErrorDescription(m_nodeList, errorDesc);

			ReportUtil.printError(errMsg);

			return false;
		}

		String output[] = helperExec.getOutput();

		String gnsDetailsArr[] = null;

		String errorArray[] = null;

		// trace cvuhelper output
		if (output.length != 0) {
			// get string version of the output
			String outputStr = helperExec.getOutputString();

			Trace.out(outputStr);

			// fetch the verification status
			int status = CVUHelperUtil.fetchVerificationStatus(outputStr);

			// if verification status was an error
			if (status == 2) {
				Trace.out("error during cvu helper execution");

				// extract exception information
				errorArray = CVUHelperUtil.fetchError(output);

				// error description
				String errMsg = VerificationUtil.strArr2String(errorArray,
						LSEP);

				ErrorDescription errorDesc = new ErrorDescription(errMsg);

				m_resultSet
						.addResult(m_nodeList, Result.VERIFICATION_FAILED);

				m_resultSet.addErrorDescription(m_nodeList, errorDesc);

				ReportUtil.printError(errMsg);

			} else {
				Trace.out("all data collected");

				// extract each nodes report
				gnsDetailsArr = CVUHelperUtil.fetchOutput(output);
			}

			Trace.out("there are " + (gnsDetailsArr == null ? 0 : gnsDetailsArr.length) + " gns info");

			// all gns details should be processed

			if (gnsDetailsArr != null && gnsDetailsArr.length > 0) {
				for (int i = 0; i < gnsDetailsArr.length; i++) {

					// a particular node's details
					String gnsLine;

					String nodeName;

					boolean isEnabled = false;

					boolean isRunning = false;
					
					boolean isGNSVIPEnabled = false;

					boolean isGNSVIPRunning = false;

					String gnsIsEnabledStr;
					
					String gnsVIPIsEnabledStr;

					String gnsIsRunningStr;
					
					String gnsVIPIsRunningStr;

					Trace.out("gns detail = " + gnsDetailsArr[i]);
					// get particular node report
					gnsLine = VerificationUtil.fetchTextByTags(gnsDetailsArr[i], null,
							"<GNS_DETAILS>", "</GNS_DETAILS>");

					// Entries without a GNS_DETAILS block are skipped, not counted as errors.
					if (gnsLine == null || gnsLine.length() == 0) {
						Trace.out("not processing as gns info");

						continue;

					}

					nodeName = VerificationUtil.fetchTextByTags(gnsLine, null,
							"<GNS_NODE>", "</GNS_NODE>");

					gnsIsEnabledStr = VerificationUtil.fetchTextByTags(gnsLine,null,
							"<GNS_ENABLE>", "</GNS_ENABLE>");

					// A missing or empty tag leaves the flag false; Boolean.valueOf is true only
					// for "true", in any letter case, and false for any other text.
					if (gnsIsEnabledStr != null && gnsIsEnabledStr.length() != 0)
						isEnabled = Boolean.valueOf(gnsIsEnabledStr);

					gnsVIPIsEnabledStr = VerificationUtil.fetchTextByTags(gnsLine,null,
							"<VIP_ENABLE>", "</VIP_ENABLE>");

					if (gnsVIPIsEnabledStr != null && gnsVIPIsEnabledStr.length() != 0)
						isGNSVIPEnabled = Boolean.valueOf(gnsVIPIsEnabledStr);
					
					gnsIsRunningStr = VerificationUtil.fetchTextByTags(gnsLine,null,
							"<GNS_RUN>", "</GNS_RUN>");

					if (gnsIsRunningStr != null && gnsIsRunningStr.length() != 0)
						isRunning = Boolean.valueOf(gnsIsRunningStr);

					gnsVIPIsRunningStr = VerificationUtil.fetchTextByTags(gnsLine,null,
							"<VIP_RUN>", "</VIP_RUN>");

					if (gnsVIPIsRunningStr != null && gnsVIPIsRunningStr.length() != 0)
						isGNSVIPRunning = Boolean.valueOf(gnsVIPIsRunningStr);

						
					// put data for later retrieval
					gnsData = new GNSData(nodeName, isEnabled, isRunning, isGNSVIPEnabled ,isGNSVIPRunning);

					gnsDataList.add(gnsData);

					}
			}

			// Returns false when no entry parsed, even if the helper reported success.
			if (gnsDataList == null || gnsDataList.size() <= 0)
				return false;
		} else {
			Trace.out("cvuhelper failed to produce output");

			String errMsg = s_gMsgBundle.getMessage("1005", true, new String[] { helperExec
					.getCommandString() });
			String errStr = helperExec.getErrorString(); 
			if (errStr != null && errStr.length() != 0) {
				errMsg +=  LSEP + helperExec.getErrorString();
			}
			ErrorDescription errorDesc = new ErrorDescription(errMsg);

			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);

			m_resultSet.addErrorDescription(m_nodeList, errorDesc);

			ReportUtil.printError(errMsg);

			return false;

		}

		return true;

	}

	/**
	 * Convinience method to display exception raised while attempting GNS
	 * related checks
	 * 
	 * @param e
	 * Exception reported
	 */
	private void displayGNSFailureMessage(Exception e) {
		Trace.out("exception : " + e.getMessage());

		m_resultSet.addResult(m_localName, Result.VERIFICATION_FAILED);

		String msg = s_msgBundle.getMessage("5213", true)
				+ LSEP + e.getMessage();

		ErrorDescription errDesc = new ErrorDescription(msg);

		m_resultSet.addErrorDescription(errDesc);
		
		ReportUtil.sureprintln(msg);
	}

	/** Returns default element name */
	public String getDefaultElementName() {
		return s_msgBundle.getMessage("4445", false);
	}

	public String getDefaultDescription() {
		return s_msgBundle.getMessage("5200", false);
	}

	/** Returns formatted attributes for task. */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("    NodeList: "
				+ VerificationUtil.strArr2List(m_nodeList));
		return sb.toString();
	}

	/**
	 * Must be set before performTask; it decides which checks run and how a reachable or
	 * unreachable VIP is judged.
	 */
	public void setPreCheck(boolean preCheck) {
		m_preCheck = preCheck;
	}

	public boolean getPreCheck() {
		return m_preCheck;
	}
}
