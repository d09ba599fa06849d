/*
 * Runs each task with one input that passes and one that trips its check, using status() to set
 * the node list and read one node's status code. Inputs come from the machine itself: the current
 * user, and the primary group from `id -gn`. Some tests are skipped where a given init file
 * exists, and the NTP test points the task at a temporary config through system properties that it
 * clears afterwards.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs each task added for the missing checks through verify() on this machine's node, with a
 * passing input and the failure its check looks for.
 */
class MissingTasksTest
{
    private static String s_local;
    private static final String USER = System.getProperty("user.name");

    @BeforeAll
    static void setUp() throws Exception
    {
        System.setProperty("CV_HOME", System.getProperty("user.dir") + "/");
        s_local = VerificationUtil.getLocalHost();
    }

    /**
     * With no nodes given, the task runs on the local host and that node's Result is read.
     * Otherwise the task runs on the given nodes and the Result of the first one is read.
     */
    private static int status(Task task, String... nodes) throws Exception
    {
        task.setNodeList(nodes.length == 0 ? new String[] {s_local} : nodes);
        Result result = task.verify().getResult(nodes.length == 0 ? s_local : nodes[0]);
        return result.getStatus();
    }

    private static String primaryGroup() throws Exception
    {
        // Reads stdout of `id -gn` in the platform charset and trims the trailing newline.
        return new String(new ProcessBuilder("id", "-gn").start().getInputStream().readAllBytes()).trim();
    }

    @Test
    void groupExistence() throws Exception
    {
        assertEquals(Result.OPERATION_SUCCESSFUL, status(new TaskGroupExistence(primaryGroup())));
        assertEquals(Result.VERIFICATION_FAILED, status(new TaskGroupExistence("cvu_no_such_group")));
    }

    @Test
    void groupMembership() throws Exception
    {
        String primary = primaryGroup();
        assertEquals(Result.OPERATION_SUCCESSFUL, status(new TaskGroupMembership(USER, primary, true)));
        // A user that does not exist fails membership even in a group that exists.
        assertEquals(Result.VERIFICATION_FAILED, status(new TaskGroupMembership("cvu_no_such_user", primary, false)));
    }

    @Test
    void usersWithSameID() throws Exception
    {
        assertEquals(Result.OPERATION_SUCCESSFUL, status(new TaskUsersWithSameID(null, "0")));
    }

    @Test
    void adminPrivileges() throws Exception
    {
        String primary = primaryGroup();
        // The same existing group in both group positions passes; a missing group in the fourth
        // position fails.
        assertEquals(Result.OPERATION_SUCCESSFUL,
            status(new TaskAdminPrivileges(null, "crs_inst", null, primary, primary)));
        assertEquals(Result.VERIFICATION_FAILED,
            status(new TaskAdminPrivileges(null, "crs_inst", null, "cvu_no_such_group", primary)));
    }

    @Test
    void freeSpace() throws Exception
    {
        // 1 fits in /tmp and Integer.MAX_VALUE does not. A path that does not exist is a
        // verification failure, not an operation failure.
        assertEquals(Result.OPERATION_SUCCESSFUL, status(new TaskFreeSpace(null, "/tmp", 1)));
        assertEquals(Result.VERIFICATION_FAILED, status(new TaskFreeSpace(null, "/tmp", Integer.MAX_VALUE)));
        assertEquals(Result.VERIFICATION_FAILED, status(new TaskFreeSpace(null, "/cvu/no/such/path", 1)));
    }

    @Test
    void binaryMatching(@TempDir Path home) throws Exception
    {
        // A home without OPatch/opatch cannot be checked at all. An executable script that prints
        // a "Bugs fixed:" line and a list then lets the check succeed.
        assertEquals(Result.OPERATION_FAILED, status(new TaskBinaryMatching(null, home.toString())));
        Path opatch = Files.createDirectories(home.resolve("OPatch")).resolve("opatch");
        Files.writeString(opatch, "#!/bin/sh\necho 'Bugs fixed:'\necho '123, 456'\n");
        Files.setPosixFilePermissions(opatch, PosixFilePermissions.fromString("rwxr-xr-x"));
        assertEquals(Result.OPERATION_SUCCESSFUL, status(new TaskBinaryMatching(null, home.toString())));
    }

    @Test
    void ohasdIntegrityFailsWithoutItsInitFiles() throws Exception
    {
        // Skipped where init.ohasd is installed; any status other than success is accepted.
        assumeFalse(Files.exists(Path.of("/etc/init.d/init.ohasd")));
        assertNotEquals(Result.OPERATION_SUCCESSFUL, status(new TaskOhasdIntegrity(null)));
    }

    @Test
    void asmLibPassesWhereItIsNotInstalled() throws Exception
    {
        assumeFalse(Files.exists(Path.of("/etc/init.d/oracleasm")));
        assertEquals(Result.OPERATION_SUCCESSFUL, status(new TaskASMLibChecks(null)));
    }

    @Test
    void clusterwareChecksFailOnAnUnreachableNode() throws Exception
    {
        // Both checks fail to run when the node cannot be reached. The second task runs on the
        // local node but names the unreachable one as holding CRS.
        assertEquals(Result.OPERATION_FAILED, status(new TaskCRSIntegrity(null), "cvu-no-such-node"));
        TaskNodeAppCreation nac = new TaskNodeAppCreation(null);
        nac.setNodesWithCRS(new String[] {"cvu-no-such-node"});
        assertEquals(Result.OPERATION_FAILED, status(nac));
    }

    @Test
    void ntp(@TempDir Path dir) throws Exception
    {
        // Without /etc/ntp.conf, the default check passes.
        if (!Files.exists(Path.of("/etc/ntp.conf")))
        {
            assertEquals(Result.OPERATION_SUCCESSFUL, status(new TaskNTP(null)));
        }
        // An empty config and a daemon name that matches no process together fail the check. Both
        // properties are cleared even if the assertion fails.
        System.setProperty("CV_NTP_CONF_FILE", Files.createFile(dir.resolve("ntp.conf")).toString());
        System.setProperty("CV_NTP_DAEMON_NAME", "cvu-no-such-ntpd");
        try
        {
            assertEquals(Result.VERIFICATION_FAILED, status(new TaskNTP(null)));
        }
        finally
        {
            System.clearProperty("CV_NTP_CONF_FILE");
            System.clearProperty("CV_NTP_DAEMON_NAME");
        }
    }

    @Test
    void shellLimits() throws Exception
    {
        // A soft process limit of at least 1 is met; a hard open-file limit of Integer.MAX_VALUE
        // is not.
        assertEquals(Result.OPERATION_SUCCESSFUL, status(new TaskShellLimits(null, "SOFT", "NPROC", 1)));
        assertEquals(Result.VERIFICATION_FAILED, status(new TaskShellLimits(null, "HARD", "NOFILE", Integer.MAX_VALUE)));
    }

    @Test
    void cfsIntegrityFailsWithoutClusterFileSystem() throws Exception
    {
        TaskCFSIntegrity cfs = new TaskCFSIntegrity(null);
        // /tmp is not a cluster file system, so the check must not succeed.
        cfs.setFileSystem("/tmp");
        assertNotEquals(Result.OPERATION_SUCCESSFUL, status(cfs));
    }
}
