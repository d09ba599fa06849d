/* Stand-in for the vendor's install library: an installation query failed. */
package oracle.cluster.install;

/**
 * Thrown when information about an installation cannot be obtained.
 */
public class InstallException extends Exception
{
    public InstallException(String msg)
    {
        super(msg);
    }
}
