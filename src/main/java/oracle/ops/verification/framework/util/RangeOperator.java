package oracle.ops.verification.framework.util;

/**
 * Operators that bound a range of values: equality (also without case), lower and upper
 * bounds, inequality and a regular expression.
 */
public enum RangeOperator
{
    /**
     * GE and GT set the lower bound, LE and LT the upper one; EQ_NO_CASE compares text ignoring
     * case. The symbols are for display only.
     */
    EQ("="), EQ_NO_CASE("=~"), GE(">="), LE("<="), GT(">"), LT("<"), NE("!="), RE("~");

    private final String m_symbol;

    RangeOperator(String symbol)
    {
        m_symbol = symbol;
    }

    /**
     * @return the symbol used when a range is displayed
     */
    public String getSymbol()
    {
        return m_symbol;
    }
}
