package oracle.cluster.verification.pluggable;

/**
 * This class holds the reference data (expected data) information needed by
 * the ResultAnalyzer to perform the matching/comparision with the
 * actual data.
 * 
 */
public class ReferenceInfo {
    private DataType m_refDataType;
    
    /**
     * Stored as a plain Object, so its class should match what getDataType describes.
     */
    private Object m_refDataVal;
    
    private DataComparatorType m_dataComparatorType;
    
    /*
     * Constructs a new ReferenceInfo with the specified values.
     * 
     * @param refDataType This defines the type of the data object.
     * 
     * @param refDataVal Reference data object.
     *            
     * @param dataComparatorType Type of comparison to be done. 
     */
    public ReferenceInfo(DataType refDataType, Object refDataVal, DataComparatorType dataComparatorType){
        m_refDataType = refDataType;
        m_refDataVal = refDataVal;
        m_dataComparatorType = dataComparatorType;
    }

    /**
     * @return the data type
     */
    public DataType getDataType() {
        return m_refDataType;
    }
    
    /**
     * @return the reference data value
     */
    public Object getRefDataVal() {
        return m_refDataVal;
    }
    
    /**
     * @param dataType the dataType to set
     */
    public void setDataType(DataType dataType) {
        m_refDataType = dataType;
    }
    
    /**
     * @param dataVal the reference data value to set
     */
    public void setRefDataVal(Object dataVal) {
        m_refDataVal = dataVal;
    }
    
    /**
     * @return the dataComparatorType
     */
    public DataComparatorType getDataComparatorType() {
        return m_dataComparatorType;
    }
    
    /**
     * @param dataComparatorType the dataComparatorType to set
     */
    public void setDataComparatorType(DataComparatorType dataComparatorType) {
        m_dataComparatorType = dataComparatorType;
    }
}
