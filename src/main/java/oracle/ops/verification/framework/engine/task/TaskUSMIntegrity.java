/*
 * Runs the cluster check that confirms ASM is running on the task's nodes, then checks ASM disk
 * groups and, optionally, shared access to one file system. performTask picks the banner and
 * whether to run at all, calls performUSMIntegrityChecks, then turns m_resultSet.allSuccess() into
 * the closing message and return value. performUSMIntegrityChecks works in order: a
 * single-instance HA guard, the ASM running query, per-node results, then a disk group check
 * chosen by m_vtype, then a TaskSharedStorageAccess run whose results are merged in. All settings
 * come through the setters and must be made before performTask, because they are read only while
 * it runs.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.ASMDiskGroup;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskUSMIntegrity extends Task {
    private boolean  m_asmrunning       = false;
    private boolean  m_mute             = false;
    private String[] m_dgList           = null;

    /**
     * Only PREREQ_DB_INST selects the per-database disk group check. Any other value, including
     * null when never set, selects the simple disk group count check.
     */
    private VerificationType m_vtype;

    /*
     * This flag indicates if ASM Running check needs to be done.
     */
    private boolean     m_checkASMRunning   = true;

    /*
     * When set to true, the diskgroup check is skipped.
     */
    private boolean     m_DiskGroupCheck   = false;

    /**
     * When true, performTask prints the OCR message and the ACFS support check alone decides
     * whether to continue; m_asmCheckOnly then affects only the closing messages.
     */
    private boolean     m_OCRonASM  = false;

    /*
     * Flag set to true if only ASM checks are to be performed.
     */
    private boolean     m_asmCheckOnly =  false;
    /**
     * The checks run are the same either way. The flag picks the messages and element name, and
     * when true the ACFS support check is not made before running.
     */
    public  void    setASMChecksOnly(boolean asmonly){m_asmCheckOnly = asmonly;}
    public  boolean getASMChecksOnlyFlag(){return m_asmCheckOnly;}
    /**
     * The array is stored as given and read only by checkDiskGroupsforDB. A null or empty list
     * makes that check print a message and stop before querying disk groups.
     */
    public  void    setASMDGList(String[] dgList){m_dgList=dgList;}
    public  void    setASMDGList(String dgName){setASMDGList(new String[] {dgName});}
    public  String[]getASMDGList(){return m_dgList;}

    /**
     * Left null, performUSMIntegrityChecks returns after the disk group step and does no shared
     * storage check.
     */
    private String m_fileSystem = null;
    public TaskUSMIntegrity(String[] nodeList)
    {
        // No multi-task handler, with actionOnCompletion 1.
        this(nodeList, null, 1);
    }

    public  TaskUSMIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler)
    {
        this(nodeList, multiTaskHandler, 1);
    }

    public  TaskUSMIntegrity(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion)
    {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    /**
     * Passing false skips the ASM query, so both node lists stay empty and no per-node result is
     * added. The disk group step still runs, because m_NoNodeRunningASM is set only inside the
     * skipped block.
     */
    public void doCheckASMRunning(boolean asmRunning)
    {
        m_checkASMRunning = asmRunning;
    }

    /**
     * Passing true skips both disk group checks; the field holds the "skip" sense, not the "do
     * check" sense.
     */
    public void setNoDiskGroupCheck(boolean noDGCheck)
    {
        m_DiskGroupCheck = noDGCheck;
    }

    public void setVerificationType(VerificationType vtype) {m_vtype = vtype;}
    public void setFileSystem(String fileSystem)
    {
        m_fileSystem = fileSystem;
    }

    public void setOCRonASM(boolean isOCRonASM)
    {
        m_OCRonASM = isOCRonASM;
    }

    /*
     * Task performing ASM Running and disk group checks.
     */
    public boolean performTask()
    {
        if (m_OCRonASM) {
            // If ACFS is not supported, the task reports success without running any check or
            // adding any result. The same early return is at the non-ASM-only branch below.
            if (!VerificationUtil.isACFSSupported(true))
                return true;
            ReportUtil.sureprintln(s_msgBundle.getMessage("5154", false));
            Trace.out("OCR detected on ASM. Starting USM Integrity checks...");
        } else {
            Trace.out("Performing ASM/USM Integrity verification task... ");
            if (m_asmCheckOnly)
                ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4391", false));
            else {
                
                if (!VerificationUtil.isACFSSupported(true)) 
                    return true;
                else
                    ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4388", false));
            }
        }

        performUSMIntegrityChecks();

        // Success requires every result added during the checks, including merged disk group and
        // shared storage results, to be successful.
        if (m_resultSet.allSuccess()) {
            if (m_asmCheckOnly)
                ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4392", false));
            else
                ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4389", false));
            return true;
        } else {
            if (m_asmCheckOnly)
                ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4393", false));
            else
                ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4390", false));
            return false;
        }
    }

    /*
     * Method that does the actual checks.
     */
    void performUSMIntegrityChecks()
    {
        // With HA configured and more than one node, only the first node gets a failed result. The
        // method returns before any ASM query.
        if (VerificationUtil.isHAConfigured() && m_nodeList.length > 1) {
            String prMsg = s_gMsgBundle.getMessage("5741", true);
            ReportUtil.printError(prMsg + LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
            
            ErrorDescription erD = new ErrorDescription(prMsg);
            m_resultSet.addResult(m_nodeList[0], Result.OPERATION_FAILED);
            m_resultSet.addErrorDescription(erD);
            Trace.out("More than one node not valid in SIHA  environment.Check exiting");
            return;
        } 
        List<String> runningASMNodes = new ArrayList<String>();
        List<String> failedASMNodes  = new ArrayList<String>();
       
        if (m_checkASMRunning) {
            Trace.out("Starting ASM Running check on all nodes...");
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5107", false));

            ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();
            try {
                Trace.out(5, "Checking if ASM is running on all nodes");
                // Fills the two lists in place with the names of nodes where ASM is, or is not,
                // running.
                asmdg.checkASMRunning(m_nodeList, runningASMNodes, failedASMNodes);
            } catch (ASMDiskGroupsUtilException e) {
                ReportUtil.sureprintln(s_gMsgBundle.getMessage("1008", true, new String[]{ VerificationUtil.strArr2String(m_nodeList, ",") }) 
                                       + LSEP + e.getMessage());
                // Every node is also appended to failedASMNodes so the loop below records a
                // verification failure for it and the status report counts it as not running.
                m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                for (String node : m_nodeList) {
                    failedASMNodes.add(node);
                }
                Trace.out("Error checking if ASM is running on all nodes " + e);
            }
            if (runningASMNodes.isEmpty()) {
                // The field starts false and is only ever set true, so once set on this object,
                // any later run also stops after the ASM step.
                m_NoNodeRunningASM = true;
            }
        }

        // Each node is recorded from the lists, so a node in neither list gets no result from this
        // step.
        for (String node : runningASMNodes) {
            m_resultSet.addResult(node, Result.OPERATION_SUCCESSFUL);
        }
        for (String node : failedASMNodes) {
            m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
        }
        m_resultSet.setStatus();
        reportASMRunningStatus(runningASMNodes, failedASMNodes);
        Trace.out(5, "ASM Running check on all nodes completed.");

        // With ASM running nowhere, the disk group and file system checks are pointless, so both
        // are skipped.
        if (m_NoNodeRunningASM)
            return;
        if (!m_DiskGroupCheck) {
            if (m_vtype == VerificationType.PREREQ_DB_INST) {
                checkDiskGroupsforDB();
            }
            else {
                checkDiskGroupsASM();
            }
        }
        if (m_fileSystem == null) {
            Trace.out(5, "fileSystem is NULL.");
            return;
        }
        Trace.out(5, "Checking fileSystem: '" + m_fileSystem + "'");
        // The file system is checked as the single storage ID on the same nodes, treated as RAC
        // software storage. Its result set is then merged into this task's results.
        TaskSharedStorageAccess taskSSAccess = new TaskSharedStorageAccess(m_nodeList);
        String[] fileSystemList = new String[] { m_fileSystem };

        taskSSAccess.setStorageIDlist(fileSystemList);
        Trace.out("Setting file type to RAC_SOFTWARE");
        taskSSAccess.setOracleFileType(OracleFileType.RAC_SOFTWARE);
        taskSSAccess.performTask();

        ResultSet ssaRset = taskSSAccess.getResultSet();
        Trace.out("==== Uploading results from ssaRset");
        m_resultSet.uploadResultSet(ssaRset);
    }

    /*
     * Report the status of ASM running on the nodes
     */
    private void reportASMRunningStatus(List<String> runningASMNodes, List<String> failedASMNodes)
    {
        Trace.out(2, "Entry");
        Trace.out(5, "Reporting ASM Running status for the nodes");
        Trace.out(5, "No of nodes running ASM = " + runningASMNodes.size());
        Trace.out(5, "No of nodes NOT running ASM = " + failedASMNodes.size());

        // Compares list sizes with the node count. For example, with nodes n1, n2, n3, running
        // [n1, n2] and failed [n3], neither total matches, so message 5110 is printed with "n3,".
        // If both lists are empty, as when the ASM check was skipped, nothing is printed.
        if (runningASMNodes.size() == m_nodeList.length) {
            Trace.out(5, "ASM is running on all cluster nodes.");
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5108", false));
        }else if (failedASMNodes.size() == m_nodeList.length) {
            Trace.out(5, "ASM is NOT running on all cluster nodes.");
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5109", true));
        }else if (failedASMNodes.size() > 0) {
            // Each name is followed by a comma, so the list keeps a trailing comma.
            String nodel = new String();
            for (String nodenm : failedASMNodes) {
                nodel += nodenm + ",";
            }
            ReportUtil.println(LSEP + s_msgBundle.getMessage("5110", true, new String[] {nodel}));
        }
        Trace.out(2, "Exit");
    }


    private boolean checkDiskGroupsforDB()
    {
        // Each requested disk group found on some node has its free space, in MB, compared against
        // this floor.
        final double ASM_MIN_FREE_SPACE = 400; /* min ASM free space expected in MB*/
        Trace.out(2 , "Entry"); 
        ReportUtil.sureblankln();
        ReportUtil.sureprintln( s_msgBundle.getMessage("5139", false));
        
        if (m_dgList == null || m_dgList.length == 0) {
            ReportUtil.sureprintln( s_msgBundle.getMessage("5138", true));
            return false;
        }
        
        ASMDiskGroupsUtil dgutil =  new ASMDiskGroupsUtil();
        // htdg maps each node to the disk groups seen there. htreqddg maps each requested name to
        // the first matching disk group object found, which feeds the size table.
        Hashtable<String,List<ASMDiskGroup>> htdg = new Hashtable<String,List<ASMDiskGroup>>();
        Hashtable<String,ASMDiskGroup> htreqddg = new Hashtable<String,ASMDiskGroup>();
        
        ResultSet dgResultSet = new ResultSet();
        boolean getdg;
        
        try
        {
            // Fills dgResultSet with per-node results and htdg with the disk groups found; the
            // boolean decides between the report and the failure message.
            getdg = dgutil.getDiskGroups(m_nodeList,dgResultSet,htdg);
        } catch (ASMDiskGroupsUtilException e) {
            ReportUtil.sureprintln( s_msgBundle.getMessage("5131", true));
            
            // Results gathered before the exception are still merged, so per-node failures reach
            // the task's result set.
            m_resultSet.uploadResultSet(dgResultSet);
            m_resultSet.setStatus();
            return false;
        }
        
        
            m_resultSet.uploadResultSet(dgResultSet);	
            if (getdg)
            {
                ReportUtil.sureblankln();
                ReportUtil.sureprintln(s_msgBundle.getMessage("5143", false));	
                
                
                // For each requested name, a node counts as lacking it when it has no entry in
                // htdg, an empty list, or no group of that name. For example, if DATA exists on n1
                // and n2 but not n3, 5144 lists [n3]. If it is missing everywhere, 5145 is
                // printed, and if present everywhere, 5146.
                for (String dgnm : m_dgList) 	
                {
                    Vector<String> unavailnodes = new Vector<String>();    //Vector of unavailable Nodes for dg
                    
                    for (String node : m_nodeList)
                    {	
                        List<ASMDiskGroup> dgl = htdg.get(node);
                        if (dgl != null && dgl.size() >=1)
                        {
                            boolean founddg=false;
                            
                            for (ASMDiskGroup dg1 : dgl)
                            {	
                                if (dg1.getName().equals(dgnm)) 
                                {
                                    
                                    // Only the first node's object is kept, so the size and free
                                    // figures in the table are those seen from that node.
                                    if (htreqddg.get(dgnm)==null)
                                    {
                                        htreqddg.put(dgnm, dg1);
                                    }
                                    founddg=true;
                                }
                                
                            }
                            if (!founddg)
                            {
                                unavailnodes.add(node);
                            }
                        }
                        else unavailnodes.add(node);	
                    }
                    if (unavailnodes.size() > 0)
                    {
                        if (unavailnodes.size()< m_nodeList.length)
                            ReportUtil.sureprintln(s_msgBundle.getMessage("5144", true, new String[]{dgnm, unavailnodes.toString()}));
                        else
                            ReportUtil.sureprintln(s_msgBundle.getMessage("5145", true, new String[]{dgnm}));	
                    }
                    else ReportUtil.sureprintln(s_msgBundle.getMessage("5146", false, new String[]{dgnm}));	
                }
                
                //           Print Disk Group Information
                ReportUtil.sureblankln();
                ReportUtil.sureblankln();
                ReportUtil.sureprintln(s_msgBundle.getMessage("5148", false)); 	    	  
                // The table is always created, so this tests only whether any requested group was
                // found on any node. 5132 is printed when none was.
                if (htreqddg != null && htreqddg.size()> 0)
                {  		
                    ReportUtil.writeColHeaders(s_msgBundle.getMessage("5133", false), s_msgBundle.getMessage("5134", false), s_msgBundle.getMessage("5135", false));
                    
                    // Hashtable key order is not defined, so rows need not follow the order of
                    // m_dgList.
                    Enumeration dgenum = htreqddg.keys();  	
                    while (dgenum.hasMoreElements()) 
                    {
                        String dgnam = (String)dgenum.nextElement();
                        
                        ASMDiskGroup adg =  htreqddg.get(dgnam);
                        ReportUtil.writeRecord(adg.getName(),Double.toString(adg.getSize().sizeIn(StorageUnit.MBYTE)),Double.toString(adg.getFree().sizeIn(StorageUnit.MBYTE)));
                        
                        // For example, a group with 250 MB free is below the 400 MB floor and gets
                        // warning 5136 with "400". The trace line logs the group's total size
                        // rather than its free space.
                        if (adg.getFree().sizeIn(StorageUnit.MBYTE) < ASM_MIN_FREE_SPACE) {
                            ReportUtil.sureprintln(s_msgBundle.getMessage("5136", false, new String[]{adg.getName(),new Long((long)ASM_MIN_FREE_SPACE).toString()}));
                            Trace.out("INSUFFICIENT SIZE OF DISKGROUP" + adg.getName()+ ": MIN REQD=" + (long)ASM_MIN_FREE_SPACE + ", DISKGROUP SIZE=" + adg.getSize());
                        }
                    }
                    }
                    else
                    {
                        ReportUtil.sureprintln(s_msgBundle.getMessage("5132", true));
                    }
                    ReportUtil.sureprintln(s_msgBundle.getMessage("5140", false));
                    return true;
                }
                else
                {
                    // getDiskGroups returned false: the failure message and the closing line are
                    // printed without the availability report or size table.
                    ReportUtil.sureprintln(s_msgBundle.getMessage("5131", false));
                    ReportUtil.sureprintln(s_msgBundle.getMessage("5140", false));
                    return false;
                }
        }

        /*
         * Do simple ASM Disk Group configuration checks.
         */
        private void checkDiskGroupsASM() {
            Trace.out(2, "Entry");

            ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();
            Trace.out(5, "Starting ASM DiskGroup check...");
            ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("5111", false));

            int dgLocalCount = 0;
            try {
                // On an exception the count stays 0, so after the error message the method also
                // prints the "no disk groups configured" warning.
                dgLocalCount = asmdg.getDiskGroupCount();
            } catch (ASMDiskGroupsUtilException e) {
                Trace.out(5, "Exception when getting disk groups list from ASM" + e);
                ReportUtil.sureprintln(s_msgBundle.getMessage("5112", true));
            }

            if (dgLocalCount > 0) {
                Trace.out(5, "DiskGroup Check: At least ONE Disk Group found.");
                ReportUtil.sureprintln(s_msgBundle.getMessage("5113", false));
            }else {
                Trace.out(5, "DiskGroup Check: WARNING - No Disk Groups have been configured.");
                ReportUtil.sureprintln(s_msgBundle.getMessage("5114", true));
            }

            Trace.out(5, "DiskGroup Check: Completed.");
        }

        /**
         * The display name and description follow m_asmCheckOnly, matching the banners chosen in
         * performTask.
         */
        public String getDefaultElementName()
        {
            if (m_asmCheckOnly)
                return s_msgBundle.getMessage("6500", false);
            else
                return s_msgBundle.getMessage("4447", false);
        }

        public String getDefaultDescription()
        {
            if (m_asmCheckOnly)
                return s_msgBundle.getMessage("6700", false);
            else
                return s_msgBundle.getMessage("4497", false);
        }

        /**
         * Only the node list is included; none of the task's settings appear.
         */
        public String toString()
        {
            StringBuffer sb = new StringBuffer();


            sb.append("    NodeList: " + VerificationUtil.strArr2List(m_nodeList));
            return sb.toString();
        }

        /**
         * Set during performUSMIntegrityChecks when the ASM query finds no running node; it makes
         * that method return before the disk group and file system steps.
         */
        private boolean m_NoNodeRunningASM = false;
    }
