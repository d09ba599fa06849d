/*
 * Builds ulimit command strings for the soft (-S) and hard (-H) limits on open descriptors (-n)
 * and processes (-u), and converts the command's output into a number. Callers run a get...Command
 * string and pass its output to the matching get...Limit method. All four parsers share getLimit.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.util.VerificationUtil;

public class sTaskShellLimits 
{

   private String m_cmd = "ulimit";
   private String m_hardLimitFlag = "-H";
   private String m_softLimitFlag = "-S";
   private String m_descriptorFlag = "-n";
   private String m_maxProcFlag = "-u";
  
   
   public String getSoftMaxProcLimitCommand()
   {

      // Yields "ulimit -S -u", with single spaces between the parts.
      return (m_cmd
            + " "
            + m_softLimitFlag
            + " "
            + m_maxProcFlag
           );
   }

   public String getHardMaxProcLimitCommand()
   {
  
       return (m_cmd
               + " "
               + m_hardLimitFlag
               + " "
               + m_maxProcFlag
              );  
   }
   
   
   public String getSoftMaxDescriptorLimitCommand()
   {
 
         return (m_cmd
               + " "
               + m_softLimitFlag
               + " "
               + m_descriptorFlag
              );
    

   }

   public String getHardMaxDescriptorLimitCommand()
   {
  
      return (m_cmd
            + " "
            + m_hardLimitFlag
            + " "
            + m_descriptorFlag
           );
      
   }
   
   public double getHardDescriptorLimit(String cmdOutput) 
   {
          return getLimit(cmdOutput);
          
   }

   public double getSoftDescriptorLimit(String cmdOutput) 
   {
          return getLimit(cmdOutput);          
  }

   
   public double getHardMaxProcLimit(String cmdOutput) 
   {
          return getLimit(cmdOutput);
   }

   public double getSoftMaxProcLimit(String cmdOutput) 
   {          
          return getLimit(cmdOutput);          
   }
   
   
   private double getLimit(String cmdOutput)
   {    
      double limit;
      // Only the exact, case-sensitive text "unlimited" maps to Double.MAX_VALUE, so that value
      // sits above any finite limit; all other text, including "unlimited" with surrounding
      // whitespace, goes to parseStringToNumber.
      if ("unlimited".equals(cmdOutput))
         limit = Double.MAX_VALUE; /* unlimited */
      else         
         limit = VerificationUtil.parseStringToNumber(cmdOutput);      
            
        return limit;
   }

}
