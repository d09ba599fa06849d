package oracle.ops.verification.framework.storage;

/**
 * Storage type codes of Unix and their names as the node-side helper prints them (STTYPE).
 */
public class sStorageUtil
{
    /**
     * Parallel arrays: s_types[i] pairs with s_names[i]. Keep them the same length and order.
     */
    private static final int[] s_types = {1, 2, 5, 7, 8, 17};
    private static final String[] s_names = {"DISK", "NFS", "FS", "OCFS", "OCFS2", "ACFS"};

    /**
     * @param sttype a type name, e.g. "NFS"
     * @return its type code, -1 if unknown
     */
    public static int getTypeByStr(String sttype)
    {
        for (int i = 0; i < s_names.length; i++)
        {
            // Matching ignores case. A null name matches nothing and gives -1.
            if (s_names[i].equalsIgnoreCase(sttype))
            {
                return s_types[i];
            }
        }
        return -1;
    }

    /**
     * @return the name of a type code, "UNKNOWN" if unknown
     */
    public static String getTypeStr(int type)
    {
        for (int i = 0; i < s_types.length; i++)
        {
            if (s_types[i] == type)
            {
                return s_names[i];
            }
        }
        return "UNKNOWN";
    }

    /**
     * @return true on Linux kernels after 2.4, where the cluster file system is version 2
     */
    public static boolean isOCFS2supported()
    {
        // A missing os.version counts as empty, so Linux without it reports supported.
        return "Linux".equals(System.getProperty("os.name"))
            && !System.getProperty("os.version", "").startsWith("2.4");
    }
}
