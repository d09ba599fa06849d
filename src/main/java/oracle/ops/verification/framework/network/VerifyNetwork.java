package oracle.ops.verification.framework.network;

import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.CheckTCPCommCommand;
import oracle.ops.verification.framework.command.RunTCPServerCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Runs network reachability and TCP checks by submitting verification commands through
 * GlobalHandler and reading back each command's Result; subnet checks run one thread per subnet.
 */
public class VerifyNetwork implements NetworkConstants
{
	private static CommandHandler s_commandHandler = CommandHandlerFactory
			.createCommandHandler();
	private static MessageBundle s_msgBundle = VerificationUtil
	.getMessageBundle("Prvf");
	private Socket serverSocket;

	/**
	 * @param nodeList - node list
	 * @param nodeConArray - an array containing whether node is reachable
	 * @param nodeErrorArray - an output array containing the error of each unreachable node
	 * @return boolean - true if command is succ., false otherwise
	 * If the command succeeds, use the content of nodeConaArray to
	 * find out which node is reachable. 
	 */
	public boolean checkReachFromLocalNode(String[] nodeList,
			boolean[] nodeConArray, String[] nodeErrorArray) throws NetworkException
			  {
		boolean ret = false;
		ClusterCmd clusterCmd = new ClusterCmd();
		// nodeErrorArray is not length-checked and is written only on the
		// RemoteFileOperationException path.
		if(nodeConArray.length != nodeList.length)
		{
			Trace.out("arrays' lengths don't match");
			throw new NetworkException(NetworkException.DEFAULT_MSG);
		}
		for (int i=0; i<nodeList.length; i++)
		{
			// Every node is assumed reachable first; only the exception paths below mark nodes
			// false.
			nodeConArray[i]=true;
		}
		try
		{
			// Short timeout on UNIX, a longer one on Windows.
		    int timeOut = 3;
		    SystemFactory systemFactory = new SystemFactory();
		    oracle.ops.mgmt.nativesystem.System sys = systemFactory.CreateSystem();
		    // Non-UNIX systems get a 40 second timeout instead of 3.
		    if(!sys.isUnixSystem())
		      timeOut = 40;		   	    
		    Trace.out("timeout = "+ timeOut);
			ret = clusterCmd.areNodesAlive(nodeList,timeOut, null);
		}
		catch (ClusterException ce)
		{
			for (int i=0; i<nodeList.length; i++)
			{
				nodeConArray[i]=false;
			}
			Trace.out(ce);
			throw new NetworkException(NetworkException.FAILED_NODE_REACH_ALL,ce);
		}
		catch(RemoteFileOperationException re){
			for(int i=0; i<nodeList.length; i++)
		      {
			      try{
			    	
			    	int status1 = re.getStatus(nodeList[i]);
			    		    	
				    if(0 == status1){
				        nodeConArray[i]=true;
				        nodeErrorArray[i]=null; 
				        Trace.out(nodeList[i] + "is reachable from local node");
				    }
				    else{
				        nodeConArray[i]=false;
				        // Status 1 holds an error message, status 2 holds an exception; any other
				        // nonzero status leaves the previous error entry unchanged.
				        if(status1==1)
				        	nodeErrorArray[i]=re.getErrorMessage(nodeList[i]);
				        else if(status1==2)
				        	nodeErrorArray[i]=re.getException(nodeList[i]).getMessage();
				    	Trace.out(nodeList[i] + " not reachable from local node");
					    Trace.out(re.getErrorMessage(nodeList[i]));
				    }			    	
			      }catch(NoSuchNodeException ne){
			    	  // node has no status; leave it as set above
			      }
			}
		}
		return ret;
	}

