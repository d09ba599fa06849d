package oracle.ops.verification.framework.report.htmlreport;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.Colors;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.DataTypes;
import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.HorizontalAlignment;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * HTMLPage provides access for adding various elements to a page. 
 * 
 */
public class HtmlPage 
{
	private HtmlBuffer               m_htmlBodyBuffer = null;
	private HtmlBuffer               m_htmlBuffer     = null; 
	private HtmlBuffer               m_htmlHeadBuffer = null;
	private String                   m_title          = null;
	private String                   m_author         = null;
	private MessageBundle            s_rptMsgBundle   = VerificationUtil.getMessageBundle("Prve"); 
	private Colors                   m_htmlBodyColor  = null; 
	private boolean                  m_finalized      = false;
	private boolean                  m_isIndented     = false;
	/**
	 * Creates a new instance of HtmlPage
	 * 
	 * @param title            Title of the file , the one shown in the browser title bar
	 * @param author           Page Author, if null is passed a default author is set 
	 * @param backGroundColor  BackGround color for the body of the html page. If set to null the default BackGround color of the browser is used 
	 * @param indent           Sets the flag for adding new line after a tag and indenting its child nodes or contents.
	 * @throws HtmlReportToolException 
	 */
	public HtmlPage( String title, String author, Colors backGroundColor, boolean indent ) throws HtmlReportToolException
	{
		if (title == null)
		{
			throw new HtmlReportToolException(s_rptMsgBundle.getMessage("10051", false, new String[]{"title"}));
		}
		if ( author == null )
		{
			// A null author is replaced here, so the later null check in createDocumentHead never
			// skips the author meta tag.
			author = "Example Vendor";
		}
		if ( backGroundColor != null )
		{
			m_htmlBodyColor = backGroundColor;
		}
		// The indent flag must be set before any buffer is created, because each HtmlBuffer takes
		// it at construction.
		m_isIndented = indent;
		m_htmlBodyBuffer = new HtmlBuffer(m_isIndented);
		m_title  = title;
		m_author = author;
		// Head and body must be opened here, before any add method runs; the add methods write
		// straight into these buffers.
		createDocumentHead();
		initializeDocumentBody();
	}
	
	/**
	 * finalization of the HTMLPageDocument
	 */
	private void finalizeDocument()
	{
		// The flag makes assembly run once. Closing the head and body tags a second time would add
		// duplicate closing tags.
		if ( !m_finalized )
		{
			// Content added after this point still goes into the body buffer but never reaches the
			// assembled html buffer.
			m_finalized = true;
			m_htmlBuffer = new HtmlBuffer(m_isIndented);
			m_htmlBuffer.begin("html");
			Map < String , String > attributeMap = new HashMap<String, String>();
			attributeMap.put("http-equiv", "Content-Type");
			attributeMap.put("content", "text/html; charset=iso-8859-1" );
			// The map was just filled with two entries, so only the first branch can run.
			if ( attributeMap.size() > 0 )
			{
				m_htmlBuffer.begin("meta", attributeMap);
			}
			else
			{
				m_htmlBuffer.begin("meta");
			}
			// The head is closed here, not when it is created, so addCommentToHtmlHead can keep
			// adding to it until the page is finalized.
			m_htmlHeadBuffer.close("head");
			m_htmlBuffer.append(m_htmlHeadBuffer.toString());
			m_htmlBodyBuffer.close("body");
			m_htmlBuffer.append(m_htmlBodyBuffer.toString());
			m_htmlBuffer.close("html");
		}
	}
	
	/**
	 * 
	 * @return  HtmlContents
	 */
	public StringBuffer getCompleteHtmlContents()
	{
		// Calling this finalizes the page. Later additions to the page do not appear in what this
		// or the pop-up method returns.
		finalizeDocument();
		return m_htmlBuffer.toStringBuffer();
	}

