/* Stand-in for the vendor's native-system library: outcome of a command run on a node. */
package oracle.ops.mgmt.nativesystem;

/**
 * Outcome of a command: whether it ran, whether it exited with 0, and its standard output lines.
 */
public class NativeResult
{
    private boolean m_status;
    private boolean m_booleanResult;
    private String[] m_resultString;

    /**
     * @return true if the command ran on the node
     */
    public boolean getStatus()
    {
        return m_status;
    }

    /**
     * @return true if the command exited with 0
     */
    public boolean getBooleanResult()
    {
        return m_booleanResult;
    }

    /**
     * @return the standard output lines, or null if the command did not run
     */
    public String[] getResultString()
    {
        return m_resultString;
    }

    void set(boolean status, boolean booleanResult, String[] lines)
    {
        m_status = status;
        m_booleanResult = booleanResult;
        m_resultString = lines;
    }
}
