/* Stand-in for the vendor's cluster library: a release version. */
package oracle.ops.mgmt.cluster;

import java.util.Arrays;

/**
 * A dotted release version such as "11.2.0.3.0".
 */
public class Version
{
    /** This tool's own release. */
    private static final String s_current = "11.2.0.3.0";

    private final String m_version;

    /**
     * The current release.
     */
    public Version()
    {
        this(s_current);
    }

    /**
     * @param version dotted version string
     */
    public Version(String version)
    {
        m_version = version;
    }

    /**
     * @return the first four fields, "a.b.c.d" (missing fields are 0)
     */
    public String toString4()
    {
        String[] f = Arrays.copyOf(m_version.split("\\."), 4);
        for (int i = 0; i < 4; i++)
        {
            f[i] = f[i] == null ? "0" : f[i];
        }
        return String.join(".", f);
    }

    /**
     * @return the full dotted version
     */
    public String toString()
    {
        return m_version;
    }
}
