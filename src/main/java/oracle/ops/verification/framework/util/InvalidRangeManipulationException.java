package oracle.ops.verification.framework.util;

/**
 * Thrown when a range of values cannot be built or compared.
 */
public class InvalidRangeManipulationException extends Exception
{
    /**
     * The message shows the rejected operator and value, or the whole range.
     */
    public InvalidRangeManipulationException(String msg)
    {
        super(msg);
    }
}
