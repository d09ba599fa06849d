/*
 * Assigns each verification message a fixed key. Every constant except facility holds a digit
 * string that identifies one message, and facility holds the "Prvf" prefix kept apart from those
 * digits. The constants are meant to be passed in place of literal keys when text is fetched and
 * formatted, so a value here and the key it stands for must match character for character. Values
 * are grouped into numeric bands by check or report area. Most bands put start, pass and fail
 * messages side by side, with per-node or all-node variants next to them. There are no methods or
 * mutable state; every member is a compile-time String constant.
 */
package oracle.ops.verification.resources;

/**
 *  This Interface has all the message ID defined to be used for resource bundle string operations
 *  needed by all prvf classes to access strings from the resource bundle and format them 
 *  appropriately.
 */
public interface PrvfMsgID {

  // Msg ID prefix for the message
  public final static String facility = "Prvf";

  // Msg ID reserved to be used for errors
  public final static String ERROR_NODELIST_NOT_FOUND         = "0001";
  /**
   * IDs below 1000 are padded with leading zeros to four digits. Because the key is a String,
   * "0002" and "2" are different keys, so a new ID in this band must keep the padding: the one
   * after 0056 would be written "0057", not "57". Integer.parseInt still reads "0002" as 2, so
   * numeric comparisons of IDs are not affected by the padding.
   */
  public final static String ERROR_LOCAL_NODENAME_NOT_FOUND   = "0002";
  /**
   * Numbering skips values inside bands, as here between 0002 and 0004 and between 0004 and 0006.
   * Blocks are also not stored in numeric order further down (10030 comes before 10010). Before
   * taking a number for a new constant, search the whole interface for it rather than looking only
   * at the neighbouring lines.
   */
  public final static String TEXT_COPYRIGHT                   = "0004";
  public final static String ERROR_CHECK_ORACLE_HOME_EXIST    = "0006";
  /**
   * 0008 and 0009 form a general and local pair, the local one carrying the _ON_LOCAL suffix. All
   * these values are compile-time constant Strings, so the JVM interns them, and two constants
   * compare equal with ==. A key built at run time, for example by concatenation or parsing, is
   * not interned and must be compared with equals.
   */
  public final static String STOP_VERIFICATION                = "0007";
  public final static String LIMITED_VERIFICATION             = "0008";
  public final static String LIMITED_VERIFICATION_ON_LOCAL    = "0009";
  /**
   * The OUIINV_ prefix covers 0010 to 0017, 0021 to 0028 and also 0049. OUIINV_ORAINV_GROUP at
   * 0026 has its not-found form at 0049, well away from it, so related messages are best found by
   * prefix and not by adjacent numbers.
   */
  public final static String OUIINV_CRS_ALREADY_INSTALLED     = "0010";
  public final static String OUIINV_CRS_ALREADY_INST_LOCAL    = "0011";
  /**
   * 0012 and 0013 differ only by _OH_ in the name. The first pairs nodes in general and the second
   * pairs nodes with an Oracle home location, so picking one for a report line depends on which
   * list the caller compared.
   */
  public final static String OUIINV_MISMATCH_NODES            = "0012";
  public final static String OUIINV_MISMATCH_OH_NODES         = "0013";
  public final static String OUIINV_CRSHOME_MISSING           = "0014";
  public final static String OUIINV_THIS_CRSHOME_MISSING      = "0015";
  public final static String OUIINV_ORAHOME_MISSING_NODES     = "0016";
  public final static String OUIINV_LOCATION_MISMATCH         = "0017";
  /**
   * Base condition messages come in families of a plain form plus local-node, all-nodes and
   * on-nodes forms. NOT_EXIST runs 0029 to 0032 and NOT_EXECUTABLE runs 0037 to 0039. NOT_WRITABLE
   * has its plain form here at 0020 but its three variants at 0034 to 0036, so a family's members
   * cannot be reached by adding a fixed offset to the plain ID.
   */
  public final static String NOT_WRITABLE                     = "0020";
  /**
   * From 0021 the inventory checks follow a subject, matched, mismatched order: location is 0023,
   * 0024, 0025 and inventory group is 0026, 0027, 0028. The node-list pair 0021 and 0022 has the
   * matched and mismatched forms without a subject ID before them.
   */
  public final static String OUIINV_NODELIST_IN_OH_MATCHED    = "0021";
  public final static String OUIINV_NODELIST_IN_OH_MISMATCHED = "0022";
  public final static String OUIINV_INVENTORY_LOC             = "0023";
  public final static String OUIINV_INVENTORY_LOC_MATCHED     = "0024";
  public final static String OUIINV_INVENTORY_LOC_MISMATCHED  = "0025";
  public final static String OUIINV_ORAINV_GROUP              = "0026";
  public final static String OUIINV_ORAINV_MATCHED            = "0027";
  public final static String OUIINV_ORAINV_MISMATCHED         = "0028";
  public final static String NOT_EXIST                        = "0029";
  /**
   * Of the NOT_EXIST family only this local form has the NOHDR_E suffix. The other three (0029,
   * 0031, 0032) carry none, so the name is not a pattern to copy for the other families.
   */
  public final static String NOT_EXIST_LOCAL_NOHDR_E          = "0030";
  public final static String NOT_EXIST_ALL_NODES              = "0031";
  public final static String NOT_EXIST_ON_NODES               = "0032";
  public final static String NOT_WRITABLE_LOCAL_NODE          = "0034";
  public final static String NOT_WRITABLE_ALL_NODES           = "0035";
  public final static String NOT_WRITABLE_ON_NODES            = "0036";
  public final static String NOT_EXECUTABLE                   = "0037";
  public final static String NOT_EXECUTABLE_LOCAL_NODE        = "0038";
  public final static String NOT_EXECUTABLE_ALL_NODES         = "0039";
  /**
   * 0040 to 0048, plus 0051, combine a condition with a tool. Not-exist and non-executable forms
   * exist for all four of remote shell, remote copy, secure shell and secure copy. The not-a-file
   * form exists only for the two remote tools: 0041 for the shell and 0051 for copy. 0051 follows
   * 0050, so the set is not one unbroken run.
   */
  public final static String NOT_EXIST_REMOTE_SHELL           = "0040";
  public final static String NOT_FILE_REMOTE_SHELL            = "0041";
  public final static String NOT_EXIST_REMOTE_COPY            = "0042";
  public final static String NON_EXECUTABLE_REMOTE_SHELL      = "0043";
  public final static String NON_EXECUTABLE_REMOTE_COPY       = "0044";
  public final static String NOT_EXIST_SECURE_SHELL           = "0045";
  public final static String NOT_EXIST_SECURE_COPY            = "0046";
  public final static String NON_EXECUTABLE_SECURE_SHELL      = "0047";
  public final static String NON_EXECUTABLE_SECURE_COPY       = "0048";
  public final static String OUIINV_ORAINV_GROUP_NOTFOUND     = "0049";
  /**
   * 0050 sits between the tool messages 0048 and 0051. Its name pairs an executed command with its
   * output, unlike the condition messages around it, so it is not part of the remote or secure
   * tool set.
   */
  public final static String COMMAND_EXECUTED_AND_OUTPUT      = "0050";
  public final static String NOT_FILE_REMOTE_COPY             = "0051";
  /**
   * 0052 and 0053 are a found and expected pair that differ only in the first word. Every value
   * here is a compile-time constant, so javac copies it into each class that reads it. After
   * changing a value, the classes that use it must be recompiled or they keep the old ID.
   */
  public final static String FOUND_EQUAL                      = "0052";
  public final static String EXPECTED_EQUAL                   = "0053";
  public final static String NO_OIFCFG_FOUND                  = "0054";

  /**
   * 0055 and 0056 close the error band and differ only in the final suffix, _NON_ROOT against
   * _NON_CRSUSR. Callers choose between them by which user requirement failed, since the constants
   * themselves carry no other data.
   */
  public final static String USER_INSUFFICIENT_PERMISSION_NON_ROOT = "0055";
  public final static String USER_INSUFFICIENT_PERMISSION_NON_CRSUSR = "0056";

  // Msg ID reserved for verbose output related messages
  public final static String CONFIG_CHECK_TEMPLATE = "1000";
  /**
   * Templates 1000 to 1016 mostly pair a plain form with a _FOR_ form one number higher. For
   * example, CONFIG_PASSED_TEMPLATE is 1001 and CONFIG_PASSED_FOR_TEMPLATE is 1002, and FAILED is
   * 1003 with FAILED_FOR at 1004. The plain CONFIG_CHECK_TEMPLATE at 1000 has its _FOR_ form at
   * 1012, after an _IN_ form at 1011.
   */
  public final static String CONFIG_PASSED_TEMPLATE = "1001";
  public final static String CONFIG_PASSED_FOR_TEMPLATE = "1002";
  public final static String CONFIG_FAILED_TEMPLATE = "1003";
  public final static String CONFIG_FAILED_FOR_TEMPLATE = "1004";
  /**
   * The peer templates keep the plain and _FOR_ pairing for check (1005, 1006), completed (1007,
   * 1008) and reference-node check (1009, 1010). For pass and fail the order changes: both plain
   * forms come first at 1013 and 1014, then both _FOR_ forms at 1015 and 1016.
   */
  public final static String CONFIG_PEER_CHECK_TEMPLATE = "1005";
  public final static String CONFIG_PEER_CHECK_FOR_TEMPLATE = "1006";
  public final static String CONFIG_PEER_COMPLETED_TEMPLATE = "1007";
  public final static String CONFIG_PEER_COMPLETED_FOR_TEMPLATE = "1008";
  public final static String CONFIG_PEER_REFNODE_CHECK_TEMPLATE = "1009";
  public final static String CONFIG_PEER_REFNODE_CHECK_FOR_TEMPLATE = "1010";
  public final static String CONFIG_CHECK_IN_TEMPLATE = "1011";
  public final static String CONFIG_CHECK_FOR_TEMPLATE = "1012"; 
  /**
   * Because 1013 to 1016 are ordered PASSED, FAILED, PASSED_FOR, FAILED_FOR, the +1 rule used for
   * 1001 and 1002 does not hold here. PEER_PASSED at 1013 has its _FOR_ form at 1015, two numbers
   * higher.
   */
  public final static String CONFIG_PEER_PASSED_TEMPLATE = "1013";
  public final static String CONFIG_PEER_FAILED_TEMPLATE = "1014";
  public final static String CONFIG_PEER_PASSED_FOR_TEMPLATE = "1015";
  public final static String CONFIG_PEER_FAILED_FOR_TEMPLATE = "1016";

  /**
   * Labels with the _TXT suffix run 1050 to 1068. The following 1069 to 1071 name their subject
   * without the suffix, and 1072 and 1073 are a pass and fail pair. One more label of this kind,
   * CONFIG_CURGRPID_TXT, is far away at 5500, so the label set is not confined to this band.
   */
  public final static String CONFIG_SYSARCH_TXT = "1050";
  public final static String CONFIG_DAEMON_ALIVENESS_TXT = "1051";
  public final static String CONFIG_GROUP_TXT = "1052";
  public final static String CONFIG_OSPATCH_TXT = "1053";
  public final static String CONFIG_OSVER_TXT = "1054";
  public final static String CONFIG_PACKAGE_TXT = "1055";
  public final static String CONFIG_SPACE_TXT = "1056";
  public final static String CONFIG_SWAP_TXT = "1057";
  public final static String CONFIG_TOTALMEM_TXT = "1058";
  public final static String CONFIG_USER_TXT = "1059";
  /**
   * The kernel parameter label 1060 has its task element at 4411, its description at 4462 and its
   * failure messages at 7543 and 7544. Changing how a kernel parameter check reports means
   * touching constants in four separate bands.
   */
  public final static String CONFIG_KERPARAM_TXT = "1060";
  public final static String CONFIG_REGKEY_TXT = "1061";
  public final static String CONFIG_KRNVER_TXT = "1062";
  public final static String CONFIG_AVAILMEM_TXT = "1063";
  public final static String CONFIG_RUNLEVEL_TXT = "1064";
  public final static String CONFIG_GROUP_MEMBERSHIP_TXT = "1065";
  public final static String CONFIG_PROCALIVE_TXT = "1066";
  /**
   * Hard limits at 1067 and soft limits at 1068 match the task bands 4350 to 4352 (hard) and 4359
   * to 4361 (soft). Within 4353 to 4356 the soft form always comes before the hard form, the
   * opposite of the order here.
   */
  public final static String CONFIG_HARD_LIMITS_TXT = "1067"; 
  public final static String CONFIG_SOFT_LIMITS_TXT = "1068"; 
  public final static String CONFIG_HOSTS_FILE      = "1069"; 
  public final static String CONFIG_DNSNIS          = "1070"; 
  public final static String CONFIG_DEF_UMASK       = "1071"; 
  /**
   * The umask check's messages are spread out: label 1071, pass and fail 1072 and 1073,
   * description 4564, element 4565, and failure details 7611 and 7612. Any search for
   * umask-related keys has to cover all those bands.
   */
  public final static String UMASK_PASS_MSG         = "1072";
  public final static String UMASK_FAIL_MSG         = "1073";
  
  // Msg ID reserved for the XML to CDM instantiation
  public final static String CDM_INVALID_TYPE                    = "1081";
  /**
   * The CDM band is unbroken from 1081 to 1114, thirty-four IDs, so the next number after it is
   * 1115. Most members name one kind of invalid input, such as value, type or units, and are
   * chosen by the validation that failed.
   */
  public final static String CDM_INVALID_VALUE                   = "1082"; 
  public final static String CDM_INVALID_EXCL_VALUE              = "1083"; 
  /**
   * Minimum and maximum bounds are 1084 and 1085, while the greater-than and less-than checks are
   * 1090 and 1111. Range-operator messages sit at 1107 and from 1112 to 1114, so the bound-related
   * keys are scattered across the band rather than grouped.
   */
  public final static String CDM_INVALID_MIN_VALUE               = "1084";
  public final static String CDM_INVALID_MAX_VALUE               = "1085";
  public final static String CDM_INVALID_UNITS                   = "1086";
  public final static String CDM_INVALID_MULTIPLE                = "1087";
  public final static String CDM_INVALID_VAR_STRING              = "1088";
  public final static String CDM_INVALID_SIZE                    = "1089";
  public final static String CDM_INVALID_GT_VALUE                = "1090";
  public final static String CDM_INVALID_XML_SYNTAX              = "1091";
  public final static String CDM_INVALID_XML_ATTRIBUTE           = "1092";
  /**
   * The typed value messages run bool 1093, string 1094, long 1095, int 1096 and float 1097, one
   * per value type. A new value type would need its own ID, since none of these is generic.
   */
  public final static String CDM_INVALID_BOOL_VALUE              = "1093";
  public final static String CDM_INVALID_STRING_VALUE            = "1094";
  public final static String CDM_INVALID_LONG_VALUE              = "1095";
  public final static String CDM_INVALID_INT_VALUE               = "1096";
  public final static String CDM_INVALID_FLOAT_VALUE             = "1097";
  public final static String CDM_INVALID_VERSION_STRING          = "1098";
  /**
   * Three messages about multiple default definitions, 1099 to 1101, differ only in the final
   * qualifier. The first of them is written without spaces before the equals sign, which has no
   * effect on its value.
   */
  public final static String CDM_INVALID_DEF_MULTIPLE_CS_SYSTEMS= "1099";
  public final static String CDM_INVALID_DEF_MULTIPLE_SYSTEMS    = "1100";
  public final static String CDM_INVALID_DEF_MULTIPLE_MCS        = "1101";
  public final static String CDM_MULTIPLE_ELEMENTS               = "1102";
  public final static String CDM_NULL_VALUE                      = "1103";
  public final static String CDM_OS_NOT_FOUND                    = "1104";
  public final static String CDM_INVALID_STORAGE_UNITS           = "1105";
  public final static String CDM_INVALID_SHELL_SEL               = "1106";
  public final static String CDM_INVALID_RANGE_OP                = "1107";
  public final static String CDM_INVALID_ROOT_ELEMENT            = "1108";
  public final static String CDM_INVALID_XML_ATTR_COMB           = "1109";
  public final static String CDM_INVALID_ELEMENT_DEF             = "1110";
  /**
   * Less-than at 1111 is the partner of greater-than at 1090, twenty-one numbers apart.
   * Range-operator wording at 9036 to 9039 in the utility band covers similar ground under UTIL_
   * names and different numbers.
   */
  public final static String CDM_INVALID_LT_VALUE                = "1111";
  public final static String CDM_NO_RANGE_OPERATPR               = "1112";
  public final static String CDM_INVLD_RANGE_EQ_USAGE            = "1113";
  public final static String CDM_INVLD_RANGE_ATTR_COMB           = "1114";
  // message ID reserved for DeviceFileSettings task
  public final static String TASK_DEVICEFILE_SETTING_START = "2400";
  /**
   * The device file band 2400 to 2418 starts at 2400 and puts FAILED at 2401 before PASSED at
   * 2402. Most other bands put PASSED first, as with space at 4002 and 4003 or media sense at 4141
   * and 4142.
   */
  public final static String TASK_DEVICEFILE_SETTING_CHECK_FAILED = "2401";
  public final static String TASK_DEVICEFILE_SETTING_CHECK_PASSED = "2402";
  /**
   * The _COMMENT forms 2403 to 2406 are a separate set from the condition messages 2409 to 2416.
   * The condition messages are the ones with per-node variants.
   */
  public final static String DEVICEFILE_NOT_FOUND_COMMENT = "2403";
  public final static String DEVICEFILE_NOT_VALID_COMMENT = "2404";
  public final static String DEVICEFILE_FAILED_STAT_COMMENT = "2405";
  public final static String DEVICEFILE_INCORRECT_MINOR_COMMENT = "2406";
  public final static String TASK_DESC_DEVICEFILE_SETTINGS = "2407";
  public final static String TASK_ELEMENT_DEVICEFILE_SETTING = "2408";
  /**
   * The plain and _NODE pairs do not share one order. NOT_FOUND has the _NODE form first (2409,
   * 2410), while NOT_VALID, ERROR_READ and IMPROPER_MINOR put the plain form first (2411 to 2416).
   * 2417 and 2418 exist only as _NODE forms.
   */
  public final static String DEVICEFILE_NOT_FOUND_NODE = "2409";
  public final static String DEVICEFILE_NOT_FOUND = "2410";
  public final static String DEVICEFILE_NOT_VALID = "2411";
  public final static String DEVICEFILE_NOT_VALID_NODE = "2412";
  public final static String ERROR_READ_DEVICEFILE = "2413";
  public final static String ERROR_READ_DEVICEFILE_NODE = "2414";
  public final static String DEVICEFILE_IMPROPER_MINOR = "2415";
  public final static String DEVICEFILE_IMPROPER_MINOR_NODE = "2416";
  public final static String DEVICEFILE_ID_NOT_FOUND_NODE = "2417";
  public final static String IMPROPER_DEVICEFILE_ID_NODE = "2418";
  
  /**
   * 2605 is the only ID in the 2600s. The other GNS IDs are the element at 4445, the band 5200 to
   * 5234, and 5818 to 5820 and 5827 in the DNS band.
   */
  public final static String GNS_DOMAIN_STRING = "2605";

    /**
     * The environment variable band runs unbroken from 3900 to 3929, thirty IDs. The element is at
     * 3900 and descriptions are at 3901, 3902 and 3927, instead of the shared element and
     * description bands at 4400 and 4450.
     */
    public final static String TASK_ELEMENT_ENVVAR = "3900";
    public final static String TASK_DESC_ENVVAR_SET = "3901";
    /**
     * Set and not-set each have a description (3901, 3902), a plain message and a _NODE message:
     * ENVVAR_SET at 3913 and 3914, ENVVAR_NOT_SET at 3915 and 3916. The plain form is always one
     * below its _NODE form.
     */
    public final static String TASK_DESC_ENVVAR_NOT_SET = "3902";
    public final static String TASK_ENVVAR_CHECK_SETTING_START = "3903";
    public final static String TASK_CHECK_ENVVAR_SETTING = "3904";
    /**
     * Length checks have their own start, check, pass and fail run, 3905 to 3908, placed before
     * the setting check's pass and fail at 3909 and 3910. Both checks' start IDs, 3903 and 3905,
     * come before either result.
     */
    public final static String TASK_ENVVAR_CHECK_LENGTH_START = "3905";
    public final static String TASK_CHECK_ENVVAR_LENGTH = "3906";
    public final static String TASK_ENVVAR_LENGTH_CHECK_PASSED = "3907";
    public final static String TASK_ENVVAR_LENGTH_CHECK_FAILED = "3908";
    public final static String TASK_ENVVAR_CHECK_PASSED = "3909";
    public final static String TASK_ENVVAR_CHECK_FAILED = "3910";
    /**
     * Length problems come in two plain and _NODE pairs: the general variable at 3911 and 3912 and
     * the path variable at 3928 and 3929. The latter was placed at the end of the band rather than
     * beside the first pair.
     */
    public final static String IMPROPER_ENVVAR_LENGTH = "3911";
    public final static String IMPROPER_ENVVAR_LENGTH_NODE = "3912";
    public final static String ENVVAR_SET = "3913";
    public final static String ENVVAR_SET_NODE = "3914";
    public final static String ENVVAR_NOT_SET = "3915";
    public final static String ENVVAR_NOT_SET_NODE = "3916";
    public final static String ERR_CHECK_ENVVAR_FAILED  = "3917";
    public final static String ERR_READ_ENVVAR  = "3918";
    public final static String FAIL_READ_ENVVAR  = "3919";
    public final static String ERR_ENVVAR_INVALID  = "3920";
    public final static String ERR_ENVVAR_NONAME  = "3921";
    public final static String TASK_DISPLAY_NAME_ENVVAR  = "3922";
    public final static String ENVVAR_LENGTH_EXCEED_COMMENT  = "3923";
    /**
     * Column headers are not confined to the 8000 band. 3924 to 3926 here, 4658, 5133 to 5135,
     * 5180 to 5183, 5192, 5207 and 9685 to 9694 also carry the HDR_ or _HDR_ marker.
     */
    public final static String HDR_MAX_LENGTH = "3924";
    public final static String HDR_ACTUAL_LENGTH  = "3925";
    public final static String HDR_SET  = "3926";
    public final static String TASK_DESC_ENVVAR_CHK_LEN  = "3927";
    public final static String IMPROPER_PATH_VAR_LENGTH  = "3928";
    public final static String IMPROPER_PATH_VAR_LENGTH_NODE  = "3929";
  
