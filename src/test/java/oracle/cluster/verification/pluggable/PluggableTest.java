/*
 * Drives TaskPluggableCheck end to end. Each test builds a task with one executable and one
 * reference through run, verifies it on the local node only, and reads the Result under a key that
 * depends on the check type: the database name cvudb for SQL checks and the host name for program
 * checks. setUp fills the shared variables that the executables and the connection need, once for
 * the whole class. It also moves java.io.tmpdir into the JUnit work directory until tearDown puts
 * the saved value back.
 */
package oracle.cluster.verification.pluggable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.TaskPluggableCheck;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs pluggable checks through TaskPluggableCheck: SQL checks against the local PostgreSQL
 * server (database cvudb, role cvusys, password env CV_DB_PASSWORD or cvusys, as
 * stubs/grid/setup.sh lays out), and program checks on this node.
 */
class PluggableTest
{
    /**
     * Host name of this machine; it is the only node in every task and the result key of program
     * checks.
     */
    private static String s_local;
    /**
     * Value of java.io.tmpdir before setUp changed it, as returned by System.setProperty.
     */
    private static String s_tmp;

    /** The tool's work directory, which lies below java.io.tmpdir. */
    @TempDir
    static Path s_work;

    @BeforeAll
    static void setUp() throws Exception
    {
        System.setProperty("CV_HOME", System.getProperty("user.dir") + "/");
        // Saving the old value lets tearDown restore it, so later classes in the same JVM do not
        // keep writing into this class's temporary directory.
        s_tmp = System.setProperty("java.io.tmpdir", s_work.toString());
        s_local = VerificationUtil.getLocalHost();
        String pwd = System.getenv("CV_DB_PASSWORD");
        VerificationUtil.setVariableValue("DB_NAME", "cvudb");
        // Connect descriptor to localhost port 5432 with service name cvudb, the database whose
        // result key the SQL tests read.
        VerificationUtil.setVariableValue("DB_DESCR",
            "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=localhost)(PORT=5432))(CONNECT_DATA=(SERVICE_NAME=cvudb)))");
        VerificationUtil.setVariableValue("DB_USER", "cvusys");
        // The password falls back to cvusys when CV_DB_PASSWORD is unset, as in the stub setup.
        VerificationUtil.setVariableValue("DB_PWD", pwd == null ? "cvusys" : pwd);
        // The freespace.sh command line refers to $ORACLE_HOME, so pointing it at the work
        // directory measures a path that is sure to exist.
        VerificationUtil.setVariableValue("ORACLE_HOME", s_work.toString());
    }

    @AfterAll
    static void tearDown()
    {
        System.setProperty("java.io.tmpdir", s_tmp);
    }

    /**
     * Builds a fresh task with ID TEST on every call, so references never pile up across checks. A
     * SQL reference gives value name, type, operator and bound, as in max_connections NUMERIC GE
     * 1, while a program reference leaves out the name.
     */
    private static ResultSet run(ExecutableType type, String executable, String reference) throws Exception
    {
        TaskPluggableCheck task = new TaskPluggableCheck("TEST", type, executable);
        task.addReference(reference);
        task.setNodeList(new String[] {s_local});
        return task.verify();
    }

    @Test
    void sqlCheckComparesTheServerSetting() throws Exception
    {
        Result pass = run(ExecutableType.SQL, "SHOW max_connections", "max_connections NUMERIC GE 1").getResult("cvudb");
        assertEquals(Result.OPERATION_SUCCESSFUL, pass.getStatus());
        assertTrue(pass.getActualValue().matches("max_connections = \\d+"), pass.getActualValue());
        // A server reporting, say, 100 connections passes GE 1 above but fails GT 100000000, so
        // the same query yields both outcomes.
        Result fail = run(ExecutableType.SQL, "SHOW max_connections", "max_connections NUMERIC GT 100000000").getResult("cvudb");
        assertEquals(Result.VERIFICATION_FAILED, fail.getStatus());
    }

    @Test
    void rangeReferenceBoundsTheServerSetting() throws Exception
    {
        Result pass = run(ExecutableType.SQL, "SHOW max_connections", "max_connections NUMERIC RANGE 1..100000000")
            .getResult("cvudb");
        assertEquals(Result.OPERATION_SUCCESSFUL, pass.getStatus());
        // RANGE 0..0 admits only zero, and max_connections reported at least 1 in the range check
        // above, so this check fails.
        Result fail = run(ExecutableType.SQL, "SHOW max_connections", "max_connections NUMERIC RANGE 0..0").getResult("cvudb");
        assertEquals(Result.VERIFICATION_FAILED, fail.getStatus());
    }

    @Test
    void programCheckComparesTheCollectedValue() throws Exception
    {
        Result pass = run(ExecutableType.PROGRAM, "cv/cvdata/pluggable/freespace.sh $ORACLE_HOME", "NUMERIC GE 0")
            .getResult(s_local);
        assertEquals(Result.OPERATION_SUCCESSFUL, pass.getStatus());
        assertTrue(pass.getActualValue().matches("\\d+"), pass.getActualValue());
    }

    @Test
    void missingProgramFailsTheCheck() throws Exception
    {
        ResultSet rs = run(ExecutableType.PROGRAM, "cv/cvdata/pluggable/missing.sh", "NUMERIC GE 0");
        // A program that cannot be found makes the node result OPERATION_FAILED rather than
        // VERIFICATION_FAILED, and the first error names the script.
        assertEquals(Result.OPERATION_FAILED, rs.getResult(s_local).getStatus());
        assertTrue(rs.getErrors().get(0).getErrorMessage().contains("missing.sh"), rs.getErrors().get(0).getErrorMessage());
    }

    @Test
    void globalMessageOfTheExecutableReachesTheTask(@TempDir Path dir) throws Exception
    {
        // The script prints a VFAIL result that carries a Prve message ID with GLOBAL_ERROR set.
        // The test expects that message, resolved to its text, among the errors of the ResultSet.
        Path program = Files.writeString(dir.resolve("global.sh"), "#!/bin/sh\necho '<RESULT><STATUS>VFAIL</STATUS>"
            + "<NLS_MSG><FACILITY>Prve</FACILITY><ID>0005</ID></NLS_MSG><GLOBAL_ERROR>yes</GLOBAL_ERROR></RESULT>'\n");
        program.toFile().setExecutable(true);
        ResultSet rs = run(ExecutableType.PROGRAM, program.toString(), "NUMERIC GE 0");
        assertTrue(rs.getErrors().stream().anyMatch(e -> e.getErrorMessage().contains("The value is not numeric")));
    }
}
