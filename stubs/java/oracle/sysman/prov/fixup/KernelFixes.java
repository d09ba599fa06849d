/* Stand-in for the vendor's provisioning library: writes fixup scripts that set kernel parameters. */
package oracle.sysman.prov.fixup;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

/**
 * Kernel parameter fixups: a shell script of {@code sysctl -w} commands.
 */
public class KernelFixes
{
    private static final List<String> s_semFields = Arrays.asList("semmsl", "semmns", "semopm", "semmni");
    private static final String[] s_procDirs = { "kernel", "fs", "vm", "net/core", "net/ipv4" };

    /**
     * Adds to the node's fixup script one command per failed detail of {@code result}, setting
     * the parameter to the expected value (the numbers of its text; a range gives its bounds).
     * An earlier command for the same parameter is replaced.
     *
     * @param fixupDir   directory for a new script when {@code fixupFiles} is empty (null: temp dir)
     * @param fixupFiles the script is its first entry; a new script's path is added to it
     */
    public static OipcfFixUpResult enableKernelFixes(String fixupDir, String node, OipcrIResult result,
                                                     ArrayList<String> fixupFiles)
    {
        try
        {
            if (fixupFiles.isEmpty())
            {
                String dir = fixupDir != null ? fixupDir : System.getProperty("java.io.tmpdir");
                fixupFiles.add(new File(dir, "kernelfixes_" + node + ".sh").getPath());
            }
            Path script = Paths.get(fixupFiles.get(0));
            List<String> lines = Files.exists(script) ? Files.readAllLines(script)
                : new ArrayList<String>(Arrays.asList("#!/bin/sh"));
            for (OipcrResultDetails d : result.getResultDetails())
            {
                if (d.getResult() == OipcrResult.FAILED_RESULT)
                {
                    String name = d.getExpectedValue().split("=", 2)[0];
                    lines.removeIf(l -> l.contains("# " + name + "="));
                    lines.add(command(name, d.getExpectedValue()) + " # " + d.getActualValue());
                }
            }
            Files.write(script, lines);
            script.toFile().setExecutable(true);
            Trace.out("Kernel fixup written to " + script);
            return new OipcfFixUpResult(OipcfFixUpResult.PASSED, null);
        }
        catch (IOException | OiixException e)
        {
            Trace.out(e);
            return new OipcfFixUpResult(OipcfFixUpResult.FAILED,
                e instanceof OiixException ? (OiixException) e : new OiixException(e.toString()));
        }
    }

    /**
     * @return the shell command setting the parameter named in {@code expected} ("name=value")
     */
    private static String command(String name, String expected) throws IOException, OiixException
    {
        List<String> nums = new ArrayList<String>();
        Matcher m = Pattern.compile("\\d+").matcher(expected.substring(name.length()));
        while (m.find())
        {
            nums.add(m.group());
        }
        int sem = s_semFields.indexOf(name);
        if (nums.isEmpty())
        {
            throw new OiixException(expected);
        }
        if (sem >= 0)
        {
            String[] f = { "$1", "$2", "$3", "$4" };
            f[sem] = nums.get(0);
            return "set -- $(cat /proc/sys/kernel/sem); /sbin/sysctl -w \"kernel.sem=" + String.join(" ", f) + "\"";
        }
        for (String dir : s_procDirs)
        {
            for (String n : new String[] { name, name.replace('_', '-') })
            {
                Path proc = Paths.get("/proc/sys", dir, n);
                if (Files.isRegularFile(proc))
                {
                    int fields = String.join(" ", Files.readAllLines(proc)).trim().split("\\s+").length;
                    return "/sbin/sysctl -w \"" + (dir + "/" + n).replace('/', '.') + "="
                        + String.join(" ", nums.subList(0, Math.min(fields, nums.size()))) + "\"";
                }
            }
        }
        throw new OiixException(name);
    }
}
