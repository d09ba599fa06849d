package oracle.ops.verification.framework.engine.task;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.command.MulticastCommand;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.network.InterfaceInfo;
import oracle.ops.verification.framework.network.NetworkException;
import oracle.ops.verification.framework.network.NodeInfo;
import oracle.ops.verification.framework.network.Subnet;
import oracle.ops.verification.framework.network.VerifyNetwork;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Verifies if the multicasting of data packets works successfully amongst all the nodes in the cluster.
 */
public class TaskMulticastCheck extends Task implements VerificationAPIConstants {
    
	/**
	 * Multicast IPs that the verification is going to use. 
	 */
    private static final String[] MULTICAST_GROUPS = {"230.0.1.0", "224.0.0.251"};
    		
    /**
     * Default port to use for multicasting. 
     */
    private static final int PORT = 42414;
    
    /**
     * Creates the task for the given nodes without a task handler.
     * @param nodeList
     */
    public TaskMulticastCheck(String[] nodeList) {
    	this(nodeList, null, 1);
    }

    /**
     * Creates the task for the given nodes and task handler.
     * @param nodeList
     * @param multiTaskHandler
     */
    public TaskMulticastCheck(String[] nodeList, MultiTaskHandler multiTaskHandler) {
        this(nodeList, multiTaskHandler, 1);
    }

    /**
     * @param nodeList
     * @param multiTaskHandler
     * @param actionOnCompletion
     */

    public TaskMulticastCheck(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }
    

	/**
     * Distributor for multication of packets amongst various nodes for the given nodelist.
     */
    public boolean performTask() {
        boolean retVal = true;
        Trace.out("START");
        String msg = s_gMsgBundle.getMessage("11132", false);
        ReportUtil.sureprintln(msg);
        ReportUtil.sureblankln();
        
        Collection<NodeInfo> nodeInfoList = getNodeInfoList();
        if (nodeInfoList == null) {
            return false; // No Node info to test
            
        }
        
        Collection<Subnet> subnets = Subnet.classifyToSubnets(nodeInfoList);
        
        for (Subnet subnet : subnets ) {

            // Subnets default to private; only a matching entry in the configured type list can
            // mark one public.
            boolean isPublic = false;
            // With no configured subnet list, every subnet found on the nodes is checked. With
            // one, m_subnetTypeList is read at the same index, so it must be at least as long.
            if (m_subnetList != null ) {
                int i=0;
                for (i=0; i<m_subnetList.length; i++) {
                    if (m_subnetList[i].equals(subnet.getSubnet()) ) {
                        // subnet type 2 marks a public subnet
                        isPublic = m_subnetTypeList[i] == 2;
                        break;
                    }
                }
                // i only reaches the length when the loop ended without a break, i.e. no
                // configured entry matched.
                if (i == m_subnetList.length) {
                    // The subnet is not in the configured subnet list.
                    continue;
                }
            }
            
            //  perform Multicast check for each subnet
            if (!performMulticastCheck(subnet, isPublic)) {
                // Keep checking the remaining subnets after a failure so every failing node is
                // reported in one run.
                retVal = false;
            }

        }
        
        // Overall success is recorded for all nodes only when every checked subnet passed. With no
        // subnets at all, this also holds. A node already marked failed keeps its worse status, and
        // then the task does not pass.
        if (retVal == true) {
            msg = s_gMsgBundle.getMessage("11136", false) ;
            ReportUtil.sureprintln(msg);
            m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
            retVal = m_resultSet.allSuccess();
        }
        return retVal;
    }
    

    /**
     * Multicasting check for the subnet. 
     * It first try with first Multicast IP; if fails then it would try with the second multicast IP address.
     * @param subnet
     * @param isPublic
     * @return
     */
    private boolean performMulticastCheck(Subnet subnet, boolean isPublic) {
        boolean retVal = true;
        
        // Separate sets per group, so the second attempt does not see the first attempt's nodes.
        // Nodes are marked only when both groups fail, and then the union is reported.
        Set<String> badNodes1 = new HashSet<String>();
        Set<String> badNodes2 = new HashSet<String>();
        
        retVal = performMulticastCheck(subnet, MULTICAST_GROUPS[0], badNodes1);
        if (!retVal) {
            // Try with second one
            retVal = performMulticastCheck(subnet, MULTICAST_GROUPS[1], badNodes2);
        }
        
        if (!retVal) {
            badNodes1.addAll(badNodes2);        // add the nodes from second try.
            for (String node : badNodes1 ) {
                if (isPublic) {
                    // Result code 4 marks a failure on a public subnet, 3 on any other.
                    m_resultSet.addResult(node, Result.WARNING);
                } else {
                    m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
                }
            }
        }
        
        return retVal;
    }
    
