package oracle.ops.verification.util;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parsing helpers for tagged helper output: {@code <tag>text</tag>} blocks (tag names
 * matched without case) and {@code KEY : value} lines.
 */
public class GenericUtil
{
    /**
     * A null text throws here instead of matching nothing. The tag is quoted, so regex characters
     * in it are literal. DOTALL lets a block span lines. The reluctant group ends at the first
     * closing tag, so "<A><A>x</A></A>" yields "<A>x".
     */
    private static Matcher tagMatcher(String text, String tag) throws ParsingException
    {
        if (text == null)
        {
            throw new ParsingException("<" + tag + ">");
        }
        String t = Pattern.quote(tag);
        return Pattern.compile("<" + t + ">(.*?)</" + t + ">",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(text);
    }

    /**
     * @return the text of every {@code <tag>} block, in order (empty if there is none)
     * @throws ParsingException if the text is null
     */
    public static Vector<String> getAllStrByTags(String text, String tag) throws ParsingException
    {
        Vector<String> all = new Vector<String>();
        Matcher m = tagMatcher(text, tag);
        while (m.find())
        {
            // Blocks are kept untrimmed, unlike getMidStrNoCase.
            all.add(m.group(1));
        }
        return all;
    }

    /**
     * @return the trimmed text of the first {@code <tag>} block, without a CDATA wrapper
     * @throws ParsingException if the text is null or has no such block
     */
    public static String getMidStrNoCase(String text, String tag) throws ParsingException
    {
        Matcher m = tagMatcher(text, tag);
        if (!m.find())
        {
            throw new ParsingException("<" + tag + ">");
        }
        String val = m.group(1).trim();
        // The wrapper is stripped only when it encloses the whole trimmed value; 9 and 3 are the
        // lengths of "<![CDATA[" and "]]>". Example: "<![CDATA[ 5 ]]>" gives "5".
        if (val.startsWith("<![CDATA[") && val.endsWith("]]>"))
        {
            val = val.substring(9, val.length() - 3).trim();
        }
        return val;
    }

    /**
     * @return the text of the first block of each tag, in the order of the tags
     */
    public static String[] getFieldsByTags(String text, String[] tags) throws ParsingException
    {
        String[] fields = new String[tags.length];
        for (int i = 0; i < tags.length; i++)
        {
            // The first missing tag throws; no partial array is returned.
            fields[i] = getMidStrNoCase(text, tags[i]);
        }
        return fields;
    }

    /**
     * @return the integer value of the first block of each tag
     * @throws ParsingException if a block is missing or not an integer
     */
    public static int[] getIntFieldsByTags(String text, String[] tags) throws ParsingException
    {
        String[] fields = getFieldsByTags(text, tags);
        int[] vals = new int[fields.length];
        try
        {
            for (int i = 0; i < fields.length; i++)
            {
                // Values are already trimmed; "+7" parses, while "7.0" and values beyond the int
                // range throw.
                vals[i] = Integer.parseInt(fields[i]);
            }
        }
        catch (NumberFormatException e)
        {
            // Only the number format text is kept, not the cause.
            throw new ParsingException(e.getMessage());
        }
        return vals;
    }

    /**
     * @return the trimmed value of the first {@code KEY : value} line whose key matches, or null
     */
    public static String getValueByKey(String text, String key)
    {
        if (text == null)
        {
            return null;
        }
        // A "\r" left at the end of a line is removed by trim(). The key ends at the first colon,
        // so "HOME : /a:b" gives "/a:b". A line that starts with ':' never matches.
        for (String line : text.split("\n"))
        {
            int idx = line.indexOf(':');
            if (idx > 0 && line.substring(0, idx).trim().equalsIgnoreCase(key))
            {
                return line.substring(idx + 1).trim();
            }
        }
        return null;
    }
}
