package oracle.ops.verification.framework.engine.component;

/**
 * Thrown when a component cannot be set up.
 */
public class ComponentInitException extends Exception
{
    /**
     * @param msg the message shown to the user
     */
    public ComponentInitException(String msg)
    {
        // getMessage() returns this text unchanged for printing.
        super(msg);
    }
}
