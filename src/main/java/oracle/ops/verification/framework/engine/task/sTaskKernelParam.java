/*
 * Checks one kernel parameter on each node: it gathers the current and configured values, compares
 * them with the node's required value and writes a report row, and on failure it records an error
 * and can generate a fixup. The constructor copies the generic task's settings, and
 * performVerification drives the rest. GlobalExecution fills a fresh result set that is merged
 * into the shared m_resultSet. Each raw "name = value" line is then reduced by getData and tested
 * by meetsRequirements, and a failing node is passed to generateFixup. m_paramName is state shared
 * across the node loop, and a name read by getName can replace it.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.SeverityType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;
import oracle.sysman.prov.fixup.KernelFixes;

public class sTaskKernelParam extends TaskKernelParam
{
  /**
   * The generic task, kept for the per-node required values and the fixup flag.
   */
  private TaskKernelParam m_pTask;
  /**
   * Report label passed, together with the parameter name, into message 1012 above the table.
   */
  static String CONSTRAINT_NAME =
    s_msgBundle.getMessage("1060", false);
  public sTaskKernelParam(TaskKernelParam  genTask)
  {
    m_pTask         =     genTask;
    m_resultSet     =     genTask.m_resultSet;
    m_nodeList      =     genTask.m_nodeList;
    m_paramName     =     genTask.m_paramName;
    m_exepctedRange =     genTask.m_exepctedRange;
    m_exactEqualTo  =     genTask.m_exactEqualTo;
    m_expectedStepList =  genTask.m_expectedStepList;
    m_maxVal        =     genTask.m_maxVal;
    m_taskSeverity  =    genTask.m_taskSeverity;

  }

  /**
   * Reduces a raw "name = value" line to the value to compare: an integer range for
   * ip_local_port_range, otherwise one numeric word as a string. It returns "0" when the line has
   * no "=" after its first character, has too few words, or has a non-numeric word.
   */
  Object getData(String cmdoutput, String paramName)
  {
    String  zero  = new String("0");
    int wordInx = 0;

    if(cmdoutput.indexOf("=") <= 0)
      return zero;

    // Only the text between the first and second "=" is kept.
    String tval = cmdoutput.split("=")[1];
    tval = tval.trim();

    if(paramName.equals("ip_local_port_range"))
    {
      String[] wordArr = tval.split("\\s+");

      if ((wordArr != null) && (wordArr.length >= 2))
      {
        RangeOfValue rov = new RangeOfValue(RangeType.INTEGER);
        try {
          // Two words become an inclusive range, e.g. "9000 65500" gives 9000 to 65500; a range
          // that cannot be built is traced and still returned.
          rov.include(RangeOperator.GE, wordArr[0],
                      RangeOperator.LE, wordArr[1]);
        } catch (InvalidRangeManipulationException e) {
          if (Trace.isTraceEnabled()) {
          Trace.out("Ignored error while initializing range for " +
                     "ip_local_port_range" + ":" + e);
          }
        }
        return rov;
      }

      return zero;
    }
    else
    {
      String osName = VerificationUtil.getCurrentOS().toLowerCase();

      if (osName.contentEquals("hp-ux") || osName.contentEquals("hp_ux"))
        wordInx = 0;
      else {
        // These four values share one line of four numbers, so the word index picks the column,
        // e.g. "250 32000 100 128" gives 100 for semopm. Other names, and every name on HP-UX, use
        // the first word.
        if (paramName.equals("semmsl"))
        { wordInx = 0;}
        else if (paramName.equals("semmns"))
        { wordInx = 1;}
        else if (paramName.equals("semopm"))
        { wordInx = 2;}
        else if (paramName.equals("semmni"))
        { wordInx = 3;}
      }

      String[] wordArr = tval.split("\\s+");

      if ((wordArr != null) && (wordArr.length >= (wordInx + 1)))
      {
        tval = wordArr[wordInx];
      }
      else {
        return zero;
      }
    }

    try {
        // The word is parsed as a number and turned back into a string, so non-numeric text falls
        // through to "0".
        double dval = VerificationUtil.parseStringToNumber(tval);
        return VerificationUtil.parseObjectToString(dval);
    } catch (NumberFormatException ne) {
    }
    return zero;
  }

  /**
   * Returns the trimmed text before the first "= ", or null when the text has none.
   */
  String getName(String cmdoutput, String paramName)
  {
    int end = cmdoutput.indexOf("= ");

    if(end < 0)
      return null;

    String tval = cmdoutput.substring(0, end);
    tval = tval.trim();

    return tval;
  }

  void performVerification()
  {
    ResultSet knlparamRsltSet =  new ResultSet();
    GlobalExecution globalExec = new GlobalExecution();
    // The per-node values go into a local result set first and are then merged into m_resultSet,
    // which later receives the statuses and errors.
    globalExec.getKerParam(m_nodeList,m_paramName,knlparamRsltSet);
    m_resultSet.uploadResultSet(knlparamRsltSet);
    ReportUtil.blankln();
    ReportUtil.println(s_msgBundle.getMessage
       ("1012", false, new String[]{CONSTRAINT_NAME,m_paramName}));
    ReportUtil.writeColHeaders(ReportUtil.NODENAME,ReportUtil.CURRENT,
       ReportUtil.CONFIGURED,ReportUtil.REQUIRED, ReportUtil.STATUS, ReportUtil.COMMENT);
    Hashtable t = knlparamRsltSet.getResultTable();
    t.keys();
    for ( String node:m_nodeList)
    {
      String reqdValueInString=m_pTask.getExpectedValue(node);
      // value not present in setup for this node..
      if(reqdValueInString == null)
      { continue; }
      Result result = knlparamRsltSet.getResultTable().get(node);
      Object cur =ReportUtil.UNKNOWN, conf=ReportUtil.UNKNOWN;

      // Element 0 holds the current value and element 1 the configured value. On any other status
      // both stay UNKNOWN, which meetsRequirements always fails.
      if (result.getStatus() == Result.OPERATION_SUCCESSFUL) {
        cur =  result.getResultInfoSet().elementAt(0);
        conf = result.getResultInfoSet().elementAt(1);
        Trace.out("CURRENT = " + cur);
        Trace.out("CONFIGURED = " + conf);
        if((cur == null) || (cur.toString().trim().length() == 0)){
          cur = ReportUtil.UNKNOWN;
          Trace.out("FAILED:: No value returned for param: " +
                    m_paramName + " on node:" + node);
          ErrorDescription errDesc = new ErrorDescription
               (s_msgBundle.getMessage("7544", true, new String[]{m_paramName,node}),
                s_msgBundle,"7544");

          // An empty current value is reported as error 7544 and marked as an operation failure,
          // and the comparison below then fails it as well.
          m_resultSet.getResult(node).addErrorDescription(errDesc);
          m_resultSet.addResult(node,Result.OPERATION_FAILED);
        } else {
          cur =  getData(cur.toString(),m_paramName);
          String fullParamName = getName (cur.toString(),m_paramName);
          // A non-null name replaces m_paramName for this node's messages and for all later nodes.
          if(fullParamName != null)
            m_paramName = fullParamName;
        }
        if((conf == null) || (conf.toString().trim().length() == 0)){
          conf = ReportUtil.UNKNOWN;
        } else {
          conf =  getData(conf.toString(),m_paramName);
        }
      }

      boolean currentValueVerified=meetsRequirements(cur,reqdValueInString);
      boolean confValueVerified=meetsRequirements(conf,reqdValueInString);
      m_resultSet.getResult(node).setHasResultValues(true);
      // Current and configured values are checked against the same required value, so both halves
      // of the expected string repeat it.
      m_resultSet.getResult(node).setExpectedValue(ReportUtil.CURRENT+"="+reqdValueInString +"; "+
                                                   ReportUtil.CONFIGURED+"="+reqdValueInString);
      m_resultSet.getResult(node).setActualValue(ReportUtil.CURRENT+"="+cur +"; "+ReportUtil.CONFIGURED+
                                                 "="+conf);
      if(!currentValueVerified || !confValueVerified)
      {
       String nstatus;
       String comment = "";
       // In CLI mode, a failure on one of the listed port parameters becomes a warning when the
       // task severity is IGNORABLE. The names match as substrings, so
       // "net.ipv4.ip_local_port_range" counts. Every other failure is a verification failure.
       if (m_isCLImode && (m_paramName.contains("ip_local_port_range") ||
                 m_paramName.contains("tcp_ephemeral_low") ||
                 m_paramName.contains("tcp_ephemeral_high") ||
                 m_paramName.contains("udp_ephemeral_low") ||
                 m_paramName.contains("udp_ephemeral_high") ||
                 m_paramName.contains("tcp_smallest_anon_port") ||
                 m_paramName.contains("tcp_largest_anon_port") ||
                 m_paramName.contains("udp_smallest_anon_port") ||
                 m_paramName.contains("udp_largest_anon_port")) &&
                 SeverityType.IGNORABLE.equals(m_taskSeverity)) {
           m_resultSet.addResult(node,Result.WARNING);
           nstatus = ReportUtil.FAILED_IGNORABLE;
       }
       else {
          m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
          nstatus = ReportUtil.FAILED;
       }
       if (!currentValueVerified || !confValueVerified) {
         ErrorDescription errDesc = new ErrorDescription(
           s_gMsgBundle.getMessage
           ("1201", true, new String[]{m_paramName,node,reqdValueInString,String.valueOf(cur),String.valueOf(conf)}),
           s_msgBundle,"1201");

         m_resultSet.getResult(node).addErrorDescription(errDesc);
         // The comment gets one message for each failing value, each followed by a space.
         if (!currentValueVerified)
            comment = comment + s_gMsgBundle.getMessage("1203",false,new String[0])+" ";
         if (!confValueVerified)
            comment = comment + s_gMsgBundle.getMessage("1202",false,new String[0])+" ";

         if(m_pTask.isFixupReqd()){
              generateFixup(reqdValueInString, node, cur);
         }
       }

       ReportUtil.writeRecord(node,cur.toString(),conf.toString(),reqdValueInString,nstatus,comment);
      }
      else {
        Trace.out
          ("Result.OPERATION_SUCCESSFUL:: available value for kernel parameter '" +
           m_paramName + "' =" + cur);
          ReportUtil.writeRecord(node,cur.toString(),conf.toString(),reqdValueInString,ReportUtil.PASSED);
      }
    }// for each node
  }

  /**
   * Builds a failed check result that pairs the actual and expected "name=value" strings and hands
   * it, with the node's fixup files, to KernelFixes. On success the node's result is marked as
   * having a fixup; on failure error 7722 is added to the node. Nothing happens when getFixupFiles
   * returns null.
   */
  private void generateFixup(String reqdValueInString, String node,Object avl) {

    Trace.out("Attempting to generate fixup for kernel param: " +
              m_paramName);

    OipcfFixUpResult fixupRslt = null;

    ArrayList<String> fileList = getFixupFiles(node, m_resultSet);

    if(fileList != null) {
        OipcrIResult oResult = OipcrResult.FAILED_RESULT;
        String sExpectedValue;
        String param_name;
        // Only aio-max-nr is renamed, to aio_max_nr, for the fixup strings.
        if(m_paramName.equals("aio-max-nr")) {
          param_name = "aio_max_nr";
        }
        else {
          param_name = m_paramName;
        }

        // When an expected range is set, the expected side is that range's bounded string rather
        // than the single required value.
        if (m_exepctedRange == null)
          sExpectedValue  = param_name+"="+reqdValueInString;
        else
          sExpectedValue  = param_name+"="+m_exepctedRange.getBoundedRangeString();
        Trace.out("sExpectedValue = '"+sExpectedValue+"'");

        String sActualValue;
        if (avl instanceof RangeOfValue)
          sActualValue = param_name+"="+((RangeOfValue)avl).getBoundedRangeString();
        else
          sActualValue = param_name+"="+avl.toString();
        Trace.out("sActualValue = '"+sActualValue+"'");

        OipcrResultDetails oResData = new OipcrResultDetails(sActualValue,sExpectedValue,oResult);
        List oResDetails = new ArrayList();
        oResDetails.add(oResData);
        oResult = new OipcrResult(oResDetails);
        fixupRslt = KernelFixes.enableKernelFixes
                      (null, node, oResult, fileList);
        if(fixupRslt.getFixUpResult() !=
              OipcfFixUpResult.PASSED) {
          String errMsg =  s_msgBundle.getMessage
                 ("7722", true, new String[]{m_paramName,node});
          OiixException oiEx =
               fixupRslt.getFixUpException();

          // When the fixup exception has a message, it is appended after LSEP to the 7722 text.
          if(oiEx != null)
             errMsg = errMsg + LSEP + oiEx.getErrorMessage();

          Trace.out("Fixup generation failed::" +
               ((oiEx!=null)?oiEx.getErrorMessage():""));
          m_resultSet.addErrorDescription(node,
                         new ErrorDescription(errMsg,s_msgBundle,"7722"));
          addFixupGenError(node,errMsg);
        }
        else {
           Trace.out(
            "Fixup was successfully generated for setting kernel parameter '"
              + param_name + "' on node '" + node+"'");
           m_resultSet.getResult(node).setFixupAvailable(true);
        }
    }
  }

  /**
   * UNKNOWN never passes. A range value must contain the required value or the expected range. A
   * plain value must be equal to, or at least, the required value, or lie within the expected
   * range. Long.parseLong throws on text that is not an integer.
   */
  boolean meetsRequirements(Object value,String reqdValueInString)
  {
     boolean verified;
     if(ReportUtil.UNKNOWN.equals(value))
       return false;

     if (value instanceof RangeOfValue)
     {
       // With no expected range, the required value becomes a one-point range that the reported
       // range must contain, e.g. 9000 to 65500 holds 32768.
       if (m_exepctedRange == null)
       {
         try {
           RangeOfValue rov = new RangeOfValue (RangeType.INTEGER);
           rov.include(RangeOperator.EQ, reqdValueInString);
           verified = ((RangeOfValue)value).contains(rov);
         } catch (InvalidRangeManipulationException e1) {
           verified = false;
         }
       }
       else
       {
         try {
           // Here the expected range must hold the whole reported range, e.g. 1024 to 65535 holds
           // 9000 to 65500.
           verified = m_exepctedRange.contains((RangeOfValue)value);
         } catch (InvalidRangeManipulationException e1) {
           verified = false;
         }
       }
     }
     else
     {
       if (m_exepctedRange == null) {
         // E.g. a required 4096 with a value of 8192 passes as a minimum but fails when
         // m_exactEqualTo demands equality.
         if (m_exactEqualTo)
           verified = (Long.parseLong(value.toString()) ==
              Long.parseLong(reqdValueInString));
         else
           verified = (Long.parseLong(value.toString()) >=
              Long.parseLong(reqdValueInString));
       }
       else {
         try {
           RangeOfValue rov = new RangeOfValue (RangeType.INTEGER);
           // The single value passes only when the expected range holds it.
           rov.include(RangeOperator.EQ, value);
           verified = (m_exepctedRange.contains(rov));
         } catch (InvalidRangeManipulationException e1) {
           verified = false;
         }
       }
     }
     return verified;
   }
}
