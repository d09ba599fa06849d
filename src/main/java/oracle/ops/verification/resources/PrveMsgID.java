package oracle.ops.verification.resources;

/**
 * Message IDs of the Prve facility for pluggable tasks. PluggableTaskUtil.getPluggableMsg reads
 * them by name, {@code <EXT>_<taskID>} with EXT one of ELEMENT_NAME, DESC, SUCC, VFAIL or EFAIL
 * (PluggableMsgType), and formats the ID with PrveMsg. A pluggable task adds its five constants
 * here; a name that is absent makes getPluggableMsg return an empty string.
 */
public interface PrveMsgID
{
}
