package oracle.ops.verification.framework.util;

import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * Compares version strings such as "2.6.32-131.0.15.el6.x86_64". Both strings are split on "."
 * and on the given separator (empty parts are dropped); parts are compared in order,
 * numerically when both are numbers and as text otherwise. When one string is a prefix of the
 * other, the longer one is greater; a null string counts as empty.
 */
public class VersionComparator implements Comparator<String>
{
    private String m_splitRegex;

    /**
     * @param sep separator used besides "." (e.g. "-")
     */
    public VersionComparator(String sep)
    {
        // The separator is quoted so that characters such as "+" or "|" in it match literally and
        // do not act as regex syntax.
        m_splitRegex = "\\.|" + Pattern.quote(sep);
    }

    public int compare(String v1, String v2)
    {
        String[] p1 = split(v1);
        String[] p2 = split(v2);
        for (int i = 0; i < p1.length && i < p2.length; i++)
        {
            int c;
            if (p1[i].matches("\\d+") && p2[i].matches("\\d+"))
            {
                // Leading zeros are stripped but one digit is kept, so "007" becomes "7" and "000"
                // becomes "0". No number is parsed, so runs of any length cannot overflow.
                String n1 = p1[i].replaceFirst("^0+(?=.)", "");
                String n2 = p2[i].replaceFirst("^0+(?=.)", "");
                // A longer digit string is the larger number. For equal lengths, text order equals
                // numeric order, so "10" > "9" and "12" > "09".
                c = (n1.length() != n2.length()) ? n1.length() - n2.length() : n1.compareTo(n2);
            }
            else
            {
                // This comparison is case-sensitive and goes by character code. Digits sort before
                // letters, so "10" < "el6".
                c = p1[i].compareTo(p2[i]);
            }
            if (c != 0)
            {
                return c;
            }
        }
        // When all shared parts are equal, more parts wins, so "1.2" < "1.2.0".
        return p1.length - p2.length;
    }

    private String[] split(String v)
    {
        // Leading separators are removed first because String.split keeps an empty first element
        // after a leading match. Trailing empty parts are already dropped by split.
        String s = (v == null) ? "" : v.trim().replaceAll("^(" + m_splitRegex + ")+", "");
        // Null or blank input gives no parts, so it compares equal to other blank input and less
        // than any non-blank version.
        return s.isEmpty() ? new String[0] : s.split("(" + m_splitRegex + ")+");
    }
}
