package oracle.ops.verification.framework.report.htmlreport;

import java.util.Vector;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.Colors;
import oracle.ops.verification.framework.util.VerificationUtil;

/*
 * Table class represents a simple table in a HTML page ( body element )
 * 
 */
public class Table 
{
	private int          					m_columns         	   		= 0;
        private Colors                                  m_backGroundColor                       = null;
        private int                 					m_borderWidth                           = 0;
        private Colors                                 	m_borderColor                         	= null;
        Vector < TableCell >            				m_headers               = null;
        Vector < TableCell[] >          				m_rowData               = null;
        private Text                    				m_caption               = null; 
        private int                     				m_width                 = 0;
	private MessageBundle 							s_rptMsgBundle    = VerificationUtil.getMessageBundle("Prve");
	
	/**
	 * This method initializes all the parameters of the table and sets Headers for the table.
	 * @param caption            Caption of the table that is shown above the table.
	 * @param headers            Header information for the table.  These are constructed using tablecell objects
	 * @param backGroundcolor    Background color.  Color can be taken from the enum Colors in this package
	 * @param borderColor        Border color of the table
	 * @param borderWidth        Sets the thickness of the table borders in pixels, has to be positive value 
	 * @throws HtmlReportToolException
	 */
	public Table( Text caption, TableCell[] headers, Colors backGroundcolor, Colors borderColor, int borderWidth ) throws HtmlReportToolException
	{
		if ( headers != null )
		{
                        m_caption               = caption;
			// The number of columns is fixed by the header count, and addRow enforces it.
			m_columns 				= headers.length;
			m_headers              			= new Vector < TableCell > ( m_columns );
			m_rowData               	        = new Vector < TableCell[] >();
                        if (backGroundcolor != null )
			{
				m_backGroundColor = backGroundcolor;	
			}
			if ( borderColor != null )
			{
				m_borderColor = borderColor;
			}
			// The border width is stored as given, without the non-negative check done in
			// setTableBorderWidth.
			m_borderWidth = borderWidth;
			for ( TableCell header : headers )
			{
				m_headers.add(header);
			}
		}
		else
		{
			throw new HtmlReportToolException(s_rptMsgBundle.getMessage("10051", false, new String[]{"headers"}));
		}
	}
	
	/**
	 * This method initializes headers of the table with the border width as the others are null
	 * @param headers       Header information for the table.  These are constructed using tablecell objects
	 * @param borderWidth   Sets the thickness of the table borders in pixels, has to be positive value 
	 * @throws HtmlReportToolException
	 */
	public Table( TableCell[] headers, int borderWidth ) throws HtmlReportToolException
	{
		if ( headers != null )
		{
			m_columns 				= 	headers.length;
			m_headers              		= 	new Vector < TableCell > ( m_columns );
			m_rowData                       =	new Vector < TableCell[] >();
			m_borderWidth = borderWidth;
			for ( TableCell header : headers )
			{
				m_headers.add(header);
			}
		}
		else
		{
			throw new HtmlReportToolException(s_rptMsgBundle.getMessage("10051", false, new String[]{"headers"}));
		}
	}
	
	/**
	 * Initializes the table with the given headers only
	 * @param headers
	 * @throws HtmlReportToolException
	 */
	public Table(TableCell[] headers) throws HtmlReportToolException
	{
		if ( headers != null )
		{
			m_columns = headers.length;
			m_headers = new Vector < TableCell > ( m_columns );
			m_rowData = new Vector < TableCell[] >();
			for ( TableCell header : headers )
			{
				m_headers.add(header);
			}
		}
		else
		{
			throw new HtmlReportToolException(s_rptMsgBundle.getMessage("10051", false, new String[]{"headers"}));
		}
		
	}
	
	/**
	 * This constructor leaves the headers null, so hasHeader returns false and the page writes no
	 * header row.
	 */
	public Table( int columns )
	{
	  m_columns = columns;
	  m_rowData = new Vector < TableCell[] >();
	}
	
