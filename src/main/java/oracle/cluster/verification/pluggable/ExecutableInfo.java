package oracle.cluster.verification.pluggable;

import java.io.File;
import java.util.List;

/**
 * Describes a verification executable: its kind, its name (the query text of an SQL
 * executable), the directory it lives in and its arguments.
 */
public class ExecutableInfo
{
    private ExecutableType m_type;
    private String m_name;
    /**
     * Null for an SQL query or a full path; getExecutableNameWithPath then returns the name alone.
     */
    private String m_dir;
    private List<ExecutableArgument> m_args;

    /**
     * @param type the kind of executable
     * @param name the program name, or the query of an SQL executable
     * @param dir  the directory of the program, null when the name is a full path or a query
     * @param args the arguments, in order (empty for none)
     */
    public ExecutableInfo(ExecutableType type, String name, String dir, List<ExecutableArgument> args)
    {
        m_type = type;
        m_name = name;
        m_dir = dir;
        // The list is stored as given, not copied, so later changes by the caller show through
        // getExecutableArgs.
        m_args = args;
    }

    /** @return the kind of executable */
    public ExecutableType getExecutableType()
    {
        return m_type;
    }

    /** @return the program name, or the query of an SQL executable */
    public String getExecutableName()
    {
        return m_name;
    }

    /** @return the program name prefixed with its directory */
    public String getExecutableNameWithPath()
    {
        // File joins with the platform separator, e.g. dir "/opt/x" and name "run" give
        // "/opt/x/run" on Unix.
        return m_dir == null ? m_name : new File(m_dir, m_name).getPath();
    }

    /** @return the arguments, never null */
    public List<ExecutableArgument> getExecutableArgs()
    {
        return m_args;
    }
}
