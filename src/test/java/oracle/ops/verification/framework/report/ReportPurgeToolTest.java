/*
 * Creates matching and non-matching files with increasing modification times, purges down to two,
 * and checks which files remain.
 */
package oracle.ops.verification.framework.report;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ReportPurgeTool keeps the newest matching reports. */
class ReportPurgeToolTest
{
    @Test
    void keepsTheNewestReports(@TempDir File dir) throws Exception
    {
        String[] names = { "cvucheckreport_b.html", "cvucheckreport_a.html", "cvucheckreport_d.html",
            "cvucheckreport_c.html", "cvucheckreport_e.txt", "other.html" };
        for (int i = 0; i < names.length; i++)
        {
            File f = new File(dir, names[i]);
            assertTrue(f.createNewFile());
            // Times rise one minute per array position, so b, a, d, c are ordered oldest to newest
            // among the matching names; keeping two leaves d and c.
            assertTrue(f.setLastModified(1_000_000_000_000L + i * 60_000L));
        }
        new ReportPurgeTool(dir.getPath(), "cvucheckreport", ".html").purgeOlderFiles(2);
        String[] left = dir.list();
        Arrays.sort(left);
        // The .txt file and other.html lack the prefix-plus-suffix match and survive untouched.
        assertArrayEquals(new String[] { "cvucheckreport_c.html", "cvucheckreport_d.html",
            "cvucheckreport_e.txt", "other.html" }, left);
    }
}
