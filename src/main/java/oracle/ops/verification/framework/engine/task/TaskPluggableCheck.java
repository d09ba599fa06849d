package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.util.Vector;

import oracle.cluster.verification.pluggable.ArgType;
import oracle.cluster.verification.pluggable.DataComparator;
import oracle.cluster.verification.pluggable.DataComparatorType;
import oracle.cluster.verification.pluggable.DataType;
import oracle.cluster.verification.pluggable.ExecutableArgument;
import oracle.cluster.verification.pluggable.ExecutableInfo;
import oracle.cluster.verification.pluggable.ExecutableType;
import oracle.cluster.verification.pluggable.PluggableConstants;
import oracle.cluster.verification.pluggable.PluggableMsgType;
import oracle.cluster.verification.pluggable.PluggableTaskUtil;
import oracle.cluster.verification.pluggable.ReferenceInfo;
import oracle.cluster.verification.pluggable.ResultAnalyzerException;
import oracle.cluster.verification.pluggable.SQLDataComparator;
import oracle.cluster.verification.pluggable.StdDataComparator;
import oracle.cluster.verification.pluggable.VerificationExecutableException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A pluggable check: runs a program on the nodes, or an SQL query against the database, and
 * compares what it collects with reference values (StdDataComparator for a program's collected
 * value, SQLDataComparator for the columns of a query). Its texts are the Prve messages named
 * after the task ID (PrveMsgID ELEMENT_NAME_, DESC_, SUCC_, VFAIL_ and EFAIL_ plus the ID).
 */
public class TaskPluggableCheck extends Task
{
    /**
     * One instance, static, shared by every pluggable check.
     */
    private static PluggableTaskUtil s_util = new PluggableTaskUtil();
    private String m_taskID;
    private ExecutableInfo m_execInfo;
    private Vector<String> m_columns = new Vector<String>();
    private Vector<ReferenceInfo> m_references = new Vector<ReferenceInfo>();

    /**
     * @param taskID     the ID naming the check's messages
     * @param type       SQL or PROGRAM
     * @param executable the query; or the program (relative to the CV home unless absolute) and
     *                   its arguments separated by blanks, "$NAME" passing the variable NAME
     */
    public TaskPluggableCheck(String taskID, ExecutableType type, String executable)
    {
        m_taskID = taskID;
        Vector<ExecutableArgument> args = new Vector<ExecutableArgument>();
        if (type == ExecutableType.SQL)
        {
            // A query is kept whole, with no arguments and no directory.
            m_execInfo = new ExecutableInfo(type, executable, null, args);
            return;
        }
        // Words split on blanks: "bin/chk.sh -v $tempdir" gives program bin/chk.sh, literal "-v"
        // and the variable tempdir. A relative program is resolved from the CV home.
        String[] words = executable.trim().split("\\s+");
        for (int i = 1; i < words.length; i++)
        {
            args.add(words[i].startsWith("$") ? new ExecutableArgument(ArgType.DERIVED, words[i].substring(1))
                : new ExecutableArgument(ArgType.LITERAL, words[i]));
        }
        m_execInfo = new ExecutableInfo(type, words[0],
            new File(words[0]).isAbsolute() ? null : VerificationUtil.getCVHome(), args);
    }

    /**
     * Adds a reference value: "DATATYPE COMPARATOR value" for a program (one only), "column
     * DATATYPE COMPARATOR value" for each compared column of a query, in the query's order.
     *
     * The value of a RANGE reference is "low..high".
     *
     * @param reference the reference, e.g. "max_connections NUMERIC GE 100"
     * @throws InvalidRangeManipulationException if a RANGE reference's bound is no number
     */
    public void addReference(String reference) throws InvalidRangeManipulationException
    {
        boolean sql = m_execInfo.getExecutableType() == ExecutableType.SQL;
        // The split limit keeps blanks inside the value. "c1 STRING EQ a b" gives column c1 and
        // value "a b". The reference needs all its fields, and valueOf rejects unknown type or
        // comparator names.
        String[] f = reference.trim().split("\\s+", sql ? 4 : 3);
        int i = sql ? 1 : 0;
        if (sql)
        {
            m_columns.add(f[0]);
        }
        DataComparatorType comparator = DataComparatorType.valueOf(f[i + 1]);
        // Only RANGE values are converted, e.g. "10..20"; others stay strings.
        m_references.add(new ReferenceInfo(DataType.valueOf(f[i]),
            comparator == DataComparatorType.RANGE ? TaskFactory.toRange(f[i + 2]) : f[i + 2], comparator));
    }

    /**
     * Runs the executable, compares its results with the references and removes the task's
     * scratch directory (given to the executable as the variable "tempdir").
     */
    public boolean performTask()
    {
        ReportUtil.blankln();
        ReportUtil.println(getDescription());
        String tempDir = VerificationUtil.getCVUSubDirPath() + "pluggable" + FSEP + m_taskID;
        new File(tempDir).mkdirs();
        // Set before the executable runs, so "$tempdir" arguments pick up this task's directory.
        VerificationUtil.setVariableValue(PluggableConstants.TEMPDIR, tempDir);
        DataComparator comparator = m_execInfo.getExecutableType() == ExecutableType.SQL
            ? new SQLDataComparator(m_taskID, null, m_columns, m_references, false)
            : new StdDataComparator(m_references.firstElement());
        try
        {
            ResultSet executed = s_util.execVerificationExecutable(m_nodeList, m_execInfo);
            m_resultSet.uploadResultSet(comparator.analyzeResult(executed));
            // the comparators keep only the status of a failed execution; add its errors and the
            // executable's global messages
            executed.getResultTable().values().removeIf(result -> result.getStatus() == Result.OPERATION_SUCCESSFUL);
            m_resultSet.uploadResultSet(executed);
        }
        catch (VerificationExecutableException | ResultAnalyzerException e)
        {
            Trace.out("Pluggable check " + m_taskID + " failed: " + e.getMessage());
            m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
            // Any execution or analysis exception marks every node 2 with the exception's message.
            m_resultSet.addErrorDescription(m_nodeList, new ErrorDescription(e.getMessage()));
        }
        finally
        {
            // Runs on every path, so the scratch directory is removed even after an exception.
            PluggableTaskUtil.cleanUp(m_nodeList, tempDir, true);
        }
        boolean passed = m_resultSet.allSuccess();
        // VFAIL only when the overall status is 3; any other failure gets EFAIL.
        ReportUtil.printResult(s_util.getPluggableMsg(passed ? PluggableMsgType.TASK_SUCC
            : m_resultSet.getStatus() == Result.VERIFICATION_FAILED ? PluggableMsgType.TASK_VFAIL
            : PluggableMsgType.TASK_EFAIL, m_taskID));
        if (!passed)
        {
            ReportUtil.printErrorNodes(m_resultSet);
        }
        return passed;
    }

    public String getDefaultElementName()
    {
        return s_util.getPluggableMsg(PluggableMsgType.TASK_ELEMENT_NAME, m_taskID);
    }

    public String getDefaultDescription()
    {
        return s_util.getPluggableMsg(PluggableMsgType.TASK_DESCRIPTION, m_taskID);
    }
}