        /**
         * Returns the finalized page with its markup escaped and line separators
         * replaced by line breaks, for display inside a pop-up.
         * @return escaped html contents
         */
        public String getHtmlContentsForPopUp() 
        {
          finalizeDocument();
          String buffer = m_htmlBuffer.toString();
          // The ampersand must be replaced first; otherwise the ampersands in the entities added
          // by the later replacements would be escaped again.
          if (buffer.contains("&"))
            {
              buffer = buffer.replaceAll("&", "&amp;");
            }
          if (buffer.contains("<"))
            {
              buffer = buffer.replaceAll("<", "&lt;");
            }
          if (buffer.contains(">"))
            {
              buffer = buffer.replaceAll(">", "&gt;");
            }
          if (buffer.contains("\""))
            {
              buffer = buffer.replaceAll("\"", "&quot;");
            }
          // Single quotes are also turned into the double-quote entity, so the escaped text shows
          // double quotes where the page had single ones.
          if (buffer.contains("'"))
            {
              buffer = buffer.replaceAll("'", "&quot;");
            }
          // replaceAll treats the separator as a regular expression, and this runs after the angle
          // brackets are escaped, so the inserted break tags stay as live markup.
          if (buffer.contains(VerificationConstants.LINE_SEPARATOR))
            {
              buffer = buffer.replaceAll(VerificationConstants.LINE_SEPARATOR, "<br />");
            }
          return buffer;
        }

	
	
	
	/**
	 * Initializes the body of the document
	 */
	private void initializeDocumentBody()
	{
		Map <String , String > attributeMap = new HashMap<String, String>();
		// A null page color gives a plain body tag, so the browser's default background is used.
		if(m_htmlBodyColor != null)
		{
			attributeMap.put("BGCOLOR",m_htmlBodyColor.getID());
		}
		if ( attributeMap.size() > 0 )
		{
			m_htmlBodyBuffer.begin("body",attributeMap);
		}
		else
		{
			m_htmlBodyBuffer.begin("body");	
		}
	}
	
	/**
	 * Creates the head of the document with the author and title
	 */
	private void createDocumentHead()
	{
		m_htmlHeadBuffer = new HtmlBuffer(m_isIndented);
		m_htmlHeadBuffer.begin( "head" );
		if ( m_author != null )
		{
			Map <String, String> attributeMap = new HashMap<String, String>();
			attributeMap.put("name", "Author");
			attributeMap.put("content", m_author);
			m_htmlHeadBuffer.beginAndClose("meta", attributeMap);
		}
		m_htmlHeadBuffer.begin( "title" );
		m_htmlHeadBuffer.append(m_title);
		m_htmlHeadBuffer.close( "title" );
	}
	/**
	 * Adds a heading to the body of the Html DOcument
	 * @param heading
	 * @param headingNumber  Value between 1 -6
	 * @param align
	 */
	public void addHeadingToHtmlBody( Text heading , int headingNumber, HorizontalAlignment align )
	{
		// An out-of-range number is coerced to 6, the smallest heading, instead of throwing. For
		// example, 9 gives an h6 tag. Zero passes the check and produces an h0 tag.
		if ( headingNumber > 6 || headingNumber < 0 )
		{
			headingNumber = 6;
		}
		if ( align != null && !align.equals(HorizontalAlignment.none) )
		{
			Map < String , String > attributeMap = new HashMap<String, String>();
			attributeMap.put("align", align.name() );
			m_htmlBodyBuffer.begin("h" + Integer.toString(headingNumber),attributeMap);
		}
		else
		{
			m_htmlBodyBuffer.begin("h" + Integer.toString(headingNumber));
		}
		// Unlike the other add methods, a null heading is not guarded against here and fails when
		// the method is called.
		m_htmlBodyBuffer.append(heading.toHtmlString());
		m_htmlBodyBuffer.close( "h" + Integer.toString(headingNumber) );
	}
	
