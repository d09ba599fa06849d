package oracle.ops.verification.framework.report.htmlreport;

import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.Colors;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.DataTypes;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.HorizontalAlignment;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.VeriticalAlignment;

/** 
 * Represents the cells of a HTML page Table.
 */
public class TableCell 
{
	private Colors 							m_BackGroundColor	 = null;
	private Object 							m_elementObj 		 = null;
	private DataTypes 						m_type        		 = null;
	private VeriticalAlignment				m_alignVertical 	 = null;
	private HorizontalAlignment 			m_alignHorizontal 	 = null;
	private int 							m_height		 = 0;
	private int 							m_width			 = 0;
	/**
	 * Text wraps by default. Turning wrapping off writes the nowrap attribute.
	 */
	private boolean							m_wrapText 			 = true;
	 /**
	  * creates a table cell that holds a nested table
	  * @param table
	  * @param backGroundColor
	  * @param alignVeritcal
	  * @param alignHorizontal
	  */
	public TableCell( Table table, Colors backGroundColor, VeriticalAlignment alignVeritcal, HorizontalAlignment alignHorizontal )
	{
		m_alignVertical = alignVeritcal;
		m_alignHorizontal = alignHorizontal;
		m_elementObj = table;
		m_type = DataTypes.TABLE;
		// A null background keeps the field null, so the page writes no BGCOLOR attribute for this
		// cell.
		if ( backGroundColor != null )
        {
			m_BackGroundColor = backGroundColor;
        }
	}
	
	/**
	 * creates a table cell that holds a text
	 * @param txt
	 * @param backGroundColor
	 * @param alignVertical
	 * @param alignHorizontal
	 */
	public TableCell( Text txt, Colors backGroundColor, VeriticalAlignment alignVertical, HorizontalAlignment alignHorizontal )
    {
		m_alignVertical = alignVertical;
		m_alignHorizontal = alignHorizontal;
        m_elementObj = txt;
        m_type = DataTypes.TEXT;
        if ( backGroundColor != null )
        {
			m_BackGroundColor = backGroundColor;
        }
    }
	
	/**
	 * creates a table cell that holds a set of texts
	 * @param txt
	 * @param backGroundColor
	 * @param alignVertical
	 * @param alignHorizontal
	 */
	public TableCell( Text[] txt, Colors backGroundColor, VeriticalAlignment alignVertical, HorizontalAlignment alignHorizontal )
	{
		m_alignVertical = alignVertical;
		m_alignHorizontal = alignHorizontal;
        m_elementObj = txt;
        m_type = DataTypes.TEXT_ARRAY;
        if ( backGroundColor != null )
        {
			m_BackGroundColor = backGroundColor;
        }
	}
	
	/**
	 * sets wrap text
	 * @param flag
	 */
	public void setWrapText( boolean flag )
	{
		m_wrapText = flag;
	}
	
	/**
	 * checks if text is wrapped
	 * @return
	 */
	public boolean isTextWrapped()
	{
		return m_wrapText;
	}
	
	/**
	 * sets Vertical Alignment
	 * @param align
	 */
	public void setVeriticalAlignment( VeriticalAlignment align )
	{
		m_alignVertical = align;
	}

	/**	
	 * Getter to get the VerticalAlignment
	 * @return align
	 */
	public VeriticalAlignment getVerticalAlignment()
	{
		return m_alignVertical;
	}
	
	/**
	 * sets Horizontal Alignment
	 * @param align
	 */
	public void setHorizontalAlignment( HorizontalAlignment align )
	{
		m_alignHorizontal = align;
	}
	
	/**
	 * Getter for HorizontalAlignment
	 * @return align
	 */
	public HorizontalAlignment getHorizontalAlignment()
	{
		return m_alignHorizontal;
	}
	
	/**
	 * checks if it is vertically aligned
	 * @return boolean
	 */
	public boolean isVerticallyAligned()
	{
		// Null means no alignment was set, and the page then omits the valign attribute.
		return m_alignVertical != null;
	}
	
	/**
	 * checks if it is horizontally aligned
	 * @return boolean
	 */
	public boolean isHorizontallyAligned()
	{
		return m_alignHorizontal != null;
	}
	
	/**
	 * sets table cell height, capped at 100
	 * @param height
	 */
	public void setHeight( int height )
	{
	  // The height is rendered in pixels, so the cap limits it to 100px. Zero or negative values
	  // are stored, and zero means no height attribute.
	  if ( height > 100 )
	  {
		  m_height = 100;
	  }
	  else
	  {
		  m_height = height;
	  }
	}
	
	/**
	 * getter for table cell height
	 * @return height
	 */
	public int getHeight()
	{
	  return m_height;
	}
	
	/**
	 * sets width for the table cell, capped at 100
	 * @param width
	 */
	public void setWidth( int width )
	{
	  // The width is rendered as a percentage. For example, 150 becomes 100, giving width="100%".
	  if ( width > 100 )
	  {
		  m_width = 100;
	  }
	  else
	  {
		  m_width = width;
	  }
	}
	
	/**
	 * getter for width of the table cell
	 * @return width
	 */
	public int getWidth()
	{
	  return m_width;
	}
	
	/** 
	 * sets background color
	 * @param color
	 */
	public void setBackGroundColor( Colors color )
    {
		// Null is ignored, so a color once set cannot be cleared.
		if ( color != null )
		{
			m_BackGroundColor = color;
		}
    }
	
	/**
	 * Getter for background color
	 * @return background color of the cell
	 */
	public Colors getBackGroundColor()
    {
		return m_BackGroundColor;
    }
	
	/**
	 * Getter for Datatype
	 * @return DataTypes
	 */
	public DataTypes getType()
    {
		return m_type;
    }
	
	/** 
	 * Getter for object
	 * @return object
	 */
	public Object getObject()
    {
		return m_elementObj;
    }
	
}
