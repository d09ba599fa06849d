package oracle.ops.verification.framework.util;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.storage.ASMDiskGroup;

/**
 * Reads the state of ASM and its disk groups through the clusterware's tools in the CRS home:
 * "srvctl status asm" and "asmcmd lsdg".
 */
public class ASMDiskGroupsUtil implements VerificationConstants
{
    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

    /**
     * Sorts the nodes by whether ASM runs on them ("ASM is running on n1,n2").
     *
     * @param nodes   the nodes
     * @param running receives the nodes where ASM runs
     * @param failed  receives the others
     * @throws ASMDiskGroupsUtilException if the ASM status cannot be read
     */
    public void checkASMRunning(String[] nodes, List<String> running, List<String> failed)
        throws ASMDiskGroupsUtilException
    {
        // One run on the local node is enough because srvctl names every node where ASM runs; the
        // scratch ResultSet is thrown away.
        String output = run(new String[] {"localnode"}, "srvctl status asm", new ResultSet()).get("localnode");
        // A null output means no output came back for "localnode", and a code other than "0" means
        // srvctl failed; either way nothing can be sorted, so the whole call fails.
        if (output == null || !"0".equals(VerificationUtil.fetchVerificationResult(output)))
        {
            throw new ASMDiskGroupsUtilException(s_msgBundle.getMessage("5303", true, "srvctl status asm", "localnode")
                + (output == null ? "" : LSEP + VerificationUtil.fetchVerificationValue(output)));
        }
        String value = VerificationUtil.fetchVerificationValue(output);
        // The offset 18 is the length of "ASM is running on ". If that phrase is missing, the list
        // stays empty and every node goes to failed.
        int at = value.indexOf("ASM is running on ");
        List<String> asmNodes = at < 0 ? new Vector<String>()
            : Arrays.asList(value.substring(at + 18).trim().split("\\s*,\\s*|\\s+"));
        for (String node : nodes)
        {
            // Only the given node is cut to its short name before the case-insensitive compare;
            // the names reported by srvctl are used as they stand.
            boolean up = asmNodes.stream().anyMatch(n -> n.equalsIgnoreCase(VerificationUtil.getNodeName(node)));
            (up ? running : failed).add(node);
        }
    }

    /**
     * Lists the mounted disk groups of each node with their size and free space in MB.
     *
     * @param nodes  the nodes
     * @param rs     receives one result per node: 1 listed, 2 the listing failed
     * @param groups receives node -> its disk groups, for the nodes that were listed
     * @return true if some node was listed
     * @throws ASMDiskGroupsUtilException if the CRS home is not found
     */
    public boolean getDiskGroups(String[] nodes, ResultSet rs, Hashtable<String, List<ASMDiskGroup>> groups)
        throws ASMDiskGroupsUtilException
    {
        // run throws only when there is no CRS home; per-node failures land in rs instead.
        Hashtable<String, String> outputs = run(nodes, "asmcmd lsdg", rs);
        for (String node : nodes)
        {
            String output = outputs.get(node);
            Result result = rs.getResult(node);
            // A failed node gets no entry in groups, so callers can tell listed nodes from failed
            // ones by key.
            if (output == null || !"0".equals(VerificationUtil.fetchVerificationResult(output)))
            {
                result.setStatus(Result.OPERATION_FAILED);
                result.addErrorDescription(new ErrorDescription("5303", new String[] {"asmcmd lsdg", node}, s_msgBundle));
                continue;
            }
            // The first line is the column header. Columns are then found by name, so their order
            // in the asmcmd output does not matter.
            String[] lines = VerificationUtil.fetchVerificationValue(output).trim().split("\n");
            List<String> header = Arrays.asList(lines[0].trim().split("\\s+"));
            List<ASMDiskGroup> list = new Vector<ASMDiskGroup>();
            for (int i = 1; i < lines.length; i++)
            {
                String[] f = lines[i].trim().split("\\s+");
                // Rows whose field count differs from the header are skipped silently.
                if (f.length == header.size())
                {
                    // The trailing slash of the name is removed, e.g. "DATA/" becomes "DATA".
                    list.add(new ASMDiskGroup(f[header.indexOf("Name")].replaceAll("/$", ""),
                        new StorageSize(Double.parseDouble(f[header.indexOf("Total_MB")]), StorageUnit.MBYTE),
                        new StorageSize(Double.parseDouble(f[header.indexOf("Free_MB")]), StorageUnit.MBYTE)));
                }
            }
            Trace.out("ASM disk groups on node " + node + ": " + list.size());
            groups.put(node, list);
        }
        // A listed node with no disk groups still counts, since its empty list is stored.
        return !groups.isEmpty();
    }

    /**
     * @return the number of disk groups of the local node
     * @throws ASMDiskGroupsUtilException if they cannot be listed
     */
    public int getDiskGroupCount() throws ASMDiskGroupsUtilException
    {
        try
        {
            String local = VerificationUtil.getLocalHost();
            Hashtable<String, List<ASMDiskGroup>> groups = new Hashtable<String, List<ASMDiskGroup>>();
            // A fresh ResultSet is used, so the per-node error text is lost and only the generic
            // message is thrown.
            if (!getDiskGroups(new String[] {local}, new ResultSet(), groups))
            {
                throw new ASMDiskGroupsUtilException(s_msgBundle.getMessage("5131", true));
            }
            // The key is the short local name, which matches the name getDiskGroups was given.
            return groups.get(local).size();
        }
        catch (UnknownHostException e)
        {
            throw new ASMDiskGroupsUtilException(e.toString());
        }
    }

    /**
     * Runs a tool of the CRS home's bin directory on the nodes.
     */
    private Hashtable<String, String> run(String[] nodes, String tool, ResultSet rs) throws ASMDiskGroupsUtilException
    {
        String crsHome = VerificationUtil.getCRSHome();
        if (crsHome == null)
        {
            throw new ASMDiskGroupsUtilException(s_msgBundle.getMessage("5301", true));
        }
        return new GlobalExecution().runExeWithOutput(nodes, crsHome + FSEP + "bin" + FSEP + tool, rs, true);
    }
}
