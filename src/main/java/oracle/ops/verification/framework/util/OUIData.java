package oracle.ops.verification.framework.util;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.ops.mgmt.trace.Trace;

/**
 * Data of the installer inventory (inventory.xml): the clusterware home, i.e. the HOME entry
 * with CRS="true", and the nodes listed for it.
 */
public class OUIData
{
    private String m_crsHome;
    /**
     * This starts empty so getCRSNodes never returns null, even without a CRS home.
     */
    private String[] m_crsNodes = new String[0];

    /**
     * The constructor is private, so instances come only from getInstance.
     */
    private OUIData()
    {
    }

    /**
     * Reads the given inventory file.
     *
     * @throws InvalidOUIInventoryDataException if the file is missing or cannot be parsed
     */
    public static OUIData getInstance(String inventoryXml) throws InvalidOUIInventoryDataException
    {
        // A null path is checked first because new File(null) would throw NullPointerException.
        if (inventoryXml == null || !new File(inventoryXml).isFile())
        {
            throw new InvalidOUIInventoryDataException(VerificationUtil.getMessageBundle("Prvf")
                .getMessage("9406", false, new String[] { inventoryXml }));
        }
        OUIData data = new OUIData();
        try
        {
            NodeList homes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(inventoryXml)).getElementsByTagName("HOME");
            // The loop stops at the first CRS home; any later one is ignored.
            for (int i = 0; i < homes.getLength() && data.m_crsHome == null; i++)
            {
                Element home = (Element)homes.item(i);
                // A missing CRS attribute reads as "", so that home does not count as CRS.
                if ("true".equalsIgnoreCase(home.getAttribute("CRS")))
                {
                    // DOM returns "" for a missing LOC attribute, so such a home gives "" rather
                    // than null.
                    data.m_crsHome = home.getAttribute("LOC");
                    // getElementsByTagName finds NODE elements at any depth below this HOME.
                    NodeList nodes = home.getElementsByTagName("NODE");
                    data.m_crsNodes = new String[nodes.getLength()];
                    for (int j = 0; j < nodes.getLength(); j++)
                    {
                        data.m_crsNodes[j] = ((Element)nodes.item(j)).getAttribute("NAME");
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Parser setup, I/O and XML errors all end up here.
            Trace.out(e);
            throw new InvalidOUIInventoryDataException(e.getMessage());
        }
        Trace.out("OUIData: CRS home=" + data.m_crsHome + " nodes="
            + VerificationUtil.strArr2List(data.m_crsNodes));
        return data;
    }

    /**
     * @return the clusterware home, or null if the inventory has none
     */
    public String getCRSHomeLocation()
    {
        return m_crsHome;
    }

    /**
     * @return the nodes of the clusterware home (empty if there is none)
     */
    public String[] getCRSNodes()
    {
        return m_crsNodes;
    }

    /**
     * @return true if the node is listed for the clusterware home; names are compared without
     *         domain and case
     */
    public boolean isCRSInstalledOnNode(String node)
    {
        for (String crsNode : m_crsNodes)
        {
            // Both sides are cut to short names, so "n1.a.b" matches "N1".
            if (VerificationUtil.getNodeName(crsNode).equalsIgnoreCase(VerificationUtil.getNodeName(node)))
            {
                return true;
            }
        }
        return false;
    }
}
