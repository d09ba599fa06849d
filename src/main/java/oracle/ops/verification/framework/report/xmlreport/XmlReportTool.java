package oracle.ops.verification.framework.report.xmlreport;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationTask;
import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.report.ReportPurgeTool;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.report.ReportUtilConstants;
import oracle.ops.verification.framework.report.ReportUtilConstants.BasicClusterWareDetails;
import oracle.ops.verification.framework.report.ReportUtilConstants.DatabaseDetails;
import oracle.ops.verification.framework.report.ReportUtilConstants.ReportContext;
import oracle.ops.verification.framework.report.ReportUtilConstants.TargetType;
import oracle.ops.verification.framework.report.ReportUtilConstants.TaskType;
import oracle.ops.verification.framework.report.htmlreport.HtmlBrowserException;
import oracle.ops.verification.framework.report.htmlreport.HtmlBrowserInterface;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.Colors;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.HorizontalAlignment;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.VeriticalAlignment;
import oracle.ops.verification.framework.report.htmlreport.HtmlPage;
import oracle.ops.verification.framework.report.htmlreport.HtmlReportToolException;
import oracle.ops.verification.framework.report.htmlreport.Table;
import oracle.ops.verification.framework.report.htmlreport.TableCell;
import oracle.ops.verification.framework.report.htmlreport.Text;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Collects the results of the verified task lists in an XML document (one TARGET per task list,
 * one TASK per task or subtask, a HEADER with the clusterware details), saves it, and renders it
 * as a text or an HTML report.
 */
public class XmlReportTool
{
  /** Header element names; the labels are the Prve messages 10070 + index. */
  private static final String[] HEADER_KEYS = { ReportUtilConstants.OS_PLATFORM,
      ReportUtilConstants.CLUSTERNAME, ReportUtilConstants.CRSHOME, ReportUtilConstants.CRSUSER,
      ReportUtilConstants.CLUSTERWARE_VERSION };

  private static final String LSEP = VerificationConstants.LSEP;

  private static MessageBundle s_prveMsgBundle = VerificationUtil.getMessageBundle("Prve");

  private static MessageBundle s_prvgMsgBundle = VerificationUtil.getMessageBundle("Prvg");

  private Document m_doc = null;

  private Element m_root = null;

  /** Suffix shared by the report files of this run, keeps their names unique. */
  private String m_fileSuffix = new SimpleDateFormat("_yyyyMMdd_HHmmss_SSS").format(new Date());

  /**
   * Creates an empty report document.
   * @throws ParserConfigurationException if no DOM builder is available
   */
  public XmlReportTool() throws ParserConfigurationException
  {
    m_doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    // All TARGET and HEADER elements hang under this CVU_REPORT root.
    m_root = (Element) m_doc.appendChild(m_doc.createElement("CVU_REPORT"));
  }

  /**
   * Adds one target holding the results of a verified task list.
   * @param type verification type the tasks were built for
   * @param tasks the verified tasks; a task with subtasks is reported per subtask
   * @param nodes nodes of the target, recorded when given
   * @param dbName database the tasks checked, or null
   * @throws XmlReportToolException if the subtasks of a task cannot be read
   * @throws TransformerException declared for the callers' report error handling
   */
  public void addTarget(VerificationType type, List<Task> tasks, String[] nodes, String dbName)
      throws XmlReportToolException, TransformerException
  {
    Element target = m_doc.createElement("TARGET");
    // The text and HTML renderers read TYPE back through TargetType.valueOf. It must stay an enum
    // constant name.
    target.setAttribute("TYPE", getTargetType(type).name());
    target.setAttribute("VERIFICATION_TYPE", type.name());
    // DATABASE is only written when dbName is given; getTargetHeading uses it for database
    // targets.
    putAttribute(target, "DATABASE", dbName);
    if (nodes != null)
    {
      target.setAttribute("NODES", VerificationUtil.strArr2List(nodes));
    }
    try
    {
      for (Task task : tasks)
      {
        // A task with subtasks gets no TASK element of its own, only one per subtask.
        if (task.hasSubtasks())
        {
          for (VerificationTask subTask : task.getSubtasks())
          {
            addTask(target, (Task) subTask);
          }
        }
        else
        {
          addTask(target, task);
        }
      }
    }
    catch (SubtasksUnavailableException e)
    {
      throw new XmlReportToolException(e.getMessage(), e);
    }
    // The target is attached only after all its tasks were added. A SubtasksUnavailableException
    // leaves the document without this target.
    m_root.appendChild(target);
  }

