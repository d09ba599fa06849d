package oracle.cluster.verification;

/**
 * Thrown when a result holds no expected or actual values.
 */
public class ResultValuesUnavailableException extends Exception
{
}
