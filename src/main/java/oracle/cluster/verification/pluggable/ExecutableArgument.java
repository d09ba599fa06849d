package oracle.cluster.verification.pluggable;

/**
 * One argument of a verification executable.
 */
public class ExecutableArgument
{
    /**
     * Decides how getArgVal is read: as a value for LITERAL, as a variable name for DERIVED.
     */
    private ArgType m_argType;
    private String m_argVal;

    /**
     * @param argType whether the value is passed as given or names a variable
     * @param argVal  the value, or the variable name
     */
    public ExecutableArgument(ArgType argType, String argVal)
    {
        m_argType = argType;
        // Neither field is checked here or changed after construction.
        m_argVal = argVal;
    }

    /** @return the value, or the variable name of a DERIVED argument */
    public String getArgVal()
    {
        return m_argVal;
    }

    /** @return the kind of the argument */
    public ArgType getArgType()
    {
        return m_argType;
    }
}
