package oracle.ops.verification.framework.storage;

/**
 * The cluster file system on a node is too old.
 */
public class LowCFSVersionException extends StorageException
{
    /**
     * @param msgId Prvf id of the message
     * @param node  the node
     * @param args  message arguments
     */
    public LowCFSVersionException(String msgId, String node, String[] args)
    {
        // Always built with the id prefix and without a cause. The args fill in the Prvf message.
        super(msgId, node, args, null, true);
    }
}
