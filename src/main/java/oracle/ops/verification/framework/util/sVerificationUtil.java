package oracle.ops.verification.framework.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.verification.DiskInfoResultSet;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;

class sVerificationUtil implements VerificationConstants {
	static final String INVENTORY_LOC_PROPERTY = "inventory_loc";

	static final String INVENTORY_XML_PATH_EXTENSION = FILE_SEPARATOR
			+ "ContentsXML" + FILE_SEPARATOR + "inventory.xml";

	static final String ORACLE_SRVM_REMOTESHELL = "ORACLE_SRVM_REMOTESHELL";

	static final String ORACLE_SRVM_REMOTECOPY = "ORACLE_SRVM_REMOTECOPY";

	static final String SRVM_PROPERTY_REMOTESHELL = "oracle.srvm.remoteshell";

	static final String SRVM_PROPERTY_REMOTECOPY = "oracle.srvm.remotecp";

	static final String DEFAULT_SSH_LOC = "CV_DEFAULT_SSH_LOC";

	static final String DEFAULT_SCP_LOC = "CV_DEFAULT_SCP_LOC";

	static final String OS_VER_COMPAT_XML_FILENAME = "usm_oscompat.xml";

	static final String LS_C1_COMMAND = "ls -dc1 ";
	
	static final String NEW_LINE_STRING = "\\n";
	
	static final String WILD_CARD_CHARACTER  = "*"; 

	static final String USM_DRIVER_SCRIPT = "acfsdriverstate";

	static final String STR_USMDEV_OWNER = "root";

	static final String STR_USMDEV_PERMS = "0770";
	
	static final String TZ_FILE_LOC = "/usr/share/zoneinfo/";

	static final String CSSDPATH = "/etc/init.d/init.cssd";
	
	static final String DEFAULT_ASM_DISKS = "/dev/raw/*";
	
	protected sVerificationUtil() {
	}

	private static final String INVENTORY_GROUP_PROPERTY = "inst_group";

	private static MessageBundle s_msgBundle = VerificationUtil
			.getMessageBundle("Prvf");
	
	private static String m_supportedOSName = "Linux";

	private static String[] m_supportedArchs = {"*86_64"};

	private static final String ARCH_COMMAND = "/bin/uname -m";
	
	private static final String XDPYINFO_COMMAND_X11R6 = "/usr/X11R6/bin/xdpyinfo";
	
	private static final String XDPYINFO_COMMAND = "/usr/bin/xdpyinfo";

	/*
	 * This utility method returns the inventory file's location. The location
	 * is read from the inventory configuration file. If there is an error while
	 * reading inventory config file, or reading inventory itself,
	 * InvalidOUIInventoryDataException is thrown.
	 * 
	 * @return String The location of the Inventory xml file.
	 */
	protected String getInventoryFileLocation()
			throws InvalidOUIInventoryDataException {
		String invCfgFilePtr = getInventoryConfigFilePointer();

		if (Trace.isLevelEnabled(5)) {
            Trace.out("Inventory Config File's name is:'" + invCfgFilePtr + "'");
		} 
        File configFile = new File(invCfgFilePtr);
        // A missing config file and an unreadable one both raise the same "4026" message.
        if (configFile.exists() == false) 
        {
        	if (Trace.isLevelEnabled(5)) {
            Trace.out("Inventory Config File '" + invCfgFilePtr
                    + "'   doesn't exist");
        	}
            throw new InvalidOUIInventoryDataException(s_msgBundle.getMessage(
                    "4026", false,
                    new String[] { invCfgFilePtr }));
        }
        FileInputStream fis = null;
        try 
        {
            fis =  new FileInputStream(configFile.getAbsolutePath());
            Properties props = new Properties();
            props.load(fis);
            Enumeration e = props.propertyNames();
            String propName = null;
            String propValue = null;
            while (e.hasMoreElements())
            {
                propName  = (String)e.nextElement();
                propValue = props.getProperty(propName);
                // The property name is trimmed and compared case-insensitively, but the value is
                // used exactly as read. For example, inventory_loc=/u01/app/oraInventory gives
                // /u01/app/oraInventory followed by INVENTORY_XML_PATH_EXTENSION, which is
                // /ContentsXML/inventory.xml when the separator is "/".
                if(propName.trim().equalsIgnoreCase(INVENTORY_LOC_PROPERTY)) 
                {
                	if (Trace.isLevelEnabled(5)) {
                    Trace.out(propName + "=" + propValue);
                	}
                    String invFileLocation = propValue
                            + INVENTORY_XML_PATH_EXTENSION;
                	if (Trace.isLevelEnabled(5)) {
                    Trace.out("Inventory File Location is-->" + invFileLocation);
                	}
                    return invFileLocation;
                }
            }
        }catch(IOException e) {
        	if (Trace.isLevelEnabled(5)) {
                Trace.out(e);
        	}
            throw new InvalidOUIInventoryDataException(
                    s_msgBundle.getMessage(
                            "4026", false,
                            new String[] { invCfgFilePtr }));
        }finally {
            try{ 
            if(fis != null) fis.close();
            } catch(IOException e)  {
            	if (Trace.isLevelEnabled(5)) {
                    Trace.out(e);
                    }
            }
        }
        // Reached only when the config file was read without error but has no inventory_loc entry.
        throw new InvalidOUIInventoryDataException("Property '"
                + INVENTORY_LOC_PROPERTY
                + "' wasn't found in inventory config file '" + invCfgFilePtr
                + "'");
	}
	
	public static String getInventoryConfigFilePointer() {
		return("/etc/oraInst.loc");	
	}
	
