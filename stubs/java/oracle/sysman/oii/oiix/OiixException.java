/* Stand-in for the vendor's installer library: an installer-layer error. */
package oracle.sysman.oii.oiix;

/**
 * An error of the installer layer.
 */
public class OiixException extends Exception
{
    public OiixException(String msg)
    {
        super(msg);
    }

    /**
     * @return the error text
     */
    public String getErrorMessage()
    {
        return getMessage();
    }
}
