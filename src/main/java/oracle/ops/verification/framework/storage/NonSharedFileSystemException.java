package oracle.ops.verification.framework.storage;

/**
 * The path is on a file system that is local to the node.
 */
public class NonSharedFileSystemException extends StorageException
{
    /**
     * @param msgId Prvf id of the message
     */
    public NonSharedFileSystemException(String msgId)
    {
        // VerifyStorage treats this type as a local path, which means the path is not shared
        // rather than an error.
        super(msgId);
    }
}
