/* Stand-in for the vendor's network-configuration library: reads a parameter file such as sqlnet.ora. */
package oracle.net.nl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The parameters of a network parameter file: "name = value" entries, a value continuing on the
 * following lines that start with white space; "#" starts a comment.
 */
public class NLParamParser
{
    private final Map<String, Parameter> m_params = new LinkedHashMap<String, Parameter>();

    /**
     * @param file the parameter file
     * @throws IOException if the file cannot be read
     * @throws NLException if an entry has no "="
     */
    public NLParamParser(String file) throws IOException, NLException
    {
        String entry = null;
        for (String line : Files.readAllLines(Paths.get(file)))
        {
            line = line.replaceAll("#.*", "");
            if (!line.isEmpty() && !Character.isWhitespace(line.charAt(0)))
            {
                add(entry);
                entry = line;
            }
            else if (entry != null)
            {
                entry += " " + line.trim();
            }
        }
        add(entry);
    }

    /** Adds a "name = value" entry; null is ignored. */
    private void add(String entry) throws NLException
    {
        if (entry == null)
        {
            return;
        }
        int eq = entry.indexOf('=');
        if (eq < 1)
        {
            throw new NLException(entry);
        }
        m_params.put(entry.substring(0, eq).trim(), new Parameter(entry.substring(eq + 1).trim()));
    }

    /**
     * @return the parameter names, in file order
     */
    public List<String> getNLPAllNames()
    {
        return new ArrayList<String>(m_params.keySet());
    }

    /**
     * @return the parameter of that name, or null
     */
    public Parameter getNLPListElement(String name)
    {
        return m_params.get(name);
    }

    /**
     * A parameter's value.
     */
    public static class Parameter
    {
        private String m_value;

        Parameter(String value)
        {
            m_value = value;
        }

        /**
         * @return the value as written, e.g. "(TNSNAMES, EZCONNECT)"
         */
        public String valueToString()
        {
            return m_value;
        }
    }
}
