package oracle.ops.verification.framework.util;

/**
 * The outcome of one run of the clusterware-side helper.
 */
public class CVUHelperExec
{
  private String m_command;
  private int m_exitValue;
  private String[] m_output;
  private String[] m_error;

  /**
   * Null arrays become empty, so the getters and joins never see null.
   */
  CVUHelperExec(String command, int exitValue, String[] output, String[] error)
  {
    m_command = command;
    m_exitValue = exitValue;
    m_output = (output == null) ? new String[0] : output;
    m_error = (error == null) ? new String[0] : error;
  }

  /** @return the exit value; 2 means the helper failed */
  public int getExitValue()
  {
    return m_exitValue;
  }

  /** @return the command line that ran */
  public String getCommandString()
  {
    return m_command;
  }

  /** @return the output lines */
  public String[] getOutput()
  {
    // This returns the stored array itself, not a copy.
    return m_output;
  }

  /** @return the output lines joined by newlines */
  public String getOutputString()
  {
    // Empty output gives "".
    return String.join("\n", m_output);
  }

  /** @return the error lines joined by newlines */
  public String getErrorString()
  {
    return String.join("\n", m_error);
  }
}
