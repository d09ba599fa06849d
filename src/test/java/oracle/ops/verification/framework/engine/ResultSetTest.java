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
    void uploadResultSetMergesIntoItsOwnResultsWithoutDuplicates()
    {
        Result shared = new Result("n1", Result.WARNING);
        shared.addErrorInfo("e1");
        ResultSet dst = new ResultSet();
        dst.addResult("n1", shared);
        dst.addResult("n1", shared);
        assertSame(shared, dst.getResult("n1"));
        assertEquals(1, dst.getErrors().size());
        ResultSet first = new ResultSet();
        first.addResult("n2", Result.OPERATION_SUCCESSFUL);
        ResultSet second = new ResultSet();
        second.addResult("n2", Result.VERIFICATION_FAILED);
        dst.uploadResultSet(first);
        dst.uploadResultSet(second);
        assertEquals(Result.VERIFICATION_FAILED, dst.getResult("n2").getStatus());
        assertEquals(Result.OPERATION_SUCCESSFUL, first.getResult("n2").getStatus());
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