    /**
     * Return the string that uniquely identifies the operating system 
     * distribution (ie. tag, version, etc.).
     * If for some reason the operation cannot be performed, it 
     * returns null to indicate a fatal failure. 
     * The tag is derived from the version of the installed distribution
     * release package.
     *
     * @return String
     */
    public static String getUniqueDistributionID()
    {
        String[][] output = null, error = null;

        String[] version_cmd_arr = {"/bin/rpm -q --qf  %{version} redhat-release", // RHEL3,4,5,6
                                    "/bin/rpm -q --qf  %{version} enterprise-release", // OEL3,4,5
                                    "/bin/rpm -q --qf  %{version} oraclelinux-release", // OEL6
                                    "/bin/rpm -q --qf  %{version} sles-release", // SuSE9,10,11
                                    "/bin/rpm -q --qf  %{version} asianux-release"};// ASIANUX1,2,3

        String[] cmd = new String[3];
        cmd[0] = "/bin/sh";
        cmd[1] = "-c";

        // query each release package in turn until one succeeds
        boolean distributionFound = false;
        int i;
        // The queries are tried in order and the loop stops at the first zero exit status; if none
        // succeeds, i ends equal to the array length and distributionFound stays false.
        for (i = 0; i < version_cmd_arr.length; i++)
        {
            cmd[2] = version_cmd_arr[i];

            RuntimeExec runtimeExec = new RuntimeExec(cmd, null, null);
            runtimeExec.runCommand();
            // Output and error are rebuilt on every pass, so after the loop they hold only the
            // last command's results.
            output = new String[1][];
            error = new String[1][];
            error[0] = runtimeExec.getError();
            output[0] = runtimeExec.getOutput();

            if (runtimeExec.getExitValue() == 0)
            {
                distributionFound = true;
                break;
            }

            // print erroneous command information
        	if (Trace.isLevelEnabled(5)) {
                Trace.out("Non-zero exit status for cmd: " + cmd[0]);

            if (output[0] != null && output[0].length !=0)
            {
                for ( int j = 0; j < output[0].length; j++)
                {
                	if (Trace.isLevelEnabled(5)) {
                    Trace.out(output[0][j]);
                	}
                }
            }
            if (error[0] != null && error[0].length !=0)
            {
                for ( int j = 0; j < error[0].length; j++)
                {
                	if (Trace.isLevelEnabled(5)) {
                    Trace.out(error[0][j]);
                	}
                }
            }
        }
        }

        if (!distributionFound)
        {
        	if (Trace.isLevelEnabled(5)) {
            Trace.out("==== Could not retrieve unique distribution tag");
        	}
            return null;
        }

    	if (Trace.isLevelEnabled(5)) {
        Trace.out("Successfully executed command: '" + 
                VerificationUtil.strArr2List(cmd, " ") + "'");
    	}

        // map the command output to a distribution tag
        if (output[0] != null && output[0].length != 0 && output[0][0] != null && output[0][0].length() != 0)
        {
        	if (Trace.isLevelEnabled(5)) {
            Trace.out("The command output is: '" + output[0][0] + "'");
        	}
            // The index i left by the loop above is the position of the release query that
            // succeeded, so each branch here is tied to the order of version_cmd_arr; reordering
            // or inserting entries there changes which tags are returned.
            if (i == 0)
            {
                if(output[0][0].startsWith("2")) return "RH2.1AS";
                if(output[0][0].startsWith("3")) return "RHEL3";
                if(output[0][0].startsWith("4")) return "RHEL4";
                if(output[0][0].startsWith("5")) return "RHEL5";
                if(output[0][0].startsWith("6")) return "RHEL6";
            }
            else if (i == 1)
            {
                if(output[0][0].startsWith("3")) return "OEL3";
                if(output[0][0].startsWith("4")) return "OEL4";
                if(output[0][0].startsWith("5")) return "OEL5";
            }
            else if (i == 2)
            {
                if(output[0][0].startsWith("6")) return "OEL6";
            }
            else if (i == 3)
            {
                if(output[0][0].startsWith("9")) return "SUSE9";
                // "9" is tested before "10" and "11", and none of these prefixes overlaps, so the
                // order among the three does not matter.
                if(output[0][0].startsWith("10")) return "SUSE10";
                if(output[0][0].startsWith("11")) return "SUSE11";
            }
            else if (i == 4)
            {
                // The checks are prefix matches on the first output line, so a version such as
                // "2.0" yields the "2" tag.
                if(output[0][0].startsWith("1")) return "ASIANUX1";
                if(output[0][0].startsWith("2")) return "ASIANUX2";
                if(output[0][0].startsWith("3")) return "ASIANUX3";
                // Any other asianux-release version falls through to the RHEL4 tag rather than
                // null.
                return "RHEL4";
            }
        	if (Trace.isLevelEnabled(5)) {
            Trace.out("==== Could not retrieve unique distribution tag");
        	}
            // A package was found, but its version matched no known prefix for that package.
            return null;
        }
        else
        {
        	if (Trace.isLevelEnabled(5)) {
            Trace.out("Command output is empty");
        	}
        }
        
    	if (Trace.isLevelEnabled(5)) {
        Trace.out("Could not retrieve unique distribution tag");
    	}
        return null;
    }

