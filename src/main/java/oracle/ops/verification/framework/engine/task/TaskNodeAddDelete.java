package oracle.ops.verification.framework.engine.task;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.SharedStorageSet;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.util.InvalidOUIInventoryDataException;
import oracle.ops.verification.framework.util.OUIData;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Runs the pre-checks for adding nodes to a cluster or deleting nodes from it, chosen by
 * setTaskType. Before performTask runs, the caller sets the existing cluster nodes, the local node
 * and, for an add, the new cluster node list. The nodes being added or deleted are m_nodeList.
 */
public class TaskNodeAddDelete extends Task {


	public static final int NODEADD = 0;
	public static final int NODEDELETE = 1;

	private int m_taskType = NODEADD;

	private String m_localNode;
	private String[] m_newClusterNodes;
	private String[] m_clusterNodes;
	private ResultSet m_stageResultSet;

	/**
	 * Convenience constructor. Equivalent to TaskNodeAddDelete(nodeList, null,
	 * 1);
	 * 
	 * @param nodeList
	 *            node list
	 */
	public TaskNodeAddDelete(String[] nodeList) {
		this(nodeList, null, 1);
	}

	/**
	 * Convenience constructor. Equivalent to
	 * TaskNodeAddDelete(nodeList, multiTaskHandler, 1);
	 * 
	 * @param nodeList
	 *            node list
	 * @param multiTaskHandler
	 *            MultiTaskHandler object
	 */
	public TaskNodeAddDelete(String[] nodeList, MultiTaskHandler multiTaskHandler) {
		this(nodeList, multiTaskHandler, 1);

	}

	/**
	 * Convenience constructor to complete initialization.
	 * 
	 * @param nodeList
	 *            node list
	 * @param multiTaskHandler
	 *            MultiTaskHandler object
	 * @param actionOnCompletion
	 *            action to take on completion.
	 */
	public TaskNodeAddDelete(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
		super(nodeList, multiTaskHandler, actionOnCompletion);
	}

	/**
	 * Sets the task type, currently NODEADD or NODEDELETE
	 * 
	 * @param type
	 *            TaskType
	 */
	public void setTaskType(int type) {

		m_taskType = type;
	}

	/**
	 * This method sets the new cluster nodes, ie., all existing nodes + these
	 * new nodes(in nodelist).
	 * 
	 * @param newClusterNodes
	 *            array of new cluster nodes.
	 */
	public void setNewClusterNodes(String[] newClusterNodes) {

		m_newClusterNodes = newClusterNodes;
	}

	/**
	 * This method sets the existing cluster nodes, ie., all existing nodes (not
	 * part of nodelist)
	 * 
	 * @param clusterNodes
	 *            array of existing cluster nodes
	 */
	public void setClusterNodes(String[] clusterNodes) {

		m_clusterNodes = clusterNodes;
	}

	/**
	 * This method sets the local node name. This is mandatory to get the
	 * software version.
	 * 
	 * @param node
	 *            the local node name.
	 */
	public void setLocalNode(String node) {

		m_localNode = node;
	}

	/**
	 * Sets the ResultSet from the previous stage.
	 * 
	 * @param stageResultSet
	 *            the ResultSet from previous stage.
	 */
	public void setStageResultSet(ResultSet stageResultSet) {

		m_stageResultSet = stageResultSet;
	}

