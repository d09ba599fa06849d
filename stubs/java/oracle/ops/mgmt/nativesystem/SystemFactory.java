/* Stand-in for the vendor's native-system library: creates the OS layer object. */
package oracle.ops.mgmt.nativesystem;

/**
 * Creates the operating-system layer of this machine.
 */
public class SystemFactory
{
    /**
     * @return the OS layer
     */
    public NativeSystem CreateSystem()
    {
        return new NativeSystem();
    }
}
