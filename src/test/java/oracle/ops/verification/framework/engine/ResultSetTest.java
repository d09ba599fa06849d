/*
 * Pins how ResultSet merges statuses. Per node, a later, better status never replaces a worse one.
 * The set's status is the worst over its nodes, with OPERATION_FAILED ranking above
 * VERIFICATION_FAILED.
 */
package oracle.ops.verification.framework.engine;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Merge of node statuses and of result sets, allSuccess and the overall status of a ResultSet. */
class ResultSetTest
{
    @Test
    void addResultKeepsTheWorseStatusAndAllSuccessCountsWarnings()
    {
        ResultSet rs = new ResultSet();
        rs.addResult("n1", Result.WARNING);
        rs.addResult("n2", Result.OPERATION_SUCCESSFUL);
        // WARNING still counts as success, so allSuccess holds until n1 picks up UNKNOWN.
        assertTrue(rs.allSuccess());
        assertTrue(rs.getOverallStatus().name().toLowerCase().contains("warning"));
        rs.addResult("n1", Result.UNKNOWN);
        assertFalse(rs.allSuccess());
        rs.addResult("n1", Result.VERIFICATION_FAILED);
        // UNKNOWN arriving after VERIFICATION_FAILED leaves the failure in place.
        rs.addResult("n1", Result.UNKNOWN);
        assertEquals(Result.VERIFICATION_FAILED, rs.getResult("n1").getStatus());
        assertEquals(Result.OPERATION_SUCCESSFUL, rs.getResult("n2").getStatus());
        assertEquals(Result.VERIFICATION_FAILED, rs.getStatus());
        rs.addResult("n2", Result.OPERATION_FAILED);
        assertEquals(Result.OPERATION_FAILED, rs.getStatus());
        assertTrue(rs.getOverallStatus().name().toLowerCase().contains("failed"));
    }

    @Test
    void uploadResultSetMergesIntoItsOwnResultsWithoutDuplicates()
    {
        Result shared = new Result("n1", Result.WARNING);
        shared.addErrorInfo("e1");
        ResultSet dst = new ResultSet();
        dst.addResult("n1", shared);
        // Adding the same Result object again keeps that instance and does not repeat its error
        // e1.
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
        // Uploading leaves the source set untouched; only dst takes on the worse status of n2.
        assertEquals(Result.OPERATION_SUCCESSFUL, first.getResult("n2").getStatus());
        assertEquals(Result.VERIFICATION_FAILED, dst.getStatus());
    }
}
