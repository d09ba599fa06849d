/*
 * Fetches bundles by facility name from VerificationUtil and compares formatted messages with
 * literal text, pinning down both argument substitution and the prefix flag. The German case
 * relies on the text being picked by the default locale in force when the bundle is fetched and
 * formatted.
 */
package oracle.ops.verification.resources;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Locale;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;
import org.junit.jupiter.api.Test;

/** Messages of each facility through VerificationUtil's bundles in English, and Prvg in German. */
class MessageBundleTest
{
    @Test
    void englishMessagesWithArguments()
    {
        MessageBundle prvg = VerificationUtil.getMessageBundle("Prvg");
        assertEquals("Verifying CRS ...", prvg.getMessage("0207", false, "CRS"));
        // The true flag puts the upper-case facility, a hyphen, the message number and " : "
        // before the text; compare the line above.
        assertEquals("PRVG-0207 : Verifying CRS ...", prvg.getMessage("0207", true, "CRS"));
        assertEquals("Could not check whether Oracle home \"/u01\" exists",
            VerificationUtil.getMessageBundle("Prvf").getMessage("0006", false, "/u01"));
        assertEquals("PRVE-0007 : Executable \"ls\" does not exist",
            VerificationUtil.getMessageBundle("Prve").getMessage("0007", true, "ls"));
        assertEquals("Node \"n2\" is not reachable",
            VerificationUtil.getMessageBundle("Prkc").getMessage("1050", false, "n2"));
    }

    @Test
    void germanDefaultLocaleUsesPrvgMsgDe()
    {
        Locale saved = Locale.getDefault();
        try
        {
            // The default locale is JVM-wide, so the finally block restores it; otherwise tests
            // run later in the same JVM would get German text.
            Locale.setDefault(Locale.GERMANY);
            assertEquals("CRS wird überprüft ...",
                VerificationUtil.getMessageBundle("Prvg").getMessage("0207", false, "CRS"));
        }
        finally
        {
            Locale.setDefault(saved);
        }
    }
}
