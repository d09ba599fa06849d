/*
 * Checks that /etc/resolv.conf is consistent across cluster nodes and records per-node outcomes in
 * the inherited result set while printing a report. performTask first calls
 * prepareNodeResolvConfMap, which copies each node's file into a local scratch directory and
 * parses its domain, search and nameserver lines. Parsed data goes into m_allNodeResolvConf, and
 * the nodes still usable go into m_confOKVector; the later check methods read both, so they must
 * run after the map is prepared. Each check tests for presence on some nodes but not others, then
 * for repeated or excess entries, then compares values against a reference node. The last check
 * times an nslookup of a nonexistent name on every node.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CommandsUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Framework class to perform resolv.conf integrity check operation.
 */
public class sTaskResolvConfIntegrity extends Task
{

  /**
   * full path of resolv.conf file.
   */
  final String m_resolvConfLocation = "/etc/resolv.conf";
  /**
   * Each "Line" pattern is passed to String.matches, which must match the whole trimmed line, and
   * picks the keyword. The "Field" pattern is the keyword plus its whitespace, used as the split
   * separator. For "domain example.com", split yields ["", "example.com"], and element 1 is the
   * value.
   */
  final String m_domainLine         = "^domain[\\s]+.*";
  final String m_domainField        = "^domain[\\s]+";
  final String m_nameserverLine         = "^nameserver[\\s]+.*";
  final String m_nameserverField        = "^nameserver[\\s]+";
  final String m_searchOrderLine    = "^search[\\s]+.*";
  final String m_searchOrderField   = "^search[\\s]+";
  String m_timeoutDisplay = "options timeout";
  String m_retryDisplay   = "options attempt";
  /**
   * Command name or path from CommandsUtil, run remotely on each node by the timeout check with a
   * nonexistent host name as its argument.
   */
  final String m_nslookup;

  /**
   * map of node name and resolvConfIntegrity data pertaining to that
   * node
   */
  Map<String,TaskResolvConfData> m_allNodeResolvConf;

  /**
   * vector of OK nodes, nodes which have resolv.conf and have the
   * needed data of no other errors at this stage
   */
  List<String> m_confOKVector;
  /**
   * Set only by prepareNodeResolvConfMap when no node has the file and no cluster error occurred;
   * performTask then returns true without running any checks.
   */
  boolean m_resolvConfMissingAllNodes = false;
  /**
   * Upper bound on nameserver entries per node: a node with 4 entries fails the count check, while
   * a node with 3 passes.
   */
  int m_maxNS = 3;
  /**
   * Maximun DNS lookup Time which is acceptable.
   */
  long m_dnsAcceptableTime = 15000;  
  /**
   * Constructs a resolvconfintegrity task
   *
   *@param nodeList             list of nodes on which the task is to be
   *      performed
   *@param multiTaskHandler     task handler doing the multi node
   *      processing
   *@param actionOnCompletion   action to take on completion of the task
   */
  public sTaskResolvConfIntegrity(String[] nodeList,
    MultiTaskHandler multiTaskHandler, int actionOnCompletion)
  {
    // The parent constructor stores the node list that m_nodeList later yields; the map, list and
    // nslookup command are then set per task instance.
    super(nodeList, multiTaskHandler, actionOnCompletion);
    m_allNodeResolvConf = new HashMap<String,TaskResolvConfData>();
    m_confOKVector = new ArrayList<String>();
    m_nslookup = new CommandsUtil().getNslookup();
  }


  /**
   * perform resolv.conf integrity check task
   *
   *@return  true if success false otherwise
   */
  @Override
  public boolean performTask()
  {
    // Starts true and is cleared by any failing check, so a single false result makes the whole
    // task report false.
    boolean status = true;
    // A false return here stops the task before any check, even if some nodes parsed fine, because
    // the preparation step has already recorded its own errors.
    if(!prepareNodeResolvConfMap())
      return false;

    // Missing resolv.conf on every node is treated as nothing to verify, not as a failure.
    if (m_resolvConfMissingAllNodes) {
        return true;
      }
      // Every check below runs regardless of earlier failures, so all problems are reported in one
      // pass. The search-and-domain warning also clears status, because that method returns false
      // when it warns.
      if (m_confOKVector.size() > 0) {
        if(!performSearchAndDomainCheck()) {
                status = false;
             }
      if(!performDomainFieldValidation()){
      status = false; 
      } 
      if(!performSearchOrderValidation()){
       status = false;  
      } 
    if(!performNameServerValidation()){
          status = false;
        }
    // Unlike the other checks, this one iterates over m_nodeList, so it also times nodes that had
    // no usable resolv.conf.
    if(!performTimeOutRetryAttempsValidation()){
          status = false;
        }
    }

    return status;
  }

