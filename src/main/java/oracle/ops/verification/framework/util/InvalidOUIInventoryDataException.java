package oracle.ops.verification.framework.util;

/**
 * Thrown when the inventory or its pointer file cannot be read.
 */
public class InvalidOUIInventoryDataException extends Exception
{
    /**
     * The message is either a bundle text or the XML parser's own message.
     */
    public InvalidOUIInventoryDataException(String msg)
    {
        super(msg);
    }
}
