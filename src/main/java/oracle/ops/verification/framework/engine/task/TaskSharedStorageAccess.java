package oracle.ops.verification.framework.engine.task;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

import oracle.cluster.verification.OracleFileType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.NonSharedFileSystemException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.VerifyStorage;
import oracle.ops.verification.framework.storage.sStorageUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Checks that each given path is the same path of the same shared volume on all the nodes
 * (optionally: of the cluster file system). A node whose path is on a local file system, or on
 * another volume, fails (status 3); a node whose storage cannot be found is unknown (status 2).
 */
public class TaskSharedStorageAccess extends Task
{
    /**
     * With no paths set, performTask checks nothing and reports what m_resultSet already holds.
     */
    private String[] m_storageIDlist = new String[0];
    private OracleFileType m_fileType;
    private boolean m_checkOCFS;

    /**
     * @param nodeList the nodes that must share the storage
     */
    public TaskSharedStorageAccess(String[] nodeList)
    {
        super(nodeList);
    }

    /**
     * @param nodeList  the nodes that must share the storage
     * @param storageID the path to check
     */
    public TaskSharedStorageAccess(String[] nodeList, String storageID)
    {
        this(nodeList);
        m_storageIDlist = new String[] {storageID};
    }

    /** Sets the paths to check. */
    public void setStorageIDlist(String[] storageIDlist)
    {
        m_storageIDlist = storageIDlist;
    }

    /** Sets the kind of files the storage holds. */
    public void setOracleFileType(OracleFileType fileType)
    {
        m_fileType = fileType;
    }

    /** true: the paths must also be on the cluster file system. */
    public void setCheckOCFS(boolean checkOCFS)
    {
        m_checkOCFS = checkOCFS;
    }

    /**
     * @return true if every path is shared by all the nodes
     */
    public boolean performTask()
    {
        ReportUtil.sureprintln(LSEP + s_msgBundle.getMessage("4059", false));
        VerifyStorage verifyStorage = new VerifyStorage();
        for (String path : m_storageIDlist)
        {
            Trace.out("Shared storage access of " + path + " (" + m_fileType + ") on " + m_nodeList.length + " nodes");
            MultiNodeException failures = new MultiNodeException();
            Hashtable<String, StorageInfo> found = verifyStorage.getStorage(path, m_nodeList, failures);
            Hashtable<String, String> errors = new Hashtable<String, String>();
            Vector<String> undetermined = new Vector<String>();
            HashSet<String> volumes = new HashSet<String>();
            for (String node : m_nodeList)
            {
                StorageInfo si = found.get(node);
                if (si == null)
                {
                    // A node absent from found must have at least one throwable recorded. Only
                    // NonSharedFileSystemException means the path is surely not shared (status 3);
                    // any other leaves the node undetermined (status 2).
                    Throwable t = failures.getThrowables(node).iterator().next();
                    errors.put(node, t.getMessage());
                    if (!(t instanceof NonSharedFileSystemException))
                    {
                        undetermined.add(node);
                    }
                }
                else if (m_checkOCFS && si.getType() != 7 && si.getType() != 8)
                {
                    errors.put(node, s_msgBundle.getMessage(sStorageUtil.isOCFS2supported() ? "9309" : "7019",
                                                            true, path));
                }
                else
                {
                    // The key joins storage key and real path, e.g. "k1|/u01/data", so the same
                    // volume reached at a different real path counts as another volume.
                    volumes.add(si.getStorageKey() + "|" + si.getRealPath());
                }
            }
            String notShared = s_msgBundle.getMessage("4062", true, path);
            ReportUtil.writeColHeaders(ReportUtil.NODENAME, ReportUtil.STATUS, ReportUtil.COMMENT);
            for (String node : m_nodeList)
            {
                // A node without its own error fails with notShared once the nodes see more than
                // one volume.
                String error = (errors.get(node) == null && volumes.size() > 1) ? notShared : errors.get(node);
                int status = (error == null) ? 1 : undetermined.contains(node) ? 2 : 3;
                m_resultSet.addResult(node, status);
                if (error != null)
                {
                    m_resultSet.addErrorDescription(node, new ErrorDescription(error));
                }
                ReportUtil.writeRecord(node, status == 1 ? ReportUtil.PASSED : ReportUtil.FAILED,
                                       error != null ? error : found.get(node).getStorageKey());
            }
            // "Shared" only when no node had an error and all nodes saw exactly one volume.
            ReportUtil.sureprintln(errors.isEmpty() && volumes.size() == 1
                ? s_msgBundle.getMessage("4061", false, path) : notShared);
            if (!undetermined.isEmpty())
            {
                ReportUtil.sureprintln(s_msgBundle.getMessage("7020", true, path,
                                                              String.join(",", undetermined)));
            }
        }
        // Covers every path checked, since each path files a result per node into m_resultSet.
        return m_resultSet.allSuccess();
    }

    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4426", false);
    }

    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4477", false);
    }
}
