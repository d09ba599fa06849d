package oracle.ops.verification.framework;

import java.io.File;

/**
 * Constants shared by the verification framework.
 */
public interface VerificationConstants
{
    /** Line separator of this platform. */
    String LINE_SEPARATOR = System.getProperty("line.separator");

    /** Short form of LINE_SEPARATOR. */
    String LSEP = LINE_SEPARATOR;

    /** File separator of this platform. */
    String FILE_SEPARATOR = File.separator;

    /** Short form of FILE_SEPARATOR. */
    String FSEP = FILE_SEPARATOR;
}
