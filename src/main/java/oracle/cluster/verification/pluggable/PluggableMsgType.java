package oracle.cluster.verification.pluggable;

/**
 * 
 * This enum is specific to Pluggable API 
 *
 * <br>Enum used for getting correct Msg ID from PRVEMsgID class.
 */
public enum PluggableMsgType {
    
    /**
     * Each constant's extension is joined to a task ID with an underscore to form a PrveMsgID
     * field name, e.g. "SUCC" and "T1" give "SUCC_T1".
     */
    TASK_ELEMENT_NAME("ELEMENT_NAME"),
    
    TASK_DESCRIPTION("DESC"),
    
    TASK_SUCC("SUCC"),
     
    TASK_VFAIL("VFAIL"),
     
    TASK_EFAIL("EFAIL");   
    
    private String m_msgExt;
        
    PluggableMsgType(String msgExt) {
        m_msgExt = msgExt;
    }
    
    public String getMsgIDExtn() {
        return m_msgExt;
    }
}
