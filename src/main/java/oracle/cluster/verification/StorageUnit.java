package oracle.cluster.verification;

/**
 * Units of storage size, each 1024 times the previous.
 */
public enum StorageUnit
{
    BYTE,
    KBYTE,
    MBYTE;

    /**
     * @return the number of bytes in one of this unit
     */
    double bytes()
    {
        // The ordinal is the power of 1024: BYTE 1, KBYTE 1024, MBYTE 1048576, so the declaration
        // order must stay.
        return Math.pow(1024, ordinal());
    }
}
