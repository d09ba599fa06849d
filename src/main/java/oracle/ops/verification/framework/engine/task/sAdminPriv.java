package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InventoryFilePointerException;
import oracle.ops.verification.framework.util.VerificationUtil;

//-----------------------------------------------------------------------------
//TASK NAME :  sAdminPriv
//-----------------------------------------------------------------------------
/**
 * <p>This class is the structural task for admin privilege checks and performs following three admin privilege checks:</p>
 * <ol>
 *    <li>Check existeence of osdba group
 *    <li>Check existeence of oraInventory group</li>
 *    <li>Check existeence of user performing the installation in the osdba & orainventory group</li>
 * </ol>
 */
class sAdminPriv implements VerificationConstants
{
   /**
    * Stores an instance of the message bundle for this class
    */
   private static MessageBundle   s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

   private static final String    USER_EXISTS = "Yes";
   private static final String USER_MISSING = "No";
   private static final String GROUP_EXISTS = "Yes";
   private static final String GROUP_MISSING = "No";
   private static final String IN_GROUP_PRIMARY = "Yes-Yes";
   private static final String IN_GROUP_SECONDARY = "Yes-No";
   private static final String NOT_IN_GROUP = "No";
   private static final String       YES = ReportUtil.YES;
   private static final String       NO = ReportUtil.NO;
   private static final String       UNKNOWN = ReportUtil.UNKNOWN;
   private static final String       NOT_APPLICABLE = ReportUtil.NOT_APPLICABLE;
   private static final String       FAILED = ReportUtil.FAILED;
   private static final String       PASSED = ReportUtil.PASSED;
   private static final String       EXIST = ReportUtil.EXIST;
   private static final String       NOTEXIST = ReportUtil.NOTEXIST;
   
   private static final String INVENTORY_GROUP_PROPERTY = "inst_group";

   private String[] m_nodeList;
   private String     m_operation;
   private String     m_osdba;
   private String     m_asmgrp;
   private String     m_oraInv;
   private String     m_oracleHome;

   // Reference to TaskAdminPrivileges.
   //(A component verification of the task ADMPRV)
   private TaskAdminPrivileges m_taskAdminPriv;
   // Reference to the main ResultSet of TASK ADMPRV.
   private ResultSet m_admPrvResultSet ;
   private boolean m_checkASM = false;


   //-----------------------------------------------------------------------------
   // FUNCTION      : sAdminPriv
   // DESCRIPTION   : Constructor.
   //-----------------------------------------------------------------------------
   /**
    * Constructor.
    * @param nodeList List of nodes on which the verification will be performed.
    * @param operation Holds the type of operation to be verified.
    * @param admPrvResultSet Holds the ResultSet of the task ADMPRV where the result of
    *        admin priv check should be dumped.
    * @param taskAdminPriv Holds the reference of TaskAdminPrivileges which called the instance
    *        of this class.
    */
   protected sAdminPriv(String[] nodeList, String operation, ResultSet admPrvResultSet,
         TaskAdminPrivileges taskAdminPriv)
   {
      m_nodeList		  = nodeList;
      m_operation         = operation;
      m_taskAdminPriv     = taskAdminPriv;
      m_admPrvResultSet   = admPrvResultSet;
   } //end of constructor.


   //-----------------------------------------------------------------------------
   // FUNCTION      : checkAdminPriv
   // DESCRIPTION   : This method performs admin privilege checks (both structural and 
   //                 functional), and prints the result in standard PRVF output format.
   // OUTPUT        : True if the admin privileges exists on all the nodes, false otherwise.
   //-----------------------------------------------------------------------------
   protected boolean checkAdminPriv()
   {
      // Prints the start message, runs all checks, then prints the pass or fail message from the
      // combined result set.
      ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4012", false));
      performAdminPrivChecks () ;

      // The result is true only if every result uploaded into the ADMPRV result set succeeded; an
      // empty set follows allSuccess.
      if(m_admPrvResultSet.allSuccess())
      {
         ReportUtil.sureprintln (LSEP + s_msgBundle.getMessage("4300", false)); //true
         return true;
      }
      else
      {
      // false
        ReportUtil.sureprintln (LSEP + s_msgBundle.getMessage("4301", false));
      return false;
      }

   }//end of checkAdminPriv ()