  public final static String TASK_SPACE_START                   = "4000";
  /**
   * The 4000 band opens with groups of four in start, check, pass, fail order: space is 4000 to
   * 4003 and user equivalence 4004 to 4007. Daemon liveness repeats the shape at 4028 to 4031.
   */
  public final static String TASK_SPACE_CHECK_SPACE_AVAIL       = "4001";
  public final static String TASK_SPACE_PASS_SPACE_AVAIL        = "4002";
  public final static String TASK_SPACE_FAIL_SPACE_AVAIL        = "4003";
  public final static String TASK_ADMIN_USEREQUIV_START         = "4004";
  public final static String TASK_ADMIN_CHECK_USER_EQUIV        = "4005";
  public final static String TASK_ADMIN_PASS_USER_EQUIV         = "4006";
  public final static String TASK_ADMIN_FAIL_USER_EQUIV         = "4007"; 
  /**
   * NO_USER_EQUIV_ANY_NODE and NO_USER_EQUIV_SOME_NODES form an any and some pair. The same split
   * is used for CRS install at 4037 and 4038 and for reachability at 4095 and 4096.
   */
  public final static String NO_USER_EQUIV_ANY_NODE             = "4008";
  public final static String NO_USER_EQUIV_SOME_NODES           = "4009";     
  /**
   * Administrative privilege subchecks use check, pass, fail triples: user exists 4014 to 4016,
   * group exists 4017 to 4019, and user in group 4022 to 4024. Their overall pass and fail results
   * sit far away at 4300 and 4301.
   */
  public final static String TASK_ADMIN_ADMPRIV_START           = "4012";  
  public final static String TASK_ADMIN_ERR_OSDBA_FROM_OHOME    = "4013";
  public final static String TASK_ADMIN_CHECK_USER_EXISTS       = "4014";      
  public final static String TASK_ADMIN_PASS_USER_EXISTS        = "4015";     
  public final static String TASK_ADMIN_FAIL_USER_EXISTS        = "4016";  
  public final static String TASK_ADMIN_CHECK_GROUP_EXISTS      = "4017";   
  public final static String TASK_ADMIN_PASS_GROUP_EXISTS       = "4018";     
  public final static String TASK_ADMIN_FAIL_GROUP_EXISTS       = "4019";  
  /**
   * An inconsistency message followed by a per-node listing message is a recurring pair: group ID
   * 4020 and 4021, user ID 4123 and 4124, OCR ID 4046 and 4047, OCR space 4052 and 4053.
   */
  public final static String TASK_ADMIN_INCONSISTENT_GROUP_ID   = "4020";    
  public final static String TASK_ADMIN_GROUP_ID_ON_NODES       = "4021"; 
  public final static String TASK_ADMIN_CHECK_USER_IN_GROUP     = "4022"; 
  public final static String TASK_ADMIN_PASS_USER_IN_GROUP      = "4023";      
  public final static String TASK_ADMIN_FAIL_USER_IN_GROUP      = "4024";    
  /**
   * Inventory config file problems come in three steps: file absent 4025, file unreadable 4026,
   * and property absent from the file 4027.
   */
  public final static String TASK_ADMIN_NO_INV_CONFIG_FILE      = "4025"; 
  public final static String TASK_ADMIN_ERR_READ_INV_CONFIG_FILE = "4026";  
   public final static String TASK_ADMIN_NO_PROPERTY_IN_INV_CONFIG_FILE  = "4027";
  public final static String TASK_DAEMON_START                    = "4028";       
  public final static String TASK_DAEMON_CHECK_ALIVE              = "4029";
  public final static String TASK_DAEMON_PASS_ALIVE               = "4030";
  public final static String TASK_DAEMON_FAIL_ALIVE               = "4031";              
  /**
   * CRS health has start 4032, all-daemon liveness 4033 and check, pass, fail from 4034 to 4036.
   * Overall CRS integrity results use other IDs, 4250 to 4253.
   */
  public final static String TASK_CRS_START                       = "4032";
  public final static String TASK_CRS_LIVELINESS_ALL_DAEMONS      = "4033";          
  public final static String TASK_CRS_CHECK_CRS_HEALTH = "4034"; 
  public final static String TASK_CRS_PASS_CRS_HEALTH = "4035";   
  public final static String TASK_CRS_FAIL_CRS_HEALTH = "4036";
  public final static String NO_CRS_INSTALL_ANY_NODE  = "4037";
  public final static String NO_CRS_INSTALL_SOME_NODES = "4038";

  /**
   * The OCR band runs 4039 to 4058. The CSS single-instance pair splits into all nodes 4041 and
   * some nodes 4042, and the integrity-details pair into all 4043 and some nodes 4044.
   */
  public final static String TASK_OCR_START           = "4039";
  public final static String TASK_OCR_CHECK_CSS_NOT_SINGLE_INSTANCE = "4040";     
  public final static String TASK_OCR_CSS_SINGLE_INSTANCE_ALL_NODES   = "4041";
  public final static String TASK_OCR_CSS_SINGLE_INSTANCE_SOME_NODES   = "4042";
  public final static String TASK_OCR_NO_OCR_INTEG_DETAILS_ALL = "4043";         
  public final static String TASK_OCR_NO_OCR_INTEG_DETAILS_SOME_NODES = "4044";
  public final static String TASK_OCR_REPORT_OCR_CHECK = "4045";              
  public final static String TASK_OCR_INCONSISTENT_OCR_ID = "4046";      
  public final static String TASK_OCR_ID_FOR_NODES = "4047";             
  /**
   * Version checks go from a general incorrect message (4048) and an inconsistency message (4049)
   * to per-node correct and incorrect listings (4050, 4051). Integrity follows the same invalid,
   * inconsistent, valid-for, invalid-for shape at 4055 to 4058.
   */
  public final static String TASK_OCR_INCORRECT_OCR_VERSION = "4048";       
  public final static String TASK_OCR_INCONSISTENT_OCR_VERSION = "4049";
  public final static String TASK_OCR_CORRECT_OCR_VERSION_FOR_NODES = "4050"; 
  public final static String TASK_OCR_INCORRECT_OCR_VERSION_FOR_NODES = "4051"; 
  public final static String TASK_OCR_INCONSISTENT_TOTAL_SPACE          = "4052";
  public final static String TASK_OCR_TOTAL_SPACE_FOR_NODES           = "4053";
  public final static String TASK_OCR_INVALID_OCR_INTEG                     = "4055";
  public final static String TASK_OCR_INCONSISTENT_OCR_INTEG                  = "4056";
  public final static String TASK_OCR_VALID_OCR_INTEG_FOR_NODES             = "4057";
  public final static String TASK_OCR_INVALID_OCR_INTEG_FOR_NODES           = "4058";
  
  /**
   * Shared storage messages are split across 4059 to 4062, 4150 to 4152 and 4211 to 4212. 4061 and
   * 4062 are a shared and not-shared pair.
   */
  public final static String TASK_START_SHARED_STORAGE    = "4059";

  public final static String ERR_STORAGE_INFO_RETRIEVAL                     = "4060";
  public final static String SHARED_STORAGE_ID                        = "4061";
  public final static String NOT_SHARED_STORAGE_ID                    = "4062";
  /**
   * After TASK_START_NODE_CONNECT at 4063, the next value is TASK_START_NODE_REACH at 4078. The
   * connectivity subchecks use the check, pass, fail triples that follow.
   */
  public final static String TASK_START_NODE_CONNECT              = "4063";
  
  public final static String TASK_START_NODE_REACH                                  = "4078";
  public final static String ADDRESS_NODE_MISMATCH                                  = "4079";
  public final static String NO_NETWORK_INTERFACE_INFO_ALL                          = "4080";
  /**
   * Reachability and connectivity use check, summary pass, summary fail triples: reach 4081 to
   * 4083, connectivity 4085 to 4087, interface 4088 to 4090 and subnet 4091 to 4093. The TCP
   * subnet triple at 4120 to 4122 has the same order.
   */
  public final static String CHECK_NODE_REACH                                       = "4081";
  public final static String SUMMARY_PASS_NODE_REACH                                = "4082";
  public final static String SUMMARY_FAIL_NODE_REACH                                = "4083";
  public final static String IP_UP_AND_VALID                                        = "4084";
  public final static String CHECK_NODE_CON                                         = "4085";
  public final static String SUMMARY_PASS_NODE_CON                                  = "4086";
  public final static String SUMMARY_FAIL_NODE_CON                                  = "4087";
  public final static String CHECK_NODE_CON_INTERFACE                               = "4088";
  public final static String SUMMARY_PASS_NODE_CON_INTERFACE                        = "4089";
  public final static String SUMMARY_FAIL_NODE_CON_INTERFACE                        = "4090";
  public final static String CHECK_NODE_CON_SUBNET                                  = "4091";
  public final static String SUMMARY_PASS_NODE_CON_SUBNET                           = "4092";
  public final static String SUMMARY_FAIL_NODE_CON_SUBNET                           = "4093";
  public final static String INTERFACE_INFO_FOR_NODE                                = "4094";
  public final static String NOT_REACHABLE_ANY_NODE                                 = "4095";
  public final static String NOT_REACHABLE_SOME_NODES                               = "4096";
  public final static String NODE_NOT_REACHABLE                                     = "4097";
  public final static String NO_USER_EQUIV_ON_NODE                                  = "4098";
  public final static String SUMMARY_TASK_SSA_SUCC                                  = "4099";
  public final static String SUMMARY_TASK_SSA_FAIL                                  = "4100";
  /**
   * 4101 to 4103 report that no interface qualifies, and 4104 and 4105 name the interfaces that
   * do, for VIP and private use. The private case has an extra same-name variant at 4103 with no
   * VIP counterpart.
   */
  public final static String NO_VIPOK_INTERFACES                                    = "4101";
  public final static String NO_PRIVATEOK_INTERFACES                                = "4102";
  public final static String NO_PRIVATEOK_SAMENAME_INTERFACES                       = "4103";
  public final static String INTERFACES_GOOD_FOR_VIP                                = "4104";
  public final static String INTERFACES_GOOD_FOR_PRIVATE                            = "4105";
  public final static String MORE_THAN_ONE_SUBNET_FOR_INTERFACE                     = "4106";
  /**
   * Source-node problems at 4107 and 4108 mirror the general node messages 4097 and 4098 and the
   * reference-node messages 4605 and 4606. The order is always not reachable first, then no user
   * equivalence.
   */
  public final static String SRCNODE_NOT_REACHABLE         	    		    		    = "4107";
  public final static String NO_USER_EQUIV_ON_SRCNODE         	    		    = "4108";
  
  /**
   * OLR at 4109 to 4114 and HA at 4115 to 4119 share a start, passed, failed, no-details,
   * check-setup shape. OLR has an extra no-install message at 4112 that HA lacks, so corresponding
   * IDs differ by 6 only up to FAILED.
   */
  public final static String TASK_OLR_START                                         = "4109";              
  public final static String TASK_OLR_INTEGRITY_PASSED                              = "4110";              
  public final static String TASK_OLR_INTEGRITY_FAILED                              = "4111";              
  public final static String TASK_NO_HA_INSTALL                                     = "4112"; 
  public final static String TASK_OLR_NO_OLR_INTEG_DETAILS                          = "4113";      
  public final static String TASK_OLR_CHECK_OLR_SETUP                               = "4114";              
  public final static String TASK_HA_START                                          = "4115";              
  public final static String TASK_HA_INTEGRITY_PASSED                               = "4116";              
  public final static String TASK_HA_INTEGRITY_FAILED                               = "4117";              
  public final static String TASK_HA_NO_HA_INTEG_DETAILS                            = "4118";      
  public final static String TASK_HA_CHECK_HA_SETUP                                 = "4119";   
  public final static String CHECK_TCP_CON_SUBNET                                          = "4120";
  public final static String SUMMARY_PASS_TCP_CON_SUBNET                                   = "4121";
  public final static String SUMMARY_FAIL_TCP_CON_SUBNET                                   = "4122";

  /**
   * The user ID inconsistency pair repeats the group ID pair from 4020 and 4021 and is used the
   * same way: one general message, then one listing the IDs per node.
   */
  public final static String TASK_ADMIN_INCONSISTENT_USER_ID              = "4123";
  public final static String TASK_ADMIN_USER_ID_ON_NODES                      = "4124";
  
  /**
   * The storage-type failure has its per-node form at 10037, far from this plain form. The two are
   * linked by name only.
   */
  public final static String TASK_SPACE_FAIL_STORAGE_TYPE      = "4125";  
  public final static String TASK_SPACE_FAIL_GLOBAL_SUBMIT    = "4126";   
  public final static String TASK_OLR_NO_OLR_LOCATION         = "4127";

  // message ID reserved for the users with same UID check
  public final static String TASK_USERS_SAME_UID_START          = "4131";
  /**
   * Same-UID checking runs from start 4131 to failed 4134, with its element and description at
   * 4137 and 4138 instead of in the 4400 and 4450 bands.
   */
  public final static String MULTIPLE_USERS_SAME_UID            = "4132";
  public final static String TASK_USERS_SAME_UID_PASSED         = "4133";
  public final static String TASK_USERS_SAME_UID_FAILED         = "4134";  

  public final static String TASK_ELEMENT_USERS_SAME_UID        = "4137";
  public final static String TASK_DESC_USERS_SAME_UID           = "4138";

  // message ID reserved for MediaSense task
  public final static String TASK_ELEMENT_MEDIASENSE = "4139";
  /**
   * Media sense runs from element 4139 to description 4149. Registry errors come in pairs whose
   * second member carries the WIN2K3 suffix: key 4145 and 4146, value 4147 and 4148.
   */
  public final static String TASK_MEDIA_SENSE_CHECK_START = "4140";
  public final static String TASK_MEDIA_SENSE_CHECK_PASSED = "4141";
  public final static String TASK_MEDIA_SENSE_CHECK_FAILED = "4142";
  public final static String IMPROPER_MEDIASENSE_SETTING = "4143";
  public final static String ERR_CHECK_MEDIASENSE = "4144";
  public final static String ERR_READ_MEDIASENSE_REGISTRY = "4145";
  public final static String ERR_READ_MEDIASENSE_REGISTRY_WIN2K3 = "4146";
  public final static String ERR_READ_MEDIASENSE_REGISTRY_VALUE = "4147";
  public final static String ERR_READ_MEDIASENSE_REGISTRY_VALUE_WIN2K3 = "4148";
  public final static String TASK_DESC_MEDIASENSE = "4149";  

  public final static String  TASK_SSA_NO_SHARED_STORAGE         = "4150";  
  public final static String  TASK_SHARED_STORAGE_DIFF_PERM   = "4151";
  public final static String  TASK_SHARED_STORAGE_PERM_ERR  = "4152";  
  
  /**
   * GET_FILE_INFO_FAILED at 4160 and FAIL_GET_FILE_INFO at 5323 are distinct keys with similar
   * names. A caller must pick by the constant it means, since a name search for "file info"
   * returns both.
   */
  public final static String GET_FILE_INFO_FAILED = "4160";
  /**
   * The OCR size check puts its start at 4163, after success 4161 and undetermined 4162. Not
   * sufficient is 4164 and failed 4165, so this group does not open with its start ID.
   */
  public final static String  OCR_SIZE_CHECK_SUCCESSFUL = "4161";
  public final static String  OCR_SIZE_COULD_NOT_BE_DETERMINED = "4162"; 
  public final static String  OCR_SIZE_CHECK_START = "4163";
  public final static String  OCR_SIZE_NOT_SUFFICIENT = "4164";
  public final static String  OCR_SIZE_CHECK_FAILED = "4165";
  /**
   * Sharedness uses start, successful, not-shared triples: OCR at 4166 to 4168 and mirror at 4169
   * to 4171. One shared failure at 4172 closes both.
   */
  public final static String  OCR_SHAREDNESS_CHECK_START = "4166";
  public final static String  OCR_SHAREDNESS_CHECK_SUCCESSFUL = "4167";
  public final static String  OCR_NOT_SHARED = "4168";
  public final static String  OCR_MIRROR_SHAREDNESS_CHECK_START = "4169";  
  public final static String  OCR_MIRROR_SHAREDNESS_CHECK_SUCCESSFUL = "4170";  
  public final static String  OCR_MIRROR_NOT_SHARED = "4171";
  public final static String  OCR_SHAREDNESS_CHECK_FAILED = "4172";
  /**
   * Config and file checks are uniform start, successful, failed triples: OCR config 4173 to 4175,
   * OCR file 4176 to 4178, mirror file 4179 to 4181, OLR config 4182 to 4184, OLR file 4185 to
   * 4187 and hosts file 4188 to 4190.
   */
  public final static String  OCR_CONFIG_CHECK_START = "4173";
  public final static String  OCR_CONFIG_CHECK_SUCCESSFUL = "4174";
  public final static String  OCR_CONFIG_CHECK_FAILED = "4175";
  public final static String  OCR_FILE_CHECK_START = "4176";
  public final static String  OCR_FILE_CHECK_SUCCESSFUL = "4177";
  public final static String  OCR_FILE_CHECK_FAILED = "4178";
  public final static String  OCR_MIRROR_FILE_CHECK_START = "4179";
  public final static String  OCR_MIRROR_FILE_CHECK_SUCCESSFUL = "4180";
  public final static String  OCR_MIRROR_FILE_CHECK_FAILED = "4181";
  public final static String  OLR_CONFIG_CHECK_START = "4182";
  public final static String  OLR_CONFIG_CHECK_SUCCESSFUL = "4183";
  public final static String  OLR_CONFIG_CHECK_FAILED = "4184";
  public final static String  OLR_FILE_CHECK_START = "4185"; 
  public final static String  OLR_FILE_CHECK_SUCCESSFUL = "4186";
  public final static String  OLR_FILE_CHECK_FAILED = "4187";
  public final static String  HOSTS_FILE_CHECK_START = "4188"; 
  public final static String  HOSTS_FILE_CHECK_SUCCESSFUL = "4189"; 
  public final static String  HOSTS_FILE_CHECK_FAILED = "4190"; 
  /**
   * Hosts file results beyond the triple are invalid entries (4191) and a check error (4192). An
   * error while checking has its own key, separate from a found failure.
   */
  public final static String HOSTS_FILE_INV_ENTRIES = "4191";
  public final static String HOSTS_FILE_CHECK_ERR = "4192";
  
  /**
   * ASM not running has a some-nodes form (4193) and an any-node form (4194). A separate set from
   * 5107 to 5110 covers the ASM run check with its own all and not-running forms.
   */
  public final static String ASM_NOT_RUNNING_ON_NODES = "4193";
  public final static String ASM_NOT_RUNNING_ON_ANY_NODE = "4194";
  public final static String OCR_LOCATION_DG_NOT_AVAILABLE = "4195";  
  public final static String OCR_LOCATION_DG_AVAILABLE = "4196";  
  /**
   * Logical-integrity warnings come as a parallel pair, OCR at 4197 and OLR at 4198, one number
   * apart.
   */
  public final static String OCR_LOGICAL_INTEGRITY_NOT_VERIFIED_WARNING = "4197";  
  public final static String OLR_LOGICAL_INTEGRITY_NOT_VERIFIED_WARNING = "4198";
  

  public final static String TASK_OCR_CSS_NO_SINGLE_INSTANCE                     = "4200";
  /**
   * OCR checks from 4200 pair a check ID with a result ID: version 4201 and 4202, same device 4203
   * and 4204, data integrity 4205 and 4206. The different-device outcome is at 4209, after the
   * overall pass and fail at 4207 and 4208.
   */
  public final static String TASK_OCR_CHECK_OCR_VERSION                     		= "4201";
  public final static String TASK_OCR_CORRECT_OCR_VERSION                           = "4202";
  public final static String TASK_OCR_CHECK_SAME_DEVICE                             = "4203";
  public final static String TASK_OCR_SAME_DEVICE                                   = "4204";
  public final static String TASK_OCR_CHECK_DATA_INTEGRITY                          = "4205";
  public final static String TASK_OCR_CORRECT_DATA_INTEGRITY                        = "4206";
  public final static String TASK_OCR_INTEGRITY_PASSED                              = "4207";
  public final static String TASK_OCR_INTEGRITY_FAILED                              = "4208";                  
  public final static String TASK_OCR_DIFFERENT_DEVICES                             = "4209";
  public final static String TASK_OCR_EXPECTED_OCR_VERSION                          = "4210";
  
  public final static String TASK_SSA_OCR_NOT_PARTITION                             = "4211";
  public final static String TASK_SSA_VDISK_NOT_PARTITION                           = "4212";
  public final static String TASK_OCR_DEV_FILE_WARNING                              = "4213";
  /**
   * CRS integrity has three outcomes, passed 4250, failed 4251 and warnings 4253, with checking
   * health at 4252 between them. Its start message is TASK_CRS_START at 4032.
   */
  public final static String TASK_CRS_INTEGRITY_PASSED                              = "4250";
  public final static String TASK_CRS_INTEGRITY_FAILED                              = "4251";
  public final static String TASK_CRS_CHECKING_CRS_HEALTH                           = "4252";
  public final static String TASK_CRS_INTEGRITY_WARNINGS                            = "4253";


  // message ID reserved for Administrative priv check task
  public final static String TASK_ADMIN_PASSED = "4300";
  public final static String TASK_ADMIN_FAILED         = "4301";                  
  /**
   * The _ANYTYPE triple 4302 to 4304 mirrors user in group at 4022 to 4024. The per-operation pass
   * and fail at 4305 and 4306 extend the overall 4300 and 4301.
   */
  public final static String TASK_ADMIN_CHECK_USER_IN_GROUP_ANYTYPE = "4302"; 
  public final static String TASK_ADMIN_PASS_USER_IN_GROUP_ANYTYPE = "4303";      
  public final static String TASK_ADMIN_FAIL_USER_IN_GROUP_ANYTYPE = "4304";    

  public final static String  TASK_ADMIN_PASSED_FOR_OPERATION = "4305"; 
  public final static String  TASK_ADMIN_FAILED_FOR_OPERATION  = "4306";    
  
  /**
   * Group ID checks run 4307 to 4313: effective GID, difference from primary, effective against
   * real GID, not in group, membership failure, and not primary or not secondary at 4312 and 4313.
   */
  public final static String  TASK_ADMIN_EFFECTIVE_GID = "4307"; 
  public final static String  TASK_ADMIN_DIF_FROM_PRIMARY_GID  = "4308";    
  public final static String  TASK_ADMIN_EGID_DIF_FROM_RGID  = "4309";    
  public final static String  TASK_ADMIN_USER_NOT_IN_GROUP  = "4310"; 
  public final static String TASK_ADMIN_USER_GROUP_MEMBERSHIP_CHK_FAILED = "4311";
  public final static String TASK_ADMIN_USER_GROUP_NOT_PRIMARY = "4312";
  public final static String TASK_ADMIN_USER_GROUP_NOT_SECONDARY = "4313";
  public final static String PRIMARY_NOT_VALID_ON_NT = "4314";
  
