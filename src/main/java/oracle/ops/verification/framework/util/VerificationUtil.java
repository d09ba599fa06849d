package oracle.ops.verification.framework.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringJoiner;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;

/**
 * Static utility facade of the verification framework: settings, node names, helper output
 * parsing, string and version helpers, and discovery of the local clusterware. Platform
 * specific work is forwarded to sVerificationUtil.
 */
public class VerificationUtil implements VerificationConstants
{
    private static Hashtable<String, String> s_variables = new Hashtable<String, String>();

    /* Daemon tag, display name, process name. */
    private static final String[][] s_daemons = {
        { "ntpd", "ntpd", "ntpd" }, { "crsd", "crsd", "crsd.bin" },
        { "cssd", "cssd", "ocssd.bin" }, { "evmd", "evmd", "evmd.bin" } };

    private static final Pattern s_versionPattern = Pattern.compile("\\[(\\d+(\\.\\d+)+)\\]");

    private static sVerificationUtil s_sVU;

    private static boolean s_localNodeOperation = true;

    private static synchronized sVerificationUtil sVU()
    {
        if (s_sVU == null)
        {
            s_sVU = new sVerificationUtil();
        }
        return s_sVU;
    }

    /**
     * @return the bundle of the facility (e.g. "Prvf"), or null if the facility has no
     *         message resources
     */
    public static MessageBundle getMessageBundle(String facility)
    {
        try
        {
            ResourceBundle.getBundle("oracle.ops.verification.resources." + facility + "Msg");
        }
        catch (MissingResourceException e)
        {
            Trace.out("No message resources for facility " + facility);
            return null;
        }
        return MessageBundle.getMessageBundle(facility);
    }

    /**
     * @return the value of the key from the environment (if envFirst) or else from the
     *         settings file CV_HOME/cv/admin/cvu_config; null if unset or blank
     */
    public static String getConfiguredValue(String key, boolean envFirst)
    {
        String val = envFirst ? System.getenv(key) : null;
        if (!isStringGood(val))
        {
            Properties props = new Properties();
            try (InputStream in = new FileInputStream(getCVHome() + "cv" + FSEP + "admin"
                    + FSEP + "cvu_config"))
            {
                props.load(in);
                val = props.getProperty(key);
            }
            catch (IOException e)
            {
                Trace.out("Settings file not read: " + e.getMessage());
            }
        }
        return isStringGood(val) ? val.trim() : null;
    }

    /**
     * @return the environment variable, or null if unset
     */
    public static String getEnv(String name)
    {
        return System.getenv(name);
    }

    /**
     * @return the tool's home directory (env or property CV_HOME, else the current directory),
     *         ending with a file separator
     */
    public static String getCVHome()
    {
        String home = System.getenv("CV_HOME");
        if (!isStringGood(home))
        {
            home = System.getProperty("CV_HOME", System.getProperty("user.dir"));
        }
        return home.endsWith(FSEP) ? home : home + FSEP;
    }

    /**
     * @return the local directory for files copied from nodes (setting CV_DESTLOC, else the
     *         temporary directory), created if needed, ending with a file separator
     */
    public static String getDestLoc()
    {
        String dir = getConfiguredValue("CV_DESTLOC", true);
        if (dir == null)
        {
            dir = System.getProperty("java.io.tmpdir");
        }
        new File(dir).mkdirs();
        return dir.endsWith(FSEP) ? dir : dir + FSEP;
    }

    /**
     * @return the tool's work directory below getDestLoc(), ending with a file separator
     */
    public static String getCVUSubDirPath()
    {
        return getDestLoc() + "cvu" + FSEP;
    }

    /**
     * @return true if the test-environment switch CV_TEST_ENV is "true"
     */
    public static boolean isCVUTestEnv()
    {
        return Boolean.parseBoolean(getConfiguredValue("CV_TEST_ENV", true));
    }

    // ---------------------------------------------------------------- helper output

    /**
     * @return true if the helper output reports a successful execution
     */
    public static boolean fetchExecResult(String etoutput)
    {
        return etoutput != null && etoutput.contains("<CV_EXEC_RES>0</CV_EXEC_RES>");
    }

