package oracle.ops.verification.framework.engine.task;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.ParamPreReqDBConfig;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.RangeOfValue;
import oracle.ops.verification.framework.util.RangeOperator;
import oracle.ops.verification.framework.util.RangeType;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Builds the tasks of a verification type from the task list file of the CV home. A line is
 * "types | task class | constructor arguments... | method=value...", described in the file.
 */
public class TaskFactory implements VerificationConstants
{
    /**
     * Appended to the CV home without a separator, so the CV home must end with one.
     */
    private static final String TASK_LIST_FILE = "cv" + FSEP + "cvdata" + FSEP + "tasklist.txt";
    // marks a token that does not fit a parameter type
    private static final Object NO_MATCH = new Object();
    private static TaskFactory s_instance = new TaskFactory();

    private TaskFactory()
    {
    }

    /**
     * @return the task factory
     */
    public static TaskFactory getInstance()
    {
        return s_instance;
    }

    /**
     * Builds the tasks that the task list file names for the type and the release of the
     * parameters; tasks of a best practice type are marked best practice.
     *
     * @param type  the verification type
     * @param nodes the nodes to verify
     * @param param the parameters of the verification
     * @return the tasks, empty if none applies
     * @throws TaskFactoryException if the file cannot be read or a task cannot be built
     */
    public List<Task> getTaskList(VerificationType type, String[] nodes, ParamPreReq param)
        throws TaskFactoryException, VerificationException
    {
        List<String> lines;
        try
        {
            // The file is read again on each call. A file that is not valid UTF-8 throws an
            // IOException and ends up as TaskFactoryException.
            lines = Files.readAllLines(Paths.get(VerificationUtil.getCVHome() + TASK_LIST_FILE));
        }
        catch (IOException e)
        {
            throw new TaskFactoryException(e);
        }
        Vector<Task> tasks = new Vector<Task>();
        for (String line : lines)
        {
            // The line is trimmed first so no empty first or last field is left. For example, "X,
            // Y:11.2 | TaskFreeSpace | @NODES | /tmp | 400" gives five fields.
            String[] fields = line.trim().split("\\s*\\|\\s*");
            // Skips blank lines, lines whose first field starts with "#", and lines not naming the
            // type. The type matches either as its exact name, for every release, or as
            // "name:release", ignoring case.
            if (fields.length < 2 || fields[0].startsWith("#") || Arrays.stream(fields[0].split("\\s*,\\s*"))
                .noneMatch(t -> t.equals(type.name()) || t.equalsIgnoreCase(type.name() + ":" + param.getRelease())))
                continue;
            Vector<String> args = new Vector<String>();
            Vector<String> settings = new Vector<String>();
            // Fields after the class name that look like "name=value" are settings; the rest are
            // constructor arguments in order. A constructor argument of that form would be taken
            // as a setting.
            for (int i = 2; i < fields.length; i++)
                (fields[i].matches("[A-Za-z]\\w*=.*") ? settings : args).add(fields[i]);
            Task task;
            try
            {
                Class<? extends Task> cls = Class.forName(Task.class.getPackage().getName() + "." + fields[1])
                    .asSubclass(Task.class);
                // Only public constructors are candidates.
                Constructor<?>[] ctors = cls.getConstructors();
                // constructors with fewer String parameters first, so that a typed one wins
                Arrays.sort(ctors, Comparator.comparingLong(
                    c -> Arrays.stream(c.getParameterTypes()).filter(String.class::equals).count()));
                task = (Task) call(ctors, null, args, nodes, param, line);
                // Set after construction, so the nodes are there even for a constructor without
                // @NODES.
                task.setNodeList(nodes);
                task.setBestPractice(type.name().startsWith("BESTPRACTICE_"));
                // Settings are applied in file order after construction. Each calls a public
                // method of that name with one argument, and its return value is ignored.
                for (String setting : settings)
                {
                    // The name ends at the first '=', so the value may itself contain '='. For
                    // example, "setFileSystem=/u02" calls setFileSystem("/u02").
                    String name = setting.substring(0, setting.indexOf('='));
                    call(Arrays.stream(cls.getMethods()).filter(m -> m.getName().equals(name)).toArray(Executable[]::new),
                         task, Arrays.asList(setting.substring(name.length() + 1)), nodes, param, line);
                }
            }
            catch (ClassNotFoundException | ClassCastException e)
            {
                throw new TaskFactoryException(e);
            }
            tasks.add(task);
        }
        Trace.out("TaskFactory: " + tasks.size() + " tasks for " + type + ", release " + param.getRelease());
        return tasks;
    }

