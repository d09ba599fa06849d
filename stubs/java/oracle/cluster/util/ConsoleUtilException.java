/* Stand-in for the vendor's utility library: console input failed. */
package oracle.cluster.util;

/**
 * Thrown when nothing can be read from the console or standard input.
 */
public class ConsoleUtilException extends Exception
{
    public ConsoleUtilException(String msg)
    {
        super(msg);
    }
}
