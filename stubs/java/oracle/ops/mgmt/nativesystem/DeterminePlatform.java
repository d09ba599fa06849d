/* Stand-in for the vendor's native-system library: platform name. */
package oracle.ops.mgmt.nativesystem;

/**
 * Names the platform this program runs on.
 */
public class DeterminePlatform
{
    /**
     * @return the OS name, from the os.name property (e.g. "Linux", "Windows 2003")
     */
    public static String getOSName()
    {
        return java.lang.System.getProperty("os.name");
    }
}
