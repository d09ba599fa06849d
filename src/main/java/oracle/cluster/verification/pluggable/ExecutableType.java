package oracle.cluster.verification.pluggable;

/**
 * The kind of a verification executable: an SQL query run against the database, or a program
 * run on every node.
 */
public enum ExecutableType
{
    /**
     * SQL entries carry query text in the name instead of a program.
     */
    SQL, PROGRAM
}
