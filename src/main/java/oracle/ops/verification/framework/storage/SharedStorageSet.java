package oracle.ops.verification.framework.storage;

import java.util.HashSet;
import java.util.Vector;

/**
 * A storage seen by several nodes: one StorageInfo per node that sees it.
 */
public class SharedStorageSet
{
    private Vector<StorageInfo> m_sharedSet = new Vector<StorageInfo>();

    /** @return the number of distinct nodes in the set */
    public int getNumNodes()
    {
        // Counts nodes, not entries: two entries from one node count once. An empty set gives 0.
        HashSet<String> nodes = new HashSet<String>();
        for (StorageInfo si : m_sharedSet)
        {
            nodes.add(si.getNode());
        }
        return nodes.size();
    }

    /** @return the StorageInfo objects */
    public Vector<StorageInfo> getSharedSet()
    {
        // Returns the live vector, so changes made by callers change this set.
        return m_sharedSet;
    }
}
