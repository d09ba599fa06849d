/*
 * Interprets the output captured from native check commands and records each outcome on a Result.
 * Every method that does its own parsing first asks VerificationUtil.fetchExecResult whether the
 * command ran at all. It reports OPERATION_FAILED when it did not, or when the text cannot be
 * read. It reports VERIFICATION_FAILED when the text is readable but the system misses the
 * requirement. Values are pulled out with VerificationUtil tag helpers, regular expressions and
 * index arithmetic, then appended with addResultInfo in a fixed order per method; overloads taking
 * a long byte count wrap it in a StorageSize and delegate, and the class keeps no state, so
 * methods may be called in any order.
 */
package oracle.ops.verification.framework.nativesystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.PackageConstraint;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

/**
 * Has no fields: each method works only from its arguments and the shared VerificationUtil
 * helpers, so one instance can serve any number of checks.
 */
class sExecutionAnalyzer extends ExecutionAnalyzer
{

  public sExecutionAnalyzer()
  {
  }

  @Override
  public boolean verifyMemory(String etoutput, long memReqd, Result result, boolean forSwapCalc) 
  {
    // The byte count becomes a StorageSize so the real work, and every size comparison, happens in
    // the StorageSize overload; the available-memory and swap overloads below follow the same
    // pattern.
    return verifyMemory(etoutput, new StorageSize(memReqd, StorageUnit.BYTE),
                        result, forSwapCalc);
  }
  @Override
  public boolean verifyTimeZone(String etoutput, Result result) 
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyTimeZone...");    
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckTimeZone failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    
    // Result codes 1, 2 and 3 each mean a distinct failure, as their messages say, and the code
    // itself is appended to the result info so callers can tell them apart; any other code falls
    // through to value extraction.
    if(VerificationUtil.fetchVerificationResult(etoutput).equals("1"))
    {
      result.addTraceInfo("Check TimeZone Consistency failed");
      result.addErrorInfo("Can not find configuration file.");
      result.setStatus(Result.VERIFICATION_FAILED);
      result.addResultInfo("1");
      return false;
      }
    if(VerificationUtil.fetchVerificationResult(etoutput).equals("2"))
    {
      result.addTraceInfo("Check TimeZone Consistency failed");
      result.addErrorInfo("configuration file has no value for TZ.");
      result.setStatus(Result.VERIFICATION_FAILED);
      result.addResultInfo("2");
      return false;
    }   
    if(VerificationUtil.fetchVerificationResult(etoutput).equals("3"))
    {
      String tzf = VerificationUtil.getTZFileLoc();
      result.addTraceInfo("Check TimeZone Consistency failed");
      result.addErrorInfo("TZ file in " + tzf + " is corrupted");
      result.setStatus(Result.VERIFICATION_FAILED);
      result.addResultInfo("3");
      return false;
    }

