package oracle.ops.verification.framework.util;

/**
 * Kind of the values in a range: numbers compare numerically, strings compare as version
 * strings.
 */
public enum RangeType
{
    /**
     * INTEGER and FLOAT are treated alike; both compare as doubles.
     */
    INTEGER, FLOAT, STRING
}
