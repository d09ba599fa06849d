package oracle.cluster.verification;

/**
 * A storage size: a value in a given unit, comparable with sizes in any unit.
 */
public class StorageSize implements Comparable<StorageSize>
{
    private double m_value;
    private StorageUnit m_unit;

    /**
     * @param value the size in the given unit
     * @param unit  the unit of the value
     */
    public StorageSize(double value, StorageUnit unit)
    {
        m_value = value;
        m_unit = unit;
    }

    /**
     * @param unit the unit wanted
     * @return this size expressed in the given unit
     */
    public double sizeIn(StorageUnit unit)
    {
        // Converts through the ratio of unit sizes, e.g. 2 MBYTE in KBYTE is 2 * 1048576 / 1024 =
        // 2048.
        return m_value * m_unit.bytes() / unit.bytes();
    }

    /**
     * Compares the sizes in bytes.
     */
    public int compareTo(StorageSize other)
    {
        // Because the comparison is in bytes, 1 MBYTE compares equal to 1024 KBYTE even though
        // toString differs.
        return Double.compare(sizeIn(StorageUnit.BYTE), other.sizeIn(StorageUnit.BYTE));
    }

    /**
     * @return the value followed by its unit, e.g. "2048.0 KBYTE"
     */
    public String toString()
    {
        return m_value + " " + m_unit;
    }
}
