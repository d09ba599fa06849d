/* Stand-in for the vendor's SQL library: opens database connections (here with the PostgreSQL JDBC driver). */
package oracle.cluster.sql;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.driver.OracleConnection;
import oracle.ops.mgmt.trace.Trace;

/**
 * Connects to the database named in a connect descriptor.
 */
public class SQLFactory
{
    /**
     * @param connectDescriptor "(DESCRIPTION=(ADDRESS=...(HOST=h)(PORT=p))(CONNECT_DATA=(SERVICE_NAME=db)))"
     * @return an open connection to database db on h:p
     * @throws DBConnectionException with the driver message, prefixed "ORA-01017: " when the
     *         login was rejected
     */
    public static OracleConnection getDBConnection(String connectDescriptor, String user, String password)
        throws DBConnectionException
    {
        String url = "jdbc:postgresql://" + field(connectDescriptor, "HOST") + ":"
            + field(connectDescriptor, "PORT") + "/" + field(connectDescriptor, "SERVICE_NAME");
        Trace.out("Connecting to " + url + " as " + user);
        try
        {
            Connection conn = DriverManager.getConnection(url, user, password);
            return (OracleConnection)Proxy.newProxyInstance(OracleConnection.class.getClassLoader(),
                new Class<?>[] { OracleConnection.class }, (proxy, method, args) ->
                {
                    try
                    {
                        return method.invoke(conn, args);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getCause();
                    }
                });
        }
        catch (SQLException e)
        {
            boolean rejected = "28P01".equals(e.getSQLState()) || "28000".equals(e.getSQLState());
            throw new DBConnectionException((rejected ? "ORA-01017: " : "") + e.getMessage());
        }
    }

    /** @return the value of "(key=value)" in the descriptor, "" if absent */
    private static String field(String descriptor, String key)
    {
        Matcher m = Pattern.compile("\\(\\s*" + key + "\\s*=\\s*([^)]*?)\\s*\\)", Pattern.CASE_INSENSITIVE)
            .matcher(String.valueOf(descriptor));
        return m.find() ? m.group(1) : "";
    }
}
