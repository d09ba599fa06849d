/* Stand-in for the vendor's cluster library: Windows registry queries on nodes (Windows only). */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;

/**
 * Registry queries on Windows nodes, made with the local {@code reg query} command.
 */
public class ClusterWindows
{
    /**
     * @throws ClusterException when not running on Windows
     */
    public ClusterWindows() throws ClusterException
    {
        String os = System.getProperty("os.name");
        if (!os.startsWith("Windows"))
        {
            throw new ClusterException(os);
        }
    }

    /**
     * @return true if the registry key exists on the node
     */
    public boolean regKeyExistsOnNode(String key, String node) throws ClusterException
    {
        return query(node, "reg", "query", key).getExitValue() == 0;
    }

    /**
     * @return the integer data of a registry value on the node
     */
    public int getRegIntegerDataOnNode(String key, String value, String node) throws ClusterException
    {
        RuntimeExec exec = query(node, "reg", "query", key, "/v", value);
        for (String line : exec.getOutput())
        {
            String[] f = line.trim().split("\\s+");
            if (exec.getExitValue() == 0 && f.length == 3 && f[0].equalsIgnoreCase(value))
            {
                return Long.decode(f[2]).intValue();
            }
        }
        throw new ClusterException(key + "\\" + value);
    }

    /** Runs the command on the node, which must be the local node. */
    private static RuntimeExec query(String node, String... cmd) throws ClusterException
    {
        if (!NativeSystem.isLocalNode(node))
        {
            throw new ClusterException(ClusterCmd.unreachable(node));
        }
        // Unlike the vendor library, this stub never queries a remote node's registry, only the
        // local one.
        RuntimeExec exec = new RuntimeExec(cmd, null, null);
        exec.runCommand();
        return exec;
    }
}
