package oracle.ops.verification.framework.util;

/**
 * Thrown when the clusterware helper program cannot be run.
 */
public class CVUHelperException extends Exception
{
    /**
     * The message is either a bundle error text or the missing helper path.
     */
    public CVUHelperException(String msg)
    {
        super(msg);
    }
}
