package oracle.cluster.verification.pluggable;

/**
 * The kind of an executable argument: its value as given, or the name of a variable whose value
 * (VerificationUtil.getVariableValue) is passed.
 */
public enum ArgType
{
    /**
     * For DERIVED, getArgVal holds a variable name, not the value itself.
     */
    LITERAL, DERIVED
}