    /**
     * Multicasting check between noded in one subnet for one Multicast group, also the port. 
     * @param subnet
     * @param mcGroup
     * @param badNodes
     * @returns true if success or false if failure.
     */
    
    private boolean performMulticastCheck(Subnet subnet, String mcGroup, Set badNodes) {
        
        
        boolean retVal = true;
        
        // We are going to try out each multicast group.
        {
            String msg = s_gMsgBundle.getMessage("11133", false, new String[]{subnet.getSubnet(), mcGroup});
            ReportUtil.sureprintln(msg);
    
            
            Trace.out("Checking subnet " + subnet.getSubnet() + " for multicast communication...");
            
            ResultSet mcResultSet = new ResultSet();
            MulticastServer mcServer = new MulticastServer(mcGroup, PORT, subnet, mcResultSet);
            
            Trace.out("Trying with multicast group " + mcGroup);
            
            // Start the server
            ResultSet srvRs = new ResultSet();
            Trace.out("starting mcServer");
            // A listener is started on every interface of the subnet before any packet is sent.
            // All listeners stay up for the whole loop below.
            mcServer.startServer(srvRs);
            if (srvRs.anyFailure()) {
                Trace.out("mcServer.startServer() failed");
                printAndUploadRSErrors(srvRs);
                
                Trace.out("stoping mcServer");
                ResultSet rs = new ResultSet();
                // Some listeners may have started before the failure, so stop is still sent to
                // kill them.
                mcServer.stopServer(rs);
                if (rs.anyFailure()) {
                    printAndUploadRSErrors(rs);
                }
                return false;
            }
            Trace.out("multicast server started with mcGroup=" + mcGroup);
            // Each interface in turn sends to the group, and every interface of the subnet is
            // checked for receipt.
            for (Object objIfInfo : subnet.getInterfaces()) {
                InterfaceInfo ifInfo = (InterfaceInfo) objIfInfo;
                Trace.out("Reachability of multicast packets via IP " + ifInfo.getIP() + "and Interface " + ifInfo.getName() + " from node " + ifInfo.getNode());
                ResultSet rs = new ResultSet();
                Collection<InterfaceInfo> notReachIfInfos = mcServer.getNotReachableInterfaces(ifInfo, rs);
                // A command error is reported separately from an unreachable interface and yields
                // result code 2 for the sending node.
                if (rs.allSuccess()) {
                    if (notReachIfInfos.size() == 0 ) {
                        Trace.out("Reachability of mutlicast packetets via IP " + ifInfo.getIP() + " from node " +ifInfo.getNode() + " passed.");
                    } else {
                        Trace.out("Reachability of mutlicast packetets via IP " + ifInfo.getIP() + " from node " +ifInfo.getNode() + " failed.");
                        // Multicast packets were not delivered, report the unreachable interfaces.
                        for (InterfaceInfo notReachIfInfo : notReachIfInfos) {
                            String node1 = ifInfo.getNode();
                            String if1 = ifInfo.getIP();
                            String node2 = notReachIfInfo.getNode();
                            String if2 = notReachIfInfo.getIP();
                            
                            
                            Trace.out("No response for multicast packets send from (" + if1 + "," + node1 +
                                    ") to (" + if2 + "," + node2 + ")");
                            String errMsg = s_gMsgBundle.getMessage("11134", true, 
                                    new String[]{if1,node1,if2,node2});
                            ReportUtil.sureprintln(errMsg);
                            ErrorDescription errDesc = new ErrorDescription(errMsg);
                            // The same description is attached to both the sending and the
                            // receiving node. Both are marked bad.
                            m_resultSet.addErrorDescription(node1, errDesc);
                            m_resultSet.addErrorDescription(node2, errDesc);
                            badNodes.add(node1);
                            badNodes.add(node2);
                            retVal = false;
                        }
                    }
                } else {
                    // An error occurred.....
                    String errMsg = s_gMsgBundle.getMessage("11137", true);
                    for (VerificationError vfe : rs.getErrors()) {
                        errMsg += LSEP + vfe.getErrorMessage();
                    }
                    ReportUtil.sureprintln(errMsg);
                    Trace.out("Following error occured while checking multicast connectivity " + LSEP + errMsg);
                    m_resultSet.addResult(ifInfo.getNode(), Result.OPERATION_FAILED);
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(ifInfo.getNode(), errDesc);
                    retVal = false;
                }                
            }
            
            
            // The pass message reflects only the sends. A later stop failure can still turn the
            // result false.
            if (retVal == true) {
                String msg1 = s_gMsgBundle.getMessage("11135", false, new String[]{subnet.getSubnet(), mcGroup});
                ReportUtil.sureprintln(msg1);
                ReportUtil.sureblankln();
            } 
             
            
            // Stop runs whether the sends passed or failed, so no listener is left running.
            ResultSet rs = new ResultSet();
            Trace.out("stoping mcServer");
            mcServer.stopServer(rs);
            if (rs.anyFailure()) {
                printAndUploadRSErrors(rs);
                retVal = false;
            }
        }
        return retVal;
    }
    
