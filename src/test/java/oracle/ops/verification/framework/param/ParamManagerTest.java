package oracle.ops.verification.framework.param;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Options of the tool as ParamManager parses them. */
class ParamManagerTest
{
    @Test
    void parsesValuesAndFlags() throws Exception
    {
        ParamManager pm = ParamManager.init(new String[] { "-collect", "database", "-db", "x", "-html",
            "-save", "-savedir", "d", "-deviations" }, ParamManager.OperationMode.MODE_CLI);
        assertSame(pm, ParamManager.getInstance());
        assertEquals("database", pm.getSinglePartArgVal(Argument.ARG_COLLECT));
        assertEquals("x", pm.getSinglePartArgVal(Argument.ARG_DBNAME));
        assertEquals("d", pm.getSinglePartArgVal(Argument.ARG_SAVEDIR));
        assertTrue(pm.checkArgHTML() && pm.checkArgSave() && pm.checkArgDeviations());
        assertFalse(pm.checkArgBestPractice() || pm.checkArgMandatory() || pm.checkArgSshonly());
    }

    @Test
    void rejectsBadOptions()
    {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> ParamManager.init(new String[] { "-bogus" }, ParamManager.OperationMode.MODE_CLI));
        assertTrue(e.getMessage().contains("-bogus"), e.getMessage());
        assertThrows(IllegalArgumentException.class,
            () -> ParamManager.init(new String[] { "-collect", "nodes" }, ParamManager.OperationMode.MODE_CLI));
        assertThrows(IllegalArgumentException.class,
            () -> ParamManager.init(new String[] { "-db", "-html" }, ParamManager.OperationMode.MODE_CLI));
    }
}