    /**
     * This method sets the execution environment properties when the 
     * user has specified the ORACLE_SRVM_* variables (for remoteshell 
     * and remote copy). The System properties thus set are picked up 
     * automatically by the SRVM code.
     * If "sshonly" parameter is specified, then the system property for 
     * remoteshell and remote copy is set to the default ssh and scp 
     * respectively where no suitable value was configured.
     * If the specified remote shell is not ssh, the sshonly flag is ignored.
     *
     * @throws InvalidEnvironmentException if a configured remote shell or
     *         remote copy command is invalid.
     */
	public static void getExecutionEnvironment()
			throws InvalidEnvironmentException {
		String remoteShellFileName = null;
		String remoteCopyFileName = null;

		// temporary variable
		String val = VerificationUtil.getConfiguredValue(ORACLE_SRVM_REMOTESHELL, true);
		// An unset or blank value means no remote shell was configured, and the system property is
		// left as it is.
		if ((val == null) || (val.trim().length() == 0)) {
			;
		} else {
			String[] fileArg = { val };
			File userFile = new File(val);
			String fileName = userFile.getName();
			if (Trace.isLevelEnabled(5)) {
                Trace.out("User specified remote shell command=" + val);
			}

			// check remote shell command
			if (fileName.equals("ssh") || fileName.equals("rsh")) {
				if (!userFile.exists()) {
					throw new InvalidEnvironmentException(s_msgBundle.getMessage(
									"0040", true,
									fileArg));
				} else {
					if (!userFile.isFile()) {
						throw new InvalidEnvironmentException(s_msgBundle.getMessage(
										"0041",
										true, fileArg));
					}

					remoteShellFileName = fileName;
                    System.setProperty(SRVM_PROPERTY_REMOTESHELL, val);
				}
			} else {
				throw new InvalidEnvironmentException(MessageBundle
						.getMessageBundle("Prkc")
						.getMessage("1042", false, fileArg));
			}
		}

		// temporary variable
		val = VerificationUtil.getConfiguredValue(ORACLE_SRVM_REMOTECOPY, true);
		if ((val == null) || (val.trim().length() == 0)) {
			;
		} else {
			String[] fileArg = { val };
			File userFile = new File(val);
			String fileName = userFile.getName();
			if (Trace.isLevelEnabled(5)) {
			    Trace.out("User specified remote copy command=" + val);
			}

			// check remote copy command
			if (fileName.equals("scp") || fileName.equals("rcp")) {
				if (!userFile.exists()) {
					throw new InvalidEnvironmentException(s_msgBundle.getMessage(
									"0042", true,
									fileArg));
				} else {
					if (!userFile.isFile()) {
						throw new InvalidEnvironmentException(s_msgBundle.getMessage(
										"0051",
										true, fileArg));
					}

					remoteCopyFileName = fileName;
                    System.setProperty(SRVM_PROPERTY_REMOTECOPY, val);
				}
			} else {
				throw new InvalidEnvironmentException(MessageBundle
						.getMessageBundle("Prkc").getMessage(
								"1043",
								false, fileArg));
			}
		}

		// check for sshonly flag, and set default location of scp and ssh
		// where no configured value exists.
		boolean bSshonly = false;
		// If the parameter manager is not initialised, sshonly is treated as absent and the method
		// returns after the checks above.
		try {
			ParamManager pm = ParamManager.getInstance();
			bSshonly = pm.checkArgSshonly();
		} catch (UninitializedParamManagerException e) {
			if (Trace.isLevelEnabled(5)) {
			    Trace.out(e);
			}
		}
		if (!bSshonly) {
			return;
		}
        // if the sshonly flag is present and the remote shell command 
        // options were also presented where it was not ssh, ignore the 
        // sshonly flag.
        if (remoteShellFileName != null &&
                (remoteShellFileName != null      &&
                 !remoteShellFileName.equalsIgnoreCase("ssh")))
        {
            if (Trace.isLevelEnabled(5)) {
             Trace.out("==== Ignored sshonly flag since the specified"
                    + " remote shell was not SSH");
            }
            return;
        }            

        // the SSH location
        if(remoteShellFileName == null) {
            String sshLoc = VDMUtil.getDefaultSsh();
            System.setProperty(SRVM_PROPERTY_REMOTESHELL, sshLoc);
			if (Trace.isLevelEnabled(5)) {
                Trace.out("==== SSH Location set as :" + sshLoc);
			}
        }
        
        // the SCP location
        if(remoteCopyFileName == null ||
                !remoteCopyFileName.equalsIgnoreCase("scp")) {
            String scpLoc = VDMUtil.getDefaultScp();
            System.setProperty(SRVM_PROPERTY_REMOTECOPY, scpLoc);
			if (Trace.isLevelEnabled(5)) {
                Trace.out("==== SCP Location set as :" + scpLoc);
			}
        }
   }

	/**
	 * returns the group name of current user
     * @return String name of current Group.
     */

	public static String getCurrentGroup() throws InvalidEnvironmentException {
		NativeSystem nativeSys = (new SystemFactory()).CreateSystem();
		String curGrp = null;
		try {
			curGrp = nativeSys.getEffectiveGroup();
		} catch (NativeException ne2) {
			if (Trace.isLevelEnabled(5)) {
                Trace.out("getEffectiveGroup failed!");
			}
            if (Trace.isLevelEnabled(5)) {
                Trace.out(ne2);
            }
            throw new InvalidEnvironmentException(
					s_msgBundle.getMessage("9035", false));
		}

		return curGrp;
	}

	/**
	 * This method is called to evaluate whether the specified condition is
	 * true. The condition can be "OCFS" or "OCFS2", which means check for
	 * whether OCFS or OCFS2 is configured for the operating system .
	 * 
	 * @param condition
	 *            the condition to be evaluated.
	 * @return true if condition is fullfilled, false other wise.
	 */
	public static boolean evaluateCondition(String condition) {
		if ("OCFS".equalsIgnoreCase(condition)) {
			return isOCFSConfigured();
		} else if ("OCFS2".equalsIgnoreCase(condition)) {
			// Condition names are matched ignoring case, and any other condition is logged and
			// evaluates to false.
			return isOCFS2Configured();
		} else {
			if (Trace.isLevelEnabled(5)) {
				Trace.out("ERROR with CONDITION handling: '"
						+ condition + "' is NOT handled by evaluateCondition() SOSD.");
			}
		}
		return false;
	}

	/**
	 * Presence of the config file alone counts as configured, and its contents are not read.
	 */
	private static boolean isOCFSConfigured() {
		// OCFS is considered configured when its configuration file exists
		String ocfsConfFileStr = "/etc/ocfs.conf";
		File ocfsConfFile = new File(ocfsConfFileStr);
		return (ocfsConfFile.exists());
	}

	private static boolean isOCFS2Configured() {
		String ocfs2ConfFileStr = "/etc/ocfs2/cluster.conf";
		File ocfs2ConfFile = new File(ocfs2ConfFileStr);
		return (ocfs2ConfFile.exists());
	}

	public static String getPreReqXmlPath() throws XmlFilePathException {
		String xmlFile = VerificationUtil.getEnv("CV_PREREQ_XML");
		// The environment variable takes precedence over the system property of the same name.
		// Null is returned when neither is set.
		if (xmlFile == null) {
			xmlFile = System.getProperty("CV_PREREQ_XML");
		}

		return xmlFile;
	}