    /**
     * Calls the first of the constructors or methods whose parameters the tokens fit.
     *
     * @return the new object or the method's result
     * @throws TaskFactoryException if none fits or the call fails
     */
    private Object call(Executable[] candidates, Object target, List<String> tokens, String[] nodes,
                        ParamPreReq param, String line) throws TaskFactoryException
    {
        for (Executable candidate : candidates)
        {
            Class<?>[] types = candidate.getParameterTypes();
            Object[] values = new Object[types.length];
            // The number of tokens must equal the number of parameters exactly.
            boolean fits = types.length == tokens.size();
            for (int i = 0; fits && i < types.length; i++)
                fits = (values[i] = convert(tokens.get(i), types[i], nodes, param)) != NO_MATCH;
            if (!fits)
                continue;
            try
            {
                return candidate instanceof Method ? ((Method) candidate).invoke(target, values)
                    : ((Constructor<?>) candidate).newInstance(values);
            }
            catch (InvocationTargetException e)
            {
                // Passes on the exception thrown by the constructor or method itself, not the
                // reflection wrapper.
                throw new TaskFactoryException(e.getCause());
            }
            catch (ReflectiveOperationException e)
            {
                throw new TaskFactoryException(e);
            }
        }
        // The message is the whole task list line, which shows which entry found no candidate.
        throw new TaskFactoryException(new NoSuchMethodException(line));
    }

    /**
     * Converts a token of the task list to a value of the given type: "@NODES" the nodes,
     * "@HOME" the database home, "@ORAINV" the inventory group, "@NULL" null, "@NEW" a new
     * object of the type, "$NAME" the value of variable NAME, "low..high" an integer range; else
     * a String, int, boolean or enum.
     *
     * @return the value, or NO_MATCH when the token does not fit the type
     */
    private Object convert(String token, Class<?> type, String[] nodes, ParamPreReq param)
    {
        switch (token)
        {
            case "@NODES":
                // "@NODES" fits only a String[] parameter.
                return type == String[].class ? nodes : NO_MATCH;
            case "@NULL":
                // "@NULL" never fits a primitive parameter.
                return type.isPrimitive() ? NO_MATCH : null;
            case "@NEW":
                try
                {
                    // "@NEW" needs a public no-argument constructor of the parameter type.
                    // Otherwise the token does not fit.
                    return type.getConstructor().newInstance();
                }
                catch (ReflectiveOperationException e)
                {
                    return NO_MATCH;
                }
            case "@HOME":
                // Null unless the parameters are a database configuration. A null token fits only
                // a String parameter; the other conversions throw or fail to match.
                token = param instanceof ParamPreReqDBConfig ? ((ParamPreReqDBConfig) param).getDBHome() : null;
                break;
            case "@ORAINV":
                token = param.getOraInvGroup();
                break;
            default:
                if (token.startsWith("$"))
                    token = VerificationUtil.getVariableValue(token.substring(1));
                break;
        }
        try
        {
            if (type == String.class)
                return token;
            // Only the primitive int fits. A non-numeric token throws NumberFormatException, which
            // gives NO_MATCH, so "400" can pick an int constructor.
            if (type == int.class)
                return Integer.valueOf(token);
            // Only lower-case "true" and "false" fit a boolean.
            if (type == boolean.class && (token.equals("true") || token.equals("false")))
                return Boolean.valueOf(token);
            // An enum constant is matched by its exact name.
            for (Object constant : type.isEnum() ? type.getEnumConstants() : new Object[0])
                if (((Enum<?>) constant).name().equals(token))
                    return constant;
            RangeOfValue range = (type == RangeOfValue.class) ? toRange(token) : null;
            if (range != null)
                return range;
        }
        catch (NumberFormatException | NullPointerException | InvalidRangeManipulationException e)
        {
            Trace.out("TaskFactory: '" + token + "' is no " + type.getSimpleName());
        }
        return NO_MATCH;
    }

    /**
     * @return the integer range of the token "low..high", bounds included; null if the token
     *         is not of that form
     * @throws InvalidRangeManipulationException if a bound is no number
     */
    static RangeOfValue toRange(String token) throws InvalidRangeManipulationException
    {
        // "10..20" gives two bounds. "10.." gives one field, because split drops trailing empty
        // strings, and "1..2..3" gives three; both return null.
        String[] bounds = token.split("\\.\\.");
        if (bounds.length != 2)
            return null;
        RangeOfValue range = new RangeOfValue(RangeType.INTEGER);
        range.include(RangeOperator.GE, bounds[0], RangeOperator.LE, bounds[1]);
        return range;
    }
}
