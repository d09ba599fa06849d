/*
 * Checks that a named package is installed on every node in the node list and meets a minimum
 * version or a version range, optionally limited to an architecture pattern. performTask queries
 * the nodes through GlobalExecution and merges the raw results into the task's result set. It then
 * sorts each node into passed, failed or unknown, recording expected and actual values and error
 * descriptions, and writes a report table unless muted. performPeer runs the same query but
 * rewrites each node's first result info into a comparable string, which matchesRefrenceNode
 * checks against a reference node's value.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.FixupUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Java Class to check whether specified package is installed
 */
public class TaskPackage extends PeerCompatibleTask
{
  /**
   * Resolved once for the class and used as the constraint label in report headers and result
   * lines.
   */
  private static String CONSTRAINT_NAME = 
    s_msgBundle.getMessage("1055", false);
  
  private String m_name;
  /**
   * Minimum version, set only by the first constructor; when it is null the range from the second
   * constructor governs matching and labels.
   */
  private String m_val;
  /**
   * Architecture pattern where '*' and '?' act as wildcards; null or empty accepts any
   * architecture.
   */
  private String m_arch;
  private RangeOfValue m_range;
  /**
   * Suppresses report output only; results, error descriptions and summaries are still recorded
   * when muted.
   */
  private boolean m_mute = false;
  
  public TaskPackage(String name,String val, String arch)
  {
    Trace.out("name = " + name + ", val = " + val +", arch="+ arch);
    this.m_name = name;
    this.m_val = val;
    this.m_arch = arch;
  }
  
  public TaskPackage(String name,RangeOfValue range, String arch)
  {
    Trace.out("name = " + name + ", range = " + range + ", arch="+ arch);
    this.m_name = name;
    this.m_range = range;
    this.m_arch = arch;
  }
  
  /* Check if the package is installed
   */
  public boolean performTask()
  {
    String requiredPackage = null;
    String requiredPackageWithVersion = null;
    List<String> multiplePkgsWarningMsgs = new ArrayList<String>();
    
    // Builds the labels, e.g. name "libaio", arch "x86_64", val "0.3.105" gives "libaio(x86_64)"
    // and "libaio(x86_64)-0.3.105"; with a range the suffix is ": " plus the range text.
    requiredPackage = m_name;
    if (m_arch != null && m_arch.length() > 0)
    {
      requiredPackage += "(" + m_arch + ")";
    }
    requiredPackageWithVersion = requiredPackage;
    if (m_val != null)
    {
      requiredPackageWithVersion += "-" + m_val;
    }
    else
    {
      requiredPackageWithVersion += ": " + m_range.toString();
    }
    
    ResultSet rsltSet = new ResultSet();
    GlobalExecution globalExec = new GlobalExecution();
    // The query uses the name alone; architecture and version are filtered per node below.
    globalExec.getPackage(m_nodeList, m_name, rsltSet);
    
    // Raw per-node outcomes are merged into the task's result set first, then refined per node by
    // the loop below.
    m_resultSet.uploadResultSet(rsltSet);
    
    if (!m_mute)
      ReportUtil.blankln();
    if (!m_mute)
      ReportUtil.println(s_msgBundle.getMessage("1012", false,
                                new String[]{CONSTRAINT_NAME, 
                                             requiredPackage}));
    if (!m_mute)
      ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.AVAILABLE,
                   ReportUtil.REQUIRED, ReportUtil.STATUS);
    
    Hashtable ht = rsltSet.getResultTable();
    Enumeration e = ht.keys();
    String pkgStatus = ReportUtil.MISSING;
    String nstatus = null;
    