  /**
   * The root group check has start 4315, pass 4316 and fail 4317, plus a separate error key at
   * 4318 for a check that could not run rather than one that failed.
   */
  public final static String TASK_ROOT_GROUP_USER_CHECK = "4315";
  public final static String TASK_PASS_ROOT_GROUP_CHECK  = "4316";
  public final static String TASK_FAIL_ROOT_GROUP_CHECK= "4317";
  public final static String TASK_ERR_ROOT_GROUP_CHECK  = "4318";

  
  // message ID reserved for Resource Limits task 
  public final static String  TASK_HARD_LIMIT_START       = "4350";
  /**
   * Hard limits use start 4350, passed 4351 and failed 4352, and soft limits repeat the shape at
   * 4359 to 4361. In the improper pair 4353 and 4354 and the per-node pair 4355 and 4356 the soft
   * form is always first.
   */
  public final static String  TASK_HARD_LIMIT_PASSED      = "4351";
  public final static String  TASK_HARD_LIMIT_FAILED      = "4352";
  public final static String  TASK_SOFT_RESOURCE_LIMIT_IMPROPER = "4353";
  public final static String  TASK_HARD_RESOURCE_LIMIT_IMPROPER = "4354";
  public final static String  TASK_SOFT_RESOURCE_LIM_CHK_FAILED_ON_NODE = "4355";
  public final static String TASK_HARD_RESOURCE_LIM_CHK_FAILED_ON_NODE = "4356";
   /**
    * 4357 and 4358 name two specific limits and are independent of the hard and soft split. The
    * same ID is used whichever limit type is being checked.
    */
   public final static String TASK_LIMIT_MAX_FILE_DESC = "4357";
   public final static String  TASK_LIMIT_MAX_USER_PROC = "4358";      
  public final static String  TASK_SOFT_LIMIT_START       = "4359";
  public final static String  TASK_SOFT_LIMIT_PASSED      = "4360";
  public final static String  TASK_SOFT_LIMIT_FAILED      = "4361";   
  
  /**
   * Pin node puts passed 4362 and failed 4363 before its start 4364, the reverse of the usual
   * start-first order.
   */
  public final static String  TASK_PIN_NODE_PASSED = "4362";
  public final static String  TASK_PIN_NODE_FAILED = "4363";
  public final static String  TASK_START_PIN_NODE_CHECK = "4364";

  /**
   * Several tasks use plain start, passed, failed triples: software 4375 to 4377, OS version
   * compatibility 4380 to 4382, ASM device 4385 to 4387, USM 4388 to 4390 and ASM integrity 4391
   * to 4393.
   */
  public final static String TASK_SOFTWARE_START = "4375"; 
  public final static String  TASK_SOFTWARE_PASSED = "4376";
  public final static String  TASK_SOFTWARE_FAILED = "4377"; 
  public final static String TASK_OSVERCOMPAT_STARTED = "4380";
  public final static String TASK_OSVERCOMPAT_PASSED = "4381";
  public final static String TASK_OSVERCOMPAT_FAILED = "4382";

  public final static String  TASK_ASMDEVCHK_STARTED = "4385";  
  public final static String  TASK_ASMDEVCHK_PASSED = "4386"; 
  public final static String  TASK_ASMDEVCHK_FAILED = "4387"; 

  public final static String  TASK_USM_INTEGRITY_STARTED = "4388";
  public final static String  TASK_USM_INTEGRITY_PASSED = "4389";
  public final static String  TASK_USM_INTEGRITY_FAILED = "4390";
  public final static String  TASK_ASM_INTEGRITY_STARTED = "4391";
  public final static String  TASK_ASM_INTEGRITY_PASSED = "4392";
  public final static String  TASK_ASM_INTEGRITY_FAILED = "4393";
  
  // message ID reserved for Generic Task labels/descriptions
  public final static String  TASK_ELEMENT_SPACE_AVAIL                               = "4400";
  /**
   * Element labels 4400 to 4449 and descriptions 4450 to 4499 line up at an offset of 50 only at
   * the start. Node reachability is 4401 and 4451, and every pair up to group membership (4410 and
   * 4460) follows the same rule.
   */
  public final static String  TASK_ELEMENT_NODE_REACHABILITY                         = "4401";
  public final static String  TASK_ELEMENT_NODE_CONNECTIVITY                         = "4402";
  public final static String  TASK_ELEMENT_ARCHITECTURE                              = "4403";
  public final static String  TASK_ELEMENT_AVAIL_MEMORY                              = "4404";
  public final static String  TASK_ELEMENT_CONTAINER_KERNEL_PARAMS                   = "4405";
  public final static String  TASK_ELEMENT_CONTAINER_OS_PATCHES                      = "4406";
  public final static String  TASK_ELEMENT_CONTAINER_PACKAGES                        = "4407";
  public final static String  TASK_ELEMENT_FREE_SPACE                                = "4408";
  public final static String  TASK_ELEMENT_GROUP_EXISTENCE                           = "4409";
  public final static String  TASK_ELEMENT_GROUP_MEMBERSHIP                          = "4410";
  /**
   * From here the offset is 51, because the description band gains DESC_GROUP_MEMBERSHIP_PRIMARY
   * at 4461 with no element partner. So kernel parameter is 4411 against 4462. Pair by name
   * suffix, not arithmetic.
   */
  public final static String  TASK_ELEMENT_KERNEL_PARAM                              = "4411";
  public final static String  TASK_ELEMENT_KERNEL_VER                                = "4412";
  public final static String  TASK_ELEMENT_OS_PATCH                                  = "4413";
  public final static String  TASK_ELEMENT_OS_VERSION                                = "4414";
  public final static String  TASK_ELEMENT_PACKAGE                                   = "4415";
  public final static String  TASK_ELEMENT_PHYSICAL_MEMORY                           = "4416";
  public final static String  TASK_ELEMENT_PROCESS_ALIVE                             = "4417";
  public final static String  TASK_ELEMENT_RUN_LEVEL                                 = "4418";
  /**
   * Hard limits as an element is 4419, but at 4419 + 51 = 4470 the description band has
   * DESC_SHELL_LIMITS. The hard and soft descriptions are at 4489 and 4490, and the soft limits
   * element at 4443.
   */
  public final static String  TASK_ELEMENT_HARD_LIMITS                               = "4419";
  public final static String  TASK_ELEMENT_SWAP_SIZE                                 = "4420";
  public final static String  TASK_ELEMENT_USER_EXISTENCE                            = "4421";
  public final static String  TASK_ELEMENT_CFS_INTEGRITY                             = "4422";
  public final static String  TASK_ELEMENT_CRS_INTEGRITY                             = "4423";
  public final static String  TASK_ELEMENT_OCR_INTEGRITY                             = "4424";
  public final static String  TASK_ELEMENT_NODEAPP                                   = "4425";
  public final static String  TASK_ELEMENT_SHARED_STORAGE_ACCESS                     = "4426";
  public final static String  TASK_ELEMENT_SHARED_STORAGE_DISCOVERY                  = "4427";
  public final static String  TASK_ELEMENT_ADMIN_PRIV                                = "4428";
  public final static String  TASK_ELEMENT_USER_EQUIV                                = "4429";
  public final static String  TASK_ELEMENT_CLUSTER_INTEGRITY                         = "4430";
  public final static String  TASK_ELEMENT_CLUSTER_MGR_INTEGRITY                     = "4431";  
  public final static String  TASK_ELEMENT_DAEMON_LIVELINESS                         = "4432";   
  public final static String  TASK_ELEMENT_PEER_COMPATBILITY                         = "4433";
  public final static String  TASK_ELEMENT_PORT_AVAILABILITY                         = "4434";
  public final static String  TASK_ELEMENT_SYSTEM_REQUIREMENTS                       = "4435";
  public final static String  TASK_ELEMENT_OLR_INTEGRITY                              = "4436";  
  public final static String  TASK_ELEMENT_HA_INTEGRITY                               = "4437"; 
  /**
   * Container free space is element 4438 and description 4491, offset 53. NODEADD through
   * OSVERCOMPAT (4439 to 4442) pair with 4492 to 4495 at the same offset.
   */
  public final static String  TASK_ELEMENT_CONTAINER_FREE_SPACE                      = "4438";
  public final static String TASK_ELEMENT_NODEADD                                    = "4439";
  public final static String TASK_ELEMENT_NODEDEL                                    = "4440";
  public final static String TASK_ELEMENT_SOFTWARE                                   = "4441";
  public final static String TASK_ELEMENT_OSVERCOMPAT                                = "4442";
  public final static String TASK_ELEMENT_SOFT_LIMITS                                = "4443";  
  /**
   * ASM device checks are 4444 and 4496, offset 52. Soft limits (4443) pairs with 4490, which lies
   * below the descriptions for the elements before it.
   */
  public final static String TASK_ELEMENT_ASM_DEVICE_CHECKS                          = "4444";
  /**
   * GNS and GPNP have elements here at 4445 and 4446, but their descriptions are at 5200 and 5201
   * in the GNS band, outside the 4450 to 4499 range.
   */
  public final static String TASK_ELEMENT_GNS_INTEGRITY                              = "4445";
  public final static String TASK_ELEMENT_GPNP_INTEGRITY                             = "4446";
  /**
   * The last three elements, 4447 to 4449, return to an offset of 50 with descriptions 4497 to
   * 4499. USMDRIVERCHECCK is spelled the same in both names, so the pair still matches by suffix.
   */
  public final static String TASK_ELEMENT_USM_INTEGRITY                             = "4447";
  public final static String TASK_ELEMENT_USMDRIVERCHECCK                           = "4448";
  public final static String TASK_ELEMENT_USM_UDEV_CHECKS                    = "4449";
  public final static String TASK_DESC_SPACE_AVAIL                                   = "4450"; 
  public final static String TASK_DESC_NODE_REACHABILITY                             = "4451"; 
  public final static String TASK_DESC_NODE_CONNECTIVITY                             = "4452"; 
  public final static String TASK_DESC_ARCHITECTURE                                  = "4453"; 
  public final static String TASK_DESC_AVAIL_MEMORY                                  = "4454"; 
  public final static String TASK_DESC_CONTAINER_KERNEL_PARAMS                       = "4455"; 
  public final static String TASK_DESC_CONTAINER_OS_PATCHES                          = "4456"; 
  public final static String TASK_DESC_CONTAINER_PACKAGES                            = "4457"; 
  public final static String TASK_DESC_FREE_SPACE                                    = "4458"; 
  public final static String TASK_DESC_GROUP_EXISTENCE                               = "4459"; 
  public final static String TASK_DESC_GROUP_MEMBERSHIP                              = "4460"; 
  /**
   * This description has no element of its own. Membership is a single element at 4410, with the
   * general and primary descriptions at 4460 and 4461.
   */
  public final static String TASK_DESC_GROUP_MEMBERSHIP_PRIMARY                      = "4461"; 
  public final static String TASK_DESC_KERNEL_PARAM                                  = "4462"; 
  public final static String TASK_DESC_KERNEL_VER                                    = "4463"; 
  public final static String TASK_DESC_OS_PATCH                                      = "4464"; 
  public final static String TASK_DESC_OS_VERSION                                    = "4465"; 
  public final static String TASK_DESC_PACKAGE                                       = "4466"; 
  public final static String TASK_DESC_PHYSICAL_MEMORY                               = "4467"; 
  public final static String TASK_DESC_PROCESS_ALIVE                                 = "4468"; 
  public final static String TASK_DESC_RUN_LEVEL                                     = "4469"; 
  public final static String TASK_DESC_SHELL_LIMITS                                  = "4470"; 
  public final static String TASK_DESC_SWAP_SIZE                                     = "4471"; 
  public final static String TASK_DESC_USER_EXISTENCE                                = "4472"; 
  public final static String TASK_DESC_CFS_INTEGRITY                                 = "4473"; 
  public final static String TASK_DESC_CRS_INTEGRITY                                 = "4474"; 
  public final static String TASK_DESC_OCR_INTEGRITY                                 = "4475"; 
  public final static String TASK_DESC_NODEAPP                                       = "4476"; 
  public final static String TASK_DESC_SHARED_STORAGE_ACCESS                         = "4477"; 
  public final static String TASK_DESC_SHARED_STORAGE_DISCOVERY                      = "4478"; 
  public final static String TASK_DESC_ADMIN_PRIV                                    = "4479"; 
  public final static String TASK_DESC_USER_EQUIV                                    = "4480"; 
  public final static String TASK_DESC_CLUSTER_INTEGRITY                             = "4481";        
  public final static String TASK_DESC_CLUSTER_MGR_INTEGRITY                         = "4482";    
  public final static String TASK_DESC_DAEMON_LIVELINESS                             = "4483";  
  public final static String TASK_DESC_PEER_COMPATBILITY                             = "4484";     
  public final static String TASK_DESC_PORT_AVAILABILITY                             = "4485";     
  public final static String TASK_DESC_SYSTEM_REQUIREMENTS                           = "4486";   
  public final static String TASK_DESC_OLR_INTEGRITY                                 = "4487";   
  public final static String TASK_DESC_HA_INTEGRITY                                  = "4488"; 
  public final static String TASK_DESC_HARD_LIMITS                                   = "4489"; 
  public final static String TASK_DESC_SOFT_LIMITS                                   = "4490"; 
  public final static String TASK_DESC_CONTAINER_FREE_SPACE                          = "4491";
  public final static String TASK_DESC_NODEADD                                       = "4492";
  public final static String TASK_DESC_NODEDEL                                       = "4493";
  public final static String TASK_DESC_SOFTWARE                                      = "4494";
  public final static String TASK_DESC_OSVERCOMPAT                                   = "4495";
  public final static String TASK_DESC_ASM_DEVICE_CHECKS                             = "4496";
  public final static String TASK_DESC_USM_INTEGRITY            = "4497";
  public final static String TASK_DESC_USMDRIVERCHECCK          = "4498";
  public final static String TASK_DESC_USM_UDEV_CHECKS           = "4499";
  



  // message ID reserved for CFSSetup
  public final static String TASK_START_CFS                               = "4500";
  /**
   * The CFS band uses check, matched or passed, failed triples: cluster name 4501 to 4503 and
   * service 4504 to 4506. Cluster name also has set-to (4507) and an all-nodes failure (4508).
   */
  public final static String TASK_CFS_CHECKING_CLUNAME                    = "4501";
  public final static String TASK_CFS_CLUNAME_MATCHED                     = "4502";
  public final static String TASK_CFS_CLUNAME_FAILED                      = "4503";
  public final static String TASK_CFS_CHECKING_SERVICE                    = "4504"; 
  public final static String TASK_CFS_CHECKING_SERVICE_PASSED             = "4505";
  public final static String TASK_CFS_CHECKING_SERVICE_FAILED             = "4506";
  public final static String TASK_CFS_CLUNAME_SET_TO                      = "4507";
  public final static String TASK_CFS_CLUNAME_ALL_FAIL                    = "4508"; 
  /**
   * Driver checks run 4509 to 4515: available drives, exists on all or not on all (4510, 4511),
   * version check with matched and mismatched (4512 to 4514) and driver exists (4515).
   */
  public final static String TASK_CFS_CHECKING_AVAILABLE_DRIVES           = "4509";
  public final static String TASK_CFS_DRIVER_EXIST_ON_ALL_NODES           = "4510";
  public final static String TASK_CFS_DRIVER_NOT_ON_ALL_NODES             = "4511";
  public final static String TASK_CFS_CHECKING_DRIVER_VERSION             = "4512";
  public final static String TASK_CFS_DRIVER_VERSION_MATCHED              = "4513";
  public final static String TASK_CFS_DRIVER_VERSION_MISMATCHED           = "4514";
  public final static String TASK_CFS_CHECKING_DRIVER_EXISTS              = "4515";
  /**
   * Linux checks form triples: config existence 4516 to 4519, unique GUIDs 4520 to 4523 and
   * runlevel 4524 to 4526. Their per-node forms follow from 4527, for config not on node and
   * failed on node, a duplicate GUID and an incorrect runlevel.
   */
  public final static String TASK_CFS_LNX_CHK_CONF_EXISTS                 = "4516";
  public final static String TASK_CFS_LNX_CONF_EXIST_ON_ALL_NODES         = "4517";  
  public final static String TASK_CFS_LNX_CONF_NOT_ON_ALL_NODES           = "4518";  
  public final static String TASK_CFS_LNX_CHK_CONF_FAILED                 = "4519";   
  public final static String TASK_CFS_LNX_CHK_UNQ_GUIDS                   = "4520";
  public final static String TASK_CFS_LNX_UNQ_GUIDS                       = "4521";
  public final static String TASK_CFS_LNX_NODES_WITH_SAME_GUID            = "4522";
  public final static String TASK_CFS_LNX_GUID_FAILED                     = "4523";
  public final static String TASK_CFS_LNX_CHK_RLVL                        = "4524";
  public final static String TASK_CFS_LNX_RLVL_PASSED                     = "4525";
  public final static String TASK_CFS_LNX_RLVL_FAILED                     = "4526";
  public final static String TASK_CFS_LNX_CONF_NOT_ON_NODE         = "4527";  
  public final static String TASK_CFS_LNX_CHK_CONF_FAILED_NODE         = "4528";   
  public final static String TASK_CFS_LNX_NODE_WITH_DUP_GUID                   = "4529";
  public final static String TASK_CFS_LNX_RLVL_INCORRECT_NODE            = "4530"; 

  /**
   * The per-node forms continue with config check failed (4531), GUID check failed (4532) and
   * driver not on node (4533). The last of these pairs with the not-on-all-nodes message at 4511.
   */
  public final static String TASK_CFS_LNX_CNFG_CHECK_FAILED_NODE             = "4531";
  public final static String TASK_CFS_LNX_CHK_UNQ_GUIDS_NODE_FAILED                = "4532";
  public final static String TASK_CFS_DRIVER_NOT_ON_NODE                          = "4533";
  /**
   * 4534 is a description in the CFS range. Its name ties it to node connectivity, whose main
   * description is at 4452.
   */
  public final static String TASK_DESC_NODE_CONNECTIVITY_SUB                      = "4534";
  

  // message ID reserved for NodeApp setup
  public final static String TASK_START_NODEAPP                           = "4550";
  /**
   * NodeApp runs from start 4550 to the resource messages at 4557. Missing resources split into
   * all nodes 4552, general 4553 and per node 4554, while the resource states of not existing,
   * failed check and offline are per node only.
   */
  public final static String TASK_NODEAPP_CHECKING_APP_TEMPLATE           = "4551";
  public final static String TASK_NODEAPP_NO_RESOURCE_ALL_NODES           = "4552";
  public final static String TASK_NODEAPP_NO_RESOURCE                     = "4553";
  public final static String TASK_NODEAPP_NO_RESOURCE_NODE                       = "4554";
  public final static String TASK_NODEAPP_RESOURCE_NOTEXIST_NODE          = "4555";
  public final static String TASK_NODEAPP_RESOURCE_CHECK_NODE_FAILED     = "4556";
  public final static String TASK_NODEAPP_RESOURCE_OFFLINE_NODE          = "4557";
  /**
   * Element and description pairs fill 4558 to 4565: root group 4558 and 4559, hosts file 4560 and
   * 4561, pin node 4562 and 4563. Umask reverses the order, description 4564 before element 4565.
   */
  public final static String TASK_ELEMENT_ROOT_GROUP = "4558";
  public final static String TASK_DESC_ROOT_GROUP = "4559";
  public final static String TASK_ELEMENT_HOSTS_FILE = "4560";
  public final static String TASK_DESC_HOSTS_FILE = "4561";
  
  public final static String TASK_ELEMENT_PIN_NODE = "4562";  
  public final static String TASK_DESC_PIN_NODE = "4563"; 
  public final static String TASK_DESC_UMASK    = "4564"; 
  public final static String TASK_ELEMENT_UMASK    = "4565"; 
  
  /**
   * Node application subchecks use checking, failed, success triples in VIP, network, GSD, ONS
   * order from 4566 to 4577. The offline messages at 4581 to 4584 use a different order, VIP, GSD,
   * network, ONS.
   */
  public final static String TASK_NODEAPP_CHECKING_VIP                    = "4566";
  public final static String TASK_NODEAPP_VIP_CHECK_FAILED                = "4567";
  public final static String TASK_NODEAPP_VIP_CHECK_SUCCESS               = "4568";
  public final static String TASK_NODEAPP_CHECKING_NETWORK                = "4569";
  public final static String TASK_NODEAPP_NETWORK_CHECK_FAILED            = "4570";
  public final static String TASK_NODEAPP_NETWORK_CHECK_SUCCESS           = "4571";
  public final static String TASK_NODEAPP_CHECKING_GSD                    = "4572";
  public final static String TASK_NODEAPP_GSD_CHECK_FAILED                = "4573";
  public final static String TASK_NODEAPP_GSD_CHECK_SUCCESS               = "4574";
  public final static String TASK_NODEAPP_CHECKING_ONS                    = "4575";
  public final static String TASK_NODEAPP_ONS_CHECK_FAILED                = "4576";
  public final static String TASK_NODEAPP_ONS_CHECK_SUCCESS               = "4577";
  /**
   * The three generic node application failures, no clusterware 4578, output parse error 4579 and
   * no node application 4580, sit between the subcheck triples and the offline messages.
   */
  public final static String TASK_NODEAPP_NO_CLUSTERWARE                  = "4578";
  public final static String TASK_NODEAPP_OUTPUT_PARSE_ERROR             = "4579";   
  public final static String TASK_NODEAPP_NO_NODEAPP                             = "4580";
  public final static String TASK_NODEAPP_VIP_OFFLINE                     = "4581";
  public final static String TASK_NODEAPP_GSD_OFFLINE                     = "4582";
  public final static String TASK_NODEAPP_NETWORK_OFFLINE                 = "4583";
  public final static String TASK_NODEAPP_ONS_OFFLINE                     = "4584";


  // message ID reserved for Peer
    public final static String TASK_START_PEER                      = "4600";
    /**
     * Peer comparison runs start 4600, no checks 4601, reference against reference 4602, passed
     * 4603, failed 4604, then node problems and no-data at 4605 to 4607 and stopped at 4608. The
     * system requirements band at 4700 ends the same way.
     */
    public final static String TASK_PEER_NO_CHECKS                  = "4601";
    public final static String TASK_PEER_REFNODE_VS_REFNODE   = "4602";
    public final static String TASK_PEER_PASSED               = "4603";
    public final static String TASK_PEER_FAILED               = "4604";
    public final static String REFNODE_NOT_REACHABLE              = "4605";
    public final static String NO_USER_EQUIV_ON_REFNODE          = "4606";
    public final static String TASK_PEER_NO_REF_DATA               = "4607";
    public final static String TASK_PEER_STOPPED               = "4608";
    