  /**
   * Perform domain field (all nodes)
   * 1) check the existence of domain field
   * 2) check multiple domains
   * 3) compare values on various nodes
   *
   *@return  status of the check
   */
  public boolean performDomainFieldValidation()
  {
    // Holds the return value; each of the three phases below can clear it independently.
    boolean status = true;

    // check the existence of domain field
    ReportUtil.println(s_msgBundle.getMessage("5601", false,
        new String[]{ m_resolvConfLocation}));
    // Splits the parsed nodes by whether a domain line was found. Order follows m_confOKVector,
    // which keeps m_nodeList order.
    List<String> domainExistNode = new ArrayList<String>();
    List<String> domainNonExistantNodes = new ArrayList<String>();
    for (String node : m_confOKVector)
    {
      if (m_allNodeResolvConf.get(node).isDomainDefined())
      {
        Trace.out("domain exists on node :" + node);
        domainExistNode.add(node);
      }
      else
      {
        Trace.out("domain does not exist on node :" + node);
        domainNonExistantNodes.add(node);
      }
    }

    // A failure requires a mix: if every node or no node defines a domain, all parsed nodes are
    // recorded as successful. Example: A and B have a domain and C does not, so only C is failed.
    if (domainExistNode.size() > 0
        && domainNonExistantNodes.size() > 0)
    {
      String[] domainNonExistantArray = domainNonExistantNodes
          .toArray(new String[0]);
      String msg = s_msgBundle.getMessage("5603", true,
          new String[]{ m_resolvConfLocation,
          VerificationUtil.strList2List(domainNonExistantNodes)});
      m_resultSet.addResult(domainNonExistantArray, Result.VERIFICATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(msg);
      m_resultSet
          .addErrorDescription(domainNonExistantArray, errDesc);
      ReportUtil.sureprintln(msg);
      status = false;
    }
    else
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage("5602", false,
          new String[]{ m_resolvConfLocation}));
      m_resultSet.addResult(
          m_confOKVector.toArray(new String[0]), Result.OPERATION_SUCCESSFUL);
    }

    // With no domain on any node, the count and value comparisons have nothing to compare.
    if (domainExistNode.size() == 0)
    {
      // No new test case applies here
      Trace.out("domain name doesn't exist on any node");
      return status;
    }

    // check multiple domain
    // cluster verify doesn't support multiple domains in the domain
    // field
    List<String> singleDomainNodes = new ArrayList<String>();
    List<String> multiDomainNodes = new ArrayList<String>();
    ReportUtil.println(s_msgBundle.getMessage("5625", false,
        new String[]{ m_resolvConfLocation}));
    for (String node : domainExistNode)
    {
      int domainCount = m_allNodeResolvConf.get(node).getDomainCount();
      Trace.out("There are " + domainCount
          + " domains on " + node);
      // Nodes with more than one domain entry are kept out of the value comparison below; only
      // single-domain nodes get a success result here.
      if (domainCount > 1) // more than one doamin name
      {
        multiDomainNodes.add(node);
      }
      else
      // only one domain name
      {
        m_resultSet.addResult(node, Result.OPERATION_SUCCESSFUL);
        singleDomainNodes.add(node);
      }
    }

