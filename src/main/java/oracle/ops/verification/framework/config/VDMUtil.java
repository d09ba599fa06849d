package oracle.ops.verification.framework.config;

import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Default locations of the secure remote shell and copy programs, taken from the settings
 * (CV_DEFAULT_SSH_LOC, CV_DEFAULT_SCP_LOC) or the usual system paths.
 */
public class VDMUtil
{
    /**
     * @return the path of ssh
     */
    public static String getDefaultSsh()
    {
        return get("CV_DEFAULT_SSH_LOC", "/usr/bin/ssh");
    }

    /**
     * @return the path of scp
     */
    public static String getDefaultScp()
    {
        return get("CV_DEFAULT_SCP_LOC", "/usr/bin/scp");
    }

    private static String get(String key, String dflt)
    {
        String val = VerificationUtil.getConfiguredValue(key, true);
        // Only null falls back to the default; any other configured value is used as it is.
        return (val == null) ? dflt : val;
    }
}
