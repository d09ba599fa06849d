package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;
import java.util.regex.Pattern;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks the node applications of the nodes (the node's VIP, and the cluster's network and ONS
 * resources) through "crsctl stat res": that they exist and are online, or, for deleted nodes,
 * whether any of them is still there.
 */
public class TaskNodeAppCreation extends Task
{
    /** States of a node application on a node. */
    private static final int ONLINE = 1;
    private static final int EXIST_OFFLINE = 0;
    private static final int NOTEXIST = 210;

    /** A node application and its state on one node (1 online, 0 offline, 210 missing). */
    public static class TaskNACData
    {
        private String m_name;
        private int m_status;

        TaskNACData(String name, int status)
        {
            m_name = name;
            m_status = status;
        }

        /** @return the resource name */
        public String getName()
        {
            return m_name;
        }

        /** @return the state: 1 online, 0 offline, 210 does not exist */
        public int getStatus()
        {
            return m_status;
        }
    }

    private String[] m_nodesWithCRS;
    private boolean m_deletedResource;

    /**
     * @param nodeList the nodes whose node applications are checked
     */
    public TaskNodeAppCreation(String[] nodeList)
    {
        super(nodeList);
    }

    /** Sets the nodes where the clusterware runs; the query runs on the first of them. */
    public void setNodesWithCRS(String[] nodesWithCRS)
    {
        m_nodesWithCRS = nodesWithCRS;
    }

    /**
     * With true, the nodes are being deleted: a node's status 1 means one of its node
     * applications was found, and its first result info holds that one.
     */
    public void setDeletedResource(boolean deletedResource)
    {
        m_deletedResource = deletedResource;
    }

    /**
     * @return true if every node application of every node is online
     */
    public boolean performTask()
    {
        return performCommonTask(m_nodeList, true);
    }

    /**
     * Looks up the node applications of the nodes; each node's result holds a TaskNACData per
     * application (found ones first when checking deleted nodes).
     *
     * @param nodes            the nodes
     * @param checkClusterApps true to check the cluster's network and ONS besides the node's VIP
     * @return true if all are online, or, for deleted nodes, none was found
     */
    public boolean performCommonTask(String[] nodes, boolean checkClusterApps)
    {
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4550", false));
        String crsHome = VerificationUtil.getCRSHome();
        if (crsHome == null)
        {
            m_resultSet.addResult(nodes, Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(new ErrorDescription("5301", s_msgBundle));
            return false;
        }
        // With no clusterware nodes set, every query runs on "localnode".
        String crsNode = (m_nodesWithCRS == null || m_nodesWithCRS.length == 0) ? "localnode" : m_nodesWithCRS[0];
        String cmd = crsHome + FSEP + "bin" + FSEP + "crsctl stat res ";
        // Outputs are cached per resource name, so the network and ONS resources are queried once
        // for all nodes. Each VIP is a query of its own. A cached output is still matched against
        // each node's own name.
        Hashtable<String, String> outputs = new Hashtable<String, String>();
        boolean foundAny = false;
        for (String node : nodes)
        {
            // For deleted nodes the start is 3, turned to 1 only once a node application is found
            // there.
            Result result = new Result(node, m_deletedResource ? Result.VERIFICATION_FAILED : Result.OPERATION_SUCCESSFUL);
            // Deleted nodes are checked for their VIP only.
            String[] apps = checkClusterApps && !m_deletedResource ? new String[] {"ora." + node + ".vip", "ora.net1.network", "ora.ons"}
                                             : new String[] {"ora." + node + ".vip"};
            for (String app : apps)
            {
                if (!outputs.containsKey(app))
                {
                    String output = new GlobalExecution().runExeWithOutput(new String[] {crsNode}, cmd + app,
                        new ResultSet(), true).get(crsNode);
                    // A missing output is cached as empty so the query is not run again for this
                    // resource.
                    outputs.put(app, output == null ? "" : output);
                }
                String output = outputs.get(app);
                String value = VerificationUtil.fetchVerificationValue(output);
                // Result code "0" means the resource exists. It is online only if a STATE= line
                // says "ONLINE on" this node, case-insensitively. The quote and \b keep "node1"
                // from matching "node10". Otherwise CRS-2613 in the output means it does not
                // exist, and anything else is a query error.
                int state = "0".equals(VerificationUtil.fetchVerificationResult(output))
                    ? (value.matches("(?ism).*^STATE=.*ONLINE on " + Pattern.quote(node) + "\\b.*") ? ONLINE : EXIST_OFFLINE)
                    : value.contains("CRS-2613") ? NOTEXIST : -1;
                if (state == -1)
                {
                    // Statuses are set, not merged, so a later application's outcome replaces this
                    // 2.
                    result.setStatus(Result.OPERATION_FAILED);
                    result.addErrorDescription(new ErrorDescription("4556", new String[] {app, node}, s_msgBundle));
                    continue;
                }
                TaskNACData data = new TaskNACData(app, state);
                if (m_deletedResource && state != NOTEXIST)
                {
                    // Found applications go in at index 0, keeping the setDeletedResource rule
                    // that the first info holds a found one.
                    result.getResultInfoSet().add(0, data);
                    result.setStatus(Result.OPERATION_SUCCESSFUL);
                    foundAny = true;
                    continue;
                }
                result.addResultInfo(data);
                if (!m_deletedResource && state != ONLINE)
                {
                    String id = state == NOTEXIST ? "4555" : "4557";
                    result.setStatus(Result.VERIFICATION_FAILED);
                    result.addErrorDescription(new ErrorDescription(id, new String[] {app, node}, s_msgBundle));
                }
            }
            m_resultSet.addResult(node, result);
        }
        ReportUtil.printErrorNodes(m_resultSet);
        // For deleted nodes only whether anything was found decides; statuses of 2 from query
        // errors do not change the outcome.
        boolean passed = m_deletedResource ? !foundAny : m_resultSet.allSuccess();
        ReportUtil.sureprintln(s_msgBundle.getMessage(passed ? "1001" : "1003", false, getDefaultElementName()));
        return passed;
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4425", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4476", false);
    }
}