	/**
	 * @param nodeList
	 * @param nodeConArray -- an output array containing connectivity status from the src node
	 * @param srcNode - source node name
	 * @return true if all nodes are reachable from the src node
	 * If the command succeeds, use the content of nodeConaArray to
	 * find out which node is reachable from the src node.
	 */
	public boolean checkReachFromSrcNode(String[] nodeList,
			boolean[] nodeConArray, String srcNode)
	{
		int nodeCount = nodeList.length;
		int numCmds = nodeCount;
		for(int i=0; i<nodeCount; i++){
			nodeConArray[i]=false;}
		VerificationCommand[] cmdArray=new VerificationCommand[numCmds];
		for(int i=0; i<nodeCount; i++){
				cmdArray[i]= s_commandHandler.genReachCmd(srcNode, nodeList[i]);}		
		ResultSet resultSet = new ResultSet();
		// Submitting the Verification Commands to the GlobalExecution handler
		boolean cmdSucc = new GlobalHandler().submit((Command[]) cmdArray,
				0, resultSet);
		Trace.out("cmdSucc="+cmdSucc);
		//checking the results
		for (int i = 0; i < nodeCount; i++)
		{
			VerificationCommand vfyCmd = cmdArray[i];
			Result result = vfyCmd.getResult();
			// Nodes whose command did not return status 1 stay false in nodeConArray.
			if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
				nodeConArray[i] = s_commandHandler.parseConCmd(vfyCmd);
		}
		// Per-node results are read before this test, because a false return can come from one
		// unreachable target while other nodes still succeeded.
		if(!cmdSucc) // the command cmdSucc could be false just because of the target node is disconnected
			return false;
		int numConnected=0;
		for(int i=0; i<nodeCount; i++){ 
			if(nodeConArray[i]) numConnected ++;
            }
       return numConnected == nodeCount;	
	}
	
	
	
	
	/**
	 * @param subnetList - Subnet list
	 * @param matrixList - output matrix
	 * @return true if command succeeds
	 * @throws NetworkException
	 * <br>After finishing checking connectivities, the result will be stored in matrixList.
	 * <br>If the command succeeds, use the content of matrixList to check the 
	 * connectivities of the subnet.
	 * 
	 */	
	public boolean checkSubnetCon(List subnetList, List matrixList)throws NetworkException
	{
		boolean retVal = true;
		Vector threadList = new Vector();
		subnetList.size();
		String subnetId = null;
		Subnet subnet = null;
		InterfaceInfo inf = null;
		Iterator ifIter = null;                        
		Iterator subnetIter = subnetList.iterator();
		while( subnetIter.hasNext() )
		{
			subnet = (Subnet) subnetIter.next();
			int numInterfaces = subnet.getNumInterfaces();
			String[] tempIPList = new String[numInterfaces];
			String[] tempNodeList = new String[numInterfaces];
			String[] tempInterfaceList = new String[numInterfaces];
			ConMatrix matrix = null;
			subnetId = subnet.getSubnet();
			Trace.out("\n Interfaces of subnet " + subnetId + ":");
			ifIter = subnet.getInterfaces().iterator();
			int i=0;
			while(ifIter.hasNext()){
			    inf=(InterfaceInfo)(ifIter.next());
				Trace.out(inf);
				tempIPList[i]=inf.getIP();
				tempNodeList[i]=inf.getNode();
				tempInterfaceList[i]=inf.getName();
				i++;
			}
			Trace.out("\n");
			matrix =new ConMatrix(subnetId, tempNodeList, tempIPList, tempInterfaceList);
			// The matrix list and thread list are built in the same subnet order, so index k in
			// both refers to the same subnet.
			matrixList.add(matrixList.size(), matrix);
			//call node reachibility check for all the possible combinations 
			threadList.add(new SubnetConThread( tempIPList, 
							  tempNodeList, subnetId, matrix));
		}
       
		// Start the verification threads
		Enumeration threadEnum = threadList.elements();
		while( threadEnum.hasMoreElements() )
		{
			Thread t = (Thread) threadEnum.nextElement();
			Trace.out("==> Running " + t.getName());
			t.start();
		}

		// Wait for each thread to have completed
		try
		       {
			threadEnum = threadList.elements();
			while( threadEnum.hasMoreElements() )
				((Thread) threadEnum.nextElement()).join();
		       }
		catch (InterruptedException e)
		       {
			throw new NetworkException(e.getMessage(),e,true);
		       }
		// Check to see if there were any fail
		threadEnum = threadList.elements();
		ConMatrix m;
		while( threadEnum.hasMoreElements() )
		{  
			SubnetConThread t = (SubnetConThread) threadEnum.nextElement();
			m = t.getMatrix();
			// A ConMatrix status of 1 means fully connected; any other value fails the whole
			// check.
			boolean subnetCon = (1 == (m.getStatus()));
			if (false == subnetCon)
				retVal = false;
		
    	}   
		if(Trace.isLevelEnabled(5) )
		{
		    Trace.out("checkSubnetCon returns " + retVal);
		}
		return retVal;
	}
	