    // The zone is expected between CVU_TZ_INFO markers and is picked out by
    // filterValueForTimeZone; a null or empty value still counts as success, with an empty string
    // recorded as the result.
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    String cvuTag = "CVU_TZ_INFO";
    if (((txtVal != null) && (txtVal.length() != 0) ) )
    {
      String tzone = filterValueForTimeZone(txtVal,cvuTag) ; 
      result.addResultInfo(tzone);
    }
    else
      result.addResultInfo("");
    result.addTraceInfo("Check TimeZone Consistency successful");
    result.setStatus(Result.OPERATION_SUCCESSFUL);
    return true;
  }
  

  @Override
  public boolean verifyMemory(String etoutput, StorageSize memReqd,
                              Result result, boolean forSwapCalc)
  {
    // Reads MemTotal, HugePages_Total and Hugepagesize from the value, all in kB, and compares the
    // total, optionally reduced by huge-page memory, with memReqd.
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyMemory...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckMemory failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    String outputLine = null;
    double mem = 0;
    double hugePageSize = 0;
    double hugePageTotal = 0;
    StorageSize memSS = null;
    String val = null;
    String memInfo = null;
    // Each pattern puts the number in capture group 3; the other groups soak up surrounding text
    // and spaces, and the leading (.*) lets the label sit anywhere, which the one-line case needs
    // when several fields are joined together.
    String memTotalRegEx = "(.*)MemTotal:(\\s*)(\\d*)(\\s*)kB(.*)";
    // Unlike the other two, this pattern ends in (\\D*), so under matches() nothing containing a
    // digit may follow the HugePages_Total count on the same line.
    String hugePageTotalRegEx = "(.*)HugePages_Total:(\\s*)(\\d*)(\\D*)";
    String hugePageSizeRegEx = "(.*)Hugepagesize:(\\s*)(\\d*)(\\s*)kB(.*)";
    Pattern memTotalPattern = null;
    Pattern hughePageTotalPattern = null;
    Pattern hugePageSizePattern = null;

    try
    {
      // The patterns are compiled once per call; a syntax error returns OPERATION_FAILED before
      // any parsing starts.
      memTotalPattern = Pattern.compile(memTotalRegEx);
      hughePageTotalPattern = Pattern.compile(hugePageTotalRegEx);
      hugePageSizePattern = Pattern.compile(hugePageSizeRegEx);
    }
    catch (PatternSyntaxException e)
    {
      result.addTraceInfo("Could not create patterns to parse the output");
      result.addErrorInfo("verifyMemory failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

    // check if output has multiple lines. If it is then parse the
    // output as multilines otherwise parse it as one line.
    StringTokenizer st = new StringTokenizer(txtVal, "\n");
    // An empty value gives a count of 0 and takes the one-line branch with an empty string, which
    // leaves every figure at 0.
    int tokenCount = st.countTokens();

    if (tokenCount > 1)
    {
      if (Trace.isLevelEnabled(1))
        Trace.out("\nProcessing memory values from multiple output lines: \n"+
                  "\'" + txtVal + "\'");

      while (st.hasMoreTokens())
      {
        try
        {
          outputLine = st.nextToken();
          if (Trace.isLevelEnabled(1))
            Trace.out("Processing line: \'" + outputLine + "\'");

          outputLine = outputLine.trim();

          // find() is looped, so the last match in a line wins; across lines, a later line with
          // the same label also overwrites the earlier value.
          Matcher m1 = memTotalPattern.matcher(outputLine);
          while (m1.find()) {
            mem = VerificationUtil.parseStringToNumber(m1.group(3));
          }
          Matcher m2 = hughePageTotalPattern.matcher(outputLine);
          while (m2.find()) {
            hugePageTotal = VerificationUtil.parseStringToNumber(m2.group(3));            
          }
          Matcher m3 = hugePageSizePattern.matcher(outputLine);
          while (m3.find()) {
            hugePageSize = VerificationUtil.parseStringToNumber(m3.group(3));   
          }          
        }
        catch (NoSuchElementException nse)
        {
          Trace.out("NOSUCHELEMENTEXCEPTION: while processing available memory");
        }

      }
    }
    else
    { // there is only one
      // line in the output.
      outputLine = st.hasMoreTokens() ? st.nextToken() : "";
      outputLine = outputLine.trim();

      if (Trace.isLevelEnabled(1))
        Trace.out("\nProcessing all memory values from one output line: \n"+
                  "\'" + outputLine + "\'");
      memInfo = outputLine;
      Matcher m1 = memTotalPattern.matcher(outputLine);
      
      // matches() must cover the whole line, which the greedy (.*) wrappers allow whenever the
      // label and its kB suffix appear anywhere in it.
      if (m1.matches())
      {
        mem = VerificationUtil.parseStringToNumber(m1.group(3));
      }
      Matcher m2 = hughePageTotalPattern.matcher(outputLine);
      if(m2.matches()){
        hugePageTotal = VerificationUtil.parseStringToNumber(m2.group(3));
      }
      Matcher m3 = hugePageSizePattern.matcher(outputLine);
      if(m3.matches()){
        hugePageSize = VerificationUtil.parseStringToNumber(m3.group(3));
      }
    }

    if (Trace.isTraceEnabled())
      Trace.out("Memory: \'" + mem + "\' " + "HugePages_Total: \'" + hugePageTotal
                + "\' " + "Hugepagesize: \'" + hugePageSize + "\'");

    // For swap sizing, huge-page memory is removed. All three figures are kB-based, so the product
    // stays in kB: MemTotal 16000000 with 1024 pages of 2048 kB gives 16000000 - 2097152 =
    // 13902848 kB.
    if(forSwapCalc)
      mem = mem - (hugePageTotal * hugePageSize);
    
    memSS = new StorageSize(mem, StorageUnit.KBYTE);
    // A zero total, whether MemTotal was never found or the subtraction came to exactly 0, is
    // treated as unreadable output rather than as a missed requirement.
    if (mem == 0)
    {
      result.addTraceInfo("Could not parse output from exectask");
      result.addErrorInfo("CheckAvailMemory failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

    // The available size is recorded in both outcomes, so the caller sees the figure even when the
    // check fails.
    if (memSS.compareTo(memReqd) >= 0)
    {
      result.addResultInfo(memSS);
      result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }

      result.addTraceInfo("***Memory check failed. Reqd: "
                          + memReqd + ", avail: " + mem);
      result.addErrorInfo("verifyMemory failed");
      result.addResultInfo(memSS);
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;    
  }


  @Override
  public boolean verifyAvailMemory(String etoutput, long memReqd,
                                   Result result)
  {
    
    return verifyAvailMemory(etoutput, new StorageSize(memReqd, StorageUnit.BYTE),
                             result);
  }
  
  @Override
  public boolean verifyAvailMemory(String etoutput, StorageSize memReqd,
                                   Result result)
  {

    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyAvailMemory...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckAvailMemory failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

    // Available memory is taken as the sum of the MemFree, Buffers and Cached figures, in kB.
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    String outputLine = null;
    double avlMem = 0;
    StorageSize avlMemSS = null;
    String val = null;
    String memInfo = null;

    // check if output has multiple lines. If it does then parse the
    // output as multilines otherwise parse it as one line.
    StringTokenizer st = new StringTokenizer(txtVal, "\n");
    int tokenCount = st.countTokens();

    if (tokenCount > 1)
    {
      if (Trace.isLevelEnabled(1))
        Trace.out("\nProcessing memory values from multiple output lines: \n"+
                  "\'" + txtVal + "\'");

      while (st.hasMoreTokens())
      {
        try
        {
          outputLine = st.nextToken();
          if (Trace.isLevelEnabled(1))
            Trace.out("Processing line: \'" + outputLine + "\'");

          outputLine = outputLine.trim();

          // Pattern.matches anchors at both ends, so only lines that start with exactly one of
          // these labels and end in ' kB' count; 'SwapCached: 0 kB' does not start with 'Cached'
          // and is skipped.
          if (!Pattern.matches("MemFree: .* kB", outputLine) &&
              !Pattern.matches("Buffers: .* kB", outputLine) &&
              !Pattern.matches("Cached: .* kB", outputLine))
          {
            //Memory info not available in this line. move to next line.
            Trace.out("Skipping Pattern: \'" + outputLine + "\'");
            continue;
          }
          else
          {
            // The number lies between the ': ' after the label and the space before 'kB': for
            // 'MemFree:  40 kB', start points past ': ', end at that space, and trimming leaves
            // '40'.
            int start = outputLine.indexOf(": ") + 2;
            int end = outputLine.indexOf("kB") - 1;
            val = outputLine.substring(start, end);
            val = val.trim();
            
            try
            {
              if (Trace.isLevelEnabled(1))
                Trace.out("Adding: \'" + val + "\' to avlMem: \'" + avlMem +
                          "\'");
              // A value that fails to parse is traced and skipped, so the sum may come from fewer
              // than three fields.
              avlMem += VerificationUtil.parseStringToNumber(val);
            }
            catch (NumberFormatException e)
            {
              Trace.out("NUMBERFORMATEXCEPTION: cannot parse \'" + val +
                        "\' into a long value");
            }
          }
        }
        catch (NoSuchElementException nse)
        {
          Trace.out("NOSUCHELEMENTEXCEPTION: while processing available memory");
        }
      }
    }
    else
    { // there is only one
      // line in the output.
      outputLine = st.hasMoreTokens() ? st.nextToken() : "";
      outputLine = outputLine.trim();

      if (Trace.isLevelEnabled(1))
        Trace.out("\nProcessing all memory values from one output line: \n"+
                  "\'" + outputLine + "\'");

      memInfo = outputLine;
      int start, end;
      // Walks the joined line one ' kB'-terminated field at a time, cutting each field off the
      // front once it is examined, until no ' kB' remains.
      while ((end = memInfo.indexOf(" kB")) != -1)
      {
        // Here the anchored patterns only test whether the remaining text begins with a wanted
        // label; anything may follow it.
        if (!Pattern.matches("MemFree: .*", memInfo) &&
            !Pattern.matches("Buffers: .*", memInfo) &&
            !Pattern.matches("Cached: .*", memInfo))
        {
          // Unwanted field: drop everything up to and past its ' kB' and keep scanning.
          memInfo = memInfo.substring(end + 3).trim();
          continue;
        }
        else
        {
          // The remaining text starts with the label, so the first ':' is the label's own. For
          // 'MemTotal: 100 kB MemFree: 40 kB Buffers: 10 kB Cached: 20 kB' the MemTotal field is
          // dropped, then 40, 10 and 20 are added, giving 70 kB.
          start = memInfo.indexOf(":") + 2;
          val = memInfo.substring(start, end);
          val = val.trim();
          memInfo = memInfo.substring(end + 3).trim();

          try
          {
            if (Trace.isLevelEnabled(1))
              Trace.out("Adding: \'" + val + "\' to avlMem: \'" + avlMem +
                        "\'");
            avlMem += VerificationUtil.parseStringToNumber(val);
          }
          catch (NumberFormatException e)
          {
            Trace.out("NUMBERFORMATEXCEPTION: cannot parse \'" + val +
                      "\' into a long value");
          }
        }
      }
    }

    if (Trace.isLevelEnabled(1))
      Trace.out("Available Memory: \'" + avlMem + "\'");

    avlMemSS = new StorageSize(avlMem, StorageUnit.KBYTE);
    // Zero means none of the three labels yielded a number, which is reported as unreadable
    // output.
    if (avlMem == 0)
    {
      result.addTraceInfo("Could not parse output from exectask");
      result.addErrorInfo("CheckAvailMemory failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

    if (avlMemSS.compareTo(memReqd) >= 0)
    {
      result.addResultInfo(avlMemSS);
      result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }
    else
    {
      result.addTraceInfo("*** Available Memory check failed. Reqd: "
                          + memReqd + ", avail: " + avlMem);
      result.addErrorInfo("CheckAvailMemory failed");
      result.addResultInfo(avlMemSS);
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
  }


  @Override
  public boolean verifyProcessAlive(String etoutput, String procName,
                                    Result result)
  {

    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyProcessAlive...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckProcessAlive failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    // The value is expected to be a process state string; trimming keeps surrounding whitespace
    // from hiding an empty result.
    txtVal = txtVal.trim();

    if ((txtVal.length() == 0) || (txtVal.equals(" ")))
    {
      result.addTraceInfo("*** Process alive check failed. Unexpected pattern");
      result.addErrorInfo("CheckProcessAlive failed");
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
    else
    {
      // Any occurrence of T, X or Z anywhere in the trimmed value fails the check, matched
      // case-sensitively: 'S' or 'R' passes, while 'T' or 'Z' fails, and the state text is
      // recorded either way.
      int stopped = txtVal.indexOf("T");
      int dead = txtVal.indexOf("X");
      int defunct = txtVal.indexOf("Z");
      if ((stopped == -1) && (dead == -1) && (defunct == -1))
      {
        result.addResultInfo(txtVal);
        result.setStatus(Result.OPERATION_SUCCESSFUL);
        return true;
      }
      else
      {
        result.addTraceInfo("*** Process alive check failed. Status: " +
                            txtVal);
        result.addErrorInfo("CheckProcessAlive failed");
        result.addResultInfo(txtVal);
        result.setStatus(Result.VERIFICATION_FAILED);
        return false;
      }
    }
  }

  @Override
  public boolean verifyRunlevel(String etoutput, int runLvlReqd, Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyRunlevel...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckRunlevel failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);

    txtVal = txtVal.trim();
    // The value must contain 'run-level ' followed by at least one more character for the slicing
    // below.
    boolean bMatched = Pattern.matches(".*run-level .*", txtVal);
    if (bMatched)
    {
      // 'run-level' is 9 characters, so start is the space after it and end is three characters
      // later: for 'run-level 3 ...' the slice is ' 3 ', trimmed to '3'.
      int start = txtVal.indexOf("run-level ") + 9;
      int end = txtVal.indexOf("run-level ") + 12;
      String val = txtVal.substring(start, end);
      val = val.trim();
      int runLvl = 0;
      try {
        runLvl = Integer.parseInt(val);
      } catch (NumberFormatException e) {
        e.printStackTrace();
        runLvl = -1;
      }
      // A negative runLvlReqd turns the comparison off, so any level passes.
      if ((runLvlReqd >= 0) && (runLvl != runLvlReqd)) {
      result.addTraceInfo("*** Run level check failed. Reqd: " +
                          Integer.toString(runLvlReqd) + ", found: " + val);
      result.addErrorInfo("CheckRunlevel failed");
      result.addResultInfo(val);
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
    else
    {
      result.addResultInfo(val);
      result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }
  }
    // Reached only when no 'run-level ' text is present; that is unreadable output, not a missed
    // requirement.
    result.addTraceInfo("*** Run level check failed. Unexpected pattern");
    result.addErrorInfo("CheckRunlevel failed");
    result.setStatus(Result.OPERATION_FAILED);
    return false;
  }

  @Override
  public boolean verifyArchitecture(String etoutput, List<String> archValList, Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyArchitecture...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckArchitecture failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

    // A nonzero script exit means the architecture could not be read at all.
    String exitStatus = VerificationUtil.fetchVerificationResult(etoutput);
    if(! exitStatus.equals("0"))
    {
      result.addTraceInfo("Architecture retrieval failed");
      result.addErrorInfo("Check for Architecture failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();
    boolean bMatched = false;
    if( (archValList == null) || (archValList.size() == 0) )
    {
      //No architecture values given, so any architecture passes.
      bMatched = true;
    }
    else
    {
      //Passes if the system architecture matches any of the given values.
      for (String archVal : archValList)
      {
        // Once a value has matched, the remaining entries are skipped; the |= below would keep
        // bMatched true anyway.
        if (bMatched)
          break;
        
        // With 'x86' requested, 'i686' and 'i386' pass but 'x86_64' does not, since it ends in
        // '64'.
        if (archVal.equalsIgnoreCase("x86"))
        {
          //Special handling for x86: any architecture ending in "86" matches.
          bMatched |= txtVal.endsWith("86");
        }
        else
        {
          // archVal is used as a regular expression that must match from the start of the text:
          // 'x86_64' accepts 'x86_64' and anything beginning with it, and regex metacharacters in
          // archVal keep their special meaning.
          String archEx = archVal + ".*";
          bMatched |= Pattern.matches(archEx, txtVal);
        }
      }
    }

    if (bMatched)
    {
      result.addTraceInfo("Pattern matched with: " + txtVal);
      result.addTraceInfo("System architecture passed");
      result.addResultInfo(txtVal);
      result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }
    else if (!( (txtVal == null) || (txtVal.length() == 0)) ) 
    {
      result.addTraceInfo("Pattern did not match: " + txtVal);
      result.addTraceInfo("*** Architecture check failed. Unexpected pattern");
      result.addErrorInfo("Architecture check failed");
      result.addResultInfo(txtVal);
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
    else
    {
      result.addTraceInfo("Architecure information couldn't be retrieved from the system");
      result.addErrorInfo("Architecture check failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;      
    }
  }
  
  
  @Override
  public boolean verifyPackage(String etoutput, String pkgname, Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyPackage...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckPackage failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();

    // Either message marks the package or module as absent and fails verification; the '.*' on
    // both sides lets the message sit anywhere in the trimmed text.
    boolean bMatched = Pattern.matches(".*package.*is not installed.*", txtVal);
    bMatched |= Pattern.matches(".*modinfo: could not find module .*", txtVal);
    if (!bMatched)
    {
      List<HashMap<String, String>> packageInfoList = new ArrayList<HashMap<String, String>>();
      Vector packageStrs = null;
      try {
        // Each PACKAGE-tagged section becomes one map with NAME, ARCH and VERSION keys, and the
        // whole list is added as a single result item; with no sections the list is empty and the
        // check still succeeds.
        packageStrs = GenericUtil.getAllStrByTags(txtVal, "PACKAGE");
        for(Object str : packageStrs) {
          HashMap<String, String> packageInfo = new HashMap<String, String>();
          packageInfo.put("NAME", GenericUtil.getValueByKey(str.toString(),"NAME"));
          packageInfo.put("ARCH", GenericUtil.getValueByKey(str.toString(),"ARCH"));
          packageInfo.put("VERSION", GenericUtil.getValueByKey(str.toString(),"VERSION"));
          packageInfoList.add(packageInfo);
        }
      } catch (ParsingException p) {
        // A tag parse error counts as unreadable output and is reported without an error message.
        Trace.out("Parsing Exception, while parsing: " + txtVal);
        result.addTraceInfo("*** Package check failed. Unexpected pattern: " + txtVal);
        result.setStatus(Result.OPERATION_FAILED);
        return false;
      }

      result.addResultInfo((Object) packageInfoList);
      result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }
    else
    {
      result.addTraceInfo("*** Package check failed. Unexpected pattern");
      result.addErrorInfo("CheckPackage failed for " + pkgname);
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
  }

  @Override
  public boolean verifyPackage(String etoutput, PackageConstraint pkgCon,
                               Result result)
  {

    // The key data is the package name; its length is later used to cut the name off
    // 'name-version' strings.
    String pkgname = pkgCon.getKeyData();

    Trace.out("==== Inside verifyPackage with constraint...");
    result.addTraceInfo("*** Inside verifyPackage with constraint...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      Trace.out("==== verifyPackage: Exectask result failed");
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckPackage failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();
    // Only the 'is not installed' text is tested here; the module message checked by the other
    // overload is not.
    boolean bMatched = Pattern.matches(".*package.*is not installed.*",
                                       txtVal);
    
    if (!bMatched)
    {
      Vector packageStrs = null;
      try {
        packageStrs = GenericUtil.getAllStrByTags(txtVal, "PACKAGE");
        // txtVal is overwritten for each PACKAGE section, so with several sections only the last
        // one's NAME-VERSION remains; with none, txtVal keeps the raw trimmed output.
        for(Object str : packageStrs) {
          txtVal = GenericUtil.getValueByKey(str.toString(),"NAME")
          + "-" + GenericUtil.getValueByKey(str.toString(),"VERSION");
        }
      } catch (ParsingException p) {
        Trace.out("Parsing Exception, while parsing: " + txtVal);
        result.addTraceInfo("*** Package check failed. Unexpected pattern: " + txtVal);
        result.setStatus(Result.OPERATION_FAILED);
        return false;
      }

      if (pkgCon.getQualifier().equals("INRANGE"))
      {
        Trace.out("==== checking qualifiers: INRANGE ");
        // Every reference entry is tested; failed stays true once set, and cause keeps the last
        // limit that was broken.
        boolean failed = false;
        String cause = null;

        //txtVal has the format 'name-version'. Name has no separator character
        //and the version starts after this character.
        String avlVer = txtVal.substring(pkgname.length());
        // Cutting pkgname.length() characters leaves the separator in place: 'gptl-3.7.1-1' with
        // name 'gptl' gives '-3.7.1-1'. Reference versions are cut the same way, so both sides
        // carry the same leading '-'.
        Trace.out("==== Available package version: " + avlVer);

        Vector rdVec = pkgCon.getRefData();
        String[] drt = (String[])(rdVec.toArray(new String[rdVec.size()]));

        for (int i = 0; i < drt.length; i++)
        {
          // Entries carry a marker prefix ending in ')'. The four markers differ before the ')',
          // so '#CV_EX)' never matches an '#CV_EXF)' entry and the order of these tests does not
          // matter; entries with no known marker are ignored.
          if (drt[i].startsWith("#CV_MAX)"))
          {
            //Get the name and version of package such as gptl-3.7.1-1
            String refPkg = drt[i].substring("#CV_MAX)".length());
            //Get only version such as 3.7.1-1
            String refVer = refPkg.substring(pkgname.length());
            Trace.out("==== MAX drt for: " + refVer);
            //If available version is higher than max limit, fail. 
            if (VerificationUtil.compareVersions(avlVer, refVer, "-") > 0)
            {
              cause = "Max limit " + refPkg;
              failed = true;
            }
          }
          else
          if (drt[i].startsWith("#CV_MIN)"))
          {
            //Get the name and version of package such as gptl-3.7.1-1
            String refPkg = drt[i].substring("#CV_MIN)".length());
            //Get only version such as 3.7.1-1
            String refVer = refPkg.substring(pkgname.length());
            Trace.out("==== MIN drt for: " + refVer);
            //If available version is lower than min limit, fail. 
            if (VerificationUtil.compareVersions(avlVer, refVer, "-") < 0)
            {
              cause = "Min limit " + refPkg;
              failed = true;
            }
          }
          else
          if (drt[i].startsWith("#CV_EX)"))
          {
            //Get the name and version of package such as gptl-3.7.1-1
            String refPkg = drt[i].substring("#CV_EX)".length());
            //Get only version such as 3.7.1-1
            String refVer = refPkg.substring(pkgname.length());
            Trace.out("==== EX drt for: " + refVer);
            //If available version is equal to exclude limit, fail. 
            if (VerificationUtil.compareVersions(avlVer, refVer, "-") == 0)
            {
              cause = "Exclude " + refPkg;
              failed = true;
            }
          }
          else
          if (drt[i].startsWith("#CV_EXF)"))
          {
            //Get the name and version of package such as gptl-3.7.1-1
            String refPkgLB = drt[i].substring("#CV_EXF)".length(), drt[i].indexOf("#CV_EXT)"));
            //Get only version such as 3.7.1-1
            String refVerLB = refPkgLB.substring(pkgname.length());
            Trace.out("==== EXF drt for: " + refVerLB);
            //Get the name and version of package such as gptl-3.7.1-1
            String refPkgUB = drt[i].substring(drt[i].indexOf("#CV_EXT)") + "#CV_EXT)".length() );
            //Get only version such as 3.7.1-1
            String refVerUB = refPkgUB.substring(pkgname.length());
            Trace.out("==== EXT drt for: " + refVerUB);
            //If available version is within the exclude range, fail. 
            if ( (VerificationUtil.compareVersions(avlVer, refVerLB, "-") >= 0) &&
                 (VerificationUtil.compareVersions(avlVer, refVerUB, "-") <= 0) )
            {
              cause = "Exclude range [" + refPkgLB + ","+ refPkgUB + "]";
              failed = true;
            }
          }
        }

        if (failed)
        {
          // txtVal, by now 'name-version', is recorded as the result in both outcomes.
          result.addResultInfo(txtVal);
          result.addTraceInfo("Package check failed due to " + cause);
          result.addErrorInfo("CheckPackage failed for " + pkgname);
          result.setStatus(Result.VERIFICATION_FAILED);
          return false;
        }
        else
        {
          result.addResultInfo(txtVal);
          result.setStatus(Result.OPERATION_SUCCESSFUL);
          return true;
        }
      }
      else
      if (pkgCon.getQualifier().equals("GTE"))
      { 
        Trace.out("==== checking qualifiers: GTE ");
        Vector rdVec = pkgCon.getRefData();
        String[] rdArr = (String[])(rdVec.toArray(new String[rdVec.size()]));
        // GTE compares the full 'name-version' strings and uses only the first reference entry;
        // any further entries are ignored.
        String rfPkgNm = rdArr[0];
        if (VerificationUtil.compareVersions(txtVal, rfPkgNm, "-") >= 0)
        {
          result.addResultInfo(txtVal);
          result.setStatus(Result.OPERATION_SUCCESSFUL);
          Trace.out("==== VerifyPackage:GTE comparision passed ");
          return true;
        }
        else
        {
          result.addResultInfo(txtVal);
          result.setStatus(Result.VERIFICATION_FAILED);
          Trace.out("==== VerifyPackage:GTE comparision failed ");
          return true;
        }
      }
      else
      {
        // Any qualifier other than INRANGE and GTE passes as soon as the package is found, EXIST
        // and COMPARE included.
        Trace.out("==== checking qualifiers: EXIST, COMPARE ");
        result.addResultInfo(txtVal);
        result.setStatus(Result.OPERATION_SUCCESSFUL);
        return true;
      }
    }
    else
    {
      Trace.out("==== Pattern did not match ");
      result.addTraceInfo("*** Package check failed. Unexpected pattern");
      result.addErrorInfo("CheckPackage failed for " + pkgname);
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
  }

  @Override
  public boolean verifyOSVersion(String etoutput, String osver, Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyOSVersion...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckOSVersion failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();
    // osver works as a regular expression that must match from the start: '5.1' accepts '5.1' and
    // '5.10', and its unescaped dot would also accept '531'. The value is recorded in both
    // outcomes.
    boolean bMatched = Pattern.matches(osver + ".*", txtVal);
    if (bMatched)
    {
      result.addResultInfo(txtVal);
      result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }
    else
    {
      result.addResultInfo(txtVal);
      result.addTraceInfo("*** OS version check failed. Unexpected pattern");
      result.addErrorInfo("CheckOSVersion failed");
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
  }

  @Override
  public boolean verifyUserExistence(String etoutput, String username,
                                     Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyUserExistence...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("Check for user existence failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();
    // Both conditions must hold: the text must have the uid/gid form and must not be the
    // invalid-user message.
    boolean bMatched = Pattern.matches("uid=.* gid=.*", txtVal) &&
        !Pattern.matches("id: invalid user name.*", txtVal);
    if (bMatched)
    {
      result.addResultInfo(username);
      
      //Get the user id. The txtVal is of the format:
      //   uid=501(l_user1) gid=501(l_grp1) groups=501(l_grp1), 501(l_grp1) 
      String uid = txtVal.substring(txtVal.indexOf("=") + 1, txtVal.indexOf("("));
      // Taking the text from the first '=' to the first '(' gives '501' for the format shown;
      // result info then holds the user name followed by the uid.
      result.addResultInfo(uid);
      Trace.out("username=\'" + username + "\' ; uid=\'" + uid + "\'");
      
      result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }
    else
    {
      result.addResultInfo(username);
      result.addTraceInfo(
          "*** check for user existence failed. Unexpected pattern");
      result.addErrorInfo("User existence failed for " + username);
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
  }

  @Override
  public boolean verifyGroupExistence(String etoutput, String groupname,
                                      Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyGroupExistence...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("Error while checking group existence");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

    //If group doesn't exist the shell script output is: <CV_VERI_RES>1</CV_VERI_RES>
    String exitStatus = VerificationUtil.fetchVerificationResult(etoutput);
    // Only code 1 means the group is missing; any other code goes on to parse the value.
    if (exitStatus.equals("1"))
    {
      result.addResultInfo(groupname);
      result.addTraceInfo( "*** check for group existence failed.");
      result.addErrorInfo("Group \'" + groupname + "\' does not exist");
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }

    //If group exists the shell script output is of the form: 
    //  <CV_VERI_RES>0</CV_VERI_RES><CV_VERI_VAL>cvuusr(501)</CV_VERI_VAL>
    result.addResultInfo(groupname);
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();
    
    //Get the group id. 
    String gid = txtVal.substring(txtVal.indexOf("(") + 1, txtVal.indexOf(")"));
    // The gid is the text between the first '(' and the first ')': 'cvuusr(501)' gives '501'.
    // Result info holds the group name, then the gid.
    result.addResultInfo(gid);
    result.setStatus(Result.OPERATION_SUCCESSFUL);
    return true;
  }

    @Override
    public boolean verifyHostsFile(String etoutput, Result result)
    {
        result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyHostsFile...");
        
        Trace.out("etoutput:<START>" + etoutput + "<END>");
        
        if (!VerificationUtil.fetchExecResult(etoutput))
        {
            result.addTraceInfo("Exectask result failed");
            result.addErrorInfo("Error while checking hosts file");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }

        //Other than SUCCESS return value, all are considered failed scenario. E.g.
        //  <CV_VERI_RES>2</CV_VERI_RES>
        boolean exitStatus = VerificationUtil.fetchVerificationStatus(etoutput);
        // fetchVerificationStatus turns the result code into a boolean, so no code-specific
        // message is produced here.
        if (!exitStatus)
        {
            result.addTraceInfo("hosts file check failed");
            result.addErrorInfo("Error while checking hosts file");
            result.setStatus(Result.VERIFICATION_FAILED);
            return false;
        }

        result.addTraceInfo("hosts file check passed");
        result.setStatus(Result.OPERATION_SUCCESSFUL);
        return true;
    }

    @Override
    public boolean verifyUsrInGroup(String etoutput, String username,
                                  String groupname, int chkprim, Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyUsrInGroup...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("Check for user in group failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    //Keep only the group list that follows the first colon, if any.
    int inxOfColon;
    // Output such as 'user : grp1 grp2' is reduced to the part after the first colon; text without
    // a colon is used whole.
    if( (inxOfColon = txtVal.indexOf(":")) != -1 )
    {
      txtVal = txtVal.substring(inxOfColon+1);
    }
    txtVal = txtVal.trim();
    boolean bMatched = Pattern.matches(".*No such user.*", txtVal);
    if (bMatched)
    {
      // Every branch adds exactly three result entries, in the order user name, group name and
      // primary flag; here the user and the flag are empty.
      result.addResultInfo("");
      result.addResultInfo(groupname);
      result.addResultInfo("");
      result.addTraceInfo(
          "*** check for user in group failed. Invalid user");
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
    else
    {
      result.addResultInfo(username);
      //First group returned by the groups command is the default group.
      //The output of the 'groups' command is of the format:
      //    oinstall oper asmadmin asmdba asmoper
      //If 'oinstall' is passed to this method then
      //    index = 0
      //If 'asmdba' is passed then
      //    index = 3
      String[] groups = VerificationUtil.getTokensAsArray(txtVal, " ");
      // A token must equal groupname exactly, case included, and the first position wins if the
      // name repeats.
      int index = -1;
      if((groups != null) && (groups.length >= 1))
      {
        for(int i=0; i < groups.length; i++)
        {
          if(groups[i].equals(groupname))
          {
            index = i;
            break;
          }
        }
      }
      if(index != -1)
      {
        result.addResultInfo(groupname);
        //If the passed group is not the default group then return empty.
        result.addResultInfo( (index == 0) ? "true" : "") ;
        boolean retval = true;
        // chkprim 1 demands that the group be primary, 2 demands that it not be, and any other
        // value accepts either. With groups 'oinstall dba', asking for 'dba' with chkprim 1 gives
        // index 1 and fails.
        if(chkprim == 1)
        {
          //Passed group must be the default for user to be part of group
          retval = (index == 0);
        }
        else if (chkprim == 2)
        {
          //Passed group must not be the default for user to be part of group
          retval = (index != 0);
        }
        result.setStatus((retval) ? 1 : 3);
        return retval;
      }
      else
      {
        // Not a member: the user name is kept, while the group and flag entries are empty.
        result.addResultInfo("");
        result.addResultInfo("");
        result.addTraceInfo(
            "Check for user in group failed.  User does not belong to this group.");
        result.setStatus(Result.VERIFICATION_FAILED);
        return false;
      }
    }
  }

    /**
     * Checks whether different user names share a particular uid
     * 
     * @param etoutput  Exec task output from the native system
     * @param uid       uid for which the user names are listed.
     * @param result    Result to which the outcome is added.
     * 
     * @return boolean False, if different user names exist for given
     *                 uid. True, otherwise.
     */
    @Override
    public boolean verifyMultUser(String etoutput, String uid, Result result)
    {
        String[] usrNameArr = null;
        String usrList = "";
        
        result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyMultUser...");
        Trace.out("etoutput:<START>" + etoutput + "<END>");

        if (!VerificationUtil.fetchExecResult(etoutput))
        {
            result.addTraceInfo("Exectask result failed");
            result.addErrorInfo("Check for multiple users for UID with " + uid +
                                                                    " failed");
            result.setStatus(Result.OPERATION_FAILED);
            return false;
        }

        //Get the comma separated list of user names.
        String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
        
        //Proceed only if user list is non-empty
        if ((txtVal != null) && (txtVal.length() != 0))
        {
            txtVal = txtVal.trim();
            // String.split drops trailing empty strings, so 'oracle,grid,' gives two names, not
            // three.
            usrNameArr = txtVal.split(",");
            if (usrNameArr == null)
                Trace.out("usrNameArr is NULL");
            else
                Trace.out("usrNameArr.length=" + usrNameArr.length);
            
            // usrList, the text reported as the result, is filled only when the value ends in a
            // comma; otherwise it stays empty.
            if (txtVal.endsWith(","))
            {
                //Strip the trailing delimiter
                usrList = txtVal.substring(0, txtVal.length() - 1);
                Trace.out("usrList=\'" + usrList + "\'");
            }
        }

        // Two or more entries may still be one name listed twice, so the names are compared before
        // deciding.
        if (usrNameArr != null && usrNameArr.length > 1) //more than one user exists for this uid
        {
            String firstUsrName = usrNameArr[0];
            boolean multipleUsersFound = false;
            for (String uName : usrNameArr)
            {
                // Names are compared ignoring case and surrounding spaces: 'oracle, ORACLE' counts
                // as one user, while 'oracle,grid' counts as two.
                if (firstUsrName.trim().toLowerCase().compareTo(uName.trim().toLowerCase()) != 0)
                {
                    multipleUsersFound = true;
                    break;
                }
            }
            
            //Add the list of all user names, having the same uid
            result.addResultInfo(usrList);

            if (multipleUsersFound)
            {
                //Different users share the same uid. 
                Trace.out("Different user names (\'" + usrList + "\') found with uid = \'" +
                                                             uid + "\'");
                result.addTraceInfo("*** check for multiple users for UID " + uid + " failed");
                result.setStatus(Result.VERIFICATION_FAILED);
                return false;
            }
            else
            {
                Trace.out("Multiple entries with same user name (\'" + firstUsrName + "\') exists "+
                           "with uid = \'" + uid + "\'");
                result.addTraceInfo("*** check for multiple users for UID " + uid + " passed");
                result.setStatus(Result.OPERATION_SUCCESSFUL);
                return true;
            }
        }
        else //Only one or no user exists for this uid 
        {
            // A null or empty value leaves usrNameArr null, so finding no user at all also passes.
            if (usrNameArr == null || usrNameArr.length == 0)
                Trace.out("No user found with uid=\'" + uid + "\'");
            else
                Trace.out("Only one user (\'" + usrList + "\') found with uid=\'" + uid + "\'");

            result.addTraceInfo("*** check for multiple users for UID " + uid + " passed");
            result.setStatus(Result.OPERATION_SUCCESSFUL);
            return true;
        }
    }
  @Override
  public boolean verifySwapSpace(String etoutput, long swapReqd, Result result)
  {
    return verifySwapSpace(etoutput, new StorageSize(swapReqd, StorageUnit.BYTE) , result); 
  }
  
  @Override
  public boolean verifySwapSpace(String etoutput, StorageSize swapReqd, Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifySwapSpace...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckSwapSpace failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();
    // The trimmed value must be exactly one 'SwapTotal: <n> kB' field; anything else is reported
    // as unreadable output.
    boolean bMatched = Pattern.matches("SwapTotal: .* kB", txtVal);
    if (bMatched)
    {
      // Same slicing as for memory: for 'SwapTotal: 8388604 kB', the text between ': ' and the
      // space before 'kB' gives 8388604, read as kB.
      int start = txtVal.indexOf(": ") + 2;
      int end = txtVal.indexOf("kB") - 1;
      String val = txtVal.substring(start, end);
      val = val.trim();
      double avlSwap = 0;
      // Starts at zero bytes, so a parse failure leaves a zero size in the comparison below
      // instead of aborting.
      StorageSize avlSwapSS = new StorageSize(0.0, StorageUnit.BYTE); 
      try
      {
        avlSwap = VerificationUtil.parseStringToNumber(val);
        avlSwapSS = new StorageSize(avlSwap, StorageUnit.KBYTE);        
      }
      catch (NumberFormatException e)
      {
        e.printStackTrace();
      }
      // The available size is recorded whether or not it meets swapReqd.
      if(avlSwapSS.compareTo(swapReqd) >= 0)
      {
        result.addResultInfo(avlSwapSS);
        result.setStatus(Result.OPERATION_SUCCESSFUL);
        return true;
      }
      else
      {
        result.addTraceInfo("*** Swap Space check failed. Reqd: " + swapReqd +
                            ", avail: " + avlSwap);
        result.addErrorInfo("CheckSwapSpace failed");
        result.addResultInfo(avlSwapSS);
        result.setStatus(Result.VERIFICATION_FAILED);
        return false;
      }
    }
    else
    {
      result.addTraceInfo("*** Swap Space check failed. Unexpected pattern");
      result.addErrorInfo("CheckSwapSpace failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
  }

  @Override
  public boolean verifyKernelVersion(String etoutput, String krnver,
                                     Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyKernelVersion...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckKernelVersion failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();
    // krnver is a minimum: the running version passes when compareVersions, called with '-' as
    // separator, ranks it equal or higher. The version is recorded in both outcomes.
    if (VerificationUtil.compareVersions(txtVal, krnver, "-") >= 0)
    {
      result.addResultInfo(txtVal);
      result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }
    else
    {
      result.addResultInfo(txtVal);
      result.addTraceInfo("*** Kernel version check failed.");
      result.addErrorInfo("CheckKernelVersion failed");
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
  }

  @Override
  public boolean verifyKerParam(String etoutput, String param, long reqval,
                                Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyKerParam...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("Check for kernel parameter failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    
    //If kernel parameter retrieval is successful the shell script output is of 
    //  the form 
    //      <CV_VERI_RES>0</CV_VERI_RES>
    // If the result its not 0 then it failed
    String exitStatus = VerificationUtil.fetchVerificationResult(etoutput);
    if(! exitStatus.equals("0"))
    {
      result.addTraceInfo("Kernel Parameter retrieval failed for "
                                        + "parameter:" + param);
      result.addErrorInfo("Check for kernel parameter \'" + param + "\' failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    
    // Current and configured values come in separate tags; both must be present and non-empty,
    // otherwise nothing can be compared.
    String txtCurVal = VerificationUtil.fetchTextByTags(etoutput, "<CV_CUR>", "</CV_CUR>");
    String txtCfgVal = VerificationUtil.fetchTextByTags(etoutput, "<CV_CFG>", "</CV_CFG>");

    txtCurVal = (txtCurVal != null) ? txtCurVal.trim() : "";
    txtCfgVal = (txtCfgVal != null) ? txtCfgVal.trim() : "";
    if( (txtCurVal.length() <= 0) || (txtCfgVal.length() <= 0) )
    {
      result.addTraceInfo("Exectask result failed");
      result.addTraceInfo("Could not retrieved value for " + param);
      result.addErrorInfo("Check for kernel parameter failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
      
    // Example txtVal: semmsl = 250 32000 100 128
    boolean bMatched = Pattern.matches(".* = .*", txtCurVal) && 
                       Pattern.matches(".* = .*", txtCfgVal);
    if (bMatched)
    {
      // Get "250 32000 100 128"
      int start = txtCurVal.indexOf("= ") + 2;
      txtCurVal = txtCurVal.substring(start);
      txtCurVal = txtCurVal.trim();
      
      start = txtCfgVal.indexOf("= ") + 2;
      txtCfgVal = txtCfgVal.substring(start);
      txtCfgVal = txtCfgVal.trim();
      
      // The four semaphore names map to positions 0 to 3 in the value list; any other parameter
      // keeps index 0, so a single-valued line such as 'x = 4096' reads its only word.
      int wordInx = 0;
      if (param.equals("semmsl")) {
        // Get "250"
        wordInx = 0;
      }
      else if (param.equals("semmns")) {
        // Get "32000"
        wordInx = 1;
      }
      else if (param.equals("semopm")) {
        // Get 100
        wordInx = 2;
      }
      else if (param.equals("semmni")) {
        // Get 128
        wordInx = 3;
      }
      //If the wordInx is greater than the array length, then fail.
      
      String[] wordArr = txtCurVal.split("\\s+");
      // The current value needs enough words for the index: 'semmni = 250 32000 100 128' has four,
      // so semmni reads 128.
      if((wordArr != null) && (wordArr.length >= (wordInx + 1)))
      {
        // Get word "128"
        txtCurVal = wordArr[wordInx];
        txtCfgVal = txtCfgVal.split("\\s+")[wordInx];
        
        // Both values are parsed before comparing, and the rule below needs each of them, running
        // and configured, to reach reqval: with reqval 32000 for semmns, 32000 and 256000 pass,
        // but either one being 250 fails.
        double lCurVal = 0;
        double lCfgVal = 0;
        try 
        {
          lCurVal = VerificationUtil.parseStringToNumber(txtCurVal);
          lCfgVal = VerificationUtil.parseStringToNumber(txtCfgVal);
        }
        catch (NumberFormatException e) 
        {
          // Result info is the parameter name, the current word and the configured word, here and
          // in both outcomes below.
          result.addResultInfo(param);
          result.addResultInfo(txtCurVal);
          result.addResultInfo(txtCfgVal);
          result.addTraceInfo("Invalid number format for kernel parameter " + param);
          result.addErrorInfo("Kernel parameter check failed for " + param);
          result.setStatus(Result.OPERATION_FAILED);
          return false;
        }

        //Verify if value retrieved from system is a valid one
        if( (lCurVal >= reqval) && (lCfgVal >= reqval) ) 
        {
          result.addResultInfo(param);
          result.addResultInfo(txtCurVal);
          result.addResultInfo(txtCfgVal);
          result.addTraceInfo("exectask val: " + txtCurVal);
          result.setStatus(Result.OPERATION_SUCCESSFUL);
          return true;
        }
        else
        {
          result.addResultInfo(param);
          result.addResultInfo(txtCurVal);
          result.addResultInfo(txtCfgVal);
          result.addTraceInfo("Insufficient value for kernel param "+param);
          result.addErrorInfo("Kernel param verificaiton failed for " + param);
          result.setStatus(Result.VERIFICATION_FAILED);
          return false;
        }
      }
      else
      {
        result.addTraceInfo("Exectask result failed");
        result.addTraceInfo("Could not retrieved value for " + param);
        result.addErrorInfo("Check for kernel parameter failed");
        result.setStatus(Result.OPERATION_FAILED);
        return false;
      }
    }
    else
    {
      result.addTraceInfo("*** Kernel Parameter check failed. Unexpected pattern");
      result.addErrorInfo("CheckKerenelParam failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
  }

  @Override
  public boolean verifySysParam(String etoutput, String param, Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifySysParam...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("Error while checking system parameter");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

    String exitStatus = VerificationUtil.fetchVerificationResult(etoutput);
    // Code 1 means the parameter is undefined; any other code counts as success, and the trimmed
    // value is recorded.
    if(exitStatus.equals("1"))
    {
      result.addTraceInfo("*** param not defined.");
      result.addErrorInfo("Param \'" + param + "\' does not exist");
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }

    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();
    result.addResultInfo(txtVal);
    result.setStatus(Result.OPERATION_SUCCESSFUL);
    return true;
  }

  @Override
  public boolean verifyOSPatch(String etoutput, String patch, Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyOSPatch...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("Error while checking OS patch");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();

    // The patch counts as applied unless the output says the package is not installed; whatever
    // text came back is recorded as the result.
    boolean bMatched = Pattern.matches(".*package.*is not installed.*", txtVal);
    if (!bMatched)
    {
      result.addResultInfo(txtVal);
      result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }
    else
    {
      result.addTraceInfo("*** Patch has not been applied.");
      result.addErrorInfo("OS patch \'" + patch + "\' has not been applied.");
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
  }

  @Override
  public boolean verifyDaemonLiveliness(String etoutput, String dmnname,
                                        Result result)
  {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.verifyDaemonLiveliness...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("CheckDaemonLiveliness failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }

    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();
    // Lines are split on this JVM's line separator, and the daemon name must equal a whole line,
    // ignoring case; a line with extra text beside the name does not count.
    String[] proclist = VerificationUtil.getTokensAsArray(txtVal, System.getProperty("line.separator"));
    boolean bMatched = false;
    for(int i=0; i < proclist.length; i++)
    {
      if(proclist[i].equalsIgnoreCase(dmnname))
      {
        bMatched = true;
        break;
      }
    }
    if (bMatched)
    {
      Trace.out("Daemon liveliness check passed for " + dmnname);
      result.addResultInfo(dmnname);
      result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }
    else
    {
      Trace.out("Daemon liveliness check failed for " + dmnname);
      result.addTraceInfo("*** Daemon liveliness check failed.");
      result.addErrorInfo("CheckDaemonLiveliness failed for " + dmnname);
      result.setStatus(Result.VERIFICATION_FAILED);
      return false;
    }
  }
  @Override
  public boolean verifyFileExists(String etoutput,
                                   String pathName, Result result)
  {
    result.addTraceInfo("==== Inside sExecutionAnalyzer.verifyFileExists...");
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("verifyFileExists failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    //If check is successful the expected shell script output is <CV_VERI_RES>0</CV_VERI_RES>
    String exitStatus = VerificationUtil.fetchVerificationResult(etoutput);
    // Only code 0 passes; the verification value, when present, is recorded as the result info.
    if(exitStatus.equals("0"))
    {
      String fileSize = VerificationUtil.fetchVerificationValue(etoutput);
      if (fileSize != null)
        result.addResultInfo(fileSize);

      result.addTraceInfo("==== File existence check was successful. ");
      result.setStatus(Result.OPERATION_SUCCESSFUL);
      return true;
    }

    result.addTraceInfo("==== File existence check failed. ");
    result.addErrorInfo("verifyFileExists failed");
    result.setStatus(Result.VERIFICATION_FAILED);
    return false;
}
    
    @Override
    public boolean pickRunExeOutput(String etoutput, Result result)
    {
    result.addTraceInfo("*** Inside sExecutionAnalyzer.pickRunExeOutput...");
    Trace.out("==== Exectask output: " + etoutput);
    if (!VerificationUtil.fetchExecResult(etoutput))
    {
      result.addTraceInfo("Exectask result failed");
      result.addErrorInfo("RunExeCommand failed");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
        
    String txtVal = VerificationUtil.fetchVerificationValue(etoutput);
    txtVal = txtVal.trim();
    // Result info gets the output lines as an array first, then the untouched raw output. No
    // content check is made, so any readable output succeeds.
    String[] outlist = VerificationUtil.getTokensAsArray(txtVal, System.getProperty("line.separator"));

    result.addResultInfo(outlist);
    result.addResultInfo(etoutput);
    
    result.setStatus(Result.OPERATION_SUCCESSFUL);
    return true;
    }
    /**
     * Returns the '#'-split piece of Output that sits between two pieces which both contain
     * tagPattern. For 'CVU_TZ_INFO#UTC#CVU_TZ_INFO' the pieces are tag, 'UTC', tag; at j = 2 both
     * j and j-2 hold the tag, so index 1, 'UTC', is returned. The last such triple wins; with
     * none, index 0 is returned, and an empty array yields an empty string.
     */
    private String filterValueForTimeZone(String Output, String tagPattern) {
    String[] theArray = VerificationUtil.string2strArr(Output,"#");
    String retstr = "";
    String delim = "#";
    int len = theArray.length;
    if(len >0)
    {
    int theIndex = 0;
    for ( int j = 0; j < len; j++)
    {

    if(j >= 2)
    {
    if(theArray[j].contains(tagPattern) && theArray[j-2].contains(tagPattern))                                                 
    {                                                    
    theIndex = j -1;                                                 
    }                                             
    }                                         
    }
    retstr = theArray[theIndex];                                       
                                       
    }                 
    return retstr;
    }
}
