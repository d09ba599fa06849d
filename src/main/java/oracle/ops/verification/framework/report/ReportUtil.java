package oracle.ops.verification.framework.report;

import java.util.Collection;
import java.util.Vector;
import java.util.stream.Collectors;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.resources.PrvfMsgID;
import oracle.ops.verification.resources.PrvgMsgID;

/**
 * Console output of the verification: quiet* lines print in command line
 * mode, sure* lines always, println and the tables only in verbose mode.
 */
public class ReportUtil
{
  /**
   * The bundles and the words below are read once, when the class loads.
   */
  private static final MessageBundle s_msgBundle =
      VerificationUtil.getMessageBundle(PrvfMsgID.facility);
  private static final MessageBundle s_gMsgBundle =
      VerificationUtil.getMessageBundle(PrvgMsgID.facility);

  // words used in the report
  public static final String NODENAME = word(PrvfMsgID.HDR_NODENAME);
  public static final String STATUS = word(PrvfMsgID.HDR_STATUS);
  public static final String COMMENT = word(PrvfMsgID.HDR_COMMENT);
  public static final String PASSED = word(PrvfMsgID.REPORT_TXT_PASSED);
  public static final String FAILED = word(PrvfMsgID.REPORT_TXT_FAILED);
  public static final String FAILED_IGNORABLE = word(PrvfMsgID.REPORT_TXT_FAILED_IGNORABLE);
  public static final String UNKNOWN = word(PrvfMsgID.REPORT_TXT_UNKNOWN);
  public static final String YES = word(PrvfMsgID.REPORT_TXT_YES);
  public static final String NO = word(PrvfMsgID.REPORT_TXT_NO);
  public static final String MISSING = word(PrvfMsgID.REPORT_TXT_MISSING);
  public static final String EXIST = word(PrvfMsgID.REPORT_TXT_EXIST);
  public static final String NOTEXIST = word(PrvfMsgID.REPORT_TXT_NOTEXIST);
  public static final String NOT_APPLICABLE = word(PrvfMsgID.REPORT_TXT_NOT_APPLICABLE);
  public static final String REQUIRED = word(PrvfMsgID.HDR_REQUIRED);
  public static final String AVAILABLE = word(PrvfMsgID.HDR_AVAILABLE);
  public static final String CONFIGURED = word(PrvfMsgID.HDR_CONFIGURED);
  public static final String APPLIED = word(PrvfMsgID.HDR_APPLIED);
  public static final String RUNLEVEL = word(PrvfMsgID.HDR_RUNLEVEL);
  public static final String ON = word(PrvfMsgID.REPORT_TXT_ON);
  public static final String OFF = word(PrvfMsgID.REPORT_TXT_OFF);
  public static final String SCANNAME = word(PrvfMsgID.HDR_SCAN_NAME);
  public static final String IPADDR = word(PrvfMsgID.HDR_IPADDR);
  public static final String ERROR = word(PrvfMsgID.REPORT_TXT_ERROR);
  public static final String WARNING = word(PrvfMsgID.REPORT_TXT_WARNING);
  public static final String CURRENT = s_gMsgBundle.getMessage(PrvgMsgID.REPORT_TXT_CURRENT, false);
  public static final String UNDEFINED = s_gMsgBundle.getMessage(PrvgMsgID.REPORT_TXT_UNDEFINED, false);

  private static final String LSEP = VerificationConstants.LSEP;
  private static final int MIN_COL_WIDTH = 12;

  /**
   * Verbose mode and the column widths are static, shared by every caller in the process.
   */
  private static boolean s_verbose = false;
  private static int[] s_colWidths = new int[0];

  private static String word(String id)
  {
    return s_msgBundle.getMessage(id, false);
  }

  /** @return true unless the framework runs in API mode */
  private static boolean isCLI()
  {
    try
    {
      // Before ParamManager.init, and in every mode except MODE_API, quiet lines print.
      return ParamManager.getInstance().getMode() != ParamManager.OperationMode.MODE_API;
    }
    catch (UninitializedParamManagerException e)
    {
      return true;
    }
  }

  /** Prints a line in command line mode. */
  public static void quietprintln(String s)
  {
    if (isCLI())
    {
      System.out.println(s);
    }
  }

  /** Prints an empty line in command line mode. */
  public static void quietblankln()
  {
    quietprintln("");
  }