    /**
     * @return the trimmed verification code of the helper output ("" if absent, null for
     *         null output)
     */
    public static String fetchVerificationResult(String etoutput)
    {
        String res = fetchTextByTags(etoutput, "<CV_VERI_RES>", "</CV_VERI_RES>");
        return (etoutput == null) ? null : (res == null) ? "" : res.trim();
    }

    /**
     * @return true if the verification code of the helper output is 0
     */
    public static boolean fetchVerificationStatus(String etoutput)
    {
        return "0".equals(fetchVerificationResult(etoutput));
    }

    /**
     * @return the value text of the helper output ("" if absent, null for null output)
     */
    public static String fetchVerificationValue(String etoutput)
    {
        String val = fetchTextByTags(etoutput, "<CV_VERI_VAL>", "</CV_VERI_VAL>");
        return (etoutput == null) ? null : (val == null) ? "" : val;
    }

    /**
     * @return the text between the first startTag and the next endTag, or null
     */
    public static String fetchTextByTags(String text, String startTag, String endTag)
    {
        String[] all = fetchTextByTags(text, startTag, endTag, 1);
        return (all.length == 0) ? null : all[0];
    }

    /**
     * Same as the three-argument form; the second argument is not used.
     */
    public static String fetchTextByTags(String text, String unused, String startTag, String endTag)
    {
        return fetchTextByTags(text, startTag, endTag);
    }

    /**
     * @return the text of every startTag/endTag pair in order (empty if none)
     */
    public static String[] fetchTextByTagsRepeat(String text, String startTag, String endTag)
    {
        return fetchTextByTags(text, startTag, endTag, Integer.MAX_VALUE);
    }

    private static String[] fetchTextByTags(String text, String startTag, String endTag, int max)
    {
        List<String> found = new ArrayList<String>();
        int pos = 0;
        while (text != null && found.size() < max)
        {
            int start = text.indexOf(startTag, pos);
            int end = (start < 0) ? -1 : text.indexOf(endTag, start + startTag.length());
            if (end < 0)
            {
                break;
            }
            found.add(text.substring(start + startTag.length(), end));
            pos = end + endTag.length();
        }
        return found.toArray(new String[found.size()]);
    }

    // ---------------------------------------------------------------- strings and numbers

    /**
     * @return true if the string is not null and not blank
     */
    public static boolean isStringGood(String s)
    {
        return s != null && s.trim().length() > 0;
    }

    /** Joins the elements with ",". */
    public static String strArr2List(String[] arr)
    {
        return strArr2List(arr, ",");
    }

    /** Joins the elements with the separator ("" for a null array). */
    public static String strArr2List(String[] arr, String sep)
    {
        return (arr == null) ? "" : String.join(sep, arr);
    }

    /** Joins the elements with ",". */
    public static String strArr2String(String[] arr)
    {
        return strArr2List(arr, ",");
    }

    /** Joins the elements with the separator. */
    public static String strArr2String(String[] arr, String sep)
    {
        return strArr2List(arr, sep);
    }

    /** Joins the elements with ",". */
    public static String strList2List(List<?> list)
    {
        return strCollection2String(list, ",");
    }

    /** Joins the elements with ",". */
    public static String strVect2List(Vector<?> vect)
    {
        return strCollection2String(vect, ",");
    }

    /** Joins the elements with ",". */
    public static String strCollection2String(Collection<?> coll)
    {
        return strCollection2String(coll, ",");
    }

    /** Joins the elements with the separator ("" for a null collection). */
    public static String strCollection2String(Collection<?> coll, String sep)
    {
        StringJoiner sj = new StringJoiner(sep);
        if (coll != null)
        {
            coll.forEach(o -> sj.add(String.valueOf(o)));
        }
        return sj.toString();
    }

    /** Splits on ",", dropping empty tokens. */
    public static String[] string2strArr(String s)
    {
        return string2strArr(s, ",");
    }

