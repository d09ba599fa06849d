/*
 * Runs the execution-tier tasks through verify() with this machine as the only node, and compares
 * each Result with a value the test reads directly from the machine: os.version, files under
 * /proc, the environment, the zone rules and running processes. setUp must run first, because
 * run() uses the host name and node array it stores. run() gives each task the shared one-node
 * list and picks that node's Result. Tests that change a system property clear it in a finally
 * block, so later tests see the default.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneId;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs each task of the execution tier through verify() on this machine's node, so that the
 * node-side helper computes the result from this machine.
 */
class ExecutionTierTaskTest
{
    private static String s_local;
    private static String[] s_nodes;

    @BeforeAll
    static void setUp() throws Exception
    {
        // This JVM-wide property is set once for the class, before the host name is looked up and
        // before any task runs; its value ends with a slash.
        System.setProperty("CV_HOME", System.getProperty("user.dir") + "/");
        s_local = VerificationUtil.getLocalHost();
        s_nodes = new String[] {s_local};
    }

    /**
     * Every task gets the same one-element node array, and its Result is looked up by the same
     * local host name, so a task reporting under another name would give null here.
     */
    private static Result run(Task task) throws Exception
    {
        task.setNodeList(s_nodes);
        return task.verify().getResult(s_local);
    }

    @Test
    void kernelVersionIsComparedWithThisMachinesRelease() throws Exception
    {
        String release = System.getProperty("os.version");
        // "2.6.9" is meant to sit at or below any current kernel release and "999.1" above it.
        // Both calls report the release unchanged as the actual value, so the actual value does
        // not depend on the outcome.
        Result below = run(new TaskKernelVersion("2.6.9"));
        assertEquals(Result.OPERATION_SUCCESSFUL, below.getStatus());
        assertEquals(release, below.getActualValue());
        Result above = run(new TaskKernelVersion("999.1"));
        assertEquals(Result.VERIFICATION_FAILED, above.getStatus());
        assertEquals(release, above.getActualValue());
    }

    @Test
    void kernelParameterReadsTheRunningValue() throws Exception
    {
        // semmns is the second field of kernel.sem; a running value below the required one fails
        String semmns = Files.readAllLines(Paths.get("/proc/sys/kernel/sem")).get(0).trim().split("\\s+")[1];
        // Requiring one more than the running value forces a failure, for example a running 32000
        // against a required 32001. The actual value starts with the current value and is followed
        // by the configured one.
        Result sem = run(new TaskKernelParam("semmns", Long.toString(Long.parseLong(semmns) + 1)));
        assertEquals(Result.VERIFICATION_FAILED, sem.getStatus());
        assertTrue(sem.getActualValue().startsWith(ReportUtil.CURRENT + "=" + semmns + "; " + ReportUtil.CONFIGURED + "="),
                   sem.getActualValue());
        // An unknown parameter name is an operation failure, which is kept apart from a value that
        // merely misses the requirement.
        assertEquals(Result.OPERATION_FAILED, run(new TaskKernelParam("no_such_param", "1")).getStatus());
        // a plain value meets an expected range that holds it
        RangeOfValue semRange = new RangeOfValue(RangeType.INTEGER);
        // The range 1..semmns is inclusive, so the running value sits on its upper bound.
        semRange.include(RangeOperator.GE, "1", RangeOperator.LE, semmns);
        // The node-side class is called directly with a null second argument; no node run is
        // involved.
        assertTrue(new sTaskKernelParam(new TaskKernelParam("semmns", semRange)).meetsRequirements(semmns, null));
        // a port range that does not hold the running one fails an ignorable task only with a warning
        String[] ports = Files.readAllLines(Paths.get("/proc/sys/net/ipv4/ip_local_port_range")).get(0).trim().split("\\s+");
        RangeOfValue range = new RangeOfValue(RangeType.INTEGER);
        // The lower bound is one above the running low port, so for a running "32768 60999" the
        // range is 32769..60999 and does not hold the running range.
        range.include(RangeOperator.GE, Long.toString(Long.parseLong(ports[0]) + 1), RangeOperator.LE, ports[1]);
        TaskKernelParam portTask = new TaskKernelParam("ip_local_port_range", range);
        // IGNORABLE severity turns the same failure into WARNING instead of VERIFICATION_FAILED.
        portTask.setSeverity(oracle.cluster.verification.SeverityType.IGNORABLE);
        assertEquals(Result.WARNING, run(portTask).getStatus());
    }

    @Test
    void packageIsLookedUpInThePackageDatabase() throws Exception
    {
        // Version 1.0 is met by the installed bash, and the actual value has the form
        // name-version.
        Result installed = run(new TaskPackage("bash", "1.0", null));
        assertEquals(Result.OPERATION_SUCCESSFUL, installed.getStatus());
        assertTrue(installed.getActualValue().matches("bash-\\d.*"), installed.getActualValue());
        // The package is found but too old, and the actual value is the same installed
        // name-version as above.
        Result tooOld = run(new TaskPackage("bash", "999", null));
        assertEquals(Result.VERIFICATION_FAILED, tooOld.getStatus());
        assertEquals(installed.getActualValue(), tooOld.getActualValue());
        // An absent package is a verification failure, not an operation failure, and it reports
        // ReportUtil.MISSING.
        Result missing = run(new TaskPackage("no-such-package-cvt", "1.0", null));
        assertEquals(Result.VERIFICATION_FAILED, missing.getStatus());
        assertEquals(ReportUtil.MISSING, missing.getActualValue());
    }

