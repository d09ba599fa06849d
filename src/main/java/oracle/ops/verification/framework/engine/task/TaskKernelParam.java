package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.InvalidStepException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Implementation of the check kernel parameter task.  This will check the kernel paramter name against it's expected value
 * There are two ways to checker the expected value. One is specify the expected value directly, the other is set an expected
 * Range of value.
 * Using exact equal will treat kernel paramter name and expected value as true assertion statement (name = value)
 * Using RangeOfValue will treat both kernel paramter name and it's range as true assertion statement (name = range),
 * this task checker expected value is one of element in the range.
 *
 * @see TaskKernelVersion
 */
public class TaskKernelParam
	extends PeerCompatibleTask
{
	// The name of the constraint shown in the report
	static String CONSTRAINT_NAME =
		s_msgBundle.getMessage("1060", false);

	String m_paramName;
	String m_expectedValue;
	boolean m_exactEqualTo = false;
	String m_minVal;
	String m_maxVal;
	RangeOfValue m_exepctedRange;
	List<Step> m_expectedStepList = new ArrayList<Step>();
	String m_refElemName;
	Hashtable m_htPhysicalMemoryResult;
	boolean m_physicalMemoryFetched = false;

	/**
	 * Default constructor
	 */
	TaskKernelParam()
	{
	};

	/**
	 * The constructor that takes the operating system parameter name and the expectedValue
	 *
	 * @param name String The name of the check 
	 * @param val String The expectedValue of the check 
	 */
	public TaskKernelParam(String name, String val)
	{
		m_paramName = name;
		m_expectedValue = val;
	}

	/**
	 * The constructor that takes the operating system parameter name and the expectedValue and do exactly equal checker for all nodes.
	 *
	 * @param name String The name of the check 
	 * @param equalToval String The expectedValue of the check 
	 * @param checkExact boolean Whether the value is to be checked for exact equality
	 */
	public TaskKernelParam(String name, String equalToval, boolean checkExact)
	{
		m_paramName = name;
		m_expectedValue = equalToval;
		m_exactEqualTo = checkExact;
	}

	/**
	 * The constructor that takes the name and the expectedValue in a range 
	 * 
	 * @param name String The name of the check 
	 * @param range RangeOfValue The expected range of the value
	 */
	public TaskKernelParam(String name, RangeOfValue range)
	{
		m_paramName = name;
		m_exepctedRange = range;
	}

	/**
	 * The constructor that takes the parameter name
	 *
	 * @param name String The parameter name
	 */
	public TaskKernelParam(String name)
	{
		m_paramName = name;
	}

	/**
	 * Method to set the minimum value which is used only when the expectedValue was not set 
	 *
	 * @param minSS the minimum StorageSize 
	 */
	public void setMinVal(StorageSize minSS)
	{

		// Minimum is stored in bytes as a string, e.g. 1 KB is kept as "1024", and is compared
		// against the required size in bytes.
		m_minVal = Long.toString((long)minSS.sizeIn(StorageUnit.BYTE));
	}

	/**
	 * Method to set the maximum value which is used only when the expectedValue was not set 
	 *
	 * @param maxSS the maximum StorageSize 
	 */
	public void setMaxVal(StorageSize maxSS)
	{
		m_maxVal = Long.toString((long)maxSS.sizeIn(StorageUnit.BYTE));
	}

	/**
	 * Method to add new step range (will be used with min, and max */
	public void addStep(RangeOfValue range, StorageUnit unit, float multiplier) throws InvalidStepException
	{
		// Steps are only consulted when getExpectedValue runs; the order of addStep calls decides
		// which range wins.
		Trace.out("Inside addStep: range = " + range + ", unit = " + unit + ", mulitplier = " + multiplier);
		m_expectedStepList.add(new Step(range, unit, multiplier));
	}

	/**
	 * Invoke the task execution
	 *
	 * @return TRUE if task executed succesfully and a FALSE if the task failed;
	 */
	public boolean performTask()
	{
		// On HP-UX no fixup is generated for maxfiles_lim.
		if (VerificationUtil.getCurrentOS().equalsIgnoreCase("HP-UX")
			&& m_paramName.equalsIgnoreCase("maxfiles_lim"))
		{
			this.setFixup(false);
		}

		performVerification();

		if (m_resultSet.allSuccess())
		{
			ReportUtil.printResult(s_msgBundle.getMessage(
				"1002", false, new String[]
				{CONSTRAINT_NAME, this.m_paramName}));

			return true;
		}
		else
		{
			reportFixupGenErrors();

			ReportUtil.printResult(s_msgBundle.getMessage(
				"1004", false, new String[]
				{CONSTRAINT_NAME, this.m_paramName}));

			ReportUtil.printErrorNodes(m_resultSet);

			return false;
		}
	}

	private void performVerification()
	{
		sTaskKernelParam sTask = new sTaskKernelParam(this);

		// perform actual verification
		sTask.performVerification();

		if (m_resultSet.allSuccess())
		{
			m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0316", false, new String[]
			{this.m_paramName}));
		}
		else
		{
			m_resultSet.setResultSummary(s_gMsgBundle.getMessage("0317", false, new String[]
			{this.m_paramName, VerificationUtil.strCollection2String(m_resultSet.getFailedNodes())}));
		}

	}

	// Returns the expected value for the node; with steps set it is derived from the node's physical memory
	String getExpectedValue(String node)
	{
		// if we have a fixed or range value
		if (m_expectedStepList.size() == 0)
		{
			// With no steps the expected value is the fixed value, or the range's string form when
			// a range was given; the range wins over a fixed value.
			return (m_exepctedRange == null) ? m_expectedValue : m_exepctedRange.toString();
		}
		else
		{
			// Physical memory is fetched once for all nodes on the first call and reused for every
			// later node, so m_nodeList must be set before the first call.
			if (!m_physicalMemoryFetched)
			{
				m_physicalMemoryFetched = true;
				GlobalExecution globalExec = new GlobalExecution();
				ResultSet memRsltSet = new ResultSet();
				globalExec.checkMemory(m_nodeList, 0L, memRsltSet);

				// Memory-check failures are merged into this task's results, so a node can fail
				// here even if its parameter value matches.
				m_resultSet.uploadResultSet(memRsltSet);

				m_htPhysicalMemoryResult = memRsltSet.getResultTable();

			}

			// A node absent from the memory results gives null here and fails on the next line.
			Result resultMem = (Result)m_htPhysicalMemoryResult.get(node);
			Trace.out("resultMem.getStatus() ::" + Result.resultStatusString(resultMem.getStatus()));
			if (resultMem.getStatus() == Result.OPERATION_SUCCESSFUL)
			{
				StorageSize avlMemBytes = (StorageSize)resultMem.getResultInfoSet().firstElement();
				StorageSize reqdSizeSS = null;
				boolean stepFound = false;
				StorageUnit unit = StorageUnit.BYTE;

				// Steps are tried in the order they were added and the first range containing the
				// node's memory wins, so overlapping ranges must be added most specific first.
				for (Step step : m_expectedStepList)
				{
					unit = step.getUnit();
					try
					{
						if (step.getRange().contains(avlMemBytes))
						{
							stepFound = true;
							Trace.out(" stepFound " + stepFound);
							// Worked example: with 8 GB of memory, unit GB and multiplier 0.5, the
							// required size is 8 * 0.5 = 4 GB.
							reqdSizeSS =
								new StorageSize(avlMemBytes.sizeIn(unit) * step.getMultiplier(), unit);

							if (Trace.isTraceEnabled())
							{
								Trace.out("multiplier=" + step.getMultiplier() + " avl memory=" + avlMemBytes
									+ " reqd value = " + reqdSizeSS);
							}
							break;
						}
					}
					catch (InvalidRangeManipulationException irme)
					{
						if (Trace.isTraceEnabled())
						{
							Trace.out(irme);
						}

						// A range that cannot be compared ends the search, leaving no step found
						// for this node.
						break;
					}

				}

				// The minimum is checked before the maximum, so if min exceeds max the minimum is
				// returned; with no matching step, min or max (whichever is set) becomes the
				// required value.
				if (m_minVal != null
					&& (reqdSizeSS == null || VerificationUtil.parseStringToNumber(m_minVal) > (long)reqdSizeSS
						.sizeIn(StorageUnit.BYTE)))
				{
					return m_minVal;
				}
				else if (m_maxVal != null
					&& (reqdSizeSS == null || VerificationUtil.parseStringToNumber(m_maxVal) < (long)reqdSizeSS
						.sizeIn(StorageUnit.BYTE)))
				{
					return m_maxVal;
				}
				else
				{
					// Reached only when neither bound applies, so a missing step is an error only
					// when no min or max is set.
					if (!stepFound)
					{
						// This marks the whole result set, not just this node, and returns null so
						// the caller has no expected value.
						m_resultSet.setStatus(Result.OPERATION_FAILED);
						ErrorDescription errDesc =
							new ErrorDescription(s_msgBundle.getMessage("9807",
								false, new String[]
								{this.m_paramName, node}));
						m_resultSet.addErrorDescription(errDesc);
						return null;
					}
					return Long.toString((long)reqdSizeSS.sizeIn(StorageUnit.BYTE));
				}
			}
			else if (resultMem.getStatus() != Result.OPERATION_SUCCESSFUL)
			{
				ErrorDescription errDesc =
					new ErrorDescription(s_msgBundle.getMessage(
						"7531", false, new String[]
						{node}));
				m_resultSet.getResult(node).addErrorDescription(errDesc);
			}
			// Reached when memory could not be read; the node gets status 3 and no expected value.
			m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
			return null;
		}
	}

	/**
	 * Method to get a default element name for this task
	 *
	 * @return A default element name string
	 */
	public String getDefaultElementName()
	{
		return s_msgBundle.getMessage("4411", false) + ": " + this.m_paramName;
	}

	/**
	 * Method to get a default description for this task
	 *
	 * @return A default description string
	 */
	public String getDefaultDescription()
	{
		return s_msgBundle.getMessage("4462", false, new String[]
		{this.m_paramName});
	}

	/** Refer PeerCompatibleTaskInterface.java */
	public ResultSet performPeer() throws VerificationException
	{

		ResultSet knlparamRsltSet = new ResultSet();
		sTaskKernelParam sTask = new sTaskKernelParam(this);

		GlobalExecution globalExec = new GlobalExecution();
		globalExec.getKerParam(m_nodeList, m_paramName, knlparamRsltSet);

		Hashtable t = knlparamRsltSet.getResultTable();
		Enumeration e = t.keys();

		String reqdValueInString = null;
		while (e.hasMoreElements())
		{
			String node = (String)e.nextElement();
			Result result = (Result)t.get(node);
			boolean verified = false;

			if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
			{

				Object avl = result.getResultInfoSet().elementAt(0);

				if (Trace.isLevelEnabled(1))
					Trace.out("AVL = " + avl);

				// A blank or missing value is reported as an error and replaced with UNKNOWN so
				// the node still has a displayed value.
				if (avl != null && avl.toString().trim().length() != 0) // there is value for the param on node
				{
					avl = sTask.getData(avl.toString(), m_paramName);
				}
				else
				{
					if (Trace.isLevelEnabled(1))
						Trace.out("FAILED:: No value returned for param: " + m_paramName + " on node:" + node);

					ErrorDescription errDesc =
						new ErrorDescription(s_msgBundle.getMessage("7544",
							true, new String[]
							{m_paramName, node}), s_msgBundle,
							"7544");
					m_resultSet.getResult(node).addErrorDescription(errDesc);
					m_resultSet.addResult(node, Result.OPERATION_FAILED);
					avl = ReportUtil.UNKNOWN;

				}
				// The parsed value is inserted ahead of the raw value, so element 0 holds what is
				// compared against other nodes.
				result.getResultInfoSet().add(0, avl);
			} // if the operation was successful

		} // outer while

		return knlparamRsltSet;
	}

	/**
	 * Method to get a display name for this task
	 *
	 * @return A display name string
	 */
	public String getElementDisplayName()
	{
		return s_msgBundle.getMessage("9974", false, new String[]
		{this.m_paramName});
	}

	protected boolean matchesRefrenceNode(Object nodeValue, Object referenceNodeValue)
	{
		// Check if both values are the same object
		if (nodeValue == referenceNodeValue)
			return true;

		// check if both values are not null
		if ((nodeValue != null) && (referenceNodeValue != null))
		{
			// a range matches when it contains the reference value
			if (nodeValue instanceof RangeOfValue)
			{
				try
				{
					if (referenceNodeValue instanceof RangeOfValue)
					{
						// When both are ranges, the node's range must contain the whole reference
						// range.
						return ((RangeOfValue)nodeValue).contains((RangeOfValue)referenceNodeValue);
					}
					return ((RangeOfValue)nodeValue).contains(referenceNodeValue);
				}
				catch (InvalidRangeManipulationException e)
				{
					return false;
				}
			}
			// Non-range values match when the node's number is at least the reference, not only
			// when equal.
			return VerificationUtil.parseStringToNumber(nodeValue.toString())
				>= VerificationUtil.parseStringToNumber(referenceNodeValue.toString());
		}
		else
		{
			return false;
		}
	}

}
