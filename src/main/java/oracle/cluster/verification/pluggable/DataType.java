package oracle.cluster.verification.pluggable;

/**
 * The type of the data a check collects and its reference value describes.
 */
public enum DataType
{
    /**
     * Order is significant to anything using ordinal, so add new types at the end.
     */
    STRING, NUMERIC, VERSION, LIST
}
