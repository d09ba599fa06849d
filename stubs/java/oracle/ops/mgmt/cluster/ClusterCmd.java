/* Stand-in for the vendor's cluster library: file operations and liveness checks on cluster nodes. */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Operations on cluster nodes. The local node ("localnode" or this host's name) is served by
 * local file operations; any other node is unreachable.
 */
public class ClusterCmd
{
    private static final MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

    /**
     * Checks from the local node that the nodes are alive.
     *
     * @param timeout  seconds to wait for a node (the local node answers at once)
     * @param fromNode node the check is made from; callers pass null, the local node
     * @return true when every node is alive
     * @throws RemoteFileOperationException with the status of each node when some are not alive
     */
    public boolean areNodesAlive(String[] nodes, int timeout, String fromNode)
        throws ClusterException, RemoteFileOperationException
    {
        Map<String, Object> outcome = new HashMap<String, Object>();
        for (String node : nodes)
        {
            // This stub never contacts another node: any node but the local one counts as not
            // alive at once, and timeout and fromNode are ignored, unlike the vendor library,
            // which checks remote nodes.
            outcome.put(node, NativeSystem.isLocalNode(node) ? null : unreachable(node));
        }
        if (outcome.values().stream().allMatch(o -> o == null))
        {
            return true;
        }
        throw new RemoteFileOperationException(outcome);
    }

    /**
     * @return true if a regular file exists at {@code path} on the node
     */
    public boolean fileExists(String node, String path) throws ClusterException
    {
        reach(node);
        return new File(path).isFile();
    }

    /**
     * @return true if a directory exists at {@code path} on the node
     */
    public boolean dirExists(String node, String path) throws ClusterException
    {
        reach(node);
        return new File(path).isDirectory();
    }

    /**
     * Copies a file of the node to a local path.
     *
     * @return true if the file was copied
     */
    public boolean copyFileFromNode(String node, String remotePath, String localPath)
        throws ClusterException
    {
        reach(node);
        try
        {
            Files.copy(Paths.get(remotePath), Paths.get(localPath), StandardCopyOption.REPLACE_EXISTING);
            return true;
        }
        catch (IOException e)
        {
            Trace.out(e);
            return false;
        }
    }

    /**
     * Creates a directory, with its missing parents, on the node.
     */
    public void createDirInNode(String node, String dir) throws ClusterException
    {
        reach(node);
        try
        {
            Files.createDirectories(Paths.get(dir));
        }
        catch (IOException e)
        {
            throw failed(dir, node, e);
        }
    }

    /**
     * Removes a file from the node; an absent file is not an error.
     */
    public void removeFileFromNode(String node, String path) throws ClusterException
    {
        reach(node);
        try
        {
            Files.deleteIfExists(Paths.get(path));
        }
        catch (IOException e)
        {
            throw failed(path, node, e);
        }
    }

    /**
     * Removes a directory from each node; with {@code recurse} its contents too.
     */
    public void removeDirectory(String[] nodes, String dir, boolean recurse) throws ClusterException
    {
        for (String node : nodes)
        {
            reach(node);
            Path root = Paths.get(dir);
            try (Stream<Path> paths = recurse && Files.exists(root) ? Files.walk(root) : Stream.of(root))
            {
                for (Path p : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator)
                {
                    Files.deleteIfExists(p);
                }
            }
            catch (IOException e)
            {
                throw failed(dir, node, e);
            }
        }
    }

    /** @throws ClusterException if the node is not the local node */
    private static void reach(String node) throws ClusterException
    {
        if (!NativeSystem.isLocalNode(node))
        {
            throw new ClusterException(unreachable(node));
        }
    }

    static String unreachable(String node)
    {
        return s_msgBundle.getMessage("1050", true, node);
    }

    private static ClusterException failed(String path, String node, IOException e)
    {
        Trace.out(e);
        return new ClusterException(s_msgBundle.getMessage("1051", true, path, node, e.toString()));
    }
}
