package oracle.ops.verification.framework.report.htmlreport;

/**
 * HtmlReportToolException represents exceptions that can occur
 * while creating a report using HtmlReportTool.
 * 
 */
public class HtmlReportToolException extends Exception
{

  public HtmlReportToolException(String msg) 
  {
    super(msg);
  }
  
  
  public HtmlReportToolException(String msg,Throwable e) 
  {
    super(msg,e);
  }
  
}
