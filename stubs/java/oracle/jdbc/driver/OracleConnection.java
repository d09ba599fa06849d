/* Stand-in for the vendor's JDBC driver: the connection type SQLFactory returns. */
package oracle.jdbc.driver;

import java.sql.Connection;

/**
 * A database connection (SQLFactory backs it by a PostgreSQL connection).
 */
public interface OracleConnection extends Connection
{
}
