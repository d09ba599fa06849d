/*
 * Feeds hand-built helper output to the shared analyzer instance and checks the boolean it returns
 * along with the status and info it writes into a fresh Result. out() always reports an exec
 * result of 0, so only the verification code and value vary.
 */
package oracle.ops.verification.framework.nativesystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import oracle.ops.verification.framework.engine.Result;

/**
 * The rules by which the analyser turns a node's helper output into its Result.
 */
class ExecutionAnalyzerTest
{
    private final ExecutionAnalyzer m_an = ExecutionAnalyzer.getInstance();

    /** A helper output with verification code res and value val. */
    private static String out(String res, String val)
    {
        return "<CV_VERI_RES>" + res + "</CV_VERI_RES><CV_VERI_VAL>" + val + "</CV_VERI_VAL><CV_EXEC_RES>0</CV_EXEC_RES>";
    }

    @Test
    void timeZoneCodesFailAndNoZonePasses()
    {
        // Each of the codes 1, 2 and 3 fails verification, and the code itself becomes the first
        // info element.
        for (String code : new String[] {"1", "2", "3"})
        {
            Result r = new Result("node1");
            assertFalse(m_an.verifyTimeZone(out(code, "x"), r));
            assertEquals(Result.VERIFICATION_FAILED, r.getStatus());
            assertEquals(code, r.getResultInfoSet().firstElement());
        }
        Result r = new Result("node1");
        // Code 0 passes, and the empty value is stored as the first info element.
        assertTrue(m_an.verifyTimeZone(out("0", ""), r));
        assertEquals("", r.getResultInfoSet().firstElement());
    }

    @Test
    void emptyMemoryValueIsAnOperationFailure()
    {
        Result r = new Result("node1");
        // A verification code of 0 with an empty memory value is an operation failure, not a
        // verification failure.
        assertFalse(m_an.verifyMemory(out("0", ""), 0L, r, false));
        assertEquals(Result.OPERATION_FAILED, r.getStatus());
    }
}
