/* Stand-in for the vendor's prerequisite-fixup library: the outcome of generating a fixup. */
package oracle.sysman.oip.oipc.oipcf;

import oracle.sysman.oii.oiix.OiixException;

/**
 * Outcome of generating a fixup.
 */
public class OipcfFixUpResult
{
    public static final int PASSED = 0;
    public static final int FAILED = 1;

    private final int m_result;
    private final OiixException m_exception;

    public OipcfFixUpResult(int result, OiixException exception)
    {
        m_result = result;
        m_exception = exception;
    }

    /**
     * @return PASSED or FAILED
     */
    public int getFixUpResult()
    {
        return m_result;
    }

    /**
     * @return the cause of a failure, or null
     */
    public OiixException getFixUpException()
    {
        return m_exception;
    }
}
