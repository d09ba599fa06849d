package oracle.ops.verification.framework.engine;

import static org.junit.jupiter.api.Assertions.*;

import oracle.cluster.verification.VerificationResultStatus;
import org.junit.jupiter.api.Test;

/** Merge of node statuses, allSuccess and the overall status of a ResultSet. */
class ResultSetTest
{
    @Test
    void addResultKeepsTheWorseStatus()
    {
        ResultSet rs = new ResultSet();
        rs.addResult("n1", Result.WARNING);
        rs.addResult("n1", Result.VERIFICATION_FAILED);
        rs.addResult("n1", Result.UNKNOWN);
        rs.addResult("n2", Result.OPERATION_SUCCESSFUL);
        assertEquals(Result.VERIFICATION_FAILED, rs.getResult("n1").getStatus());
        assertEquals(Result.OPERATION_SUCCESSFUL, rs.getResult("n2").getStatus());
        assertEquals(Result.VERIFICATION_FAILED, rs.getStatus());
        rs.addResult("n2", Result.OPERATION_FAILED);
        assertEquals(Result.OPERATION_FAILED, rs.getStatus());
    }

    @Test
    void uploadResultSetMergesNodesWithoutDuplicatingAResult()
    {
        Result shared = new Result("n1", Result.WARNING);
        shared.addErrorInfo("e1");
        ResultSet dst = new ResultSet();
        dst.addResult("n1", shared);
        dst.addResult("n1", shared);
        ResultSet src = new ResultSet();
        src.addResult("n1", shared);
        src.addResult("n1", Result.VERIFICATION_FAILED);
        Result fresh = new Result("n2", Result.OPERATION_SUCCESSFUL);
        src.addResult("n2", fresh);
        dst.uploadResultSet(src);
        assertSame(shared, dst.getResult("n1"));
        assertEquals(Result.VERIFICATION_FAILED, dst.getResult("n1").getStatus());
        assertSame(fresh, dst.getResult("n2"));
        assertEquals(1, dst.getErrors().size());
        assertEquals(Result.VERIFICATION_FAILED, dst.getStatus());
    }

    @Test
    void allSuccessCountsWarningsAndTheOverallStatus()
    {
        ResultSet rs = new ResultSet();
        rs.addResult("n1", Result.OPERATION_SUCCESSFUL);
        rs.addResult("n2", Result.WARNING);
        assertTrue(rs.allSuccess());
        rs.addResult("n3", Result.UNKNOWN);
        assertFalse(rs.allSuccess());
        ResultSet empty = new ResultSet();
        empty.setStatus(Result.OPERATION_FAILED);
        assertFalse(empty.allSuccess());
    }

    @Test
    void overallStatusMapsEachCode()
    {
        ResultSet rs = new ResultSet();
        VerificationResultStatus[] expected = { VerificationResultStatus.SUCCESSFUL,
            VerificationResultStatus.OPERATION_FAILED, VerificationResultStatus.VERIFICATION_FAILED,
            VerificationResultStatus.WARNING, VerificationResultStatus.UNKNOWN };
        for (int status = 1; status <= 5; status++)
        {
            rs.setStatus(status);
            assertEquals(expected[status - 1], rs.getOverallStatus());
        }
    }
}