	public static String getCompSoftwareConfigXmlPath()
			throws XmlFilePathException {
		String xmlFile = VerificationUtil.getEnv("CV_SOFTWARE_XML");
		if (xmlFile == null) {
			xmlFile = System.getProperty("CV_SOFTWARE_XML");
		}

		// Unlike the prerequisite XML path, a missing location here is an error rather than a null
		// return.
		if (xmlFile == null) {
			throw new XmlFilePathException(
					"Unable to find the location for comp software config xml file."
							+ LINE_SEPARATOR
							+ "Set CV_SOFTWARE_XML environment variable to the correct location.");
		}
		if (Trace.isLevelEnabled(5)) {
            Trace.out("software distribution config xml file is: '" + xmlFile + "'");
		}

		return xmlFile;

	}
	
	
	public static String getOSVersionCompatXmlPath()
	{
		String xmlFile = VerificationUtil.getEnv(
				"CV_OSVERCOMPAT_XML");
		
		if (xmlFile == null) {
			xmlFile = System.getProperty("CV_OSVERCOMPAT_XML");
		}
	
		// Falls back to cv/cvdata under the CV home. The home is concatenated directly, so it must
		// already end in a separator for the path to be well formed.
		if (xmlFile == null) {
			String s_fsep = System.getProperty("file.separator");
			String cvhome = VerificationUtil.getCVHome();
			xmlFile = cvhome + "cv" + s_fsep + "cvdata" + s_fsep + OS_VER_COMPAT_XML_FILENAME;	
		}
		
		Trace.out("====  File listing supported OS versions for USM: " + xmlFile);
		
		return xmlFile;
		
	}



	
	
	
	
	
	
	
	
	/**
	 * Returns the value of the named system variable (SHELL,
	 * PROCESSOR_NAME or KERNEL_RELEASE).
	 * 
	 * @param name the variable name
	 * @return the variable value, or null if the name is not handled
	 */
	public static String getVariableValue(String name) {
		String returnValue = null;
		if ("SHELL".equalsIgnoreCase(name)) {
			String shellPath = VerificationUtil.getEnv("SHELL");
			// ShellPath is something, like /bin/bash on Linux
			String[] shellPathArr = shellPath.split(File.separator);
			returnValue = shellPathArr[shellPathArr.length - 1].toUpperCase();
		} else if ("PROCESSOR_NAME".equalsIgnoreCase(name)) {
				returnValue = getProcessorName();
		} else if ("KERNEL_RELEASE".equalsIgnoreCase(name)) {
			returnValue = getKernelRelease();
		}
		return returnValue;
	}

    public static String getKernelRelease() {
        String[][] output = null, error = null;
        // start running "uname -r " to find the kernel release
        String osReleaseCmd = "/bin/uname -r";
        String[] cmd = new String[3];
        cmd[0] = "/bin/sh";
        cmd[1] = "-c";
        cmd[2] = osReleaseCmd;

        RuntimeExec runtimeExec = new RuntimeExec(cmd, null, null);
        runtimeExec.runCommand();
        output = new String[ 1 ][];
        error = new String[ 1 ][];
        error[ 0 ] = runtimeExec.getError();
        output[ 0 ] = runtimeExec.getOutput();

        if (runtimeExec.getExitValue() == 0) 
        {
            ; // success
        }
        else
        {
            // print erroneous command information
        	if (Trace.isLevelEnabled(5)) {
            Trace.out("Non-zero exit status for cmd: " + cmd[0]);

            if (output[0] != null && output[0].length !=0)
            {
                for ( int j = 0; j < output[0].length; j++)
                {
                    Trace.out( output[0][j] );
                }
            }
            if (error[0] != null && error[0].length !=0)
            {
                for ( int j = 0; j < error[0].length; j++)
                {
                    Trace.out( error[0][j] );
                }
            }
        	}
        }

        // The first output line is returned even when the exit status was non-zero, as long as it
        // is not empty.
        if (output[ 0 ] != null && output[ 0 ].length != 0 && output[ 0 ][ 0 ] != null
                && output[0][0].length() != 0)
        {
            if (Trace.isLevelEnabled(5)) {
            Trace.out("The command output is: '" + output[ 0 ][ 0 ] + "'");
            }
            String osRelease = output[0][0];
            return osRelease;
            }
        else
        {
        	if (Trace.isLevelEnabled(5)) {
            Trace.out("Command output is empty");
            Trace.out("Could not retrieve kernel release");
        	}
            return null;
        }
    }    
	