	/**
	 * Inherited from Task. Provides the core functionality.
	 * 
	 * @return true if all test a Task needs to perform are successful, false
	 *         otherwise
	 */
	@Override
	public boolean performTask() {
		ErrorDescription errDesc = null;

		if (Trace.isLevelEnabled(2)) {
			Trace.out("Entry");
		}

		// first of all, the cluster must be healthy
		TaskCRSIntegrity taskCRSIntegrity = new TaskCRSIntegrity(m_clusterNodes);
		taskCRSIntegrity.setVersionConsistencyMandatory(true);
		// A failed integrity check does not stop the task. Every node in m_nodeList is marked
		// failed and the add or delete checks still run, so all problems get reported.
		boolean retval = taskCRSIntegrity.performTask();
		if (!retval) {
			m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
		}

		if (Trace.isLevelEnabled(5)) {
			if (m_taskType == NODEADD) {
				Trace.out("Performing NODE ADD checks.");
			} else if (m_taskType == NODEDELETE) {
				Trace.out("Performing NODE DELETE checks.");
			} else {
				Trace.out("Task Type: " + m_taskType);
			}
		}

		// The overall status is set back to 1 here even when the integrity check above failed.
		// That failure still counts, because it was already recorded per node against m_nodeList
		// and allSuccess sees it.
		m_resultSet.setStatus(Result.OPERATION_SUCCESSFUL);

		// Every failure below is recorded per node with status 3 and an ErrorDescription. The
		// return value is m_resultSet.allSuccess(), so one failed node fails the whole task.
		if (m_taskType == NODEADD) {

			ReportUtil.sureprintln(LSEP
					+ s_msgBundle.getMessage("4861", false));

			// First, verify that the CRS software version on the local node
			// matches exactly the version present on the other cluster nodes.
			String softCRSVer = VerificationUtil.getCRSSoftwareVersion(m_localNode);

			if (Trace.isLevelEnabled(5)) {
				Trace.out("\n Checking cluster nodes for CRS version '"
						+ softCRSVer + "', local node: '" + m_localNode + "'.");
			}

			for (String node : m_clusterNodes) {

				String nodeCRSVer = null;

				// on this node?
				if (!node.contentEquals(m_localNode)) {

					// nope, so read the CRS software version on the others
					nodeCRSVer = VerificationUtil.getCRSSoftwareVersion(node);

					// A node whose version cannot be read (null) counts as a mismatch, the same as
					// a different version string.
					if ((nodeCRSVer == null) || (softCRSVer == null)
							|| !softCRSVer.contentEquals(nodeCRSVer)) {
						m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
						errDesc = new ErrorDescription(
								"1011",
								new String[] { m_localNode, node },
								s_gMsgBundle);
						m_resultSet.addErrorDescription(node, errDesc);
						ReportUtil.printError(errDesc.getErrorMessage());
						if (Trace.isLevelEnabled(5)) {
							Trace.out("\n Node: '" + node + "' has CRS version '"
									+ VerificationUtil.getCRSSoftwareVersion(node)
									+ "' installed.");
						}
					}

				}
			}

			// Checking shared paths for add
			String crsHome = VerificationUtil.getCRSHome();

			if (Trace.isLevelEnabled(5)) {
				Trace.out("\n Checking CRSHome '" + crsHome + "' for sharedness.");
			}

			ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4871", false));

			// First verify if the CRSHOME is shared on the new and existing
			// nodes
			checkSharedPath(crsHome, true, OracleFileType.RAC_SOFTWARE);

		}

		//
		// NODEDELETE
		//
		else if (m_taskType == NODEDELETE) {

			// NODE APPLICATION CHECKS

			TaskNodeAppCreation taskNAC = new TaskNodeAppCreation(m_nodeList);
			if (Trace.isLevelEnabled(5)) {
				Trace.out("\n Checking for remnants of NODEAPPS for nodes: " + VerificationUtil.strArr2List(m_nodeList)
						+ " \n Expecting cluster nodes to be: " + VerificationUtil.strArr2List(m_clusterNodes)+"\n");
			}

			// The report mode is saved and turned off so the nodeapp subtask writes nothing to the
			// report. Its result set is interpreted below instead, and the mode is restored right
			// after the call.
			boolean saveMode = ReportUtil.getMode();
			ReportUtil.setMode(false);
			// set the nodes on which CRS is installed, expected to be
			// m_clusterNodes
			taskNAC.setNodesWithCRS(m_clusterNodes);
			taskNAC.setDeletedResource(true);
			retval = taskNAC.performCommonTask(m_nodeList, false);
			ReportUtil.setMode(saveMode);

			// get the result set from TaskNodeAppCreation - It will have status
			// set appropriately.
			ResultSet nacRS = taskNAC.getResultSet();
			if (Trace.isLevelEnabled(5)) {
				Trace.out("\n Finished with NODEAPP check, reporting results");
			}
			// Here a success in the subtask's result set means a nodeapp resource was found for a
			// deleted node. That is a failure for a node delete.
			if (nacRS.anySuccess()) {

				// if any nodeapp exists then report it on that node
				ErrorDescription errorDesc = null;
				Hashtable t = nacRS.getResultTable();
				Enumeration e = t.keys();
				String node = null;
				Result result = null;

				// check each nodeapp on each node
				while (e.hasMoreElements()) {
					node = (String) e.nextElement();
					result = (Result) t.get(node);
					// only the first nodeapp of each node is looked at
					TaskNodeAppCreation.TaskNACData nodeappData = (TaskNodeAppCreation.TaskNACData) result.getResultInfoSet().firstElement();
					
					// if in debug mode, print what we found.
					if (Trace.isLevelEnabled(5)) {
						// Create a human-readable version of what we found
						String nodeappStatus;
						// The codes used here are 1 (online), 0 (exists but offline) and 210 (does
						// not exist). Any other code is shown as unknown and does not fail the
						// check.
						if (nodeappData.getStatus() == 1) {
							nodeappStatus = "ONLINE";
						} else if (nodeappData.getStatus() == 0) {
							nodeappStatus = "EXIST_OFFLINE";
						} else if (nodeappData.getStatus() == 210) {
							nodeappStatus = "NOTEXIST";
						} else {
							nodeappStatus = "UNKNOWN";
						}
	
						Trace.out("\nNodeapp: '" + nodeappData.getName()
								+ "' Status: " + nodeappStatus);
					}

					// if status for the nodeapp is either ONLINE or OFFLINE,
					// then check failed 
					// (in both cases, the nodeapp resources might be present)
					if (nodeappData.getStatus() == 1	||
						nodeappData.getStatus() == 0) {
						
						m_resultSet.setStatus(Result.VERIFICATION_FAILED);
						errDesc = new ErrorDescription("4868", new String[] {
								nodeappData.getName(), node }, s_msgBundle);
						m_resultSet.addErrorDescription(node, errDesc);
						m_resultSet
								.addResult(node, Result.VERIFICATION_FAILED);
						ReportUtil.printError(errDesc.getErrorMessage());
	
					} // nodeapp online check
				}// check all nodeapps
			}
			// none of the nodes have failed nodeapp check
			else {

				// Check if the nodes which are to be deleted are still
				// listed as CRS nodes in the inventory.

				OUIData ouiData = null;
				// If the inventory cannot be read, the overall status becomes 2 and the membership
				// check is skipped. Per-node results stay untouched.
				try {
					ouiData = OUIData.getInstance(VerificationUtil.getInventoryFileLocation());
				} catch (InvalidOUIInventoryDataException e) {
					Trace.out("Error Instantiating OUIData" + e.getMessage());
					m_resultSet.setStatus(Result.OPERATION_FAILED);

					m_resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
					ReportUtil.printError(e.getMessage());
				}

				if (ouiData != null)// no error
				{
					boolean nodeNotExists = true;

					String[] crsNodes = ouiData.getCRSNodes();
					for (String crsNode : crsNodes)// for each CRS node
					{
						// Both names are cut at the first dot and compared case-insensitively, so
						// "N1.a.b" matches "n1". The same short name on two different domains
						// therefore also matches.
						if (crsNode.indexOf(".") != -1)// looking for (excluding the domain name)
						{
							// to mandate that the node names match, even if
							// short-name
							crsNode = crsNode.substring(0, crsNode
									.indexOf("."));
						}
						
						// Stripping the domain reassigns only the loop variable; m_nodeList keeps
						// the full names. The error, however, is recorded under the short name.
						for (String node : m_nodeList) {// check all nodes in specified nodelist
							String errMessage = null;
							if (node.indexOf(".") != -1) {// test (excluding
															// the domain
															// name)
								node = node.substring(0, node.indexOf("."));
							}
							if (node.toLowerCase().compareTo(crsNode.toLowerCase()) == 0) // matching
							{ // (case-insensitive)
								Trace.out("Node " + node
										+ " exists in inventory");
								errMessage = s_msgBundle.getMessage("10002",
										true, new String[] { node });
								m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
								m_resultSet.addErrorDescription(node,
										new ErrorDescription(errMessage));
								ReportUtil.printError(errMessage);
								nodeNotExists = false;
							} // next node in the specified node list
						} // next CRS node
					}

					// once all is done, the check succeeds if all nodes are not
					// listed in the inventory.
					if (nodeNotExists) {
						m_resultSet.setStatus(Result.OPERATION_SUCCESSFUL);
					}

					else {// if any one fails
						m_resultSet.setStatus(Result.VERIFICATION_FAILED);
					}
				} // accessing the inventory succeeded
			} // all nodes are non-member
		}

		if (Trace.isLevelEnabled(2)) {
			Trace.out("Exit");
		}

		// if successful, then
		if (m_resultSet.allSuccess()) {

			if (m_taskType == NODEADD) {
				ReportUtil.printResult(s_msgBundle.getMessage("4852", false) + LSEP);
			} else {
				ReportUtil.printResult(LSEP + s_msgBundle.getMessage("4855", false));
			}

		} else {
			String enhancedMessage = "Node Add/Delete ResultSet trace.\n";

			m_resultSet.traceResultSet(enhancedMessage);

			if (m_taskType == NODEADD) {
				ReportUtil.printResult(s_msgBundle.getMessage("4853", false) + LSEP);
			} else {
				ReportUtil.printResult(s_msgBundle.getMessage("4856", false) + LSEP);
			}
			ReportUtil.printErrorNodes(m_resultSet);
		}

		return m_resultSet.allSuccess();
	} // performTask