      //-----------------------------------------------------------------------------
      // FUNCTION      : performAdminPrivChecks
      // DESCRIPTION   : This method performs admin privilege checks (both structural and 
      //                 functional). 
      // INPUT         : Nil
      // OUTPUT        : Nil
      // NOTES         : Trace has been included where-ever required. 
      //                 Please modify the comments/code in this function with care.
      //-----------------------------------------------------------------------------
      void performAdminPrivChecks ()
      {
         // The user checked is the one running this JVM, taken from the user.name system property.
         String userName = System.getProperty ("user.name") ;
         ResultSet userResultSet = new ResultSet () ;
         ResultSet groupResultSet = new ResultSet () ;
         ResultSet userInGroupRS = new ResultSet () ;


         //=====================FOR A DATA BASE INSTALL==================
         if (m_operation.equalsIgnoreCase ("db_inst") )
         {
            // If OSDBA group not specified, take the default
            if ((m_osdba= m_taskAdminPriv.getOSDBA()) == null)
               m_osdba = VerificationUtil.getDefaultDbaGroup();

            // check if user exists at the nodeList or not
            checkUserExistence (m_nodeList, userName, userResultSet) ;
            m_admPrvResultSet.uploadResultSet (userResultSet) ;

            // The group checks below rely on user results, so with no node reporting the user
            // every later step is skipped and only the user results are reported.
            if (userResultSet.anySuccess () == false)
               return; // If user does not exists, use of group membership checks is meaningless

            //Get the inventory group which is to be group to checked for.
            m_oraInv = getOracleInventoryGroup () ;
            if (m_oraInv == null)
            {
               String errorMessage = s_msgBundle.getMessage ("0049", false) ;
               ReportUtil.printError (errorMessage) ;
               // Status 2 is recorded for every node, since the group is unknown everywhere.
               m_admPrvResultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
               m_admPrvResultSet.addErrorDescription (new ErrorDescription(errorMessage)) ;
               return ;
            }

            Trace.out ("m_oraInv = " +m_oraInv) ;

            // Check if Oracle Inventory Group exists
            checkGroupExistence (m_nodeList, m_oraInv, groupResultSet) ;

            boolean totalFailOrainstGrp;
            // The user-in-group check is skipped when the inventory group
            // exists on no node at all.
            if (groupResultSet.anySuccess () == false)    totalFailOrainstGrp = true;
            else                                          totalFailOrainstGrp = false;

            // The group results are uploaded whether or not the group exists, so a missing group
            // still shows as failed nodes.
            m_admPrvResultSet.uploadResultSet (groupResultSet) ;

            if(!totalFailOrainstGrp)
                  checkUserGroupRelation (m_nodeList, userName, m_oraInv, 1,
                        userResultSet, groupResultSet, userInGroupRS) ;
            // Runs even when the membership check was skipped; userInGroupRS is then an empty
            // result set.
            m_admPrvResultSet.uploadResultSet (userInGroupRS) ;

            //If the group OSDBA and orainventory are not same,
            //then OSDBA is checked as a required secondary group.
            if(m_osdba.equalsIgnoreCase (m_oraInv) == false)
            {
               // A fresh result set keeps inventory group results from being uploaded a second
               // time under OSDBA.
               groupResultSet = new ResultSet () ;

               // Check if OSDBA Group exists
               checkGroupExistence (m_nodeList, m_osdba, groupResultSet) ;
               m_admPrvResultSet.uploadResultSet (groupResultSet) ;

               if (groupResultSet.anySuccess ())
               {
                  // Fresh result set so the OSDBA membership results do not carry the inventory
                  // group entries.
                  userInGroupRS = new ResultSet () ;
                       //Group Type=3 means sec-required = yes
                  checkUserGroupRelation (m_nodeList, userName, m_osdba, 3,
                        userResultSet, groupResultSet, userInGroupRS) ;
                  m_admPrvResultSet.uploadResultSet (userInGroupRS) ;
               }
            } // if(m_osdba.equalsIgnoreCase(m_oraInv) == false)


            //=========CHECKING ASM GROUP==================
            if ( m_checkASM )
            {
                NativeSystem nativeSystem = new SystemFactory().CreateSystem();
                // The CRS home is passed to the native layer as the handle used to look up the ASM
                // admin group.
                String handle = VerificationUtil.getCRSHome();
                String asmadmingroup = null;
                
                try
                {
                    asmadmingroup = nativeSystem.getASMAdminGroup(handle);
                }
                catch (NativeException nativeexception)
                {
                    Trace.out("ERROR: Problem in getting ASMADMIN group from CRS Home: '" + handle + "'");
                    Trace.out(nativeexception);
                    String errorMsg = s_msgBundle.getMessage("5151", true, new String[] {
                        handle
                    });
                    ReportUtil.printError(errorMsg);
                    m_admPrvResultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                    m_admPrvResultSet.addErrorDescription(new ErrorDescription(errorMsg));
                    return;
                }
                
                if (asmadmingroup == null)
                {
                    String errorMsg = s_msgBundle.getMessage("5151", true, new String[] {
                        handle
                    });
                    ReportUtil.printError(errorMsg);
                    m_admPrvResultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                    m_admPrvResultSet.addErrorDescription(new ErrorDescription(errorMsg));
                    return;
                }
                // Same ASM admin group and current group is reported with status 3, not the
                // failure status 2 used elsewhere.
                if ( asmadmingroup.equals(VerificationUtil.getCurrentGroup() ) )
                {
                    String errorMsg = s_msgBundle.getMessage("5152", true);
                    ReportUtil.printError(errorMsg);
                    m_admPrvResultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
                    m_admPrvResultSet.addErrorDescription(new ErrorDescription(errorMsg));
                    return;
                }
                                
                ReportUtil.sureprintln(s_msgBundle.getMessage("5153", false));
                // Every return in this block ends the whole method; nothing follows it in the
                // db_inst branch.
                m_admPrvResultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
                return;
            }
                         
         }  //(if (m_operation.equalsIgnoreCase ("db_inst")) )
         else if (m_operation.equalsIgnoreCase ("crs_inst") ||
                  m_operation.equalsIgnoreCase ("ha_config"))
         {
            // Checks the oraInventory group and the ASM group, taking the
            // defaults for the groups that are not specified.
            if ( (m_osdba =m_taskAdminPriv.getOSDBA())== null)
               m_osdba = VerificationUtil.getDefaultDbaGroup();
            // Unlike db_inst, the inventory group here comes from the task or a default, not from
            // the inventory config file, so a missing file is no failure here.
            if ( (m_oraInv = m_taskAdminPriv.getOraInv())== null)
               m_oraInv = VerificationUtil.getDefaultOraInvGroup();

            // check if user exists at the nodeList or not
            checkUserExistence (m_nodeList, userName, userResultSet) ;

            m_admPrvResultSet.uploadResultSet (userResultSet) ;
            if(userResultSet.anySuccess () == false)
               return ; // If user does not exists, use of group membership checks is meaningless

            boolean totalOraInvGroupFailure = false;
            //For checking the oraInventory group
            checkGroupExistence (m_nodeList, m_oraInv, groupResultSet) ;
            m_admPrvResultSet.uploadResultSet (groupResultSet) ;
            if ( !groupResultSet.anySuccess ())
              totalOraInvGroupFailure = true;

            if( !totalOraInvGroupFailure)
            {
               checkUserGroupRelation (m_nodeList, userName, m_oraInv, 1,
                     userResultSet, groupResultSet, userInGroupRS) ;

               m_admPrvResultSet.uploadResultSet (userInGroupRS) ;
            }

            //===============ASM GROUP CHECK=======================
            m_asmgrp = m_taskAdminPriv.getASMGRP ();
            // If ASMGRP group not specified, take the default
            if (m_asmgrp == null)
               m_asmgrp = VerificationUtil.getDefaultAsmGroup ();

            // ASM group with the same name as the inventory group (case ignored) was already
            // checked as primary, so nothing more is done.
            if(m_asmgrp.equalsIgnoreCase(m_oraInv)) return;

            // New result sets keep the inventory group results from being uploaded again with the
            // ASM group results.
            groupResultSet = new ResultSet () ;
            userInGroupRS = new ResultSet () ;

            // Check if ASMGRP exists
            checkGroupExistence (m_nodeList, m_asmgrp, groupResultSet) ;
            m_admPrvResultSet.uploadResultSet (groupResultSet) ;

            // No node with the ASM group means no membership check; the failed existence results
            // are already uploaded.
            if (groupResultSet.anySuccess () == false)
               return ;

            // Type 3 checks the ASM group as a required secondary group.
            checkUserGroupRelation (m_nodeList, userName, m_asmgrp, 3,
                  userResultSet, groupResultSet, userInGroupRS) ;
            m_admPrvResultSet.uploadResultSet (userInGroupRS) ;
            //==========================================

         }//else if (m_operation.equalsIgnoreCase ("crs_inst"))
         else if (m_operation.equalsIgnoreCase("db_config"))
         {
               // check if user exists at the nodeList or not
               checkUserExistence (m_nodeList, userName, userResultSet) ;
               m_admPrvResultSet.uploadResultSet (userResultSet) ;
               if (userResultSet.anySuccess () == false)
                  return ; // If user does not exists, use of group membership checks is meaningless

               // The OSDBA group for db_config is read from the Oracle home, so the home must
               // exist first.
               boolean fileExists=false;
               m_oracleHome = m_taskAdminPriv.getOracleHome();

               String clusterHost = null;
               try
               {
                  // The home is checked only on the local host, not on each node in m_nodeList.
                  clusterHost = VerificationUtil.getLocalHost();
               }
               catch(UnknownHostException exception)
               {
                String errorMessage = s_msgBundle.getMessage("0002", false);
                ReportUtil.printError(errorMessage);
                m_admPrvResultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                m_admPrvResultSet.addErrorDescription(new ErrorDescription(errorMessage));
                return ;
               }
                // first check whether the Oracle Home itself exists
               ClusterCmd clustCmd = new ClusterCmd();
               try{
                   fileExists = clustCmd.dirExists(clusterHost,m_oracleHome);
               }
               catch(ClusterException clustEx){
                   Trace.out("Could not check existence of  oracle home "+clustEx.getMessage());
                   String errorMsg = s_msgBundle.getMessage("0006", false,new String[]{m_oracleHome});

                   ErrorDescription errDesc = new ErrorDescription(errorMsg,s_msgBundle,"0006");
                   ReportUtil.printError(errorMsg);
                   m_admPrvResultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
                   m_admPrvResultSet.addErrorDescription(errDesc);
                   // Any failure from here to the inventory lookup marks every node with status 2
                   // and ends the check.
                   return ;  // If Oracle Home does not exist, remaining checks are meaningless
               }
               if(!fileExists){
                   String errorMsg = s_msgBundle.getMessage("4900", false,new String[]{m_oracleHome});
                   ReportUtil.printError (errorMsg) ;
                   m_admPrvResultSet.addResult(m_nodeList, Result.OPERATION_FAILED) ;
                   m_admPrvResultSet.addErrorDescription (new ErrorDescription(errorMsg)) ;
                   return ;  // If Oracle Home does not exist, remaining checks are meaningless

               }
               NativeSystem nativeSystem = new SystemFactory().CreateSystem();
               try{
                   m_osdba = nativeSystem.getOracleGroup(m_oracleHome);
               }
               catch (Exception exception)
               {
                   Trace.out("ERROR: Problem in getting OSDBA group from Oracle Home: '" + m_oracleHome + "'");
                   Trace.out(exception);
                   String errorMsg = s_msgBundle.getMessage("4013", false,new String[]{m_oracleHome});
                   ReportUtil.printError (errorMsg) ;
                   m_admPrvResultSet.addResult(m_nodeList, Result.OPERATION_FAILED) ;
                   m_admPrvResultSet.addErrorDescription (new ErrorDescription(errorMsg)) ;
                   return;
               }
               
               // A null return from the native call is treated like a thrown error, with the same
               // 4013 message.
               if(m_osdba == null){
                   // osdba could not be found for this Oracle Home
                   String errorMsg = s_msgBundle.getMessage("4013", false,new String[]{m_oracleHome});
                   ReportUtil.printError (errorMsg) ;
                   m_admPrvResultSet.addResult(m_nodeList, Result.OPERATION_FAILED) ;
                   m_admPrvResultSet.addErrorDescription (new ErrorDescription(errorMsg)) ;
                   return;
               }
               m_oraInv = getOracleInventoryGroup ();
               if (m_oraInv==null){
                   // Oracle Inventory group could not be determined
                   String errorMsg = s_msgBundle.getMessage("0049", false);
                   ReportUtil.printError (errorMsg) ;
                   m_admPrvResultSet.addResult(m_nodeList, Result.OPERATION_FAILED) ;
                   m_admPrvResultSet.addErrorDescription (new ErrorDescription(errorMsg)) ;
                   return ;
               }

               // The trace string is built only at level 1 or higher.
               if(Trace.isLevelEnabled (1)==true){
                  String temp_msg = "m_osdba =%s, m_oraInv=%s";
                  Trace.out(temp_msg, new Object[]{m_osdba, m_oraInv});
               }

               // check if Oracle Inventory group exist or not
               checkGroupExistence(m_nodeList,m_oraInv,groupResultSet);
               boolean totalFailOrainstGrp;
               if(groupResultSet.anySuccess() == false) totalFailOrainstGrp = true;
               else totalFailOrainstGrp = false ;

               m_admPrvResultSet.uploadResultSet (groupResultSet) ;

               // check if user is a member of Orainstgroup or not
               if(!totalFailOrainstGrp)
               {
                   checkUserGroupRelation (m_nodeList, userName, m_oraInv, 1,
                                           userResultSet, groupResultSet, userInGroupRS) ;
               }
               m_admPrvResultSet.uploadResultSet (userInGroupRS) ;

               // if osdba and oracle inventory have same names no need to check further
               if(m_osdba.equalsIgnoreCase (m_oraInv) == true)
               {
                   return;
               }

               // now check osdbagroup exist or not on machine
               groupResultSet = new ResultSet () ;
               checkGroupExistence (m_nodeList, m_osdba, groupResultSet) ;
               m_admPrvResultSet.uploadResultSet (groupResultSet) ;

               // The OSDBA membership check is skipped when the group exists on no node.
               if (groupResultSet.anySuccess () == false)
                   return;

               // check whether the user is member of osdbagroup or not ??
               userInGroupRS = new ResultSet () ;
               // Type 3 checks OSDBA as a required secondary group.
               checkUserGroupRelation (m_nodeList, userName, m_osdba, 3,
                                           userResultSet, groupResultSet, userInGroupRS) ;
               m_admPrvResultSet.uploadResultSet (userInGroupRS) ;

         }//else if (m_operation.equalsIgnoreCase("db_config"))
      } //end of performAdminPrivChecks ()


