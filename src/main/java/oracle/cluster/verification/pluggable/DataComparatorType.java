package oracle.cluster.verification.pluggable;

/**
 * How a collected value is compared with its reference value; RANGE takes a RangeOfValue as the
 * reference.
 */
public enum DataComparatorType
{
    /**
     * RANGE alone expects a RangeOfValue as its reference value.
     */
    EQ, EQ_NO_CASE, NE, RE, LT, LE, GT, GE, RANGE
}
