/* Stand-in for the vendor's network-configuration library: a parameter file cannot be parsed. */
package oracle.net.nl;

/**
 * Thrown when a network parameter file (such as sqlnet.ora) is malformed.
 */
public class NLException extends Exception
{
    public NLException(String msg)
    {
        super(msg);
    }
}
