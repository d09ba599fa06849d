/*
 * Builds a df command that reports one location's filesystem and type in 1MB blocks, and picks one
 * column out of that command's output. The public int constants are column positions in df -T
 * order (filesystem, type, size, used, available, use percent, mount point), and getData takes one
 * of them as dataRequested. Callers run the string from getCommand and pass its output to getData.
 * getData falls back to a default when the output is empty or short, or when it reports a missing
 * location.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

public class sTaskFreeSpace
{
 public static final int fileSystem =0;
 public static final int diskType =1;
 public static final int diskSpace =2;
 public static final int usedSpace =3;
 public static final int freeSpace=4;
 public static final int percntUse=5;
 public static final int mountPoint=6;

 private static String cmdPrefix = "/bin/df -T -B 1MB ";
 /**
  * Appended after the location, so that grep drops df's header line, which contains "Filesystem".
  */
 private static String cmdSuffix = " \\| grep -v Filesystem";

 private TaskFreeSpace   m_freeTask;
 /**
  * Each constructor fills at most one of these two task references; the other stays null.
  */
 private TaskContainerFreeSpace  m_conTask;


 public sTaskFreeSpace (TaskFreeSpace genTask)
 {
   m_freeTask = genTask;
 }

 public sTaskFreeSpace (TaskContainerFreeSpace genTask)
 {
   m_conTask = genTask;
 }

 public sTaskFreeSpace ()
 {
 }

 public String getCommand(String location)
 {
   return cmdPrefix + location + cmdSuffix;
 }

 public String getData(String cmdoutput, int dataRequested)
 {
  String unknown = new String ("UNKNOWN");
  String zero = new String("0");
  String retrunData ;
  String outputLine;
  boolean twoLines = false;
  switch(dataRequested)
  {
    case fileSystem:
    case diskType:
    case percntUse:
    // Text columns default to UNKNOWN and numeric columns to 0, and this default is returned
    // whenever a line or column cannot be read.
    case mountPoint:   retrunData = unknown; break;
    default               : retrunData = zero; break;
  }

// the grep may have picked up two lines
  cmdoutput = cmdoutput.replaceAll(Pattern.quote(VerificationUtil.LSEP), "");
  if (Trace.isLevelEnabled(5))
  {
    Trace.out("\nLine(s): " + cmdoutput + "\n" +
            "dataReqested: "+ dataRequested + "\n");
  }
  StringTokenizer st = new StringTokenizer(cmdoutput,"\n");
  try
  {
    outputLine = st.nextToken();
  }
  catch(NoSuchElementException nse)
  {
      if(Trace.isLevelEnabled(5))
      {
       Trace.out("NOSUCHELEMENTEXCEPTION: cannot get line tokens from: '"
                      +cmdoutput+"'\nReturning: "+retrunData+"\n");
      }
      return retrunData;
  }
  // With two or more lines, the first line is taken as the filesystem name alone, and the
  // remaining columns are read from the second line.
  if(st.countTokens() >=1)
  {
    if (dataRequested == fileSystem)
    {
      if (Trace.isLevelEnabled(5))
      {
        Trace.out("\nReturning: " + outputLine + "\n");
      }
      return outputLine;
    }
    else
    {
        try
        {
          outputLine = st.nextToken();
          twoLines = true;
        }
        catch(NoSuchElementException nse)
        {
            if(Trace.isLevelEnabled(5))
            {
                Trace.out("NOSUCHELEMENTEXCEPTION: could not get "+
                   "second line \nReturning: "+retrunData+"\n");
            }
            return retrunData;
        }

    }
  }

  // for locations that do not exist...return the default value
  int noSuchDev = outputLine.indexOf("No such file or directory");
  if (noSuchDev != -1)
     return retrunData;
  try
  {
   StringTokenizer dl = new StringTokenizer (outputLine," ");
   int i=0;
   if (twoLines) //getting two line output
   {
     // On a second line the name column is absent, so counting starts at 1. For freeSpace (4) on
     // "ext4 1000 500 500 50% /u01", tokens 1..4 end at the fourth token, "500". In the one-line
     // form "/dev/sda1 ext4 1000 500 500 50% /u01", tokens 0..4 end at the same column.
     i=1;
   }
   if (Trace.isLevelEnabled(5))
   {
    Trace.out("dl token count: '"+dl.countTokens()+"' st token count: '"+
            st.countTokens()+"'"+"\nOutput line: '"+outputLine+"'");
   }

   for(;i<=dataRequested;i++)
   {
    retrunData = dl.nextToken();
   }
   // retrieve value without </CV_VAL>
   int strToken=retrunData.indexOf("</CV_VAL>");
   if(strToken != -1)
   {
     String newReturnVal=retrunData.substring(0,strToken);
     retrunData=newReturnVal;
   }

  }
  catch(NoSuchElementException nse)
  {
   if(Trace.isLevelEnabled(5))
   {
    Trace.out("NOSUCHELEMENTEXCEPTION: Returning: "+retrunData+"\n");
   }
   return retrunData;
  }
  if (Trace.isLevelEnabled(5))
      Trace.out("\nReturning: " + retrunData + "\n");
  return retrunData;
 }

}
