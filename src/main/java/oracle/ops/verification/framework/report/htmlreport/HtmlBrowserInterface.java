package oracle.ops.verification.framework.report.htmlreport;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.report.ReportUtilConstants;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class gives the instance to the Browser interface.
 *
 * Basic functionality to get this interface is:
 * <ul>
 * <li>Write a CVU Html report file</li>
 * <li>Open it in a browser</li>
 * </ul>
 */
public class HtmlBrowserInterface
{
  private static MessageBundle  s_rptMsgBundle = VerificationUtil
                                                   .getMessageBundle("Prve");

  public static void showHtmlInBrowser(HtmlPage page, String browserPath) throws HtmlBrowserException
  {
    // Every call writes to the same fixed file name, so each report overwrites the previous one.
    String fileName = ReportUtilConstants.HTML_REPORT_FILE_PREFIX + ReportUtilConstants.HTML_REPORT_FILE_EXTN;
    String fullpath = null;
    try
    {
      fullpath = ReportUtilConstants.createCvuHtmlReportFileAtDefaultPath(fileName);
    }
    catch(ClusterException ce)
    {
      throw new HtmlBrowserException(ce.getMessage());
    }
    
    // If the path is null, writing is skipped and the next call throws the 10058 error.
    if(VerificationUtil.isStringGood(fullpath))
    {
      File html = new File(fullpath);
      try (FileOutputStream stream = new FileOutputStream(html))
      {
        // getBytes uses the platform default charset.
        stream.write(page.getCompleteHtmlContents().toString().getBytes());
      }
      catch(FileNotFoundException fnfe)
      {
        throw new HtmlBrowserException(
            s_rptMsgBundle.getMessage("10059", false, new String[]
                { fullpath, fnfe.getMessage() }));
      }
      catch(IOException ioe)
      {
        throw new HtmlBrowserException(
            s_rptMsgBundle.getMessage("10059", false, new String[]
                { fullpath, ioe.getMessage() }));
      }
    }
    // Opening the browser happens only after the try block has closed the file, so the whole
    // report is written first.
    showHtmlInBrowser(fullpath, browserPath);  
  }
  
  /**
   * This function opens the HTML report file in a browser.
   *
   * @param htmlFile  Name of the html report file
   * @param browserPath
   * @throws HtmlBrowserException
   */
  public static void showHtmlInBrowser(String htmlFile, String browserPath)
      throws HtmlBrowserException
  {
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    String browser = null;
    if (VerificationUtil.isStringGood(htmlFile))
    {
      File html = new File(htmlFile);
      // Nothing to show if the report file is not present.
      if (html.exists() == false)
      {
        return;
      }
      
      // An explicit browser path takes priority. On a non-Unix system without one, browser stays
      // null and the Windows file handler is used.
      if(VerificationUtil.isStringGood(browserPath))
      {
        // If user has passed the browser Path then file must be present
        File browserExe = new File(browserPath);
        if (!browserExe.exists())
        {
          throw new HtmlBrowserException(s_rptMsgBundle.getMessage("10061", 
                                         false, new String[]{browserPath}));
        }
        browser = browserPath;
      }
      else if (nativeSystem.isUnixSystem())
      {
        String systemBrowser = getBrowserPathOnUnix();
        // No browser found by the search counts as an error on Unix.
        if (!VerificationUtil.isStringGood(systemBrowser)) { throw new HtmlBrowserException(
            s_rptMsgBundle.getMessage("10062", false)); }
        File browserExe = new File(systemBrowser);
        if (!browserExe.exists())
        {
          throw new HtmlBrowserException(s_rptMsgBundle.getMessage("10061", 
                                         false, new String[]{systemBrowser}));
        }
        browser = systemBrowser;
      }

      try
      {
        URL url = html.toURL();
        if(nativeSystem.isUnixSystem())
        {
          Trace.out("Opening file " + url.toString() + " using browser " + browser); 
          // Uses the array form of exec, so paths that contain spaces are passed as single
          // arguments.
          Runtime.getRuntime().exec(new String[]
              { browser, url.toString() });
        }
        else
        {
          Trace.out("Opening file " + url.toString() + " using default browser "); 
          // On non-Unix systems the system's default handler for file URLs opens the report.
          Runtime.getRuntime().exec(new String[]
            { "rundll32", "url.dll,FileProtocolHandler", url.toString() });
        }
      }
      catch(IOException e)
      {
        throw new HtmlBrowserException(s_rptMsgBundle.getMessage("10063", false,
            new String[] {htmlFile, browser, e.getMessage()}));
      }
    }
    else
    {
      throw new HtmlBrowserException(s_rptMsgBundle.getMessage("10058", false));
    }
  }

  /**
   * This function is specific to *Unix* family systems and searches the
   * system for a browser, returning the path of the first one found.
   * <p>
   * Currently supported browsers are: Firefox(firefox), Mozilla(mozilla),
   * Opera(opera), Konqueror(konqueror), Epiphany(epiphany)
   *
   * @return browser path, or null if none is found
   */
  public static String getBrowserPathOnUnix()
  {
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    String browserPath = null;
    if (nativeSystem.isUnixSystem())
    {
      // Browsers are tried in this order, and the first one found wins.
      String[] browserList = { "firefox", "mozilla", "opera", "konqueror",
          "epiphany" };
      String[] searchCommands = { "which", "where is" };
      for (String currentBrowser : browserList)
      {
        for(String cmd : searchCommands)
        {
          NativeResult result = new NativeResult();
          nativeSystem.runRemoteExecCmd(cmd, new String[]
              { currentBrowser }, null, result);
          // A search command that succeeds ends the inner loop even if its output is empty; the
          // next browser is then tried.
          if(result.getStatus() && result.getBooleanResult()) 
          {
            String[] cmdOutPut = result.getResultString();
            // Only the first line of output is taken as the path.
            if(cmdOutPut != null && cmdOutPut[0] != null)
            {
              browserPath = cmdOutPut[0];
            }
            break;
          }
        }
        if (VerificationUtil.isStringGood(browserPath))
        {
          // break the loop and return the browser
          break;
        }
      }
    }
    return browserPath;
  }
}
