package oracle.cluster.verification;

/**
 * Kinds of files whose storage is checked for sharedness.
 */
public enum OracleFileType
{
    /**
     * Sole constant, so code switching on this type has just one case to handle.
     */
    RAC_SOFTWARE
}
