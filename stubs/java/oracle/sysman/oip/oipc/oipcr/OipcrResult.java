/* Stand-in for the vendor's prerequisite-check library: a check result made of details. */
package oracle.sysman.oip.oipc.oipcr;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a prerequisite check, made of details.
 */
public class OipcrResult implements OipcrIResult
{
    /** The outcome "failed", used as the result of a failed detail. */
    public static final OipcrIResult FAILED_RESULT = new OipcrResult(new ArrayList<OipcrResultDetails>());

    private final List<OipcrResultDetails> m_details;

    /**
     * @param details OipcrResultDetails elements
     */
    public OipcrResult(List<OipcrResultDetails> details)
    {
        m_details = details;
    }

    public List<OipcrResultDetails> getResultDetails()
    {
        return m_details;
    }
}
