package oracle.cluster.verification.pluggable;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;

/**
 * Compares one collected value per node against a single reference rule and records a result per
 * node.
 */
public class StdDataComparator extends DataComparator
{

    private ExecutableInfo m_comparatorExecutable;

    private ReferenceInfo m_referenceInfo = null;

    /**
     * Constructor
     * 
     * @param referenceInfo
     */
    public StdDataComparator(ReferenceInfo referenceInfo)
    {
        m_referenceInfo = referenceInfo;
    }

    /**
     * <p>
     * getDataComparatorType
     * <p>
     * This method returns the range operator matching the comparator type
     * of the reference info.
     * <p>
     * 
     * @return ro of type oracle.ops.verification.framework.util.RangeOperator
     */
    private RangeOperator getDataComparatorType()
    {
        switch (m_referenceInfo.getDataComparatorType())
        {
            
            case EQ:
                return RangeOperator.EQ;
            case GE:
                return RangeOperator.GE;
            case LE:
                return RangeOperator.LE;
            case GT:
                return RangeOperator.GT;
            case LT:
                return RangeOperator.LT;
            case NE:
                return RangeOperator.NE;
            case RE:
                return RangeOperator.RE;
            default:
                return null;
        }
    }

    /**
     * @return Returns the comparatorExecutable.
     */
    public ExecutableInfo getExecutableInfo()
    {
        // No code shown in this class assigns this field, so it stays null unless set elsewhere.
        return m_comparatorExecutable;
    }