	/**
	 * Checks either for availability of path on new nodes or the sharedness
	 * of path.
	 * 
	 * @param path
	 *            path to be checked.
	 * @param crsHome
	 *            true if checking CRS_HOME for add, false otherwise.
	 * @param fileType
	 *            type of the files stored on the path.
	 */
	private void checkSharedPath(String path, boolean crsHome, OracleFileType fileType) {
		VerifyStorage checkPathSt = new VerifyStorage();
		Collection succNodes = new Vector();
		Collection failNodes = new Vector();
		String basePath = null;
		String writablePath = null;
		String drvPath = null;
		boolean pExistOnNew = false;
		boolean pSharedOnCluster = false;
		boolean pSharedOnNewCluster = false;
		String[] tmpNodeList;
		String parentPath = null;
		String errMsg;
		String cause;
		String action;
		ErrorDescription errDesc = null;

		if (Trace.isLevelEnabled(2)) {
			Trace.out("Entry");
		}

		// For example, with path "/u01/crs": basePath is "/u01" and drvPath is "/". On Windows,
		// "C:\crs" gives drvPath "C:\".
		basePath = path.substring(0, path.lastIndexOf(FSEP));
		parentPath = basePath;
		drvPath = path.substring(0, path.indexOf(FSEP) + 1);

		if (crsHome) {
			// For the CRS home, the probe uses a subdirectory inside it, e.g.
			// "/u01/crs/cv/cvdata".
			writablePath = path + FSEP + "cv" + FSEP + "cvdata";

		} else {
			writablePath = path;
		}

		if (Trace.isLevelEnabled(5)) {
			Trace.out("\n Path    : " + path + "\n BasePath: " + basePath
					+ "\n Writable Path: " + writablePath);
		}

		NativeSystem nativeSystem = new SystemFactory().CreateSystem();
		tmpNodeList = m_nodeList; // a single node or a set of nodes

		// check to see if the writable path exists on the new nodes.
		// if it doesn't, try its parent(s), as long as they exist.
		pExistOnNew = VerificationUtil.pathExists(tmpNodeList,
				writablePath, 4, succNodes, failNodes);

		// If the probe path is missing, the loop walks up from basePath until a parent exists on
		// all new nodes. For "/u01/app/crs" it tries "/u01/app", then stops when the next parent
		// would be "" or FSEP.
		if (!pExistOnNew) {

			Trace
					.out("Path: '" + writablePath
							+ "' does not exit on new nodes.");

			// does not exist on new nodes, so let's see if the parent
			// exists ...
			// (note basePath is calculated earlier in this method on entry)
			while (true) {
				if (VerificationUtil
								.pathExists(tmpNodeList, parentPath,
										4,
										succNodes, failNodes))
				{
					break;
				} else {

					// When the loop stops without finding an existing parent, parentPath may end
					// up empty. That empty value is what the check below treats as "nothing to
					// test".
					basePath = parentPath;
					
					if (basePath.lastIndexOf(FSEP) == -1) {
						break;
					}
					parentPath = basePath.substring(0, basePath
							.lastIndexOf(FSEP));
					if (parentPath.contentEquals(FSEP)
							|| (parentPath.length() == 0)) {
						break;
					}
					// stay in loop
				}
			} // while loop
		}

		Trace.out("Parent path: '" + parentPath +"'");
		
		// if the parent path still ends up being empty,
		// then none of the parent paths exist, and the path cannot be
		// checked: report a failure and get out.

		if (parentPath.length() == 0)
		{
		 	Trace.out("The path '" + path
					+ "' does not exist on the new nodes " 
					+ "and the parent paths either don't exist or are not writable");
			
			errDesc = new ErrorDescription(s_gMsgBundle.getMessage("1013", true, new String[] {
					path
						}));
			m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
			m_resultSet.addErrorDescription(m_nodeList, errDesc);
			ReportUtil.sureprintln(errDesc.getErrorMessage());
			if (Trace.isLevelEnabled(5)) {
				Trace.out(errDesc.getErrorMessage());
			}
			
			return;
			
		}
		
		// there's still something to check on

		boolean clusterMultinode = (m_clusterNodes.length > 1);

		// These are the default message, cause and action for a "not shared" failure. The
		// exception handlers replace the cause and action.
		errMsg = s_msgBundle.getMessage("4853", false);
		cause = s_msgBundle.getMessage("4859", false, new String[] {
							path
						});
		action = s_msgBundle.getMessage("4860", false, new String[] { path });

		try {
			pSharedOnCluster = checkPathSt.isShared(writablePath,
					m_clusterNodes, fileType);

			// When the probe path is missing on the new nodes, sharedness across the new cluster
			// is judged on the nearest existing parent instead.
			if (pExistOnNew)
			{
				pSharedOnNewCluster = checkPathSt.isShared(writablePath,
						m_newClusterNodes, fileType);
			}
			else // the writable path doesn't exist, so check its
			{ // existing parent instead
				pSharedOnNewCluster = checkPathSt.isShared(parentPath,
						m_newClusterNodes, fileType);
				
			} // sharedness of paths on new nodes
			
		} catch (StorageException se) {
			// A storage error or multi-node error records status 2 for all new nodes and ends the
			// check; no sharedness verdict is reported.
			m_resultSet
					.addResult(m_nodeList, Result.OPERATION_FAILED);
			cause = se.getMessage();
			action = s_msgBundle.getMessage("4866", true,
					new String[] { path });
			errDesc = new ErrorDescription(errMsg, cause, action);
			m_resultSet.addErrorDescription(m_nodeList, errDesc);
			ReportUtil.sureprintln(errDesc.getErrorMessage());

			if (Trace.isLevelEnabled(5)) {
				Trace.out("STORAGEEXCEPTION: " + errDesc.getErrorMessage());
			}
			return;
		} catch (MultiNodeException mne) {
			m_resultSet
					.addResult(m_nodeList, Result.OPERATION_FAILED);
			cause = mne.getMessage();
			action = s_msgBundle.getMessage("4866", true,
					new String[] { path });
			errDesc = new ErrorDescription(errMsg, cause, action);
			m_resultSet.addErrorDescription(m_nodeList, errDesc);
			ReportUtil.sureprintln(errDesc.getErrorMessage());
			if (Trace.isLevelEnabled(5)) {
				Trace.out("MULTINODEEXCEPTION: " + errDesc.getErrorMessage());
			}
			return;
		}

		// These are the outcomes when the path exists on the new nodes of a multi-node cluster:
		if (pExistOnNew) {
			// shared on the existing cluster but not on the new one: fail, unless the OCFS
			// automount case applies;
			if (clusterMultinode) {
				
				// for the CRS home, not shared before but shared after: fail.
				if (pSharedOnCluster && !pSharedOnNewCluster) {
					try {

						// on OCFS with a shared device and automount enabled,
						// the path can still show up on the nodes to be added
						if (!(nativeSystem.isUnixSystem())
							&& checkPathSt.isOCFS(m_clusterNodes[0], path)
							&& checkPathSt.isSharedDevice(
									m_clusterNodes[0], m_nodeList, drvPath)
							&& !VerificationUtil.pathExists(m_nodeList,
									parentPath, 4, succNodes,
									failNodes)
						    && VerificationUtil.isAutoMountEnabled(m_nodeList))
						{
							Trace.out("\n Path: '"
									+ path
									+ "' is on OCFS, "
									+ "device is shared, path does not exist "
									+ "on node(s) to be added, and automount is enabled.");

							m_resultSet
									.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
							ReportUtil.sureprintln(s_msgBundle.getMessage("4061",false,
									new String[] { path }));

						} // OCFS with automount, shared device, etc.

						else { // no OCFS, not shared device, or no automount
							Trace.out("\n Path: '"
									+ path
									+ "' is shared on existing "
									+ "cluster but NOT shared on node(s) to be added.");

							m_resultSet
									.addResult(m_nodeList, Result.VERIFICATION_FAILED);
							m_resultSet.addErrorDescription(
									m_nodeList, new ErrorDescription(
											errMsg, cause, action));
							ReportUtil.sureprintln(s_msgBundle.getMessage("4866",false,
									new String[] { path }));
						}

					}

					catch (StorageException se) {
						m_resultSet
								.addResult(m_nodeList,
										Result.OPERATION_FAILED);
						errDesc = new ErrorDescription("4866",
								new String[] { path }, s_msgBundle);
						m_resultSet.addErrorDescription(
								m_nodeList, errDesc);
						ReportUtil.sureprintln(errDesc
								.getErrorMessage()
								+ LSEP + se.getMessage());
						if (Trace.isLevelEnabled(5)) {
							if (Trace.isLevelEnabled(5)) {
								Trace.out("STORAGEEXCEPTION: \n" + se);
							}
							Trace.out("\n\n  Path: " + path
									+ " NOT shared.");
						}
					}
				}

				else if (crsHome) {
					// A CRS home that is local on the existing nodes must not become shared once
					// nodes are added. Any combination not covered here records no result.
					if (!pSharedOnCluster && pSharedOnNewCluster) {
						Trace.out("\n CRSHOME Path: '"
								+ path
								+ "' exists on new nodes, "
								+ "is NOT shared on existing cluster but IS shared on new.");
						errDesc = new ErrorDescription("1012",
								new String[] { path }, s_gMsgBundle);
						m_resultSet.addResult(m_nodeList,
								Result.VERIFICATION_FAILED);
						m_resultSet.addErrorDescription(m_nodeList,
								errDesc);
						ReportUtil.sureprintln(errDesc
								.getErrorMessage());

					}

					else if (!pSharedOnCluster && !pSharedOnNewCluster) {
						// not shared on cluster or on cluster_new
						if (Trace.isLevelEnabled(5)) {
							Trace.out("\nCRShome path: '" + path
									+ "' not shared on"
									+ " existing cluster, and not shared on new cluster.");
						}
						m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
						ReportUtil.sureprintln(s_msgBundle.getMessage("4062",false,
								new String[] { path }));
					}

				}

				else { // not CRS_HOME
					// For a non-CRS path, every combination passes; only the message differs.
					if (pSharedOnCluster && pSharedOnNewCluster) {
						if (Trace.isLevelEnabled(5)) {
							Trace.out("\nnon-CRShome path: '" + path
									+ "' not shared on"
									+ " existing cluster, but shared on new cluster.");
						}
						m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
						ReportUtil.sureprintln(s_msgBundle.getMessage("4061",false,
								new String[] { path }));
					}

					else {
						m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
						ReportUtil.sureprintln(s_msgBundle.getMessage("4062",false,
								new String[] { path }));
					}

				}
			}

			else { // cluster is single node
				if (Trace.isLevelEnabled(5)) {
					Trace.out("\nPath: '" + path + "' exists on new nodes "
							+ " and cluster is single node.");
				}
				m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
				ReportUtil.sureprintln(s_gMsgBundle.getMessage("0600",false, new String[] {
								path,
								VerificationUtil.strArr2List(m_nodeList) }));
			}
		}

		else { // path doesn't exist on new nodes, but a parent does
			// The path is missing but a parent exists, so the path is accepted as creatable.
			if (Trace.isLevelEnabled(5)) {
				Trace.out("\nPath: '" + path
						+ "' does not exist but can be created.");
			}
			m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
			ReportUtil.sureprintln(s_msgBundle.getMessage("4061",false,
					new String[] { path }));
		}

		if (Trace.isLevelEnabled(2)) {
			Trace.out("Exit");
		}
	} // method

