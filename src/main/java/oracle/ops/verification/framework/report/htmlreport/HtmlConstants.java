package oracle.ops.verification.framework.report.htmlreport;

/**
 * Constants of the HTML report: colours, cell content types and alignments.
 */
public class HtmlConstants
{
  /**
   * Colours, with their HTML colour value.
   */
  public enum Colors
  {
    /**
     * getID returns this value as written, for use in the HTML.
     */
    WhiteSmoke("#F5F5F5");

    private final String m_id;

    Colors(String id)
    {
      m_id = id;
    }

    /** @return the HTML colour value */
    public String getID()
    {
      return m_id;
    }
  }

  /** Content type of a table cell. */
  public enum DataTypes { TEXT, TEXT_ARRAY, TABLE }

  /** Values of the align attribute; none writes no attribute. */
  public enum HorizontalAlignment { left, center, none }

  /** Values of the valign attribute. */
  public enum VeriticalAlignment { top }
}