	private static String getProcessorName() {
		String osRelease = getKernelRelease();
		// Now pickup the last dot-separated token
		String[] osReleaseTokens = osRelease.split(Pattern.quote("."));
		String osReleaseLastToken = osReleaseTokens[osReleaseTokens.length - 1];
		// osRelease tokens are like 2.6.32-131.0.15.el6.x86_64
		
		// Need to pickout correct processor name now.

		// matches(String regex) works on entire input, hence need to specify
		// digits etc.
		// Pattern.matches(Pattern.quote("sdf$$$") makes matches($) as literal
		// not as a regex
		Matcher m = Pattern.compile("EL$", Pattern.CASE_INSENSITIVE)
				.matcher(osReleaseLastToken);
		if (m.matches()) {
			return "uniprocessor";
		}
		m = Pattern.compile("ELsmp$", Pattern.CASE_INSENSITIVE).matcher(
				osReleaseLastToken);
		if (m.matches()) {
			return "smp";
		}
		m = Pattern.compile("ELhugemem$", Pattern.CASE_INSENSITIVE).matcher(
				osReleaseLastToken);
		if (m.matches()) {
			return "hugemem";
		}
		// Tested last, so a token such as "ELsmp" is never reported as xen even if later patterns
		// are added below.
		m = Pattern.compile(".*xen.*", Pattern.CASE_INSENSITIVE).matcher(
				osReleaseLastToken);
		if (m.matches()) {
			return "xen";
		}

		return osReleaseLastToken;
	}

	
	/**
	 * This utility method returns the OUI Inventory file's group name. The
	 * group is read from the inventory configuration file. If there is an error
	 * while reading inventory config file, or reading inventory itself, a null
	 * is returned.
	 * 
	 * @return String The OUI inventory group name.
	 */
	public static String getOraInventoryGroup() {
		String invCfgFilePtr = getInventoryConfigFilePointer();
		Trace.out("Inventory Config File's name is:'" + invCfgFilePtr + "'");
		File configFile = new File(invCfgFilePtr);
		if (configFile.exists() == false) {
			Trace.out(
					"Inventory Config File '" + invCfgFilePtr + "' doesn't exist");

			ReportUtil.printError(s_msgBundle.getMessage(
					"4025", true,
					new String[] { invCfgFilePtr }));
			return null;
		}
		FileInputStream fis = null;
		try {
            fis = new FileInputStream(configFile.getAbsolutePath());
			Properties props = new Properties();
			props.load(fis);
			Enumeration e = props.propertyNames();
			String propName = null;
			String propValue = null;
			while (e.hasMoreElements()) {
				propName = (String) e.nextElement();
				propValue = props.getProperty(propName);
				// Same matching rule as for inventory_loc: a trimmed, case-insensitive name with
				// the value returned untouched.
				if (propName.trim().equalsIgnoreCase(INVENTORY_GROUP_PROPERTY)) 
				{

                    Trace.out("Oracle Inventory Group is-->" + propValue);
                    return propValue;
				}
			}
		} catch (IOException e) {
            Trace.out(e);
			ReportUtil.printError(s_msgBundle.getMessage(
					"4026", false,
					new String[] { invCfgFilePtr }));
		} finally {
			try {
				if (fis != null)
					fis.close();
			} catch (IOException e) {
				Trace.out(e);
			}
		}

		// Reached when the file loaded but had no inst_group entry, and also after an IOException,
		// so in that case both "4026" and "4027" are reported.
		ReportUtil.printError(s_msgBundle.getMessage(
				"4027", false, new String[] {
						INVENTORY_GROUP_PROPERTY, invCfgFilePtr }));
		return null;
	}
	
	public String[] getDefaultDiscoveryDevice()
	{
		return new String[] { DEFAULT_ASM_DISKS };
	}
	
	public boolean containsWildCard(String path)
	{
		return path.contains(WILD_CARD_CHARACTER)?true:false;
	}
	
	public String getFileListCommand()
	{
		return LS_C1_COMMAND;
	}
	
	public List<String> parseFileListOutput(String[] cmdOut)
	{
		// Arrays.asList returns a fixed-size list backed by cmdOut, so callers cannot add or
		// remove entries, and changes made through set() write through to the array.
		List<String> fList = java.util.Arrays.asList(cmdOut);
		if (Trace.isLevelEnabled(5)) {
            Trace.out("Size of parsed output list is = " + fList.size());
            for (int i=0;i<fList.size();i++ ){
            	Trace.out("Output " + i + " : " + fList.get(i) );
            }
        }
		return fList;
	}
	
	public String getUSMDriverScript()
	{
		return new String(USM_DRIVER_SCRIPT);
	}
	
	public String getUSMDeviceOwner()
	{
		return new String(STR_USMDEV_OWNER);
	}
	
	public String getDefaultUSMDevPerms()
	{
		return new String(STR_USMDEV_PERMS);
	}
	
	public static boolean checkPlatform(String osname, String osarch) {
		boolean match = false;
		for (String arch : m_supportedArchs) {
			// Each supported-arch pattern is turned into a regex. For example, "*86_64" becomes
			// ".*86_64", which matches "x86_64". Pattern.matches requires the whole osarch string
			// to match.
			String archRegEx = arch.replaceAll("\\*", ".*"); // Supports '*'
																		// wildcard
			archRegEx = archRegEx.replaceAll("\\?", ".?"); // Supports '?'
																	// wildcard
			if (Pattern.matches(archRegEx, osarch)) {
				match = true;
			}
		}
		
		if (Trace.isLevelEnabled(5)) {
		    Trace.out("Match = " + match);
		}
		
		// The OS name comparison ignores case, and both the OS name and the architecture must
		// match.
		if (osname.toUpperCase().equals(m_supportedOSName.toUpperCase())
				&& match) 
		{
			if (Trace.isLevelEnabled(5)) {
			    Trace.out("Return value = true");
			}
			return true;
		} else {
			if (Trace.isLevelEnabled(5)) {
			    Trace.out("Return value = false");
			}
			return false;
		}
	}
	
	public static boolean checkPlatformOS(String osname)  {
		
		// Only the OS name is compared, ignoring case, and the architecture is not considered.
		if (osname.toUpperCase().equals(m_supportedOSName.toUpperCase()))
		{
			if (Trace.isLevelEnabled(5)) {
			    Trace.out("Return value = true");
			}
			return true;
		} else 
		{
			if (Trace.isLevelEnabled(5)) {
			    Trace.out("Return value = false");
			}
			return false;
		}
	}
	
	public static String getSupportedOS()
	{
		return m_supportedOSName;
	}
	
	public static String getSupportedArch()
	{
		// Returns a display string such as "[*86_64]", not a value to be parsed.
		return Arrays.toString(m_supportedArchs);
	}
	
	public static String getCurrentOS()
	{
		return System.getProperty("os.name");
	}
	
	public static String getCurrentArch()
	{
		String arch = null;
		NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
		NativeResult result = new NativeResult();
		nativeSystem.runRemoteExecCmd(
				ARCH_COMMAND, 
				null, null, result);
		if(result.getStatus()) 
		{
			String[] res = result.getResultString();
			// All result lines are joined with no separator and then trimmed, so a single line
			// such as "x86_64\n" becomes "x86_64". Null is returned on any failure.
			boolean value = (res != null) && ((res.length>0)?true:false);

			if(value) {
				arch = VerificationUtil.strArr2List(res,"").trim();
			} else {
				Trace.out("runCmd failed to return successful status");
			}
		} else {
			Trace.out("runCmd failed to return successful status");
		}
		
		return arch;
	}
	
	public static void setFileDirPerm(String permStr, String fileDir)
	{
		String cmdToRun = "chmod " + permStr + " " + fileDir;
		
		try 
		{
            Runtime rt = Runtime.getRuntime();
            Process proc = rt.exec(cmdToRun);
            // Blocks until chmod finishes. Its exit status is not checked, so a failed chmod is
            // silent.
            proc.waitFor();
		} catch(IOException e) 
		{
			Trace.out(e);
		} catch(InterruptedException e) {
			Trace.out(e);
		}
	}

