/*
 * Supplies the English text for the PRVE message keys through the standard ResourceBundle lookup:
 * ListResourceBundle calls getContents and indexes the returned table by its string keys, so
 * asking for "0102" yields the three-string array stored under it. A key absent here makes the
 * lookup throw MissingResourceException unless a parent bundle supplies it. The entries fall into
 * groups: executable and result errors, three database checks, skip notices, status words, and
 * report labels and report errors.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the PRVE messages: report and pluggable-check messages.
 * Each key maps to String[]{text, cause, action}; {n} is filled by MessageFormat.
 */
public class PrveMsg extends ListResourceBundle {

  /**
   * Returns the key and message table of this bundle.
   */
  public Object[][] getContents() {
    // Returns the static table itself, not a copy, so changing the returned array changes what
    // every instance of this bundle reads; ListResourceBundle reads it when it first builds its
    // key lookup.
    return contents;
  }

  /**
   * Keys are exact strings, zero-padded where written so, meaning "0004" is found but "4" is not,
   * and each key should appear once. Values are String arrays, so they must be fetched with
   * getObject or getStringArray; ResourceBundle.getString casts the value to String and throws
   * ClassCastException for these entries. Because the text goes through MessageFormat, a literal
   * apostrophe must be written as two apostrophes, or it starts a quoted run that hides the
   * placeholders after it. Each database check uses five consecutive keys in the same order: name,
   * description, passed, failed, undetermined; for example 0100 to 0104 cover connections, 0105 to
   * 0109 free space and 0110 to 0114 password encryption. Placeholder numbers give argument
   * positions: 10076 takes three arguments, filling {0} with the name, {1} with the home and {2}
   * with the version.
   */
  static private final Object[][] contents =
    {
      { "0004", new String[] { "The comparison operator is not supported for this type of data", "*Cause:", "*Action:" } },
      { "0005", new String[] { "The value is not numeric", "*Cause:", "*Action:" } },
      { "0007", new String[] { "Executable \"{0}\" does not exist", "*Cause:", "*Action:" } },
      { "0008", new String[] { "No executable name was given", "*Cause:", "*Action:" } },
      { "0009", new String[] { "Derived argument value \"{0}\" is empty", "*Cause:", "*Action:" } },
      { "0010", new String[] { "The result tags of the output are empty: {0}", "*Cause:", "*Action:" } },
      { "0011", new String[] { "Result values are not available", "*Cause:", "*Action:" } },
      { "0015", new String[] { "No message bundle was found for facility \"{0}\"", "*Cause: The executable reported a message of an unknown facility.", "*Action: Make sure the executable uses a known message facility." } },
      { "0017", new String[] { "Expected value \"{0}\", found \"{1}\"", "*Cause:", "*Action:" } },
      { "0018", new String[] { "An argument of the executable is empty", "*Cause:", "*Action:" } },
      { "0100", new String[] { "Maximum database connections", "*Cause:", "*Action:" } },
      { "0101", new String[] { "Checks that the database server allows at least the recommended number of concurrent connections", "*Cause:", "*Action:" } },
      { "0102", new String[] { "The database server allows enough concurrent connections", "*Cause:", "*Action:" } },
      { "0103", new String[] { "The database server allows fewer concurrent connections than recommended", "*Cause:", "*Action:" } },
      { "0104", new String[] { "The maximum number of database connections could not be determined", "*Cause:", "*Action:" } },
      { "0105", new String[] { "Free space of the database home", "*Cause:", "*Action:" } },
      { "0106", new String[] { "Checks that the file system holding the database home has enough free space", "*Cause:", "*Action:" } },
      { "0107", new String[] { "The file system of the database home has enough free space on all nodes", "*Cause:", "*Action:" } },
      { "0108", new String[] { "The file system of the database home has less free space than required", "*Cause:", "*Action:" } },
      { "0109", new String[] { "The free space of the file system of the database home could not be determined", "*Cause:", "*Action:" } },
      { "0110", new String[] { "Password encryption method", "*Cause:", "*Action:" } },
      { "0111", new String[] { "Checks that the database server stores passwords with SCRAM-SHA-256 encryption", "*Cause:", "*Action:" } },
      { "0112", new String[] { "The database server stores passwords with SCRAM-SHA-256 encryption", "*Cause:", "*Action:" } },
      { "0113", new String[] { "The database server does not store passwords with SCRAM-SHA-256 encryption", "*Cause:", "*Action:" } },
      { "0114", new String[] { "The password encryption method of the database server could not be determined", "*Cause:", "*Action:" } },
      { "3130", new String[] { "No checks are defined for release {0}; skipping", "*Cause:", "*Action:" } },
      { "3131", new String[] { "No mandatory checks are defined for this database; skipping", "*Cause:", "*Action:" } },
      { "3132", new String[] { "No best practice checks are defined for this database; skipping", "*Cause:", "*Action:" } },
      { "10030", new String[] { "Passed", "*Cause:", "*Action:" } },
      { "10031", new String[] { "Failed", "*Cause:", "*Action:" } },
      { "10032", new String[] { "Warning", "*Cause:", "*Action:" } },
      { "10033", new String[] { "Unknown", "*Cause:", "*Action:" } },
      { "10034", new String[] { "Met", "*Cause:", "*Action:" } },
      { "10035", new String[] { "Not met", "*Cause:", "*Action:" } },
      { "10045", new String[] { "The number of cells in the row does not match the number of table columns", "*Cause:", "*Action:" } },
      { "10051", new String[] { "The value of \"{0}\" is missing or not valid", "*Cause:", "*Action:" } },
      { "10058", new String[] { "No HTML report file was given", "*Cause:", "*Action:" } },
      { "10059", new String[] { "Could not write the report to \"{0}\": {1}", "*Cause: The report file could not be written.", "*Action: Make sure the directory exists and is writable." } },
      { "10061", new String[] { "Browser \"{0}\" was not found", "*Cause:", "*Action:" } },
      { "10062", new String[] { "No browser was found on this system", "*Cause:", "*Action:" } },
      { "10063", new String[] { "Could not open report \"{0}\" with browser \"{1}\": {2}", "*Cause:", "*Action:" } },
      { "10070", new String[] { "Operating system", "*Cause:", "*Action:" } },
      { "10071", new String[] { "Cluster name", "*Cause:", "*Action:" } },
      { "10072", new String[] { "CRS home", "*Cause:", "*Action:" } },
      { "10073", new String[] { "CRS user", "*Cause:", "*Action:" } },
      { "10074", new String[] { "Clusterware version", "*Cause:", "*Action:" } },
      { "10075", new String[] { "Database", "*Cause:", "*Action:" } },
      { "10076", new String[] { "{0} (home: {1}, version: {2})", "*Cause:", "*Action:" } },
      { "10077", new String[] { "System checks", "*Cause:", "*Action:" } },
      { "10078", new String[] { "Clusterware checks", "*Cause:", "*Action:" } },
      { "10079", new String[] { "Database checks for \"{0}\"", "*Cause:", "*Action:" } },
      { "10080", new String[] { "Mandatory", "*Cause:", "*Action:" } },
      { "10081", new String[] { "Best practice", "*Cause:", "*Action:" } },
      { "10082", new String[] { "Check", "*Cause:", "*Action:" } },
      { "10083", new String[] { "Type", "*Cause:", "*Action:" } },
      { "10084", new String[] { "Report saved to \"{0}\"", "*Cause:", "*Action:" } },
      { "10085", new String[] { "Errors", "*Cause:", "*Action:" } }
    };
}
