package oracle.ops.verification.util;

/**
 * Thrown when tagged helper output cannot be parsed.
 */
public class ParsingException extends Exception
{
    /**
     * GenericUtil passes either "<tag>" or the NumberFormatException text.
     */
    public ParsingException(String msg)
    {
        super(msg);
    }
}
