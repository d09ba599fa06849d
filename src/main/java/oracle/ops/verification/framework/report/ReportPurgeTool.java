package oracle.ops.verification.framework.report;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class gives the abstraction of purging out-of-date report files from
 * some location.
 */
public class ReportPurgeTool
{
  private String m_dirPath          = null;

  private String m_fileNameBegin    = null;

  private String m_fileExtn         = null;

  private String[] m_listOfFileNames = null;

  private File[] m_listOfFilePaths  = null;

  /**
   * Create a purge tool instance
   * @param dirPath Location where the files to be purged reside.
   * @param fileNameBeginStr Expected begining pattern of the files.
   * @param fileExtn Expected Extension for the files to be purged.
   */
  public ReportPurgeTool(String dirPath, String fileNameBeginStr,
      String fileExtn)
  {
    m_dirPath = dirPath;
    m_fileNameBegin = fileNameBeginStr;
    m_fileExtn = fileExtn;
    initialize();
  }

  /**
   * Initialize the purge tool
   */
  private void initialize()
  {
    // A missing or non-directory path leaves both lists null, which purge and deleteAllFiles treat
    // as nothing to delete.
    File dir = new File(m_dirPath);
    if (dir.exists() && dir.isDirectory())
    {
      FilenameFilter filter = new MatchPattern(m_fileNameBegin, m_fileExtn);
      // get the list of file names
      m_listOfFileNames = dir.list(filter);
      // get the list of file paths
      m_listOfFilePaths = dir.listFiles(filter);
    }
  }

  /**
   * Old files older than last <code>numOfFilesToKeep<code> report files will be deleted.
   * @param numOfFilesToKeep
   * @throws ClusterException
   */
  public void purgeOlderFiles(int numOfFilesToKeep) throws ClusterException
  {
    purge(numOfFilesToKeep, true);
  }

  /**
   * New files newer than last <code>numOfFilesToKeep<code> report files will be deleted.
   * @param numOfFilesToKeep
   * @throws ClusterException
   */  
  public void purgeNewerFiles(int numOfFilesToKeep) throws ClusterException
  {
    purge(numOfFilesToKeep, false);
  }
  
  /**
   * Purge the report files records from the specified source directory.
   * This function gives only the number of the report files to be retained, 
   * rest other will be deleted.
   * @param numOfFilesToKeep Number of files to keep, all other old files will be delted.
   * @throws ClusterException
   */
  private void purge(int numOfFilesToKeep, boolean older) throws ClusterException
  {
    // if there are ant files to delete, do it here
    if (m_listOfFilePaths != null && m_listOfFilePaths.length != 0
        && m_listOfFilePaths.length > numOfFilesToKeep)
    {
      // Sorting newest first keeps the newest files and deletes the oldest; sorting oldest first
      // keeps the oldest and deletes the rest.
      if(older)
      {
        // sort the report files for descending order of last modified time
        Arrays.sort(m_listOfFilePaths, compareTimeStampDecending);  
      }
      else
      {
        // sort the report files for ascending order of last modified time
        Arrays.sort(m_listOfFilePaths, compareTimeStampAscending);       
      }
      // the first numOfFilesToKeep files in sorted order are retained
      int count = 0;
      // With 7 matching files and numOfFilesToKeep of 5, the first 5 in sorted order stay and the
      // last 2 are removed.
      for (File file : m_listOfFilePaths)
      {
        // A zero or negative numOfFilesToKeep deletes every matching file.
        if(count >= numOfFilesToKeep)
        {
          String path = file.getAbsolutePath();
          ClusterCmd clsCmd = new ClusterCmd();
          // A failed removal throws ClusterException and stops the loop, so later files stay and
          // the lists are not rebuilt.
          clsCmd.removeFileFromNode("localnode", path);
        }
        count++; 
      }
     
      // rebuild both the path and name lists
      initialize();
    }
    else
    {
      // Nothing is deleted when there are no matches or when the count does not exceed
      // numOfFilesToKeep.
      return;
    }
  }
  
  /**
   * FileNameFilter implementation to match the expected file names for a 
   * specific pattern.
   * 
   */
  private class MatchPattern implements FilenameFilter
  {
    String m_fileNameBeginStr   = null;

    String m_fileEndStr      = null;

    /**
     * Create A filename pattern match instance for a specific pattern.
     * @param fileBeginStr
     * @param fileExtn
     */
    MatchPattern(String fileBeginStr, String fileExtn)
    {
      m_fileNameBeginStr = fileBeginStr;
      m_fileEndStr = fileExtn;
    }

    /**
     * This function implements FilenameFilter's accept method.
     * <br>This function check for the filename begining pattern, ending pattern passed in the constructor.
     */
    public boolean accept(File dir, String fileName)
    {
      boolean result = false;

      // A null or empty prefix rejects every file, so the tool then never finds anything to purge.
      if (VerificationUtil.isStringGood(m_fileNameBeginStr)
          && VerificationUtil.isStringGood(fileName))
      {
        // The name is trimmed before matching, so names with leading or trailing spaces still
        // match.
        fileName = fileName.trim();
        result = fileName.startsWith(m_fileNameBeginStr);
        // When no extension is given, the prefix alone decides the match.
        if (result && VerificationUtil.isStringGood(m_fileEndStr))
        {
          result = fileName.endsWith(m_fileEndStr);
        }
      }
      return result;
    }
  }

  // This function deletes all the matching files (containing same string
  // prefixed) from the directory specified.
  public void deleteAllFiles() throws ClusterException
  {
    // Checks the name list, but purge works on the path list from the separate scan.
    if (this.m_listOfFileNames != null && this.m_listOfFileNames.length > 0)
    {
      // Keeping zero files removes every matching file.
      purgeOlderFiles(0);
    }
  }

  /** File comparator Class: Compares last modified time stamp of two files in 
   * ascending order 
   */
  private Comparator<File> compareTimeStampAscending = new Comparator<File>() {
    public int compare(File file1, File file2)
    {
      // Files whose last modified time cannot be read report 0 and so sort as the oldest.
      return new Long(file1.lastModified()).compareTo(new Long(file2
          .lastModified()));
    }
  };

  
  /** File comparator Class: Compares last modified time stamp of two files in 
   * descending order 
   */
  private Comparator<File> compareTimeStampDecending = new Comparator<File>() {
    public int compare(File file1, File file2)
    {
      return new Long(file2.lastModified()).compareTo(new Long(file1
          .lastModified()));
    }
  };

  /**
   * Utility function to copy contents of one file to another.
   * @param file1 Name of the source file
   * @param file2 Name of the target file
   * @throws IOException
   */
  private void copyFile(String file1, String file2) throws IOException
  {
    File f1 = new File(file1);
    File f2 = new File(file2);
    FileInputStream f1In = new FileInputStream(f1);
    FileOutputStream f2Out = new FileOutputStream(f2);

    // Copies in 1024-byte chunks until read returns no more data.
    byte[] buf = new byte[1024];
    int length = 0;
    while ((length = f1In.read(buf)) > 0)
    {
      f2Out.write(buf, 0, length);
    }
    // The streams are closed only on success; an exception while copying leaves them open.
    f1In.close();
    f2Out.close();
  }
}
