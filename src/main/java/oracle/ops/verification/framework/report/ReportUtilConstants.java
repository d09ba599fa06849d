package oracle.ops.verification.framework.report;

import java.io.File;
import java.util.Vector;

import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class defines constants which are used exclusively in report xml related
 * code
 *
 */
final public class ReportUtilConstants
{

  // XML Report File info
  public static final String XML_REPORT_FILE_PREFIX = "cvucheckreport";

  /**
   * The XML, HTML and text reports share one prefix and differ only in extension, so a purge has
   * to match the extension as well to tell them apart.
   */
  public static final String XML_REPORT_FILE_EXTN   = ".xml";

  //HTML Report file info
  public static final String HTML_REPORT_FILE_PREFIX = "cvucheckreport";

  public static final String HTML_REPORT_FILE_EXTN   = ".html";

  //Text Report file info
  public static final String TEXT_REPORT_FILE_PREFIX = "cvucheckreport";

  public static final String TEXT_REPORT_FILE_EXTN   = ".txt";

  /**
   * This name differs from the schema file that getCVUXmlReportSchemaURI builds.
   */
  public static final String CVU_REPORT_XSD_FILE_NAME = "cvureport.xsd";

  // File separator
  public static final String FSEP = File.separator;

  // Maximum report xml files allowed to be present on file system
  public static final int MAX_ALLOWED_XML_REPORTS = 5;
  
  //Maximum report html files allowed to be present on file system
  public static final int MAX_ALLOWED_HTML_REPORTS = 5;

  //Maximum report text files allowed to be present on file system
  public static final int MAX_ALLOWED_TEXT_REPORTS = 5;

  /**
   * The following strings are key names for basic clusterware details.
   */
  public static final String CLUSTERNAME  = "CLUSTER_NAME";

  public static final String DATABASE_NAME_LIST = "DATABASE_NAME_LIST";

  public static final String CRSHOME      = "CRS_HOME";

  public static final String CRSUSER      = "CRS_USER";

  public static final String CLUSTERWARE_VERSION = "CLUSTERWARE_VERSION";

  public static final String OS_PLATFORM  = "OS_PLATFORM";

  /**
   * This object has the basic details of cluster and databases which are part of the cluster.
   */
  public static class BasicClusterWareDetails
  {
    private String m_clusterName    = null;

    private String m_crsHome        = null;

    private String m_crsUserName    = null;

    private String m_osPlatform     = null;

    private String m_clusterwareVersion = null;

    private Vector<DatabaseDetails> m_dbList = null;

    public BasicClusterWareDetails()
    {
      // Starts as an empty list so getDatabaseCount returns 0 before any database is added.
      m_dbList = new Vector<DatabaseDetails>();
    }

    public void setClusterName(String clusterName)
    {
      m_clusterName = clusterName;
    }

    public void setClusterwareVersion(String clusterwareVersion)
    {
      m_clusterwareVersion = clusterwareVersion;
    }

    public void setCrsHome(String crsHome)
    {
      m_crsHome = crsHome;
    }

    public void setCrsUserName(String crsUserName)
    {
      m_crsUserName = crsUserName;
    }

    public void setOsPlatform(String osPlatform)
    {
      m_osPlatform = osPlatform;
    }

    public String getClusterName()
    {
      return m_clusterName;
    }

    public String getClusterwareVersion()
    {
      return m_clusterwareVersion;
    }

    public String getCrsHome()
    {
      return m_crsHome;
    }

    public String getCrsUserName()
    {
      return m_crsUserName;
    }

    public String getOsPlatform()
    {
      return m_osPlatform;
    }

    public void addDatabaseDetails(String dbName, String dbHome, String dbVersion)
    {
      m_dbList.add(new DatabaseDetails(dbName, dbHome, dbVersion));
    }

    public int getDatabaseCount()
    {
      return m_dbList.size();
    }

    public Vector<DatabaseDetails> getDatabases()
    {
      // Returns the live list rather than a copy, so changes made by a caller show up here.
      return m_dbList;
    }

  }

  /**
   * This objects is the wrapper of database name, home and version.
   */
  public static class DatabaseDetails
  {
    private String m_dbName  = null;

    private String m_dbVersion = null;

    private String m_dbHome  = null;

    DatabaseDetails(String databaseName, String databaseHome,
        String databaseVersion)
    {
      m_dbName = databaseName;
      m_dbHome = databaseHome;
      m_dbVersion = databaseVersion;
    }

    public String getDatabaseHome()
    {
      return m_dbHome;
    }

    public String getDatabaseName()
    {
      return m_dbName;
    }

    public String getDatabaseVersion()
    {
      return m_dbVersion;
    }
  }

  /**
   * This enum defines type of tasks which has been run agains the target system.
   */
  public enum TaskType
  {
    MANDATORY_TASK,   // such tasked can be Software, OS or Storage task
    RECCOMENDED_TASK, // such task are best practice suggestion
  }

  /**
   * This enum defines the context in which the report is been generated.
   */
  public enum ReportContext
  {
    BEST_PRACTICE,        // report for best practice recommendations
    CVU_COMMAND_LINE_RUN  // report for cluster verifiation checks
  }

