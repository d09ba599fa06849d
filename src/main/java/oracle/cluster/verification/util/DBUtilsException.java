package oracle.cluster.verification.util;

/**
 * Thrown when information about a database cannot be obtained from the clusterware.
 */
public class DBUtilsException extends Exception
{
    /**
     * @param msg the error message
     */
    public DBUtilsException(String msg)
    {
        // Carries either srvctl's error output or a bundle message.
        super(msg);
    }
}
