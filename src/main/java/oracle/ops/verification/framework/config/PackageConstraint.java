package oracle.ops.verification.framework.config;

import java.util.Vector;

/**
 * A required package: its name, a qualifier ("INRANGE", "GTE", "EXIST" or "COMPARE") and the
 * reference data the qualifier is checked against.
 */
public class PackageConstraint
{
  private String m_keyData;
  /**
   * Expected to be one of INRANGE, GTE, EXIST or COMPARE; not validated here.
   */
  private String m_qualifier;
  private Vector m_refData;

  /** @return the package name */
  public String getKeyData()
  {
    return m_keyData;
  }

  /** @return the qualifier */
  public String getQualifier()
  {
    return m_qualifier;
  }

  /** @return the reference data */
  public Vector getRefData()
  {
    // Returned as is, not copied, so changes by the caller alter this constraint.
    return m_refData;
  }
}