	/**
	 * Adds a Paragraph to the body of the Html DOcument
	 * @param data
	 * @param align
	 */
	public void addParagraphToHtmlBody( Text data , HorizontalAlignment align  )
	{
		// A null paragraph adds nothing, not even an empty p tag.
		if ( data != null )
		{
			if ( align != null && !align.equals(HorizontalAlignment.none) )
			{
				Map < String , String > attributeMap = new HashMap<String,String>();
				attributeMap.put("align",align.name());
				m_htmlBodyBuffer.begin("p",attributeMap);
			}
			else
			{
				m_htmlBodyBuffer.begin("p");
			}
			addTextToHtmlBody(data);
			m_htmlBodyBuffer.close("p");
		}	
	}
	
	/**
	 * Adds a horizontal line of 100% width to the document body
	 *
	 */
	public void addHorizontalLineToHtmlBody()
	{
		addHorizontalLineWithWidthToHtmlBody(100);
	}
	/**
	 * Adds a horizontal line to the body of the document
	 * @param width Width of the horizontal line drawn in percent. (Values of 0 or less default to 100)
	 */
	public void addHorizontalLineWithWidthToHtmlBody(int width)
	{
		Map <String , String > attributeMap = new HashMap<String,String>();
		// For example, -5 or 0 gives width="100%". Values above 100 are not capped here.
		if ( width <= 0 )
		{
			width = 100;
		}
		attributeMap.put("width",Integer.toString(width) + "%");
		// The hr tag is opened with begin and never closed.
		m_htmlBodyBuffer.begin("hr",attributeMap);
	}
	
	
	/**
	 * Adds a definition list; each key is a term followed by its definitions
	 * @param defData
	 */
	public void addDefinitionListToHtmlBody( Map < Text , Text[] > defData )
	{
		if ( defData != null )
		{
			// Terms come out in the map's iteration order, so the caller must pass an ordered map
			// if the order matters.
			Object[] defItem= defData.keySet().toArray();
			m_htmlBodyBuffer.begin("dl");
			for ( int i = 0 ; i < defItem.length  ; i++ )
			{
				m_htmlBodyBuffer.begin("dt");
				addTextToHtmlBody((Text)defItem[i]);
				m_htmlBodyBuffer.close("dt");
				// A term whose value is null throws here when the loop tries to iterate over the
				// missing definitions.
				for ( Text txt : defData.get(defItem[i]))
				{
					m_htmlBodyBuffer.begin("dd");
					addTextToHtmlBody(txt);
					m_htmlBodyBuffer.close("dd");
				}	
			}
			m_htmlBodyBuffer.close("dl");
		}
	}
	
	
	/**
	 * Adds an ordered or unordered list
	 * @param data
	 * @param isOrdered
	 */
	public void addListToHtmlBody( Text[] data , boolean isOrdered )
	{
		if ( data != null )
		{
			String tag = null;
			if ( isOrdered )
			{
				tag = "ol";
			}
			else
			{
				tag = "ul";
			}
			m_htmlBodyBuffer.begin(tag);
			// A null entry in the array still produces an empty li tag, because addTextToHtmlBody
			// skips only the text.
			for ( Text txt : data )
			{
				m_htmlBodyBuffer.begin("li");
				addTextToHtmlBody(txt);
				m_htmlBodyBuffer.close("li");
			}
			m_htmlBodyBuffer.close(tag);
		}
		
	}
	
