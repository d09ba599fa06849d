/* Stand-in for the vendor's SQL library: a database connection failed. */
package oracle.cluster.sql;

/**
 * Thrown when a database connection cannot be opened; a rejected login carries "ORA-01017".
 */
public class DBConnectionException extends Exception
{
    public DBConnectionException(String msg)
    {
        super(msg);
    }
}