    if (multiDomainNodes.size() > 0)
    {
      String[] multiDomainArray = multiDomainNodes
          .toArray(new String[0]);
      String msg = s_msgBundle.getMessage("5609", true,
          new String[]{ m_resolvConfLocation,
          VerificationUtil.strList2List(multiDomainNodes)});
      m_resultSet.addResult(multiDomainArray, Result.VERIFICATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(msg);
      m_resultSet.addErrorDescription(multiDomainArray, errDesc);
      ReportUtil.sureprintln(msg);
      status = false;
    }
    else
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage("5626", false,
          new String[]{ m_resolvConfLocation}));
    }

    // Comparison needs at least two single-domain nodes; with one or none there is no pair to
    // compare.
    if (singleDomainNodes.size() <= 1)
    {
      // not enough singleDomain Nodes to do the test
      Trace.out("no or only one nodes with single domain name");
      return status;
    }

    // check compatibility
    // take the first node as the reference node
    String refNode = singleDomainNodes.get(0);
    // The reference is the first single-domain node in node-list order, and getDomainName(0) reads
    // its only entry.
    String refDomainData = m_allNodeResolvConf.get(refNode).getDomainName(0);
    Trace.out("reference data" + refDomainData);
    ReportUtil.sureprintln(s_msgBundle.getMessage("5615", false,
        new String[]{refDomainData, refNode}));
    ResultSet locRes = new ResultSet();
    for (String node : singleDomainNodes)
    {
      String curNodeDomainData = m_allNodeResolvConf.get(node).getDomainName(0);
      // Exact, case-sensitive String comparison, so "Example.com" and "example.com" are reported
      // as different.
      if (curNodeDomainData.equals(refDomainData))
      {
        locRes.addResult(node, Result.OPERATION_SUCCESSFUL);
      }
      else
      {
        Trace.out("different domain :" + curNodeDomainData);
        String msg = s_msgBundle.getMessage("5604", true,
            new String[]{ m_resolvConfLocation, node,
            curNodeDomainData});
        locRes.addResult(node, Result.VERIFICATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(msg);
        locRes.addErrorDescription(node, errDesc);
        ReportUtil.sureprintln(msg);
        status = false;
      }
    }

    // Per-node comparison results are collected in a separate ResultSet so allSuccess can judge
    // this phase alone before merging them into the task result.
    m_resultSet.uploadResultSet(locRes);
    if (locRes.allSuccess())
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage("5616", false ));
    }
    return status;
  }

  /**
   * Perform search order test (all nodes)
   * 1) check the existence of search order field
   * 2) check multiple search order fields
   * 3) compare values on various nodes
   *
   *@return boolean indicating the status
   */
  public boolean performSearchOrderValidation()
  {
    boolean status = true;

    // check the existence of searchOrder field
    ReportUtil.println(s_msgBundle.getMessage("5621", false,
        new String[]{ m_resolvConfLocation}));
    List<String> searchExistNode = new ArrayList<String>();
    List<String> searchNonExistantNodes = new ArrayList<String>();
    for (String node : m_confOKVector)
    {
      if (m_allNodeResolvConf.get(node).isSearchOrderDefined())
      {
        Trace.out("search order exists on node :" + node);
        searchExistNode.add(node);
      }
      else
      {
        Trace.out("search order does not exist on node :" + node);
        searchNonExistantNodes.add(node);
      }
    }

    // Same mixed-presence rule as the domain check: a failure is raised only when some parsed
    // nodes have a search line and others do not.
    if (searchExistNode.size() > 0
        && searchNonExistantNodes.size() > 0)
    {
      String[] searchNonExistantArray = searchNonExistantNodes
          .toArray(new String[0]);
      String msg = s_msgBundle.getMessage("5622", true,
          new String[]{ m_resolvConfLocation,
          VerificationUtil.strList2List(searchNonExistantNodes)});
      m_resultSet.addResult(searchNonExistantArray, Result.VERIFICATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(msg);
      m_resultSet.addErrorDescription(searchNonExistantArray,
          errDesc);
      ReportUtil.sureprintln(msg);
      status = false;
    }
    else
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage("5624", false,
          new String[]{ m_resolvConfLocation}));
      m_resultSet.addResult(
          m_confOKVector.toArray(new String[0]), Result.OPERATION_SUCCESSFUL);
    }

    if (searchExistNode.size() == 0)
    {
      // No new test case applies here
      Trace.out("search order name doesn't exist on any node");
      return status;
    }

    // check multiple search order
    // cluster verify doesn't support multiple multiple search order
    List<String> singleSearchNodes = new ArrayList<String>();
    List<String> multiSearchNodes = new ArrayList<String>();
    ReportUtil.println(s_msgBundle.getMessage("5627", false,
        new String[]{ m_resolvConfLocation}));
    for (String node : searchExistNode)
    {
      int searchCount = m_allNodeResolvConf.get(node).getSearchOrderCount();
      Trace.out("There are " + searchCount
          + " search order entries on " + node);
      // More than one search line puts the node on the failed list. A single line listing several
      // domains counts as one entry, because each matching line passes its whole remainder to
      // setSearchOrder.
      if (searchCount > 1) // more than one search order entries
      {
        multiSearchNodes.add(node);
      }
      else
      // only one search order entry
      {
        singleSearchNodes.add(node);
        m_resultSet.addResult(node, Result.OPERATION_SUCCESSFUL);
      }
    }

    if (multiSearchNodes.size() > 0)
    {
      String[] multiSearchArray = multiSearchNodes
          .toArray(new String[0]);
      String msg = s_msgBundle.getMessage("5610", true,
          new String[]{ m_resolvConfLocation,
          VerificationUtil.strList2List(multiSearchNodes)});
      m_resultSet.addResult(multiSearchArray, Result.VERIFICATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(msg);
      m_resultSet.addErrorDescription(multiSearchArray, errDesc);
      ReportUtil.sureprintln(msg);
      status = false;
    }
    else
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage("5628", false,
          new String[]{ m_resolvConfLocation}));
    }

    // At least two nodes with exactly one search entry are needed for the value comparison.
    if (singleSearchNodes.size() <= 1)
    {
      // not engough singleSearch Nodes to do the test
      Trace.out("no nodes with one search order");
      return status;
    }

    // check compatibility
    // take the first node as the reference node
    String refNode = singleSearchNodes.get(0);
    String refSearchData = m_allNodeResolvConf.get(refNode).getSearchOrder(0);
    Trace.out("reference data" + refSearchData);
    ReportUtil.println(s_msgBundle.getMessage("5619", false,
        new String[]{refSearchData, refNode}));
    ResultSet locRes = new ResultSet();
    for (String node : singleSearchNodes)
    {
      String curNodeSearchData = m_allNodeResolvConf.get(node).getSearchOrder(0);
      // The entire search value is compared as one string, so "a.com b.com" and "b.com a.com" on
      // two nodes count as different.
      if (curNodeSearchData.equals(refSearchData))
      {
        locRes.addResult(node, Result.OPERATION_SUCCESSFUL);
      }
      else
      {
        Trace.out("different search order :" + curNodeSearchData);
        String msg = s_msgBundle.getMessage("5623", true,
            new String[]{ m_resolvConfLocation, node,
            curNodeSearchData});
        locRes.addResult(node, Result.VERIFICATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(msg);
        locRes.addErrorDescription(node, errDesc);
        ReportUtil.sureprintln(msg);
        status = false;
      }
    }

    m_resultSet.uploadResultSet(locRes);
    if (locRes.allSuccess())
    {
      ReportUtil.println(s_msgBundle.getMessage("5620", false ));
    }
    return status;
  }

  /**
   * Perform name server test (all nodes)
   * 1) check the existence of name server list
   * 2) check multiple name server lists
   * 3) compare values on various nodes
   *
   *@return  boolean indicating status
   */
  public boolean performNameServerValidation()
  {
    boolean status = true;

    // check the existence of name server list
    ReportUtil.println(s_msgBundle.getMessage("5611", false,
        new String[]{ m_resolvConfLocation}));
    List<String> nameServerExistNode = new ArrayList<String>();
    List<String> nameServerNonExistantNodes = new ArrayList<String>();
    for (String node : m_confOKVector)
    {
      if (m_allNodeResolvConf.get(node).isNameServerDefined())
      {
        Trace.out("name server exists on node :" + node);
        nameServerExistNode.add(node);
      }
      else
      {
        Trace.out("name server does not exist on node :" + node);
        nameServerNonExistantNodes.add(node);
      }
    }

    if (nameServerExistNode.size() > 0
        && nameServerNonExistantNodes.size() > 0)
    {
      String[] nameServerNonExistantArray = nameServerNonExistantNodes
          .toArray(new String[0]);
      String msg = s_msgBundle.getMessage("5613", true,
          new String[]{ m_resolvConfLocation,
          VerificationUtil.strList2List(nameServerNonExistantNodes)});
      m_resultSet.addResult(nameServerNonExistantArray, Result.VERIFICATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(msg);
      m_resultSet.addErrorDescription(nameServerNonExistantArray,
          errDesc);
      ReportUtil.sureprintln(msg);
      status = false;
    }
    else
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage("5612", false,
          new String[]{ m_resolvConfLocation}));
      m_resultSet.addResult(
          m_confOKVector.toArray(new String[0]), Result.OPERATION_SUCCESSFUL);
    }

    if (nameServerExistNode.size() == 0)
    {
      // No new test case applies here
      Trace.out("name server doesn't exist on any node");
      return status;
    }

    // check count of name servers
    // cluster verify supports a maximum of m_maxNS nameservers
    List<String> validNameServerNodes = new ArrayList<String>();
    List<String> invalidNameServerNodes = new ArrayList<String>();
    ReportUtil.println(s_msgBundle.getMessage("5630", false,
        new String[]{ m_resolvConfLocation, Integer.toString(m_maxNS)}));
    for (String node : nameServerExistNode)
    {
      int nameServerCount = m_allNodeResolvConf.get(node).getNameServerCount();
      Trace.out("There are " + nameServerCount
          + " name server entries on " + node);
      // Only counts above m_maxNS fail. Nodes at or under the limit get a success result and take
      // part in the list comparison below.
      if (nameServerCount > m_maxNS)
      {
        invalidNameServerNodes.add(node);
      }
      else 
      {
        m_resultSet.addResult(node, Result.OPERATION_SUCCESSFUL);
        validNameServerNodes.add(node);
      }
    }

    if (invalidNameServerNodes.size() > 0)
    {
      String[] invalidNameServerArray = invalidNameServerNodes
          .toArray(new String[0]);
      String msg = s_msgBundle.getMessage("5607", true,
        new String[]{m_resolvConfLocation,
          Integer.toString(m_maxNS),
          VerificationUtil.strList2List(invalidNameServerNodes)});
      m_resultSet.addResult(invalidNameServerArray, Result.VERIFICATION_FAILED);
      ErrorDescription errDesc = new ErrorDescription(msg);
      m_resultSet.addErrorDescription(invalidNameServerArray,
          errDesc);
      ReportUtil.sureprintln(msg);
      status = false;
    }
    else
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage("5631", false,
        new String[]{ m_resolvConfLocation, Integer.toString(m_maxNS)}));
    }

    // With fewer than two nodes within the limit, there is nothing to compare.
    if (validNameServerNodes.size() <= 1)
    {
      // not enough validNameServer Nodes to do the test
      Trace.out("no nodes with valid nameserver list");
      return status;
    }

    // check compatibility
    // take the first node as the reference node
    String refNode = validNameServerNodes.get(0);
    // The reference node's nameserver values are joined with the line separator only for display;
    // the comparison below uses the lists themselves.
    List<String> refNameServerData = m_allNodeResolvConf.get(refNode).getNameServer();
    String refString =
      VerificationUtil.strCollection2String(refNameServerData,
        VerificationConstants.LINE_SEPARATOR);
    Trace.out("reference data" + refString);
    ReportUtil.sureprintln(s_msgBundle.getMessage("5617", false,
      new String[]{refString, refNode}));
    ResultSet locRes = new ResultSet();
    for (String node : validNameServerNodes)
    {
      List<String> curNodeNameServerData = m_allNodeResolvConf.get(node).getNameServer();
      if (curNodeNameServerData.equals(refNameServerData))
      {
        locRes.addResult(node, Result.OPERATION_SUCCESSFUL);
      }
      else
      {
        String curString =
          VerificationUtil.strCollection2String(curNodeNameServerData,
            VerificationConstants.LINE_SEPARATOR);
        Trace.out("different search order :" + curString);
        String msg = s_msgBundle.getMessage("5614", true,
          new String[]{ m_resolvConfLocation, node, curString});
        locRes.addResult(node, Result.VERIFICATION_FAILED);
        ErrorDescription errDesc = new ErrorDescription(msg);
        locRes.addErrorDescription(node, errDesc);
        ReportUtil.sureprintln(msg);
        status = false;
      }
    }
    m_resultSet.uploadResultSet(locRes);
    if (locRes.allSuccess())
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage("5618", false ));
    }
    return status;
  }

  /**
   * Runs nslookup of an unreachable name on every node and checks
   * that it finishes within the acceptable time. Nodes where it takes
   * longer are reported as failed.
   * @return false if the nslookup command couldn't run on some node,
   * true otherwise.
   */
  public boolean performTimeOutRetryAttempsValidation(){
    List<String> vffailedNodeList = new ArrayList<String>();
    List<String> opfailedNodeList = new ArrayList<String>();
    ReportUtil.println(s_msgBundle.getMessage("5635", false,
      new String[]{m_resolvConfLocation}));
    ReportUtil.writeColHeaders(s_msgBundle.getMessage("8000", false), s_msgBundle.getMessage("8018", false));
    // A host name that is not expected to resolve, so the lookup runs its full timeout and retry
    // cycle on each node.
    String unReachableNode = "unknown-not-reachable-node";
    VerificationCommand[]  localDriverCmdArray = new
      VerificationCommand[m_nodeList.length];
    for(int i=0; i<m_nodeList.length;i++){
      Trace.out("forming command for node:"+m_nodeList[i]);

      // Each node gets a generic-command request that runs m_nslookup with the unresolvable name,
      // passing no environment.
      String[] args = {"-rungencmd", m_nslookup,
                         unReachableNode};
      String[] env = null;
      localDriverCmdArray[i]= new VerificationCommand(m_nodeList[i],
                                 args, env);
    }
    // Nodes are timed one after another, so total time grows with node count. In the worst case
    // that is 15 seconds or more per node.
    for(int i=0; i<m_nodeList.length;i++){
      String reportStatus=null;
      NslookupThread nsThread = new NslookupThread(localDriverCmdArray[i],
                                 m_nodeList[i]);
      Trace.out("executing on node"+m_nodeList[i]);
      long startTime = System.currentTimeMillis(); 
      // Calling run() instead of start() executes the lookup on the current thread, so the
      // measured interval covers the whole remote command.
      nsThread.run();
      long currentTime = System.currentTimeMillis(); 
      Trace.out("currentTime = "+currentTime+" start time = "+startTime);
      // Elapsed wall-clock time is compared with m_dnsAcceptableTime (15000 ms). Start 1000 and
      // end 17001 gives 16001, which fails; exactly 15000 passes.
      if(((currentTime-startTime) > m_dnsAcceptableTime))
      {
        Trace.out("currentTime="+currentTime+"Start time ="+startTime);
        vffailedNodeList.add(m_nodeList[i]);
        reportStatus = ReportUtil.FAILED;
        m_resultSet.addResult(m_nodeList[i], Result.VERIFICATION_FAILED);
        Trace.out("Caught interrupted exception for node:"+m_nodeList[i]);
      }

      // A null reportStatus means the time limit was met, so the command result itself decides
      // between pass and operation failure.
      if(reportStatus==null)
      {
        Trace.out("thread not interrupted on node:"+m_nodeList[i]);
        Result locRes = nsThread.getResult();
        // Any status other than OPERATION_FAILED counts as a pass, so the lookup's own outcome
        // (resolved or not) is not examined.
        if((locRes.getStatus()!=Result.OPERATION_FAILED))
        {
          m_resultSet.addResult(m_nodeList[i], Result.OPERATION_SUCCESSFUL);
          reportStatus = ReportUtil.PASSED;
        }
        else
        {
          Trace.out("nslookup command didn't run on node:"
          +m_nodeList[i]);
          reportStatus = ReportUtil.FAILED;
          opfailedNodeList.add(m_nodeList[i]);
          m_resultSet.addResult(m_nodeList[i], Result.OPERATION_FAILED);
        } 
      } // reportStatus==null if
      ReportUtil.writeRecord(m_nodeList[i], reportStatus);
   } // for loop

   // This branch returns before the operation-failure branch, so when nodes appear in both lists
   // only the timing message is reported and the method returns true.
   if(vffailedNodeList.size()!=0) 
   {
     String msg = s_msgBundle.getMessage("5636", true,
       new String[]{Long.toString(m_dnsAcceptableTime),
       VerificationUtil.strList2List(vffailedNodeList)});
     ErrorDescription errDesc = new ErrorDescription(msg);
     m_resultSet.addErrorDescription(vffailedNodeList.toArray(
       new String[0]), errDesc);
     ReportUtil.sureprintln(msg);
     return true;
   }
   // Nodes where the command could not run make the method return false, which clears the overall
   // task status.
   if(opfailedNodeList.size()!=0)
   {
     String msg = s_msgBundle.getMessage("5637", true,
       new String[]{VerificationUtil.strList2List(opfailedNodeList)});
     ErrorDescription errDesc = new ErrorDescription(msg);
     m_resultSet.addErrorDescription(opfailedNodeList.toArray(
       new String[0]), errDesc);
     ReportUtil.sureprintln(msg);
     return false;
    }

   ReportUtil.sureprintln(s_msgBundle.getMessage("5638", false));

   return true;
 
  }

  /**
   * perform search and domain test (all nodes)
   * If both domain and search exist, warn user
   *
   *@return  boolean status of the check 
   */
  public boolean performSearchAndDomainCheck(){

   boolean status = true;
   ReportUtil.println(s_msgBundle.getMessage("5639", false,
        new String[]{ m_resolvConfLocation}));
    List<String> bothExistNodes = new ArrayList<String>();
    for (String node : m_confOKVector) {
      TaskResolvConfData taskData = m_allNodeResolvConf.get(node);
      // Flags nodes whose file has both a domain and a search line.
      if (taskData.isDomainDefined() && taskData.isSearchOrderDefined())
      {
        Trace.out("domain and search exists on node :" + node);
        bothExistNodes.add(node);
      }
    }

    // Any such node is recorded as a WARNING rather than a failure, yet status is still cleared,
    // which affects performTask's result.
    if (bothExistNodes.size() > 0 )
    {
      String[] bothExistArray = bothExistNodes
          .toArray(new String[0]);
      String msg = s_msgBundle.getMessage("5640", true,
          new String[]{ m_resolvConfLocation,
          VerificationUtil.strList2List(bothExistNodes)});
      m_resultSet.addResult(bothExistArray, Result.WARNING);
      ErrorDescription errDesc = new ErrorDescription(msg);
      m_resultSet
          .addErrorDescription(bothExistArray, errDesc);
      ReportUtil.printWarning(msg);
      // Returning false on a warning makes performTask report false even when no verification
      // failed.
      status = false;
    }
    else
    {
      ReportUtil.sureprintln(s_msgBundle.getMessage("5641", false,
          new String[]{ m_resolvConfLocation}));
      m_resultSet.addResult(
          m_confOKVector.toArray(new String[0]), Result.OPERATION_SUCCESSFUL);
    }

    return status;
  }
  /**
   * method to prepare data structure of resolv.conf from all nodes
   * this method will report all errors in parsing/copying resolv.conf
   * for all nodes
   *
   *@return  true if success false otherwise
   */
  private boolean prepareNodeResolvConfMap()
  {
    boolean status = true;

    // 1) copy resolv.conf file from all cluster nodes
    // copy resolv.conf from all nodes to this node
    // all copied files will be stored in temp subdirectory with name
    // as resov.conf_<hostname>
    String scratchPath = VerificationUtil.getCVUSubDirPath()
        + "scratch";
    // The scratch directory holds one local copy per node, named resolv.conf_<node>, for the
    // parsing loop below.
    File tempArea = new File(scratchPath);
    if (!tempArea.exists())
    {
      tempArea.mkdirs();
    }
    // If a plain file occupies the path, it is deleted and replaced by a directory. The existence
    // test below catches the case where either step fails.
    if (!tempArea.isDirectory()) // somebody created a file instead
    {
      tempArea.delete();
      tempArea.mkdir();
    }

    // collect copied resolv.conf files in scratch directory
    if (tempArea.exists() && tempArea.isDirectory())
    {
      List<String> resolvConfnotExistNodes = new ArrayList<String>();
      List<String> resolvConfExistNodes = new ArrayList<String>();
      ClusterCmd clusterCmd = new ClusterCmd();
      // A ClusterException for one node records OPERATION_FAILED for it and clears status, but the
      // loop goes on to the remaining nodes.
      for (String node : m_nodeList)
      {
        boolean copyStatus = false;
        Trace.out("copying file from node:" + node);
        try
        {
          // Nodes are sorted into "missing" and "present" before copying. Only nodes whose copy
          // succeeds reach m_confOKVector.
          boolean currentNodeStatus = clusterCmd.fileExists(node,
              m_resolvConfLocation);
          if (!currentNodeStatus)
          {
            Trace.out("resolv.conf does not exists on node" + node);
            resolvConfnotExistNodes.add(node);
          }
          else
          {
            resolvConfExistNodes.add(node);
            String nodeFilePath = scratchPath + "/resolv.conf_"
                + node;
            File prvCopy = new File(nodeFilePath);

            // Removes any earlier copy, so the file parsed later comes from this run's copy.
            if (prvCopy.exists())
            {
              prvCopy.delete();
            }

            copyStatus = clusterCmd.copyFileFromNode(node,
                m_resolvConfLocation, nodeFilePath);
            Trace.out("copy status = " + copyStatus);
            // A false copy status leaves the node out of m_confOKVector, so no later check
            // examines it.
            if (copyStatus)
            {
              m_confOKVector.add(node);
            }
          }
        }
        catch (ClusterException e)
        {
          Trace.out("ClusterException while looking for resolv.conf");
          m_resultSet.addResult(node, Result.OPERATION_FAILED);
          m_resultSet.addErrorDescription(node, new
              ErrorDescription(e.getMessage()));
          ReportUtil.sureprintln(e.getMessage());
          status = false;
        }
      }

      // A file missing on only some nodes fails those nodes, but status is left unchanged, so
      // parsing continues for the others.
      if (resolvConfnotExistNodes.size() > 0
          && resolvConfExistNodes.size() > 0)
      {
        Trace.out("resolv.conf exists on some nodes");
        String msg = s_msgBundle.getMessage("5605", true,
            new String[]{ m_resolvConfLocation,
            VerificationUtil.strList2List(resolvConfnotExistNodes)});
        ErrorDescription errDesc = new ErrorDescription(msg);
        m_resultSet.addErrorDescription(resolvConfnotExistNodes
            .toArray(new String[0]), errDesc);
        m_resultSet.addResult(resolvConfnotExistNodes
            .toArray(new String[0]), Result.VERIFICATION_FAILED);
        ReportUtil.sureprintln(msg);
      }
      else if (status && resolvConfExistNodes.size() == 0)
      {
        // This branch is taken only if no cluster error occurred. If errors did occur and no node
        // has the file, control reaches the empty-list test and the method returns false.
        Trace.out("no resolv.conf on any node. not an error just skip the test");
        ReportUtil.sureprintln(s_msgBundle.getMessage("5606", false,
            new String[]{ m_resolvConfLocation}));
        m_resultSet.addResult(m_nodeList, Result.OPERATION_SUCCESSFUL);
        m_resolvConfMissingAllNodes = true; // just so that the caller figures the test is done
        return true;
      }

      // 2) prepare resolv.conf data for all nodes and populate the
      // map
      if (m_confOKVector.size() == 0)
      {
        // no resolv.conf to process errors have alread been reported
        // exit
        return false;
      }

      // make a copy of confOKVector so that it can be used while
      // iterating on main list
      List<String> copyConfOKVector = new ArrayList<String>(m_confOKVector);
      // The loop walks a snapshot because m_confOKVector.remove is called inside it; iterating the
      // live list while removing would throw ConcurrentModificationException.
      for (String node : copyConfOKVector)
      {
        boolean badConfFile = false;
        List<String> badResolvConfLines = new ArrayList<String>();
        TaskResolvConfData curResolvConfData = new
            TaskResolvConfData();
        curResolvConfData.setNodeName(node);
        Trace.out("Parsing resolv.conf of node:" + node);
        try
        {
          BufferedReader in = new BufferedReader(new FileReader(
              scratchPath + "/resolv.conf_" + node));
          String line;

          // Lines are read from the local copy, not from the node, so the file is read from
          // scratchPath under the same name used when copying.
          while ((line = in.readLine()) != null)
          {
            line = line.trim();
            // After trimming, blank lines and lines starting with '#' or ';' are skipped as
            // comments.
            if (line.length() == 0 || line.startsWith("#")
                || line.startsWith(";"))
            {
              continue;
            }
            int index = line.indexOf("#");
            if (index != -1)
            {
              line = line.substring(0, index).trim();
            }
            index = line.indexOf(";");
            if (index != -1)
            {
              line = line.substring(0, index).trim();
            }
            // Lines that match none of the three keywords, such as options lines, are ignored. So
            // is a bare "domain", since trimming leaves no whitespace for the pattern to match.
            if (line.matches(m_domainLine)) // domain line
            {
              // Anything other than exactly two parts marks the file bad. The offending line is
              // kept for the error message, and parsing continues so that every bad line is
              // listed.
              String[] domainArr = line.split(m_domainField);
              if (domainArr.length != 2)
              {
                badConfFile = true;
                badResolvConfLines.add(line);
              }
              else
              {
                // Each valid domain line calls setDomain, so a file with two domain lines gives
                // the count that the multi-domain check later reports.
                String domain = domainArr[1].trim();
                Trace.out("domain = " + domain);
                if (domain != null && domain.length() != 0)
                {
                  curResolvConfData.setDomain(domain);
                }
                else
                {
                  badConfFile = true;
                  badResolvConfLines.add(line);
                }
              }
            }
            else if (line.matches(m_searchOrderLine)) // search line
            {
              Trace.out("search order line matched" + line);
              // Same split-and-validate pattern as the domain line: the whole remainder after
              // "search" becomes one entry.
              String[] searchOrderArr = line.split(m_searchOrderField);
              Trace.out("search order length =" + searchOrderArr.length);
              if (searchOrderArr.length != 2)
              {
                badConfFile = true;
                badResolvConfLines.add(line);
              }
              else
              {
                String searchOrder = searchOrderArr[1].trim();
                Trace.out("search order = " + searchOrder);
                if (searchOrder != null && searchOrder.length() != 0)
                {
                  curResolvConfData.setSearchOrder(searchOrder);
                }
                else
                {
                  badConfFile = true;
                  badResolvConfLines.add(line);
                }
              }
            } // search order if
            else if(line.matches(m_nameserverLine)) 
            {
              // Each valid nameserver line adds one entry, so the entry count equals the number of
              // nameserver lines that parsed.
              String[] nameServerArr = line.split(m_nameserverField);
              if (nameServerArr.length != 2)
              {  
                badConfFile = true;
                badResolvConfLines.add(line);
              }
              else
              {
                String nameServer = nameServerArr[1].trim();
                Trace.out("name server = " + nameServer);
                if (nameServer != null && nameServer.length() != 0)
                {
                  // Entries are stored in file order, which the order-sensitive list comparison in
                  // performNameServerValidation depends on.
                  curResolvConfData.setNameServer(nameServer);
                }
                else
                {
                  badConfFile = true;
                  badResolvConfLines.add(line);
                }
              }
            } // name server else if
          } // while loop

          // process result of resolv.conf check
          if (badConfFile)
          // there are some lines not according to the format
          {
            // prepare error message
            badResolvConfLines.add(0, node);
            // The bad-lines list now starts with the node name, and the list is joined with the
            // line separator into a single message argument.
            String msg = s_msgBundle.getMessage("5600", true,
                new String[]{node, m_resolvConfLocation,
                VerificationUtil.strCollection2String(
                    badResolvConfLines, VerificationConstants.LINE_SEPARATOR)});
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(node, errDesc);

            // add a failed entry in result set
            m_resultSet.addResult(node, Result.VERIFICATION_FAILED);

            ReportUtil.sureprintln(msg);

            // remove node from confOK list
            m_confOKVector.remove(node);
            // A node with any bad line gets no map entry and is removed from m_confOKVector, so
            // the later checks skip it. Only fully valid files are stored.
            status = false;
          }
          else
            // resolv.conf parsed fine
          {
            // Only nodes stored here are looked up by the check methods, which assume every node
            // in m_confOKVector has a map entry.
            m_allNodeResolvConf.put(node, curResolvConfData);
          }

          in.close();

        } // try
        catch (IOException e)
        {
          Trace.out("IOException while reading copied resolv.conf for"
              + " node :" + node);
          // A read failure fails that node as an operation error, appends the exception text to
          // the message, and drops the node from m_confOKVector.
          m_resultSet.addResult(node, Result.OPERATION_FAILED);
          String msg = s_msgBundle.getMessage("5629", true,
              new String[]{ m_resolvConfLocation, node})
              + VerificationConstants.LINE_SEPARATOR + e.getMessage();
          ErrorDescription errDesc = new ErrorDescription(msg);
          m_resultSet.addErrorDescription(node, errDesc);
          ReportUtil.sureprintln(msg);
          // remove this node from confOK list
          m_confOKVector.remove(node);
          status = false;
        } // IO expception
      } // for loop on confOKlist
    }
    else
    // scratch directory couldn't be created
    {
      Trace.out("Couldn't create " + tempArea.getName());
      // Without a scratch directory no file can be copied, so every node is failed and the error
      // description is added without node names.
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      String msg = s_msgBundle.getMessage("5642", true,
          new String[]{scratchPath});
      ErrorDescription errDesc = new ErrorDescription(msg);
      m_resultSet.addErrorDescription(errDesc);
      ReportUtil.sureprintln(msg);
      return false;
    }

    // True only if no cluster, parse or read error occurred. Nodes merely missing the file, when
    // others have it, do not clear it.
    return status;
  }

  /**
   * Method to get resolv.conf location
   *
   *@return  location of the resolv.conf file on the system
   */
  public String getResolvConfLocation()
  {
    return m_resolvConfLocation;
  }

  /**
   * Deletes each node's scratch copy, using the same resolv.conf_<node> naming as the copy step.
   * Paths that still exist after a failed delete are collected and reported in one message.
   */
  private void cleanScratchDirectory(String scratchPath)
  {
    List<String> failedDeletes = new ArrayList<String>();
    for (String node : m_nodeList)
    {
      String tempLocation = scratchPath + "/resolv.conf_" + node;
      File resolvConf = new File(tempLocation);
      // Absent files are skipped, so only files that exist but cannot be deleted are reported.
      if (resolvConf.exists() && !resolvConf.delete())
      {
        failedDeletes.add(tempLocation);
      }
    }
    if (failedDeletes.size() > 0)
    {
      String msg = s_msgBundle.getMessage("5643", true,
          new String[]{VerificationUtil.strList2List(failedDeletes)});
      ReportUtil.sureprintln(msg);
    }

  }

  /**
   * Method to get element description. Derived from the super
   * class.
   */
  @Override
  public String getDefaultDescription()
  {
    // The description message takes the resolv.conf path as its only argument.
    return s_msgBundle.getMessage("5632", false,
        new String[]{ m_resolvConfLocation});
  }

  /**
   * Method to get element name. derived from the super class.
   */
  @Override
  public String getDefaultElementName()
  {
    // The element name message takes no arguments.
    return s_msgBundle.getMessage("5633", false );

  }

}
