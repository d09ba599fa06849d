package oracle.ops.verification.framework.storage;

import java.util.HashSet;
import java.util.Hashtable;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Finds the storage behind a path on each node and tells whether the nodes share it.
 */
public class VerifyStorage
{
    /**
     * Created once when the class loads, and always the Unix handler.
     */
    private static CommandHandler s_handler = CommandHandler.getHandler();

    /**
     * Finds the storage of a path on each node, in parallel: its type first, then its volume.
     *
     * @param failures receives the failure of each node without a result; a node whose path is on
     *                 a local file system gets a NonSharedFileSystemException
     * @return node to StorageInfo, whose storage key names the volume
     */
    public Hashtable<String, StorageInfo> getStorage(String path, String[] nodes,
                                                     MultiNodeException failures)
    {
        // found ends with only the nodes whose volume key was set. Every other node has its
        // failure recorded in failures.
        Hashtable<String, StorageInfo> found = new Hashtable<String, StorageInfo>();
        Hashtable<String, RemoteExecCommand> infoCmds = new Hashtable<String, RemoteExecCommand>();
        VerificationCommand[] typeCmds = new VerificationCommand[nodes.length];
        for (int i = 0; i < nodes.length; i++)
        {
            typeCmds[i] = s_handler.genTypeCmd(nodes[i], path);
        }
        // All type results must be in before the info commands can be built, so the two rounds run
        // one after the other.
        new GlobalHandler().submit(typeCmds, 0, new ResultSet());
        for (VerificationCommand cmd : typeCmds)
        {
            try
            {
                StorageInfo si = s_handler.parseTypeResult(ran(cmd), path);
                infoCmds.put(cmd.getNodeName(),
                             s_handler.genInfoCmd(cmd.getNodeName(), si.getType(), path, si.getRealPath(),
                                                 new Result(cmd.getNodeName())));
                // Added only after the info command is built, so a node that throws in genInfoCmd
                // appears only in failures.
                found.put(cmd.getNodeName(), si);
            }
            catch (StorageException e)
            {
                failures.addThrowable(cmd.getNodeName(), e);
            }
        }
        // Second round: only the nodes whose type was parsed have an info command.
        new GlobalHandler().submit(infoCmds.values().toArray(new Command[0]), 0, new ResultSet());
        for (String node : infoCmds.keySet())
        {
            StorageInfo si = found.get(node);
            try
            {
                // an ACFS path has the file system command of type 5, and is parsed as such
                StorageInfo vol = s_handler.parseInfoResult(ran((VerificationCommand) infoCmds.get(node)),
                                                            si.getType() == 17 ? 5 : si.getType(), path);
                if (vol == null)
                {
                    // A discovery that finds no volume counts as a failure with the default
                    // message.
                    throw new StorageException();
                }
                si.setStorageKey(volumeKey(vol, node));
                Trace.out("Storage of " + path + ": " + si + " in volume " + si.getStorageKey());
            }
            catch (StorageException e)
            {
                // Removed so that every entry left in found carries a key.
                found.remove(node);
                failures.addThrowable(node, e);
            }
        }
        return found;
    }

    /**
     * @return true if the path is the same path of the same shared volume on all the nodes
     * @throws MultiNodeException if its storage could not be found on some node
     */
    public boolean isShared(String path, String[] nodes, OracleFileType fileType)
        throws StorageException, MultiNodeException
    {
        Trace.out("Checking sharedness of " + path + " (" + fileType + ")");
        // fileType is only traced. Sharedness also requires the same real path on every node.
        return shared(path, nodes, true);
    }

    /**
     * @return true if the path is on the first or second version of the cluster file system
     */
    public boolean isOCFS(String node, String path) throws StorageException
    {
        MultiNodeException failures = new MultiNodeException();
        StorageInfo si = getStorage(path, new String[] {node}, failures).get(node);
        if (si == null)
        {
            // The first failure recorded for the node decides. A local file system answers false
            // instead of throwing.
            Throwable t = failures.getThrowables(node).iterator().next();
            if (t instanceof NonSharedFileSystemException)
            {
                return false;
            }
            // getStorage records only StorageException objects, so this cast holds.
            throw (StorageException) t;
        }
        // Only codes 7 (OCFS) and 8 (OCFS2) count. ACFS (17) does not.
        return si.getType() == 7 || si.getType() == 8;
    }

    /**
     * @return true if the volume holding drvPath on the node is the one holding it on the nodes
     */
    public boolean isSharedDevice(String node, String[] nodes, String drvPath) throws StorageException
    {
        String[] all = new String[nodes.length + 1];
        all[0] = node;
        System.arraycopy(nodes, 0, all, 1, nodes.length);
        try
        {
            // With samePath false, only the volume key must match. Real paths may differ between
            // nodes.
            return shared(drvPath, all, false);
        }
        catch (MultiNodeException e)
        {
            throw new StorageException(e);
        }
    }

    private boolean shared(String path, String[] nodes, boolean samePath) throws MultiNodeException
    {
        MultiNodeException failures = new MultiNodeException();
        Hashtable<String, StorageInfo> found = getStorage(path, nodes, failures);
        HashSet<String> keys = new HashSet<String>();
        boolean local = false;
        for (String node : nodes)
        {
            StorageInfo si = found.get(node);
            if (si != null)
            {
                // The key plus the real path, for example "NFS srv1:/export|/u01/data". All nodes
                // agree only when one distinct entry remains.
                keys.add(si.getStorageKey() + (samePath ? "|" + si.getRealPath() : ""));
            }
            else if (failures.getThrowables(node).iterator().next() instanceof NonSharedFileSystemException)
            {
                // The loop goes on, so a later node's hard failure still throws instead of
                // returning false.
                local = true;
            }
            else
            {
                // Throws everything getStorage recorded, at the first node that failed for a
                // reason other than a local file system.
                throw failures;
            }
        }
        // With an empty node list, keys is empty and the result is false.
        return !local && keys.size() == 1;
    }

    /** Fails a command that did not run on its node, as the node does not answer. */
    private static VerificationCommand ran(VerificationCommand cmd) throws StorageException
    {
        // The output of a command that did not succeed is never parsed.
        if (cmd.getResult().getStatus() != Result.OPERATION_SUCCESSFUL)
        {
            throw new StorageException("5302", cmd.getNodeName(), new Object[] {cmd.getNodeName()}, null, true);
        }
        return cmd;
    }

    /** The key of a volume: the same on every node that sees it, unique for an unidentified disk. */
    private static String volumeKey(StorageInfo vol, String node)
    {
        // The prefixes keep keys of different kinds apart, so an NFS export and a file system with
        // the same text never match.
        if (vol instanceof NFSInfo)
        {
            return "NFS " + ((NFSInfo) vol).getExport();
        }
        if (vol instanceof OCFSInfo)
        {
            return "OCFS " + ((OCFSInfo) vol).getSignature();
        }
        if (vol instanceof sDisk)
        {
            sDisk d = (sDisk) vol;
            // A disk without a usable signature is keyed by name and node, for example "DISK
            // /dev/sdb@n1", so it never matches another node.
            return "DISK " + (d.getSignatureStatus() ? d.getSignature() : d.getName() + "@" + node);
        }
        // Anything else must be an FSInfo. Nodes match only on equal name, block count and block
        // size, for example "FS /dev/sdc1::1000::4096".
        FSInfo fs = (FSInfo) vol;
        return "FS " + fs.getName() + "::" + fs.getFSblocks() + "::" + fs.getFSbsize();
    }
}
