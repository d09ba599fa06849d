/*
 * Checks that the root user's primary group agrees across a list of nodes, and prints a
 * node/status table with error descriptions for the nodes that fail. performTask has
 * GlobalExecution gather group data from every node into a ResultSet. When the groups-command flag
 * is set (the constructor sets it on HP-UX), it hands that data to processGroupsResult. Otherwise
 * it parses the key=value output itself and buckets nodes by primary group ID. Both paths copy the
 * ResultSet into the inherited m_resultSet before attaching errors, and return true only when no
 * node was reported as failed.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.verification.SeverityType;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Task which verifies that the primary group of the root user is
 * consistent across the nodes.
 * 
 */
public class sTaskRootConsistency extends Task
{
   /**
    * Nodes to check; each name is also the key used to look up that node's Result in the
    * ResultSet.
    */
   private String[] m_nodeList = null;
   private static MessageBundle s_PrvgMsgBundle = VerificationUtil
            .getMessageBundle("Prvg");
   /**
    * When true, performTask hands its results to processGroupsResult instead of parsing the
    * key=value output itself.
    */
   private boolean m_usegroupscmd = false;

   /**
    * Creates a RootUser Consistency Task
    */
   public sTaskRootConsistency(String[] nodelist)
   {
      m_nodeList = nodelist;
      // Only HP-UX turns on groups-command mode here; on any other OS the flag stays false unless
      // setUseGroupsCmd is called.
      if (VerificationUtil.getCurrentOS().equals("HP-UX"))
          setUseGroupsCmd(true);
   }
   /**
    * Takes effect only if called before performTask, which reads the flag both when gathering data
    * and when choosing the parsing path.
    */
   public void setUseGroupsCmd(boolean value) {
       m_usegroupscmd = value;
     }