  /**
   * Maps a verification type to the target type of the report.
   */
  private static TargetType getTargetType(VerificationType type)
  {
    switch (type)
    {
      case PREREQ_CRS_INST:
      case BESTPRACTICE_PRE_CRS_INST:
        return TargetType.SYSTEM_BASED_CHECKS;
      case POSTREQ_DB_CONFIG:
      case BESTPRACTICE_POSTREQ_DB_CONFIG:
        return TargetType.DATABASE_CHECKS;
      default:
        return TargetType.CLUSTER_BASED_CHECKS;
    }
  }

  /**
   * Adds a TASK element with the task's overall and per-node status and its error messages.
   */
  private void addTask(Element target, Task task)
  {
    ResultSet rs = task.getResultSet();
    Element elem = addChild(target, "TASK");
    putAttribute(elem, "NAME", task.getElementName());
    putAttribute(elem, "DESCRIPTION", task.getDescription());
    elem.setAttribute("TYPE", (task.isBestPractice() ? TaskType.RECCOMENDED_TASK
        : TaskType.MANDATORY_TASK).name());
    putAttribute(elem, "SEVERITY", task.getSeverity());
    // STATUS holds the numeric result code that getStatusText turns back into a word. PASSED holds
    // "true" or "false" for the deviations filter.
    elem.setAttribute("STATUS", String.valueOf(rs.getStatus()));
    elem.setAttribute("PASSED", String.valueOf(rs.allSuccess()));
    Hashtable<String, Result> table = rs.getResultTable();
    // Node names are sorted so the report order does not depend on hashtable order.
    for (String node : new TreeSet<String>(table.keySet()))
    {
      Element nodeElem = addChild(elem, "NODE");
      nodeElem.setAttribute("NAME", node);
      nodeElem.setAttribute("STATUS", String.valueOf(table.get(node).getStatus()));
    }
    // Equal messages from several nodes are written once, in the order they first appear.
    Set<String> messages = new LinkedHashSet<String>();
    for (VerificationError error : rs.getErrors())
    {
      messages.add(error.getErrorMessage());
    }
    for (String msg : messages)
    {
      addChild(elem, "ERROR").setTextContent(msg);
    }
  }

  /**
   * Inserts the HEADER with the clusterware and database details before the targets.
   * @param details discovered clusterware details
   */
  public void addHeader(BasicClusterWareDetails details)
  {
    Element header = m_doc.createElement("HEADER");
    // These values must keep the order of HEADER_KEYS, because getHeaderRows labels entry i with
    // message 10070 + i.
    String[] values = { details.getOsPlatform(), details.getClusterName(), details.getCrsHome(),
        details.getCrsUserName(), details.getClusterwareVersion() };
    for (int i = 0; i < HEADER_KEYS.length; i++)
    {
      addChild(header, HEADER_KEYS[i]).setTextContent(values[i]);
    }
    Element dbList = addChild(header, ReportUtilConstants.DATABASE_NAME_LIST);
    for (DatabaseDetails db : details.getDatabases())
    {
      Element dbElem = addChild(dbList, "DATABASE");
      putAttribute(dbElem, "NAME", db.getDatabaseName());
      putAttribute(dbElem, "HOME", db.getDatabaseHome());
      putAttribute(dbElem, "VERSION", db.getDatabaseVersion());
    }
    // Inserting before the first child keeps the HEADER ahead of any targets, whether or not
    // addTarget ran first. With an empty root the reference is null and the header is appended. A
    // second call adds a second HEADER, and every detail then prints twice.
    m_root.insertBefore(header, m_root.getFirstChild());
  }

