/*
 * Checks the rows a SQL query returned for each database against per-column reference conditions
 * and builds a ResultSet of outcomes. analyzeResult walks each key of the verification result
 * table. For each successful entry it reads the first CachedRowSet in the result and builds one
 * Result per row, labelled with the database name and, when a reference column is set, that row's
 * first column. getAvailableValue and getExpectedValue fill that Result's actual and expected
 * text, and verify checks each later column against the ReferenceInfo at the same index.
 * m_columnNameList and m_columnReferenceList are read in parallel by index, and column numbering
 * shifts by one when m_refColumn is set.
 */
package oracle.cluster.verification.pluggable;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.rowset.CachedRowSet;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;

/**
 * Compares each collected SQL row column by column, so a row fails as soon as any of its columns
 * fails.
 */
public class SQLDataComparator extends DataComparator
{
    /**
     * the reference to the reference column
     */
    private String m_refColumn = null;
    
    /**
     * Used only to look up the task-specific verification failure message through
     * PluggableTaskUtil.
     */
    private String m_taskID = null;

    /**
     * the reference info of each compared column
     */
    private List<ReferenceInfo> m_columnReferenceList = null;
    /**
     * Display names of the compared columns, indexed like m_columnReferenceList; both string
     * builders read them by that index, so this list must be at least as long.
     */
    private List<String>        m_columnNameList      = null;
    /**
     * Decides the status of the single result recorded when a successful query returns no rows.
     */
    private boolean             m_emptyResultSetImpliesSuccess = true;
    /**
     * constructor that takes a bunch of arguments
     * @param taskID
     * @param refColumn
     * @param columnNameList
     * @param columnReferenceList
     * @param emptyResultSetImpliesSuccess
     */
    public SQLDataComparator(String taskID, String refColumn
                            ,List<String> columnNameList
                            ,List<ReferenceInfo> columnReferenceList
                            ,boolean emptyResultSetImpliesSuccess)
    {
        // Only whether m_refColumn is null matters later: it decides if the first query column is
        // a row label rather than a compared value.
        this.m_refColumn           = refColumn;
        this.m_columnNameList      = columnNameList;
        this.m_columnReferenceList = columnReferenceList;
        m_taskID = taskID;
        m_emptyResultSetImpliesSuccess = emptyResultSetImpliesSuccess;
    }