   /*
    * (non-Javadoc)
    * 
    * @see oracle.ops.verification.framework.engine.task.Task#performTask()
    */
   public boolean performTask()
   {
       Trace.out("performTask Entry");
      setSeverity(SeverityType.IGNORABLE);
      
      GlobalExecution globalExec = new GlobalExecution();
      boolean retVal = false;
      boolean rootEquiv = true;

      
      
      ResultSet rs = new ResultSet();

      HashMap nodeMap = new HashMap();
      HashMap rsltMap = new HashMap();
      HashMap nodeSGroupMap = new HashMap();
      String[] nodeList = m_nodeList;
      // Stays empty if the local host is not in m_nodeList, because only the local node's entry
      // assigns it below.
      String refPGID = ""; //Primary group ID of local node
      
      ReportUtil
               .sureprintln(LSEP
                        + s_PrvgMsgBundle
                                 .getMessage("10957", false));

      // If this returns false, parsing is skipped and whatever rs already holds goes straight to
      // the report loop.
      retVal = globalExec.checkRootGidConsistency(m_nodeList, rs, m_usegroupscmd);
      String localNodeName="";
      try
      {
         // The local host name is needed to choose which node's primary group is the reference
         // value.
         localNodeName = VerificationUtil.getLocalHost();
      }
      catch (UnknownHostException ex)
      {
         Trace.out(ex.getMessage());
         Trace.out("could not get Local host name");
         // Exits before anything is uploaded or reported, so no table is printed for this run.
         return false;
      }

      if ( retVal)
      {
          
         if(m_usegroupscmd){
          // processGroupsResult uploads, reports and prints the summary itself, so its return
          // value is final here.
          return processGroupsResult(rs, nodeList);
      }else{
         // first construct the data structure
         int nodeCount = m_nodeList.length;
         for (int i = 0; i < nodeCount; i++)
         {
            String node = nodeList[i];
            List groupValueList = new ArrayList();
            // Takes the first result-info string of each node, which assumes every listed node has
            // a Result in rs.
            String resultContents = (String) rs
                     .getResult(node).getResultInfoSet().get(0);
            Trace.out(5, "Result String from node" + node + " is "
                     + resultContents);
            String combiVal = "";
            String[] eqSplitArray = resultContents.split("=");
            // Example: "a=0 b=1 c=1,2" splits on "=" into ["a", "0 b", "1 c", "1,2"]; element 2 is
            // "1 c", and its first space-separated token "1" is the primary group.
            combiVal = eqSplitArray[2].split(" ")[0];// after 2nd =
            if (node.equals(localNodeName))
            {
               refPGID = combiVal; //This holds primary group ID of local node.
            }
            // Element 3, the text after the third "=", is the group list; in the example above it
            // is "1,2", which string2strArr turns into an array.
            String groupValueListStr = eqSplitArray[3];
            String[] gvList = VerificationUtil
                     .string2strArr(groupValueListStr);
            for (int k = 0; k < gvList.length; k++)
            {
               groupValueList.add(gvList[k]);
            }
            // nodeMap maps each node to its primary group; nodeSGroupMap maps each node to its
            // full group list.
            nodeMap.put(node, combiVal);
            nodeSGroupMap.put(node, groupValueList);
         }

         // now lets make a map from <groupidvalue, arraylist of nodes>
         ArrayList groupList = new ArrayList(nodeMap.values());
         Iterator itor = groupList.iterator();
         while (itor.hasNext())
         {
            // One bucket per distinct primary group, because duplicate HashMap keys collapse.
            // Example: n1 and n2 with "1" and n3 with "5" give the keys {"1", "5"}.
            rsltMap.put(itor.next(), new ArrayList());
         }
         ArrayList nodeArrayList = new ArrayList();
         for (int i = 0; i < nodeList.length; i++)
         {
            nodeArrayList.add(nodeList[i]); // prepare for deletion
         }
         while (itor.hasNext())
         {
            String grp = (String) itor.next();
            while (!nodeArrayList.isEmpty())
            {
               for (Iterator i = nodeArrayList.iterator(); i.hasNext();)
               {
                  String nodex = (String) i.next();
                  if (nodeMap.get(nodex) != null)
                  {
                     if (((String) nodeMap.get(nodex)).equals(grp))
                     {
                        ArrayList theList = (ArrayList) rsltMap.get(grp);
                        theList.add(nodex);
                        nodeArrayList.remove(nodex);
                        rsltMap.put(grp, theList);
                     }
                  }
               }

            }
         }
         // add every node whose group list contains the local primary group
         Set keySet = nodeMap.keySet(); // Set of node names
         Set ks = keySet;
         Iterator itor1 = ks.iterator();

         // Each node whose group list contains the local node's primary group is added to that
         // group's bucket.
         while (itor1.hasNext())
         {
            String nd = (String) itor1.next();
            ArrayList al = (ArrayList) nodeSGroupMap.get(nd);
            if (al.contains(refPGID))
            {
               ArrayList theList = (ArrayList) rsltMap.get(refPGID);
               theList.add(nd);
               rsltMap.put(refPGID, theList);
            }
         }

         String toDisplay = "";
         Iterator e = rsltMap.entrySet().iterator();
         ArrayList lst = null;
         int rsltMapSize = rsltMap.size();
         int comparesize = 0;
         // A single bucket means every node reported the same primary group. The nodes pass only
         // if that bucket holds as many entries as nodeList; for example, three nodes that all
         // list "1" yield a bucket of size 3, and all three are marked OPERATION_SUCCESSFUL.
         if (rsltMapSize == 1)
         {
        
            while (e.hasNext())
            {
               lst = (ArrayList) ((Map.Entry) e.next()).getValue();
            }
            if ( lst == null)
            {
               comparesize = 0;
            }
            else
            {
               comparesize = lst.size();
            }
            
            if (comparesize == nodeList.length)
            {
               for(int j =0; j < nodeList.length; j++)
               {
                  oracle.ops.verification.framework.engine.Result r = 
                        new Result(nodeList[j],oracle.ops.verification.framework.engine.Result.OPERATION_SUCCESSFUL);
                  rs.addResult(nodeList[j],r);
               }
            }
         }
         else //root primary group is not consistent
         {
            // If some node's command failed, the overall status becomes OPERATION_FAILED and
            // "ResultList" holds the failed node names instead of the group breakdown.
            if(rs.anyFailure() && (rs.getFailedNodes().size()>0)  )
            {
               rs.setStatus(Result.OPERATION_FAILED);
               String rList = VerificationUtil.strArr2List(rs.getFailedNodes().toArray(new String[0]));
               rsltMap.put(new String("ResultList"),rList);
            }
            else
            {
               // Builds one line per group, naming the group and its nodes; this text is stored
               // under "ResultList" for the 10958 message in the report loop.
               while (e.hasNext())
               {
                  String grp = (String) ((Map.Entry) e.next()).getKey();
                  toDisplay += (grp + " " + VerificationUtil
                        .strArr2String((String[]) ((ArrayList) rsltMap.get(grp))
                                 .toArray(new String[0])) + LSEP);
               }
               rs.setStatus(Result.VERIFICATION_FAILED);
               rsltMap.put(new String("ResultList"), toDisplay);
            }      
         }
      }
     }
     
      // Copied into m_resultSet first, so that the error descriptions added below land on the
      // task's own results.
      m_resultSet.uploadResultSet(rs);

      ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS);
      String node = "";
      String status = "";
      Hashtable h = rs.getResultTable();
      Enumeration e = h.keys();
      Result result;
      // Rows appear in Hashtable key order, not in the order of nodeList.
      while (e.hasMoreElements())
      {
         node = (String) e.nextElement();
         result = (Result) h.get(node);
         if (result.getStatus() == oracle.ops.verification.framework.engine.Result.OPERATION_SUCCESSFUL)
         {

            status = ReportUtil.PASSED;
            Trace.out("Task PASSED on node " + node);
         }
         
         else if (result.getStatus() == Result.VERIFICATION_FAILED)
         {
             status = ReportUtil.FAILED;
             // The 10958 message combines this node's primary group with the per-group breakdown
             // stored earlier under "ResultList".
             String rList = (String) rsltMap.get(new String("ResultList"));
             String failurePGID = (String) nodeMap.get(node);
             String errMsg = s_PrvgMsgBundle.getMessage("10958", true,
                                             new String [] {failurePGID, rList});
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.getResult(node).addErrorDescription(errDesc);
            rootEquiv = false;
            Trace.out("Check failed on one or mode nodes " + errMsg);
         }
         else
         {
            status = ReportUtil.FAILED;
            // Any status other than success or verification failure is treated as a command
            // failure, and the 10959 message lists every failed node in rs.
            String [] cNodes = rs.getFailedNodes().toArray(new String[0]);
            String cNodesStr = VerificationUtil.strArr2String(cNodes);
            String errMsg = s_PrvgMsgBundle.getMessage("10959", true, 
                                                          new String []{cNodesStr});
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.getResult(node).addErrorDescription(errDesc);
            rootEquiv = false;
            Trace.out(" Check failed on one or mode nodes because of command failure" + errMsg);
         }
         ReportUtil.writeRecord(node, status);
      }
      