  /**
   * This enum defines general target type of check tasks.
   */
  public enum TargetType
  {
    SYSTEM_BASED_CHECKS,  // such tasked can be OS or Storage task
    CLUSTER_BASED_CHECKS, // such tasks can be Software, Service, Processes task
    DATABASE_CHECKS,      // such tasks are related to database
    NETWORK_BASED_CHECKS  // such tasks are related to nodes(/etc/hosts, DNS, Pre-reqs)
  }

  /**
   * Returns the URI of the CVU xml report schema file.
   *
   * @return schema file URI
   * @throws XmlFilePathException
   */
  public static String getCVUXmlReportSchemaURI() throws XmlFilePathException
  {
    // The CV home is joined to "cv" with no separator, so it has to end with a separator.
    String cvhome = VerificationUtil.getCVHome();
    // Converted to a file URI so it can be used as a schema location.
    String fullpath = new File(cvhome + "cv" + FSEP + "cvdata" + FSEP
        + "cvuxmlreport.xsd").toURI().toString();
    Trace.out("==== CVU report schema file: " + fullpath);
    return fullpath;
  }

  /**
   * Builds the path of a text report file in the default text report directory.
   *
   * @param filename
   * @return full file path, or null if the directory path is not valid
   * @throws ClusterException
   */
  public static String createCvuTextReportFileAtDefaultPath(String filename) 
    throws ClusterException
  {
    String defaultDir = getCvuTextReportDefaultDirPath();
    Trace.out("CVU Text report file path: " + defaultDir + FSEP + filename);
    // The trace above prints the path even when the directory is unusable and null is returned.
    return (VerificationUtil.isStringGood(defaultDir) ? 
            defaultDir + FSEP + filename : null);
  }
  
  /**
   * Returns the default text report directory, creating it if missing.
   *
   * @return directory path
   * @throws ClusterException
   */  
  public static String getCvuTextReportDefaultDirPath() throws ClusterException
  {
    // The three default-directory methods differ only in the last folder name: text, html or xml.
    String cvhome = VerificationUtil.getCVHome();
    String fullpath =
      new File(cvhome + "cv" + FSEP + "report" + FSEP + "text")
          .getAbsolutePath();
    Trace.out("CVU Text report directory path: " + fullpath);
    File dir = new File(fullpath);
    // A plain file at this path also triggers the create attempt.
    if (!dir.exists() || !dir.isDirectory())
    {
      Trace.out("CVU Text report directory path Does not exist creating the"
          + " directory at path: " + fullpath);
      ClusterCmd clsCmd = new ClusterCmd();
      // A failed creation throws ClusterException, which the create...AtDefaultPath methods pass
      // on.
      clsCmd.createDirInNode("localnode", fullpath);
    }
    return fullpath;  
  }

  /**
   * Builds the path of an html report file in the default html report directory.
   *
   * @param filename
   * @return full file path, or null if the directory path is not valid
   * @throws ClusterException
   */
  public static String createCvuHtmlReportFileAtDefaultPath(String filename) 
    throws ClusterException
  {
    String defaultDir = getCvuHtmlReportDefaultDirPath();
    Trace.out("CVU Html report file path: " + defaultDir + FSEP + filename);
    return (VerificationUtil.isStringGood(defaultDir) ? 
            defaultDir + FSEP + filename : null);
  }
  
  /**
   * Returns the default html report directory, creating it if missing.
   *
   * @return directory path
   * @throws ClusterException
   */
  public static String getCvuHtmlReportDefaultDirPath() throws ClusterException
  {
    String cvhome = VerificationUtil.getCVHome();
    String fullpath =
      new File(cvhome + "cv" + FSEP + "report" + FSEP + "html")
          .getAbsolutePath();
    Trace.out("CVU Html report directory path: " + fullpath);
    File dir = new File(fullpath);
    if (!dir.exists() || !dir.isDirectory())
    {
      Trace.out("CVU Html report directory path Does not exist creating the"
          + " directory at path: " + fullpath);
      ClusterCmd clsCmd = new ClusterCmd();
      clsCmd.createDirInNode("localnode", fullpath);
    }
    return fullpath;
  }

  /**
   * Builds the path of an xml report file in the default xml report directory.
   *
   * @param filename
   * @return full file path, or null if the directory path is not valid
   * @throws ClusterException
   */
  public static String createCvuXmlReportFileAtDefaultPath(String filename)
      throws ClusterException
  {
    String defaultDir = getCvuXmlReportDefaultDirPath();
    Trace.out("CVU XML report file path: " + defaultDir + FSEP + filename);
    return (VerificationUtil.isStringGood(defaultDir) ? defaultDir + FSEP
        + filename : null);
  }

  /**
   * Returns the default xml report directory, creating it if missing.
   *
   * @return directory path
   * @throws ClusterException
   */
  public static String getCvuXmlReportDefaultDirPath() throws ClusterException
  {
    String cvhome = VerificationUtil.getCVHome();
    String fullpath =
        new File(cvhome + "cv" + FSEP + "report" + FSEP + "xml")
            .getAbsolutePath();
    Trace.out("CVU XML report directory path: " + fullpath);
    File dir = new File(fullpath);
    if (!dir.exists() || !dir.isDirectory())
    {
      Trace.out("CVU XML report directory path Does not exist creating the"
          + " directory at path: " + fullpath);
      ClusterCmd clsCmd = new ClusterCmd();
      clsCmd.createDirInNode("localnode", fullpath);
    }
    return fullpath;
  }

}
