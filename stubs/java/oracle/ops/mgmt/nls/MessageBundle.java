/* Stand-in for the vendor's message library: reads the product's ResourceBundles of String[]{text, cause, action}. */
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ops.mgmt.trace.Trace;

/**
 * Messages of one facility, loaded from the ResourceBundle
 * {@code oracle.ops.verification.resources.<Facility>Msg}. A missing bundle or key never throws:
 * the message is then the id and its arguments.
 */
public class MessageBundle
{
    private static final Hashtable<String, MessageBundle> s_bundles =
        new Hashtable<String, MessageBundle>();

    private final String m_facility;

    private MessageBundle(String facility)
    {
        m_facility = facility;
    }

    /**
     * @param facility facility name, e.g. "Prvf"
     * @return the cached bundle of the facility
     */
    public static MessageBundle getMessageBundle(String facility)
    {
        return s_bundles.computeIfAbsent(facility, MessageBundle::new);
    }

    /**
     * Formats a message; {n} are filled from args by MessageFormat when args are given.
     *
     * @param withPrefix prefix the text with "FACILITY-id : "
     */
    public String getMessage(String id, boolean withPrefix, Object... args)
    {
        String text = lookup(id, 0);
        boolean hasArgs = args != null && args.length > 0;
        if (text == null)
        {
            return (withPrefix ? m_facility.toUpperCase() + "-" + id : id)
                + (hasArgs ? " " + Arrays.toString(args) : "");
        }
        if (hasArgs)
        {
            try
            {
                text = MessageFormat.format(text, args);
            }
            catch (IllegalArgumentException e)
            {
                Trace.out(e);
            }
        }
        return prefix(id, withPrefix) + text;
    }

    /**
     * @return the cause text of a message, or "" if unknown
     */
    public String getCause(String id, boolean withPrefix)
    {
        String text = lookup(id, 1);
        return text == null ? "" : prefix(id, withPrefix) + text;
    }

    /**
     * @return the action text of a message, or "" if unknown
     */
    public String getAction(String id, boolean withPrefix)
    {
        String text = lookup(id, 2);
        return text == null ? "" : prefix(id, withPrefix) + text;
    }

    private String prefix(String id, boolean withPrefix)
    {
        return withPrefix ? m_facility.toUpperCase() + "-" + id + " : " : "";
    }

    /** Looks the entry up in the bundle of the current default locale. */
    private String lookup(String id, int index)
    {
        try
        {
            String[] entry = (String[]) ResourceBundle.getBundle(
                "oracle.ops.verification.resources." + m_facility + "Msg").getObject(id);
            return index < entry.length ? entry[index] : null;
        }
        catch (MissingResourceException | ClassCastException e)
        {
            Trace.out("No message " + m_facility + "-" + id);
            return null;
        }
    }
}