    public static float getCTSSOffsetLimit()
    {
        return 1000.0f;
    }
    
    public static String getHAHomeWithException() throws HAHomeNotFoundException
    {
       String haHome = null;
       String olrCrsHomeProp = "crs_home";
       NativeSystem nativeSys = (new SystemFactory()).CreateSystem();
       String olrFileName = nativeSys.getOLRConfigLocation("localnode", new Version());
       if (Trace.isLevelEnabled(5)) {
           Trace.out( "olrFileName=" + olrFileName);
       }

       File cnfgFile = new File(olrFileName);
       if (!cnfgFile.exists()) 
       {
           if (Trace.isLevelEnabled(5)) {
           Trace.out( olrFileName + " does not exist");
           }
           
           throw new HAHomeNotFoundException(s_msgBundle.getMessage(
                   "9406", false, new Object[] {new String(olrFileName)}));
           
       }// if the file does not exist

       if (Trace.isLevelEnabled(5)) {
           Trace.out( "configFile=" + cnfgFile.getAbsolutePath());
       }

       String olrCrsHomePropertyValue = null;
       try
       {
           olrCrsHomePropertyValue = Utils.getPropertyValue(
                   cnfgFile.getAbsolutePath(), olrCrsHomeProp, true);
           if (Trace.isLevelEnabled(5)) {
               Trace.out( olrCrsHomeProp + "=" + olrCrsHomePropertyValue);
           }
       }
       catch (FileNotFoundException fnfe)
       {
           if (Trace.isLevelEnabled(5)) {
           Trace.out( "FileNotFoundException is caught:"+ fnfe.getMessage());
           }
           throw new HAHomeNotFoundException(fnfe.getMessage());
       }
      catch (IOException ie)
      {
          if (Trace.isLevelEnabled(5)) {
          Trace.out( "IO Exception is caught");
          }
          throw new HAHomeNotFoundException(ie.getMessage());
      }
      return olrCrsHomePropertyValue;
    }

    public static String getLoginShell()
    {
        String user = System.getProperty("user.name");
        String[][] output = null, error = null;

        String[] cmd = new String[3];
        cmd[0] = "/bin/sh";
        cmd[1] = "-c";
        // The local passwd file is read before the NIS map, and awk prints the seventh field, the
        // login shell, of the first entry whose name equals the user, then exits. The user name is
        // placed inside the awk string literal as it is.
        cmd[2] = "(/bin/cat /etc/passwd;/usr/bin/ypcat passwd)|" + 
        			"/bin/awk -F: '{if ($1==\"" + user + 
        			"\") {print $7;exit 0;} }'";
        Trace.out("cmd[2] is: " + cmd[2]);

        RuntimeExec runtimeExec = new RuntimeExec(cmd, null, null);
        runtimeExec.runCommand();
        output = new String[ 1 ][];
        error = new String[ 1 ][];
        error[ 0 ] = runtimeExec.getError();
        output[ 0 ] = runtimeExec.getOutput();

        if (runtimeExec.getExitValue() == 0) 
        {
            // Only the first output line is returned. A zero exit with no output line, meaning the
            // user was not found, falls through to null.
            if(output[ 0 ] != null && output[ 0 ].length != 0)
            {
                Trace.out("Login shell for user '" + user + "' is: "
                        + output[0][0]);
                return output[0][0];
            }
        }

        // print erroneous command information
        if (runtimeExec.getExitValue() != 0)
        {
            Trace.out("Received non-zero exit status");
        }
        if(output[ 0 ] == null) Trace.out("output is NULL");
        else if(output[0].length == 0) Trace.out("output is empty");
        else
        {
            for ( int j = 0; j < output[0].length; j++)
            {
                Trace.out( output[0][j] );
            }
        }
        if (error[0] != null && error[0].length !=0)
        {
            for ( int j = 0; j < error[0].length; j++)
            {
                Trace.out( error[0][j] );
            }
        }
        return null;
    }
    
    
    /**
     * The check ignores case and uses a prefix of os.name, so any name starting with "linux"
     * counts.
     */
    public static boolean isUDEVSupported()
    {
    	// UDEV is supported only on Linux
    	if(getCurrentOS().toLowerCase().startsWith("linux")){
    		Trace.out("UDEV supported on this OS");
    		return true;
    	}else{
    		return false;
    	}
    }
    


