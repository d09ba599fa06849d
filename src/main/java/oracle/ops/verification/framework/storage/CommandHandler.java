package oracle.ops.verification.framework.storage;

import java.util.Vector;

import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;

/**
 * Builds the node-side storage discovery commands of a platform and parses their output.
 */
public abstract class CommandHandler
{
    /**
     * @return the handler of this platform (Unix)
     */
    static CommandHandler getHandler()
    {
        // Always returns the Unix handler. No platform check is made here.
        return new sCommandHandler();
    }

    /**
     * @return the command that finds the real path, preferred name, storage type and access of
     *         a path on a node
     */
    VerificationCommand genTypeCmd(String node, String path)
    {
        // Runs the node-side helper with -getstinfo -gettype and the path. parseTypeResult must
        // read the output of exactly this command.
        return new VerificationCommand(node, new String[] {"-getstinfo", "-gettype", path}, null);
    }

    /** Parses the output of the type command into a StorageInfo. */
    abstract StorageInfo parseTypeResult(VerificationCommand cmd, String path) throws StorageException;

    /** @return the node-wide discovery command for a storage type, null if it needs none */
    public abstract RemoteExecCommand genInfoCmd(String node, int type) throws StorageException;

    /** @return the discovery command for a path of a storage type */
    public abstract RemoteExecCommand genInfoCmd(String node, int type, String path)
        throws StorageException;

    /** @return the discovery command for a path, passing its real path when it differs */
    public abstract RemoteExecCommand genInfoCmd(String node, int type, String path, String realpath,
                                                 Result result) throws StorageException;

    /** @return the storage found by a node-wide discovery command */
    public abstract Vector parseInfoResult(RemoteExecCommand remCmd, int type) throws StorageException;

    /** @return the storage of a path found by a discovery command, null if none */
    public abstract StorageInfo parseInfoResult(RemoteExecCommand remCmd, int type, String path)
        throws StorageException;

    /** @return the disk behind a path, null where the platform has no such detail */
    public abstract PathDiskInfo parseDiskDetailResult(String node, VerificationCommand vfyCmd,
                                                       String path) throws StorageException;
}