    /**
     * The set argument chooses whether the variable must be set. A maxLength of 0 lets the HOME
     * check pass, so 0 adds no length failure there.
     */
    private static Result env(String name, boolean set, int maxLength) throws Exception
    {
        TaskCheckEnvVariable task = new TaskCheckEnvVariable();
        task.setVariableName(name);
        task.checkVariableSet(set);
        task.setMaxVariableLength(maxLength);
        return run(task);
    }

    @Test
    void environmentVariableIsReadOnTheNode() throws Exception
    {
        Result home = env("HOME", true, 0);
        assertEquals(Result.OPERATION_SUCCESSFUL, home.getStatus());
        assertEquals("true", home.getActualValue());
        Result unset = env("CVT_NOT_SET_VAR", true, 0);
        assertEquals(Result.VERIFICATION_FAILED, unset.getStatus());
        assertEquals("false", unset.getActualValue());
        // When the variable is not required to be set, an unset variable passes.
        assertEquals(Result.OPERATION_SUCCESSFUL, env("CVT_NOT_SET_VAR", false, 0).getStatus());
        // A limit of 1 is below HOME's length, and the actual value is the trimmed length that
        // broke it.
        Result tooLong = env("HOME", true, 1);
        assertEquals(Result.VERIFICATION_FAILED, tooLong.getStatus());
        assertEquals(String.valueOf(System.getenv("HOME").trim().length()), tooLong.getActualValue());
    }

    @Test
    void timeZoneIsThisMachinesZone() throws Exception
    {
        Result tz = run(new TaskTimeZoneSetting(s_nodes));
        assertEquals(Result.OPERATION_SUCCESSFUL, tz.getStatus());
        Instant now = Instant.now();
        // Offsets at the same instant are compared rather than zone IDs, because two different IDs
        // can carry the same rules. The first info element is the zone ID string.
        assertEquals(ZoneId.systemDefault().getRules().getOffset(now),
                     ZoneId.of((String) tz.getResultInfoSet().firstElement()).getRules().getOffset(now));
    }

    @Test
    void daemonIsLookedUpAmongTheRunningProcesses(@TempDir Path dir) throws Exception
    {
        TaskDaemonLiveliness task = new TaskDaemonLiveliness(s_nodes);
        // Only this first task is muted, and ntpd is expected not to be running here.
        task.setMute(true);
        task.setDaemonName("ntpd");
        assertEquals(Result.VERIFICATION_FAILED, run(task).getStatus());
        // a process whose command name is ntpd
        Path ntpd = Files.createSymbolicLink(dir.resolve("ntpd"), Paths.get("/bin/sleep"));
        Process p = new ProcessBuilder(ntpd.toString(), "30").start();
        try
        {
            task = new TaskDaemonLiveliness(s_nodes);
            task.setDaemonName("ntpd");
            assertEquals(Result.OPERATION_SUCCESSFUL, run(task).getStatus());
        }
        finally
        {
            p.destroy();
        }
        task = new TaskDaemonLiveliness(s_nodes);
        task.setDaemonName("no-such-daemon");
        // An unknown daemon name is an operation failure rather than a verification failure.
        assertEquals(Result.OPERATION_FAILED, run(task).getStatus());
    }

    @Test
    void rootPrimaryGroupIsConsistent() throws Exception
    {
        // Both the default lookup and the groups-command lookup must agree that root's primary
        // group is consistent.
        assertEquals(Result.OPERATION_SUCCESSFUL, run(new sTaskRootConsistency(s_nodes)).getStatus());
        sTaskRootConsistency groups = new sTaskRootConsistency(s_nodes);
        groups.setUseGroupsCmd(true);
        assertEquals(Result.OPERATION_SUCCESSFUL, run(groups).getStatus());
    }

    @Test
    void nameServiceComparesLookupWithTheResolver() throws Exception
    {
        // This runs only where /usr/bin/nslookup is absent, so the lookup gives no address while
        // the resolver knows localhost.
        assumeFalse(Files.isExecutable(Paths.get("/usr/bin/nslookup")));
        // the resolver knows localhost, nslookup gives no address
        assertEquals(Result.VERIFICATION_FAILED,
                     new TaskNameService(s_nodes, "localhost", new ResultSet()).verify().getResult(s_local).getStatus());
    }

    @Test
    void usmDriversAreCheckedOnlyWhereSupported(@TempDir Path dir) throws Exception
    {
        // Without a compatibility file this machine gets no per-node results at all.
        assertTrue(new TaskUSMDriverChecks(s_nodes).verify().getResultTable().isEmpty());
        // A KERNEL pattern of .* matches any kernel release. The property is cleared in the
        // finally block so that the empty-table case above still holds for later runs.
        Path compat = Files.writeString(dir.resolve("compat.xml"), "<KERNEL>.*</KERNEL>");
        System.setProperty("CV_OSVERCOMPAT_XML", compat.toString());
        try
        {
            // no driver state tool in the grid home: the drivers are not installed
            assertEquals(Result.VERIFICATION_FAILED, run(new TaskUSMDriverChecks(s_nodes)).getStatus());
        }
        finally
        {
            System.clearProperty("CV_OSVERCOMPAT_XML");
        }
    }

    @Test
    void tasksOfOtherPlatformsDoNotCheckHere() throws Exception
    {
        // The firewall task yields an empty result table, the media sense task yields an operation
        // failure, and the IPMP task throws instead of producing a result.
        assertTrue(new TaskCheckFirewallSetting(s_nodes).verify().getResultTable().isEmpty());
        assertEquals(Result.OPERATION_FAILED, run(new TaskCheckMediaSense(s_nodes)).getStatus());
        assertThrows(UnsupportedOperationException.class, () -> new sTaskCheckIPMPSettings(s_nodes, false).verify());
    }
}
