package oracle.ops.verification.framework.storage;

/**
 * The disk behind a path. Only platforms that map paths to disks fill it; on Unix the disk detail
 * parse returns none.
 */
public class PathDiskInfo
{
}
