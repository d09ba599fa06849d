package oracle.cluster.verification;

/**
 * How much a failed verification task matters.
 */
public enum SeverityType
{
    /**
     * Declaration order matters to anything relying on ordinal or compareTo.
     */
    CRITICAL,
    IGNORABLE
}