    while (e.hasMoreElements())
    {
      boolean verificationFailed = false;
      
      String node = (String) e.nextElement();
      List<String> pkgsFound = new ArrayList<String>();
      Result result = (Result) ht.get(node);
      
      // A failed query status is treated as the package being absent on that node.
      if (result.getStatus() == Result.VERIFICATION_FAILED)
      {
        verificationFailed = true;
        pkgStatus = ReportUtil.MISSING;
        ErrorDescription errDesc =
          new ErrorDescription("7532",
                new String[]
                  {requiredPackage, node}, s_msgBundle);
        m_resultSet.getResult(node).addErrorDescription(errDesc);
        m_resultSet.getResult(node).setHasResultValues(true);
		m_resultSet.getResult(node).setExpectedValue(requiredPackageWithVersion);
		m_resultSet.getResult(node).setActualValue(pkgStatus);
        nstatus = ReportUtil.FAILED;
      }
      else if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
      {
        boolean requiredPkgFound = false;
        m_resultSet.getResult(node).setHasResultValues(true);
		m_resultSet.getResult(node).setExpectedValue(requiredPackageWithVersion);
        // The first info entry is either one "name-version" string or a list of maps keyed NAME,
        // ARCH and VERSION.
        Object pkgStatusObj = result.getResultInfoSet().elementAt(0);
        if (pkgStatusObj instanceof String)
        {
          pkgStatus = (String) pkgStatusObj;
          // Drops the name and its hyphen, e.g. "libaio-0.3.109" with name "libaio" leaves
          // "0.3.109"; a null arch skips the architecture check.
          requiredPkgFound = matchesVersionRequirement(pkgStatus.substring(m_name.length()+"-".length()), null);
          pkgsFound.add(pkgStatus);
        }
        else
        {
          @SuppressWarnings("unchecked")
          List<HashMap<String, String>> packageInfoList = (List<HashMap<String, String>>)pkgStatusObj;
          
          boolean first = true;
          for (HashMap<String, String> pkgInfo : packageInfoList)
          {
            String avlPkgName = pkgInfo.get("NAME");
            String avlPkgArch = pkgInfo.get("ARCH");
            String avlPkgVersion = pkgInfo.get("VERSION");
                
            // Entries whose architecture fails the pattern are skipped entirely, so they never
            // count toward pkgsFound or the multiple-version warning.
            if (!matchesArchitectureRequirement(avlPkgArch))
            {
              Trace.out("Package = " + avlPkgName  + " Version=" + avlPkgVersion + " Available arch "+ avlPkgArch +"' did not meet required architecture ="+ m_arch);
              continue;
            }
            
            // The first entry that passes the architecture filter becomes the displayed status;
            // any entry that also meets the version requirement overwrites it, so the last such
            // entry wins.
            if (first)
            {
              first = false;
              pkgStatus = avlPkgName;
              if (m_arch != null && m_arch.length() > 0)
              {
                pkgStatus += "(" + avlPkgArch + ")";
              }
              pkgStatus += "-" + avlPkgVersion;
            }
            pkgsFound.add(avlPkgName + "(" + avlPkgArch + ")" + "-" + avlPkgVersion);
            if (matchesVersionRequirement(avlPkgVersion, avlPkgArch))
            {
              requiredPkgFound = true;
              pkgStatus = avlPkgName;
              if (m_arch != null && m_arch.length() > 0)
              {
                pkgStatus += "(" + avlPkgArch + ")";
              }
              pkgStatus += "-" + avlPkgVersion;
            }
          }

          // More than one installed entry with a matching architecture yields a warning, kept in
          // the node's trace info and printed after the table.
          if (pkgsFound.size() > 1)
          {
            String msg = s_msgBundle.getMessage("7584", true, new String[]{m_name, node, VerificationUtil.strCollection2String(pkgsFound)});
            multiplePkgsWarningMsgs.add(msg);
            m_resultSet.getResult(node).addTraceInfo(msg);
          }
        }
        if (requiredPkgFound)
        {
          nstatus = ReportUtil.PASSED;
          m_resultSet.getResult(node).setActualValue(pkgStatus);
        }
        else if (pkgsFound.size() > 0)
		{
          verificationFailed = true;
          nstatus = ReportUtil.FAILED;
          
          ErrorDescription errDesc = new ErrorDescription("7533", new String[] { m_name, node, requiredPackageWithVersion, pkgStatus }, s_msgBundle);
          m_resultSet.getResult(node).addErrorDescription(errDesc);
          m_resultSet.getResult(node).setActualValue(pkgStatus);
          // Overrides the status merged from the query, which was successful for this node.
          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
        }
        else
        {
          verificationFailed = true;
          pkgStatus = ReportUtil.MISSING;
          ErrorDescription errDesc = new ErrorDescription("7532", new String[] {requiredPackageWithVersion, node }, s_msgBundle);

          m_resultSet.getResult(node).addErrorDescription(errDesc);
          m_resultSet.getResult(node).setHasResultValues(true);
		  m_resultSet.getResult(node).setActualValue(pkgStatus);

          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
          nstatus = ReportUtil.FAILED;
        }
      }
      else
      {
        // Any other query status leaves the node unknown, with an error description but no failed
        // status set here.
        pkgStatus = ReportUtil.UNKNOWN;
        ErrorDescription errDesc = new ErrorDescription(
                  s_msgBundle.getMessage("7534", false,
                            new String[]
                              {m_name, node}));
        m_resultSet.getResult(node).addErrorDescription(errDesc);
        nstatus = ReportUtil.UNKNOWN;
      }
      
      // String.matches needs the whole name to match, so only a package named exactly "cvuqdisk"
      // gets a fixup, and only when fixups are requested.
      if (verificationFailed && isFixupReqd() && (m_name.matches("cvuqdisk")))
      {
        FixupUtil.generateCVUQDiskFixup(node, m_resultSet, m_fixupGenErrors);
      }
      
      if (!m_mute)
        ReportUtil.writeRecord(node, pkgStatus, requiredPackageWithVersion, nstatus);
    }
    