	/**
	 * Checks the TCP communication within each subnet.
	 * 
	 * @param subnetList
	 * @param matrixList
	 * @return true if check succeeds completely
	 * @throws NetworkException
	 */
	public boolean checkSubnetTCPCon(List subnetList, List matrixList) throws NetworkException
	{
	         Vector threadList = new Vector();
		     String subnetId = null;
		     Subnet subnet = null;
		     InterfaceInfo inf = null;
		     Iterator ifIter = null; 
		     boolean subnetTCPCon = false;
		     boolean retVal = true;
		     if(Trace.isLevelEnabled( 2 ))
		         Trace.out("ENTRY");
		     Iterator subnetIter = subnetList.iterator();
		     while( subnetIter.hasNext() )
		         {
		            //each thread validates one subnet only
		    	    subnet = (Subnet) subnetIter.next();
			        int numInterfaces = subnet.getNumInterfaces();
			        String[] tempIPList = new String[numInterfaces];
			        String[] tempNodeList = new String[numInterfaces];
			        TCPMatrix matrix = null;
			        subnetId = subnet.getSubnet();
			        ifIter = subnet.getInterfaces().iterator();
			        int i=0;
			        while(ifIter.hasNext())
			            {
			            	inf=(InterfaceInfo)(ifIter.next());
			                tempIPList[i]=inf.getIP();
			                tempNodeList[i]=inf.getNode();
			                i++;
		                }
			        matrix =new TCPMatrix( tempNodeList, tempIPList);
			        matrixList.add(matrixList.size(), matrix);
			        threadList.add(new SubnetTCPThread(matrix));
		         }
		       // Start the verification threads
		       Enumeration threadEnum = threadList.elements();
		       while( threadEnum.hasMoreElements() )
		           {
			          Thread t = (Thread) threadEnum.nextElement();
			   		  if(Trace.isLevelEnabled( 1 ))
		                  Trace.out("==> Running " + t.getName());
			   		  t.start();
	 	           }
		       // Wait for each thread to have completed
		       try
		           {
			           threadEnum = threadList.elements();
			           while( threadEnum.hasMoreElements() )
				          ((Thread) threadEnum.nextElement()).join();
		           }
		       catch (InterruptedException e)
	               {
			           // This wrapper does not carry the cause, while checkSubnetCon's does.
			           throw new NetworkException(e.getMessage(),true);
		           }
		       // Check to see if there were any fail
		       threadEnum = threadList.elements();
		       TCPMatrix m;
		       while( threadEnum.hasMoreElements() )
		           { 
			           SubnetTCPThread t = (SubnetTCPThread) threadEnum.nextElement();
			           m = t.getMatrix();
			           // For TCPMatrix the success status is 0, unlike ConMatrix, where success is
			           // 1.
			           subnetTCPCon = (0 == m.getStatus());
			           if (false == subnetTCPCon)
			               retVal = false;
		           } 
	      if(Trace.isLevelEnabled( 1 ))
		       Trace.out("checkSubnetTCPCon returning: " + retVal);
	      if(Trace.isLevelEnabled( 2 ))
		       Trace.out("EXIT");
          return retVal;
		  }
	public boolean checkNodeConByIP(String[] IPList, String[] nodeList, ConMatrix matrix)
	{	
		boolean allConnected=false;
		boolean[][] nodeConMatrix =  matrix.getMatrixForChange();
		for(int i=0; i<IPList.length; i++)
			for(int j=0; j<IPList.length;j++)
				nodeConMatrix[i][j]=false;
		
        // Row 0 is checked from the first interface to every interface, including itself; when it
        // reaches all of them, the subnet counts as fully connected and the other rows stay false.
        int numConnected=getRowConByIP( 0,IPList, nodeList, nodeConMatrix[0]);
		Trace.out("\nIPList: '"+VerificationUtil.strArr2List(IPList) +
		                      "'\nnodeList: '" + VerificationUtil.strArr2List(nodeList) +
		                      "'\nnodeConMatrix: " + matrix.toString());
		if( numConnected == nodeList.length)
		{
		      matrix.setStatus(1, true);
		      allConnected =true;
			  Trace.out("Node " + nodeList[0]+ "Connected to all.");
			  Trace.out("nodeConMatrix: " +  nodeConMatrix);
		}
		else
		{
		     matrix.setStatus(3, true);
		     int numDisconnected = nodeList.length-numConnected;
		     // The source-to-self entry is part of the shortfall, so it is removed from the count
		     // of disconnected peers.
		     if(false == nodeConMatrix[0][0])
		    	 numDisconnected--;
		     Trace.out("NumDisConnected: " + numDisconnected + " to Node " + nodeList[0]);
		     // The pairwise check among disconnected nodes runs only when there are at least two
		     // of them; one alone has no peer to test.
		     if(numDisconnected>1){
		         IPConThread[] threadList= new IPConThread[numDisconnected];
		         int[] disconToOriginalMap = new int[numDisconnected];
		         String[] disconNodeList=new String[numDisconnected];
		         String[] disconIPList=new String[numDisconnected];
		         int disconIndex=0;
		         // Starting at index 1 excludes the source node itself, so the map holds only
		         // disconnected peers.
		         for(int i=1; i<nodeList.length; i++)
		         {
		     	     if(false == nodeConMatrix[0][i])
		     	     {
		     	    	disconToOriginalMap[disconIndex]=i; // map disconnected node index to index
		     	    	disconNodeList[disconIndex]=nodeList[i]; //   in original list
			            disconIPList[disconIndex]=IPList[i];
			            disconIndex++;
			         }
		          }
		         for(int srcIndex=0; srcIndex<numDisconnected; srcIndex++)
			     {
		             IPConThread t= new IPConThread(srcIndex,disconIPList, disconNodeList,
		        			                        new boolean[numDisconnected]);
			          // Names the thread after IPList[srcIndex], indexed in the full list rather
			          // than in the disconnected sublist; this affects only the thread name.
			          t.setName("IPConThread_" + IPList[srcIndex]);
			          threadList[srcIndex]=t;
			     }
		          for(int i=0; i<numDisconnected; i++){
		               Trace.out("Starting thread:" + threadList[i].getName());
		               threadList[i].start();
		               }
		          for(int i=0; i<numDisconnected; i++)
			           try
			           {
				          threadList[i].join();
			           }
			           catch(InterruptedException e)
			           {
			        	  // An interrupted join is only traced, so that thread's row may still be
			        	  // partly filled when it is copied below.
			        	  Trace.out(e.getStackTrace());
			           }
			        for(int i=0; i<numDisconnected; i++)
			        {
			            boolean[] rowCon = threadList[i].getRowCon();
			            int srcInOriginal = disconToOriginalMap[i];
			            for(int j=0; j<numDisconnected;j++)
			            {
			            	int indexInOriginal=disconToOriginalMap[j];
			                // Copies each sub-result back into the full matrix through the index
			                // map; for example, disconnected originals {2,5} turn sub-cell [1][0]
			                // into cell [5][2].
			                nodeConMatrix[srcInOriginal][indexInOriginal]= rowCon[j];
		                    Trace.out(j+">>Setting nodeConMatrix["+srcInOriginal+"]["+indexInOriginal+"] =" + rowCon[j]);
		                }
			        }
		            
		      }
	     }
		Trace.out("Exiting...\nIPList: '"+ VerificationUtil.strArr2List(IPList)
                                + "'\nnodeList: '" + VerificationUtil.strArr2List(nodeList)
                                + "'\nnodeConMatrix: " +  matrix.toString());
		return allConnected;
	}
	/**
	 * Get interface, DNS and gateway info for specified nodes.
	 * <br>The report of the nodes with error, if any, will be thrown out all at once at the end.  
	 * 
	 * @param nodeList - list of nodes
	 * @param nodeInfoList - output list of info objects
	 * @return succNodeCount
	 * @throws NetworkException
	 */
	public int getInterfaceInfo(String[] nodeList, List nodeInfoList) throws 
	NetworkException, MultiNodeException