  /** Prints a line always. */
  public static void sureprintln(String s)
  {
    System.out.println(s);
  }

  /** Prints an empty line always. */
  public static void sureblankln()
  {
    sureprintln("");
  }

  /** Prints a line in verbose mode. */
  public static void println(String s)
  {
    if (s_verbose)
    {
      sureprintln(s);
    }
  }

  /** Prints an empty line in verbose mode. */
  public static void blankln()
  {
    println("");
  }

  /** Prints a message under the ERROR heading. */
  public static void printError(String s)
  {
    sureprintln(ERROR + LSEP + s);
  }

  /** Prints a message under the WARNING heading. */
  public static void printWarning(String s)
  {
    sureprintln(WARNING + LSEP + s);
  }

  /** Prints the result line of a check. */
  public static void printResult(String s)
  {
    sureprintln(word(PrvfMsgID.REPORT_TXT_RESULT) + " " + s);
  }

  /** Prints the nodes on which the verification of the result set failed. */
  public static void printErrorNodes(ResultSet rs)
  {
    Collection<?> failed = rs.getFailedNodes();
    // Nothing prints, not even the heading, when no node failed.
    if (!failed.isEmpty())
    {
      sureprintln(word(PrvfMsgID.REPORT_VRF_FAILED_ON_NODES));
      sureprintNodelist(failed);
    }
  }

  /** Prints an error followed by the nodes it applies to. */
  public static void printErrorWithNodes(String msg, Vector<String> nodes)
  {
    printError(msg);
    sureprintNodelist(nodes);
  }

  /** Prints a node list in verbose mode. */
  public static void printNodelist(Collection<?> nodes)
  {
    println(nodeList(nodes));
  }

  /** Prints a node list always. */
  public static void sureprintNodelist(Collection<?> nodes)
  {
    sureprintln(nodeList(nodes));
  }

  /** Prints the nodes on which the check did not run. */
  public static void reportNotRunList(Collection<?> nodes)
  {
    // The heading prints even for an empty list.
    sureprintln(word(PrvfMsgID.REPORT_DID_NOT_RUN_ON_NODES));
    sureprintNodelist(nodes);
  }

  private static String nodeList(Collection<?> nodes)
  {
    // Example: nodes n1 and n2 give "  n1,n2". An empty collection gives the two spaces alone.
    return "  " + nodes.stream().map(String::valueOf).collect(Collectors.joining(","));
  }

  /**
   * Starts a table: sets the column widths and prints the headers (verbose mode).
   * @param headers the column headers
   */
  public static void writeColHeaders(String... headers)
  {
    // A table's widths last until the next headers. writeRecord uses them for every row in
    // between.
    s_colWidths = new int[headers.length];
    String[] dashes = new String[headers.length];
    for (int i = 0; i < headers.length; i++)
    {
      // Example: a 9-character header gets width 12. A 15-character header gets width 15.
      s_colWidths[i] = Math.max(MIN_COL_WIDTH, headers[i].length());
      dashes[i] = "-".repeat(s_colWidths[i]);
    }
    // Widths are set even when verbose mode is off and nothing prints.
    blankln();
    writeRecord(headers);
    writeRecord(dashes);
  }

  /**
   * Prints one table row aligned to the columns of the last headers (verbose mode).
   * @param fields the column values
   */
  public static void writeRecord(String... fields)
  {
    StringBuilder row = new StringBuilder();
    for (int i = 0; i < fields.length; i++)
    {
      // Columns past the last header use MIN_COL_WIDTH.
      int width = i < s_colWidths.length ? s_colWidths[i] : MIN_COL_WIDTH;
      // Each column is padded to its width and then two spaces. Longer values are not cut and push
      // later columns right. The last column is never padded, so rows carry no trailing blanks.
      row.append(i == fields.length - 1 ? String.valueOf(fields[i])
                 : String.format("%-" + width + "s  ", fields[i]));
    }
    println(row.toString());
  }

  /** @return true in verbose mode */
  public static boolean getMode()
  {
    return s_verbose;
  }

  /** Sets verbose mode on or off. */
  public static void setMode(boolean verbose)
  {
    s_verbose = verbose;
  }

  /** @return true in verbose mode */
  public static boolean isVerbose()
  {
    return s_verbose;
  }
}
