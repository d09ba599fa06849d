package oracle.cluster.verification.pluggable;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Compares the results of a verification executable with reference data.
 */
public abstract class DataComparator
{
    /**
     * Shared by every subclass and loaded once at class initialization, not once per comparison.
     */
    protected static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prve");

    /**
     * @param vfnResult the results of the executable, one per node or database
     * @return one result per node, database or row, with the outcome of the comparison
     * @throws ResultAnalyzerException if the results cannot be analyzed
     */
    public abstract ResultSet analyzeResult(ResultSet vfnResult) throws ResultAnalyzerException;
}