    if (!m_mute && multiplePkgsWarningMsgs.size() > 0)
    {
      for (String msg : multiplePkgsWarningMsgs)
      {
        ReportUtil.printWarning(msg);
      }
    }
    
    // The overall status, after the per-node overrides above, decides between the pass summary and
    // the fail summary listing failed nodes.
    if (m_resultSet.getStatus() == Result.OPERATION_SUCCESSFUL)
    {
      if (!m_mute)
        ReportUtil.printResult(s_msgBundle.getMessage("1002",
                                         false,
            new String[]{CONSTRAINT_NAME, requiredPackage}));
      m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0318",false,
                                                               new String[]{requiredPackage}));
    }
    else
    {
      if (!m_mute)
        reportFixupGenErrors();
      if (!m_mute)  
        ReportUtil.printResult(s_msgBundle.getMessage("1004",
                                        false,
                        new String[]{CONSTRAINT_NAME, requiredPackage}));
      if (!m_mute)
        ReportUtil.printErrorNodes(m_resultSet);
      m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0319",false,
                                                               new String[]{requiredPackage,
                                                               VerificationUtil.strCollection2String((m_resultSet.getFailedNodes()))
                                                                }));
    }
    return m_resultSet.allSuccess();
  }
      
  /**
   * A fixed version passes when compareVersions with "-" returns zero or more, i.e. the installed
   * version is at least m_val; otherwise the range must contain it. With neither set the result is
   * false, and a range exception is only traced.
   */
  private boolean matchesVersionRequirement(String avlPkgVersion,
	                                        String avlPkgArch)
  {
	  boolean matched = true;
	  if (m_val != null)
	  {
        matched &= (VerificationUtil.compareVersions(avlPkgVersion, m_val, "-")  >= 0);
	  }
	  else if (m_range != null)
	  {
	    try
	    {
          matched &= m_range.contains(avlPkgVersion);
        }
        catch (InvalidRangeManipulationException ex)
        {
	      Trace.out(ex);
	    }
	  }
	  else
	  {
	    matched &= false;
	  }
	  
      // If required arch is specified and available arch is known,
      // check if available arch matches it.
	  if (matched && avlPkgArch != null)
	  {
	    Trace.out("Package version meets the requirement. Package Architecture specified. Required Arch = " + m_arch + " Available Arch =" + avlPkgArch);
        matched &= matchesArchitectureRequirement(avlPkgArch);
	  }
	  
	  return matched;
  }
  
  private boolean matchesArchitectureRequirement(String arch)
  {
    if (m_arch != null && m_arch.length() > 0) 
    {
      // Turns the wildcard pattern into a regex: "x86*" becomes "x86.*" and matches "x86_64". '?'
      // becomes ".?", so it also matches zero characters. Other characters keep their regex
      // meaning, and Pattern.matches needs the whole string to match.
      String archRegEx = m_arch.replaceAll("\\*", ".*");
      archRegEx = archRegEx.replaceAll("\\?", ".?");

      return Pattern.matches(archRegEx, arch);
    }
    
    return true;
  }

  /**
   * Unlike performTask's labels, the version comes before the architecture here, which is set off
   * by a space, and a range is not shown.
   */
  public String getDefaultElementName()
  {
    String pkgName = m_name;
    if (m_val != null)
    {
      pkgName += "-" + m_val;
    }
    if (m_arch != null) 
    {
      pkgName += " (" + m_arch + ")";
    }
    return s_msgBundle.getMessage("4415", false) + ": " + pkgName;
  }

  /**
   * Uses the same name, version and architecture text as getDefaultElementName inside a different
   * message.
   */
  public String getDefaultDescription() 
  {
    String pkgName = m_name;
    if (m_val != null)
    {
      pkgName += "-" + m_val;
    }
    if (m_arch != null) 
    {
      pkgName += " (" + m_arch + ")";
    }
    return s_msgBundle.getMessage("4466", false, new String[] { pkgName });
  }

  /**
   * No pass or fail is decided here; each node's first info entry is normalised so peer comparison
   * can use it directly.
   */
  public ResultSet performPeer()  throws VerificationException
  {
    ResultSet rsltSet = new ResultSet();
    GlobalExecution globalExec = new GlobalExecution();
    globalExec.getPackage(m_nodeList, m_name, rsltSet);
    
    Hashtable ht = rsltSet.getResultTable();
    Enumeration e = ht.keys();
    while (e.hasMoreElements())
    {
      String node = (String) e.nextElement();
      Result result = (Result) ht.get(node);
      
      if (result.getStatus() == Result.VERIFICATION_FAILED)
      {
        // Absence becomes a successful result whose value is the missing marker, so peer
        // comparison treats it as an ordinary value.
        result.getResultInfoSet().add(0, ReportUtil.MISSING);
        result.setStatus(Result.OPERATION_SUCCESSFUL);
      }
      else if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
      {
        Object pkgStatusObj = result.getResultInfoSet().elementAt(0);
        List<String> pkgsFound = new ArrayList<String>();
        
        if (!(pkgStatusObj instanceof String))
        {
          @SuppressWarnings("unchecked")
          List<HashMap<String, String>> packageInfoList = (List<HashMap<String, String>>)pkgStatusObj;
          
          for (HashMap<String, String> pkgInfo : packageInfoList)
          {
            String avlPkgName = pkgInfo.get("NAME");
            String avlPkgArch = pkgInfo.get("ARCH");
            String avlPkgVersion = pkgInfo.get("VERSION");
                
            String avlPkg = avlPkgName + "-" + avlPkgVersion;
            if (m_arch != null && m_arch.length() > 0)
            {
              avlPkg += " (" + avlPkgArch + ")";
            }
            pkgsFound.add(avlPkg);
          }
          // The comma-joined list is inserted ahead of the original map list, which moves to index
          // 1; a single-string result is left unchanged, and architectures are listed but not
          // filtered.
          result.getResultInfoSet().add(0, VerificationUtil.strCollection2String(pkgsFound));
        }
      }
    }
    return rsltSet;
  }

  public String getElementDisplayName() 
  {
    String name = m_name;
    if (m_arch != null) 
    {
      name += " (" + m_arch + ")";
    }
    // Element name for peer display, showing name and architecture without any version
    // requirement.
    return s_msgBundle.getMessage("9975", false, new String[] { name });
  }

  /**
   * Mutes the output from this task
   * @param mute True if no output is needed.  False(default) if output is required
   */
  public void setOutputMuted(boolean mute) 
  {
    m_mute = mute; 
  }

  /**
   * Compares the two values as comma-separated lists, position by position, and fails if the
   * counts differ. A node passes only when every entry compares at least equal to the reference
   * entry, e.g. "libaio-0.3.109" against "libaio-0.3.105". Identical references, including both
   * null, match; a single null does not.
   */
  protected boolean matchesRefrenceNode(Object nodeValue,
                                        Object referenceNodeValue)
  {
    if (nodeValue == referenceNodeValue)
      return true;

    if ((nodeValue == null || referenceNodeValue == null))
    {
      return false;
    }

    String[] nodePackages = String.valueOf(nodeValue).split(",");
    String[] refNodePackages = String.valueOf(referenceNodeValue).split(",");

    if (nodePackages.length != refNodePackages.length)
    {
      return false;
    }

    boolean matched = true;
    for (int i = 0; i < nodePackages.length; i++)
    {
      matched &= (VerificationUtil.compareVersions(nodePackages[i],
                                                   refNodePackages[i], "-") >= 0);
    }

    return matched;
  }
}
