package oracle.cluster.verification.util;

/**
 * Thrown when the location of an XML file cannot be determined.
 */
public class XmlFilePathException extends Exception
{
    /**
     * @param msg the error message
     */
    public XmlFilePathException(String msg)
    {
        // Takes a message only; no cause is kept.
        super(msg);
    }
}
