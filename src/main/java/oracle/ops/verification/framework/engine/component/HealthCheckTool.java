package oracle.ops.verification.framework.engine.component;

import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Command line start of the health check: parses the options, runs the health check component
 * and exits 0 when it passed, 1 when it failed and 2 on a bad option.
 */
public final class HealthCheckTool
{
    // the verification type handled by HealthCheckComponent
    private static final int HEALTH_CHECK = 29;

    /**
     * Holds only main; no instances.
     */
    private HealthCheckTool()
    {
    }

    /**
     * @param args the command line options
     */
    public static void main(String[] args)
    {
        try
        {
            // This must run before the component is built, since Component's constructor fetches
            // the initialized ParamManager.
            ParamManager.init(args, ParamManager.OperationMode.MODE_CLI);
        }
        catch (IllegalArgumentException e)
        {
            // the message is the usage text
            ReportUtil.sureprintln(e.getMessage());
            // Exits at once, so a bad option never reaches the component.
            System.exit(2);
        }
        try
        {
            // Exit code 0 means passed and 1 means failed.
            System.exit(new HealthCheckComponent(HEALTH_CHECK).verify() ? 0 : 1);
        }
        catch (ComponentInitException e)
        {
            ReportUtil.printError(e.getMessage());
            System.exit(1);
        }
    }
}