    // message ID reserved for getNetPorts
    public final static String TASK_START_PORT       = "4650";
    /**
     * Port checking starts at 4650 and continues with passed at 4653 and failed at 4654.
     */
    public final static String TASK_PORT_PASSED      = "4653";
    public final static String TASK_PORT_FAILED          = "4654";
    
    /**
     * The name service band has start, passed, failed at 4655 to 4657, a header at 4658, DNS and
     * NIS entries at 4659 and 4660, and nsswitch messages at 4661 and 4663. It ends with cluster
     * config at 4664.
     */
    public final static String TASK_NAME_SERVICE_CHECK_START = "4655";
    public final static String TASK_NAME_SERVICE_CHECK_PASSED = "4656";
    public final static String TASK_NAME_SERVICE_CHECK_FAILED = "4657";
    public final static String HDR_SCAN_NAME = "4658";
    public final static String TASK_NAME_SERVICE_DNS_ENTRY = "4659";
    public final static String TASK_NAME_SERVICE_NIS_ENTRY = "4660";
    public final static String TASK_NAME_SERVICE_NSSWITCH_ERR = "4661";
    public final static String TASK_NAME_SERVICE_NSSWITCH_CONFIG = "4663";
    public final static String TASK_NAME_SERVICE_CLUSTER_CONFIG = "4664";

    
    
    // message ID reserved for system requirements
    public final static String TASK_START_SYS       = "4700";
    /**
     * System requirements run 4700 to 4707. Like the peer band, they end with no reference data
     * (4706) and stopped (4707), but start 4700 has three no-input messages (product, checks,
     * config data) before passed 4704.
     */
    public final static String TASK_SYS_NO_PRODUCT = "4701";
    public final static String TASK_SYS_NO_CHECKS   = "4702";
    public final static String TASK_SYS_NO_CONFIGDATA = "4703";
    public final static String TASK_SYS_PASSED      = "4704";
    public final static String TASK_SYS_FAILED          = "4705";
    public final static String TASK_SYS_NO_REF_DATA = "4706";
    public final static String TASK_SYS_STOPPED          = "4707";
    
    // message ID reserved for ClusterIntegrity
    public final static String TASK_START_CLU              = "4750";
    /**
     * Cluster integrity runs 4750 to 4761. Partition wording has normal single, single, multiple
     * and numbered forms at 4754 to 4757, plus no partition at 4760 and fragmented at 4761.
     */
    public final static String TASK_CLU_PASSED             = "4751";
    public final static String TASK_CLU_FAILED             = "4752";
    public final static String TASK_CLU_FAILED_DETAIL  = "4753";
    public final static String TASK_CLU_NORMAL_1_PART = "4754";
    public final static String TASK_CLU_1_PART         = "4755";
    public final static String TASK_CLU_N_PART         = "4756";
    public final static String TASK_CLU_PARTITION_X  = "4757";
    /**
     * The lsnodes pair separates a command that did not run on a node (4758) from one that ran and
     * failed (4759).
     */
    public final static String TASK_CLU_LSNODES_NOT_RUN_NODE = "4758";
    public final static String TASK_CLU_LSNODES_FAILED_NODE     = "4759";
    public final static String TASK_CLU_NO_PARTITION_FOUND = "4760";
    public final static String TASK_CLU_FRAGMENTED = "4761";
    
    
    // message ID reserved for ClusterMgrIntegrity
    public final static String TASK_START_CLUMGR              = "4800";
    /**
     * The cluster manager band checks two daemons, each with a check ID and a per-node down ID:
     * CSS at 4801 and 4804, OHASD at 4806 and 4807. Passed, failed and invalid data sit in
     * between.
     */
    public final static String TASK_CLUMGR_CHECKING_CSS    = "4801";
    public final static String TASK_CLUMGR_PASSED             = "4802";
    public final static String TASK_CLUMGR_FAILED             = "4803";
    public final static String TASK_CLUMGR_CSSD_DOWN_NODE = "4804";
    public final static String TASK_CLUMGR_INVALID_DATA = "4805";
    public final static String TASK_CLUMGR_CHECKING_OHASD = "4806";
    public final static String TASK_CLUMGR_OHASD_DOWN_NODE = "4807";


    // message ID reserved for NodeAddition
    public final static String TASK_START_NODEADD       = "4850";
    /**
     * Node addition and deletion interleave: start add 4850, start delete 4851, then add passed,
     * failed, warn (4852 to 4854) and delete passed, failed, warn (4855 to 4857).
     */
    public final static String TASK_START_NODEDEL       = "4851";
    public final static String TASK_NODEADD_PASSED      = "4852";
    public final static String TASK_NODEADD_FAILED      = "4853";
    public final static String TASK_NODEADD_WARN        = "4854";
    public final static String TASK_NODEDEL_PASSED      = "4855";
    public final static String TASK_NODEDEL_FAILED      = "4856";
    public final static String TASK_NODEDEL_WARN        = "4857";
    public final static String TASK_NODEADD_VIP_WARN     = "4858";
    /**
     * Location sharing for node addition runs 4859 to 4866: not shared, ensure shared, share
     * start, check, pass, and failures for path 4864 and device 4866. Already added is at 4865.
     */
    public final static String TASK_NODEADD_LOC_NOT_SHARED = "4859";    
    public final static String TASK_NODEADD_INSURE_LOC_SHARED = "4860";
    public final static String TASK_NODEADD_SHARE_START = "4861";
    public final static String TASK_NODEADD_CHECK_LOC = "4862";
    public final static String TASK_NODEADD_PASS_LOC  = "4863";    
    public final static String TASK_NODEADD_FAIL_PATHLOC = "4864";        
    public final static String TASK_NODEADD_ALREADY_ADD = "4865";    
    public final static String TASK_NODEADD_FAIL_DEVLOC = "4866";       
    /**
     * Already removed at 4867 mirrors already added at 4865. A related node deletion message on
     * inventory is at 10002.
     */
    public final static String TASK_NODEDEL_ALREADY_REMOVED = "4867";  
    public final static String TASK_NODEDEL_VIP_FOUND = "4868";
    public final static String TASK_NODEADD_FAIL_OCRLOC = "4869";
    public final static String TASK_NODEADD_NO_PEER       =   "4870";     
    public final static String TASK_NODEADD_PASS_PATH       =   "4870";    
    public final static String TASK_NODEADD_CHECK_CRSHOME       =   "4871";     


    public final static String TASK_NODEADD_CHECK_OCRLOC       =   "4872";
    public final static String TASK_NODEADD_CHECK_SHARED_STORAGE       =   "4872";



  // message ID reserved for Generic Task Messages (Pre and Post)
  public static final String NO_ORCL_HOME = "4900";
  /**
   * Generic messages pair a plain form with an _ON_NODES form: Oracle home 4900 and 4901, CRS home
   * 4902 and 4903. Timeout has four forms combining a limit with on-nodes, 4904 to 4907.
   */
  public static final String NO_ORCL_HOME_ON_NODES = "4901";
  public static final String NO_CRS_HOME = "4902";
  public static final String NO_CRS_HOME_ON_NODES = "4903";
  public final static String   OPERATION_TIMEOUT                          = "4904";
  public final static String   OPERATION_TIMEOUT_ON_NODES           = "4905";
  public final static String   OPERATION_TIMEOUT_WITH_LIMIT    = "4906";
  public final static String   OPERATION_TIMEOUT_WITH_LIMIT_ON_NODES    = "4907";
  public final static String   NODE_IN_CLUSTER    = "4908";
  public final static String   NO_CLUSTER_NODES    = "4909";


  //message ID reserved for OS version compatibility check
  public final static String  TASK_ERR_CHECK_OS_VERSION_COMPAT            = "4950";
  /**
   * OS version compatibility failures run from 4950 to 4960. Its start, pass and fail are at 4380
   * to 4382, its element at 4442 and its description at 4495.
   */
  public final static String  TASK_OSVERCOMPAT_UNSUPPORTED_OS_VERSION      = "4954";
  public final static String  TASK_OSVERCOMPAT_XMLPROC_ERR                 = "4956";
  public final static String  TASK_OSVERCOMPAT_NO_MATCH_RELEASE            = "4957";
  public final static String  TASK_OSVERCOMPAT_NO_RELEASES_FOUND           = "4958";
  public final static String  TASK_OSVERCOMPAT_XML_NOT_WELL_FORMED         = "4959";
  public final static String  TASK_OSVERCOMPAT_ERR_XML_FILE_PATH           = "4960";

    // message ID reserved for SoftwareTask
    public final static String  TASK_SOFT_CONF_ERR                           = "5000";
    /**
     * Software check failures run 5000 to 5013. Owner, group and permission each have an
     * across-nodes form and a config-mismatch-on-node form: owner 5004 and 5005, group 5006 and
     * 5007, permission 5008 and 5009.
     */
    public final static String  TASK_SOFT_CONF_COPY_ERR                      = "5001";
    public final static String TASK_SOFT_EXECTASK_GET_FILE_INFO_NODE_ERR   = "5002";
    public final static String   TASK_SOFT_FILE_ERR_NODE                    = "5003";
    public final static String   TASK_SOFT_FL_OWNR_INCNSSTNT_ACCRSS_NODES    = "5004";
    public final static String   TASK_SOFT_FL_OWNR_INCONSSTNT_W_CNFG_NODE   = "5005";
     public final static String   TASK_SOFT_FL_GRP_INCNSSTNT_ACCRSS_NODES    = "5006";
    public final static String   TASK_SOFT_FL_GRP_INCONSSTNT_W_CNFG_NODE   = "5007";
    public final static String   TASK_SOFT_FL_PERM_INCNSSTNT_ACCRSS_NODES       = "5008";
    public final static String   TASK_SOFT_FL_PERM_INCONSSTNT_W_CNFG_NODE     = "5009";
     public final static String   TASK_SOFT_EXECTASK_GETFILEINFO_ERR_ON_SOME_NODES   = "5010";   
    /**
     * Attribute mismatches come across nodes (5011) or against the reference (5012), and 5013
     * covers more failed files. A total-files count lives at 9602.
     */
    public final static String TASK_SOFT_ATTRIBUTES_MISMATCHED_ACRSS_NODES  = "5011";
    public final static String TASK_SOFT_ATTRIBUTES_MISMATCHED_REFERENCE = "5012";
    public final static String TASK_SOFT_MORE_FAILED_FILES = "5013";
    
    // message ID reserved for SCAN
    
    public final static String TASK_SCAN_START = "5050";
    /**
     * SCAN starts at 5050, followed by setup check 5052, no VIPs 5053 and failed 5054. Passed at
     * 5058 and warn at 5064 come after the listener and VIP messages.
     */
    public final static String TASK_SCAN_CHECK_SETUP = "5052";
    public final static String TASK_SCAN_NO_VIPS = "5053";
    public final static String TASK_SCAN_FAILED = "5054";
    /**
     * Not-running states have separate keys for the listener (5056), the VIP (5061) and both
     * (5062), so a caller picks the key by which components are down.
     */
    public final static String TASK_SCAN_LSNR_NOTRUN = "5056";
    public final static String TASK_SCAN_LSNR_PORT = "5057";
    public final static String TASK_SCAN_PASSED = "5058";
    public final static String TASK_SCAN_ERROR = "5059";
    public final static String TASK_SCAN_LSNR_ERROR = "5060";
    public final static String TASK_SCAN_VIP_NOTRUN = "5061";
    public final static String TASK_SCAN_BOTH_NOTRUN = "5062";
    public final static String TASK_SCAN_WARN = "5064";
    public final static String TASK_SCAN_VIPS_BUNCHED = "5065";
    /**
     * SCAN TCP connectivity puts failed (5067) before success (5068). The node TCP triple at 4120
     * to 4122 puts pass first.
     */
    public final static String TASK_SCAN_TCP_CONNECTIVITY = "5066";
    public final static String TASK_SCAN_TCP_CONNECTIVTY_FAILED = "5067";
    public final static String TASK_SCAN_TCP_CONNECTIVITY_SUCCESS = "5068";
    
    // message ID reserved for ASMDEVCHK
    public final static String TASK_ASMDEVCHK_EMPTY=  "5100";
    /**
     * The ASM device band runs 5100 to 5103, then the ASM run check from 5107 to 5110 with all
     * running, all not running and some nodes, then disk group check, error, found and not found
     * from 5111 to 5114.
     */
    public final static String TASK_ASMDEVCHK_SHAREDNESS = "5101";
    public final static String TASK_ASMDEVCHK_SIZES = "5102";
    public final static String TASK_ASMDEVCHK_PERMISSIONS = "5103";
    public final static String TASK_ASM_START_RUNCHECK = "5107";
    public final static String TASK_ASM_ALL_RUNNING = "5108";
    public final static String TASK_ASM_ALL_NOT_RUNNING = "5109";
    public final static String TASK_ASM_NOT_RUNNING_NODES = "5110";
    public final static String TASK_ASMDG_START_DGCHECK = "5111";
    public final static String TASK_ASMDG_ERROR_DISKGROUPS = "5112";
    public final static String TASK_ASMDG_DGFOUND = "5113";
    public final static String TASK_ASMDG_NODGFOUND = "5114";
    /**
     * Owner, group, permissions and size each use four IDs in check, passed, inconsistent, failed
     * order: 5115 to 5118, 5119 to 5122, 5123 to 5126 and 5127 to 5130. Owner, group and
     * permissions also have _INCONSISTENT_REF forms at 9991 to 9993; size has none.
     */
    public final static String TASK_ASMDEVCHK_OWNER = "5115";
    public final static String TASK_ASMDEVCHK_OWNER_PASSED = "5116";
    public final static String TASK_ASMDEVCHK_OWNER_INCONSISTENT = "5117";
    public final static String TASK_ASMDEVCHK_OWNER_FAILED  = "5118";
    public final static String TASK_ASMDEVCHK_GROUP  = "5119";
    public final static String TASK_ASMDEVCHK_GROUP_PASSED  = "5120";
    public final static String TASK_ASMDEVCHK_GROUP_INCONSISTENT  = "5121";
    public final static String TASK_ASMDEVCHK_GROUP_FAILED  = "5122";
    public final static String TASK_ASMDEVCHK_PERMS  = "5123";
    public final static String TASK_ASMDEVCHK_PERMS_PASSED  = "5124";
    public final static String TASK_ASMDEVCHK_PERMS_INCONSISTENT  = "5125";
    public final static String TASK_ASMDEVCHK_PERMS_FAILED  = "5126";
  public final static String TASK_ASMDEVCHK_SIZE  = "5127";
  public final static String TASK_ASMDEVCHK_SIZE_PASSED  = "5128";
  public final static String TASK_ASMDEVCHK_SIZE_INCONSISTENT  = "5129";
  public final static String TASK_ASMDEVCHK_SIZE_FAILED  = "5130";

  /**
   * Disk group retrieval and listing run 5131 to 5136. Name, size and free-space headers take 5133
   * to 5135, and small size is reported with 5136.
   */
  public final static String ASM_DISKGROUP_RETRIEVAL_FAILURE = "5131"; 
  public final static String ASM_DISKGROUP_EMPTY_FOUND_LIST = "5132";
  public final static String ASM_DISKGROUP_HDR_NAME = "5133";
  public final static String ASM_DISKGROUP_HDR_SIZE = "5134";
  public final static String ASM_DISKGROUP_HDR_FREE = "5135";
  public final static String ASM_DISKGROUP_SIZE_SMALL = "5136"; 
  
  /**
   * The per-node run check error at 5137 complements the some-nodes form at 5110. It is placed
   * after the disk group headers.
   */
  public final static String TASK_ASM_RUNCHECK_ERROR_NODE = "5137";
  
  /**
   * The disk group check runs 5138 to 5148: no input, started, completed, passed, failed, then an
   * availability subcheck with start 5143 and complete 5147 around unavailable on some nodes,
   * unavailable on all, and available on all.
   */
  public final static String ASM_DISKGROUP_NODISKGROUP_INPUT = "5138";
  public final static String ASM_DISKGROUP_CHECK_STARTED = "5139";
  public final static String ASM_DISKGROUP_CHECK_COMPLETED = "5140";
  public final static String ASM_DISKGROUP_CHECK_PASSED = "5141";
  public final static String ASM_DISKGROUP_CHECK_FAILED = "5142";
  public final static String ASM_DISKGROUP_NODES_AVAIL_START = "5143";
  public final static String ASM_DISKGROUP_UNAVAIL_NODES = "5144";
  public final static String ASM_DISKGROUP_UNAVAIL_ALL_NODES = "5145";
  public final static String ASM_DISKGROUP_AVAIL_ALL_NODES = "5146";
  public final static String ASM_DISKGROUP_NODES_AVAIL_COMPLETE = "5147"; 
  public final static String ASM_DISKGROUP_SIZE_CHECK_START = "5148";
  /**
   * 5149 to 5157 collect device sharedness and no-node messages, the ASM admin group checks at
   * 5151 to 5153, and USM, OCR and voting disk messages that relate to ASM.
   */
  public final static String TASK_ASMDEVCHK_NOTSHARED = "5149";
  public final static String TASK_ASMDEVCHK_NONODES  = "5150";
  public final static String TASK_ADMIN_ERR_ASMADMINGROUP_FROM_CRSHOME = "5151";
  public final static String TASK_ADMIN_ERR_ASMADMINSAME_FROM_CRSHOME = "5152";
  public final static String TASK_ADMIN_ASMADMIN_PASSED = "5153";
  public final static String TASK_USM_OCR_ON_ASM = "5154";
  public final static String ASM_DISKGROUP_RETRIEVAL_FAILURE_NODE = "5155";
  public final static String TASK_USMDRIVER_NOTINSTALLED_ALL_NODES = "5156";
  public final static String TASK_VOTEDSK_ASM_FAILED    = "5157";
  /**
   * USM driver runs start 5160, passed 5161, failed 5162. Installed (5163) and loaded (5167) each
   * have failed-node and unknown-node negatives, at 5165 and 5166 and at 5169 and 5170. The
   * all-nodes not-installed form is far back at 5156 while not-loaded on all nodes is 5168.
   */
  public final static String TASK_USMDRIVER_START = "5160";
  public final static String TASK_USMDRIVER_PASSED = "5161";
  public final static String TASK_USMDRIVER_FAILED = "5162";
  public final static String TASK_USMDRIVER_INSTALLED = "5163";
  public final static String TASK_USMDRIVER_NOTINSTALLED_FAIL_NODES  = "5165";
  public final static String TASK_USMDRIVER_NOTINSTALLED_UNKNOWN_NODES = "5166";
  public final static String TASK_USMDRIVER_LOADED = "5167";
  public final static String TASK_USMDRIVER_NOTLOADED_ALL_NODES = "5168";
  public final static String TASK_USMDRIVER_NOTLOADED_FAIL_NODES = "5169";
  public final static String TASK_USMDRIVER_NOTLOADED_UNKNOWN_NODES  = "5170";
  /**
   * Driver version uses per-node match (5173), no match (5174) and match failure (5175), a local
   * failure (5176) and a global failure (5177) for a check that could not run at all.
   */
  public final static String TASK_USMDRIVER_VERSION_MATCH_NODE = "5173";
  public final static String TASK_USMDRIVER_VERSION_NO_MATCH_NODE = "5174";
  public final static String TASK_USMDRIVER_VERSION_MATCH_FAIL_NODE = "5175";
  public final static String TASK_USMDRIVER_VERSION_FAIL_LOCAL = "5176";
  public final static String TASK_USMDRIVER_GLOBALFAILURE = "5177";
  /**
   * Udev checking has passed 5178 and failed 5179 and a started ID at 5191 that comes after the
   * results. Its table headers are name, owner, group and permissions at 5180 to 5183, and result
   * at 5192.
   */
  public final static String TASK_USMUDEVCHECK_PASSED = "5178";
  public final static String TASK_USMUDEVCHECK_FAILED = "5179";
  public final static String TASK_USMDEV_HDR_NAME = "5180";
  public final static String TASK_USMDEV_HDR_OWNER = "5181";
  public final static String TASK_USMDEV_HDR_GROUP = "5182";
  public final static String TASK_USMDEV_HDR_PERMS = "5183";
  public final static String TASK_USM_DEVICE_ATTRIB_NOK = "5184";
  public final static String TASK_USM_DEVICE_NONE_NODE = "5185";
  public final static String TASK_USM_DEVICE_FAIL_NODE = "5186";
  public final static String TASK_USMDEVICE_GLOBALFAILURE = "5187";
  public final static String TASK_USM_DEVICE_FAIL_PARSE_NODE = "5190";
  public final static String TASK_USMDEVCHECK_STARTED = "5191";
  public final static String TASK_USMDEV_HDR_RESULT = "5192";
  /**
   * The last udev and ASM device messages, 5193 to 5198, cover discovery expansion, the default
   * discover string, no shared devices, and OCR and voting disk location failures.
   */
  public final static String TASK_ASMDEVCHK_EXPAND_FAILED = "5193";
  public final static String TASK_ASMDEVCHK_DEFAULT_DISCOVER = "5194";
  public final static String TASK_ASMDEVCHK_NO_SHARED = "5195";
  public final static String TASK_UDEV_OCR_LOCS_FAILED = "5196";
  public final static String TASK_UDEV_VDISK_LOCS_FAILED = "5197";
  public final static String TASK_USM_TESTING_DEVICE = "5198";
  
