/* Stand-in for the vendor's native-system library: OS queries, local commands and file operations on nodes. */
package oracle.ops.mgmt.nativesystem;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Operating-system layer. The local node ("localnode" or this host's name) is served by local
 * processes and file operations; no other node is reachable from this machine.
 */
public class NativeSystem implements System
{
    private static final List<String> s_hostNames = new ArrayList<String>();

    static
    {
        s_hostNames.add("localnode");
        try
        {
            InetAddress local = InetAddress.getLocalHost();
            for (String name : new String[] { local.getHostName(), local.getCanonicalHostName() })
            {
                s_hostNames.add(name);
                s_hostNames.add(name.split("\\.")[0]);
            }
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
    }

    /**
     * @return true for "localnode", this host's short or full name (case-insensitive) or one of
     *         this host's IPv4 addresses
     */
    public static boolean isLocalNode(String node)
    {
        for (String name : s_hostNames)
        {
            if (name.equalsIgnoreCase(node))
            {
                return true;
            }
        }
        try
        {
            return node != null && node.matches("\\d+\\.\\d+\\.\\d+\\.\\d+")
                && NetworkInterface.getByInetAddress(InetAddress.getByName(node)) != null;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public boolean isUnixSystem()
    {
        return !DeterminePlatform.getOSName().startsWith("Windows");
    }

    /**
     * Runs a command on the local node and fills {@code result}.
     *
     * @param cmd  command line, split on white space
     * @param args further arguments, passed unsplit; may be null
     * @param env  "NAME=value" entries added to the environment; may be null
     */
    public void runRemoteExecCmd(String cmd, String[] args, String[] env, NativeResult result)
    {
        List<String> cmdLine = new ArrayList<String>(Arrays.asList(cmd.trim().split("\\s+")));
        if (args != null)
        {
            cmdLine.addAll(Arrays.asList(args));
        }
        RuntimeExec exec = new RuntimeExec(cmdLine.toArray(new String[0]), env, null);
        exec.runCommand();
        Trace.out("Ran " + cmdLine + ", exit value " + exec.getExitValue());
        boolean ran = exec.getExitValue() >= 0;
        result.set(ran, exec.getExitValue() == 0, ran ? exec.getOutput() : null);
    }

    /**
     * @return the file name of a helper script on this platform
     */
    public String getScriptFileName(String base)
    {
        return isUnixSystem() ? base : base + ".bat";
    }

    /**
     * @param type 2 = regular file, 4 = directory, any other value = any kind
     * @throws RemoteDirException if the node is not reachable
     */
    public boolean pathExists(String node, String path, int type) throws RemoteDirException
    {
        if (!isLocalNode(node))
        {
            throw new RemoteDirException(unreachable(node));
        }
        File f = new File(path);
        return type == 2 ? f.isFile() : type == 4 ? f.isDirectory() : f.exists();
    }

    /**
     * @return true if the directory, or the nearest existing parent it would be created in, is
     *         writable on the node
     * @throws RemoteDirException if the node is not reachable
     */
    public boolean isDirPathWritable(String node, String dir) throws RemoteDirException
    {
        if (!isLocalNode(node))
        {
            throw new RemoteDirException(unreachable(node));
        }
        File f = new File(dir).getAbsoluteFile();
        while (!f.exists() && f.getParentFile() != null)
        {
            f = f.getParentFile();
        }
        return f.isDirectory() && f.canWrite();
    }

    /**
     * Copies a file between nodes. On failure the destination is left absent.
     */
    public void copyFile(String srcNode, String src, String dstNode, String dst)
    {
        try
        {
            if (!isLocalNode(srcNode) || !isLocalNode(dstNode))
            {
                throw new IOException(unreachable(isLocalNode(srcNode) ? dstNode : srcNode));
            }
            Files.copy(Paths.get(src), Paths.get(dst), StandardCopyOption.REPLACE_EXISTING);
        }
        catch (IOException e)
        {
            Trace.out(e);
            if (isLocalNode(dstNode))
            {
                new File(dst).delete();
            }
        }
    }

    /**
     * Removes a file from a node; a failure is only traced.
     */
    public void removeFile(String node, String path)
    {
        if (!isLocalNode(node) || !new File(path).delete())
        {
            Trace.out("Could not remove " + path + " on node " + node);
        }
    }

    /**
     * @return the effective group of the current user
     */
    public String getEffectiveGroup() throws NativeException
    {
        RuntimeExec exec = new RuntimeExec(new String[] { "id", "-gn" }, null, null);
        exec.runCommand();
        if (exec.getExitValue() != 0 || exec.getOutput().length == 0)
        {
            throw new NativeException(String.join(" ", exec.getError()));
        }
        return exec.getOutput()[0].trim();
    }

    /**
     * @return the path of the OLR pointer file on the node
     */
    public String getOLRConfigLocation(String node, Version version)
    {
        return "/etc/oracle/olr.loc";
    }

    /**
     * @return the ASM admin group: the group that {@link #getOracleGroup} gives for the CRS home
     */
    public String getASMAdminGroup(String crsHome) throws NativeException
    {
        return getOracleGroup(crsHome);
    }

    /**
     * @return the group owning {@code <home>/bin/oracle}, or the home itself if that file is absent
     */
    public String getOracleGroup(String oracleHome) throws NativeException
    {
        if (oracleHome == null)
        {
            throw new NativeException(String.valueOf(oracleHome));
        }
        Path oracle = Paths.get(oracleHome, "bin", "oracle");
        try
        {
            return Files.readAttributes(Files.exists(oracle) ? oracle : Paths.get(oracleHome),
                PosixFileAttributes.class).group().getName();
        }
        catch (IOException | UnsupportedOperationException e)
        {
            throw new NativeException(e.toString());
        }
    }

    private static String unreachable(String node)
    {
        return MessageBundle.getMessageBundle("Prkc").getMessage("1050", true, node);
    }
}