      //-----------------------------------------------------------------------------
      // FUNCTION      : checkUserExistence
      // DESCRIPTION   : Checks if the user name ownership does exist on all the
      //                 specified nodes.
      // INPUT         : nodelist     - List of nodes on which the verification will be performed.
      //                 userName     - User name to be checked
      //                 userResultSet - User result set, which will contain the
      //                                 result of the user existence check
      // OUTPUT        : Nil
      // NOTES         : Trace has been included where-ever required. Please
      //                 modify the comments/code in this function with care.
      //-----------------------------------------------------------------------------
      private void checkUserExistence (String[] nodeList, String userName,
            ResultSet userResultSet)
      {
         // Runs the user existence task on the given nodes and merges its per-node results into
         // the caller's result set.
         TaskUserExistence taskUsrExist = new TaskUserExistence (userName) ;
         taskUsrExist.setNodeList (nodeList) ;

         taskUsrExist.performTask () ;
         userResultSet.uploadResultSet (taskUsrExist.getResultSet ()) ;
      }


      //-----------------------------------------------------------------------------
      // FUNCTION      : checkGroupExistence
      // DESCRIPTION   : Checks if the group name ownership does exist on all the
      //                 specified nodes.
      // INPUT         : nodelist     - List of nodes on which the verification will be performed.
      //                 groupName    - Group name to be checked
      //                 groupResultSet - Group result set, which will contain the
      //                                  result of the group existence check
      // OUTPUT        : Nil
      // NOTES         : Trace has been included where-ever required. Please
      //                 modify the comments/code in this function with care.
      //-----------------------------------------------------------------------------
      private void checkGroupExistence (String[] nodeList, String groupName,
            ResultSet groupResultSet)
      {
         // Runs the group existence task on the given nodes and merges its per-node results into
         // the caller's result set.
         TaskGroupExistence taskGrpExist = new TaskGroupExistence (groupName) ;
         taskGrpExist.setNodeList (nodeList) ;

         taskGrpExist.performTask () ;
         groupResultSet.uploadResultSet (taskGrpExist.getResultSet ()) ;
      }