  /**
   * Writes the XML document to a new file in the default XML report directory and purges the
   * older XML reports there.
   * @throws TransformerException if the document cannot be serialized
   * @throws XmlReportToolException if the file cannot be written
   * @throws XmlFilePathException declared for the callers' report error handling
   */
  public void saveToDefaultXmlFile()
      throws TransformerException, XmlReportToolException, XmlFilePathException
  {
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    // This sets the indent width used with INDENT.
    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    StringWriter xml = new StringWriter();
    transformer.transform(new DOMSource(m_doc), new StreamResult(xml));
    // With no directory given, saveReport picks the XML default, because the extension is neither
    // the text nor the html one.
    saveReport(xml.toString(), null, ReportUtilConstants.XML_REPORT_FILE_PREFIX,
        ReportUtilConstants.XML_REPORT_FILE_EXTN, ReportUtilConstants.MAX_ALLOWED_XML_REPORTS,
        StandardCharsets.UTF_8);
  }

  /**
   * Renders the report as text, prints it and saves it on request.
   * @param ctx context the report is made for
   * @param deviationsOnly report only the tasks that did not pass
   * @param save save the report to a file
   * @param saveDir directory to save to, the default text report directory when null
   * @param printToConsole print the report
   * @throws XmlReportToolException if the report cannot be saved
   */
  public void xmlToText(ReportContext ctx, boolean deviationsOnly, boolean save, String saveDir,
      boolean printToConsole) throws XmlReportToolException
  {
    Trace.out("Creating the text report, context " + ctx);
    // Text layout: the title and a blank line, one "label: value" line per header row, then per
    // target a heading and its tasks.
    StringBuilder text = new StringBuilder(s_prvgMsgBundle.getMessage("0211", false));
    text.append(LSEP).append(LSEP);
    for (String[] row : getHeaderRows())
    {
      text.append(row[0]).append(": ").append(row[1]).append(LSEP);
    }
    for (Element target : getElements(m_root, "TARGET"))
    {
      List<String[][]> rows = getTaskRows(target, deviationsOnly);
      // A target whose tasks were all filtered out gets no heading.
      if (!rows.isEmpty())
      {
        text.append(LSEP).append(getTargetHeading(target)).append(LSEP);
      }
      for (String[][] row : rows)
      {
        // Row layout from getTaskRows: [0] name, [1] type, [2] status, [3] node lines, [4] error
        // lines. Example: "  name [type]: status", followed by each node and error line indented
        // by four spaces.
        text.append("  ").append(row[0][0]).append(" [").append(row[1][0]).append("]: ")
            .append(row[2][0]).append(LSEP);
        for (int col = 3; col < row.length; col++)
        {
          for (String line : row[col])
          {
            text.append("    ").append(line).append(LSEP);
          }
        }
      }
    }
    if (printToConsole)
    {
      // This prints in command line mode only. save below does not depend on it.
      ReportUtil.quietprintln(text.toString());
    }
    if (save)
    {
      saveReport(text.toString(), saveDir, ReportUtilConstants.TEXT_REPORT_FILE_PREFIX,
          ReportUtilConstants.TEXT_REPORT_FILE_EXTN, ReportUtilConstants.MAX_ALLOWED_TEXT_REPORTS,
          StandardCharsets.UTF_8);
    }
  }

