package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Resolves one name to all its addresses and records how long the lookup took.
 */
public class GetAllByNameThread extends Thread
{
  private String m_lookupName;
  private String m_errNode;
  private long m_startTime;
  private long m_endTime;
  private InetAddress[] m_addresses;
  private UnknownHostException m_uhe;

  /**
   * @param lookupName the name to resolve
   * @param errNode the node that errors of this lookup are reported for
   */
  public GetAllByNameThread(String lookupName, String errNode)
  {
    m_lookupName = lookupName;
    m_errNode = errNode;
  }

  /**
   * Looks the name up, keeping the addresses or the error.
   */
  public void run()
  {
    // Wall-clock milliseconds; end minus start is the lookup time. For example, 1000 and 1250 give
    // 250 ms.
    m_startTime = System.currentTimeMillis();
    try
    {
      m_addresses = InetAddress.getAllByName(m_lookupName);
    }
    catch (UnknownHostException e)
    {
      // After run, either the addresses or this error is set.
      m_uhe = e;
    }
    // Set on both the success and the failure path, so the duration is available either way.
    m_endTime = System.currentTimeMillis();
  }

  /** @return when the lookup started, in ms */
  public long getCheckStartTime()
  {
    // The fields are plain, not volatile, so callers should join the thread before reading any
    // getter.
    return m_startTime;
  }

  /** @return when the lookup ended, in ms */
  public long getCheckEndTime()
  {
    return m_endTime;
  }

  /** @return the name looked up */
  public String getLookupName()
  {
    return m_lookupName;
  }

  /** @return the node errors are reported for */
  public String getErrNodeName()
  {
    return m_errNode;
  }

  /** @return the addresses found, null if the lookup failed */
  public InetAddress[] getAllIPAddress()
  {
    return m_addresses;
  }

  /** @return the lookup error, null if none */
  public UnknownHostException getUnknownHostException()
  {
    return m_uhe;
  }
}