	/**
	 * Verifies existence or creatability of a CRS specific path on the nodes
	 * to be added.
	 * 
	 * @param path
	 *            path to be checked.
	 * @param checkCreWri
	 *            perform checks for creatability and writability.
	 * @param fileType
	 *            type of the files stored on the path.
	 */
	private void checkSharedCRSPath(String path, boolean checkCreWri, OracleFileType fileType) {
		VerifyStorage checkPathSt = new VerifyStorage();
		Collection succNodes = new Vector();
		Collection failNodes = new Vector();
		String basePath = null;
		String errMsg;
		String cause;
		String action;

		if (Trace.isLevelEnabled(2)) {
			Trace.out("Entry");
		}
		basePath = path.substring(0, path.lastIndexOf(FSEP));
		if (Trace.isLevelEnabled(5)) {
			Trace.out("\n Path    : " + path + "\n BasePath: " + basePath);
		}

		errMsg = s_msgBundle.getMessage("4853",
				false);

		cause = s_msgBundle.getMessage(
							"4859", true, new String[] {
								path });
		action = s_msgBundle.getMessage("4860",
				false, new String[] { path });

		if (checkCreWri&&VerificationUtil.pathExists(m_nodeList, path,
				0, succNodes, failNodes)) {
			if (Trace.isLevelEnabled(5)) {
				Trace.out("\n\n Path: " + path
						+ "\n IDENTICAL but NOT shared!");
			}
			// Success is recorded for all of m_newClusterNodes, while failure is recorded only for
			// m_nodeList.
			m_resultSet.addResult(m_newClusterNodes,
					Result.OPERATION_SUCCESSFUL);
			ReportUtil.sureprintln(s_msgBundle.getMessage("4870",false, new String[] { path }));
		} else if (checkCreWri && VerificationUtil.isDirPathWritable(m_nodeList, basePath,
				succNodes, failNodes)) {
			if (Trace.isLevelEnabled(5)) {
				Trace.out("\n\n Path: '" + path
						+ "' does not exist but can be created.");
			}
			m_resultSet.addResult(m_newClusterNodes,
					Result.OPERATION_SUCCESSFUL);
			ReportUtil.sureprintln(s_msgBundle.getMessage("4870",false, new String[] { path }));

		} 
		else {
			// failNodes gathers the nodes from both tests, so the error description can name nodes
			// that failed either one.
			m_resultSet
					.addResult(m_nodeList, Result.VERIFICATION_FAILED);
			m_resultSet.addErrorDescription(
					(String[]) failNodes
							.toArray(new String[failNodes.size()]),
					new ErrorDescription(errMsg, cause, action));

			if (checkCreWri) {
				ReportUtil.printError(s_msgBundle.getMessage("4864",true, 
						new String[] {path}) + LSEP);
			} else {
				ReportUtil.printError(s_msgBundle.getMessage("4866",true, 
						new String[] {path}) + LSEP);
			}
			if (Trace.isLevelEnabled(5)) {
				Trace.out("\n Path: '" + path + "' NOT shared.\n");
			}
		}
		if (Trace.isLevelEnabled(2)) {
			Trace.out("Exit");
		}
	}

