package oracle.ops.verification.framework.util;

/**
 * Thrown when the ASM disk groups cannot be queried.
 */
public class ASMDiskGroupsUtilException extends Exception
{
    /**
     * Only the message text is kept; no cause is attached.
     */
    public ASMDiskGroupsUtilException(String msg)
    {
        super(msg);
    }
}
