package oracle.ops.verification.framework.param;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.resources.PrvgMsgID;

/**
 * Singleton holding the parsed command line arguments of the tool.
 */
public class ParamManager
{
  /**
   * How the verification framework was started.
   */
  public enum OperationMode { MODE_CLI, MODE_API }

  /**
   * An option whose name is in neither list makes init throw.
   */
  private static final List<String> s_valueArgs = Arrays.asList(
      Argument.ARG_COLLECT, Argument.ARG_DBNAME, Argument.ARG_SAVEDIR);
  private static final List<String> s_flagArgs = Arrays.asList(
      Argument.ARG_BESTPRACTICE, Argument.ARG_MANDATORY, Argument.ARG_DEVIATIONS,
      Argument.ARG_HTML, Argument.ARG_SAVE, Argument.ARG_SSHONLY);

  private static ParamManager s_instance = null;

  /**
   * The mode is fixed for the life of the instance. ReportUtil reads it to decide whether quiet
   * output prints.
   */
  private OperationMode m_mode;
  // argument name -> value ("" for a flag)
  private Hashtable<String, String> m_args = new Hashtable<String, String>();

  private ParamManager(OperationMode mode)
  {
    m_mode = mode;
  }

  /**
   * Parses the arguments and makes the result the current instance.
   * @param args the command line arguments
   * @param mode the operation mode
   * @return the new instance
   * @throws IllegalArgumentException for an unknown option, a missing or bad
   *         value; its message is the usage text (Prvg 0223)
   */
  public static ParamManager init(String[] args, OperationMode mode)
  {
    ParamManager pm = new ParamManager(mode);
    for (int i = 0; i < args.length; i++)
    {
      // A word without the prefix gets a null name. It matches neither list and therefore throws
      // at the check below.
      String name = args[i].startsWith(CLSyntax.OPT_PREFIX)
          ? args[i].substring(CLSyntax.OPT_PREFIX.length()) : null;
      // Flags are checked first, so a flag is never taken as the value of the option before it.
      if (s_flagArgs.contains(name))
      {
        pm.m_args.put(name, "");
        continue;
      }
      String value = (i + 1 < args.length) ? args[i + 1] : null;
      // The value must exist and must not look like an option. For -collect it must be STR_CLUSTER
      // or STR_DATABASE. The usage message names the offending word args[i].
      if (!s_valueArgs.contains(name) || value == null
          || value.startsWith(CLSyntax.OPT_PREFIX)
          || (name.equals(Argument.ARG_COLLECT) && !value.equals(CLSyntax.STR_CLUSTER)
              && !value.equals(CLSyntax.STR_DATABASE)))
      {
        throw new IllegalArgumentException(VerificationUtil.getMessageBundle(PrvgMsgID.facility)
            .getMessage(PrvgMsgID.USAGE_HEALTH_CHECK, true, args[i]));
      }
      // A repeated option keeps the value it was given last.
      pm.m_args.put(name, value);
      // This skips the consumed value so it is not parsed as an option.
      i++;
    }
    Trace.out("ParamManager: mode " + mode + ", arguments " + pm.m_args);
    // The instance is only published after the whole line has parsed. A throw leaves any earlier
    // instance in place.
    s_instance = pm;
    return pm;
  }

  /**
   * @return the instance built by init
   * @throws UninitializedParamManagerException if init was not called
   */
  public static ParamManager getInstance() throws UninitializedParamManagerException
  {
    if (s_instance == null)
    {
      // This is a checked exception. ReportUtil.isCLI takes it to mean command line mode.
      throw new UninitializedParamManagerException();
    }
    return s_instance;
  }

  /**
   * @return the operation mode
   */
  public OperationMode getMode()
  {
    return m_mode;
  }

  /**
   * @param argName an Argument name taking a value
   * @return the value given for it, or null when absent
   */
  public String getSinglePartArgVal(String argName)
  {
    return m_args.get(argName);
  }

  /** @return true if -html was given */
  public boolean checkArgHTML()
  {
    return m_args.containsKey(Argument.ARG_HTML);
  }

  /** @return true if -save was given */
  public boolean checkArgSave()
  {
    return m_args.containsKey(Argument.ARG_SAVE);
  }

  /** @return true if -deviations was given */
  public boolean checkArgDeviations()
  {
    return m_args.containsKey(Argument.ARG_DEVIATIONS);
  }

  /** @return true if -bestpractice was given */
  public boolean checkArgBestPractice()
  {
    return m_args.containsKey(Argument.ARG_BESTPRACTICE);
  }

  /** @return true if -mandatory was given */
  public boolean checkArgMandatory()
  {
    return m_args.containsKey(Argument.ARG_MANDATORY);
  }

  /** @return true if -sshonly was given */
  public boolean checkArgSshonly()
  {
    return m_args.containsKey(Argument.ARG_SSHONLY);
  }
}
