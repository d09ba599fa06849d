/* Stand-in for the vendor's prerequisite-check library: one checked value. */
package oracle.sysman.oip.oipc.oipcr;

/**
 * One checked value: actual and expected "name=value" and the outcome.
 */
public class OipcrResultDetails
{
    private final String m_actual;
    private final String m_expected;
    private final OipcrIResult m_result;

    public OipcrResultDetails(String actual, String expected, OipcrIResult result)
    {
        m_actual = actual;
        m_expected = expected;
        m_result = result;
    }

    /**
     * @return the actual "name=value"
     */
    public String getActualValue()
    {
        return m_actual;
    }

    /**
     * @return the expected "name=value"; the value may be a range text
     */
    public String getExpectedValue()
    {
        return m_expected;
    }

    /**
     * @return the outcome of this value's check
     */
    public OipcrIResult getResult()
    {
        return m_result;
    }
}
