/*
 * Builds a two-column Table, adds it to an HtmlPage and checks the serialized HTML for header
 * cells, data cells and entity escaping.
 */
package oracle.ops.verification.framework.report.htmlreport;

import static org.junit.jupiter.api.Assertions.*;

import oracle.ops.verification.framework.report.htmlreport.HtmlConstants.HorizontalAlignment;
import org.junit.jupiter.api.Test;

/** An HtmlPage with a Table rendered to HTML. */
class HtmlPageTest
{
    @Test
    void rendersATableWithEscapedCells() throws Exception
    {
        Table table = new Table(new TableCell[] { cell("Node"), cell("Status") }, 1);
        table.addRow(new TableCell[] { cell("n<1>"), cell("a & \"b\"") });
        // A row whose cell count differs from the header's is rejected with
        // HtmlReportToolException.
        assertThrows(HtmlReportToolException.class, () -> table.addRow(new TableCell[] { cell("x") }));
        HtmlPage page = new HtmlPage("Report", null, null, false);
        page.addTableToHtmlBody(table, HorizontalAlignment.left);
        String html = page.getCompleteHtmlContents().toString();
        assertTrue(html.contains("<title>Report</title></head><body><table "), html);
        // Header cells render as th and data cells as td, with <, >, & and " turned into entities.
        assertTrue(html.contains("<tr><th>Node</th><th>Status</th></tr>"
            + "<tr><td>n&lt;1&gt;</td><td>a &amp; &quot;b&quot;</td></tr>"), html);
    }

    private static TableCell cell(String text)
    {
        return new TableCell(new Text(text), null, null, null);
    }
}