    /**
     * Every node in rs that failed gets result code 2 and the generic message. The detailed errors
     * are appended only to the printed text.
     */
    private void printAndUploadRSErrors(ResultSet rs) {
        String errMsg = s_gMsgBundle.getMessage("11137", true);
        ErrorDescription errDesc = new ErrorDescription(errMsg);
        m_resultSet.addErrorDescription(rs.getFailureNodes(), errDesc);
        m_resultSet.uploadResultSet(rs);
        m_resultSet.addResult(rs.getFailureNodes(), Result.OPERATION_FAILED);
        for (VerificationError vfe : rs.getErrors()) {
            errMsg += LSEP + vfe.getErrorMessage();
        }
        ReportUtil.sureprintln(errMsg);
    }

    /**
     * Starts, queries and kills the listener processes for one multicast group on one subnet.
     */
    private class MulticastServer {
        String m_mcGroup;
        int m_port;
        Subnet m_subnet = null;
        /**
         * Listener pids, held in the same order as m_subnet.getInterfaces(). stopServer matches
         * them by position, so it must follow startServer on a subnet whose interface collection
         * is unchanged.
         */
        int[] m_pids;
        
        MulticastServer(String mcGroup, int port, Subnet subnet, ResultSet resultSet) {
            m_mcGroup = mcGroup;
            m_port = port;
            m_subnet = subnet;
            m_pids = new int[0];
        }
        
        /**
         * Start the server for all the interface on other nodes in the subnet.
         * @param rs the result set for the operation
         */
        private void startServer(ResultSet rs) {
            Collection<InterfaceInfo> ifInfos = m_subnet.getInterfaces();
            MulticastCommand[] mcCmds = new MulticastCommand[ifInfos.size()]; 
            int i=0;
            for (InterfaceInfo ifInfo : ifInfos) {
                mcCmds[i] = MulticastCommand.getListnerMulticastCommand(ifInfo.getNode(),
                        ifInfo.getIP(), m_mcGroup, m_port);
                i++;
            }
            new GlobalHandler().submit(mcCmds, 0, rs);
            // One pid per command, read after submit returns.
            m_pids = new int[mcCmds.length];
            i=0;
            for (MulticastCommand cmd : mcCmds) {
                m_pids[i] = cmd.getPid();
                i++;
            }
        }
        
        /**
         * Kill the listeners started by startServer on all the interfaces of the subnet.
         * @param rs the result set for the operation
         */
        private void stopServer(ResultSet rs) {
            Collection<InterfaceInfo> ifInfos = m_subnet.getInterfaces();
            MulticastCommand[] mcCmds = new MulticastCommand[ifInfos.size()];
            int i=0;
            for (InterfaceInfo ifInfo : ifInfos) {
                // The kill for each interface uses the pid recorded at the same position by
                // startServer.
                mcCmds[i] = MulticastCommand.getKillMulticastCommand(ifInfo.getNode(), m_pids[i]);
                i++;
            }
            new GlobalHandler().submit(mcCmds,0, rs);
        }
        
        private Collection<InterfaceInfo> getNotReachableInterfaces(InterfaceInfo ifInfo, ResultSet rs) {
            MulticastCommand[] mcCmds = new MulticastCommand[]{
                    MulticastCommand.getGroupIpMulticastCommand(ifInfo.getNode(), ifInfo.getIP(), m_mcGroup, m_port)};
            new GlobalHandler().submit(mcCmds, 0, rs);
            // Only IPs listed by the send command count as reached. Any other interface of the
            // subnet, the sender's own included, is reported unreachable.
            Collection<String> reachableIPs = Arrays.asList(mcCmds[0].getGroupIps());
            Collection<InterfaceInfo> notReachableIfInfos = new Vector<InterfaceInfo>();
            Collection<InterfaceInfo> ifInfos = m_subnet.getInterfaces();
            for(InterfaceInfo ifInfo1 : ifInfos) {
                if (! reachableIPs.contains(ifInfo1.getIP())) {
                    Trace.out("adding [" + ifInfo1.getNode() +":" +ifInfo1.getIP() + "] to not reachable notReachableIfInfos");
                    notReachableIfInfos.add(ifInfo1);
                }
            }
            return notReachableIfInfos;
        }
    }
    