	{
		int nodeCount = nodeList.length;
		int succNodeCount = 0;
		VerificationCommand[] cmdArray = new VerificationCommand[nodeCount];
		MultiNodeException mne = null;
		// Creating getIfConfig command objects according to no. of nodes
		for (int j = 0; j < nodeCount; j++)
		{
			cmdArray[j] = s_commandHandler.genGetIfInfoCmd(nodeList[j]);

		}

		// Initializing the ResultSet
		ResultSet resultSet = new ResultSet();
		// Submitting the Verification Commands to the GlobalExecution handler
		new GlobalHandler().submit((Command[]) cmdArray, 0, resultSet);
		// if all the commands submitted failed
		if (!resultSet.anySuccess())
		{
			Trace.out("GlobalHandler failed");
			throw new NetworkException(s_msgBundle.getMessage("4080",false));
		}

		for (int nodeIndex = 0; nodeIndex < nodeCount; nodeIndex++)
		{
			VerificationCommand vfyCmd = cmdArray[nodeIndex];
			Result result = vfyCmd.getResult();
			if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
			{
				//THe command is successful
				NodeInfo nodeInfo = s_commandHandler.decodeIfInfo(vfyCmd);
				nodeInfoList.add(nodeInfo);
				succNodeCount++;
			}
			else
			{
				NetworkException ne = new NetworkException(s_msgBundle.getMessage("6003",
						true,new String[] {nodeList[nodeIndex]}));
				if(null == mne)
					mne = new MultiNodeException();
				mne.addThrowable(nodeList[nodeIndex],ne);
			}
		} // for
		// Even a partial failure throws, so the return value is reached only when every node
		// succeeded; nodeInfoList still holds the successful nodes when the exception is thrown.
		if(null != mne)
			throw mne;
		else
			return succNodeCount;
	}

