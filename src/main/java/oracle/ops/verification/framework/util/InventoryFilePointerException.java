package oracle.ops.verification.framework.util;

/**
 * Thrown when the inventory pointer file cannot be determined.
 */
public class InventoryFilePointerException extends Exception
{
}
