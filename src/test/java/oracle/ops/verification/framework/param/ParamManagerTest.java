/*
 * ParamManager.init in CLI mode throws IllegalArgumentException both for a value that is not
 * accepted and for an option whose value is missing.
 */
package oracle.ops.verification.framework.param;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Options of the tool that ParamManager rejects. */
class ParamManagerTest
{
    @Test
    void rejectsBadAndMissingValues()
    {
        assertThrows(IllegalArgumentException.class,
            () -> ParamManager.init(new String[] { "-collect", "nodes" }, ParamManager.OperationMode.MODE_CLI));
        // -db is followed directly by another option, so it has no value.
        assertThrows(IllegalArgumentException.class,
            () -> ParamManager.init(new String[] { "-db", "-html" }, ParamManager.OperationMode.MODE_CLI));
    }
}