	/**
	 * This method returns a String[] of storage paths which need to be checked
	 * for sharedness after deleting the nodes from nodelist
	 * 
	 * @param sharedSets
	 *            Vector of SharedStorageSet objects obtained by running the
	 *            various storage checks.
	 * @param minNodesReq
	 *            min number of nodes a path should be shared across.
	 * @return String array of storage paths.
	 */
	private String[] getSharedPaths(Vector sharedSets, int minNodesReq) {
		Vector returnPathList = new Vector();
		Enumeration setEnum;
		SharedStorageSet sharedSet;
		Hashtable pathTable;
		Vector nodeList;
		Vector pathList;
		Enumeration storageEnum;
		StorageInfo stInfo;
		String key;
		String path;
		Enumeration pathEnum;

		if (Trace.isLevelEnabled(2)) {
			Trace.out("Entry");
		}

		setEnum = sharedSets.elements();
		nodeList = null;

		while (setEnum.hasMoreElements()) {
			sharedSet = (SharedStorageSet) setEnum.nextElement();

			if (sharedSet.getNumNodes() < minNodesReq) {
				continue;
			}

			storageEnum = sharedSet.getSharedSet().elements();
			pathTable = new Hashtable();
			pathList = new Vector();

			while (storageEnum.hasMoreElements()) {
				stInfo = (StorageInfo) storageEnum.nextElement();
				key = stInfo.getName();
				// pathTable also gathers the nodes seen for each name within one set, but only the
				// names in pathList are returned.
				nodeList = (Vector) pathTable.get(key);

				if (null == nodeList) {
					pathList.add(key);
					nodeList = new Vector();
					pathTable.put(key, nodeList);
				}

				if (!nodeList.contains(stInfo.getNode())) {
					nodeList.add(stInfo.getNode());
				}
			} // while for each storage info

			// for each unique path
			path = null;
			pathEnum = pathList.elements();
			String line = null;

			while (pathEnum.hasMoreElements()) {
				path = (String) pathEnum.nextElement();

				if (returnPathList.contains(path)) {
					continue;
				}

				returnPathList.add(path);
				if (Trace.isLevelEnabled(5)) {
					Trace.out("\n Adding path: " + path);
				}
			} // for
		} // while for each shared set

		String[] returnArrayList = new String[returnPathList.size()];

		for (int i = 0; i < returnPathList.size(); i++) {
			returnArrayList[i] = (String) returnPathList.get(i);
		}

		if (Trace.isLevelEnabled(5)) {
			Trace
					.out("\n Storage paths to be check for sharedness: \n"
							+ VerificationUtil
									.strArr2List(returnArrayList));
		}
		if (Trace.isLevelEnabled(2)) {
			Trace.out("Exit");
		}
		return returnArrayList;
	} // getSharedPaths

	/**
	 * Returns the default element name used for this Task in the configuration
	 * helper.
	 * 
	 * @return default element name of this Task.
	 */
	@Override
	public String getDefaultElementName() {
		String defaultElementName = null;
		defaultElementName = s_msgBundle
				.getMessage("4439", false);
		return defaultElementName;
	}

	/**
	 * Returns the default description used for this task in the configuration
	 * helper.
	 * 
	 * @return default description of this Task.
	 */
	@Override
	public String getDefaultDescription() {

		String defaultDescription = null;
		defaultDescription = s_msgBundle.getMessage("4492",
				false);
		return defaultDescription;
	}

} // class