      // The success summary 10960 is printed only if no row in the loop above failed.
      if (rootEquiv)
         ReportUtil.sureprintln(LSEP
               + s_PrvgMsgBundle.getMessage("10960",
                        false));
      else
         ReportUtil.printError(s_PrvgMsgBundle.getMessage("10958",
                  true));
     
      Trace.out("sTaskRootConsistency :: exiting ");
      return rootEquiv;
   }

   
    /**
    * Parses the result of the command output and verifies group consistency for UNIX machines.
    * 
    * @param rs
    *            ResultSet
    * @param nodeList
    *            nodes on which the check was performed
    * @return true if the check passed on all nodes, false otherwise
    */
    private boolean processGroupsResult(ResultSet rs, String[] nodeList) {


        // The local root primary group is the reference value. Text containing "Received
        // exception" signals that fetching it failed, and the method then returns false without
        // uploading or reporting anything.
        String lrgrp = VerificationUtil.getLocalRootGroup();

      if (lrgrp != null && lrgrp.contains("Received exception"))
      {
          Trace.out("Received exception while fetching the local root primary group "+ lrgrp);
          return false;
      }

        StringBuilder failNodeList = new StringBuilder();
        StringBuilder opFailNodeList = new StringBuilder();
        boolean rootEquiv = true;
        // mark the check as failed when the local primary group is unknown
        if (lrgrp == null) {
            Trace.out("Received local primary group as null, failing the check");
            rs.setStatus(Result.OPERATION_FAILED);

            // The failed status is uploaded so that the outcome is recorded, but no node table is
            // printed.
            m_resultSet.uploadResultSet(rs);
            return false;
        }

        ArrayList<String> passList = new ArrayList<String>();
        ArrayList<String> failList = new ArrayList<String>();
        ArrayList<String> opFailList = new ArrayList<String>();

        // Each node falls into exactly one list. It passes if its output contains the reference
        // group (a substring match via String.contains). It fails verification if its command did
        // not already fail. Otherwise it counts as a command failure.
        for (String node : nodeList) {
            String allGroups = (String) rs.getResult(node).getResultInfoSet().get(0);
            if (allGroups != null && allGroups.contains(lrgrp)) {
                // Root user part of primary group
                rs.getResult(node).setStatus(Result.OPERATION_SUCCESSFUL);
                passList.add(node);
            } else if (rs.getResult(node).getStatus() != Result.OPERATION_FAILED) {
                rs.getResult(node).setStatus(Result.VERIFICATION_FAILED);
                failList.add(node);
            } else {
                opFailList.add(node);
            }
        }

        // The overall status is set to success only when every node passed; otherwise it is left
        // as it was and the failing nodes are traced.
        if (passList.size() == nodeList.length) {
            rs.setStatus(Result.OPERATION_SUCCESSFUL);
            Trace.out("Root group id consistency check with groups command passed on all nodes");
        } else {
            if (failList.size() > 0) {
                for (String node : failList) {
                    // Joins the names with commas and no trailing comma: ["n1", "n2"] becomes
                    // "n1,n2". This string goes into each node's 10958 message.
                    failNodeList.append(node);
                    if (failList.indexOf(node) < failList.size() - 1) {
                        failNodeList.append(",");
                    }
                }
                Trace.out("Check failed on the following nodes " + failNodeList.toString());
            }
            if (opFailList.size() > 0) {
                for (String node : opFailList) {
                    opFailNodeList.append(node);
                    if (opFailList.indexOf(node) < opFailList.size() - 1) {
                        opFailNodeList.append(",");
                    }
                }
                Trace.out("Check encountered a command failure on the following nodes "
                        + opFailNodeList.toString());
            }
        }

        // Update and check the status for each node now that all the nodes have been verified
        m_resultSet.uploadResultSet(rs);

        ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS);
        String node = "";
        String status = "";
        Hashtable h = rs.getResultTable();
        Enumeration e = h.keys();
        Result result;

        // For each node we need to display the current status
        while (e.hasMoreElements()) {
            node = (String) e.nextElement();
            result = (Result) h.get(node);

            // Report Node status in the table
            if (result.getStatus() == Result.OPERATION_SUCCESSFUL) {

                status = ReportUtil.PASSED;
                Trace.out("Task PASSED on node " + node);
            } else if (result.getStatus() == Result.VERIFICATION_FAILED) {
                status = ReportUtil.FAILED;

                // Every node that fails verification gets the same message, naming the local group
                // and all nodes that failed verification.
                String errMsg = s_PrvgMsgBundle.getMessage("10958", true, new String[] {lrgrp,
                        failNodeList.toString()});
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.getResult(node).addErrorDescription(errDesc);
                rootEquiv = false;
                Trace.out("Check failed on one or mode nodes " + errMsg);
            } else {
                status = ReportUtil.FAILED;
                String opfNodes = new String(" ");
                if (opFailList.size() > 0) {
                    // ArrayList.toString gives the bracketed form, such as "[n1, n2]"; if no node
                    // had a command failure, a single blank is used.
                    opfNodes = opFailList.toString();
                }
                String errMsg = s_PrvgMsgBundle.getMessage("10959", true,
                        new String[] {opfNodes});
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.getResult(node).addErrorDescription(errDesc);
                rootEquiv = false;
                Trace.out(" Check failed on one or mode nodes because of command failure" + errMsg);
            }
            ReportUtil.writeRecord(node, status);
        }

        if (rootEquiv)
            ReportUtil.sureprintln(LSEP + s_PrvgMsgBundle.getMessage("10960", false));
        else
            ReportUtil.printError(s_PrvgMsgBundle.getMessage("10958", true));

        Trace.out("sTaskRootConsistency :: exiting ");
        return rootEquiv;
    }

      public String getDefaultElementName()
      {
         // The element name comes from message 10961 in the Prvg bundle.
         return s_PrvgMsgBundle.getMessage("10961", false);
      }
      /*
       * (non-Javadoc)
       * 
       * @see oracle.ops.verification.framework.engine.task.Task#getDefaultDescription()
       */
      public String getDefaultDescription()
      {
         return s_PrvgMsgBundle.getMessage("10962", false);
      }
   
}
