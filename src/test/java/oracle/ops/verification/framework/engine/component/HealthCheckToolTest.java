/*
 * Starts HealthCheckTool in a separate JVM with the test class path, feeds a database password on
 * standard input, and checks the combined console output and the exit code. run sets the
 * environment the tool reads (CV_HOME, the single-node list and the work directory) and stores the
 * exit code in m_exit, which the calling test asserts after reading the output.
 */
package oracle.ops.verification.framework.engine.component;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.verification.framework.util.VerificationUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the tool from HealthCheckTool.main in a child JVM on this machine, as a user would, against
 * the clusterware stand-in laid out by stubs/grid/setup.sh.
 */
class HealthCheckToolTest
{
    /**
     * Ends with a separator because report paths are appended to it directly.
     */
    private static final String HOME = System.getProperty("user.dir") + File.separator;

    /** The tool's work directory (CV_DESTLOC). */
    @TempDir
    static Path s_work;

    /**
     * JUnit makes a new instance for each test, so each test sees only its own exit code.
     */
    private int m_exit;

    private String run(String password, String... args) throws Exception
    {
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
            System.getProperty("java.class.path"), HealthCheckTool.class.getName()));
        cmd.addAll(Arrays.asList(args));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        pb.environment().put("CV_HOME", HOME);
        pb.environment().put("CV_NODE_ALL", VerificationUtil.getLocalHost());
        pb.environment().put("CV_DESTLOC", s_work.toString());
        // Without DISPLAY the tool has no display on which to start a browser, so the -html run
        // stays headless.
        pb.environment().remove("DISPLAY");
        Process p = pb.start();
        // The password line is written and the stream closed before any output is read, so a
        // prompt that reads standard input gets its answer or end of input instead of waiting.
        p.getOutputStream().write((password + "\n").getBytes(StandardCharsets.UTF_8));
        p.getOutputStream().close();
        // Output is drained before waitFor so that a full pipe cannot block the child.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        m_exit = p.waitFor();
        return out;
    }

    @Test
    void wholeRunPrintsASummaryLinePerTaskAndSavesTheXmlReport() throws Exception
    {
        long start = System.currentTimeMillis();
        String pwd = System.getenv("CV_DB_PASSWORD");
        String out = run(pwd == null ? "cvusys" : pwd);
        assertEquals(0, m_exit, out);
        assertTrue(out.contains("Verifying Kernel version ...passed"), out);
        assertTrue(out.contains("Verifying Time zone consistency ..."), out);
        assertTrue(out.contains("Verifying database \"cvudb\""), out);
        assertFalse(out.contains("PRVG-0219"), out);
        // Only reports modified since the run began count, with one second of slack for file
        // systems that store coarse timestamps.
        File[] reports = new File(HOME + "cv/report/xml").listFiles(
            (d, n) -> n.startsWith("cvucheckreport") && new File(d, n).lastModified() >= start - 1000);
        assertTrue(reports != null && reports.length > 0, out);
        assertTrue(Files.readString(reports[0].toPath()).contains("<CLUSTER_NAME>cvucluster</CLUSTER_NAME>"));
    }

    @Test
    void htmlReportIsSavedToTheGivenDirectory(@TempDir Path dir) throws Exception
    {
        // An empty password is enough here because -collect cluster skips the database checks, as
        // the last assertion confirms.
        String out = run("", "-collect", "cluster", "-html", "-save", "-savedir", dir.toString());
        assertEquals(0, m_exit, out);
        File[] saved = dir.toFile().listFiles((d, n) -> n.endsWith(".html"));
        assertEquals(1, saved.length, out);
        String html = Files.readString(saved[0].toPath(), StandardCharsets.ISO_8859_1);
        assertTrue(html.startsWith("<html>") && html.trim().endsWith("</html>"), html);
        // Counting split pieces compares opening and closing tags: equal counts mean every table
        // and row that is opened is also closed.
        assertEquals(html.split("<table").length, html.split("</table>").length, html);
        assertEquals(html.split("<tr").length, html.split("</tr>").length, html);
        assertTrue(html.contains("Kernel version"), html);
        assertFalse(out.contains("Verifying database"), out);
    }

    @Test
    void badOptionPrintsTheUsage() throws Exception
    {
        String out = run("", "-bogus");
        // An unknown option gives a nonzero exit and the usage text naming that option.
        assertNotEquals(0, m_exit);
        assertTrue(out.contains("-bogus") && out.contains("Usage"), out);
    }

    @Test
    void wrongDatabasePasswordWarnsAndTheRunGoesOn() throws Exception
    {
        // A wrong password yields PRVG-0219 together with the database's ORA-01017 error, yet the
        // run exits 0 and still reports the cluster name.
        String out = run("not-the-password", "-collect", "database");
        assertEquals(0, m_exit, out);
        assertTrue(out.contains("PRVG-0219") && out.contains("ORA-01017"), out);
        assertTrue(out.contains("Cluster name: cvucluster"), out);
    }
}