	/**
	 * Adds a row to the table
	 * @param rowData
	 * @throws HtmlReportToolException
	 */
	public void addRow( TableCell[] rowData ) throws HtmlReportToolException
	{
		// A null row throws a NullPointerException here instead of the report exception.
		if( rowData.length == m_columns )
		{
			// The row array is stored by reference, so changes the caller makes to it later show
			// up in the rendered table.
			m_rowData.add(rowData);
		}
		else
		{
			throw new HtmlReportToolException(s_rptMsgBundle.getMessage("10045", false));
		}
		
	}
	
	/**
         * setter to set the caption of the table
	 * @param caption
	 */
	public void setCaption( Text caption )
	{
		m_caption = caption;                  
	}
	
	/**
	 * getter to get the caption value
	 * @return  caption - The caption value as Text
	 */
	public Text getCaption()
	{
		return m_caption;
	}
	
	public boolean hasCaption()
	{
		return m_caption != null;
	}
	
	/**
	 * setter to set the width of the table in percent; values above 100 are ignored
	 *@param width- Input width
	 * 
	 */
	public void setWidth( int width )
	{
		// Values above 100 are ignored and the previous width is kept. Zero or negative values are
		// still stored, and zero means no width attribute is written.
		if ( width <= 100 )
		{
		  m_width = width;
		}
	}
	/**
	 * getter to get the width of the table
	 * @return  width - The width of the table
	 */
	public int getWidth()
	{
		return m_width;
	}
	
	/**
	 * getter to get the header of the table
	 * @return  headers -  Header content for the table
	 */
	public Vector < TableCell > getHeader()
	{
		return m_headers;
	}
	
	/**
	 * setter to set the header for the table and takes a TableCell array as input parameter
	 * @param headers
	 * @throws HtmlReportToolException
	 */
	public void setHeaders( TableCell[] headers ) throws HtmlReportToolException
	{
		if( headers != null )
		{
			// Replacing the headers changes the column count, but rows added earlier keep their
			// old length.
			m_columns = headers.length;
			m_headers = new Vector < TableCell > ( m_columns );
			for ( TableCell header : headers )
			{
				m_headers.add(header);
			}
		}
		else
		{
			throw new HtmlReportToolException(s_rptMsgBundle.getMessage("10051", false, new String[]{"headers"}));
		}
	}
	
	/**
	 * setter to set the border color of the table
	 * @param color	 
	 */
	public void setBorderColor( Colors color )
	{
		if ( color != null )
		{
			m_borderColor = color;
		}
	}
	
	/**
	 * setter to set the background color of the table
	 * @param color	 
	 */
	public void setBackGroundColor( Colors color )
	{
		if ( color != null)
		{
			m_backGroundColor = color;
		}
	}
	
	/**
	 * setter to set the width of the border
	 * @param border
	 */
	public void setTableBorderWidth( int border )
	{
		// A negative width is ignored and the previous value is kept.
		if ( border >= 0 )
		{
			m_borderWidth = border;
		}
	}
	
	/**
	 * getter to get the rows of the table
	 * @return  rowdata -  Row content of the Table
	 */
	public Vector < TableCell[] > getRows()
	{
		return m_rowData;
	}
	
	/**
	 * getter to get the row of the table indexed by index.
	 * @return  TableCellArray -  Row content of the Table
	 */
	public TableCell[] getRows(int index)
	{
		// An index out of range returns null instead of throwing.
		if(index >= 0 && index < m_rowData.size())
		{
			return m_rowData.get(index);
		}
		return null;
	}
	
	/**
	 * getter to get the count of the number of rows
	 * @return
	 */
	public int getRowCount()
	{
		return m_rowData.size();
	}
	
	/**
	 * getter to get the number of columns
	 * @return
	 */
	public int getColumCount()
	{
		return m_columns;
	}
	
	/**
	 * getter to get the bordercolor of the table
	 * @return  bordercolor -  Border color given for the table
	 */
	public Colors getBorderColor()
	{
		return m_borderColor;
	}
	
	/**
	 * getter to get the background color of the table
	 * @return  backgroundcolor -  Background color given for the table
	 */
	public Colors getBackGroudColor()
	{
		return m_backGroundColor;
	}
	
	public int getTableBorderWidth()
	{
		return m_borderWidth;
	}
	
	/**
	 * has header?
	 * @return boolean
	 */
	public boolean hasHeader()
	{
                return m_headers != null;
	}
	
}
