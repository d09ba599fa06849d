package oracle.ops.verification.framework.nativesystem;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The helper's envelope and the rules by which the analyser turns a node's output into its Result.
 */
class ExecutionAnalyzerTest
{
    private final ExecutionAnalyzer m_an = ExecutionAnalyzer.getInstance();
    private Result m_r;

    /** A helper output with verification code res and value val. */
    private static String out(String res, String val)
    {
        return "<CV_VERI_RES>" + res + "</CV_VERI_RES><CV_VERI_VAL>" + val + "</CV_VERI_VAL><CV_EXEC_RES>0</CV_EXEC_RES>";
    }

    /** A fresh result for the next analysis. */
    private Result r()
    {
        return m_r = new Result("node1");
    }

    @Test
    void outputWithoutSuccessfulExecutionIsAnOperationFailure() throws Exception
    {
        assertFalse(m_an.verifyKernelVersion("<CV_VERI_RES>0</CV_VERI_RES><CV_VERI_VAL>6.1</CV_VERI_VAL>", "2.6", r()));
        assertEquals(Result.OPERATION_FAILED, m_r.getStatus());
        assertFalse(m_an.verifyPackage(out("0", "").replace("EXEC_RES>0", "EXEC_RES>1"), "bash", r()));
        assertEquals(Result.OPERATION_FAILED, m_r.getStatus());
        assertFalse(m_an.verifySysParam(null, "HOME", r()));
        assertEquals(Result.OPERATION_FAILED, m_r.getStatus());
        // the helper answers an unknown operation with a failed execution
        System.setProperty("CV_HOME", System.getProperty("user.dir") + "/");
        VerificationCommand cmd = new VerificationCommand(VerificationUtil.getLocalHost(), new String[] {"-nosuchop"}, null);
        assertFalse(cmd.execute());
        assertEquals(Result.OPERATION_FAILED, cmd.getResult().getStatus());
    }

    @Test
    void packageBlocksBecomeAListAndNotInstalledFailsTheCheck()
    {
        assertFalse(m_an.verifyPackage(out("0", "package foo is not installed"), "foo", r()));
        assertEquals(Result.VERIFICATION_FAILED, m_r.getStatus());
        String blocks = "<PACKAGE>NAME : libc6\nARCH : amd64\nVERSION : 2.36-9\n</PACKAGE>\n"
            + "<PACKAGE>NAME : libc6\nARCH : i386\nVERSION : 2.36-8\n</PACKAGE>";
        assertTrue(m_an.verifyPackage(out("0", blocks), "libc6", r()));
        assertEquals(Result.OPERATION_SUCCESSFUL, m_r.getStatus());
        assertEquals(List.of(Map.of("NAME", "libc6", "ARCH", "amd64", "VERSION", "2.36-9"),
                             Map.of("NAME", "libc6", "ARCH", "i386", "VERSION", "2.36-8")),
                     m_r.getResultInfoSet().firstElement());
    }

    @Test
    void kernelVersionIsComparedNumericallyPerPart()
    {
        String release = "2.6.32-431.el6.x86_64";
        assertTrue(m_an.verifyKernelVersion(out("0", release + "\n"), "2.6.9", r()));
        assertEquals(release, m_r.getResultInfoSet().firstElement());
        assertFalse(m_an.verifyKernelVersion(out("0", release), "2.6.39", r()));
        assertEquals(Result.VERIFICATION_FAILED, m_r.getStatus());
        assertEquals(release, m_r.getResultInfoSet().firstElement());
    }

    @Test
    void environmentVariableIsUnsetOnlyWithCodeOne()
    {
        assertFalse(m_an.verifySysParam(out("1", ""), "X", r()));
        assertEquals(Result.VERIFICATION_FAILED, m_r.getStatus());
        assertTrue(m_an.verifySysParam(out("0", " /root \n"), "HOME", r()));
        assertEquals("/root", m_r.getResultInfoSet().firstElement());
    }

    @Test
    void timeZoneCodesAndTaggedZone()
    {
        for (String code : new String[] {"1", "2", "3"})
        {
            assertFalse(m_an.verifyTimeZone(out(code, "x"), r()));
            assertEquals(Result.VERIFICATION_FAILED, m_r.getStatus());
            assertEquals(code, m_r.getResultInfoSet().firstElement());
        }
        assertTrue(m_an.verifyTimeZone(out("0", "CVU_TZ_INFO#Europe/Paris#CVU_TZ_INFO"), r()));
        assertEquals("Europe/Paris", m_r.getResultInfoSet().firstElement());
        assertTrue(m_an.verifyTimeZone(out("0", ""), r()));
        assertEquals("", m_r.getResultInfoSet().firstElement());
    }

    @Test
    void daemonMustBeAWholeProcessName()
    {
        assertFalse(m_an.verifyDaemonLiveliness(out("0", "init\nntpdate\nsshd"), "ntpd", r()));
        assertEquals(Result.VERIFICATION_FAILED, m_r.getStatus());
        assertTrue(m_an.verifyDaemonLiveliness(out("0", "init\nNTPD\n"), "ntpd", r()));
    }

    @Test
    void commandOutputIsGivenAsLinesAndRawOutput()
    {
        String et = out("0", "a\nb\n");
        assertTrue(m_an.pickRunExeOutput(et, r()));
        assertArrayEquals(new String[] {"a", "b"}, (String[]) m_r.getResultInfoSet().get(0));
        assertEquals(et, m_r.getResultInfoSet().get(1));
    }
}