    /** 
     * This method is used to check the TCP socket communication
     * on the path given by the matrix input to the method.
     * 
     * 
     * @param matrix - tcp matrix
     * @return true if the command succeeds
     */
    public boolean checkTCPComm( TCPMatrix matrix )
    {
        boolean        clicmdResult   = false;
        boolean srvcmdResult   = false;
        String serverNode     = matrix.getServerName();
    	String serverIP       = matrix.getServerIP();
    	String[] clientList   = matrix.getClientList();
    	String[] IPList       = matrix.getClientIPList();
        ResultSet resultSet = new ResultSet();
		if( Trace.isLevelEnabled( 2 ) )
		{
		    Trace.out("ENTRY");
		}
		if( Trace.isLevelEnabled( 5 ) )
		{
		    Trace.out( "Check TCP communication for matrix: \n" + matrix.toString()  + "\n");
		}
        int nodeCount = clientList.length;
    	int clicmdArraySize = 0;
        clicmdArraySize = nodeCount;
        //will skip server side connection, so need to reduce cli
    	for( int k = 0; k < nodeCount; k++ )
        {
    	    // Counts only clients sharing both the server IP and the server node name, matching
    	    // the clients that the loop below skips.
    	    if ( serverIP.contentEquals(IPList[k]) &&
    	    		( serverNode.compareToIgnoreCase(clientList[k]) == 0 ) )
    		    clicmdArraySize--;
        }	
        // Ensure client array is at least one element in size
    	if( clicmdArraySize <= 0 )
    	{
    	    // When every client equals the server, the array still needs one slot; the j < 1 test
    	    // below returns before the array is submitted.
    	    clicmdArraySize = 1;
    	}
    	Command[] clicmdArray = new Command[clicmdArraySize];
    	Command[] startsrvcmdArray = new Command[1];
		if( Trace.isLevelEnabled( 5 ) )
		{
		    Trace.out("nodeCount: " + nodeCount + "\nClient command array size: " + clicmdArray.length);
		}
        startsrvcmdArray[0] = new RunTCPServerCommand( serverNode, serverIP );
		srvcmdResult = new GlobalHandler().submit(startsrvcmdArray, 0,
				resultSet);
		if(!srvcmdResult)
        {
		    if( Trace.isLevelEnabled( 5 ) )
		    {
		        Trace.out("Exectask command to startup the server failed.");
		    }
			return srvcmdResult;
        }
		String portNumStr = new String("-1");
		String pidNumStr  = new String("-1");
        VerificationCommand srvCommand = (VerificationCommand)startsrvcmdArray[0];
        RunTCPServerCommand runTCPsrv  = (RunTCPServerCommand)startsrvcmdArray[0];
        Result srvResult = srvCommand.getResult();
		if( Trace.isLevelEnabled( 5 ) )
		{
		    Trace.out("Dumping result trace info.");
		    srvResult.dumpTraceInfo();
		    Trace.out("End of dumping result trace info.");
		}
		String	portPidStr = new String("-1");
		try {
			// the server reports "<port>|<pid>"
			portPidStr = srvResult.getActualValue();
			// Splits "<port>|<pid>", for example "40123|5678" gives port "40123" and PID "5678";
			// with no '|' present, indexOf returns -1 and substring throws
			// IndexOutOfBoundsException, which is caught below.
			portNumStr = portPidStr.substring( 0, portPidStr.indexOf('|') );
			pidNumStr  = portPidStr.substring( portPidStr.indexOf('|') + 1 );
			matrix.setServerPID(pidNumStr);
			matrix.setServerPort(portNumStr);
		    if( Trace.isLevelEnabled( 5 ) )
		    {
		        Trace.out("Port Number:" + portNumStr + "Process PID:" + pidNumStr);
		    }
		}
		catch( ResultValuesUnavailableException rvue)
		{
		    if( Trace.isLevelEnabled( 1 ) )
		    {
		        Trace.out("ResultValuesUnavailable");
		    }
		}
		catch( IndexOutOfBoundsException ioobe )
		{
		    Trace.out("Cannot parse port number/process pid from: " + portPidStr);
		}
		// portNumStr stays "-1" when the server reported no value or no '|' separator, so portNum
		// is -1 and the server is shut down below; a value that is not a number makes parseInt
		// throw NumberFormatException out of this method.
		int portNum = Integer.parseInt(portNumStr);
        int i = 0;
	    int j = 0;
		if( portNum == -1 )
		{
	        if( Trace.isLevelEnabled( 5 ) )
	        {
	            Trace.out("Cannot identify port number string, aborting server");
	        }
			terminateServer(matrix);
			return false;
		}
		else
		{
			while( i < nodeCount )
			{
		        if( Trace.isLevelEnabled( 5 ) )
		        {
		            Trace.out("\nTCP client command processing i:" + i + " j:" + j + "\n" +
		    		          "server: " + serverNode + "(IP:" + serverIP + " PID:" + pidNumStr + ")" +
		    		          " client: " + clientList[i] + "(" + IPList[i] + ")"
		    		);
		        }
			    // Do not generate any TCP commands where the client node is on the same
			    // Network Interface as the server to avoid unexpected results.
			    if( ( serverIP.contentEquals(IPList[i]) ) && 
			    		( serverNode.compareToIgnoreCase(clientList[i]) == 0 ) )
			    {
			        // j is decremented and then incremented at the bottom of the loop, so it stays
			        // put and the next client command fills this slot; after the loop j equals the
			        // number of commands created.
			        j--;
			        matrix.setStatus( i, 0 );
				    if( Trace.isLevelEnabled( 5 ) )
				    {
				        Trace.out("SKIPPING server: " + serverNode + "(" + serverIP + ")" + 
				                  " client: " + clientList[i] + "(" + IPList[i] + ")");
				    }
			    }
			    else
			    {
				    clicmdArray[j] = new CheckTCPCommCommand(serverNode, serverIP, 
						    portNumStr, clientList[i], 
						    IPList[i] );
			    }
				i++;
				j++;
			}
		}
		// The TCP communication commands to the clients 
		if( j < 1 )
	    {
	        // All client connections are actually the same as the server.
		    // Stop the server and return true immediately
			terminateServer(matrix);
			return true;
	    }
        // Start TCP Socket Connections to check suggested Node/Interface Matrix
		if( Trace.isLevelEnabled( 5 ) )
		{
		    Trace.out("TCP communication submitting " + j + " commands.\n" +
		    		  "Client command array size: " + clicmdArray.length);
		}
    	try 
    	{
    		// The server is terminated whether or not submit throws, so the remote listener never
    		// outlives this check.
    		clicmdResult = new GlobalHandler().submit(clicmdArray, 0,
    				           resultSet);
    		// Shutdown the listener
    		terminateServer(matrix);
    	} 
    	catch ( Exception e )
    	{
    		Trace.out("EXCEPTION: \n" + e.getMessage() + "\nTerminating server" );
    		terminateServer(matrix);
    	}
		if( Trace.isLevelEnabled( 5 ) )
		{
		    Trace.out("TCP communication commands submitted.");
		}
		//checking the results
		for (i = 0; i < clicmdArray.length; i++)
		{
			VerificationCommand vfyCmd = (VerificationCommand)clicmdArray[i];
			CheckTCPCommCommand TCPcmd = (CheckTCPCommCommand)clicmdArray[i];
			Result result = vfyCmd.getResult();
			String clientVerified = TCPcmd.getClientIP();
			// Set connectivity status to tell successful Agent TCP 
			// connectivity work.
			if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
			    {
			    		for (j = 0; j < clientList.length; j++)
			    		{
			    			// Results are matched back to matrix rows by client IP, so every row
			    			// whose IP matches gets the same status.
			    			if (IPList[j].contentEquals(clientVerified)){
			    			    String retVal;
			    			    try
			    			    {
				    				if( Trace.isLevelEnabled( 5 ) )
				    				{
				    				    Trace.out("\nGetting status for: " + TCPcmd.getClientName() + ":" + TCPcmd.getClientIP());
				    				}
			    			        retVal = result.getActualValue();
			    				}
			    				catch(ResultValuesUnavailableException rvue)
			    				{
			    				    retVal = new String("-1");
			    				    if( Trace.isLevelEnabled( 5 ) )
			    					{
			    					    Trace.out("\nStatus unavailable for: " + TCPcmd.getClientName() + ":" + TCPcmd.getClientIP());
			    					}
			    				}
			    				if( Trace.isLevelEnabled( 5 ) )
								{
								    Trace.out("\nTCP status for " + TCPcmd.getClientName() + ":" + TCPcmd.getClientIP() + ":" 
								    			+ retVal);
								}
			    				// Only "0" and "1" update the row; "-1" for an unavailable value,
			    				// or any other value, leaves the row as it was.
			    				if( retVal.contentEquals("0") )
				    			{
				    			    matrix.setStatus( j, 0 );
				    			}
			    			    else if( retVal.contentEquals("1") )
				    			{
				    			    matrix.setStatus( j, 1 );
				    			}

			    			}
			    		}
		        }
		}
	    matrix.setStatus();
	    if( Trace.isLevelEnabled( 5 ) )
		{
            Trace.out("Setting matrix final status." + matrix.toString() );
		}
	    if( Trace.isLevelEnabled( 2 ) )
		{
	        Trace.out("EXIT");
		}
        // Passes only when both submissions succeeded and the shared resultSet, which holds the
        // server and client results, reports overall status 1.
        return ( clicmdResult && srvcmdResult && ( Result.OPERATION_SUCCESSFUL == resultSet.getStatus() ));
	}
    /**
     * Shutdown the TCP server running on port <portNum> and address <serverIP>
     * 
     * @param matrix - tcp matrix
     * @return none
     */
    private void terminateServer( TCPMatrix matrix ) 
    {
    	InetAddress[] addrList = null;
    	PrintStream serverChannel = null;
    	int i=0;
    	String serverIP=matrix.getServerIP();
    	String serverPID=matrix.getServerPID();
    	int portNum=Integer.parseInt(matrix.getServerPort() );
		if( Trace.isLevelEnabled( 5 ) )
		{
	        Trace.out("\nAttempting to terminate TCP server: '" + serverIP +  "' on port: '" + portNum + "' with process PID: '" + serverPID + "'" );
		}
        try
        {
            addrList = InetAddress.getAllByName( serverIP );
        }
        catch( UnknownHostException uhe)
        {
            Trace.out("UNKNOWNHOSTEXCEPTION: Cannot send terminate TCP server msg.");
            return;
        }
        for( InetAddress serverInterface : addrList )
        {
            // InetAddress.toString() for an address given as a literal IP has the form "/<ip>", so
            // only the exact address the server was started on is contacted.
            if( serverInterface.toString().contentEquals( "/" + serverIP ) )
            {
        		if( Trace.isLevelEnabled( 5 ) )
        		{
        		    Trace.out("\nSending terminate message to: " + serverInterface.toString() + " Port: " + portNum );
        		}
        		i = 0;
        		// Tries to connect up to 5 times with no pause between tries; if the fifth try
        		// fails, it returns without reaching the PID kill below.
        		while(i < 5)
        		{
        			try
        			{
        				serverSocket = new Socket(serverInterface, portNum);
        				break;
        			} 
        			catch (IOException e2) 
        			{
        				Trace.out("IOEXCEPTION: Cannot create socket for connection to server."+e2.getMessage());
        				if(i == 4)
        				{
        					Trace.out("FATAL ERROR: Cannot create socket, cannot send termination message to server.");
        					return;
        				}
        			}
        			i++;
        		}
               		
	   		if( Trace.isLevelEnabled( 5 ) )
			{
			    Trace.out("\nSocket connected to remote port: " + serverSocket.getPort());
			}
	   		i=0;
	   		while(i < 5)
	   		{
	   			try 
        		{
        			serverChannel = new PrintStream(serverSocket.getOutputStream(), true);
        			break;
        		}
        		catch (IOException e1) 
        		{
        			Trace.out("IOEXCEPTION: Cannot create print stream for connection to server." + e1.getMessage());
        			if(i == 4)
        			{
        				Trace.out("FATAL ERROR: Cannot create print stream, cannot send termination message to server.");
        				return;
        			}
        		}
	   			i++;
	   		}	
            // The listener is expected to stop when it reads this exact line; the PrintStream
            // flushes automatically on println.
            serverChannel.println( "TerminateCVUTCPServer" );
        	try
        	{
				serverSocket.close();
			}
        	catch (IOException e) 
			{
		        Trace.out("IOEXCEPTION: Cannot send message to server." + e.getMessage());
			}
           }
           else
           {
		        if( Trace.isLevelEnabled( 5 ) )
				{
				    Trace.out("\nIP address: " + serverInterface.toString() + " does not match server IP of: " + serverIP);
				}
	   		}
        }
       // "-1" means the server PID was never parsed, so there is no process to kill; if killing
       // fails, the matrix records that the server did not exit.
       if(!matrix.getServerPID().contentEquals("-1"))
       {
           GlobalExecution globalExec=new GlobalExecution();
           if(!globalExec.killProc(matrix.getServerPID()))
           {
        	   matrix.setServerExit(false);
        	   Trace.out("Unable to kill server process: PID:'" +  
        			   matrix.getServerPID() + "' IP:'" + matrix.getServerIP() + 
        			   "' on Node: '" + matrix.getServerName() + "'" );
           }
        }
    }
	class IPConThread extends Thread
	{
		int m_srcIndex=-1;
		String[] m_IPList= null;
		String[] m_nodeList=null;
		boolean[] m_nodeConArray=null;
		String m_errMsg;
		private boolean m_succ =false;
		/**
		 * 
		 * @param srcIndex - index of the source node
		 * @param IPList
		 * @param nodeList
		 * @param nodeConArray -- an output array containing nodeConnectivity from one node to all others  
		 */
		protected IPConThread(int srcIndex, String[] IPList, String[] nodeList,
				boolean[] nodeConArray)
		{
			m_srcIndex = srcIndex;
			m_IPList=IPList;
			m_nodeList = nodeList;
			m_nodeConArray = nodeConArray;
			m_succ = false;
		}
		protected boolean getResult()
		{
			return m_succ;
		}
		protected boolean[] getRowCon () 
		{
			return m_nodeConArray;
		}
		protected int getSrcIndex()
		{
			return m_srcIndex;
		}
		public void run()
		{
			int numConnected = getRowConByIP(m_srcIndex, m_IPList, m_nodeList, m_nodeConArray);
			m_succ=(numConnected==m_nodeList.length);
			Trace.out("==> Result of getRowConByIP " + m_succ);
		}
		
	}
	class SubnetConThread extends Thread
	{
	    String m_subnet;
	    String[] m_IPList;
	    String[] m_nodeList;
	    ConMatrix m_matrix=null;
	    SubnetConThread(String[] IPList, String[] nodeList, String subnet, 
	    		ConMatrix matrix)
	    {
	    	m_IPList=IPList;
	    	m_nodeList=nodeList;
	    	m_subnet = subnet;
	    	m_matrix = matrix;
	    	m_matrix.setIPList(IPList);
	    }
	    public void run() 
	    {
	    	Trace.out("==> In run method of thread" + Thread.currentThread().getName());
	    	checkNodeConByIP(m_IPList, m_nodeList, m_matrix );
	    }	
	    protected ConMatrix getMatrix ()
	    {
	    	return m_matrix;
	    }
	    String getSubnet() 
	    {
	       return m_subnet;
	    }
	}
	
	
		