	/**
	 * Adds a table to the body of the document
	 * @param tab
	 * @param align
	 */
	public void addTableToHtmlBody( Table tab, HorizontalAlignment align  ) 
	{
		if ( tab != null )
		{
			int borderValue = tab.getTableBorderWidth();
			int tableWidth = tab.getWidth();
			Colors tableBackGroundColor = tab.getBackGroudColor();
			Colors tableBorderColor = tab.getBorderColor();
		
			Map <String , String > tableAttributeMap = new HashMap<String, String>();
			if ( align != null && align != HorizontalAlignment.none )
			{
				tableAttributeMap.put("align", align.name());
			}
			
			// A zero value for the border, width or a color means the attribute is omitted, and
			// the browser default applies.
			if(borderValue != 0)
			{
				tableAttributeMap.put("BORDER",Integer.toString(borderValue));
			}
			if(tableWidth != 0)
			{
				tableAttributeMap.put("width", Integer.toString(tableWidth) + "%");
			}
			if(tableBackGroundColor != null )
			{
				tableAttributeMap.put("BGCOLOR",tableBackGroundColor.getID());
			}
			if(tableBorderColor != null)
			{
				tableAttributeMap.put("BORDERCOLOR",tableBorderColor.getID());
			}
			if ( tableAttributeMap.size() > 0 )
			{
				m_htmlBodyBuffer.begin("table",tableAttributeMap);
			}
			else
			{
				m_htmlBodyBuffer.begin("table");
			}
			
			// add table caption , if any.
			if ( tab.hasCaption() )
			{
				m_htmlBodyBuffer.begin("caption");
				addTextToHtmlBody(tab.getCaption());
				m_htmlBodyBuffer.close("caption");
			}
			
			// add headers , if any
			Vector < TableCell > headers = tab.getHeader();
			// Headers are written as a single th row before the data rows. A table built with only
			// a column count has no headers and gets no header row.
			if( headers != null && headers.size() > 0 )
			{
				m_htmlBodyBuffer.begin("tr");
				for ( TableCell header : headers  )
				{
					Map < String , String > headerAttributeMap = new HashMap < String , String > ();
					if(header.getBackGroundColor() != null)
					{
						headerAttributeMap.put("BGCOLOR", header.getBackGroundColor().getID());
					}
					if ( header.isVerticallyAligned() )
					{
						// The alignment enum names are written as they are, as attribute values.
						headerAttributeMap.put("valign", header.getVerticalAlignment().name());
					}
					if ( header.isHorizontallyAligned() )
					{
						headerAttributeMap.put("align", header.getHorizontalAlignment().name());
					}
					if ( ! header.isTextWrapped() )
					{
						headerAttributeMap.put("nowrap", "nowrap");
					}
					if ( header.getHeight() != 0 )
					{
						headerAttributeMap.put("height",Integer.toString(header.getHeight()) + "px");
					}
					if ( header.getWidth() != 0 )
					{
						headerAttributeMap.put("width",Integer.toString(header.getWidth()) + "%");
					}
					if ( headerAttributeMap.size() > 0 )
					{
						m_htmlBodyBuffer.begin("th",headerAttributeMap);
					}
					else
					{
						m_htmlBodyBuffer.begin("th");
					}
					if(header.getType() == DataTypes.TEXT)
					{
						addTextToHtmlBody((Text)header.getObject());
					}
					else if (header.getType() == DataTypes.TEXT_ARRAY)
					{
						Text[] textArray = (Text[])header.getObject();
						for(Text txt : textArray)
						{
							addTextToHtmlBody(txt);
							// A line break follows every text in the array, including the last
							// one.
							m_htmlBodyBuffer.addLineBreak();
						}
					}
					else if (header.getType() == DataTypes.TABLE)
					{
						// A nested table is written recursively into the same body buffer, inside
						// the current cell.
						addTableToHtmlBody((Table)header.getObject(), header.getHorizontalAlignment());
					}
					m_htmlBodyBuffer.close("th");
				}
				m_htmlBodyBuffer.close("tr");
			}
			// Add Row data , if any
			Vector < TableCell[] > rows = tab.getRows();
			if ( rows != null && rows.size() > 0 )
			{
				for ( TableCell[] row : rows )
				{
					m_htmlBodyBuffer.begin("tr");
					for ( int i = 0 ; i < row.length ; i++ )
					{
						TableCell rowElement = row[i];
						Map < String , String > elementAttributeMap = new HashMap < String , String > ();
						if(rowElement.getBackGroundColor() != null)
						{
							elementAttributeMap.put("BGCOLOR", rowElement.getBackGroundColor().getID());
						}
						if ( rowElement.isVerticallyAligned() )
						{
							elementAttributeMap.put("valign", rowElement.getVerticalAlignment().name());
						}
						if ( rowElement.isHorizontallyAligned() )
						{
							elementAttributeMap.put("align", rowElement.getHorizontalAlignment().name());
						}
						if ( rowElement.getHeight() != 0 )
						{
							elementAttributeMap.put("height",Integer.toString(rowElement.getHeight()) + "px");
						}
						if ( rowElement.getWidth() != 0 )
						{
							elementAttributeMap.put("width",Integer.toString(rowElement.getWidth()) + "%");
						}
						if ( ! rowElement.isTextWrapped() )
						{
							elementAttributeMap.put("nowrap", "nowrap");
						}
						if ( elementAttributeMap.size() > 0 )
						{
							m_htmlBodyBuffer.begin("td",elementAttributeMap);
						}
						else
						{
							m_htmlBodyBuffer.begin("td");
						}
						
						if (rowElement.getType() == DataTypes.TEXT)
						{
							addTextToHtmlBody((Text)rowElement.getObject());
						}
						else if (rowElement.getType() == DataTypes.TEXT_ARRAY)
						{
							Text[] textArray = (Text[]) rowElement.getObject();
							for(Text txt : textArray)
							{
								addTextToHtmlBody(txt);
								m_htmlBodyBuffer.addLineBreak();
							}
						}
						else if ( rowElement.getType() == DataTypes.TABLE )
						{
							addTableToHtmlBody((Table)rowElement.getObject(), rowElement.getHorizontalAlignment());
						}
						m_htmlBodyBuffer.close("td");
					}
					m_htmlBodyBuffer.close("tr");
				}	
			}
			m_htmlBodyBuffer.close("table");
		}
	}
	
