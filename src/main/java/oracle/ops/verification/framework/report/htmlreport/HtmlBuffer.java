/*
 * Accumulates HTML text in one StringBuffer, either as raw text or as tags built from a name and
 * an attribute map. With formatting on, each opening tag starts a new line indented two spaces per
 * nesting level, and each closing tag lowers the level again. Begin and close calls must be paired
 * in nesting order for the indentation to stay right. The result is read either as a string or as
 * the live StringBuffer.
 */
package oracle.ops.verification.framework.report.htmlreport;

import java.util.Map;
import java.util.Set;

import oracle.ops.verification.framework.VerificationConstants;

public class HtmlBuffer
{
  private StringBuffer htmlBuffer = null;
  /**
   * Nesting depth used for indentation; it is raised in createBegin and lowered in close, but only
   * while formatting is enabled.
   */
  private int m_tabCount = 0;
  private boolean m_isFormattingEnabled = false;
  
  public HtmlBuffer(boolean formatting)
  {
    m_isFormattingEnabled = formatting;
    htmlBuffer = new StringBuffer();
  }
  
  public void addLineBreak()
  {
    beginAndClose("br /");
  }
  
  public void begin(String tag)
  {
    begin(tag, null); 
  }
  
  public void begin(String tag, Map<String, String> attrMap)
  {
    htmlBuffer.append(createBegin(tag, attrMap));
  }
  
  private String createBegin(String tag, Map<String, String> attrMap)
  {
    String buffer = "";
    if(m_isFormattingEnabled)
    {
      // The depth rises before indenting, so from depth 0 a first tag becomes a new line, two
      // spaces, then "<tag>".
      m_tabCount++;
      buffer = VerificationConstants.LINE_SEPARATOR;
      for(int i = 0; i < m_tabCount; i++)
      {
        buffer = buffer + "  ";
      }
    }
    buffer = buffer + "<";
    buffer = buffer + tag;
    if(attrMap != null)
    {
      Set<String> keySet = attrMap.keySet();
      Object[] keys = keySet.toArray();
      for(int i = 0; i < keys.length; i++)
      {
        buffer = buffer + " ";
        String value = attrMap.get(keys[i]);
        // A null value emits the bare attribute name, so key "checked" with null gives "<input
        // checked>". Attributes appear in the map's key iteration order.
        if(value != null)
        {
          buffer = buffer + keys[i] +"=";
          buffer = buffer + "\"" + attrMap.get(keys[i])+"\"";
        }
        else
        {
          buffer = buffer + keys[i];
        }
      }
    }
    buffer = buffer + ">";
    
    return buffer;
  }
  
  public void beginAndClose(String tag, Map<String, String> attrMap)
  {
    String buffer = createBegin(tag, attrMap);
    int index = buffer.lastIndexOf(">");
    if(index != -1)
    {
      buffer = buffer.substring(index) + " />";
    }
    htmlBuffer.append(createBegin(tag, attrMap));
  }
  
  public void beginAndClose(String tag)
  {
    beginAndClose(tag, null);
  }
  
  public void close(String tag)
  {
    String buffer = "";
    if(m_isFormattingEnabled)
    {
      // Indents at the current depth before decrementing, so after begin("p") at depth 1,
      // close("p") also gets two spaces and returns the depth to 0.
      buffer = buffer + VerificationConstants.LINE_SEPARATOR;
      for(int i = 0; i < m_tabCount; i++)
      {
        buffer = buffer + "  ";
      }
      m_tabCount--;
    }
    
    buffer = buffer + "</";
    buffer = buffer + tag;
    buffer = buffer + ">";
    htmlBuffer.append(buffer);
  }
  
  public void append(String text)
  {
    htmlBuffer.append(text);
  }
  
  public void append(StringBuffer buffer)
  {
    htmlBuffer.append(buffer);
  }
  
  @Override
  public String toString()
  {
    return htmlBuffer.toString();
  }
  
  /**
   * Returns the live buffer rather than a copy, so anything the caller appends to it becomes part
   * of this object's contents.
   */
  public StringBuffer toStringBuffer()
  {
    return htmlBuffer;
  }
}
