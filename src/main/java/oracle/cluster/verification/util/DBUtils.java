package oracle.cluster.verification.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Databases registered with the clusterware, as its srvctl tool (in the CRS home, else the HA
 * home) reports them: their names, homes, versions, connect descriptors and environment.
 */
public class DBUtils implements VerificationConstants
{
    /** Option naming the database to srvctl: "-db" from release 12.1 on, "-d" before. */
    private final String m_dbOption;

    /**
     * @param crsVer release of the clusterware, null if unknown
     */
    public DBUtils(Version crsVer)
    {
        // Chosen once per instance; a null version selects the older "-d".
        m_dbOption = (crsVer != null
            && VerificationUtil.compareVersions(crsVer.toString(), "12.1", "-") >= 0) ? "-db" : "-d";
    }

    /**
     * @return the unique names of the registered databases
     */
    public String[] getDatabases() throws DBUtilsException
    {
        List<String> dbs = new ArrayList<String>();
        // Lists all databases, so no database option is passed.
        for (String line : srvctl(getHome(), "config", "database"))
        {
            // Lines that isStringGood rejects are dropped, and kept lines are trimmed so
            // surrounding whitespace does not reach the names.
            if (VerificationUtil.isStringGood(line))
            {
                dbs.add(line.trim());
            }
        }
        return dbs.toArray(new String[dbs.size()]);
    }

    /**
     * @return the home and version of the database
     */
    public DatabaseInfo getDatabaseInfo(String db) throws DBUtilsException
    {
        Hashtable<String, String> cfg = getConfig(db);
        // Keys must match exactly as getConfig parsed them; a missing "Database home" gives a null
        // home.
        return new DatabaseInfo(cfg.get("Database home"), new Version(cfg.get("Version")));
    }

    /**
     * @return true if the clusterware does not know the port of the database's listener, so
     *         that the user must give it
     */
    public boolean isPortRequiredForConnect(String db) throws DBUtilsException
    {
        // A missing or empty "Port" entry means the port must be supplied by the user.
        return !VerificationUtil.isStringGood(getConfig(db).get("Port"));
    }

    /**
     * @return the connect descriptor of the database, with the port the clusterware knows
     */
    public String getConnectDescriptor(String db) throws DBUtilsException
    {
        Hashtable<String, String> cfg = getConfig(db);
        // Each call runs srvctl again; nothing is cached between calls.
        return descriptor(db, cfg.get("Host"), cfg.get("Port"));
    }

    /**
     * @return the connect descriptor of the database at the given port
     */
    public String getConnectDescriptor(String db, int port) throws DBUtilsException
    {
        // Only the host comes from the configuration; the given port replaces any configured one.
        return descriptor(db, getConfig(db).get("Host"), String.valueOf(port));
    }

    /**
     * @return the value of the variable in the environment the clusterware gives the database,
     *         or null if it is not set
     */
    public String getDatabaseEnv(String crsHome, String db, String var) throws DBUtilsException
    {
        // Uses the caller's home rather than getHome, unlike the other queries.
        for (String line : srvctl(crsHome, "getenv", "database", m_dbOption, db, "-t", var))
        {
            // The "=" makes the match exact on the whole name, so "PATH" does not match a line
            // "PATHEXT=...".
            if (line.startsWith(var + "="))
            {
                // The first match wins, and the value may itself contain "=".
                return line.substring(var.length() + 1);
            }
        }
        return null;
    }

    /** @return the connect descriptor of the database on the host at the port */
    private static String descriptor(String db, String host, String port)
    {
        // Example: db "orcl", host "h1" and port "1521" give
        // ...(HOST=h1)(PORT=1521))(CONNECT_DATA=(SERVICE_NAME=orcl))).
        return "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT="
            + port + "))(CONNECT_DATA=(SERVICE_NAME=" + db + ")))";
    }

    /** @return the "Name: value" lines of "srvctl config database -d db" */
    private Hashtable<String, String> getConfig(String db) throws DBUtilsException
    {
        Hashtable<String, String> cfg = new Hashtable<String, String>();
        for (String line : srvctl(getHome(), "config", "database", m_dbOption, db))
        {
            // Splits at the first ": ", so values may hold more colons, e.g. "Database home:
            // /u01/app".
            int idx = line.indexOf(": ");
            // Lines without the separator, or starting with it, are skipped.
            if (idx > 0)
            {
                // A repeated key keeps its last value.
                cfg.put(line.substring(0, idx).trim(), line.substring(idx + 2).trim());
            }
        }
        return cfg;
    }

    private static String getHome()
    {
        String home = VerificationUtil.getCRSHome();
        // The CRS home takes precedence; the HA home is used only when it is null.
        return (home != null) ? home : VerificationUtil.getHAHome();
    }

    /**
     * @return the output lines of "home/bin/srvctl args"
     * @throws DBUtilsException with srvctl's error output if it fails
     */
    private static String[] srvctl(String home, String... args) throws DBUtilsException
    {
        // Neither home is known, so fail before building a command.
        if (home == null)
        {
            throw new DBUtilsException(VerificationUtil.getMessageBundle("Prvf").getMessage("5301", true));
        }
        String[] cmd = new String[args.length + 1];
        // Built with the platform separator, e.g. home "/u01/crs" gives "/u01/crs/bin/srvctl".
        cmd[0] = home + FSEP + "bin" + FSEP + "srvctl";
        System.arraycopy(args, 0, cmd, 1, args.length);
        RuntimeExec exec = new RuntimeExec(cmd, null, null);
        exec.runCommand();
        // Traced before the exit check, so failed runs are logged too.
        Trace.out(Arrays.toString(cmd) + " exit value " + exec.getExitValue());
        if (exec.getExitValue() != 0)
        {
            // Error lines are joined with the platform line separator to form the message.
            throw new DBUtilsException(String.join(LSEP, exec.getError()));
        }
        // Output lines are returned unparsed; the callers above trim and filter them.
        return exec.getOutput();
    }
}
