/*
 * Defines the tag pairs and status keywords that mark up the text a verification executable
 * prints, so the result parser can pull out status, expected and collected values, errors, NLS
 * messages and trace text by tag. Each start string has a matching end string, and both must match
 * exactly what the executable writes, or the parser finds nothing between them.
 */
package oracle.cluster.verification.pluggable;

/**
 * 
 * This interface is specific to Pluggable API 
 *
 * <br>Constants needed for Pluggable task
 */
public interface PluggableConstants {

    /**
     * A RESULTSET block wraps repeated RESULT blocks, and each block is parsed as its own result.
     * Without it, the node's whole output is parsed as one result.
     */
    public static final String    PLUG_RESULTSET_START        = "<RESULTSET>";

    public static final String    PLUG_RESULTSET_END          = "</RESULTSET>";

    /**
     * RESULT both delimits blocks inside RESULTSET and carries the status keyword when no STATUS
     * tag is given.
     */
    public static final String    PLUG_RESULT_START           = "<RESULT>";

    public static final String    PLUG_RESULT_END             = "</RESULT>";

    public static final String    PLUG_EXPECTED_START         = "<EXPECTED>";  

    public static final String    PLUG_EXPECTED_END           = "</EXPECTED>";  

    public static final String    PLUG_COLLECTED_START        = "<COLLECTED>";  

    public static final String    PLUG_COLLECTED_END          = "</COLLECTED>";  

    public static final String    PLUG_EXEC_ERROR_START       = "<EXEC_ERROR>";   

    public static final String    PLUG_EXEC_ERROR_END         = "</EXEC_ERROR>";   

    /**
     * A GLOBAL_ERROR body of at least two characters sends the NLS message to the whole result set
     * instead of the single result.
     */
    public static final String    PLUG_GLOBAL_ERROR_START     = "<GLOBAL_ERROR>";

    public static final String    PLUG_GLOBAL_ERROR_END       = "</GLOBAL_ERROR>";

    public static final String    PLUG_GLOBAL_START           = "<GLOBAL>";
    
    public static final String    PLUG_GLOBAL_END             = "</GLOBAL>";
    
    public static final String    PLUG_NLS_MSG_START          = "<NLS_MSG>";   

    public static final String    PLUG_NLS_MSG_END            = "</NLS_MSG>";   

    public static final String    PLUG_FACILITY_START         = "<FACILITY>";   

    public static final String    PLUG_FACILITY_END           = "</FACILITY>"; 

    public static final String    PLUG_ID_START               = "<ID>";   

    public static final String    PLUG_ID_END                 = "</ID>";    

    /**
     * A non-empty ROW_ID replaces the node name as the key of a parsed result.
     */
    public static final String    PLUG_ROW_ID_START                    = "<ROW_ID>";
    
    public static final String    PLUG_ROW_ID_END                      = "</ROW_ID>";

    /**
     * MSG_DATA holds repeated DATA elements, which become the message parameters in order.
     */
    public static final String    PLUG_MSG_DATA_START         = "<MSG_DATA>";   

    public static final String    PLUG_MSG_DATA_END           = "</MSG_DATA>";   

    public static final String    PLUG_DATA_START             = "<DATA>";   

    public static final String    PLUG_DATA_END               = "</DATA>";   

    public static final String    PLUG_TRACE_START            = "<TRACE>";   

    public static final String    PLUG_TRACE_END              = "</TRACE>";   

    /**
     * A non-empty STATUS overrides the RESULT text as the status keyword.
     */
    public static final String    PLUG_STATUS_START           = "<STATUS>";   

    public static final String    PLUG_STATUS_END             = "</STATUS>";   

    /**
     * Status keywords are compared case-insensitively. SUCC and WARN turn an NLS message into a
     * verbose message, while VFAIL and EFAIL keep it as an error description.
     */
    public static final String    PLUG_SUCC                   = "SUCC";

    public static final String    PLUG_VFAIL                  = "VFAIL";

    public static final String    PLUG_EFAIL                  = "EFAIL";

    public static final String    PLUG_WARN                   = "WARN";

    public static final String    DATA                        = "DATA";   

    public static final String    GLOBAL                      = "GLOBAL";   

    public static final String    FACILITY_STR                = ".facility";
    
    public static final String    TEMPDIR                     = "tempdir";

    public static final String    FILELIST                    = "filelist";
}