    /** Splits on any of the delimiter characters, dropping empty tokens. */
    public static String[] string2strArr(String s, String delim)
    {
        List<String> tokens = new ArrayList<String>();
        StringTokenizer st = new StringTokenizer((s == null) ? "" : s, delim);
        while (st.hasMoreTokens())
        {
            tokens.add(st.nextToken());
        }
        return tokens.toArray(new String[tokens.size()]);
    }

    /** Same as string2strArr(s, delim). */
    public static String[] getTokensAsArray(String s, String delim)
    {
        return string2strArr(s, delim);
    }

    /**
     * @throws NumberFormatException if the trimmed text is not a number
     */
    public static double parseStringToNumber(String s)
    {
        if (s == null)
        {
            throw new NumberFormatException("null");
        }
        return Double.parseDouble(s.trim());
    }

    /**
     * @return the number without exponent or trailing zeros, e.g. "250"
     */
    public static String parseObjectToString(double d)
    {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /**
     * Compares version strings split on "." and sep (see VersionComparator).
     */
    public static int compareVersions(String v1, String v2, String sep)
    {
        return new VersionComparator(sep).compare(v1, v2);
    }

    /**
     * @return true if version is the reference version or a later one; false if unknown
     */
    public static boolean isVersionPost(String version, String refVersion)
    {
        return isStringGood(version) && !"null".equals(version)
            && compareVersions(version, refVersion, "-") >= 0;
    }

    /**
     * Appends the node to the Vector of nodes stored in the map under the key.
     */
    @SuppressWarnings("unchecked")
    public static void updateResultMap(Hashtable map, String key, String node)
    {
        Vector<String> nodes = (Vector<String>)map.get(key);
        if (nodes == null)
        {
            nodes = new Vector<String>();
            map.put(key, nodes);
        }
        nodes.add(node);
    }

    /**
     * Stores a variable for later tasks (a null value removes it).
     */
    public static void setVariableValue(String name, String value)
    {
        if (value == null)
        {
            s_variables.remove(name);
        }
        else
        {
            s_variables.put(name, value);
        }
    }

    /**
     * @return the stored variable, else the system variable (SHELL, PROCESSOR_NAME,
     *         KERNEL_RELEASE), else null
     */
    public static String getVariableValue(String name)
    {
        String val = s_variables.get(name);
        return (val != null) ? val : sVerificationUtil.getVariableValue(name);
    }

    // ---------------------------------------------------------------- nodes

    /**
     * @return this host's name without domain
     */
    public static String getLocalHost() throws UnknownHostException
    {
        return getNodeName(InetAddress.getLocalHost().getHostName());
    }

    /**
     * @return the host name without domain
     */
    public static String getNodeName(String node)
    {
        int idx = node.indexOf('.');
        return (idx > 0) ? node.substring(0, idx) : node;
    }

    /**
     * @return the configured node list (setting CV_NODE_ALL, comma separated)
     */
    public static String[] getStaticNodelist() throws NodelistNotFoundException
    {
        String[] nodes = string2strArr(getConfiguredValue("CV_NODE_ALL", true), ", \t");
        if (nodes.length == 0)
        {
            throw new NodelistNotFoundException(getMessageBundle("Prvf").getMessage("0001", true));
        }
        return nodes;
    }

    /**
     * @return the entry of the node list that names this host
     */
    public static String getLocalNodename() throws NodelistNotFoundException
    {
        for (String node : getStaticNodelist())
        {
            if (NativeSystem.isLocalNode(node))
            {
                return node;
            }
        }
        throw new NodelistNotFoundException(getMessageBundle("Prvf").getMessage("0002", true));
    }

    /**
     * Records whether the run is for the local node only.
     */
    public static void setLocalNodeOperation(boolean localOnly)
    {
        s_localNodeOperation = localOnly;
    }

    /**
     * @return true if the path exists (type as for NativeSystem.pathExists) on every node;
     *         each node is added to succ or fail
     */
    @SuppressWarnings("unchecked")
    public static boolean pathExists(String[] nodes, String path, int type, Collection succ,
        Collection fail)
    {
        NativeSystem nativeSys = new SystemFactory().CreateSystem();
        boolean all = true;
        for (String node : nodes)
        {
            boolean exists = false;
            try
            {
                exists = nativeSys.pathExists(node, path, type);
            }
            catch (RemoteDirException e)
            {
                Trace.out(e.getMessage());
            }
            addOnce(exists ? succ : fail, node);
            all &= exists;
        }
        return all;
    }

    /**
     * @return true if the directory, or the nearest existing parent it would be created in,
     *         is writable on every node; each node is added to succ or fail
     */
    public static boolean isDirPathWritable(String[] nodes, String dir, Collection succ,
        Collection fail)
    {
        NativeSystem nativeSys = new SystemFactory().CreateSystem();
        boolean all = true;
        for (String node : nodes)
        {
            boolean ok = false;
            try
            {
                ok = nativeSys.isDirPathWritable(node, dir);
            }
            catch (RemoteDirException e)
            {
                Trace.out(e.getMessage());
            }
            addOnce(ok ? succ : fail, node);
            all &= ok;
        }
        return all;
    }

    @SuppressWarnings("unchecked")
    private static void addOnce(Collection coll, String node)
    {
        if (!coll.contains(node))
        {
            coll.add(node);
        }
    }

    /**
     * @return true if automount is enabled on every node
     */
    public static boolean isAutoMountEnabled(String[] nodes)
    {
        for (String node : nodes)
        {
            if (!sVerificationUtil.isAutoMountEnabled(node))
            {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- operating system

    /**
     * Checks the configured remote shell and copy commands and sets them up.
     */
    public static void getExecutionEnvironment() throws InvalidEnvironmentException
    {
        sVerificationUtil.getExecutionEnvironment();
    }

    /**
     * @return the operating system name and version, for reports
     */
    public static String getOperatingSystemName()
    {
        return System.getProperty("os.name") + " " + System.getProperty("os.version");
    }

    /** @return the operating system name, e.g. "Linux" */
    public static String getCurrentOS()
    {
        return sVerificationUtil.getCurrentOS();
    }

    /**
     * @return the distribution tag (e.g. "RHEL5"), or "" if it is not known
     */
    public static String getUniqueDistributionID()
    {
        String id = sVerificationUtil.getUniqueDistributionID();
        return (id == null) ? "" : id;
    }

    /** @return the path of the file that sets the time zone */
    public static String getTZFileLoc()
    {
        return sVerificationUtil.getTZFileLoc();
    }

    /** @return true if a graphical display is available */
    public static boolean isDisplayEnabled()
    {
        return sVerificationUtil.isDisplayEnabled();
    }

    /**
     * @return the current user's group, or null if it cannot be determined
     */
    public static String getCurrentGroup()
    {
        try
        {
            return sVerificationUtil.getCurrentGroup();
        }
        catch (InvalidEnvironmentException e)
        {
            Trace.out(e);
            return null;
        }
    }

    /** @return the group of root on this node */
    public static String getLocalRootGroup()
    {
        return sVerificationUtil.getLocalRootGroup();
    }

    /** @return the inventory group named in the inventory pointer file */
    public static String getOraInventoryGroup()
    {
        return sVerificationUtil.getOraInventoryGroup();
    }

    /** @return the path of the inventory pointer file */
    public static String getInventoryConfigFilePointer() throws InventoryFilePointerException
    {
        return sVerificationUtil.getInventoryConfigFilePointer();
    }

    /** @return the path of the inventory.xml named by the inventory pointer file */
    public static String getInventoryFileLocation() throws InvalidOUIInventoryDataException
    {
        return sVU().getInventoryFileLocation();
    }

    /** @return the default OSDBA group */
    public static String getDefaultDbaGroup()
    {
        return "dba";
    }

    /** @return the default inventory group */
    public static String getDefaultOraInvGroup()
    {
        return "oinstall";
    }

    /** @return the default ASM administration group */
    public static String getDefaultAsmGroup()
    {
        return "asmadmin";
    }

    /** @return the display name of the daemon tag, or null for an unknown tag */
    public static String getDaemonDisplayName(String tag)
    {
        return daemonField(tag, 1);
    }

    /** @return the process name of the daemon tag, or null for an unknown tag */
    public static String getDaemonInternalName(String tag)
    {
        return daemonField(tag, 2);
    }

    private static String daemonField(String tag, int idx)
    {
        for (String[] daemon : s_daemons)
        {
            if (daemon[0].equalsIgnoreCase(tag))
            {
                return daemon[idx];
            }
        }
        return null;
    }

    /**
     * @return true if the running kernel release matches one of the {@code <KERNEL>} regular
     *         expressions of the ACFS compatibility file (getOSVersionCompatXmlPath)
     * @param report not used
     */
    public static boolean isACFSSupported(boolean report)
    {
        String release = sVerificationUtil.getKernelRelease();
        try
        {
            String xml = new String(Files.readAllBytes(
                Paths.get(sVerificationUtil.getOSVersionCompatXmlPath())));
            for (String kernel : fetchTextByTagsRepeat(xml, "<KERNEL>", "</KERNEL>"))
            {
                if (release != null && release.matches(kernel.trim()))
                {
                    return true;
                }
            }
        }
        catch (IOException e)
        {
            Trace.out(e);
        }
        return false;
    }

    /**
     * @return the path of the ACFS driver state tool in the CRS home
     */
    public static String getUSMDriverStatePath()
    {
        return getCRSHome() + FSEP + "bin" + FSEP + sVU().getUSMDriverScript();
    }

    // ---------------------------------------------------------------- clusterware

    /** @return the CRS home of the node, or null with the error recorded in the result */
    public static String getCRSHome(String node, Result result)
    {
        return sVerificationUtil.getCRSHome(node, result);
    }

    /**
     * @return the CRS home of the local node, or null
     */
    public static String getCRSHome()
    {
        try
        {
            String host = getLocalHost();
            return getCRSHome(host, new Result(host));
        }
        catch (UnknownHostException e)
        {
            Trace.out(e);
            return null;
        }
    }

    /**
     * @return the home of the single-instance HA stack (crs_home of olr.loc), or null
     */
    public static String getHAHome()
    {
        try
        {
            return sVerificationUtil.getHAHomeWithException();
        }
        catch (HAHomeNotFoundException e)
        {
            Trace.out(e.getMessage());
            return null;
        }
    }

    /**
     * @return true if the inventory has a CRS home whose node list holds this host
     */
    public static boolean isCRSConfigured()
    {
        try
        {
            OUIData data = OUIData.getInstance(getInventoryFileLocation());
            return data.getCRSHomeLocation() != null && data.isCRSInstalledOnNode(getLocalHost());
        }
        catch (InvalidOUIInventoryDataException | UnknownHostException e)
        {
            Trace.out(e.getMessage());
            return false;
        }
    }

    /**
     * @return true if the OLR pointer file exists and no cluster CRS is configured
     */
    public static boolean isHAConfigured()
    {
        String olrLoc = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode",
            new Version());
        return new File(olrLoc).exists() && !isCRSConfigured();
    }

    /**
     * @return the software version of the clusterware on the node, e.g. "11.2.0.3.0", or null
     */
    public static String getCRSSoftwareVersion(String node)
    {
        return queryVersion(getCRSHome(), "crs", "softwareversion", node);
    }

    /**
     * @return the software version of the clusterware on the local node, or null
     */
    public static Version getCRSSoftwareVersionObj()
    {
        try
        {
            return toVersion(getCRSSoftwareVersion(getLocalHost()));
        }
        catch (UnknownHostException e)
        {
            Trace.out(e);
            return null;
        }
    }

    /**
     * @return the release version of the clusterware installed in crsHome, or null
     * @param node node the version is asked for (the clusterware answers for the cluster)
     */
    public static String getCRSReleaseVersion(String crsHome, String node)
    {
        Trace.out("CRS release version asked for node " + node);
        return queryVersion(crsHome, "crs", "releaseversion", null);
    }

    /**
     * @return the release version of the single-instance HA stack, or null
     */
    public static String getSIHAReleaseVersion()
    {
        return queryVersion(getHAHome(), "has", "releaseversion", null);
    }

    /** @return the release version of the single-instance HA stack, or null */
    public static Version getSIHAReleaseVersionObj()
    {
        return toVersion(getSIHAReleaseVersion());
    }

    /**
     * @return the release version of the HA stack installed in home, or null
     * @param unused not used
     */
    public static Version getSIHAReleaseVersionObj(String home, boolean unused)
    {
        return toVersion(queryVersion(home, "has", "releaseversion", null));
    }

    private static Version toVersion(String version)
    {
        return (version == null) ? null : new Version(version);
    }

    /**
     * Runs "home/bin/crsctl query stack what [node]" and returns the last bracketed version
     * in its output, or null.
     */
    private static String queryVersion(String home, String stack, String what, String node)
    {
        if (home == null)
        {
            return null;
        }
        String[] cmd = (node == null)
            ? new String[] { home + FSEP + "bin" + FSEP + "crsctl", "query", stack, what }
            : new String[] { home + FSEP + "bin" + FSEP + "crsctl", "query", stack, what, node };
        RuntimeExec exec = new RuntimeExec(cmd, null, null);
        exec.runCommand();
        String version = null;
        if (exec.getExitValue() == 0 && exec.getOutput() != null)
        {
            Matcher m = s_versionPattern.matcher(strArr2List(exec.getOutput(), " "));
            while (m.find())
            {
                version = m.group(1);
            }
        }
        Trace.out(strArr2List(cmd, " ") + " gives version " + version);
        return version;
    }

    /**
     * @return the owner of the bin directory of the CRS home (or of the HA home), or null
     *         with the error recorded in the result
     */
    public static String getCRSUser(Result result, boolean haConfigured)
    {
        String home = haConfigured ? getHAHome() : getCRSHome();
        try
        {
            if (home == null)
            {
                throw new IOException(getMessageBundle("Prvf").getMessage("5301", false));
            }
            String user = Files.getOwner(Paths.get(home, "bin")).getName();
            result.setStatus(Result.OPERATION_SUCCESSFUL);
            return user;
        }
        catch (IOException e)
        {
            result.addErrorDescription(new ErrorDescription(e.getMessage()));
            result.setStatus(Result.OPERATION_FAILED);
            return null;
        }
    }

    /**
     * @return the networks of "CRS_home/bin/oifcfg iflist -p -n" (lines "if subnet type mask")
     *         whose subnet contains the address; oifcfg runs on this host and preCheck is not used
     * @throws VerificationException if oifcfg cannot be run
     */
    public static List<OIFCFGResult> getIPNetworks(String node, InetAddress addr, boolean preCheck)
        throws InstallException, VerificationException
    {
        String home = getCRSHome();
        RuntimeExec exec = new RuntimeExec(new String[] { home + FSEP + "bin" + FSEP + "oifcfg",
            "iflist", "-p", "-n" }, null, null);
        if (home != null)
        {
            exec.runCommand();
        }
        if (home == null || exec.getExitValue() != 0 || exec.getOutput() == null)
        {
            throw new VerificationException(getMessageBundle("Prvf").getMessage("0054", true,
                new String[] { node }));
        }
        List<OIFCFGResult> nets = new ArrayList<OIFCFGResult>();
        for (String line : exec.getOutput())
        {
            String[] f = line.trim().split("\\s+");
            try
            {
                if (f.length >= 4 && inSubnet(addr, InetAddress.getByName(f[1]),
                        InetAddress.getByName(f[3])))
                {
                    nets.add(new OIFCFGResult(f[0], InetAddress.getByName(f[1]), f[2]));
                }
            }
            catch (UnknownHostException e)
            {
                Trace.out(e);
            }
        }
        return nets;
    }

    private static boolean inSubnet(InetAddress addr, InetAddress subnet, InetAddress mask)
    {
        byte[] a = addr.getAddress();
        byte[] s = subnet.getAddress();
        byte[] m = mask.getAddress();
        if (a.length != s.length || s.length != m.length)
        {
            return false;
        }
        for (int i = 0; i < a.length; i++)
        {
            if ((a[i] & m[i]) != (s[i] & m[i]))
            {
                return false;
            }
        }
        return true;
    }
}
