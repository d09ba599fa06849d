package oracle.ops.verification.framework.engine.component;

import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Base of the verification components: holds the options, the nodes and the results of one
 * verification, and checks the setup and the nodes before the checks run.
 */
public abstract class Component implements VerificationConstants
{
    /**
     * Loaded once, when the class is initialized, and shared by all components.
     */
    protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
    protected static MessageBundle s_prvgMsgBundle = VerificationUtil.getMessageBundle("Prvg");
    protected static MessageBundle s_prveMsgBundle = VerificationUtil.getMessageBundle("Prve");

    // seconds to wait for a node to answer
    private static final int NODE_ALIVE_TIMEOUT = 3;

    protected String[] m_nodeList;
    protected ParamManager m_paramMgr;
    /**
     * Each component records into its own result set.
     */
    protected ResultSet m_resultSet = new ResultSet();
    protected int m_verificationType;

    /**
     * Stores the type and takes the parsed options; does not call init().
     *
     * @param verificationType the verification type
     * @throws ComponentInitException if the options were not parsed yet
     */
    protected Component(int verificationType) throws ComponentInitException
    {
        m_verificationType = verificationType;
        try
        {
            // This throws unless ParamManager.init ran first, which is why HealthCheckTool parses
            // the options before building the component.
            m_paramMgr = ParamManager.getInstance();
        }
        catch (UninitializedParamManagerException e)
        {
            Trace.out(e);
            throw new ComponentInitException(s_msgBundle.getMessage("7508", true));
        }
    }

    /**
     * Common set up of the components.
     *
     * @param initNodeList true to load the node list from the settings
     * @throws ComponentInitException if the node list is not found
     */
    protected void init(boolean initNodeList) throws ComponentInitException
    {
        // When false, m_nodeList keeps whatever it held, which is null unless a subclass set it.
        if (!initNodeList)
            return;
        try
        {
            m_nodeList = VerificationUtil.getStaticNodelist();
        }
        catch (NodelistNotFoundException e)
        {
            // Only the message is kept; the cause is not chained.
            throw new ComponentInitException(e.getMessage());
        }
    }

    /**
     * Sets up this component.
     *
     * @throws ComponentInitException if the set up failed
     */
    public abstract void init() throws ComponentInitException;

    /**
     * Runs the verification of this component.
     *
     * @return true if the verification passed
     */
    public abstract boolean verify();

    /**
     * @return the unique name of the component
     */
    public abstract String getComponentName();

    /**
     * @return the name of the component for display
     */
    public abstract String getComponentDisplayName();

    /**
     * Checks the execution environment (the configured remote shell and copy commands) and
     * prints what is wrong.
     *
     * @return true if the environment is usable
     */
    protected boolean checkSetup()
    {
        try
        {
            // The returned environment is not used; only whether the call throws matters.
            VerificationUtil.getExecutionEnvironment();
            return true;
        }
        catch (InvalidEnvironmentException e)
        {
            Trace.out(e);
            ReportUtil.printError(e.getMessage());
            return false;
        }
    }

    /**
     * Keeps the nodes of the node list that answer; each other node is reported.
     *
     * @return the nodes that answer, or null if none does
     */
    protected String[] getValidNodeList()
    {
        Vector<String> validNodes = new Vector<String>();
        ClusterCmd clusterCmd = new ClusterCmd();
        // Requires m_nodeList to be set. Each node is asked alone so that every unreachable node
        // gets its own error message.
        for (String node : m_nodeList)
        {
            boolean alive = false;
            try
            {
                alive = clusterCmd.areNodesAlive(new String[]{node}, NODE_ALIVE_TIMEOUT, null);
            }
            catch (ClusterException | RemoteFileOperationException e)
            {
                // A node whose check throws is treated as not answering.
                Trace.out(e);
            }
            if (alive)
                validNodes.add(node);
            else
                ReportUtil.printError(s_msgBundle.getMessage("4097", true, new String[]{node}));
        }
        Trace.out("Valid nodes: " + validNodes);
        // Callers must test for null; an empty array is never returned.
        return validNodes.isEmpty() ? null : validNodes.toArray(new String[validNodes.size()]);
    }
}
