package oracle.ops.verification.framework.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Version comparison and range containment. */
class VerificationUtilTest
{
    @Test
    void compareVersionsSplitsOnDotsAndTheSeparator()
    {
        assertTrue(VerificationUtil.compareVersions("2.6.32-131.0.15.el6", "2.6.32-71.el6", "-") > 0);
        assertTrue(VerificationUtil.compareVersions("2.6.18-8.el5", "2.6.18-8.el5.1", "-") < 0);
        assertTrue(VerificationUtil.compareVersions("2.6.18-8.el6", "2.6.18-8.el5", "-") > 0);
        assertEquals(0, VerificationUtil.compareVersions("-2.6.18", "2.6.18", "-"));
        assertTrue(VerificationUtil.compareVersions("", "1", "-") < 0);
    }

    @Test
    void integerRangeContainsValuesAndRanges() throws Exception
    {
        RangeOfValue ports = range(9000, 65500);
        assertTrue(ports.contains(9000));
        assertTrue(ports.contains("65500"));
        assertFalse(ports.contains(8999));
        assertFalse(ports.contains("65501"));
        assertTrue(ports.contains(range(10000, 20000)));
        assertTrue(ports.contains(range(9000, 9000)));
        assertFalse(ports.contains(range(100, 20000)));
        RangeOfValue open = new RangeOfValue(RangeType.INTEGER);
        open.include(RangeOperator.GE, 10000);
        assertFalse(ports.contains(open));
        assertThrows(InvalidRangeManipulationException.class, () -> range(10, 5));
    }

    private static RangeOfValue range(int low, int high) throws InvalidRangeManipulationException
    {
        RangeOfValue r = new RangeOfValue(RangeType.INTEGER);
        r.include(RangeOperator.GE, low, RangeOperator.LE, high);
        return r;
    }
}