  /**
   * Renders the report as an HTML page, shows it in a browser and saves it on request.
   * @param title page title
   * @param author page author
   * @param deviationsOnly report only the tasks that did not pass
   * @param bgColor page background colour
   * @param ctx context the report is made for
   * @param display show the page in a browser
   * @param browserPath browser to use, searched for when null
   * @param save save the page to a file
   * @param saveDir directory to save to, the default html report directory when null
   * @throws HtmlReportToolException if the page cannot be built
   * @throws HtmlBrowserException if the page cannot be shown
   * @throws XmlReportToolException if the page cannot be saved
   */
  public void xmlToHtml(String title, String author, boolean deviationsOnly, Colors bgColor,
      ReportContext ctx, boolean display, String browserPath, boolean save, String saveDir)
      throws HtmlReportToolException, HtmlBrowserException, XmlReportToolException
  {
    Trace.out("Creating the html report, context " + ctx);
    HtmlPage page = new HtmlPage(title, author, bgColor, false);
    page.addHeadingToHtmlBody(new Text(title), 1, HorizontalAlignment.center);
    Table header = new Table(2);
    for (String[] row : getHeaderRows())
    {
      header.addRow(createCells(new String[][] { { row[0] }, { row[1] } }));
    }
    page.addTableToHtmlBody(header, HorizontalAlignment.none);
    // These five headers match the five columns of each row from getTaskRows.
    String[][] columns = { { s_prveMsgBundle.getMessage("10082", false) },
        { s_prveMsgBundle.getMessage("10083", false) }, { ReportUtil.STATUS },
        { ReportUtil.NODENAME }, { s_prveMsgBundle.getMessage("10085", false) } };
    for (Element target : getElements(m_root, "TARGET"))
    {
      List<String[][]> rows = getTaskRows(target, deviationsOnly);
      // As in the text report, a target with no rows left is skipped, heading included.
      if (rows.isEmpty())
      {
        continue;
      }
      page.addHeadingToHtmlBody(new Text(getTargetHeading(target)), 2, HorizontalAlignment.left);
      Table table = new Table(createCells(columns), 1);
      table.setWidth(100);
      for (String[][] row : rows)
      {
        table.addRow(createCells(row));
      }
      page.addTableToHtmlBody(table, HorizontalAlignment.none);
    }
    if (display)
    {
      HtmlBrowserInterface.showHtmlInBrowser(page, browserPath);
    }
    if (save)
    {
      // The page is saved as ISO-8859-1. String.getBytes turns characters that charset cannot hold
      // into '?'. The text and XML reports are UTF-8.
      saveReport(page.getCompleteHtmlContents().toString(), saveDir,
          ReportUtilConstants.HTML_REPORT_FILE_PREFIX, ReportUtilConstants.HTML_REPORT_FILE_EXTN,
          ReportUtilConstants.MAX_ALLOWED_HTML_REPORTS, StandardCharsets.ISO_8859_1);
    }
  }

  /**
   * Returns one table cell per column, each holding the column's lines.
   */
  private static TableCell[] createCells(String[][] columns)
  {
    TableCell[] cells = new TableCell[columns.length];
    for (int i = 0; i < columns.length; i++)
    {
      Text[] texts = new Text[columns[i].length];
      for (int j = 0; j < texts.length; j++)
      {
        texts[j] = new Text(columns[i][j]);
      }
      cells[i] = new TableCell(texts, null, VeriticalAlignment.top, HorizontalAlignment.left);
    }
    return cells;
  }

  /**
   * Returns the header as label/value pairs, one per clusterware detail and per database.
   */
  private List<String[]> getHeaderRows()
  {
    List<String[]> rows = new ArrayList<String[]>();
    for (int i = 0; i < HEADER_KEYS.length; i++)
    {
      // The search covers the whole document, so nothing is added until addHeader has run, and a
      // detail appears once per HEADER holding it.
      for (Element elem : getElements(m_root, HEADER_KEYS[i]))
      {
        // Example: i = 0 labels the OS platform with message 10070, i = 4 labels the clusterware
        // version with 10074.
        rows.add(new String[] { s_prveMsgBundle.getMessage(String.valueOf(10070 + i), false),
            elem.getTextContent() });
      }
    }
    for (Element db : getElements(m_root, "DATABASE"))
    {
      rows.add(new String[] { s_prveMsgBundle.getMessage("10075", false),
          s_prveMsgBundle.getMessage("10076", false, db.getAttribute("NAME"),
              db.getAttribute("HOME"), db.getAttribute("VERSION")) });
    }
    return rows;
  }

  /**
   * Returns the rows of a target's tasks: name, type, status, node status lines, errors.
   */
  private List<String[][]> getTaskRows(Element target, boolean deviationsOnly)
  {
    List<String[][]> rows = new ArrayList<String[][]>();
    for (Element task : getElements(target, "TASK"))
    {
      // PASSED was written by addTask; under the deviations filter only tasks that did not pass
      // are kept.
      if (deviationsOnly && Boolean.parseBoolean(task.getAttribute("PASSED")))
      {
        continue;
      }
      List<String> nodes = new ArrayList<String>();
      for (Element node : getElements(task, "NODE"))
      {
        nodes.add(node.getAttribute("NAME") + ": " + getStatusText(node));
      }
      List<String> errors = new ArrayList<String>();
      for (Element error : getElements(task, "ERROR"))
      {
        errors.add(error.getTextContent());
      }
      // Any TYPE other than the recommended one is shown with the mandatory label 10080.
      String typeId = TaskType.RECCOMENDED_TASK.name().equals(task.getAttribute("TYPE"))
          ? "10081" : "10080";
      rows.add(new String[][] { { task.getAttribute("NAME") },
          { s_prveMsgBundle.getMessage(typeId, false) }, { getStatusText(task) },
          nodes.toArray(new String[0]), errors.toArray(new String[0]) });
    }
    return rows;
  }

