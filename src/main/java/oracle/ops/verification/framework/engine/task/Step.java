package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.StorageUnit;
import oracle.ops.verification.framework.util.InvalidStepException;
import oracle.ops.verification.framework.util.RangeOfValue;

/**
 * One memory step of a kernel parameter: when a node's physical memory lies in the range, the
 * required value is the memory, in the given unit, times the multiplier.
 */
public class Step
{
  private RangeOfValue m_range;
  private StorageUnit m_unit;
  /**
   * For example, 16 GB of memory with unit GB and multiplier 0.5 requires 8 GB.
   */
  private float m_multiplier;

  /**
   * @throws InvalidStepException when the range or unit is missing or the multiplier is not positive
   */
  public Step(RangeOfValue range, StorageUnit unit, float multiplier) throws InvalidStepException
  {
    // Written as !(multiplier > 0) so that NaN is rejected along with zero and negative values.
    if (range == null || unit == null || !(multiplier > 0))
    {
      // A missing argument shows as "null" in the message.
      throw new InvalidStepException(range + ", " + unit + ", " + multiplier);
    }
    m_range = range;
    m_unit = unit;
    m_multiplier = multiplier;
  }

  /** @return the memory range this step applies to */
  public RangeOfValue getRange()
  {
    return m_range;
  }

  /** @return the unit of the required value */
  public StorageUnit getUnit()
  {
    return m_unit;
  }

  /** @return the multiplier applied to the memory */
  public float getMultiplier()
  {
    return m_multiplier;
  }
}