	/**
	 * 
	 * @param srcIndex - index of the source node
	 * @param IPList
	 * @param nodeList
	 * @param nodeConArray -- an output array containing nodeConnectivity from one node to all others  
	 * @return the number of IPs reachable from the src node
	 */
	private static int getRowConByIP(int srcIndex, String[] IPList, String[] nodeList, boolean[] nodeConArray)
	{
		int nodeCount = IPList.length;
		// The guard only protects the trace; with nodeCount 0, srcIndex still indexes the arrays
		// nowhere else, and an empty row is returned.
		if(nodeCount>0)
			Trace.out("Entered getRowConByIP src = " + nodeList[srcIndex] + 
                      ":" + IPList[srcIndex]);
		// Initialize the array
		for(int i=0; i<nodeCount; i++){
			nodeConArray[i]=false;
			}
		VerificationCommand[] cmdArray=new VerificationCommand[nodeCount];
		//generating node reach commands
		for(int i=0; i<nodeCount; i++){
				cmdArray[i]= s_commandHandler.genIPConCmd(nodeList[srcIndex], IPList[srcIndex], IPList[i]);}
		ResultSet resultSet = new ResultSet();
		// Submitting the Verification Commands to the GlobalExecution handler
		boolean cmdSucc = new GlobalHandler().submit((Command[]) cmdArray,
				0, resultSet);
		// If nothing succeeded, the row stays all false and the count is 0.
		if(!cmdSucc) // No execution command succeeded
		{
			Trace.out("GlobalHandler.submit failed");
			return 0;
		}
		for (int nodeIndex = 0; nodeIndex < nodeCount; nodeIndex++)
		{
			VerificationCommand vfyCmd = cmdArray[nodeIndex];
			Result result = vfyCmd.getResult();
			if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
			{
				//The command is successful
				nodeConArray[nodeIndex] = s_commandHandler.parseConCmd(vfyCmd);
				Trace.out(IPList[srcIndex]+"->"+IPList[nodeIndex]+
							":"+nodeConArray[nodeIndex]);
			}
		} // for
		
		int numConnected=0;
		for(int i=0; i<nodeCount; i++)
			if(nodeConArray[i]) numConnected ++;
		Trace.out("RowConByIP:: return = " + (numConnected == nodeCount ));
		return numConnected;		
	}
	class SubnetTCPThread extends Thread
	{
	    TCPMatrix m_matrix=null;
        /**
         * @param matrix
         */
        SubnetTCPThread(TCPMatrix matrix)
        {
            m_matrix = matrix;
	    }
        /**
         * @return void
         */
        public void run() 
	    {
            if (Trace.isLevelEnabled(5))
            {
                Trace.out("==> In run method of TCP comm. thread" + Thread.currentThread().getName());
            }
            // Any exception is only traced, so the matrix keeps whatever status it had when the
            // exception occurred.
            try
            {
                checkTCPComm(m_matrix);
            }
            catch (Exception e)
            {
                Trace.out("\nEXCEPTION: Cannot finish TCP connectivity check.\n" + e.getMessage()
                        + "\n Check did not complete for: \n" + m_matrix.toString());
            }
	    }	
        /**
         * @ return matrix
         */
        protected TCPMatrix getMatrix ()
	    {
	    	return m_matrix;
	    }
	}
}

//end of class