	/**
	 * This method would return the CRS_HOME where the cluster is running on the
	 * passed nodes. This function reads a inventory.xml to check whether CRS is
	 * installed on the passed node, if yes it tries to read OLR file of passed
	 * node returns content of crs_home property in that file. The OLR file is
	 * copied from that node to the local CV home directory and read from there.
	 * 
	 * @param node
	 *            - The name of the node who's CRS registration location is to
	 *            be located
	 * @return The CRS Install location of the passed node
	 */
	public static String getCRSHome(String node, Result result)
	{

		ErrorDescription errDesc = null;
		String inventoryFile = null;
		OUIData ouid = null;
		sVerificationUtil sVerUtil = new sVerificationUtil();
		try
		{
			inventoryFile = sVerUtil.getInventoryFileLocation();
			ouid = OUIData.getInstance(inventoryFile);
		} catch (InvalidOUIInventoryDataException e)
		{
			errDesc = new ErrorDescription(e.getMessage());
			result.addErrorDescription(errDesc);
			result.setStatus(Result.OPERATION_FAILED);
			ReportUtil.printError(e.getMessage());
			Trace.out(e);
			return null;
		}

		// A null OUIData is reported through the result with status 2 but without an error
		// description.
		if (ouid == null)
		{
			Trace.out("sVerificationUtil::"
					+"getCRSHome(node, result): ERROR instantiating the OUIData object");
			result.setStatus(Result.OPERATION_FAILED);
			return null;
		}

		// Check if the olr file is present at the specified location
		NativeSystem nativeSys = (new SystemFactory()).CreateSystem();
        String olrFileName = nativeSys.getOLRConfigLocation(node,
                new Version());
		boolean fileExist = false;

		if (Trace.isLevelEnabled(5)) {
            Trace.out("sVerificationUtil::olrFileName=" + olrFileName);
		}
		
        // A RemoteDirException leaves fileExist false, so an unreachable check takes the same path
        // as a missing OLR file.
        try
        {
            fileExist = nativeSys.pathExists(node, olrFileName, 2);
        } catch (RemoteDirException rde)
        {
            Trace.out(rde.getMessage());
        }
		
		// Without an OLR file the CRS home comes from the local inventory, not from the node, and
		// the result is still marked 1.
		if (!fileExist)
		{
			if (Trace.isLevelEnabled(5)) {
			Trace.out(olrFileName + " does not exist, "
					+ "Hence considering pre-TB returning CRS Home"
					+ " of Local Node.");
			}
			result.setStatus(Result.OPERATION_SUCCESSFUL);
			return ouid.getCRSHomeLocation();
		}
		else
			if (ouid.isCRSInstalledOnNode(node))
            {
                Trace.out("sVerificationUtil::"
                        + "CRS found installed  on node: " + node);
				String olrCrsHome = null;
				olrCrsHome = getOLRPropertyValue(node,
						"crs_home", result,
						true);
				// Status 1 is set only for a usable value; a missing or empty crs_home marks the
				// result 2.
				if (VerificationUtil.isStringGood(olrCrsHome))
					result.setStatus(Result.OPERATION_SUCCESSFUL);
				else
					result.setStatus(Result.OPERATION_FAILED);
				return olrCrsHome;
			} else
			{
                Trace.out("sVerificationUtil::"
                        + "CRS wasn't found installed  on node: " + node);
				errDesc = new ErrorDescription(s_msgBundle
						.getMessage("7593", false,
								new String[] { node }));
				result.addErrorDescription(errDesc);
				result.setStatus(Result.OPERATION_FAILED);
				return null;
			}

	}

	/**
	 * This method will return SUCCESS > if it is able to find the corresponding
	 * OLR config file on the node (considering the node as cluster node to 
	 * which we can connect and check) and if then it also finds the property 
	 * value for the passed property in the OLR config file found, if cant find
	 * OLR config file or the property, it will ERROR out.
	 * @param nodeName - host name for node for which the property value is to be found. 
	 * @param propertyName - the property to be looked for in OLR config file. 
	 * @param result - the result object to be updated.
	 * @param ignoreCase - if this value is true, property comparison is done ignoring case, else with case sensitivity.
	 * @return - the property value for the input property name is returned. 
	 */
	public static String getOLRPropertyValue(String nodeName, String propertyName, Result result, boolean ignoreCase)
	{
		String node = null;
		// The "localnode" alias is replaced by the real node name, because that name is used both
		// for the remote path check and for naming the local copy of the file.
		if ("localnode".equalsIgnoreCase(nodeName))
		{
			try
			{
				node = VerificationUtil.getLocalNodename();
			} catch (NodelistNotFoundException nlnfe)
			{
				result.addErrorDescription(new ErrorDescription(nlnfe.getMessage()));
				result.setStatus(Result.OPERATION_FAILED);
				return null;
			}
		}
		else
			node = nodeName;

		NativeSystem nativeSys = (new SystemFactory()).CreateSystem();
        String olrFileName = nativeSys.getOLRConfigLocation(node,
                new Version());
		boolean fileExist = false;
        try
        {
            fileExist = nativeSys.pathExists(node, olrFileName, 2);
        } catch (RemoteDirException rde)
        {
            Trace.out(rde.getMessage());
            result.addErrorDescription(new ErrorDescription(rde.getMessage()));
            result.setStatus(Result.OPERATION_FAILED);
            return null;
        }
		
		if (!fileExist)
		{
			String errMsg = s_msgBundle.getMessage("5311", true,
					new String[] { olrFileName, node });
			result.addErrorDescription(new ErrorDescription(errMsg));
			result.setStatus(Result.OPERATION_FAILED);
			return null;
		}
		else
		{
			String olrPropertyValue = getPropertyValue(node, olrFileName,
					propertyName, result, ignoreCase);

			if (Trace.isLevelEnabled(5)) {
            Trace.out(propertyName + "=" + olrPropertyValue);
			}
			
            // A status 2 already set by getPropertyValue is kept. Status 1 is set only when no
            // error was recorded and the value is usable, and an empty value with no error leaves
            // the status unchanged.
            if (result.getStatus() != Result.OPERATION_FAILED &&
                    VerificationUtil.isStringGood(olrPropertyValue))
			result.setStatus(Result.OPERATION_SUCCESSFUL);
			return olrPropertyValue;
		}

	}
	