  /**
   * Returns the heading of a target.
   */
  private static String getTargetHeading(Element target)
  {
    switch (TargetType.valueOf(target.getAttribute("TYPE")))
    {
      case SYSTEM_BASED_CHECKS:
        return s_prveMsgBundle.getMessage("10077", false);
      case DATABASE_CHECKS:
        return s_prveMsgBundle.getMessage("10079", false,
            target.getAttribute("DATABASE"));
      default:
        return s_prveMsgBundle.getMessage("10078", false);
    }
  }

  /**
   * Returns the display word of an element's STATUS code, as in the task summary.
   */
  private static String getStatusText(Element elem)
  {
    String id;
    // STATUS is always written by addTask, so parseInt has a number here.
    switch (Integer.parseInt(elem.getAttribute("STATUS")))
    {
      case Result.OPERATION_SUCCESSFUL:
        id = "10030";
        break;
      // Both failure codes show the same word.
      case Result.OPERATION_FAILED:
      case Result.VERIFICATION_FAILED:
        id = "10031";
        break;
      case Result.WARNING:
        id = "10032";
        break;
      default:
        // Any other code shows the word for 10033.
        id = "10033";
    }
    return s_prveMsgBundle.getMessage(id, false);
  }

  /**
   * Writes a report to a new file, in dir or the default directory of its kind, reports the
   * path and purges the older reports of that kind there.
   */
  private void saveReport(String content, String dir, String prefix, String extn, int maxFiles,
      Charset charset) throws XmlReportToolException
  {
    String path = null;
    try
    {
      if (!VerificationUtil.isStringGood(dir))
      {
        // With no directory, the default is chosen by extension: text, html, and anything else
        // goes to the XML directory.
        dir = extn.equals(ReportUtilConstants.TEXT_REPORT_FILE_EXTN)
            ? ReportUtilConstants.getCvuTextReportDefaultDirPath()
            : extn.equals(ReportUtilConstants.HTML_REPORT_FILE_EXTN)
                ? ReportUtilConstants.getCvuHtmlReportDefaultDirPath()
                : ReportUtilConstants.getCvuXmlReportDefaultDirPath();
      }
      File file = new File(dir, prefix + m_fileSuffix + extn);
      // The path is set before any IOException can occur, so the error message below always names
      // the file.
      path = file.getAbsolutePath();
      // Missing parent directories are created.
      Files.createDirectories(file.getParentFile().toPath());
      // Files.write creates the file or truncates an existing one.
      Files.write(file.toPath(), content.getBytes(charset));
      ReportUtil.quietprintln(s_prveMsgBundle.getMessage("10084", false, path));
      // Older reports are only purged after the new one was written. A failed write throws first
      // and purges nothing.
      new ReportPurgeTool(dir, prefix, extn).purgeOlderFiles(maxFiles);
    }
    catch (IOException e)
    {
      throw new XmlReportToolException(s_prveMsgBundle.getMessage("10059", false,
          path, e.getMessage()), e);
    }
    catch (ClusterException e)
    {
      throw new XmlReportToolException(e.getMessage(), e);
    }
  }

  /**
   * Appends a new element to parent and returns it.
   */
  private Element addChild(Element parent, String name)
  {
    return (Element) parent.appendChild(m_doc.createElement(name));
  }

  /**
   * Sets an attribute to the text of value, unless value is null.
   */
  private static void putAttribute(Element elem, String name, Object value)
  {
    if (value != null)
    {
      elem.setAttribute(name, value.toString());
    }
  }

  /**
   * Returns the descendant elements of parent with the given name, in document order.
   */
  private static List<Element> getElements(Element parent, String name)
  {
    // getElementsByTagName returns all descendants, not just children, in document order. The live
    // NodeList is copied into a plain list.
    NodeList list = parent.getElementsByTagName(name);
    List<Element> elements = new ArrayList<Element>();
    for (int i = 0; i < list.getLength(); i++)
    {
      elements.add((Element) list.item(i));
    }
    return elements;
  }
}