  /**
   * The GNS band starts with the GNS and GPNP descriptions at 5200 and 5201, whose elements are
   * 4445 and 4446. GNS integrity then runs start 5202, passed 5203 and failed 5204.
   */
  public final static String TASK_DESC_GNS_INTEGRITY = "5200";
  public final static String TASK_DESC_GPNP_INTEGRITY = "5201";  
  public final static String TASK_GNS_START = "5202";
  public final static String TASK_GNS_INTEGRITY_PASSED = "5203";
  public final static String TASK_GNS_INTEGRITY_FAILED = "5204";
  /**
   * GNS VIP and GNS use separate config-failed keys (5205, 5213), status-start keys (5208, 5206)
   * and config-passed keys (5209, 5212). The two sets are not ordered in parallel.
   */
  public final static String GNSVIP_CHECK_CONFIG_FAILED = "5205"; 
  public final static String GNS_STATUS_CHECK_START = "5206";
  public final static String HDR_ENABLED = "5207";
  public final static String GNSVIP_STATUS_CHECK_START = "5208";
  public final static String TASK_GNSVIP_CONFIG_CHECK_PASSED = "5209";
  public final static String GNS_RUNNING_MULTIPLE_NODES = "5210";
  public final static String GNS_NOT_RUNNING = "5211";
  public final static String TASK_GNS_CONFIG_CHECK_PASSED = "5212";
  public final static String GNS_CHECK_CONFIG_FAILED = "5213";
  public final static String GNS_NAME_RESOLUTION_CHECK = "5214";
  public final static String TASK_GNS_REACH_CHECK_PASSED = "5215";
  public final static String TASK_GNS_REACH_CHECK_FAILED = "5216";  
  public final static String TASK_GNS_FDQN_UNKNOWN  = "5217";  
  public final static String TASK_GNS_FDQN_NO_IPS  = "5218";  
  public final static String GNSVIP_GNS_NOT_ON_SAME_NODE = "5219";
  public final static String GNSVIP_NOT_RUNNING = "5220";
  
  /**
   * Domain name validation is a start, passed, failed triple at 5221 to 5223. The DNS band has its
   * own domain failure at 5826.
   */
  public final static String VALIDATE_GNS_DOMAIN_NAME = "5221";
  public final static String VALIDATE_GNS_DOMAIN_NAME_PASSED = "5222";  
  public final static String VALIDATE_GNS_DOMAIN_NAME_FAILED = "5223";
  /**
   * GNS VIP subnet checking starts at 5224 but its fail and success are at 5233 and 5234, after
   * the validity triple 5225 to 5227 and the status checks 5228 to 5230.
   */
  public final static String GNSVIP_SUBNET_CHECK = "5224";
  public final static String GNSVIP_VALIDITY_CHECK = "5225";
  public final static String GNS_VIP_VALIDITY_PASSED = "5226";
  public final static String GNS_VIP_VALIDITY_FAILED = "5227";
  public final static String GNSVIP_STATUS_CHECK = "5228";
  public final static String GNSVIP_STATUS_FAILED_PRECHECK = "5229";
  public final static String GNSVIP_STATUS_FAILED = "5230";
  public final static String GNS_NAME_RESOLUTION_PRE_CHECK_SUCCESSFUL = "5231";
  public final static String TASK_GNS_NAME_RESOLUTION_PRE_CHECK_FAILED = "5232";
  public final static String GNSVIP_SUBNET_CHECK_FAIL = "5233";
  public final static String GNSVIP_SUBNET_CHECK_SUCCESS = "5234";
  
  /**
   * GPNP has start 5250, passed 5251 and failed 5252, then a global command failure 5253, no
   * output 5254, and per-node down and error at 5255 and 5256.
   */
  public final static String TASK_GPNP_START = "5250";
  public final static String TASK_GPNP_INTEGRITY_PASSED = "5251";
  public final static String TASK_GPNP_INTEGRITY_FAILED = "5252";
  public final static String TASK_GPNP_RESCMD_GLOBALFAILURE = "5253";
  public final static String TASK_GPNP_NO_OUTPUT = "5254";
  public final static String TASK_GPNP_RES_DOWN_NODE = "5255";
  public final static String TASK_GPNP_RES_ERR_NODE = "5256";
  
  
  /**
   * OHASD puts element 5280 and description 5281 before its start, passed, failed triple at 5282
   * to 5284.
   */
  public final static String TASK_ELEMENT_OHASD_INTEGRITY = "5280";
  public final static String TASK_DESC_OHASD_INTEGRITY = "5281";
  public final static String TASK_OHASD_START = "5282";
  public final static String TASK_OHASD_INTEGRITY_PASSED = "5283";
  public final static String TASK_OHASD_INTEGRITY_FAILED = "5284";

  /**
   * 5300 to 5325 hold failures to obtain clusterware data such as active version, homes, command
   * results and users. Most are named FAIL_GET_ followed by the item.
   */
  public final static String FAIL_GET_CRS_ACTIVE_VERSION = "5300";
    public final static String FAIL_GET_CRS_HOME = "5301";
    public final static String FAIL_EXECTASK_CMD = "5302";
    public final static String FAIL_CRSCTL_CMD = "5303";
  public final static String COMMAND_OUTPUT = "5304";
  /**
   * Health pairs put the negative form first: clusterware 5305 and 5306, OHASD 5308 and 5309, CSS
   * 5319 and 5320.
   */
  public final static String CLUSTERWARE_NOT_HEALTHY = "5305";
  public final static String CLUSTERWARE_IS_HEALTHY = "5306";
    public final static String FAIL_GET_HA_HOME = "5307";
  public final static String OHASD_NOT_RUNNING_OR_CONTACTED = "5308";
    public final static String OHASD_IS_RUNNING = "5309";
    /**
     * File existence uses a check failure (5310) and a not-exist-or-access result (5311). The
     * inittab pair 5312 and 5313 separates an entry not found from a check that failed.
     */
    public final static String FAIL_CHK_FILE_EXIST = "5310";
    public final static String FILE_NOT_EXIST_OR_ACCESS = "5311";
    public final static String NO_OHASD_IN_INITTAB = "5312";
    public final static String FAIL_OHASD_IN_INITTAB = "5313";
    public final static String NO_CRS_HA_INSTALL_LOCAL = "5314";
    public final static String FAIL_GET_CRS_HA_INSTALL = "5315";
    public final static String FAIL_GET_CRS_SOFTWARE_VERSION = "5316";
    public final static String CRS_SOFTWARE_VERSION_CHECK = "5317";
    public final static String NO_HA_CONFIG_LOCAL = "5318";
  public final static String CSS_NOT_HEALTHY = "5319";
  public final static String CSS_IS_HEALTHY = "5320";
  public final static String FAIL_GET_CRS_OR_HA_HOME = "5321";
  public final static String FAIL_GET_CRS_USER = "5322";
  public final static String FAIL_GET_FILE_INFO = "5323";
  public final static String NO_CRS_INSTALL_NODE = "5324";
  public final static String FAIL_GET_RESTART_RELEASE_VERSION = "5325";

    /**
     * NTP opens with passed 5400 and failed 5401 before its subchecks. Its begin-task ID is 5422,
     * well inside the band.
     */
    public final static String TASK_NTPCHECK_PASSED = "5400";
    public final static String TASK_NTPCHECK_FAILED = "5401";
    /**
     * The config file has per-node not-present (5402) and failed (5403), then all nodes present
     * (5404) and not on all (5405), and a general failure (5406). Failure on nodes has a further
     * key at 5421.
     */
    public final static String TASK_NTP_CONF_NOT_ON_NODE = "5402";
    public final static String TASK_NTP_CONF_FAILED_NODE = "5403";
    public final static String TASK_NTP_CONF_EXIST_ON_ALL_NODES = "5404";
    
    public final static String TASK_NTP_CONF_NOT_ON_ALL_NODES = "5405";
  public final static String TASK_NTP_CONF_FAILED = "5406";
  /**
   * Common time server checking runs 5407 to 5410: common, only on nodes, passed, failed.
   */
  public final static String TASK_NTP_TIME_SERVER_COMMON = "5407";
  public final static String TASK_NTP_TIME_SERVER_ONLY_ON_NODES = "5408";
  public final static String TASK_NTP_TIME_SERVER_COMMON_PASSED = "5409";
  public final static String TASK_NTP_TIME_SERVER_COMMON_FAILED = "5410";
  public final static String TASK_NTPQUERY_GLOBALFAILURE =  "5411"; 
  /**
   * Offset per node uses within limits (5412) and not within limits (5413). CTSS repeats this pair
   * at 9658 and 9659 with all-node forms at 9660 and 9661.
   */
  public final static String TASK_NTP_OFFSET_WITHIN_LIMITS_NODE  = "5412";
  public final static String TASK_NTP_OFFSET_NOT_WITHIN_LIMITS_NODE  = "5413";
  /**
   * Total failures for the config, daemon and query checks are 5414 to 5416. The matching okay key
   * for config is 5428 and for the daemon 5491; the query has no okay key.
   */
  public final static String TASK_NTP_TOTAL_CONIG_CHECK_FAIL = "5414";
  public final static String TASK_NTP_TOTAL_DAEMON_CHECK_FAIL = "5415";
  public final static String TASK_NTP_TOTAL_QUERY_FAIL = "5416";
  public final static String TASK_NTP_START_TIMESERVER_CHECK = "5417";
  public final static String TASK_NTP_OFFSET_CHECK_START = "5418";
  public final static String TASK_NTP_CONF_FILE_CHECK_PASS = "5419";
  public final static String TASK_NTP_CONFIG_FILE_CHECK_START = "5420";
  public final static String TASK_NTP_CONF_FAIL_ON_NODES = "5421";
  public final static String TASK_NTP_BEGIN_TASK = "5422";
  public final static String TASK_NTP_OFFSET_CHECK_PASSED = "5423";
  public final static String TASK_NTP_OFFSET_CHECK_FAILED = "5424";
  public final static String TASK_NTP_OFFSET_WITHIN_LIMITS = "5425";
  public final static String TASK_NTP_OFFSET_CHECK_START_NODES = "5426";
  public final static String TASK_NTP_TIMESERV_OFFSET_DISPLAY = "5427";
  public final static String TASK_NTP_TOTAL_CONIG_CHECK_OKAY = "5428";
  /**
   * Voting disk runs start 5429, warning 5430, failed 5431, passed 5432, status 5433 and a
   * pre-11.2 warning at 5435. Sharing failures are at 5447 to 5449, and an ASM-related failure at
   * 5157.
   */
  public final static String TASK_VOTEDSK_START = "5429";
  public final static String TASK_VOTEDSK_WARNING = "5430";
  public final static String TASK_VOTEDSK_FAILED = "5431";
  public final static String TASK_VOTEDSK_PASSED = "5432";
  public final static String TASK_VOTEDSK_STATUS = "5433";
  public final static String TASK_CRS_VER = "5434"; 
  public final static String TASK_VOTEDSK_WARNING_PRE112 = "5435"; 
  /**
   * Slewing runs 5436 to 5444 and boot slewing mirrors most of it at 5470 to 5476. There is no
   * boot form of SLEWING_SET, so the offset changes midway: 5436 maps to 5470 (+34) but
   * NTPD_NOT_SLEWED 5439 maps to 5472 (+33).
   */
  public final static String TASK_NTP_TOTAL_SLEWING_FAIL  = "5436";
  public final static String TASK_NTP_SLEWING_CHECK  = "5437";
  public final static String SLEWING_SET  = "5438";
  public final static String NTPD_NOT_SLEWED  = "5439";
  public final static String ERR_CHECK_NTPD_SLEWED_STATUS  = "5440";
  public final static String TASK_NTPD_ALL_SLEWED  = "5441";
  public final static String TASK_NTPD_SLEWING_GLOBALFAIL  = "5442";
  public final static String TASK_NTPD_SOME_NOT_SLEWED  = "5443";
  public final static String TASK_NTP_SLEWING_CHECK_START  = "5444";
  /**
   * The boot slewing start, 5445, sits with the normal slewing IDs instead of beside the rest of
   * the boot set at 5470 to 5476.
   */
  public final static String TASK_NTP_BOOT_SLEWING_CHECK_START  = "5445";
  public final static String TASK_NTP_OFFSET_CHECK  = "5446";
  public final static String TASK_VOTEDSK_SHARED_FAILED  = "5447";
  public final static String TASK_VOTEDSK_LOC_SHARED_FAILED  = "5448";
  public final static String TASK_VOTEDSK_LOC_CHECK_FAILED  = "5449";
  
  /**
   * Space constraint messages 5450 to 5456 each name one way a constraint can fail: no match,
   * missing key or reference data, invalid data, qualifier, constraint or compatibility.
   */
  public final static String SPACE_CONSTRAINT_NO_MATCH  = "5450";
  public final static String SPACE_CONSTRAINT_MISSING_KEYDATA = "5451";
  public final static String SPACE_CONSTRAINT_MISSING_REFKEYDATA  = "5452";
  public final static String SPACE_CONSTRAINT_INVALID_DATA  = "5453";
  public final static String SPACE_CONSTRAINT_INVALID_QUAL  = "5454";
  public final static String SPACE_CONSTRAINT_INVALID_CONSTR  = "5455";
  public final static String SPACE_CONSTRAINT_INVALID_COMPAT  = "5456";
  /**
   * OCR and voting location labels 5457 and 5458 pair with shared storage access descriptions at
   * 5459 and 5460, in the same OCR-then-voting order.
   */
  public final static String OCR_LOCATIONS = "5457";
  public final static String VOTING_LOCATIONS = "5458";
  public final static String TASK_DESC_SHARED_STORAGE_ACCESS_OCR = "5459";
  public final static String TASK_DESC_SHARED_STORAGE_ACCESS_VOTING = "5460";
  public final static String INVALID_VARIABLE_SETTING = "5461";
     
  public final static String TASKNTP_DAEMONS_ACTIVE_NODE  = "5469";
   
  public final static String TASK_NTP_BOOT_TOTAL_SLEWING_FAIL   = "5470";
  public final static String TASK_NTP_BOOT_SLEWING_CHECK   = "5471"; 
  public final static String NTPD_BOOT_NOT_SLEWED    = "5472";
  public final static String ERR_CHECK_NTPD_BOOT_SLEWED_STATUS    = "5473";
  public final static String TASK_NTPD_BOOT_ALL_SLEWED    = "5474";
  public final static String TASK_NTPD_BOOT_SLEWING_GLOBALFAIL    = "5475";
  public final static String TASK_NTPD_BOOT_SOME_NOT_SLEWED   = "5476";
  
  /**
   * Timezone runs start 5477, passed 5481 and failed 5482. Description 5483 comes before element
   * 5484, and a file issue is at 5498.
   */
  public final static String TASK_SAME_TIMEZONE_START = "5477";
  public final static String NO_TZ_IN_CFG_FILE = "5478";
  public final static String NO_SAME_TIMEZONE = "5479";
  public final static String TIMEZONE_ON_NODES = "5480";
  public final static String TASK_SAME_TIMEZONE_PASSED = "5481";
  public final static String TASK_SAME_TIMEZONE_FAILED = "5482";
  public final static String TASK_DESC_SAME_TIMEZONE = "5483";
  public final static String TASK_ELEMENT_SAME_TIMEZONE = "5484";
  public final static String NO_CFG_FILE = "5485";
  
  /**
   * Port open has total failure 5486, start 5487, global failure 5488, check 5489 and set 5490.
   * The per-node fail and error are at 5505 and 5506.
   */
  public final static String TASK_NTP_PORTOPEN_FAIL  = "5486";
  public final static String TASK_NTP_PORTOPEN_CHECK_START   = "5487";
  public final static String TASK_NTP_PORTOPEN_GLOBALFAIL = "5488";
  public final static String TASK_NTP_PORTOPEN_CHECK = "5489";
  public final static String PORTOPEN_SET = "5490";
  /**
   * NTP daemon checking runs 5491 to 5497: daemon total pass, per-node not present and failed, not
   * alive on all, failing on nodes, pre-daemon pass, alive on all. Multiple daemons on the cluster
   * are at 5499.
   */
  public final static String TASK_NTP_TOTAL_DAEMON_CHECK_PASS = "5491";
  public final static String         TASK_NTP_DMN_NOT_ON_NODE = "5492";
  public final static String TASK_NTP_DMN_FAILED_NODE = "5493";
  public final static String    TASK_NTP_DMN_NOTALIVE_ALL_NODES = "5494";
  public final static String    TASK_NTP_DMNALIVE_FAIL_ON_NODES = "5495";
  public final static String    TASK_NTP_PRE_DMN_CHECK_PASS = "5496";
  public final static String  TASK_NTP_DMN_ALIVE_ALL_NODES = "5497";
  
  public final static String TZ_FILE_ISSUE = "5498"; 
  public final static String TASKNTP_MULTIPLE_DAEMONS_ON_CLUSTER                       = "5499";
  
  /**
   * Current group ID uses a label (5500), not primary (5501), check error (5502), element (5503)
   * and description (5504). Unlike most elements, the element comes before the description.
   */
  public final static String CONFIG_CURGRPID_TXT = "5500";
  public final static String CURGRPID_NOT_PRIMARY = "5501";
  public final static String ERR_CHECK_CURGRPID = "5502";
  public final static String TASK_ELEMENT_CURGRPID = "5503";
  public final static String TASK_DESC_CURGRPID = "5504";  
  public final static String TASK_NTP_PORTOPEN_FAIL_NODE  = "5505";  
  public final static String TASK_NTP_ERR_CHECK_PORTOPEN_NODE = "5506"; 
  /**
   * 5507 and 5508 report NTP daemon and configuration disagreement: a missing daemon where some
   * configuration exists, and inconsistency across nodes.
   */
  public final static String TASK_NTP_NO_DAEMON_SOME_CONFIG = "5507"; 
  public final static String TASK_NTP_DAEMON_CONFIG_INCONSISTENT = "5508";  
  
  /**
   * Automount runs element 5550, description 5551, then start, passed and failed at 5552 to 5554,
   * disabled with plain and node forms (5555, 5556), registry errors with node and plain forms
   * (5557, 5558), a check error and a failure comment.
   */
  public final static String TASK_ELEMENT_AUTOMOUNT = "5550"; 
  public final static String TASK_DESC_AUTOMOUNT = "5551"; 
  public final static String TASK_AUTOMOUNT_CHECK_START = "5552"; 
  public final static String TASK_AUTOMOUNT_CHECK_PASSED = "5553"; 
  public final static String TASK_AUTOMOUNT_CHECK_FAILED = "5554"; 
  public final static String AUTOMOUNT_FEATURE_DISABLED = "5555"; 
  public final static String AUTOMOUNT_FEATURE_DISABLED_NODE = "5556"; 
  public final static String ERR_READ_AUTOMOUNT_REGISTRY_NODE = "5557"; 
  public final static String ERR_READ_AUTOMOUNT_REGISTRY = "5558"; 
  public final static String ERR_CHECK_AUTOMOUNT = "5559";
  public final static String TASK_AUTOMOUNT_CHECK_FAILED_COMMENT = "5560";

  // message ID reserved for ResolveConf
  public final static String RESOLV_CONF_BAD_FORMAT = "5600";
  /**
   * Existence checks share a four-step shape: check, passed, absent, not same on nodes. Domain is
   * 5601, 5602, 5603, 5604 and nameserver is 5611, 5612, 5613, 5614. Search order breaks the
   * shape: check 5621, absent 5622, not same 5623 and passed 5624.
   */
  public final static String RESOLV_CONF_DOMAIN_EXISTANCE_CHECK = "5601";
  public final static String RESOLV_CONF_DOMAIN_EXISTANCE_CHECK_PASSED = "5602";
  public final static String RESOLV_CONF_DOMAIN_NON_EXISTANT = "5603";
  public final static String RESOLV_CONF_DOMAIN_NOT_SAME_ON_NODES = "5604";
  /**
   * File not found has a node form (5605) before the plain form (5606). Invalid nameserver, retry
   * attempts, multiple domains and multiple search orders (5607 to 5610) have node forms only.
   */
  public final static String RESOLV_CONF_FILE_NOT_EXIST_NODE = "5605";
  public final static String RESOLV_CONF_FILE_NOT_EXIST = "5606";
  public final static String RESOLV_CONF_INVALID_NAMESERVER_NODES = "5607";
  public final static String RESOLV_CONF_INVALID_RETRYATTEMPTS_NODES = "5608";
  public final static String RESOLV_CONF_MULTI_DOMAIN_NODES = "5609";
  public final static String RESOLV_CONF_MULTI_SEARCHORDER_NODES = "5610";
  public final static String RESOLV_CONF_NAMESERVER_EXISTANCE_CHECK = "5611";
  public final static String RESOLV_CONF_NAMESERVER_EXISTANCE_CHECK_PASSED = "5612";
  public final static String RESOLV_CONF_NAMESERVER_NON_EXISTANT = "5613";
  public final static String RESOLV_CONF_NAMESERVER_NOT_SAME_ON_NODES = "5614";
  /**
   * Same-value checks are check and passed pairs: domain 5615 and 5616, nameserver 5617 and 5618,
   * search order 5619 and 5620. Their failures reuse the not-same-on-nodes keys.
   */
  public final static String RESOLV_CONF_SAME_DOMAIN_CHECK = "5615";
  public final static String RESOLV_CONF_SAME_DOMAIN_CHECK_PASSED = "5616";
  public final static String RESOLV_CONF_SAME_NAMESERVER_CHECK = "5617";
  public final static String RESOLV_CONF_SAME_NAMESERVER_CHECK_PASSED = "5618";
  public final static String RESOLV_CONF_SAME_SEARCHORDER_CHECK = "5619";
  public final static String RESOLV_CONF_SAME_SEARCHORDER_CHECK_PASSED  = "5620";
  public final static String RESOLV_CONF_SEARCHORDER_EXISTANCE_CHECK = "5621";
  public final static String RESOLV_CONF_SEARCHORDER_NON_EXISTANT = "5622";
  public final static String RESOLV_CONF_SEARCHORDER_NOT_SAME_ON_NODES = "5623";
  public final static String RESOLV_CONF_SEARCH_EXISTANCE_CHECK_PASSED = "5624";
  /**
   * Single-value checks pair check and success for domain (5625, 5626) and search order (5627,
   * 5628). A failure reuses the multiple-domain and multiple-search-order node keys at 5609 and
   * 5610.
   */
  public final static String RESOLV_CONF_SINGLE_DOMAIN_CHECK = "5625";
  public final static String RESOLV_CONF_SINGLE_DOMAIN_CHECK_SUCCESS = "5626";
  public final static String RESOLV_CONF_SINGLE_SEARCHORDER_CHECK = "5627";
  public final static String RESOLV_CONF_SINGLE_SEARCHORDER_CHECK_PASSED = "5628";
  public final static String RESOLV_CONF_UNABLE_TO_READ = "5629";
  public final static String RESOLV_CONF_VALID_NAMESERVER_CHECK = "5630";
  public final static String RESOLV_CONF_VALID_NAMESERVER_CHECK_SUCCESSFUL = "5631";
  /**
   * Description 5632 comes before element 5633, and begin task is 5634. Overall success is 5644
   * and failure 5645.
   */
  public final static String TASK_DESC_RESOLVECONF = "5632";
  public final static String TASK_ELEMENT_RESOLVECONF = "5633";
  public final static String TASK_RESOLVECONF_BEGIN_TASK = "5634";
  /**
   * The response check has check 5635, failed 5636, not executed 5637 and passed 5638. Not
   * executed separates a skipped check from a failed one.
   */
  public final static String RESOLV_CONF_RESPONSE_CHECK = "5635";
  public final static String RESOLV_CONF_RESPONSE_CHECK_FAILED = "5636";
  public final static String RESOLV_CONF_RESPONSE_CHECK_NOT_EXECUTED = "5637";
  public final static String RESOLV_CONF_RESPONSE_CHECK_PASSED = "5638";
  public final static String RESOLV_CONF_DOMAIN_AND_SEARCH_EXISTANCE_CHECK = "5639";
  public final static String RESOLV_CONF_DOMAIN_AND_SEARCH_EXISTS = "5640";
  public final static String RESOLV_CONF_DOMAIN_AND_SEARCH_EXISTANCE_CHECK_PASSED = "5641";
  /**
   * Temporary area creation (5642) and removal (5643) are failures during the check's own setup
   * and cleanup, not results of reading resolver configuration.
   */
  public final static String RESOLV_CONF_UNABLE_TO_CREATE_TEMP_AREA = "5642";
  public final static String RESOLV_CONF_UNABLE_TO_REMOVE = "5643";  
  public final static String TASK_RESOLV_CONF_SUCCESS  = "5644";
  
