/* Stand-in for the vendor's prerequisite-check library: the result of a check. */
package oracle.sysman.oip.oipc.oipcr;

import java.util.List;

/**
 * Result of a prerequisite check.
 */
public interface OipcrIResult
{
    /**
     * @return the details (OipcrResultDetails) of the result
     */
    List<OipcrResultDetails> getResultDetails();
}
