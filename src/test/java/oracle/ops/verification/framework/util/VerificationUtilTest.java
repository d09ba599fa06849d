/*
 * Checks how VerificationUtil reads the helper's tagged output, how it compares version strings,
 * and how an INTEGER RangeOfValue decides containment of single values and of other ranges.
 */
package oracle.ops.verification.framework.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Helper output tags, version comparison and range containment. */
class VerificationUtilTest
{
    @Test
    void fetchersReadTheHelperEnvelope()
    {
        String out = "<CV_VERI_RES>0</CV_VERI_RES><CV_VERI_VAL>x</CV_VERI_VAL><CV_EXEC_RES>0</CV_EXEC_RES>";
        assertTrue(VerificationUtil.fetchExecResult(out));
        assertTrue(VerificationUtil.fetchVerificationStatus(out));
        assertEquals("x", VerificationUtil.fetchVerificationValue(out));
        // Without a CV_EXEC_RES tag the exec result is false. The padded " 1 " is read back
        // trimmed, and a code other than 0 means a failed status.
        String failed = "<CV_VERI_RES> 1 </CV_VERI_RES><CV_VERI_VAL>y</CV_VERI_VAL>";
        assertFalse(VerificationUtil.fetchExecResult(failed));
        assertEquals("1", VerificationUtil.fetchVerificationResult(failed));
        assertFalse(VerificationUtil.fetchVerificationStatus(failed));
        // Output with no tags gives an empty value rather than null.
        assertEquals("", VerificationUtil.fetchVerificationValue("no tags"));
    }

    @Test
    void compareVersionsSplitsOnDotsAndTheSeparator()
    {
        // Fields compare as numbers where possible, so 131 beats 71 even though "131" sorts before
        // "71" as text.
        assertTrue(VerificationUtil.compareVersions("2.6.32-131.0.15.el6", "2.6.32-71.el6", "-") > 0);
        // When all shared fields are equal, the version with an extra field is the greater one.
        assertTrue(VerificationUtil.compareVersions("2.6.18-8.el5", "2.6.18-8.el5.1", "-") < 0);
        assertTrue(VerificationUtil.compareVersions("2.6.18-8.el6", "2.6.18-8.el5", "-") > 0);
        // A leading separator adds nothing, so "-2.6.18" equals "2.6.18"; an empty version is
        // below "1".
        assertEquals(0, VerificationUtil.compareVersions("-2.6.18", "2.6.18", "-"));
        assertTrue(VerificationUtil.compareVersions("", "1", "-") < 0);
    }

    @Test
    void integerRangeContainsValuesAndRanges() throws Exception
    {
        RangeOfValue ports = range(9000, 65500);
        // Both bounds are inclusive, and ints and numeric strings are accepted alike.
        assertTrue(ports.contains(9000));
        assertTrue(ports.contains("65500"));
        assertFalse(ports.contains(8999));
        assertFalse(ports.contains("65501"));
        // A range is contained only when both of its bounds lie inside. 100..20000 fails on its
        // lower bound, and a GE-only range with no upper bound is never held.
        assertTrue(ports.contains(range(10000, 20000)));
        assertTrue(ports.contains(range(9000, 9000)));
        assertFalse(ports.contains(range(100, 20000)));
        RangeOfValue open = new RangeOfValue(RangeType.INTEGER);
        open.include(RangeOperator.GE, 10000);
        assertFalse(ports.contains(open));
        // A lower bound above the upper bound throws when the range is built.
        assertThrows(InvalidRangeManipulationException.class, () -> range(10, 5));
    }

    private static RangeOfValue range(int low, int high) throws InvalidRangeManipulationException
    {
        RangeOfValue r = new RangeOfValue(RangeType.INTEGER);
        r.include(RangeOperator.GE, low, RangeOperator.LE, high);
        return r;
    }
}
