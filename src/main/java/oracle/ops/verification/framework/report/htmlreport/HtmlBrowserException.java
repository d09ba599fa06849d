/*
 * Checked exception that carries a message and, optionally, the throwable that caused it.
 */
package oracle.ops.verification.framework.report.htmlreport;

public class HtmlBrowserException extends Exception
{
  public HtmlBrowserException(String msg)
  {
     super(msg);
  }
  
  public HtmlBrowserException(String msg, Throwable e)
  {
     super(msg, e);
  }
}
