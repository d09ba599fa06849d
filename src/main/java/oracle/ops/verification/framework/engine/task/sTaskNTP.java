/*
 * Supplies the platform inputs for an NTP check: the config file and daemon name, each of which a
 * system property can override. It also supplies the command strings that query ntpq and read
 * ntpd's options from its running command line or boot config, plus parsers for their output. The
 * constructor marks ntpq as unsupported on AIX, and SUSE distributions get their own sysconfig
 * file and option variable. Callers build commands with the getters, run them, and pass the text
 * back to parseNTPQueryOutput, getIDFromNTPOutput or parseNTPDCommandLine.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.verification.framework.util.VerificationUtil;

/*
 * class to handle os-specific ntp verification data
 */
class sTaskNTP {
  final String NTP_CONFIG_FILE = "/etc/ntp.conf";
  final String NTP_DAEMON_NAME = "ntpd";

  final String NTP_QUERY_COMMAND = "/usr/sbin/ntpq -p";

  final String CV_NTP_CONF_FILE = "CV_NTP_CONF_FILE";
  final String CV_NTP_DAEMON_NAME = "CV_NTP_DAEMON_NAME";

  final String NTP_SLEWING_OPTION = "-x";

  final String NTPD_COMMANDLINE_QUERY = "/bin/ps -o cmd h -C ";
   // Do not move the space after quotes.
  final String NTPD_STARTUP_OPTION_QUERY = "grep \"^OPTIONS=\" ";
   // Do not move the space after quotes.
  final String NTPD_STARTUP_OPTION_QUERY_SUSE = "grep \"^NTPD_OPTIONS=\" ";

  final String NTPD_STARTUP_CONFIG_FILE = "/etc/sysconfig/ntpd";
  final String NTPD_STARTUP_CONFIG_FILE_SUSE = "/etc/sysconfig/ntp";
  private boolean m_isNTPQSupported = true;

  sTaskNTP() {

   String osName = VerificationUtil.getCurrentOS().toLowerCase();

   if (osName.contentEquals("aix")) {
     // For AIX, NTPQ query is not supported.
     m_isNTPQSupported = false;
   }
  }

  public String getNTPConfigFile() {
   String cfile = System.getProperty(CV_NTP_CONF_FILE);

   if((cfile != null) && (cfile.trim().length() > 0))
     return cfile;
   else return NTP_CONFIG_FILE;
  }

  /**
   * The list always holds exactly one name: the CV_NTP_DAEMON_NAME property when it is non-blank,
   * else ntpd.
   */
  public List<String> getNTPDaemonNames() {
   ArrayList<String> retList = new ArrayList<String>();

   String dmn = System.getProperty(CV_NTP_DAEMON_NAME);

   if((dmn != null) && (dmn.trim().length() > 0))
     retList.add(dmn);
   else
     retList.add(NTP_DAEMON_NAME);

   return retList;
  }

  public String getNTPDaemonName() {

    String ret = null;
    ret = getNTPDaemonNames().get(0);

    if(ret != null) return ret;
    else return null;
  }

  public String getNTPQueryCommand() {
    return NTP_QUERY_COMMAND;
  }

  public String getNTPDCommandLine(String queryType) {
    // "commandline" in any case gives a ps query such as /bin/ps -o cmd h -C ntpd. Any other type
    // gives a grep such as grep "^OPTIONS=" /etc/sysconfig/ntpd, or the NTPD_OPTIONS and
    // /etc/sysconfig/ntp pair on SUSE.
    if (queryType.equalsIgnoreCase("commandline")) {
      return NTPD_COMMANDLINE_QUERY + getNTPDaemonName();
    }

    if(VerificationUtil.getUniqueDistributionID().startsWith("SUSE")) {
        return NTPD_STARTUP_OPTION_QUERY_SUSE + getNTPDBootConfigFile();
    }

    return NTPD_STARTUP_OPTION_QUERY + getNTPDBootConfigFile();
  }

  public String getNTPDBootConfigFile() {
    if(VerificationUtil.getUniqueDistributionID().startsWith("SUSE")) {
        return NTPD_STARTUP_CONFIG_FILE_SUSE;
    }
    return NTPD_STARTUP_CONFIG_FILE;

  }

  public String getNTPDSlewingOption() {
    return NTP_SLEWING_OPTION;
  }

   // Return TimeServerArray to process.
  public String[] parseNTPQueryOutput(String ntpqOutput) {

    String[] lineArray = null;
    String[] tsArray = null;

    // Lines after the first two become the result, e.g. five lines give three; with two or fewer
    // lines the result is null.
    lineArray = ntpqOutput.split("\n");

    if (lineArray.length > 2) {
      // first two lines are not needed, therefore start from 2
      tsArray = new String[lineArray.length - 2];
      for (int i = 2; i < lineArray.length; i++) {
        tsArray[i-2] = lineArray[i];
      }
    }

    return tsArray;
  }

   // Return ID Field from Ntpd query output.
  public String getIDFromNTPOutput(String tsline) {
    if (tsline.length() < 2) {
      return null;
    }

    // skip the first character
    String[] tsEntries = tsline.substring(1).split("\\s+");

    if (tsEntries.length >= 2) {
      return tsEntries[1];
    }

    return null;
  }

  public float getNTPOffsetLimit() {
    return 1000;
  }

  public boolean parseNTPDCommandLine(String cmdline, String queryType) {
    String slewingOptionRegx = "-\\S*x\\S*";
    String slewingOptionRegx2 = "\\S*=\"-\\S*x\\S*";

    if (cmdline == null || cmdline.length() == 0) {
       return false;
    }

    // Each word is tested on its own. A dash word containing x, such as -x or -gx, matches, and so
    // does a quoted assignment such as OPTIONS="-x.
    String[] cmdlineArr = cmdline.split("\\s");

    for (int i = 0; i < cmdlineArr.length; i++) {
       if (cmdlineArr[i].matches(slewingOptionRegx)) {
          return true;
       }
       if (cmdlineArr[i].matches(slewingOptionRegx2)) {
          return true;
       }
    }

    return false;
 }

 /*
 * Is ntpq query supported on this platform.  
 */ 
 public boolean isNTPQSupported() {
    return m_isNTPQSupported;
  }

  public String getCfgFileToSearch() {
     return new String("/etc/services");
  }
}
