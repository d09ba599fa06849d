/* Stand-in for the vendor's utility library: reads NAME=VALUE property files. */
package oracle.ops.util;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * File utilities.
 */
public class Utils
{
    /**
     * Reads the value of a property from a file of NAME=VALUE lines ('#' starts a comment line).
     *
     * @param ignoreCase match the name ignoring case
     * @return the trimmed value, or null if the name is absent
     */
    public static String getPropertyValue(String file, String name, boolean ignoreCase)
        throws FileNotFoundException, IOException
    {
        try (BufferedReader r = new BufferedReader(new FileReader(file)))
        {
            for (String line; (line = r.readLine()) != null;)
            {
                int eq = line.indexOf('=');
                String key = eq > 0 ? line.substring(0, eq).trim() : null;
                if (key != null && !key.startsWith("#")
                    && (ignoreCase ? key.equalsIgnoreCase(name) : key.equals(name)))
                {
                    return line.substring(eq + 1).trim();
                }
            }
        }
        return null;
    }
}
