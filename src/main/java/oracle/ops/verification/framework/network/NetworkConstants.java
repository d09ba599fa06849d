package oracle.ops.verification.framework.network;

/**
 * Status codes of the network checks.
 */
public interface NetworkConstants
{
  /** TCP matrix row or matrix status: the connection worked. */
  int TCP_CON_OK = 0;
  /** TCP matrix row or matrix status: the connection failed or was not checked. */
  int TCP_CON_FAIL = 1;
}