      //-----------------------------------------------------------------------------
      // FUNCTION      : checkUserInGroupExistence
      // DESCRIPTION   : Checks relationship between user and group.
      // INPUT         : nodelist      - List of nodes on which the verification will be performed.
      //                 groupType     - If 1, group is primary
      //                                 If 2, group is secondary and may not be required
      //                                 If 3, group is secondary and is required
      //                 userName      - User name to be checked
      //                 groupName     - Group Name to be checked
      //                 usrInGrpResultSet - User-in-Group result set, which will contain the
      //                                  result of the user-group existence check
      // OUTPUT        : Nil
      // NOTES         : Trace has been included where-ever required. Please
      //                 modify the comments/code in this function with care.
      //-----------------------------------------------------------------------------
      private void checkUserInGroupExistence (String[] nodeList, String userName,
            String groupName, int groupType, ResultSet usrInGrpResultSet)
      {
         // Only group type 1 is treated as primary; types 2 and 3 both pass false, so the
         // difference between them is not visible to the membership task.
         TaskGroupMembership taskGrpMembr = new TaskGroupMembership (userName,
               groupName, (groupType==1 ? true : false)) ;

         taskGrpMembr.setNodeList (nodeList) ;

         taskGrpMembr.performTask () ;
         usrInGrpResultSet.uploadResultSet (taskGrpMembr.getResultSet ()) ;
      }


