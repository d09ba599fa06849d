package oracle.ops.verification.framework.engine.task;

import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Base of every verification task: runs its check on a list of nodes and records the outcome in
 * its result set.
 */
public abstract class Task implements VerificationTask, VerificationConstants
{
    /** Message bundles of the Prvf and Prvg facilities. */
    protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
    /**
     * Loaded once, when the class is initialized, and shared by all tasks.
     */
    protected static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

    /** The nodes to verify and the results recorded for them (never null). */
    protected String[] m_nodeList;
    protected ResultSet m_resultSet = new ResultSet();
    /**
     * Failures are critical unless setSeverity says otherwise.
     */
    protected SeverityType m_taskSeverity = SeverityType.CRITICAL;
    /** Whether the tool runs from the command line or through the API. */
    protected boolean m_isCLImode;
    protected boolean m_isAPImode;

    /**
     * Null means no handler is notified when the task completes.
     */
    private MultiTaskHandler m_multiTaskHandler;
    private int m_actionOnCompletion;
    private boolean m_bestPractice;

    /**
     * Creates a task whose nodes are set later; the mode is taken from the parameter manager
     * (command line when it is not initialized).
     */
    public Task()
    {
        try
        {
            // If ParamManager is not initialized, this flag stays false and the task runs in
            // command line mode.
            m_isAPImode = ParamManager.getInstance().getMode() == ParamManager.OperationMode.MODE_API;
        }
        catch (UninitializedParamManagerException e)
        {
            Trace.out("ParamManager not initialized, assuming command line mode");
        }
        // Exactly one of the two mode flags is true.
        m_isCLImode = !m_isAPImode;
    }

    /**
     * @param nodeList the nodes to verify
     */
    public Task(String[] nodeList)
    {
        this();
        // The array is stored as given, not copied.
        m_nodeList = nodeList;
    }

    /**
     * @param nodeList           the nodes to verify
     * @param multiTaskHandler   the handler to notify when the task completes, or null
     * @param actionOnCompletion the action passed to the handler on completion
     */
    public Task(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
    {
        this(nodeList);
        m_multiTaskHandler = multiTaskHandler;
        m_actionOnCompletion = actionOnCompletion;
    }

    /**
     * Performs the check and records the results in the result set.
     *
     * @return true if the check passed
     */
    public abstract boolean performTask();

    /**
     * @return the name of the checked element
     */
    public abstract String getDefaultElementName();

    /**
     * @return the description of the task
     */
    public abstract String getDefaultDescription();

    /**
     * Runs the task and notifies the handler given at construction, if any.
     *
     * @return the result set of the task
     */
    public ResultSet verify() throws VerificationException
    {
        // The boolean is only traced. Callers judge the outcome from the statuses in the returned
        // result set.
        boolean passed = performTask();
        Trace.out("Task " + getElementName() + " performed, passed=" + passed);
        if (m_multiTaskHandler != null)
        {
            // The handler is notified whether the task passed or failed, on the thread that ran
            // verify. It is not notified if performTask throws.
            m_multiTaskHandler.notifyCompletion(this, m_actionOnCompletion);
        }
        // The same instance is returned on every call and is not cleared, so repeated runs add to
        // earlier results.
        return m_resultSet;
    }

    /** The result set this task records into. */
    public ResultSet getResultSet()
    {
        return m_resultSet;
    }

    /**
     * @param nodeList the nodes to verify
     */
    public void setNodeList(String[] nodeList)
    {
        m_nodeList = nodeList;
    }

    /**
     * @return the element name of the task
     */
    public String getElementName()
    {
        // Subclasses may override this; by default it is the element name from
        // getDefaultElementName.
        return getDefaultElementName();
    }

    /**
     * @return the description of the task
     */
    public String getDescription()
    {
        return getDefaultDescription();
    }

    /**
     * @return true for a best-practice task, false for a mandatory one
     */
    public boolean isBestPractice()
    {
        return m_bestPractice;
    }

    /** Marks the task as best practice (true) or mandatory. */
    public void setBestPractice(boolean bestPractice)
    {
        m_bestPractice = bestPractice;
    }

    /** The severity of a failure of this task. */
    public SeverityType getSeverity()
    {
        return m_taskSeverity;
    }

    /** Sets the severity of a failure of this task. */
    public void setSeverity(SeverityType severity)
    {
        m_taskSeverity = severity;
    }

    /**
     * @return true if the task is verified through its subtasks; false here
     */
    public boolean hasSubtasks()
    {
        return false;
    }

    /**
     * @return the subtasks; none here
     * @throws SubtasksUnavailableException if the subtasks cannot be obtained
     */
    public List<VerificationTask> getSubtasks() throws SubtasksUnavailableException
    {
        // A new empty list on each call, matching hasSubtasks returning false.
        return new Vector<VerificationTask>();
    }
}
