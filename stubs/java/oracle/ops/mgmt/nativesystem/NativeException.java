/* Stand-in for the vendor's native-system library: failure of an OS query. */
package oracle.ops.mgmt.nativesystem;

/**
 * An operating-system query failed.
 */
public class NativeException extends Exception
{
    public NativeException(String msg)
    {
        super(msg);
    }
}
