/* Stand-in for the vendor's deployment library: facts about the installed clusterware. */
package oracle.cluster.deployment;

import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.trace.Trace;

/**
 * Queries the clusterware installed in a CRS home.
 */
public class ClusterwareInfo
{
    /**
     * @return the cluster name, as "crsHome/bin/cemutlo -n" prints it
     * @throws InstallException with the tool's error output when it fails
     */
    public String getClusterName(String crsHome, Version version) throws InstallException
    {
        String[] cmd = { crsHome + "/bin/cemutlo", "-n" };
        RuntimeExec exec = new RuntimeExec(cmd, null, null);
        exec.runCommand();
        Trace.out("cemutlo -n of " + version + " gives exit value " + exec.getExitValue());
        if (exec.getExitValue() != 0 || exec.getOutput().length == 0)
        {
            throw new InstallException(String.join(" ", cmd) + ": " + String.join(" ", exec.getError()));
        }
        return exec.getOutput()[0].trim();
    }
}