	/**
	 * adds Text to the Html body 
	 * @param text
	 */
	private void addTextToHtmlBody( Text text )
	{
		// Null text and text whose data fails the isStringGood check are skipped without any
		// error.
		if(text != null && VerificationUtil.isStringGood(text.getTextData()))
		{	
			m_htmlBodyBuffer.append(text.toHtmlString());
		}
	}
	
	
	/**
	 * Adds a line break to the body of the HMTL document
	 *
	 */
	public void addLineBreakToHtmlBody()
	{
		// This writes a self-closing br tag by passing "br /" as the tag name.
		m_htmlBodyBuffer.begin("br /");	
	}
	
	/**
	 * private method that helps in adding comment to the html file
	 * @param comment
	 * @return String
	 */
	private String createHtmlComments(String comment)
	{
		// The comment text is inserted as it is. If the text contains "-->", the comment ends
		// early.
		String buffer = "<!-- BEGIN ";
		buffer+=comment;
		buffer+=" //END -->";
		return buffer;
	}
	
	/**
	 * adds Comment between the body tags 
	 * @param comment
	 */
	public void addCommentToHtmlBody( String comment )
	{
		// Comments that are empty or only whitespace are dropped.
		if(comment != null && comment.trim().length() > 0 )
		{
			m_htmlBodyBuffer.append(createHtmlComments(comment));
		}
	}
	
	/**
	 * adds Comment between the head tags
	 * @param comment
	 */
	public void addCommentToHtmlHead( String comment )
	{
		if(comment != null && comment.trim().length() > 0 )
		{
			// Head comments can be added only until finalization closes the head tag.
			m_htmlHeadBuffer.append(createHtmlComments(comment));
		}
	}
	
	
	/**
	 * checks if the page has background color set
	 * @return boolean
	 */
	public boolean isBackGroundColorSet()
	{
		return m_htmlBodyColor != null;
	}
	
	/**
	 * getter to get background color
	 * @return background color of the page body
	 */
	public Colors getBackgroundColor()
	{
		return m_htmlBodyColor;
	}
}