      //-----------------------------------------------------------------------------
      // FUNCTION      : checkUserGroupRelation
      // DESCRIPTION   : Checks if User, Group test parameters are suitable for the
      //                 membr test.
      // INPUT         : nodelist      - List of nodes on which the verification will be performed.
      //                 userName      - User name to be checked
      //                 groupName     - Group Name to be checked
      //                 userResultSet - User result set,
      //                 groupResultSet - Group result set,
      //                 usrInGrpResultSet - User-in-Group result set, which will contain the
      //                                  result of the user-group existence check
      //                 groupType     - If 1, group is primary
      //                                 If 2, group is secondary and may not be required
      //                                 If 3, group is secondary and is required
      // OUTPUT        : Nil
      // NOTES         : Trace has been included where-ever required. Please
      //                 modify the comments/code in this function with care.
      //-----------------------------------------------------------------------------
      private void checkUserGroupRelation (String[] nodeList, String userName,
            String groupName, int groupType, ResultSet userResultSet,
            ResultSet groupResultSet, ResultSet usrInGrpResultSet)
      {
         // Candidate nodes are collected from the keys of the user result table, so nodes with no
         // user result are never checked.
         Vector usrGrpNodeVect = new Vector () ;
         Hashtable ut = userResultSet.getResultTable () ;
         Enumeration ue = ut.keys () ;

         while (ue.hasMoreElements ())
         {
            String node = (String) ue.nextElement () ;
            // A node is passed to the membership check only when both the user and the group
            // checks returned status 1 there; assumes every node in the user result table also has
            // an entry in the group result table.
            if (userResultSet.getResult (node).getStatus () == Result.OPERATION_SUCCESSFUL &&
                  groupResultSet.getResult (node).getStatus () == Result.OPERATION_SUCCESSFUL)
                  // We shall not check user in group status now as we don't
                  // know whether its member or not.
               usrGrpNodeVect.add (node) ;
         }

         // Empty candidate list means no membership task runs and usrInGrpResultSet stays empty,
         // so the caller uploads nothing for membership.
         if (usrGrpNodeVect.size () == 0)
            Trace.out ("Both User:'" + userName + "' & Group:'" + groupName +
                  "' don't exist on any node ") ;
         else
         {
            Trace.out ("Both User:'" + userName + "' & Group:'" + groupName +
                  "' exist on: " + VerificationUtil.strVect2List (usrGrpNodeVect)) ;
            // Turns the candidate vector into an array for the membership task's node list.
            String[] usrGrpNodeArr = (String[])
                  usrGrpNodeVect.toArray (new String [usrGrpNodeVect.size ()]) ;
            checkUserInGroupExistence (usrGrpNodeArr, userName, groupName,
                  groupType, usrInGrpResultSet) ;
         }
      }


