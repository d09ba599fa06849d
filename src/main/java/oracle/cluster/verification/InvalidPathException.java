package oracle.cluster.verification;

/**
 * Thrown when a path given for a disk information query is not valid.
 */
public class InvalidPathException extends Exception
{
}