	/**
	 * This method will return SUCCESS > if it is able to find the corresponding
	 * the passed config file on the node (considering the node as cluster node to  
     * which we can connect and check) and if then it also finds the property 
     * value for the passed property in the config file found, 
     * if can't find config file or the property, it will set result as fail. 
	 * @param nodeName - host name for node for which the property value is to be found.
	 * @param cnfgFilePath - absolute path to config file on that particular node.
	 * @param propName - the property to looked for in OLR config file. 
	 * @param result - the result object to be updated. 
	 * @param ignoreCase - if this value is true, property comparison is done ignoring case, else with case sensitivity.
	 * @return - the property value is returned.
	 */
	public static String getPropertyValue(String nodeName,
			String cnfgFilePath, String propName, Result result,
			boolean ignoreCase)
	{
		File localCnfgFileCopy;
		ErrorDescription errDesc = null;
		String propValue = null;
		NativeSystem nativeSys = (new SystemFactory()).CreateSystem();
		String destinationFullPath = null;

		// Any null or blank argument fails with status 2 but without an error description.
		if (cnfgFilePath == null || cnfgFilePath.trim().length() == 0
				|| propName == null || propName.trim().length() == 0
				|| nodeName == null || nodeName.trim().length() == 0)
		{
			result.setStatus(Result.OPERATION_FAILED);
			return null;
		}

		// When there is no separator, lastIndexOf returns -1, and the whole path is used as the
		// short name.
		String shortFileName = cnfgFilePath
				.substring(cnfgFilePath.lastIndexOf(File.separator) + 1);

		// Copy the passed config file to the local destination directory.
		destinationFullPath = VerificationUtil.getDestLoc() + nodeName + "."
				+ shortFileName;
		
		localCnfgFileCopy = new File(destinationFullPath);
		try
		{
			// The empty destination file is created before the copy so that a creation failure is
			// reported separately from a copy failure.
			localCnfgFileCopy.createNewFile();
		} catch (Exception e)
		{
			Trace.out("Error creating file" + destinationFullPath);
			Trace.out(e.getMessage());

			errDesc = new ErrorDescription(s_msgBundle.getMessage(
					"7706", false,
					new String[] { destinationFullPath }));
			result.addErrorDescription(errDesc);

			result.setStatus(Result.OPERATION_FAILED);
			return null;
		}

		nativeSys.copyFile(nodeName, cnfgFilePath, "localnode",
				destinationFullPath);

		if (!localCnfgFileCopy.exists())
		{
			if (Trace.isLevelEnabled(5)) {
			Trace.out(destinationFullPath + " does not exist");
			}

			errDesc = new ErrorDescription(s_msgBundle.getMessage(
					"5311", false, new String[] {
							destinationFullPath, nodeName }));
			result.addErrorDescription(errDesc);
			result.setStatus(Result.OPERATION_FAILED);
			return null;
		}
		try
		{
			propValue = Utils.getPropertyValue(localCnfgFileCopy
					.getAbsolutePath(), propName, ignoreCase);
		} catch (FileNotFoundException e)
		{
			errDesc = new ErrorDescription(s_msgBundle.getMessage(
					"5311", false, new String[] {
							localCnfgFileCopy.getAbsolutePath(), nodeName }));
			result.addErrorDescription(errDesc);
			result.setStatus(Result.OPERATION_FAILED);
			ReportUtil.printError(e.getMessage());
			Trace.out(e);
			return null;
		} catch (IOException e)
		{
			errDesc = new ErrorDescription(e.getMessage());
			result.addErrorDescription(errDesc);
			ReportUtil.printError(e.getMessage());
			Trace.out(e);
			result.setStatus(Result.OPERATION_FAILED);
			return null;
		}

		// The local copy is removed only after a successful read; the error returns above leave it
		// in place.
		nativeSys.removeFile("localnode", localCnfgFileCopy.getAbsolutePath());

		return propValue;

	}
	
	
    public static String getTZFileLoc(){
    	return TZ_FILE_LOC;
    }
	
	public static String getCSSDFileLoc(){
		return CSSDPATH;
	}
	
	public static String[] getLdLibraryStrings() {
		
		String [] ldLibArray = {"LD_LIBRARY_PATH="};
		return ldLibArray;
	}
	
	
	public static boolean isAutoMountEnabled(String node)
	{
		Trace.out("NOT SUPPORTED ON UNIX!");
		return false;
	}
	
	public static DiskInfoResultSet getDiskInfoForPath(String[] nodeList, String path)
			throws InvalidPathException
	{		
		Trace.out("NOT SUPPORTED ON UNIX!");
		return null;
	}



	public static boolean isDisplayEnabled()
	{
		// The /usr/bin command is tried first, and the X11R6 path is tried only when the first
		// gives no output or fails.
		boolean displayEnabled = isDisplayEnabled(XDPYINFO_COMMAND);
		if (displayEnabled)
		{
			return displayEnabled;
		}
		
		return isDisplayEnabled(XDPYINFO_COMMAND_X11R6);
	}
	
	private static boolean isDisplayEnabled(String displayCheckCommand)
	{
		NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
		NativeResult result = new NativeResult();
		String command = displayCheckCommand;
		nativeSystem.runRemoteExecCmd(command, null, null, result);
	
		if(result.getStatus()) 
		{
			String[] res = result.getResultString();
			// Any output line at all counts as a usable display, and the content is not inspected.
			boolean value = (res != null) && ((res.length>0)?true:false);

			if(value) {
				return true;
			} else {
				Trace.out("DISPLAY variable is not set properly");
				return false;
			}
		} else {
			Trace.out("DISPLAY variable is not set properly");
			return false;
		}
	}
	
	/**
	 * Retrieves root group of local node by running "id root".
	 * This is supported only in Unix.
	 * @return <code>String</code>, Effective Group of root user.
	 */
	static String getLocalRootGroup()
	{
		String cmd="/bin/id root";
		Runtime r = Runtime.getRuntime();
		StringBuffer sb=new StringBuffer();

		try 
		{
			Process p=r.exec(cmd);
			InputStream is=p.getInputStream();
			int c;

			while((c=is.read())!=-1)
			{
				sb.append((char)c);
			}

		}
		catch (IOException e) 
		{
			Trace.out(e.getMessage());
			// On an I/O error the exception text is returned in place of a group name, so callers
			// get a non-null string either way.
			return "Received exception " + e.getMessage();
		}
		
		String s =sb.toString();
		// Expects output such as "uid=0(root) gid=0(root) groups=0(root)". The second
		// space-separated token, "gid=0(root)", gives "root", the text between its parentheses.
		String j=s.split(" ")[1];
		return  j.substring(j.indexOf('(')+1, j.indexOf(')'));

	}
	
	public static boolean skipTask(Task task) {
		return false;
	}

	public static boolean isHostAlive(String hostName, int timeOut) throws HostAliveException {
		ClusterCmd cmd = new ClusterCmd();
		try{		
			// Wraps the single host in an array, and both cluster failures are rethrown as
			// HostAliveException with the cause kept.
			return cmd.areNodesAlive(new String[]{hostName}, timeOut, null);
		}catch(ClusterException cex){
			Trace.out("ClusterException occured while calling areNodesAlive on ClusterCmd. message: " + cex.getMessage());
			throw new HostAliveException(cex);
		}catch(RemoteFileOperationException rex){
			Trace.out("RemoteFileOperationException occured while calling areNodesAlive on ClusterCmd. message: " + rex.getMessage());
			throw new HostAliveException(rex);
		}
		
	}
}
