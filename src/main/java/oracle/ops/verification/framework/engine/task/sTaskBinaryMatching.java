/*
 * Builds the OPatch lsinventory command for the task's executable home and turns that command's
 * output lines into a sorted list of bug numbers, gathered from the line after each "Bugs fixed:"
 * heading.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.ops.verification.framework.util.VerificationUtil;

public class sTaskBinaryMatching
{
  TaskBinaryMatching task = null;

  public sTaskBinaryMatching( TaskBinaryMatching genTask) {
    this.task = genTask;
  }


   public String getLSInventoryCommand() {
    return task.m_exeHome + VerificationUtil.FILE_SEPARATOR +
                      "OPatch" + VerificationUtil.FILE_SEPARATOR +
                      "opatch lsinventory -patch -oh " + task.m_exeHome;
  }

  public List<String> parseLSInvCommandOutput(String[] cmdOutput){
     List<String> bugList = new ArrayList<String>();
     for (int i = 0; i < cmdOutput.length; ++i) {
          // Only the single line after a heading is split on commas. A heading on the last line is
          // skipped, and bugs under repeated headings are all added, so duplicates can remain.
          if ((cmdOutput[i].trim()).equals("Bugs fixed:") && ( (i + 1) < cmdOutput.length)) {
            String bugListStr = cmdOutput[i+1];
            String[] bugArray = bugListStr.split(",");
            for (String bug : bugArray) {
               bugList.add(bug.trim());
            }
         }
     }
     // The sort is by string, so for example "10" sorts ahead of "9".
     Collections.sort(bugList);
     return bugList;
   }

}
