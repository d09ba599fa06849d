/* Stand-in for the vendor's utility library: prompts on the console. */
package oracle.cluster.util;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Reads answers to prompts from the console, or from standard input when there is no console.
 */
public class ConsoleUtil
{
    private static final BufferedReader s_stdin = new BufferedReader(new InputStreamReader(System.in));

    /**
     * @return the line typed after the prompt, without echo on a console
     */
    public char[] readPassword(String prompt) throws ConsoleUtilException
    {
        Console console = System.console();
        return (console != null) ? check(console.readPassword("%s", prompt))
            : readLine(prompt).toCharArray();
    }

    /**
     * @return the line typed after the prompt
     */
    public String read(String prompt) throws ConsoleUtilException
    {
        Console console = System.console();
        return (console != null) ? check(console.readLine("%s", prompt)) : readLine(prompt);
    }

    /** Prints the prompt and reads a line from standard input. */
    private static synchronized String readLine(String prompt) throws ConsoleUtilException
    {
        System.out.print(prompt);
        System.out.flush();
        try
        {
            return check(s_stdin.readLine());
        }
        catch (IOException e)
        {
            throw new ConsoleUtilException(e.getMessage());
        }
    }

    /** @throws ConsoleUtilException for null, i.e. the end of input */
    private static <T> T check(T answer) throws ConsoleUtilException
    {
        if (answer == null)
        {
            throw new ConsoleUtilException(MessageBundle.getMessageBundle("Prkc").getMessage("1052", true));
        }
        return answer;
    }
}