    /**
     * Uses VerifyNetwork to get a collection of the interface and node information of each node
     * in the cluster.
     * @return a collection of NodeInfo object on success (including empty collection if no node to verify) 
     * or NULL on failure before executing any command. 
     */
    private Collection<NodeInfo> getNodeInfoList() {
	// Filled in place, so entries gathered before a MultiNodeException are kept and returned.
	Vector<NodeInfo> nodeInfoList = new Vector<NodeInfo>();

	try {
	    new VerifyNetwork().getInterfaceInfo(m_nodeList, nodeInfoList);
	} catch (NetworkException ne) {
	    //Network Exception
	    Trace.out("NETWORK EXCEPTION: "+ ne.getMessage());
	    m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
	    m_resultSet.addErrorDescription(new ErrorDescription(ne.getMessage()) );
	    ReportUtil.printError(ne.getMessage());
	    // Null tells performTask that no node could be queried. An empty collection is not a
	    // failure.
	    return null;
	} catch (MultiNodeException mne) {
	    //Even when only one node of the cluster is unreachable during 
            //execution of remote script , MultiNodeException is thrown.
            //We want to proceed for other node that are reachable.
	    Vector okNodes = reportMultiNodeException(mne, m_nodeList);
	    ReportUtil.sureprintln(s_msgBundle.getMessage("0008", false));
	    ReportUtil.sureprintNodelist(okNodes);
        }
	
	return nodeInfoList;
    }
    
    /**
     * Report the MultiNodeExeptin errors and get the list of nodes that could be contacted.
     * 
     * @param nodeList the array of node names to report exceptions on
     * @return a Vector of nodes that were reachable without errors
     */
    private Vector reportMultiNodeException(MultiNodeException mne, String[] nodeList) {
        Vector goodNodes = new Vector();
		
        for (int i = 0; i <m_nodeList.length; i++) {
			
            Collection throwables = mne.getThrowables(m_nodeList[i]);

            // A node counts as good only when the exception holds nothing for it.
            if (null == throwables) {

	        //this node did not throw any exceptions
	        goodNodes.add(m_nodeList[i]);
            } else {
								
	        m_resultSet.addResult(m_nodeList[i], Result.OPERATION_FAILED);
				
                String errMsg = s_msgBundle.getMessage("4087", false);
                String cause = s_msgBundle.getMessage("6011", false, new String[] {m_nodeList[i]});
                String action = s_msgBundle.getMessage("6012", false, new String[] {m_nodeList[i]});
								
                // The result for this node exists because addResult was called just above.
                m_resultSet.getResult(m_nodeList[i]).addErrorDescription(new ErrorDescription(errMsg,cause,action));
                Trace.out(errMsg);
				
	        // now report each throwable.
	        for (Iterator iter = throwables.iterator(); iter.hasNext(); )  {
	            Throwable t = (Throwable)iter.next();
	            // Each cause is added to the overall result set, not to the node's own result.
	            m_resultSet.addErrorDescription(new ErrorDescription(t.getMessage()));
	            ReportUtil.printError(t.getMessage());
                }
            }
	}
		
        return goodNodes;
    }

    /**
     * Parallel arrays: entry i of the type list describes subnet i, and type 2 means public. Both
     * stay null unless the setters are called before performTask.
     */
    private String[] m_subnetList = null;
    private int[] m_subnetTypeList = null;
 
    /**
     * Set together with setSubnetTypeList, using arrays of equal length.
     */
    public void setSubnetList(String[] subnetList) {
        m_subnetList = subnetList;
    }
    public void setSubnetTypeList(int[] subnetTypeList) {
        m_subnetTypeList = subnetTypeList;
    }
    
    
	/**
     * Returns the description of this verification.
     * @return the description of this verification.
     */
    public String getDefaultDescription() {
        return s_gMsgBundle.getMessage("11131", false);
    }

	public String getDefaultElementName() {
	    return s_gMsgBundle.getMessage("11130", false);
	}

}
