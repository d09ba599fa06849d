/* Stand-in for the vendor's native-system library: the operating-system type of the local machine. */
package oracle.ops.mgmt.nativesystem;

/**
 * Operating-system layer; {@link SystemFactory#CreateSystem()} returns the implementation.
 */
public interface System
{
    /**
     * @return true on a UNIX-like system
     */
    boolean isUnixSystem();
}
