/*
 * Drives sCommandHandler's command builders and parsers against this machine, comparing parsed
 * file system, mount and disk data with /proc/mounts and the JDK's FileStore. It also checks that
 * TaskSharedStorageAccess and VerifyStorage treat a local directory as unshared and report an
 * unreachable second node.
 */
package oracle.ops.verification.framework.storage;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.TaskSharedStorageAccess;
import oracle.ops.verification.util.MultiNodeException;
import org.junit.jupiter.api.Test;

/**
 * Storage discovery on this machine through the node-side helper.
 */
class StorageTest
{
    private static final String LOCAL = "localnode";
    private static final String DIR = System.getProperty("user.dir");
    private final sCommandHandler m_handler = new sCommandHandler();

    /**
     * execute() runs the command before returning here, so the cast result can be parsed straight
     * away.
     */
    private static VerificationCommand run(RemoteExecCommand cmd)
    {
        cmd.execute();
        return (VerificationCommand) cmd;
    }

    /** Mounts of the given types in /proc/mounts. */
    private static long mounts(String types) throws Exception
    {
        // The third space-separated field of a /proc/mounts line is the file system type, and
        // matches() must fit the whole field, so "nfs4?" counts nfs and nfs4.
        return Files.readAllLines(Paths.get("/proc/mounts")).stream()
            .filter(l -> l.split(" ")[2].matches(types)).count();
    }

    @Test
    void localPathIsNotSharedWithAnUnreachableNode() throws Exception
    {
        TaskSharedStorageAccess task = new TaskSharedStorageAccess(new String[] {LOCAL, "node2"}, DIR);
        // performTask returns false because the two nodes do not share the directory.
        assertFalse(task.performTask());
        ResultSet rs = task.getResultSet();
        assertEquals(3, rs.getResult(LOCAL).getStatus());   // local file system
        assertEquals(2, rs.getResult("node2").getStatus()); // undetermined
        // isShared throws when a node cannot be reached, naming that node; with only the local
        // node it simply returns false.
        MultiNodeException e = assertThrows(MultiNodeException.class,
            () -> new VerifyStorage().isShared(DIR, new String[] {LOCAL, "node2"}, OracleFileType.RAC_SOFTWARE));
        assertTrue(e.getMessage().contains("node2"), e.getMessage());
        assertFalse(new VerifyStorage().isShared(DIR, new String[] {LOCAL}, OracleFileType.RAC_SOFTWARE));
    }

    @Test
    void parsesEachOperationAsTheHelperPrintsIt() throws Exception
    {
        // The working directory is on a local file system, so its type query throws
        // NonSharedFileSystemException.
        assertThrows(NonSharedFileSystemException.class,
                     () -> m_handler.parseTypeResult(run(m_handler.genTypeCmd(LOCAL, DIR)), DIR));
        FSInfo fs = (FSInfo) m_handler.parseInfoResult(run(m_handler.genInfoCmd(LOCAL, 5, DIR, null, new Result(LOCAL))), 5, DIR);
        // Blocks times block size must equal the JDK's total space for the same store.
        assertEquals(Files.getFileStore(Paths.get(DIR)).getTotalSpace(), fs.getFSblocks() * fs.getFSbsize());
        // Listing without a path yields one entry per matching mount; asking about DIR yields null
        // because DIR is not on such a mount.
        assertEquals(mounts("nfs4?"), m_handler.parseInfoResult(run(m_handler.genInfoCmd(LOCAL, 2)), 2).size());
        assertNull(m_handler.parseInfoResult(run(m_handler.genInfoCmd(LOCAL, 2, DIR, null, new Result(LOCAL))), 2, DIR));
        assertEquals(mounts("ocfs"), m_handler.parseInfoResult(run(m_handler.genInfoCmd(LOCAL, 7)), 7).size());
        assertEquals(mounts("ocfs2"), m_handler.parseInfoResult(run(m_handler.genInfoCmd(LOCAL, 8)), 8).size());
        // Each listed disk must parse back as type 1 when queried by name, and its single-disk
        // lookup must give the same signature as the listing.
        Vector disks = m_handler.parseInfoResult(run(m_handler.genInfoCmd(LOCAL, 1)), 1);
        for (Object o : disks)
        {
            sDisk disk = (sDisk) o;
            String name = disk.getName();
            assertEquals(1, m_handler.parseTypeResult(run(m_handler.genTypeCmd(LOCAL, name)), name).getType());
            sDisk one = (sDisk) m_handler.parseInfoResult(run(m_handler.genInfoCmd(LOCAL, 1, name, null, new Result(LOCAL))), 1, name);
            assertEquals(disk.getSignature(), one.getSignature());
        }
    }
}