  public final static String TASK_RESOLVV_CONF_FAILED  = "5645";
   
  // message ID reserved by dhcpInfoCheck
  public final static String TASK_DESC_DHCP_CHECK = "5700";
  /**
   * DHCP puts description 5700 before element 5701. Existence (5702 to 5704), sufficiency (5705 to
   * 5707) and timeout (5709 to 5711) use begin, passed, failed triples; the logical address check
   * at 5708 has only a begin key.
   */
  public final static String TASK_ELEMENT_DHCP_CHECK = "5701";
  public final static String DHCP_EXISTANCE_CHECK_BEGIN = "5702";
  public final static String DHCP_EXISTANCE_CHECK_PASSED = "5703";
  public final static String DHCP_EXISTANCE_CHECK_FAILED = "5704";
  public final static String DHCP_SUFFICIENCY_CHECK_BEGIN = "5705";
  public final static String DHCP_SUFFICIENCY_CHECK_PASSED = "5706";  
  public final static String DHCP_SUFFICIENCY_CHECK_FAILED = "5707"; 
  public final static String DHCP_LOGICAL_ADDRESS_CHECK_BEGIN = "5708";
  public final static String DHCP_TIMEOUT_CHECK_BEGIN = "5709";
  public final static String DHCP_TIMEOUT_CHECK_PASSED = "5710";  
  public final static String DHCP_TIMEOUT_CHECK_FAILED = "5711"; 
  public final static String DHCP_TIMEOUT_EXCEEDED = "5712";
  /**
   * Generic command keys in this band are no output (5713), output parse error (5714) and failed
   * execution (5718). The DNS band adds a global execution failure at 5801.
   */
  public final static String CMD_PRODUCED_NO_OUTPUT = "5713";  
  public final static String CMD_OUTPUT_PARSE_ERROR = "5714";
  public final static String TASK_DHCP_TOO_MANY_IPS = "5715";
  public final static String TASK_DHCP_ERROR_GET_NETIF = "5716";
   public final static String TASK_DHCP_COMMAND_TYPE = "5717";
     public final static String CMD_FAILED_EXECUTION = "5718";
  // message ID reserved for DNSNISTask TestDNS
  public final static String TASK_DNS_START_SERVER_SIDE = "5800"; 
  public final static String CMD_EXEC_GLOBALFAILURE = "5801";
  /**
   * Start and stop of IP and DNS use success and failed keys that are not adjacent: start IP 5802
   * and 5803, start DNS 5806 and 5809, stop DNS 5807 and 5810, stop IP 5808 and 5811.
   */
  public final static String TASK_START_IP_SUCCESS = "5802";
  public final static String TASK_START_IP_FAILED  = "5803";
  public final static String TASK_DNS_SERVER_SIDE_SUCCESS = "5804";
  public final static String TASK_DNS_SERVER_SIDE_FAILED = "5805";
  public final static String TASK_START_DNS_SUCCESS  = "5806";
  public final static String TASK_STOP_DNS_SUCCESS = "5807";
  public final static String TASK_STOP_IP_SUCCESS= "5808";
  public final static String TASK_START_DNS_FAILED   = "5809";
  public final static String TASK_STOP_DNS_FAILED = "5810";
  public final static String TASK_STOP_IP_FAILED = "5811";
  /**
   * The rest of the DNS band uses check, failed, success triples with failure first: IP
   * reachability 5812 to 5814, test DNS 5815 to 5817 and GNS name resolution 5818 to 5820.
   */
  public final static String TASK_DNS_IP_REACHABLITY_CHECK = "5812";
  public final static String TASK_DNS_IP_REACHABLITY_CHECK_FAILED = "5813";
  public final static String TASK_DNS_IP_REACHABLITY_CHECK_SUCCESS  = "5814";
  public final static String TASK_TEST_DNS_CHECK = "5815";
  public final static String TASK_TEST_DNS_CHECK_FAILED = "5816";
  public final static String TASK_TEST_DNS_CHECK_SUCCESS  = "5817";
  public final static String TASK_GNS_NAMERESOLUTION_CHECK = "5818";
  public final static String TASK_GNS_NAMERESOLUTION_CHECK_FAILED = "5819";
  public final static String TASK_GNS_NAMERESOLUTION_CHECK_SUCCESS = "5820";
  public final static String TASK_DNS_STAT_FAILED = "5821";
  public final static String TASK_DNS_QUERY_FAILED = "5822";
  public final static String TASK_DNS_GNSDOMAIN_LOOKUP_FAILED = "5823";
  /**
   * DNS element 5824 and description 5825 come after the triples. Display name 9984 and the report
   * component 8341 are separate keys for the same area.
   */
  public final static String TASK_ELEMENT_DNS_CHECK = "5824";
  public final static String TASK_DESC_DNS_CHECK = "5825";
  public final static String VALIDATE_DNS_DOMAIN_NAME_FAILED = "5826";
  public final static String TASK_GNS_RESPONSE_CHECK_FAILED = "5827";  


  // message ID reserved for Node Connectivity task
  public final static String MULTIPLE_INTERFACE_NAMES           = "6000";  
  /**
   * Node connectivity problems run 6000 to 6020. No interface information has a plain form (6001)
   * and a node form (6002), and an all-nodes form earlier at 4080.
   */
  public final static String  NO_NETWORK_INTERFACE_INFO         = "6001";
  public final static String  NO_NETWORK_INTERFACE_INFO_ON_NODES    = "6002";
  public final static String  ERR_NTWRK_INFO_FROM_NODE          = "6003";
  public final static String  FAIL_NETWORK_OPERATION             =  "6004";
  public final static String  NETWORK_ERR_NO_FULL_SUBNET             =  "6005";
  public final static String  FAILED_NODE_REACH_ALL             = "6006"; 
  public final static String USE_ONE_INTERFACE_NAME             = "6007";
  public final static String  NODE_REACH_LINK_UNAVAILABLE        = "6008";
  public final static String  NODE_REACH_NETWORK_LINK  			= "6009";
  /**
   * Interface checks run null 6010, unavailable 6011 and verify 6012. Subnet checks run general
   * error 6013, address 6014, mask 6015 and verify 6016, so each group ends with its verify key.
   */
  public final static String  NODE_CON_INTERFACE_NULL           = "6010";
  public final static String  NODE_CON_INTERFACE_UNAVAILABLE    = "6011";
  public final static String  NODE_CON_VERIFY_INTERFACE         = "6012";
  public final static String  NODE_CON_SUBNET_ERROR           = "6013";
  public final static String  NODE_CON_SUBNET_ADDR_ERROR      = "6014";
  public final static String  NODE_CON_SUBNET_MASK_ERROR      = "6015";
  public final static String  NODE_CON_VERIFY_SUBNET          = "6016";
  public final static String  NODE_CON_INTERFACE_IP_ERR       = "6017";
  public final static String  ERR_GET_CLUSTER_VIP_INFO  		= "6018";
  public final static String  NODE_CON_INTERFACE_NO_GATEWAY        = "6019";
  public final static String  NODE_CON_MTU_DIFF   		  		 = "6020";
  

  // message ID reserved for CoreFileNameTest
    public final static String TASK_SAME_CORE_FILENAME_PATTERN_START       = "6400";
    /**
     * Core file name pattern runs start 6400, on-nodes 6401, not same 6402, passed 6403, failed
     * 6404. Description 6405 comes before element 6406, and a check error is at 6407.
     */
    public final static String CORE_FILENAME_PATTERN_ON_NODES                          = "6401";
    public final static String NO_SAME_CORE_FILENAME_PATTERN                              = "6402";
    public final static String TASK_SAME_CORE_FILENAME_PATTERN_PASSED      = "6403";
    public final static String TASK_SAME_CORE_FILENAME_PATTERN_FAILED          = "6404";
    public final static String TASK_DESC_SAME_CORE_FILENAME_PATTERN               = "6405";
    public final static String TASK_ELEMENT_SAME_CORE_FILENAME_PATTERN         = "6406";
    public final static String ERR_CORE_FILENAME_PATTERN          = "6407";
    
    // message ID reserved for ASM Integrity Module
    public final static String TASK_ELEMENT_ASM_INTEGRITY                   = "6500";
    /**
     * ASM integrity and binary match have elements at 6500 and 6501 and descriptions at 6700 and
     * 6701, an offset of 200 rather than the 50 used around 4400.
     */
    public final static String TASK_ELEMENT_BINARY_MATCH                    = "6501";
    public final static String TASK_DESC_ASM_INTEGRITY               		 = "6700";
    public final static String TASK_DESC_BINARY_MATCH                		 = "6701";
    
    
    // message ID reserved for common storage classes
    public final static String  FAIL_STORAGE_OPERATION             =  "7000";
   /**
    * Common storage failures run 7000 to 7039, from general operation failure and volume and disk
    * information errors to not-found, type and sharedness messages.
    */
   public final static String  ERR_GET_VOLUME_INFO = "7001";
   public final static String  ERR_GET_DISK_INFO = "7002";
    public final static String   MUST_RUN_ON_CLUSTER = "7003"; 
    public final static String  COULD_NOT_FIND = "7004"; 
    public final static String NOT_UNIQUE_NAME = "7005";   
    public final static String  NODE_NOT_IN_CLUSTER = "7006"; 
    public final static String  LOCAL_NODE_NOT_FOUND = "7007";
    public final static String  STORAGE_NOT_FOUND = "7008";
    public final static String  STORAGE_TYPE_NOT_FOUND = "7009";
    public final static String PROBLEM_STORAGE_TYPE = "7010";
    public final static String  ERR_VENDOR_NODELIST = "7011";       
  public final static String  UNEXPECTED_FORMAT   = "7012";
  public final static String TRY_DIFF_PATH_LIKE = "7013";
  public final static String STORAGE_TYPE_NOT_SUPPORTED = "7014";
  public final static String NOT_SHARED_FS = "7015";
  /**
   * OCFS upgrade and exist and not-exist messages at 7016, 7018 and 7019 have OCFS2 counterparts
   * at 9307, 9308 and 9309.
   */
  public final static String OCFS_NEEDS_UPGRADE = "7016";	
  public final static String DISK_EXE_REQUIRED = "7017";
  public final static String OCFS_EXIST_ON_LOCATION  = "7018";			
  public final static String OCFS_NOT_EXIST_ON_LOCATION = "7019";
  public final static String SHAREDNESS_UNDETERMINED_ON_NODES = "7020";
  public final static String DISK_EXE_ACCESS_DENIED   = "7021";
  
  public final static String STORAGE_NFS_OPTION_CHECK_PATH = "7022";
  
  /**
   * NFS option wording runs 7022 to 7036. The six comparison forms equal, not equal, greater,
   * greater or equal, less and less or equal take 7028 to 7033, after the set and not-set pair at
   * 7026 and 7027.
   */
  public final static String STORAGE_NFS_OPTION = "7023";
  /**
   * AND and OR grouping at 7024 and 7025 are separate keys, so a compound option requirement is
   * built from several messages instead of one.
   */
  public final static String STORAGE_NFS_OPTION_GROUP_AND = "7024";
  public final static String STORAGE_NFS_OPTION_GROUP_OR = "7025";
  public final static String STORAGE_NFS_OPTION_IS_SET = "7026";
  public final static String STORAGE_NFS_OPTION_IS_NOT_SET = "7027";
  public final static String STORAGE_NFS_OPTION_IS_EQUAL_TO = "7028";
  public final static String STORAGE_NFS_OPTION_IS_NOT_EQUAL_TO = "7029";
  public final static String STORAGE_NFS_OPTION_IS_GREATER_THAN = "7030";
  public final static String STORAGE_NFS_OPTION_IS_GREATER_THAN_OR_EQUAL_TO = "7031";
  public final static String STORAGE_NFS_OPTION_IS_LESS_THAN = "7032";
  public final static String STORAGE_NFS_OPTION_IS_LESS_THAN_OR_EQUAL_TO = "7033";
  public final static String STORAGE_FOUND_INVALID_NFS_OPTIONS = "7034";
  public final static String STORAGE_VALID_NFS_OPTIONS = "7035";
  public final static String NFS_MNT_OPTS_NOT_AS_EXPECTED = "7036";
  /**
   * Reservation sharedness uses separate keys for policy (7037) and lock (7038), each followed by
   * its node list.
   */
  public final static String RESERVE_POLICY_SHAREDNESS_ON_NODES = "7037"; 
  public final static String RESERVE_LOCK_SHAREDNESS_ON_NODES = "7038";
  public final static String FILE_SYSTEM_EXIST_ON_LOCATION =  "7039";      
  
 
  /**
   * The framework band from 7500 reports what a result lacks: incomplete subtasks, missing values,
   * node results, subtasks, error message, cause and action (7500 and 7502 to 7507). 7501 covers
   * insufficient space.
   */
  public final static String SUBTASKS_NOT_COMPLETE     = "7500";
  public final static String INSUFFICIENT_SPACE        = "7501";
  public final static String RESULT_VALUES_UNAVAILABLE = "7502";
  public final static String NODE_RESULTS_UNAVAILABLE  = "7503";
  public final static String SUBTASKS_UNAVAILABLE      = "7504";
  public final static String ERROR_MESSAGE_UNAVAILABLE = "7505";
  public final static String CAUSE_DESCRIPTION_UNAVAILABLE = "7506";
  public final static String USER_ACTION_UNAVAILABLE   = "7507"; 
  public final static String INTERNAL_FRAMEWORK_ERROR  = "7508";
 public final static String PATH_INVALID_DIR  = "7509";
   public final static String INTERNAL_TASKFACTORY_ERROR                               = "7510";
   public final static String INVALID_PARAM_FOR_CRSINST     = "7511";
     public final static String INVALID_PARAM_FOR_DBINST     = "7512";
    public final static String  NODES_WITH_FAILURE                        = "7513";
  /**
   * Null and not-absolute checks come in pairs: path 7517 and 7518, work directory 7519 and 7520,
   * framework home 7521 and 7522, and later Oracle home 7556 and 7557.
   */
  public final static String NULL_NODE = "7514";
  public final static String NULL_NODELIST = "7515";
  public final static String NULL_PARAMPREREQ = "7516";
  public final static String NULL_PATH = "7517";
  public final static String NOT_AN_ABSOLUTE_PATH = "7518";
  public final static String WORKDIR_NULL_PATH = "7519";
  public final static String WORKDIR_NOT_AN_ABSOLUTE_PATH = "7520";

  public final static String FRMWRK_HOME_NULL_PATH = "7521";
  public final static String FRMWRK_HOME_NOT_AN_ABSOLUTE_PATH = "7522";
  
    public final static String FRMWRK_HOME_DEFAULT_NOT_AVAILABLE  = "7523";

  /**
   * The kernel version pair repeats the inconsistency-then-listing shape of 4020 and 4021: not
   * same (7524), then version on nodes (7525).
   */
  public final static String NO_SAME_KERNEL_VERSION = "7524";
  public final static String KERNEL_VERSION_ON_NODES = "7525";

  /**
   * From 7530 each check has a failed-condition key followed by an ERR_CHECK_ key for a check that
   * could not run: physical memory 7530 and 7531, architecture 7535 and 7536, user 7537 and 7538,
   * group 7539 and 7540, kernel version 7541 and 7542.
   */
  public final static String INSUFFICIENT_PHYSICAL_MEMORY = "7530";  
  public final static String ERR_CHECK_PHYSICAL_MEMORY = "7531";
  /**
   * Package has two condition keys, missing (7532) and improper version (7533), before its shared
   * error key 7534. Multiple versions are reported separately at 7584.
   */
  public final static String MISSING_PACKAGE = "7532";
  public final static String IMPROPER_PACKAGE_VERSION = "7533";
  public final static String ERR_CHECK_PACKAGE = "7534";
  public final static String IMPROPER_ARCHITECTURE = "7535";
  public final static String ERR_CHECK_ARCHITECTURE = "7536";
  public final static String USER_NO_EXISTENCE = "7537";
  public final static String ERR_CHECK_USER_EXISTENCE = "7538";
  public final static String GROUP_NO_EXISTENCE = "7539";
  public final static String ERR_CHECK_GROUP_EXISTENCE = "7540";
  public final static String IMPROPER_KERNEL_VERSION = "7541";
  public final static String ERR_CHECK_KERNEL_VERSION = "7542";;
  public final static String IMPROPER_KERNEL_PARAM = "7543";
  public final static String ERR_CHECK_KERNEL_PARAM = "7544";
  public final static String KERNEL_PARAM_NOT_CONFIGURED = "7545";
  /**
   * Work directory usability runs 7546 to 7552: per node, subdirectory access, use a different
   * area, no write permission, cannot create, all nodes, and general. UTIL_USE_DIFFERENT_WORK_AREA
   * at 9016 is a separate key.
   */
  public final static String WORKDIR_NOT_USABLE_ON_NODE = "7546";
  public final static String ACCESS_PRIVILEGES_SUBDIR = "7547";
  public final static String USE_DIFFERENT_WORK_AREA = "7548";
  public final static String PATH_NO_WRITE_PERMISSION = "7549";
  public final static String PATH_MISSING_CAN_NOT_CREATE_ON_NODE = "7550";
  public final static String WORKDIR_NOT_USABLE_ALL_NODES = "7551";
  public final static String WORKDIR_NOT_USABLE = "7552";
  /**
   * When detail exists only per node, 7553 and 7554 take the place of cause and action. The
   * unavailable forms are 7506 and 7507.
   */
  public final static String CAUSE_AVAILABLE_AT_NODE_LEVEL = "7553";
  public final static String ACTION_AVAILABLE_AT_NODE_LEVEL = "7554";
  public final static String FAIL_DELETE_DIR_CONTENTS = "7555";
  public final static String NULL_ORACLEHOME = "7556";
  public final static String ORACLEHOME_NOT_AN_ABSOLUTE_PATH = "7557";
  public final static String ERR_EXECUTE_COMMAND   = "7558";

  public final static String ERR_EXECTASK_VERSION_FETCH   = "7559";
   public final static String FRAMEWORK_SETUP_BAD_ALL_NODES   = "7560";
         
  public final static String NO_COMMAND_EXECUTION_RESULT   = "7561";
  /**
   * Condition and error pairs continue: available memory 7562 and 7563, runlevel 7564 and 7565,
   * process 7571 and 7572, swap 7573 and 7574. Group membership has two conditions (7566, 7567)
   * before its error at 7568.
   */
  public final static String INSUFFICIENT_AVAILABLE_MEMORY   = "7562";
  public final static String ERR_CHECK_AVAILABLE_MEMORY   = "7563";
  public final static String INCORRECT_RUNLEVEL   = "7564";
  public final static String ERR_CHECK_RUNLEVEL   = "7565";
  public final static String NOT_A_MEMBER_OF_GROUP   = "7566";
  public final static String NOT_A_PRIMARY_GROUP   = "7567";
  public final static String ERR_CHECK_USR_GRP_MEMBRSHIP   = "7568";  
  /**
   * Null argument keys run user 7569, group 7570, process 7578, name 7579, value 7580,
   * architecture 7581, version 7582, runlevel list 7583, architecture list 7585, storage unit
   * 7586. Negative size and runlevel are at 7576 and 7577.
   */
  public final static String NULL_USER = "7569";
  public final static String NULL_GROUP = "7570"; 
  public final static String ERR_PROC_NOT_RUNNING   = "7571";
  public final static String ERR_CHECK_PROC_RUNNING   = "7572";
  public final static String INSUFFICIENT_SWAP_SIZE   = "7573";
  public final static String ERR_CHECK_SWAP_SIZE   = "7574";
  public final static String INTERNAL_ERROR_SWAP_STEPS   = "7575";
  public final static String NEGATIVE_SIZE   = "7576";                                  
  public final static String NEGATIVE_RUNLEVEL   = "7577";
  public final static String NULL_PROC   = "7578";
  public final static String NULL_NAME   = "7579";
  public final static String NULL_VAL   = "7580";
  public final static String NULL_ARCH   = "7581";
  public final static String NULL_VERSION   = "7582";
  public final static String NULL_RUNLEVEL_LIST   = "7583";
  public final static String MULTIPLE_PACKAGE_VERSION   = "7584";
  public final static String NULL_ARCHITECTURE_LIST   = "7585";
  public final static String NULL_STORAGE_UNIT   = "7586";
  
  /**
   * 7590 to 7599 are per-node failures for daemon, space, CRS and OCR checks, each about a single
   * node, unlike the all and some pairs in the 4000 band.
   */
  public final static String DAEMON_NOT_RUNNING   = "7590";
  public final static String ERR_CHECK_DAEMON_STATUS = "7591";
  public final static String ERR_CHECK_SPACE_AVAILABILITY = "7592";
  public final static String NO_CRS_INSTALL_ON_NODE = "7593";
  public final static String CRS_DAEMON_BAD_STATUS_ON_NODE = "7594";
  public final static String ERR_CHECK_CRS_DAEMON_STATUS = "7595";
  public final static String CSS_SINGLE_INSTANCE_ON_NODE = "7596";  
  public final static String NO_OCR_INTEG_DETAILS_ON_NODE = "7597"; 
  public final static String INCORRECT_OCR_VERSION = "7598";
  public final static String ERR_CHECK_NODE_DEL = "7599";

