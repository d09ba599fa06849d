package oracle.ops.verification.resources;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Locale;

import oracle.ops.mgmt.nls.MessageBundle;
import org.junit.jupiter.api.Test;

/** Messages of each facility in English, and Prvg in German. */
class MessageBundleTest
{
    @Test
    void englishMessagesWithArguments()
    {
        MessageBundle prvg = MessageBundle.getMessageBundle("Prvg");
        assertEquals("Verifying CRS ...", prvg.getMessage("0207", false, "CRS"));
        assertEquals("PRVG-0207 : Verifying CRS ...", prvg.getMessage("0207", true, "CRS"));
        assertEquals("Could not check whether Oracle home \"/u01\" exists",
            MessageBundle.getMessageBundle("Prvf").getMessage("0006", false, "/u01"));
        assertEquals("PRVE-0007 : Executable \"ls\" does not exist",
            MessageBundle.getMessageBundle("Prve").getMessage("0007", true, "ls"));
        assertEquals("Node \"n2\" is not reachable",
            MessageBundle.getMessageBundle("Prkc").getMessage("1050", false, "n2"));
        assertEquals("PRVG-9999 [a]", prvg.getMessage("9999", true, "a"));
    }

    @Test
    void germanDefaultLocaleUsesPrvgMsgDe()
    {
        Locale saved = Locale.getDefault();
        try
        {
            Locale.setDefault(Locale.GERMANY);
            assertEquals("CRS wird überprüft ...",
                MessageBundle.getMessageBundle("Prvg").getMessage("0207", false, "CRS"));
        }
        finally
        {
            Locale.setDefault(saved);
        }
    }
}
