/*
 * Supplies the default-locale text of the Prvg messages as a ListResourceBundle. The resource
 * bundle machinery calls getContents and indexes the table by key, and callers then fetch a
 * message by its string ID. Each value is a three-element array of message text, cause and action.
 * The ID constants in PrvgMsgID, such as USAGE_HEALTH_CHECK for key 0223 and the report words for
 * 0400 and 0500, must match keys here character for character, leading zeros included.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PRVG messages: health check messages (parent of PrvgMsg_xx).
 * Each key maps to String[]{text, cause, action}; {n} is filled by MessageFormat.
 */
public class PrvgMsg extends ListResourceBundle implements PrvgMsgID {

  /**
   * Returns the key and message table of this bundle.
   */
  public Object[][] getContents() {
    // Hands back the one static table itself rather than a copy. ListResourceBundle reads it when
    // it builds its lookup, so every row must keep a non-null key and a non-null value.
    return contents;
  }

  /**
   * Rows are matched by the exact key string, so 0223 and 223 would be different messages.
   * Informational rows leave cause and action as the bare labels, while rows for failures fill
   * them in. Placeholders are numbered from {0} within each message, and the caller passes
   * arguments in that order; 1201, for instance, takes five: parameter, node, expected, current
   * and configured value. Row 0223 holds a line break, so the usage text prints on a second line
   * after the rejected argument.
   */
  static private final Object[][] contents =
    {
      { "0206", new String[] { "Health check", "*Cause:", "*Action:" } },
      { "0207", new String[] { "Verifying {0} ...", "*Cause:", "*Action:" } },
      { "0208", new String[] { "Verifying OS best practices", "*Cause:", "*Action:" } },
      { "0209", new String[] { "Verifying clusterware best practices", "*Cause:", "*Action:" } },
      { "0210", new String[] { "Verifying database best practices for \"{0}\"", "*Cause:", "*Action:" } },
      { "0211", new String[] { "Best practice verification report", "*Cause:", "*Action:" } },
      { "0212", new String[] { "Oracle", "*Cause:", "*Action:" } },
      { "0213", new String[] { "Error while discovering databases. Database best practices will not be checked.", "*Cause:", "*Action:" } },
      { "0214", new String[] { "Enter the password for user \"{0}\":  ", "*Cause:", "*Action:" } },
      { "0215", new String[] { "Verifying OS mandatory requirements", "*Cause:", "*Action:" } },
      { "0216", new String[] { "Verifying clusterware mandatory requirements", "*Cause:", "*Action:" } },
      { "0217", new String[] { "Verifying database mandatory requirements for \"{0}\"", "*Cause:", "*Action:" } },
      { "0218", new String[] { "Verifying database \"{0}\"", "*Cause:", "*Action:" } },
      { "0219", new String[] { "Error while connecting to database \"{0}\". Verification is skipped for this database.", "*Cause:", "*Action:" } },
      { "0220", new String[] { "Enter the database port [default 1521]:  ", "*Cause:", "*Action:" } },
      { "0221", new String[] { "Cannot start a browser to show the report. Check that the DISPLAY variable is set.", "*Cause: The DISPLAY environment variable is not set.", "*Action: Set DISPLAY." } },
      { "0222", new String[] { "Could not connect to database \"{0}\". The database is left out of the report.", "*Cause: The connection to the database failed for a reason other than rejected credentials.", "*Action: Make sure the database is running and reachable, then run the check again." } },
      { "0223", new String[] { "Invalid argument \"{0}\".\nUsage: [-collect cluster|database] [-db <database name>] [-bestpractice | -mandatory] [-deviations] [-html] [-save [-savedir <directory>]] [-sshonly]", "*Cause:", "*Action:" } },
      { "0306", new String[] { "User {0} exists.", "*Cause:", "*Action:" } },
      { "0307", new String[] { "User {0} does not exist on {1}", "*Cause:", "*Action:" } },
      { "0316", new String[] { "Kernel parameter {0} meets the recommendation", "*Cause:", "*Action:" } },
      { "0317", new String[] { "Kernel parameter {0} does not meet the recommendation on {1}", "*Cause:", "*Action:" } },
      { "0318", new String[] { "Package {0} meets the recommendation", "*Cause:", "*Action:" } },
      { "0319", new String[] { "Package {0} recommendation is not met on {1}", "*Cause:", "*Action:" } },
      { "0324", new String[] { "Kernel version meets the recommendation", "*Cause:", "*Action:" } },
      { "0325", new String[] { "Kernel version does not meet the recommended value {0} on {1}", "*Cause:", "*Action:" } },
      { "0400", new String[] { "Current", "*Cause:", "*Action:" } },
      { "0500", new String[] { "Undefined", "*Cause:", "*Action:" } },
      { "0600", new String[] { "Path \"{0}\" either already exists or can be created on nodes: \"{1}\"", "*Cause:", "*Action:" } },
      { "1004", new String[] { "Command \"{0}\" to get the GNS domain and GNS-VIP configuration failed", "*Cause: The attempt to run the command shown failed.", "*Action: This is an internal error. Contact support." } },
      { "1005", new String[] { "Command \"{0}\" to get the status of GNS and the GNS VIP failed", "*Cause: The attempt to run the command shown failed.", "*Action: This is an internal error. Contact support." } },
      { "1008", new String[] { "The ASM status could not be verified on nodes \"{0}\"", "*Cause: An attempt to verify that ASM runs on the nodes shown failed.", "*Action: Look at the error messages that go with this message." } },
      { "1009", new String[] { "Command \"{0}\" to get the SCAN name failed", "*Cause: The attempt to run the command shown failed.", "*Action: This is an internal error. Contact support." } },
      { "1011", new String[] { "The CRS software versions found on cluster nodes \"{0}\" and \"{1}\" do not match", "*Cause: The CRS software versions on the two nodes shown differ.", "*Action: Make sure the same CRS software version is installed on the existing cluster nodes before adding a node to the cluster." } },
      { "1012", new String[] { "The shared state of CRS home path \"{0}\" on the nodes to be added does not match the shared state on the existing cluster nodes", "*Cause: The CRS home is shared on the existing cluster but not on the nodes to be added, or the other way round.", "*Action: The CRS home must be shared by all nodes or by none." } },
      { "1013", new String[] { "Path \"{0}\" does not exist or cannot be created on the nodes to be added", "*Cause: The path does not exist on the nodes being added and its parent path is not writable.", "*Action: Make sure the path shown either exists or can be created." } },
      { "1101", new String[] { "SCAN name \"{0}\" could not be resolved", "*Cause: An attempt to map the SCAN name to a list of IP addresses failed, because \"nslookup\" could not resolve it in DNS or GNS.", "*Action: Check that the SCAN name is correct. If it should resolve in DNS, check its DNS setup; if in GNS, make sure the GNS resource is online." } },
      { "1150", new String[] { "Easy Connect configuration", "*Cause:", "*Action:" } },
      { "1151", new String[] { "This check makes sure that Easy Connect is configured as an Oracle Net name resolution method.", "*Cause:", "*Action:" } },
      { "1152", new String[] { "Checking sqlnet.ora to make sure that Easy Connect is configured as an Oracle Net name resolution method", "*Cause:", "*Action:" } },
      { "1153", new String[] { "Easy Connect is not configured in sqlnet.ora at location \"{0}\" on the following nodes:", "*Cause: The names.directory_path entry in sqlnet.ora does not include \"ezconnect\" as a name resolution method.", "*Action: Add \"ezconnect\" to the names.directory_path entry in sqlnet.ora." } },
      { "1154", new String[] { "Easy Connect is not configured in sqlnet.ora at location \"{0}\" on node \"{1}\"", "*Cause: The names.directory_path entry in sqlnet.ora does not include \"ezconnect\" as a name resolution method.", "*Action: Add \"ezconnect\" to the names.directory_path entry in sqlnet.ora." } },
      { "1155", new String[] { "The Easy Connect configuration could not be determined.", "*Cause: The Easy Connect configuration check could not be completed.", "*Action: Contact support." } },
      { "1156", new String[] { "Easy Connect is enabled on all nodes.", "*Cause:", "*Action:" } },
      { "1157", new String[] { "Easy Connect configuration check failed.", "*Cause:", "*Action:" } },
      { "1201", new String[] { "OS kernel parameter \"{0}\" does not have the proper value on node \"{1}\" [Expected = \"{2}\" ; Current = \"{3}\"; Configured = \"{4}\"].", "*Cause: The configured value of the kernel parameter does not meet the requirement.", "*Action: Change the configured value of the kernel parameter so that it meets the requirement." } },
      { "1202", new String[] { "Configured value too low.", "*Cause:", "*Action:" } },
      { "1203", new String[] { "Current value too low.", "*Cause:", "*Action:" } },
      { "1250", new String[] { "Checking for Oracle patch \"{0}\" in home \"{1}\".", "*Cause:", "*Action:" } },
      { "1251", new String[] { "Oracle patch", "*Cause:", "*Action:" } },
      { "1252", new String[] { "This test makes sure that Oracle patch \"{0}\" has been applied in home \"{1}\".", "*Cause:", "*Action:" } },
      { "1253", new String[] { "The required Oracle patch was not found on node \"{0}\" in home \"{1}\".", "*Cause: The required Oracle patch has not been applied.", "*Action: Apply the required Oracle patch." } },
      { "1254", new String[] { "The Oracle patch status could not be determined on node \"{0}\"", "*Cause: The Oracle patch status could not be determined.", "*Action: Make sure OPatch runs properly." } },
      { "1255", new String[] { "No Oracle patches are required for home \"{0}\".", "*Cause:", "*Action:" } },
      { "1256", new String[] { "Check for Oracle patch \"{0}\" in home \"{1}\" passed", "*Cause:", "*Action:" } },
      { "1257", new String[] { "Check for Oracle patch \"{0}\" in home \"{1}\" failed", "*Cause:", "*Action:" } },
      { "1258", new String[] { "Patch \"{0}\" is applied in home \"{1}\"", "*Cause:", "*Action:" } },
      { "1259", new String[] { "Patch \"{0}\" is not applied in home \"{1}\" on nodes \"{2}\"", "*Cause:", "*Action:" } },
      { "5741", new String[] { "Oracle Restart is installed. More than one node is not valid in this environment.", "*Cause: More than one node was given in the node list of an Oracle Restart configuration.", "*Action: Give the node on which Oracle Restart is configured." } },
      { "5900", new String[] { "Windows firewall status", "*Cause:", "*Action:" } },
      { "5901", new String[] { "This prerequisite check makes sure that the Windows firewall is disabled on the Windows operating system.", "*Cause:", "*Action:" } },
      { "10120", new String[] { "Could not access the ASMLib configuration file on node \"{0}\"", "*Cause: The ASMLib configuration file \"/etc/sysconfig/oracleasm-_dev_oracleasm\" or the link \"/etc/sysconfig/oracleasm\" was not found or could not be accessed on the node shown.", "*Action: Make sure ASMLib is installed and configured properly, the file is at the path shown and the user has access to it." } },
      { "10121", new String[] { "Could not read an ASMLib configuration value from ASMLib configuration file \"{0}\" on node \"{1}\"", "*Cause: The ASMLib configuration check could not get the required information from the configuration file on the node shown.", "*Action: Make sure ASMLib is installed and configured properly on all nodes and the user has access to the configuration file." } },
      { "10122", new String[] { "The ASMLib configuration value of parameter \"{0}\" on node \"{1}\" does not match the other cluster nodes", "*Cause: The ASMLib configuration check found settings that differ between the cluster nodes.", "*Action: Make sure ASMLib is installed and configured with the same settings on all nodes and the user has access to the configuration file." } },
      { "10957", new String[] { "Starting the consistency check of the primary group of the root user", "*Cause:", "*Action:" } },
      { "10958", new String[] { "The consistency check of primary group \"{0}\" of the root user failed on the following nodes \"{1}\"", "*Cause: The primary group and group ID of the root user must be the same on all nodes.", "*Action: Make sure the name and ID of the primary group of the root user are the same on all cluster nodes." } },
      { "10959", new String[] { "A command failed during the consistency check of the primary group of the root user on the following nodes \"{0}\"", "*Cause: An OS command run while checking the group of the user failed unexpectedly.", "*Action: Contact support." } },
      { "10960", new String[] { "The consistency check of the primary group of the root user passed", "*Cause:", "*Action:" } },
      { "10961", new String[] { "Root user consistency", "*Cause:", "*Action:" } },
      { "10962", new String[] { "This test checks the consistency of the primary group of the root user on all cluster nodes", "*Cause:", "*Action:" } },
      { "11130", new String[] { "Multicast check", "*Cause:", "*Action:" } },
      { "11131", new String[] { "This task checks that the network interfaces in a subnet can communicate over a multicast IP address", "*Cause:", "*Action:" } },
      { "11132", new String[] { "Checking multicast communication ...", "*Cause:", "*Action:" } },
      { "11133", new String[] { "Checking subnet \"{0}\" for multicast communication with multicast group \"{1}\" ...", "*Cause:", "*Action:" } },
      { "11134", new String[] { "Interface \"{0}\" on node \"{1}\" cannot communicate with interface \"{2}\" on node \"{3}\"", "*Cause: The interfaces shown could not communicate over a multicast address.", "*Action: Make sure multicast is enabled on the interfaces shown and there is a network path between them." } },
      { "11135", new String[] { "Check of subnet \"{0}\" for multicast communication with multicast group \"{1}\" passed.", "*Cause:", "*Action:" } },
      { "11136", new String[] { "Check for multicast communication passed.", "*Cause:", "*Action:" } },
      { "11137", new String[] { "The following error occurred during the multicast check", "*Cause: An error occurred while running the multicast check.", "*Action: Look at the messages that go with this one for details." } }
    };
}
