/* Stand-in for the vendor's native-system library: runs a local process and collects its output. */
package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import oracle.ops.mgmt.trace.Trace;

/**
 * Runs one local command and keeps its output lines, error lines and exit value.
 */
public class RuntimeExec
{
    private final String[] m_cmd;
    private final String[] m_env;
    private final File m_dir;
    private String[] m_output = new String[0];
    private String[] m_error = new String[0];
    private int m_exitValue = -1;

    /**
     * @param cmd program and arguments
     * @param env "NAME=value" entries added to the inherited environment, or null
     * @param dir working directory, or null for the current one
     */
    public RuntimeExec(String[] cmd, String[] env, File dir)
    {
        m_cmd = cmd;
        m_env = env;
        m_dir = dir;
    }

    /**
     * Runs the command and waits for it; the exit value stays -1 if it cannot be started.
     */
    public void runCommand()
    {
        try
        {
            ProcessBuilder pb = new ProcessBuilder(m_cmd).directory(m_dir);
            for (int i = 0; m_env != null && i < m_env.length; i++)
            {
                int eq = m_env[i].indexOf('=');
                if (eq > 0)
                {
                    pb.environment().put(m_env[i].substring(0, eq), m_env[i].substring(eq + 1));
                }
            }
            Process p = pb.start();
            p.getOutputStream().close();
            String[][] err = new String[1][];
            Thread errReader = new Thread(() -> err[0] = readLines(p.getErrorStream()));
            errReader.start();
            m_output = readLines(p.getInputStream());
            errReader.join();
            m_error = err[0];
            m_exitValue = p.waitFor();
        }
        catch (IOException | InterruptedException e)
        {
            Trace.out(e);
            m_error = new String[] { String.valueOf(e.getMessage()) };
        }
    }

    /**
     * @return the standard output lines
     */
    public String[] getOutput()
    {
        return m_output;
    }

    /**
     * @return the standard error lines
     */
    public String[] getError()
    {
        return m_error;
    }

    /**
     * @return the exit value, -1 if the command did not run
     */
    public int getExitValue()
    {
        return m_exitValue;
    }

    /** @return the lines of the stream, which is then closed */
    private static String[] readLines(InputStream in)
    {
        ArrayList<String> lines = new ArrayList<String>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in)))
        {
            for (String line; (line = r.readLine()) != null;)
            {
                lines.add(line);
            }
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
        return lines.toArray(new String[0]);
    }
}