    public ResultSet analyzeResult(ResultSet vfnResult) throws ResultAnalyzerException
    {
        /* This method is called to check whether the collected values 
         * matches with the reference values. 
         */
        ResultSet rsltSet = new ResultSet();

        //Take out all the results from the verification
        Hashtable ht = vfnResult.getResultTable();
        //Take the list of all the keys in the above generated hashtable.
        Enumeration e = ht.keys();

        //loop the enumeration around all the keys.
        while (true == e.hasMoreElements())
        {
            //For each key(node name), get its corresponding result value
            String node = (String)e.nextElement();
            //'result sub holder' for a particular key.
            Result result = (Result)ht.get(node);
            // Created for every node but added only on the paths that reach an addResult with it.
            Result tempRes = new Result(node);
            boolean success = false;
            //Status 1: execution succeeded
            if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
            {
                RangeOfValue expectedRange = null;
                String collected = null;
                String expected = null;
                //If a range is enforced as expectation.
                if (m_referenceInfo.getDataComparatorType() == DataComparatorType.RANGE)
                {
                    expectedRange = (RangeOfValue)m_referenceInfo.getRefDataVal();
                }
                else
                {
                    // Any non-range reference value must be a String; it is trimmed before
                    // comparing.
                    expected = ((String)m_referenceInfo.getRefDataVal()).trim();
                }//Took out 'expected' value from based on the type of test.

                //Get the collected result value.
                try
                {
                    // The collected value is trimmed too, so leading or trailing spaces never
                    // cause a mismatch.
                    collected = result.getActualValue().trim();
                }
                catch (ResultValuesUnavailableException rvue)
                {
                    //The corresponding status of the result should be marked as 'Execution error', that 'for this key'.
                    rsltSet.addResult(node, Result.OPERATION_FAILED);
                    Trace.out(s_msgBundle.getMessage("0011",false));
                    //Move to next K-V pair.
                    continue;
                }
                Trace.out("expected=" + expected);
                Trace.out("expectedRange=" + expectedRange);
                Trace.out("collected=" + collected);
                Trace.out("Datatype =" + m_referenceInfo.getDataType());

                //Now we will have the reference, Collected and datatype;  Lets proceed for comparison.
                tempRes.setStatus(Result.OPERATION_SUCCESSFUL);
                tempRes.setActualValue(collected);
                if(expected != null)
                {
                    tempRes.setExpectedValue(expected);
                }else {
                    // For a range test only the range text is shown as the expected value.
                    tempRes.setExpectedValue(expectedRange.toString());
                }
                tempRes.setHasResultValues(true);

                Object obj = (Object)collected;
                RangeOfValue rov = null;

                RangeOperator ro;

                switch (m_referenceInfo.getDataType())
                {
                case STRING:

                    Trace.out("Handling String datatype");
                    
                    //Handle 'equality comparison for exact match' ignoring case
                    boolean ignoreCase = false;
                    // Both sides are lowercased and plain EQ is used, so "ABC" equals "abc".
                    if(m_referenceInfo.getDataComparatorType() == DataComparatorType.EQ_NO_CASE){
                    	obj = ((String) obj).toLowerCase();
                    	expected = expected.toLowerCase();
                    	ignoreCase = true;
                    }
                    
                    try
                    {
                        ro = ignoreCase ? RangeOperator.EQ : getDataComparatorType();
                        rov = new RangeOfValue(RangeType.STRING);
                        if (ro == null)
                        {
                            Trace.out("The given operator is not supported.");
                            // Unmapped comparators, including RANGE with STRING data, are recorded
                            // as status 2 with the unsupported-operator message.
                            tempRes.setStatus(Result.OPERATION_FAILED);
                            tempRes.addErrorInfo(s_msgBundle.getMessage("0004",false));
                            rsltSet.addResult(node, tempRes);
                            continue;
                        }
                        rov.include(ro, expected);
                        if (!rov.contains(obj))
                        {
                            tempRes.setStatus(Result.VERIFICATION_FAILED);
                            tempRes.addErrorInfo(s_msgBundle.getMessage(
                                                    "0017", false,new String[] {
                                                        rov.toString(), obj.toString() }));
                            
                        }
                    }
                    catch (InvalidRangeManipulationException irme)
                    {
                        // A range error records bare status 2, dropping the values already set on
                        // tempRes.
                        rsltSet.addResult(node, Result.OPERATION_FAILED);
                        continue;
                    }

                    rsltSet.addResult(node, tempRes);
                    continue;
                case NUMERIC:
                    //If the test is a range test.
                    if (expectedRange != null)
                    {
                        try
                        {
                            if(!expectedRange.contains(obj))
                            {
                                tempRes.setStatus(Result.VERIFICATION_FAILED);
                                tempRes.addErrorInfo(s_msgBundle.getMessage("0017", false,
                                                            new String[] {expectedRange.toString()
                                                            , obj.toString() }));
                            }
                        }
                        catch(InvalidRangeManipulationException irme)
                        {
                            rsltSet.addResult(node, Result.OPERATION_FAILED);
                            continue;
                        }
                        rsltSet.addResult(node, tempRes);
                        continue;
                    }
                    else
                    {
                        // checking if both collected and expected values are numeric 
                        //  because we also support equality comparison of a string 
                        //  data type with integer.
                        if((collected.lastIndexOf("-")>0)||(collected.lastIndexOf("+")>0)||
                                (expected.lastIndexOf("-")>0)||(expected.lastIndexOf("+")>0))
                        {
                            Trace.out("String is not Numeric.");
                            rsltSet.addResult(node, Result.OPERATION_FAILED);
                            continue;
                        }
                        // Replace a leading sign and the decimal point before the digit check.
                        String tempCollected = collected.replaceFirst("[\\+\\-]", "0").replaceFirst("\\.", "0");
                        String tempExpected = expected.replaceFirst("[\\+\\-]", "0").replaceFirst("\\.", "0");
                        
                        Pattern p = Pattern.compile("\\D");
                        Matcher mc = p.matcher(tempCollected);
                        Matcher me = p.matcher(tempExpected);
                        
                        // find() is true when any non-digit character remains, so such
                        // input is rejected here.
                        if(mc.find() || me.find())
                        {
                            Trace.out("String is not Numeric");
                            tempRes.setStatus(Result.OPERATION_FAILED);
                            tempRes.addErrorInfo(s_msgBundle.getMessage("0005", false));
                            rsltSet.addResult(node, tempRes);
                            continue;
                        }
                                                
                        try
                        {
                            // Either value holding a '.' after its first character selects FLOAT;
                            // otherwise INTEGER.
                            rov = new RangeOfValue(collected.indexOf(".")>0||expected.indexOf(".")>0 ? RangeType.FLOAT:
                                                        RangeType.INTEGER);
                            ro = getDataComparatorType();

                            if (ro == null)
                            {
                                Trace.out("Unable to get appropriate Operator");
                                tempRes.setStatus(Result.OPERATION_FAILED);
                                tempRes.addErrorInfo(s_msgBundle.getMessage("0004",false));
                                rsltSet.addResult(node, tempRes);
                                continue;
                            }

                            rov.include(ro, expected);

                            if (!rov.contains(obj))
                            {
                                tempRes.setStatus(Result.VERIFICATION_FAILED);
                                tempRes.addErrorInfo(s_msgBundle.getMessage("0017", false,
                                                            new String[] {rov.toString()
                                                            , obj.toString() }));
                            }
                        }
                        catch (InvalidRangeManipulationException irme)
                        {
                            tempRes.setStatus(Result.OPERATION_FAILED);
                            rsltSet.addResult(node, tempRes);
                            continue;
                        }
                        rsltSet.addResult(node, tempRes);
                        continue;
                    }//end of else loop (If no range testing happens)
                // VERSION and LIST data are recorded as status 2; other types add nothing for the
                // node.
                case VERSION:
                    //NOT supporting this data type in 'pluggable tasks'.
                    rsltSet.addResult(node, Result.OPERATION_FAILED);
                    continue;
                case LIST:
                    rsltSet.addResult(node, Result.OPERATION_FAILED);
                    continue;
                default:
                    // No result is added, so the node is missing from the returned set.
                    continue;
                }//End of switch statement
            } // End of if else statement where the actual comparison is done based on the data type say String,Numeric, Version, List etc.
            else
            {
                /*
                 * The comparison should be ignored if the execution result is SKIPPED, FAILED, or 
                 * EXECUTION_ERROR for a particular K-V pair.
                 */
                Trace.out("The status of execution result for node '" + node + "'+ is :"
                          + Result.resultStatusString(result.getStatus()) + ";Hence skipped.");
                // A non-successful execution is recorded as status 2 and no comparison is
                // attempted.
                rsltSet.addResult(node, Result.OPERATION_FAILED);
            }//End of if..else loop for result.getStatus comparison.
        }//End of while loop spanning to K-V pairs.
        return rsltSet;
     }
}
