package oracle.ops.verification.framework.report.xmlreport;

/**
 * XmlReportToolException represents a failure while building, saving or rendering a report
 * with XmlReportTool.
 */
public class XmlReportToolException extends Exception
{
  /**
   * Keeps the underlying failure as the cause, so its stack trace stays with the report error.
   */
  public XmlReportToolException(String msg, Throwable e)
  {
    super(msg, e);
  }
}
