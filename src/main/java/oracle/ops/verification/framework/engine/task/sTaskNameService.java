package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.framework.util.sCommandsUtil;

/**
 * Checks that the scan name resolves to the same addresses through nslookup and through the system
 * resolver, after confirming every node has the same nsswitch.conf hosts line.
 */
public class sTaskNameService
{
	private String[] m_nodeList = null; 
	private String m_scanName = null;
	private ResultSet m_resultSet = null;
	private sCommandsUtil m_cmdsUtil = null;
 	private TaskNameService m_tns = null;
	private MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
	private MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");
	final static String LSEP = System.getProperty("line.separator");

	public sTaskNameService(String[] nodeList, String scanName, ResultSet resultSet, TaskNameService tns) {

		m_nodeList = nodeList;
		m_scanName = scanName;
		m_resultSet = resultSet;
		m_tns = tns;
	}

	/*
	** performTask - do the task checks
	**
	** - the hosts lines of nsswitch.conf must match on all nodes
	**   - otherwise report which ones differ and exit w/a failure
	** - determine whether dns is used before nis
	** - get the dns (nslookup) addresses for the scan name
	**   - if none found report an error
	** - get the name service addresses for the scan name
	**   - match each address
	**     - non-matching dns addr - failure 
	**     - non-matching nis addr - failure 
	**   - output the info
	**   - report all bad matches
	*/
	public boolean performTask() {

		GlobalExecution globalExec = new GlobalExecution();
		ResultSet nameSrvcRsltSet = new ResultSet();
		String nameServiceHost = null;	
		boolean DNSbeforeNIS = false;
		boolean nsswitchError = false;
		List<String> nsIPAddrs = new ArrayList<String>();
		int i=0;
		// Get the system specific commands
		m_cmdsUtil = new sCommandsUtil(); 
		String cmdSpec = null;
		String hostsLine = null;

		if (Trace.isTraceEnabled()) {
			Trace.out("ENTRY: scan name '" + m_scanName + "'");
		}
		String osName = VerificationUtil.getCurrentOS().toLowerCase();
		NativeSystem nativeSystem = new SystemFactory().CreateSystem();
		// Non-unix systems return true at once, so nothing is printed or added to the result set
		// for them.
		if (!nativeSystem.isUnixSystem()) {
			// Scan Name Check on non-unix systems
			// Not Supported now. Always return true for non-unix systems.
			return true;
		} 

		ReportUtil.sureprintln(LSEP+s_msgBundle.getMessage("4655", false, new String[]{m_scanName})); 

		// The awk step keeps only the first nine whitespace fields, so later fields on a hosts
		// line take no part in the comparison.
		cmdSpec =  m_cmdsUtil.getGrep() + " hosts " + m_cmdsUtil.getNsswitch() + " | " +
				   		m_cmdsUtil.getAwk() + " '{print $1,$2,$3,$4,$5,$6,$7,$8,$9}'";

		if (Trace.isTraceEnabled()) {
			Trace.out("Command Syntax: \n" + cmdSpec);
		}

		// get entries from NSSWITCH.CONF file
		ResultSet switchRsltSet = new ResultSet();
		// run the grep command to get hosts line from nsswitch.conf file
		Hashtable nsswitchOutput = globalExec.runExeWithOutput(m_nodeList, cmdSpec, switchRsltSet);

		//Iterate through each node and process the results
		for (String node : m_nodeList) {

			String output1 = (String)nsswitchOutput.get(node);
			// Fetch the verification output
			String cmdOutput = VerificationUtil.fetchVerificationValue(output1);

			// Fetch the verification result
			String exitStat  = VerificationUtil.fetchVerificationResult(output1);

			// Successfully got result of the verification
			if ((exitStat != null) && (exitStat.contentEquals("0"))) {

				// A node whose grep fails is only traced; it gets no result and cannot flag an
				// nsswitch mismatch.
				Trace.out(5, "grep nsswitch.conf cmd succeeded on node: " + node);
				// This will contain grep hosts nsswitch.conf output for each node
				String [] nsswitchOutputLines = VerificationUtil.string2strArr(cmdOutput, VerificationUtil.LINE_SEPARATOR);

				i = 0;
				while (i < nsswitchOutputLines.length) {
					// line will equal something like:  hosts:        files nis dns 
					String outLine = nsswitchOutputLines[i];
					Trace.out(1, "nsswitch.conf line: " + outLine);
					// skip comment lines
					if(outLine.charAt(0) == '#') {
						i++;
						continue;
					}
					if (outLine.startsWith("hosts")) {
						// The first node with a hosts line becomes the reference, and every later
						// node is compared against it without regard to case.
						if (hostsLine == null) {
							// save line as a basis to compare with other nodes
							hostsLine = outLine;
							// Only the first non-comment hosts line of each node is used.
							break;
						}
						if (!hostsLine.equalsIgnoreCase(outLine)) {
							ErrorDescription errDesc = new ErrorDescription("4661", 
								new String[]{node}, s_msgBundle);
							ReportUtil.printError(errDesc.getErrorMessage());
							m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
							m_resultSet.addErrorDescription(errDesc);
							nsswitchError = true;
						}
						break;
					}
			
					++i;
				} // end while each line in nsswitch.conf output
			
			} else { // grep of nsswitch.conf file failed
				
				Trace.out(5, "grep nsswitch.conf cmd failed on node: " + node);
			}

		} // end m_nodeList iteration

		// A mismatch on any node ends the check before any name lookup is run.
		if (nsswitchError) {

			return false;
		}

		int foundDNS = 0;
		int foundNIS = 0;
		String searchStr = "dns";
		// have good nsswitch lines now; check DNS vs NIS
		if (osName.contentEquals("aix")) {

			searchStr = "bind";
		}

		// With no hosts line from any node, the empty string finds neither source, so DNSbeforeNIS
		// stays false.
		if (hostsLine == null)
			hostsLine = new String();

		// These are plain substring positions, so any word that contains "nis" or the search
		// string also counts. For example, in "files dns nis" dns is at 6 and nis at 10, so DNS
		// comes first.
		foundNIS = hostsLine.indexOf("nis");
		foundDNS = hostsLine.indexOf(searchStr);
		if (((foundNIS != -1) && (foundDNS != -1) && (foundDNS < foundNIS)) ||
				((foundDNS != -1) && (foundNIS == -1))) {

		   	DNSbeforeNIS = true;
		}
		Trace.out(5, "DNSbeforeNIS is: " + DNSbeforeNIS);

		// Get the local host name to run the nslookup command
		try {
			nameServiceHost = VerificationUtil.getLocalHost();
		} catch (UnknownHostException uhe) {

			Trace.out("UNKNOWNHOSTEXCEPTION: Local node not found: " + uhe.getMessage());
			String errMsg = s_msgBundle.getMessage("0002", true);
			ErrorDescription errorDesc = new ErrorDescription(errMsg);
			m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
			m_resultSet.addErrorDescription(m_nodeList, errorDesc);
			ReportUtil.printError(errMsg);
			return false;
		}

		cmdSpec =  m_cmdsUtil.getNslookup() + " " + m_scanName;

		if (Trace.isTraceEnabled()) {				
			Trace.out("Running CMD: " + cmdSpec +"\n on Node: " +nameServiceHost);
		}

		// run nslookup on the local host only
		Hashtable nsLookupOutput = globalExec.runExeWithOutput(new String[]{nameServiceHost}, cmdSpec, nameSrvcRsltSet);
		String output1 = (String)nsLookupOutput.get(nameServiceHost);

		String cmdOutput = VerificationUtil.fetchVerificationValue(output1);

		// Fetch the verification result
		String exitStat  = VerificationUtil.fetchVerificationResult(output1);

		// Successfully got result of the verification
		if ((exitStat != null) && (exitStat.contentEquals("0"))) {

			Trace.out(5, "nslookup command succeeded");

			String [] nsLookupOutputLines = VerificationUtil.string2strArr(cmdOutput, VerificationUtil.LINE_SEPARATOR);
			i=0;
			while (i < nsLookupOutputLines.length) {
				// lines output by nslookup will resemble the following :
				//Server:		<name server ip>
				//Address:	<name server ip>#53
				//
				//Name:	<scan name>
				//Address: <ip addr>
				//		OR
				//Addresses: 	<ip addr>, <ip addr>, <ip addr>
				//
				// Note, if there is an error from nslookup, then no output is generated
				//  also note that one can generally see the nameservice information 
				//   by examining /etc/resolv.conf
				//
				String outLine = nsLookupOutputLines[i];
				Trace.out(5, "nslookup outputLine: \n" + outLine);

				StringTokenizer lineTokens = new StringTokenizer(outLine);
				// nextToken assumes no blank lines; a blank line would throw
				// NoSuchElementException.
				String lineTag = lineTokens.nextToken();
				Trace.out(5, "Looking for 'Name:' in '" + lineTag +"'");
				if (lineTag.startsWith("Name:")) {
					// next token is the name 
					String name = lineTokens.nextToken();
					// This is a prefix match, so the fully qualified form of the scan name is also
					// accepted.
					if (name.startsWith(m_scanName))  {

						// the address line follows the name line
						++i;
						String addrLine = nsLookupOutputLines[i];
						Trace.out(5, "nslookup outputLine2: \n" + addrLine);
						StringTokenizer addrTokens = new StringTokenizer(addrLine);
						lineTag = addrTokens.nextToken();
						Trace.out(5, "Looking for 'Address:' in '" + lineTag +"'");
						if (lineTag.startsWith("Address:")) {
							String lineVal = addrTokens.nextToken();
							nsIPAddrs.add(lineVal);
							Trace.out(5, "Adding name: '"+name+ "'" +
								" and IP addr: '"+lineVal+"'"+" from nslookup");
						}
						else if (lineTag.startsWith("Addresses:")) {
							boolean checkForNoSpaces = false;
							while (addrTokens.hasMoreTokens()) {

								String lineVal = addrTokens.nextToken();
								// Once a line has shown two or more tokens, the single-token split
								// below is skipped for that line.
								if (addrTokens.hasMoreTokens()) checkForNoSpaces = true;
								// lineVal was in form of  ip_addr,
								// have to remove , 
								String ipVal = null;
								int commaPos = lineVal.indexOf(",");
								if (commaPos == -1)
									ipVal = lineVal; // might be last on line
								else
									ipVal = lineVal.substring(0, commaPos);
								// a single token may hold all addresses,
								// comma separated without spaces
								if (!checkForNoSpaces && !addrTokens.hasMoreTokens()) {

									checkForNoSpaces = true;
									String addrList = lineVal;
									StringTokenizer ipTokenizer = new StringTokenizer(addrList, ",");
									while (ipTokenizer.hasMoreTokens()) {
										ipVal = ipTokenizer.nextToken();
										nsIPAddrs.add(ipVal);
									}
								}
								else nsIPAddrs.add(ipVal);
								Trace.out(5, "Adding name: '"+name+ "'" +
									" and IP addr: '"+ipVal+"'"+" from nslookup");
							}
						}
					}
				} 
				++i;
			} // end while ips parsed for this host
		} // end if nslookup succeeds
		// we now have the list of ip addrs from nslookup

		if (nsIPAddrs.size() == 0) {

			ErrorDescription errDesc = new ErrorDescription("1101", 
				new String[]{m_scanName}, s_gMsgBundle);
			ReportUtil.printError(errDesc.getErrorMessage());
			m_resultSet.addResult(nameServiceHost, Result.VERIFICATION_FAILED);
			m_resultSet.addErrorDescription(errDesc);
		}

		InetAddress[] addrList;
		try {
			// The system resolver follows nsswitch order, so this list can come from NIS as well
			// as DNS.
			addrList = InetAddress.getAllByName(m_scanName); 
		} catch (UnknownHostException uhe2) {

			Trace.out("UNKNOWNHOSTEXCEPTION: InetAddress.getAllByName() failed: " + uhe2.getMessage());

			ErrorDescription errDesc = new ErrorDescription("1101", 
				new String[]{m_scanName}, s_gMsgBundle);
			m_resultSet.addResult(nameServiceHost, Result.OPERATION_FAILED);
			m_resultSet.addErrorDescription(errDesc);
			return false;
		}

		List<String> inetIPAddrs = new ArrayList<String>();
		List<String> save_inetIPAddrs = inetIPAddrs;

		for (InetAddress inAddr : addrList) {

			String inetIPAddress = null;
			// InetAddress.toString() gives "hostname/literal", so the second token is the address
			// text.
			StringTokenizer inetst = new StringTokenizer(inAddr.toString(),new String("/"));
			String inetAddrVal = inetst.nextToken(); // the host name precedes the /
			inetAddrVal = inetst.nextToken(); // get the addr
			Trace.out(5, "Adding InetAddr: '"+inetAddrVal+"'");
			inetIPAddrs.add(inetAddrVal);
		}

		ReportUtil.writeColHeaders(ReportUtil.SCANNAME, ReportUtil.IPADDR, ReportUtil.STATUS, ReportUtil.COMMENT);

		boolean diffDNSNIS = false;
		List<String> track_nsIPAddrs = new ArrayList<String>();
		// Entries are removed from copies, not from nsIPAddrs itself, because removing from a list
		// while iterating over it with for-each would throw.
		track_nsIPAddrs.addAll(nsIPAddrs); // need copy to correctly remove entries
		for (String ipAddr : nsIPAddrs) {

			Trace.out(5, "Checking ipAddr: '"+ipAddr + "'");
			if ((inetIPAddrs.size() != 0) && (inetIPAddrs.contains(ipAddr))) {
				String comment = new String("");
				String status = ReportUtil.PASSED;
				ReportUtil.writeRecord(m_scanName, ipAddr, status, comment);
				track_nsIPAddrs.remove(ipAddr);
				// Matched addresses are taken out of inetIPAddrs so that only resolver-only
				// addresses are left for the next loop.
				inetIPAddrs.remove(ipAddr);
				Trace.out(5, "Match DNS and NIS entry: '"+ipAddr+ "'");
			}
			else { // DNS entry that does not exist in NIS entry

				Trace.out(5, "DNS and NIS do not match for: '"+ipAddr+ "'");
				String comment = s_msgBundle.getMessage("4659", false);
				String status = ReportUtil.FAILED;
				ReportUtil.writeRecord(m_scanName, ipAddr, status, comment); 
				diffDNSNIS = true;
				track_nsIPAddrs.remove(ipAddr);
				ErrorDescription errDesc = new ErrorDescription("4657", new String[]{m_scanName, 
					ipAddr}, s_msgBundle);
				m_resultSet.addResult(nameServiceHost, Result.VERIFICATION_FAILED);
				m_resultSet.addErrorDescription(errDesc);
				if (!ReportUtil.isVerbose())
					ReportUtil.printError(errDesc.getErrorMessage());
			}
		} // end for each nsIPAddr

		// Left over addresses - not in dns but in nis
		for (String nisAddr : inetIPAddrs) {

			Trace.out(5, "No DNS entry for NIS: '"+nisAddr+"'");
			String comment = s_msgBundle.getMessage("4660", false);
			String status = ReportUtil.FAILED;
			ReportUtil.writeRecord(m_scanName, nisAddr, status, comment); 
			diffDNSNIS = true;
			ErrorDescription errDesc = new ErrorDescription("4657", new String[]{m_scanName, nisAddr}, 
				s_msgBundle);
			m_resultSet.addResult(nameServiceHost, Result.VERIFICATION_FAILED);
			m_resultSet.addErrorDescription(errDesc);
			ReportUtil.printError(errDesc.getErrorMessage());
		}

		
		if (diffDNSNIS) {

			ErrorDescription errDesc = null;
			// The summary message depends on whether DNS or NIS comes first in the hosts line.
			if (!DNSbeforeNIS)
				errDesc = new ErrorDescription("4663", s_msgBundle);
			else
				errDesc = new ErrorDescription("4664", new String[]{m_scanName}, s_msgBundle);

			m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
			m_resultSet.addErrorDescription(m_nodeList, errDesc);
			ReportUtil.printError(errDesc.getErrorMessage());
			return false;
		}

		// Status 1 is recorded for all nodes only when every address matched.
		m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
		return true;
	}
}
