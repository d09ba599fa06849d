package oracle.ops.verification.framework.report.htmlreport;

/**
 * A piece of text of an HTML page.
 */
public class Text
{
  private String m_textData = null;

  /**
   * Constructor
   * @param data the plain text
   */
  public Text(String data)
  {
    m_textData = data;
  }

  /** @return the plain text */
  public String getTextData()
  {
    return m_textData;
  }

  /** @return the text with HTML special characters escaped and line breaks as br tags */
  public String toHtmlString()
  {
    if (m_textData == null)
    {
      // Null text renders as nothing instead of throwing.
      return "";
    }
    // & is replaced first so the entities added after it are not escaped again. Example: a<b&c
    // becomes a&lt;b&amp;c. Both CRLF and LF turn into <br />; a lone CR is kept.
    return m_textData.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replaceAll("\r?\n", "<br />");
  }
}