      //-----------------------------------------------------------------------------
      // FUNCTION      : getOracleInventoryGroup
      // DESCRIPTION   : This function retrieves the group details pertaining to Oracle Inventory
      // INPUT         : Nil
      // OUTPUT        : Returns Oracle Inventory Group
      // NOTES         : Trace has been included where-ever required. Please
      //                 modify the comments/code in this function with care.
      //-----------------------------------------------------------------------------
      private String getOracleInventoryGroup ()
      {
         String invCfgFilePtr = null ;

         // Getting the inventory configuration file name
         try
         {
            // Finds which inventory config file to read; its failure is the only case this method
            // records in the result set itself.
            invCfgFilePtr = VerificationUtil.getInventoryConfigFilePointer () ;
         }
         catch (InventoryFilePointerException ifpe)
         {
            Trace.out (ifpe) ;
            ReportUtil.printError (ifpe.getMessage ()) ;
            m_admPrvResultSet.addResult (m_nodeList, Result.OPERATION_FAILED) ;
            m_admPrvResultSet.addErrorDescription (new ErrorDescription (ifpe.getMessage ())) ;
            return null ;
         }

         Trace.out ("Inventory Config File's name is:'" + invCfgFilePtr + "'") ;
         File configFile = new File (invCfgFilePtr) ;
         // A missing file prints message 4025 and returns null without recording a result.
         if (!configFile.exists ())
         {
            Trace.out ("Inventory Config File '" + invCfgFilePtr + "' doesn't exist") ;
            ReportUtil.printError (s_msgBundle.getMessage ("4025", true,
                  new String[] {invCfgFilePtr})) ;
            return null ;
         }

         FileInputStream fis = null ;

         try
         {
            fis = new FileInputStream (configFile.getAbsolutePath ()) ;
            Properties props = new Properties () ;
            // The file is read as Java properties, key=value lines.
            props.load (fis) ;
            Enumeration e = props.propertyNames () ;
            String propName = null ;
            String propValue = null ;

            while (e.hasMoreElements ())
            {
               propName = (String) e.nextElement () ;
               propValue = props.getProperty (propName) ;
               // The key is matched after trimming and ignoring case, so the first matching key
               // found wins; Properties order is not defined when several keys differ only in
               // case.
               if (propName.trim ().equalsIgnoreCase (INVENTORY_GROUP_PROPERTY))
               {
                        String temp_msg = "Oracle Inventory Group is-->" +propValue;
                        Trace.out (temp_msg);
                  // Returns the value as stored; an empty value is returned as is, not treated as
                  // missing.
                  return propValue ;
               }
            }
         }
         catch (IOException e)
         {
            Trace.out (e) ;
            // After a read error control falls through, so message 4027 is also printed before
            // null is returned.
            ReportUtil.printError (s_msgBundle.getMessage ("4026", false,
                  new String[] {invCfgFilePtr})) ;
         }
         finally
         {
            // The stream is closed on every path, including the early return with the found value;
            // a close error is only traced.
            if (fis != null)
            {
               try
               {
                  fis.close () ;
               }
               catch (IOException e)
               {
                  Trace.out (e) ;
               }
            }
         }

         // Reached when the key is absent or the file could not be read.
         ReportUtil.printError (s_msgBundle.getMessage ("4027", false,
               new String[] {INVENTORY_GROUP_PROPERTY, invCfgFilePtr})) ;
         return null ;
      }



}//task sAdminPriv ends.