    /**
     * Returns a new ResultSet keyed by database name or by "dbName(label)" per row; entries whose
     * execution did not succeed are recorded as OPERATION_FAILED without comparison.
     */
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
            //For each key(database name), get its corresponding result value
            String dbName = (String)e.nextElement();
            //'result sub holder' for a particular key.
            Result result = (Result)ht.get(dbName);
            // Stays true only if next() never yields a row, which triggers the empty-result
            // handling after the row loop.
            boolean resultSetEmpty = true;
            //Status 1: execution succeeded
            if (result.getStatus() == Result.OPERATION_SUCCESSFUL)
            {
                //Get the collected result value.
                CachedRowSet collected = (CachedRowSet)result.getResultInfoSet().firstElement(); 
                // A SQLException from reading any row ends the processing of this database's rows,
                // but the outer loop goes on to the next database.
                try
                {
                    while(collected.next())
                    {
                        resultSetEmpty = false;
                        // JDBC columns are 1-based; when a reference column is set, the next line
                        // consumes column 1, so compared values start at column 2, the same offset
                        // getAvailableValue uses.
                        int columntCount = 1;
                        // With a reference column, database "db1" and a first column holding "X",
                        // the label is "db1(X)"; without one it is just "db1".
                        String refColumn = m_refColumn != null ? dbName +"("+collected.getString(columntCount++)+")" : dbName;
                        Result tempRes = new Result(refColumn);
                        // Reads the row by absolute column index, so it does not disturb
                        // columntCount used by the loop below.
                        String availableValue = getAvailableValue(collected, m_columnReferenceList);
                        // The expected text depends only on the reference list, so every row gets
                        // the same string.
                        String expectedValue = getExpectedValue(this.m_columnReferenceList);
                        tempRes.setActualValue(availableValue);
                        tempRes.setExpectedValue(expectedValue);
                        tempRes.setHasResultValues(true);
                        // Reference i is checked against the column read next, so references must
                        // be in the same order as the query's compared columns.
                        for(ReferenceInfo referenceInfo : this.m_columnReferenceList)
                        {
                            // Advancing the counter here keeps each reference paired with its own
                            // column.
                            String actualValue = collected.getString(columntCount++);
                            try
                            {
                                // A column that failed keeps the shared tempRes failed.
                                if(verify(actualValue, referenceInfo))
                                {
                                    //If comparison succeeded.
                                    if (tempRes.getStatus() != Result.VERIFICATION_FAILED)
                                        tempRes.setStatus(Result.OPERATION_SUCCESSFUL);
                                }
                                else
                                {
                                    //If comparison failed.
                                    tempRes.setStatus(Result.VERIFICATION_FAILED);
                                    // The failure message is looked up for this task's id and
                                    // attached to the row's shared result.
                                    String vfailMsg = new PluggableTaskUtil().getPluggableMsg(PluggableMsgType.TASK_VFAIL,
                                            m_taskID);
                                    tempRes.addErrorDescription(new ErrorDescription(vfailMsg));
                                }
                                // The same tempRes is added under refColumn after every column, so
                                // the last add carries the combined status of all columns checked
                                // so far.
                                rsltSet.addResult(refColumn, tempRes);
                            }
                            catch(VerificationException e1)
                            {
                                //If failed to execute.
                                rsltSet.addResult(refColumn, Result.OPERATION_FAILED);
                                // A column that cannot be compared records OPERATION_FAILED with
                                // the exception text under the row label, and the loop still
                                // checks the remaining columns.
                                rsltSet.addErrorDescription(refColumn, new ErrorDescription(e1.getMessage()));
                            }
                        }
                    }
                    // No rows were read, so one result keyed by the bare database name stands in
                    // for the whole query.
                    if(resultSetEmpty) {
                        String refColumn = dbName;
                        Result tempRes = new Result(refColumn);
                        // There is no row to show, so the actual value is reported as UNDEFINED
                        // while the expected text is still built normally.
                        String availableValue = ReportUtil.UNDEFINED;
                        String expectedValue = getExpectedValue(this.m_columnReferenceList);
                        tempRes.setActualValue(availableValue);
                        tempRes.setExpectedValue(expectedValue);
                        tempRes.setHasResultValues(true);
                        // An empty result counts as a pass or as a verification failure depending
                        // on the constructor flag.
                        if (m_emptyResultSetImpliesSuccess) {
                            tempRes.setStatus(Result.OPERATION_SUCCESSFUL);
                        }
                        else {
                            //If comparison failed.
                            tempRes.setStatus(Result.VERIFICATION_FAILED);
                            String vfailMsg = new PluggableTaskUtil().getPluggableMsg(PluggableMsgType.TASK_VFAIL,
                                    m_taskID);
                            tempRes.addErrorDescription(new ErrorDescription(vfailMsg));                            
                        }
                        rsltSet.addResult(refColumn, tempRes);
                    }
                }
                catch (SQLException e1)
                {
                    //If failed to read the row set.
                    rsltSet.setStatus(Result.OPERATION_FAILED);
                    // A row-set read error sets the status and message on the whole ResultSet
                    // rather than on one database key.
                    rsltSet.addErrorDescription(new ErrorDescription(e1.getMessage()));
                }
                
            }
            else
            {
                /*
                 * The comparison should be ignored if the execution result is SKIPPED, FAILED, or 
                 * EXECUTION_ERROR for a particular K-V pair.
                 */
                Trace.out("The status of execution result for node '" + dbName + "'+ is :"
                          + Result.resultStatusString(result.getStatus()) + ";Hence skipped.");
                // Execution that was skipped or failed is reported as OPERATION_FAILED for that
                // database.
                rsltSet.addResult(dbName, Result.OPERATION_FAILED);
            }//End of if..else loop for result.getStatus comparison.
        }//End of while loop spanning to K-V pairs.
        return rsltSet;
     }
    
    /**
     * Builds "name op value" entries joined by "; "; for names [A, B] with references EQ "5" and
     * GE "10" it returns "A = 5; B >= 10". The parameter shadows the field of the same name.
     */
    private String getExpectedValue(List<ReferenceInfo> m_columnReferenceList) {
        String value = "";
        for(int i=0; i < m_columnReferenceList.size(); i++)
        {
            ReferenceInfo referenceInfo = m_columnReferenceList.get(i); 
            RangeOfValue expectedRange = null;
            String expected = null;
            
            // The separator goes before every entry except the first, so there is no trailing ";
            // ".
            if(i!=0) {
                value = value + "; ";
            }
            value = value + m_columnNameList.get(i);
            if(referenceInfo.getDataComparatorType() ==  DataComparatorType.NE) {
                value = value + " != ";
            } else if (referenceInfo.getDataComparatorType() ==  DataComparatorType.RE) {
                value = value + " ~ ";
            } else if (referenceInfo.getDataComparatorType() ==  DataComparatorType.LE) {
                value = value + " <= ";
            } else if (referenceInfo.getDataComparatorType() ==  DataComparatorType.LT) {
                value = value + " < ";
            } else if (referenceInfo.getDataComparatorType() ==  DataComparatorType.GE) {
                value = value + " >= ";
            } else if (referenceInfo.getDataComparatorType() ==  DataComparatorType.GT) {
                value = value + " > ";
            } else {
                // EQ, EQ_NO_CASE, RANGE and any other comparator type all print as " = ".
                value = value + " = ";
            }
            
            
            // Only RANGE carries a RangeOfValue reference, printed through its toString; every
            // other type expects a String, which is trimmed.
            if(referenceInfo.getDataComparatorType() == DataComparatorType.RANGE)
            {
                expectedRange = (RangeOfValue)referenceInfo.getRefDataVal();
                value = value + expectedRange.toString();
            }
            else
            {
                expected = ((String)referenceInfo.getRefDataVal()).trim();
                value = value + expected;
            }
        }
        return value;
    }

    /**
     * Builds "name = value" entries from the current row, for example "A = 3; B = 7" for compared
     * columns 2 and 3 when a reference column is set.
     */
    private String getAvailableValue(CachedRowSet rowSet, List<ReferenceInfo> m_columnReferenceList)
    {
        String value = "";
        
        boolean first = true;
        // Column 1 is skipped when it holds the row label, which matches the offset analyzeResult
        // uses.
        int startIndex = m_refColumn != null ? 2 : 1;
        for(int i=0; i < m_columnReferenceList.size(); i++) {
            if(first) {
                first = false;
            } else {
                value = value + "; ";
            }
            value = value + m_columnNameList.get(i) + " = ";
            try
            {
                // getString returns null for SQL NULL, which string concatenation appends as
                // "null".
                value = value + rowSet.getString(startIndex + i);
            }
            catch (SQLException e)
            {
                // On a read error the entry is left as "name = " with no value, and the remaining
                // columns are still appended.
                Trace.out(e);
            }
            
        }
        return value;
    }
    
    /**
     * Returns true when the collected column text satisfies the reference condition. It throws
     * VerificationException for an unsupported operator, non-numeric input in a numeric
     * comparison, VERSION or LIST types, or a range error.
     */
    private boolean verify(String collected, ReferenceInfo referenceInfo) throws VerificationException
    {
        RangeOfValue expectedRange = null;
        String expected = null;
        //If a range is enforced as expectation.
        if(referenceInfo.getDataComparatorType() ==  DataComparatorType.RANGE) 
        {
            expectedRange = (RangeOfValue)referenceInfo.getRefDataVal();
        }
        else
        {
            expected = ((String)referenceInfo.getRefDataVal()).trim();
        }
        
        Trace.out("expected=" + expected);
        Trace.out("expectedRange=" + expectedRange);
        Trace.out("collected=" + collected);
        Trace.out("Datatype =" + referenceInfo.getDataType());

        Object obj = collected;
        RangeOfValue rov = null;

        RangeOperator ro ;

        // The reference's data type, not the comparator, picks the comparison path; RANGE
        // references are honoured only on the NUMERIC path.
        switch (referenceInfo.getDataType())
        {
        // Builds a string range bounded by the expected value and operator, then tests the
        // collected text against it.
        case STRING:

            Trace.out("Handling String datatype");
            try
            {
                ro = getDataComparatorType(referenceInfo);
                rov = new RangeOfValue(RangeType.STRING);
                if (ro == null)
                {
                    Trace.out("The given operator is not supported.");
                    // A comparator with no operator mapping, such as RANGE on a string, is
                    // reported with message 0004.
                    throw new VerificationException(s_msgBundle.getMessage("0004",false));
                }
                rov.include(ro, expected);

                if (rov.contains(obj))
                {
                    return true;//'Expected' matched with 'Collected'
                }else
                    return false;//'Expected' NOT matched with 'Collected' 
                
            }
            catch (InvalidRangeManipulationException irme)
            {
                throw new VerificationException(irme.getMessage(), irme);
            }
        // A range reference is tested directly; otherwise the values are checked for numeric form
        // before a single-bound range is built.
        case NUMERIC:
            //If the test is a range test.
            if (expectedRange != null)
            {
                try
                {
                    if(expectedRange.contains(obj) == true)
                    {
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }catch(InvalidRangeManipulationException irme)
                {
                    throw new VerificationException(irme.getMessage(), irme);
                }
            }
            else
            {
                // checking if both collected and expected values are numeric 
                //  because we also support equality comparison of a string 
                //  data type with integer.
                if ((collected.lastIndexOf("-")>0) || (collected.lastIndexOf("+")>0) ||
                    (expected.lastIndexOf("-")>0)  || (expected.lastIndexOf("+")>0))
                {
                    
                    // lastIndexOf greater than zero means a sign appears after the first
                    // character, as in "1-2" or "5+"; a single leading sign at index 0 passes this
                    // check.
                    Trace.out("String is not Numeric.");
                    throw new VerificationException(s_msgBundle.getMessage("0005", false));
                }
                // Replace a leading sign and the decimal point before the digit check.
                String tempCollected = collected.replaceFirst("[\\+\\-]", "0").replaceFirst("\\.", "0");
                // Replacing only the first sign and the first dot lets "-3.5" become "03.5" and
                // then "0305", all digits, while "1.2.3" becomes "102.3" and still contains a dot.
                String tempExpected = expected.replaceFirst("[\\+\\-]", "0").replaceFirst("\\.", "0");
                Pattern p = Pattern.compile("\\D");
                Matcher mc = p.matcher(tempCollected);
                Matcher me = p.matcher(tempExpected);

                // find() is true when any non-digit character remains, so such input is rejected
                // here.
                if(mc.find() || me.find())
                {
                    Trace.out("String is not Numeric");
                    throw new VerificationException(s_msgBundle.getMessage("0005", false));
                }
                try
                {
                    // FLOAT is used when either value has a dot after its first character; "10"
                    // against "2.5" compares as FLOAT, while ".5" has its dot at index 0 and gives
                    // INTEGER.
                    rov = new RangeOfValue(collected.indexOf(".")>0||expected.indexOf(".")>0 ? RangeType.FLOAT: RangeType.INTEGER);
                    ro = getDataComparatorType(referenceInfo);

                    if (ro == null)
                    {
                        Trace.out("Unable to get appropriate Operator");
                        throw new VerificationException(s_msgBundle.getMessage("0004",false));
                    }

                    // The expected value becomes the bound, and the collected string is then
                    // tested for membership.
                    rov.include(ro, expected);

                    if (rov.contains(obj))
                    {
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }catch(InvalidRangeManipulationException irme)
                {
                    throw new VerificationException(irme.getMessage(), irme);
                }               
            }//end of else loop (If no range testing happens)
        // VERSION and LIST share one branch, and both throw.
        case VERSION:
        case LIST:
            //NOT supporting these data types in 'pluggable tasks'.
            throw new VerificationException("not supported");
        default:
            // Any other data type counts as a mismatch rather than an error.
            return false;
        }//End of switch statement
    }
    /**
    * <p>
    * getDataComparatorType
    * <p>
    * This method returns the range operator matching the comparator type
    * of the given reference info.
    * <p>
    * 
    * @param m_referenceInfo
    * @return ro of type oracle.ops.verification.framework.util.RangeOperator
    */
   private RangeOperator getDataComparatorType(ReferenceInfo m_referenceInfo)
   {
       // RANGE and any unlisted comparator return null, which verify reports as unsupported with
       // message 0004; EQ_NO_CASE maps directly to its own operator.
       switch (m_referenceInfo.getDataComparatorType())
       {
           
           case EQ:
               return RangeOperator.EQ;
           case EQ_NO_CASE:
               return RangeOperator.EQ_NO_CASE;    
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

}