  /**
   * Invalid parameter keys for stages are 7603 to 7607 and 7609, joined by 7511 and 7512 in the
   * framework range. A new stage needs its own key.
   */
  public final static String ERR_CHECK_CLUSTER_CONFIG = "7600";
  public final static String NULL_CHECK_TYPE = "7601";
  public final static String OPERATION_SUPPORTED_ONLY_ON_UNIX = "7602";
  public final static String INVALID_PARAM_FOR_DBCONFIG = "7603";
  public final static String INVALID_PARAM_FOR_HACONFIG = "7604";
  public final static String INVALID_PARAM_FOR_CFSSETUP = "7605";
  public final static String INVALID_PARAM_FOR_HWOSSETUP = "7606";
  public final static String INVALID_PARAM_FOR_USMCONFIG = "7607";
  public final static String NONDEFAULT_INV_PTR_CRS_SIHA = "7608";
  public final static String INVALID_PARAM_FOR_NODEADDDEL = "7609";
  public final static String TASK_NODEADDDEL_CLUSTER_SETUP = "7610";
  public final static String  IMPROPER_UMASK     = "7611";
  public final static String  ERR_CHECK_UMASK = "7612";
  public final static String  NULL_INTERCONNECT_LIST = "7613";
  public final static String  BAD_INTERCONNECT_LIST = "7614";
  public final static String  NULL_OIFCFG_LIST =  "7615";
  public final static String  FAIL_NODE_CON_INTERFACE = "7616";
  public final static String  FAIL_NODE_CON_TCP = "7617";

  public final static String REM_EXEC_FILES_NOT_RECREATED = "7650";

  /**
   * The fixup root directory checks run null, not absolute, not a directory, not writable,
   * creation failed and not existing (7700 to 7704, 7707). General directory and file creation
   * failures are 7705 and 7706.
   */
  public final static String  FIXUPROOTDIR_NULL_PATH                      = "7700";
  public final static String  FIXUPROOTDIR_NOT_AN_ABSOLUTE_PATH           = "7701";
  public final static String  FIXUPROOTDIR_NOT_A_DIR                      = "7702";
  public final static String  FIXUPROOTDIR_NOT_WRITABLE                   = "7703";
  public final static String  FIXUPROOTDIR_FAIL_CREATION                  = "7704";
  public final static String  DIR_CREATION_FAILED                         = "7705";
  public final static String  FILE_CREATION_FAILED                        = "7706";
  public final static String  FIXUPROOTDIR_NOT_EXIST                      = "7707";
  public final static String  FIXUPS_NOT_GENERATED                        = "7708";
  /**
   * After the fixup generation keys come copying to a node (7709), an invalid root directory
   * (7710), and generated and execute-script notices (7711, 7712).
   */
  public final static String FAIL_COPY_FILE_TO_NODE = "7709";
  public final static String INVALID_FIXUP_ROOT_DIR = "7710";
  public final static String FIXUP_GENERATED = "7711";
  public final static String FIXUP_EXEC_SCRIPT = "7712";

   /**
    * Fixup errors 7720 to 7727 each cover one kind of change: group, user, kernel parameter, soft
    * and hard shell limits, runlevel, group membership and package install. NIS user and group
    * have separate keys at 7729 and 7730.
    */
   public final static String  FIXUP_ERR_GROUP_CREATION            = "7720";
   public final static String   FIXUP_ERR_USER_CREATION             = "7721";
  public final static String  FIXUP_ERR_KERNEL_PARAM  		 	     = "7722";
  public final static String  FIXUP_ERR_SHELL_LIM_SOFT      	     = "7723";
  public final static String  FIXUP_ERR_SHELL_LIM_HARD      	     = "7724";
  public final static String  FIXUP_ERR_RUNLEVEL      		     = "7725";
  public final static String  FIXUP_ERR_GROUP_MEMBERSHIP            = "7726";
  public final static String  FIXUP_ERR_PACKAGE_INSTALL              = "7727";
  public final static String  TRACE_FILE_ACCESS  		            = "7728";
  
  public final static String  FIXUP_NIS_USER                                       = "7729";
  public final static String  FIXUP_NIS_GROUP                                      = "7730";
  
  
  
  // message ID reserved for report headers.
  // Individual generation of header strings are any way scattered over all modules so 
  // common messages are moved to one library file.
  public final static String HDR_NODENAME                = "8000";  
  /**
   * Headers run 8000 to 8061, mostly one number each. After 8036 the next is 8040, then the file
   * and location group at 8040 to 8043.
   */
  public final static String HDR_COMMENT                 = "8001";
  public final static String HDR_CRS_OK                  = "8002";  
  public final static String HDR_RUNNING                  = "8003";
  public final static String HDR_DESTINATION_NODE         = "8004";
  public final static String HDR_REACHABLE                = "8005";
  public final static String HDR_SOURCE                   = "8006";
  public final static String HDR_DESTINATION              = "8007";
  public final static String HDR_CONNECTED                = "8008";
  public final static String HDR_INTERFACE_NAME       = "8009";
  public final static String HDR_IPADDR               = "8010";
  public final static String HDR_SUBNET               = "8011";
  public final static String HDR_AVAILABLE            = "8012";
  public final static String HDR_USER_EXISTS          = "8013";
  public final static String HDR_GROUP_EXISTS         = "8014";
  public final static String HDR_USER_IN_GROUP        = "8015";
  public final static String HDR_PRIMARY        = "8016";
  public final static String HDR_GROUP_ID             = "8017";
  public final static String HDR_STATUS               = "8018";
  public final static String HDR_REQUIRED             = "8019";
  public final static String HDR_DAEMON                = "8020";
  public final static String HDR_REF_STATUS         = "8021";
  
  public final static String HDR_GROUP_AND_GID        = "8022"; 
  public final static String HDR_CONFIGURED            = "8023";
  public final static String HDR_OS_PATCH             = "8024";
  public final static String HDR_PACKAGE              = "8025";
  public final static String HDR_OCFS_CLUNAME      = "8026";
  public final static String HDR_OSVER = "8027";
  public final static String HDR_APPLIED          = "8028";
  public final static String   HDR_VERSION                       = "8029";
  public final static String   HDR_FILESIZE                  = "8030";
  public final static String HDR_RUNLEVEL                        = "8031";
  public final static String   HDR_KRNVER            		 =  "8032";
  public final static String   HDR_PROCESS                       = "8033";
  public final static String   HDR_MNTPNT                       = "8034";
  public final static String   HDR_USER_ID               = "8036";
  
  public final static String HDR_PATH       = "8040";
  public final static String HDR_FILE               = "8041";
  public final static String HDR_DIRECTORY               = "8042";
  public final static String HDR_LOCATION               = "8043";
  
  
  /**
   * Inventory headers for node list (8044), location (8045) and group (8046) are the column titles
   * for the inventory checks at 0021 to 0028.
   */
  public final static String HDR_INV_NODELIST                = "8044";
  public final static String  HDR_INV_LOCATION               = "8045";
   public final static String   HDR_INV_GROUP                      = "8046";
  
  public final static String   HDR_OCFS2_CLUNAME       = "8047";
  public final static String   HDR_SHELL_LIMIT_TYPE    = "8048";
  public final static String   HDR_HWADDR              = "8049";
   public final static String   HDR_GATEWAY             = "8050";
   public final static String   HDR_DEF_GATEWAY         = "8051";
  public final static String  HDR_MTU         = "8052";
  
  public final static String HDR_COMPONENT = "8053";
    public final static String HDR_OSVERSION  = "8054";


 /**
  * The last headers, 8055 to 8061, are indented by one space fewer than the lines above.
  * Indentation has no effect on the values.
  */
 public final static String   HDR_DEVICE                         = "8055";
 public final static String   HDR_DEVICE_TYPE                    = "8056";
 public final static String   HDR_SCANVIP                        = "8057";
 public final static String   HDR_NODE                           = "8058";
 public final static String   HDR_SCANLSNR                       = "8059";
 public final static String   HDR_PORT                           = "8060";
 public final static String   HDR_TCP_CONNECTIVITY               = "8061";
      
  // These are the report header strings, these are independent of formatting
  public final static String REPORT_DID_NOT_RUN_ON_ALL = "8100";
  /**
   * Report results come in triples for general, pre and post verification: 8121 to 8123, 8124 to
   * 8126 and 8127 to 8129, each successful, partially successful, failure. Local failure goes
   * general 8130, post 8131, pre 8132, so post comes before pre there.
   */
  public final static String REPORT_DID_NOT_RUN_ON_NODES = "8101";
  public final static String REPORT_VRF_FAILED_ON_NODES = "8102";
  public final static String REPORT_VRF_HEADER = "8110";
  public final static String REPORT_PRE_VRF_HEADER = "8111";
  public final static String REPORT_POST_VRF_HEADER = "8112";
  public final static String REPORT_VRF_SUCCESSFUL = "8121";
  public final static String REPORT_VRF_PART_SUCCESSFUL = "8122";
  public final static String REPORT_VRF_FAILURE = "8123";
  public final static String REPORT_PRE_VRF_SUCCESSFUL = "8124";
  public final static String REPORT_PRE_VRF_PART_SUCCESSFUL = "8125";
  public final static String REPORT_PRE_VRF_FAILURE = "8126";
  public final static String REPORT_POST_VRF_SUCCESSFUL = "8127";
  public final static String REPORT_POST_VRF_PART_SUCCESSFUL = "8128";
  public final static String REPORT_POST_VRF_FAILURE = "8129";
  public final static String REPORT_VRF_LOCAL_FAILURE = "8130";
  public final static String REPORT_POST_VRF_LOCAL_FAILURE = "8131";
  public final static String REPORT_PRE_VRF_LOCAL_FAILURE = "8132";
  /**
   * Enabled and disabled at 8133 and 8134 are result words but sit in the header range; on and off
   * at 8214 and 8215 are separate words.
   */
  public final static String REPORT_RSLT_ENABLED = "8133";
  public final static String REPORT_RSLT_DISABLED = "8134";
    
  
  // Message ID reserved for common words/phrases used in report
  public final static String REPORT_TXT_UNKNOWN = "8200";
  /**
   * Common words are single entries from 8200 to 8222, often as opposite pairs: passed and failed,
   * alive and not alive, exist and not exist, yes and no, on and off, match and mismatch, soft and
   * hard.
   */
  public final static String REPORT_TXT_PASSED = "8201";
  public final static String REPORT_TXT_FAILED = "8202";
  public final static String REPORT_TXT_SUCCESSFUL = "8203";
  public final static String REPORT_TXT_PARTIALLY_SUCCESSFUL = "8204";
  public final static String REPORT_TXT_INSTALLED = "8205";
  public final static String REPORT_TXT_MISSING = "8206";
  public final static String REPORT_TXT_ALIVE = "8207";
  public final static String REPORT_TXT_NOTALIVE = "8208";
  public final static String REPORT_TXT_EXIST = "8209";                                             
  public final static String REPORT_TXT_NOTEXIST = "8210";
  public final static String REPORT_TXT_NOT_APPLICABLE = "8211";
  public final static String REPORT_TXT_YES = "8212";
  public final static String REPORT_TXT_NO = "8213";
  public final static String REPORT_TXT_ON = "8214";
  public final static String REPORT_TXT_OFF = "8215";
  public final static String REPORT_TXT_IGNORED = "8216";
  public final static String REPORT_TXT_MATCH = "8217";
  public final static String REPORT_TXT_MISMATCH = "8218";
  public final static String REPORT_TXT_SOFT = "8219";
  public final static String REPORT_TXT_HARD = "8220";
  public final static String REPORT_TXT_ONLINE = "8221";
  /**
   * Failed-ignorable at 8222 is distinct from SUMMARY_CHECK_IGNORED at 9403 and REPORT_TXT_IGNORED
   * at 8216, so the three are not interchangeable.
   */
  public final static String REPORT_TXT_FAILED_IGNORABLE = "8222"; 

  // Comopnent labels used in the report, these strings should not be used in any other 
  //modules except reports
  public final static String REPORT_TXT_STAGE_HWOS = "8300";
  /**
   * Stage and component labels share 8300 to 8342, with stages at 8300 to 8308, 8325, 8327 and
   * 8329 mixed among components.
   */
  public final static String REPORT_TXT_STAGE_CFS = "8301";
  public final static String REPORT_TXT_STAGE_CLUSVC = "8302"; 
  public final static String REPORT_TXT_STAGE_DBINST = "8303";
  public final static String REPORT_TXT_STAGE_NODEAPP = "8304";
  public final static String REPORT_TXT_STAGE_DBCFG = "8305";
  
  public final static String REPORT_TXT_STAGE_NODEADD = "8306";
  public final static String REPORT_TXT_STAGE_STORADD = "8307";
  public final static String REPORT_TXT_STAGE_NETMOD = "8308";
  
  public final static String REPORT_TXT_COMP_NODEREACH = "8309";
  public final static String REPORT_TXT_COMP_NODECON = "8311";
  public final static String REPORT_TXT_COMP_CFS = "8312";
  public final static String REPORT_TXT_COMP_SSA = "8313";
  public final static String REPORT_TXT_COMP_SPACE = "8314";
  public final static String REPORT_TXT_COMP_SYS = "8315";
  public final static String REPORT_TXT_COMP_CLU = "8316";
  public final static String REPORT_TXT_COMP_CLUMGR = "8317";
  public final static String REPORT_TXT_COMP_OCR = "8318";
  public final static String REPORT_TXT_COMP_CRS = "8319";
  public final static String REPORT_TXT_COMP_ADMPRV = "8320";
  public final static String REPORT_TXT_COMP_PEER = "8321";
  public final static String REPORT_TXT_COMP_NODEAPP = "8322";
  
  public final static String REPORT_TXT_COMP_OLR = "8323";
  public final static String REPORT_TXT_COMP_HA = "8324";

  /**
   * The HA config stage at 8325 sits between the HA component (8324) and the node deletion stage
   * (8327).
   */
  public final static String REPORT_TXT_STAGE_HACONFIG = "8325";
   
  public final static String REPORT_TXT_STAGE_NODEDEL = "8327";

  public final static String REPORT_TXT_COMP_SOFTWARE = "8328";
  
  public final static String REPORT_TXT_STAGE_USMCONFIG = "8329";
  public final static String REPORT_TXT_COMP_USM = "8330";
  
  /**
   * The USM and ASM expansion texts at 8331 and 8332 sit between the USM component label and the
   * GNS label.
   */
  public final static String USM_TXT_EXP = "8331";
  public final static String ASM_TXT_EXP = "8332";
  
  /**
   * Components from 8333 have display names at 9950 to 9985 under other keys, for example GNS at
   * 8333 and 9956, SCAN at 8335 and 9965.
   */
  public final static String REPORT_TXT_COMP_GNS = "8333";
  public final static String REPORT_TXT_COMP_GPNP = "8334";
  public final static String REPORT_TXT_COMP_SCAN = "8335";
  public final static String REPORT_TXT_COMP_ASM = "8336";
  public final static String REPORT_TXT_COMP_OHASD = "8337";
  public final static String REPORT_TXT_COMP_CTSS = "8338";
  public final static String REPORT_TXT_COMP_VDISK = "8339";
  public final static String REPORT_TXT_COMP_HEALTH = "8340";
  public final static String REPORT_TXT_COMP_DNS= "8341";
  public final static String REPORT_TXT_COMP_DHCP= "8342";
  
  
  
    
  // stand alone text elements used across/within modules
  public final static String PRIMARY = "8500";
  /**
   * Standalone words run 8500 to 8511: primary and secondary, sharing nodes, warning, error,
   * failure nodes, result, CRS, database, pinned and not pinned, and note.
   */
  public final static String SECONDARY = "8501";
  public final static String SHARING_NODES = "8502";
  public final static String REPORT_TXT_WARNING = "8503";
  public final static String REPORT_TXT_ERROR = "8504";
  public final static String REPORT_TXT_FAILURE_NODES = "8505"; 
  public final static String REPORT_TXT_RESULT =  "8506";
  public final static String REPORT_TXT_CRS =  "8507";
  public final static String REPORT_TXT_DATABASE =  "8508";
  public final static String REPORT_TXT_PINNED = "8509";
  public final static String REPORT_TXT_NOT_PINNED = "8510";
    public final static String REPORT_TXT_NOTE = "8511";

    
  //message ID reserved for utility classes
  public final static String UTIL_INVALID_CVHOME  = "9000";
  /**
   * Utility keys begin with home and node list problems at 9000 to 9005. Display and internal
   * names are in the same CRS, CSS, EVM order, 9006 to 9008 and 9009 to 9011.
   */
  public final static String UTIL_INVALID_CRSHOME = "9001";
  public final static String UTIL_MISSING_LSNODES = "9002";
  public final static String UTIL_MISSING_OLSNODES = "9003";
  public final static String UTIL_NODELIST_RETRIVAL_FAILED = "9004";
  public final static String UTIL_MISSING_CVNODELIST = "9005";
   
  public final static String UTIL_NO_CRS_DISP_NAME_IN_CDM = "9006";
  public final static String UTIL_NO_CSS_DISP_NAME_IN_CDM = "9007";
  public final static String UTIL_NO_EVM_DISP_NAME_IN_CDM = "9008";
  public final static String UTIL_NO_CRS_INTL_NAME_IN_CDM = "9009";
  public final static String UTIL_NO_CSS_INTL_NAME_IN_CDM = "9010";
  public final static String UTIL_NO_EVM_INTL_NAME_IN_CDM = "9011";
  
  /**
   * Destination problems run not writable, in use, cannot create (on nodes), bad on all nodes, and
   * use a different area (9012 to 9016). Not absolute follows at 9018.
   */
  public final static String UTIL_DEST_NOT_WRITABLE_ON_NODES = "9012";
  public final static String UTIL_DEST_IN_USE_ON_NODES = "9013";
  public final static String UTIL_DEST_CAN_NOT_CREATE_ON_NODES = "9014";
  public final static String UTIL_DEST_BAD_ALL_NODES = "9015";
  public final static String UTIL_USE_DIFFERENT_WORK_AREA = "9016";
  
  // message ID reserved for UtilityClasses : These are for replacements
  // of labels/messages within GenericTask classes implementations
  public final static String UTIL_DEST_NOT_ABSOLUTE_PATH = "9018";
  public final static String UTIL_MISSING_OLSNODES_FROM_CH = "9019";
  public final static String UTIL_MISSING_FROM_CH = "9020";
  public final static String UTIL_DBVER_RETRIEVAL_FAILED = "9021";
  public final static String UTIL_GET_CURRENT_GROUP_FAILED = "9035";
  /**
   * Range errors 9036 to 9039 cover invalid value, null operator, invalid operator combination and
   * invalid bounds. The CDM band reports similar cases at 1107 and 1112 to 1114.
   */
  public final static String UTIL_INVALID_RANGE_VALUE = "9036";
  public final static String UTIL_NULL_RANGE_OPERATOR = "9037";
  public final static String UTIL_INVALID_RANGE_OPERATOR_COMBO = "9038";
  public final static String UTIL_INVALID_RANGE_BOUNDS = "9039";
   public final static String UTIL_OS_NOT_IDENTIFIED = "9040";
  public final static String GENERICUTIL_BAD_FORMAT = "9041";
  
  // Message ID reserved for RPM version check
  public final static String TASK_RPM_VERSION_ELEMENT_NAME = "9100";
  /**
   * RPM version runs element 9100, description 9101, start, passed, failed 9102 to 9104. Incorrect
   * and check-error each have plain and node forms (9105 and 9106, 9107 and 9108), and comments
   * follow at 9109 and 9110.
   */
  public final static String TASK_RPM_VERSION_DESC = "9101";
  public final static String  TASK_RPM_VERSION_CHECK_START  = "9102";
  public final static String  TASK_RPM_VERSION_CHECK_PASSED    = "9103";
  public final static String   TASK_RPM_VERSION_CHECK_FAILED   = "9104"; 
  public final static String   TASK_RPM_VERSION_INCORRECT    = "9105"; 
  public final static String   TASK_RPM_VERSION_INCORRECT_NODE   = "9106";
  public final static String TASK_RPM_VERSION_CHECK_ERROR                 = "9107";
  public final static String TASK_RPM_VERSION_CHECK_ERROR_NODE          = "9108";
  public final static String TASK_RPM_VERSION_ERROR_COMMENT        =  "9109";
  public final static String TASK_RPM_VERSION_FOUND_COMMENT        = "9110";

  // Msg ID reserved for OCFS2 version check
  public final static String TASK_OCFS2_CHECKING_CLUNAME = "9300";
  /**
   * OCFS2 repeats CFS keys under new numbers: cluster name 4501 to 4503 become 9300 to 9302,
   * drives 4509 becomes 9303, runlevel 4524 to 4526 become 9304 to 9306 and upgrade 7016 becomes
   * 9307. Exist and not-exist 7018 and 7019 become 9308 and 9309.
   */
  public final static String TASK_OCFS2_CLUNAME_MATCHED    = "9301";
  public final static String   TASK_OCFS2_CLUNAME_FAILED = "9302"; 
  public final static String   TASK_OCFS2_CHECKING_AVAILABLE_DRIVES = "9303";
  public final static String TASK_OCFS2_LNX_CHK_RLVL                 = "9304";
  public final static String TASK_OCFS2_LNX_RLVL_PASSED                = "9305";
  public final static String  TASK_OCFS2_LNX_RLVL_FAILED                = "9306";
  public final static String OCFS2_NEEDS_UPGRADE = "9307";
  public final static String OCFS2_EXIST_ON_LOCATION                   = "9308";
  public final static String OCFS2_NOT_EXIST_ON_LOCATION              = "9309";
  /**
   * The per-node runlevel and config failures 4530 and 4531 reappear for OCFS2 at 9310 and 9311,
   * completing the parallel set.
   */
  public final static String TASK_OCFS2_LNX_RLVL_INCORRECT_NODE            = "9310"; 
  public final static String TASK_OCFS2_LNX_CNFG_CHECK_FAILED_NODE             = "9311";

  public final static String EXE_NOT_FOUND_EXCEPTION             = "9400";

  /**
   * Summary words passed, failed and ignored take 9401 to 9403. Optional and required at 9404 and
   * 9405 are separate from the header HDR_REQUIRED at 8019.
   */
  public final static String SUMMARY_CHECK_PASSED             = "9401";
  public final static String SUMMARY_CHECK_FAILED             = "9402";
  public final static String SUMMARY_CHECK_IGNORED             = "9403";
  
  public final static String TEXT_OPTIONAL             = "9404";
  public final static String TEXT_REQUIRED             = "9405";

  public final static String FILE_NOT_FOUND_ERROR             = "9406";

  public final static String INVALID_PLATFORM             = "9407";
  
