/* Stand-in for the vendor's trace library: writes trace lines to System.err when CV_TRACE is "true". */
package oracle.ops.mgmt.trace;

/**
 * Static trace facility. Off unless the environment variable or system property CV_TRACE is
 * "true"; when on, every level is enabled and lines go to System.err.
 */
public class Trace
{
    private static final boolean s_enabled = "true".equalsIgnoreCase(System.getenv("CV_TRACE"))
        || "true".equalsIgnoreCase(System.getProperty("CV_TRACE"));

    /**
     * @return true if tracing is on
     */
    public static boolean isTraceEnabled()
    {
        return s_enabled;
    }

    /**
     * @param level trace level (1 = least detail, 5 = most)
     * @return true if messages of this level are traced
     */
    public static boolean isLevelEnabled(int level)
    {
        return s_enabled;
    }

    /**
     * Traces a message.
     */
    public static void out(String msg)
    {
        if (s_enabled)
        {
            System.err.println("[" + Thread.currentThread().getName() + "] " + msg);
        }
    }

    /**
     * Traces a message at a level.
     */
    public static void out(int level, String msg)
    {
        if (isLevelEnabled(level))
        {
            out(msg);
        }
    }

    /**
     * Traces a message made by String.format.
     */
    public static void out(String format, Object[] args)
    {
        if (s_enabled)
        {
            out(String.format(format, args));
        }
    }

    /**
     * Traces an object's text, e.g. an exception's.
     */
    public static void out(Object o)
    {
        out(String.valueOf(o));
    }

    /**
     * Traces the elements of a stack.
     */
    public static void out(StackTraceElement[] stack)
    {
        for (StackTraceElement e : stack)
        {
            out("    at " + e);
        }
    }

    /**
     * Traces the stack of a throwable; null is ignored.
     */
    public static void stackTrace(Throwable t)
    {
        if (s_enabled && t != null)
        {
            t.printStackTrace(System.err);
        }
    }
}