  // All the labels used at XML files groupd here to avoid any conflicts. And these strings should not be used
  // anywhere other than the xml files
    public final static String TASK_ELEMENT_SCAN = "9500";
    /**
     * XML elements 9500 to 9503 pair with descriptions at 9600 to 9604. SCAN and NTP sit at an
     * offset of 100, but 9602 is taken by a software count, so voting disk is 9502 and 9603 and
     * DNS/NIS 9503 and 9604.
     */
    public final static String TASK_ELEMENT_NTP = "9501";
    public final static String TASK_ELEMENT_VOTEDSK = "9502";
  public final static String TASK_ELEMENT_DNSNIS  = "9503";

  // Message ID reserved for crs user check
  public final static String TASK_ELEMENT_CRSUSER     = "9550";
  /**
   * CRS user runs element 9550, description 9551, consistency start, successful and failed 9552 to
   * 9554, incorrect user 9555 and a failure to fetch the existing user 9556.
   */
  public final static String TASK_DESC_CRSUSER    = "9551";
  public final static String TASK_CRSUSER_CONSISTENCY_CHECK_START = "9552";   
  public final static String TASK_CRSUSER_CONSISTENCY_CHECK_SUCCESSFUL = "9553";
  public final static String TASK_CRSUSER_CONSISTENCY_CHECK_FAILED = "9554";
  public final static String CRSUSER_INCORRECT_USER = "9555"; 
  public final static String FAIL_GET_EXISITING_CRS_USER = "9556";

  // Other description strings from xml file
  public final static String TASK_DESC_SCAN     = "9600";
  public final static String TASK_DESC_NTP   = "9601";
  public final static String TASK_SOFT_TOTAL_FILES = "9602";
  public final static String TASK_DESC_VOTEDSK   = "9603";
  public final static String TASK_DESC_DNSNIS   = "9604";
  
  /**
   * CTSS begins at 9649 with an active-version failure, one below start 9650. Passed and failed
   * follow at 9651 and 9652, then command, output, parse and execution errors with node and all
   * forms through 9657.
   */
  public final static String TASK_CTSS_FAIL_GET_CRS_ACTIVE_VERSION = "9649";
  public final static String TASK_CTSS_START = "9650";
   public final static String TASK_CTSS_INTEGRITY_PASSED = "9651";
   public final static String TASK_CTSS_INTEGRITY_FAILED = "9652";
   public final static String TASK_CTSSCMD_GLOBALFAILURE =  "9653"; 
   public final static String TASK_CTSS_OUTPUT_ERR_NODE  = "9654";
   public final static String TASK_CTSS_PARSE_ERR_NODE  = "9655";
   public final static String TASK_CTSS_EXEC_ERR_NODE  = "9656";
   public final static String TASK_CTSS_EXEC_ERR_ALL  = "9657";
   /**
    * Offset within and not within limits have node forms (9658, 9659) and overall forms (9660,
    * 9661), the same pair as the NTP offsets at 5412 and 5413.
    */
   public final static String TASK_CTSS_OFFSET_WITHIN_LIMITS_NODE  = "9658";
   public final static String TASK_CTSS_OFFSET_NOT_WITHIN_LIMITS_NODE  = "9659";
   public final static String TASK_CTSS_OFFSET_WITHIN_LIMITS = "9660";
   public final static String TASK_CTSS_OFFSET_NOT_WITHIN_LIMITS = "9661";
  public final static String TASK_ELEMENT_CTSS_INTEGRITY = "9662";
  public final static String TASK_DESC_CTSS_INTEGRITY = "9663";   
  /**
   * Resource checks report inconsistent state, CRS failing on some nodes, observer state and
   * global, per-node and parse failures from 9664 to 9671. Failing and passing node lists are at
   * 9672 and 9673.
   */
  public final static String TASK_CTSS_INCNSTNT_STATE_ALL  = "9664";
  public final static String TASK_CTSS_CRS_SOME_NODES_FAIL = "9665";
  public final static String TASK_CTSS_OBSERVER_STATE_CHECK_NTP = "9666";   
  public final static String TASK_CTSS_OBSERVER_STATE  = "9667";
  public final static String TASK_CTSS_RESCMD_GLOBALFAILURE =  "9668";   
  public final static String TASK_CTSS_RES_GLOBALFAILURE =  "9669";     
  public final static String TASK_CTSS_RES_ERR_NODE =  "9670";    
   public final static String TASK_CTSS_RES_PARSE_ERR_NODE  = "9671";
   
   public final static String TASK_CTSS_RES_FAIL_NODES  = "9672";
    public final static String TASK_CTSS_RES_PASS_NODES  = "9673";
    /**
     * CTSS subchecks run in pieces: resource check passed 9674 and start 9677, CRS nodes start,
     * fail and pass 9675, 9676, 9678, query start, fail and pass 9679, 9680, 9684, and state start
     * 9681 with active state 9682 and 9683.
     */
    public final static String TASK_CTSS_RES_CHECK_PASS  = "9674";
    public final static String TASK_CTSS_CRS_NODES_START  = "9675";
    public final static String TASK_CTSS_CRS_NODES_FAIL  = "9676";
    public final static String TASK_CTSS_RES_CHECK_START  = "9677";
    public final static String TASK_CTSS_CRS_NODES_PASS = "9678";
    public final static String TASK_CTSS_QUERY_START = "9679";
    public final static String TASK_CTSS_QUERY_FAIL  = "9680";
    public final static String TASK_CTSS_STATE_START  = "9681";
    public final static String TASK_CTSS_ACTIVE_STATE_START = "9682";   
     public final static String TASK_CTSS_ACTIVE_STATE_PASS  = "9683";  
     public final static String TASK_CTSS_QUERY_PASS = "9684";
     /**
      * CTSS headers and words sit in its own band: time offset and threshold at 9685 and 9686,
      * state at 9688, active and observer at 9689 and 9690, outside the 8000 and 8200 ranges.
      */
     public final static String HDR_TIMEOFFSET = "9685";
     public final static String HDR_TIMETHRESHOLD ="9686";
     public final static String TASK_CTSS_REFNODE_OFFSET_DISPLAY = "9687";
     public final static String HDR_STATE = "9688";
     public final static String REPORT_TXT_ACTIVE = "9689";
     public final static String REPORT_TXT_OBSERVER = "9690";
     public final static String TASK_CTSS_NO_NTP_ON_NT = "9691";
     public final static String TASK_CTSS_NOT_1102 = "9692";
     /**
      * Service pack and patch headers at 9693 and 9694 and the OS patch status failure 9695 are in
      * the CTSS range though named for OS patches.
      */
     public final static String HDR_SERVICE_PACK = "9693";
     public final static String HDR_PATCH = "9694";
     public final static String OSPATCH_STATUS_FAILED = "9695";
    /**
     * The _CHECK forms 9696 to 9699 each pair with an earlier key: start 9650, resource check
     * start 9677, state start 9681, and reference node offset display 9687 with 9699.
     */
    public final static String TASK_CTSS_START_CHECK = "9696";
    public final static String TASK_CTSS_RES_CHECK_START_CHECK = "9697";
    public final static String TASK_CTSS_STATE_START_CHECK = "9698";
     public final static String TASK_CTSS_REFNODE_OFFSET_CHECK = "9699";
  
     /**
      * USM storage and device keys run 9800 to 9814: a storage exception, not a disk, per-node
      * info failure, and device checks for USM 9803, OCR 9804, voting disk 9805 and ASM 9812.
      */
     public final static String  TASK_USM_STORAGE_EXCEPTION                             = "9800";
     public final static String  TASK_USM_STORAGE_NOT_DISK                             = "9801";
     public final static String  TASK_USMDEVICE_INFO_FAIL_NODE                       = "9802";
     public final static String TASK_USMDEVICE_CHECK_USM  = "9803";
     public final static String         TASK_USMDEVICE_CHECK_OCR                  = "9804";
     public final static String      TASK_USMDEVICE_CHECK_VDISK  = "9805";
     public final static String       TASK_UDEV_GET_ATTR_FAILED  = "9806";
      /**
       * The kernel parameter step error 9807 sits beside null and improper OS patch (9808, 9809)
       * and the generic prerequisite and reference data keys, alongside the swap step error 7575.
       */
      public final static String INTERNAL_ERROR_KERNEL_PARAM_STEPS   = "9807";
      public final static String NULL_OSPATCH  = "9808";
          public final static String  IMPROPER_OSPATCH  = "9809"; 
          public final static String NO_GENERIC_PREREQ_FILE_SET    = "9810";
          public final static String OS_NO_REF_DATA    = "9811";
          public final static String     TASK_USMDEVICE_CHECK_ASM           = "9812";
          /**
           * ASM disk argument keys are null 9813 and wildcard 9814. They sit in the USM range and
           * not in the ASM device band at 5100.
           */
          public final static String     NULL_ASM_DISK = "9813";      
          public final static String   WILDCARD_ASM_DISK  = "9814";
          
          /**
           * Binary matching has start, passed, failed at 9900 to 9902 and CRS node subchecks at
           * 9903 to 9906. The inventory, binary, bug list and cross-node failures 9907 to 9910
           * have _CLI forms at 9911 to 9914 in the same order.
           */
          public final static String  TASK_BINARY_MATCHING_START = "9900";
          public final static String  TASK_BINARY_MATCHING_PASSED = "9901";
          public final static String  TASK_BINARY_MATCHING_FAILED = "9902";
          public final static String  TASK_BM_CRS_SOME_NODES_FAIL = "9903";
          public final static String  TASK_BM_CRS_NODES_START = "9904";
          public final static String  TASK_BM_CRS_NODES_FAIL  = "9905";
          public final static String  TASK_BM_CRS_NODES_PASS =  "9906";
          public final static String  TASK_BM_LS_INVENTORY_FAILED = "9907";
          public final static String  TASK_BM_NM_ORACLE_BIN_FAILED = "9908";
          public final static String  TASK_BM_BUGLIST_MATCH_FAILED = "9909";
          public final static String  TASK_BM_BUGLIST_MATCH_ACCROSS_NODES_FAILED = "9910";
          public final static String  TASK_BM_LSINV_FAILED_CLI = "9911";            
          public final static String  TASK_BM_NM_FAILED_CLI = "9912";
          public final static String TASK_BM_BUGLIST_MATCH_FAILED_CLI = "9913";
          public final static String  TASK_BM_BUGLIST_MATCH_ACCROSS_NODES_FAILED_CLI = "9914";
          
          
  /**
   * Component display names run 9950 to 9970 in alphabetical order of the name after COMP_. DNS
   * and DHCP were added after the task names, at 9984 and 9985.
   */
  public final static String COMP_ASM_DISP_NAME                    = "9950";
  public final static String COMP_CFS_DISP_NAME                    = "9951";
  public final static String COMP_CLUSTER_DISP_NAME                = "9952";
  public final static String COMP_CLUSTER_MGR_DISP_NAME            = "9953";
  public final static String COMP_CRS_DISP_NAME                    = "9954";
  public final static String COMP_CTSS_DISP_NAME                   = "9955";
  public final static String COMP_GNS_DISP_NAME                    = "9956";
  public final static String COMP_GPNP_DISP_NAME                   = "9957";
  public final static String COMP_HA_DISP_NAME                     = "9958";
  public final static String COMP_HEALTH_DISP_NAME                 = "9959";
  public final static String COMP_NODEAPP_DISP_NAME                = "9960";        
  public final static String COMP_NODE_REACH_DISP_NAME             = "9961";
  public final static String COMP_OCR_DISP_NAME                    = "9962";
  public final static String COMP_OHASD_DISP_NAME                  = "9963";
  public final static String COMP_OLR_DISP_NAME                    = "9964";
  public final static String COMP_SCAN_DISP_NAME                   = "9965";
  public final static String COMP_SOFTWARE_DISP_NAME               = "9966";
  public final static String COMP_STORAGE_DISP_NAME                = "9967"; 
  public final static String COMP_SYS_DISP_NAME                    = "9968";
  public final static String COMP_USM_DISP_NAME                    = "9969";
  public final static String COMP_VDISK_DISP_NAME                  = "9970";                
  /**
   * Task display names for memory, group, kernel parameter, package, physical memory and user take
   * 9971 to 9977. The environment variable display name is at 3922.
   */
  public final static String TASK_DISPLAY_NAME_AVAIL_MEMORY        = "9971";
  public final static String TASK_DISPLAY_NAME_GROUP_EXISTENCE     = "9972";
  public final static String TASK_DISPLAY_NAME_GROUP_MEMBERSHIP    = "9973";
  public final static String TASK_DISPLAY_NAME_KERNEL_PARAM        = "9974";
  public final static String TASK_DISPLAY_NAME_PACKAGE             = "9975";
  public final static String TASK_DISPLAY_NAME_PHYSICAL_MEMORY     = "9976";
  public final static String TASK_DISPLAY_NAME_USER_EXISTENCE      = "9977";
  /**
   * Retrieving the CRS user for udev can fail five ways, each with its own key: retrieve, parse,
   * no output, result status and cluster exception (9978 to 9982).
   */
  public final static String TASK_UDEV_CRSUSER_RETRIEVE_FAIL  = "9978";
  public final static String TASK_UDEV_CRSUSER_PARSING_FAIL  = "9979";
  public final static String TASK_UDEV_CRSUSER_RETRIEVE_NO_OUTPUT  = "9980";
  public final static String TASK_UDEV_CRSUSER_RESULT_STATUS_FAIL  = "9981";
  public final static String TASK_UDEV_CRSUSER_CLUSTER_EXCEPTION  = "9982";
  public final static String TASK_CTSS_NTP_ONLY_START  = "9983";
  public final static String       COMP_DNS_DISP_NAME  = "9984";  
  public final static String       COMP_DHCP_DISP_NAME  = "9985";  
  
  public final static String ANTIVIRUS_RUNNING = "9990";

  /**
   * The _REF forms at 9991 to 9993 add a reference comparison to the owner, group and permission
   * inconsistency keys 5117, 5121 and 5125. The device check errors at 9994 and 9995 are plain and
   * node forms.
   */
  public final static String TASK_ASMDEVCHK_OWNER_INCONSISTENT_REF = "9991";
  public final static String TASK_ASMDEVCHK_GROUP_INCONSISTENT_REF = "9992";
  public final static String TASK_ASMDEVCHK_PERMS_INCONSISTENT_REF = "9993";

  public final static String TASK_ASMDEVCHK_DEVICE_CHK_ERROR = "9994";
  public final static String TASK_ASMDEVCHK_DEVICE_CHK_ERROR_NODE = "9995";  
  
  /**
   * This group crosses from four to five digits at 10000. As Strings, "10000" sorts before "9996"
   * because '1' is less than '9', so any listing that sorts keys as text breaks numeric order;
   * Integer.parseInt gives the right numeric order.
   */
  public final static String TASK_START_CURRENT_USER_DOMAIN_USER = "9996";
  public final static String TASK_PASS_CURRENT_USER_DOMAIN_USER = "9997";
  public final static String TASK_FAIL_CURRENT_USER_DOMAIN_USER = "9998";
  public final static String TASK_CHECK_CURRENT_USER_DOMAIN_USER = "9999";
  public final static String TASK_OPERATION_FAIL_CURRENT_USER_DOMAIN_USER = "10000";
  
  /**
   * 10001 and 10002 are single messages for ACFS and node deletion that are not part of a larger
   * five-digit group.
   */
  public final static String ACFS_VERIFICATION_NOT_SUPPORTED = "10001";
  public final static String TASK_NODEDEL_INV_NODE_EXIST = "10002";
    
  /**
   * The OCR location group 10030 to 10038 comes before 10010 to 10018 in the source. Check, not
   * supported, not exist, supported, success and inconsistent take 10030 to 10035, then storage
   * type, a node space failure and no locations.
   */
  public final static String OCR_LOC_SUPPORT_CHECK = "10030";
  public final static String OCR_LOC_NOT_SUPPORTED = "10031";
  public final static String OCR_LOC_NOT_EXIST = "10032";
  public final static String OCR_LOC_SUPPORTED = "10033";
  public final static String OCR_LOC_SUPPORT_CHECK_SUCCESS = "10034";
  public final static String OCR_LOC_INCONSISTENT = "10035";
  
  public final static String OCR_STORAGE_TYPE_INCONSISTENT = "10036";
  public final static String TASK_SPACE_FAIL_STORAGE_TYPE_NODE = "10037";
  public final static String NO_OCR_LOCATIONS = "10038";
  
  /**
   * CRS home directory path checks run start 10010, element 10011, description 10012, pass 10013,
   * fail 10014 and node fail 10015. General path failures with plain and node forms and a local
   * CRS home failure follow at 10016 to 10018.
   */
  public final static String TASK_CHK_DIR_PATH_CRSHOME_START     = "10010";
  public final static String TASK_ELEMENT_DIR_PATH_CRSHOME       = "10011";
  public final static String TASK_DESC_DIR_PATH_CRSHOME          = "10012";
  public final static String TASK_CHK_DIR_PATH_CRSHOME_PASS      = "10013";
  public final static String TASK_CHK_DIR_PATH_CRSHOME_FAIL      = "10014";
  public final static String TASK_CHK_DIR_PATH_CRSHOME_FAIL_NODE = "10015";
  public final static String TASK_CHK_DIR_PATH_FAIL              = "10016";
  public final static String TASK_CHK_DIR_PATH_FAIL_NODE         = "10017";
  public final static String TASK_CHK_DIR_PATH_LOCAL_CRSHOME_FAIL = "10018";
  /**
   * ASMLIB runs start 10100, failed 10101 and passed 10102, then element and description. Each
   * condition has plain, node and comment forms: not configured 10109, 10110, 10114, disks not
   * consistent 10111, 10112, 10113. Not found has 10105 and 10106 and not-installed comment 10115.
   */
  public final static String TASK_ASMLIB_CHECK_START = "10100";
  public final static String TASK_ASMLIB_CHECK_FAILED  = "10101";
  public final static String TASK_ASMLIB_CHECK_PASSED  = "10102";
  public final static String TASK_ELEMENT_ASMLIB_CHECK  = "10103";
  public final static String TASK_DESC_ASMLIB_CHECK = "10104";
  public final static String TASK_ASMLIB_NOT_FOUND  = "10105";
  public final static String TASK_ASMLIB_NOT_FOUND_NODE   = "10106";
  public final static String TASK_ASMLIB_FAILED  = "10107";
  public final static String TASK_ASMLIB_FAILED_NODE  = "10108";
  public final static String TASK_ASMLIB_NOT_CONFIGURED  = "10109";
  public final static String TASK_ASMLIB_NOT_CONFIGURED_NODE   = "10110";
  public final static String TASK_ASMLIB_DISKS_NOT_CONSISTENT  = "10111";
  public final static String TASK_ASMLIB_DISKS_NOT_CONSISTENT_NODE = "10112";
  public final static String TASK_ASMLIB_DISKS_NOT_CONSISTENT_COMMENT  = "10113";
  public final static String TASK_ASMLIB_NOT_CONFIGURED_COMMENT  = "10114";
  public final static String TASK_ASMLIB_NOT_INSTALLED_COMMENT  = "10115";
  public final static String TASK_ASMLIB_FAILED_COMMENT    = "10116"; 
  /**
   * VIP subnet runs element 10200 and description 10201, then config, subnet and active start keys
   * 10202 to 10204. Subnet results are failed 10205 and passed 10206, active passed is 10207, and
   * error, active, not active and unknown VIP take 10208 to 10211.
   */
  public final static String   TASK_ELEMENT_VIPSUBNET_CHECK   = "10200";
  public final static String   TASK_DESC_VIPSUBNET_CHECK    = "10201";  
  public final static String   TASK_VIPCONFIG_CHECK_START   = "10202";
  public final static String   TASK_VIPSUBNET_CHECK_START        = "10203";   
  public final static String   TASK_VIPACTIVE_CHECK_START        = "10204";   
  public final static String   TASK_VIPSUBNET_CHECK_FAILED   = "10205";
  public final static String   TASK_VIPSUBNET_CHECK_PASSED        = "10206";
  public final static  String   TASK_VIPACTIVE_CHECK_PASSED        = "10207";
  public final static String TASK_VIPSUBNET_CHECK_ERROR     = "10208";
  public final static String TASK_VIPACTIVE_ACTIVE       = "10209";
  public final static String TASK_VIPACTIVE_NOT_ACTIVE    = "10210";
  public final static String TASK_VIPSUBNET_VIP_UNKNOWN         = "10211";
  
    
  /**
   * IPMI has one element (10300) but separate pre- and post-install descriptions (10301, 10302),
   * then start 10303 and four outcomes: no driver, passed, no address configured, ping timeout,
   * invalid credentials.
   */
  public final static String TASK_ELEMENT_IPMI_CHECK       = "10300";
  public final static String TASK_DESC_IPMI_PRECRS_CHECK         = "10301";  
  public final static String TASK_DESC_IPMI_POSTCRS_CHECK           = "10302";  
  public final static String TASK_IPMI_CHECK_START                       = "10303";        
  public final static String TASK_IPMI_CHECK_DRIVER_NOT_EXIST         = "10304";
  public final static String TASK_IPMI_CHECK_PASSED                          = "10305";  
  public final static String TASK_IPMI_CHECK_IPADDR_NOT_CONFIGURED =  "10306";
  public final static String TASK_IPMI_CHECK_IPADDR_PING_TIMEOUT        = "10307"; 
  public final static String TASK_IPMI_CHECK_CREDENTIALS_INVALID     = "10308";
  
  /**
   * File type labels 10400 to 10404 pair with unsuitable-for messages 10405 to 10409 at an offset
   * of 5, in the same order: RAC software, RAC data file, clusterware, single-instance software,
   * single-instance data file.
   */
  public final static String FILETYPE_RAC_SOFTWARE     = "10400";
  public final static String FILETYPE_RAC_DATAFILE          = "10401";
  public final static String FILETYPE_CLUSTERWARE          = "10402";
  public final static String FILETYPE_SIDB_SOTWARE          = "10403";        
  public final static String FILETYPE_SIDB_DATAFILE          = "10404";
  public final static String UNSUITABLE_FOR_RAC_SOFTWARE = "10405";
 public final static String UNSUITABLE_FOR_RAC_DATAFILE = "10406";
 public final static String UNSUITABLE_FOR_CLUSTERWARE= "10407";
 public final static String UNSUITABLE_FOR_SIDB_SOTWARE = "10408";        
 public final static String UNSUITABLE_FOR_SIDB_DATAFILE = "10409";
 /**
  * 99999 is the largest value in the interface. New five-digit IDs below it compare lower both as
  * numbers and as Strings, since equal-length digit strings order the same both ways.
  */
 public final static String DUMMY = "99999";
 
 
           
}
