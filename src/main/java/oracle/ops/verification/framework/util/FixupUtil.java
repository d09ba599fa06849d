package oracle.ops.verification.framework.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Hashtable;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * Writes fixup scripts that repair a failed check on a node.
 */
public class FixupUtil
{
  private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

  /**
   * Writes {@code <CV home>cv/fixup/<node>/cvuqdisk.sh}, which installs the cvuqdisk package
   * shipped in {@code <CV home>cv/rpm}, and marks the node's result as having a fixup. On failure
   * the error goes to rs and to fixupGenErrors (node -> messages).
   */
  public static void generateCVUQDiskFixup(String node, ResultSet rs, Hashtable<String, String> fixupGenErrors)
  {
    String cvHome = VerificationUtil.getCVHome();
    // getCVHome always ends with a separator, so plain concatenation gives a valid path. The
    // script is written separately for each node.
    File script = new File(cvHome + "cv/fixup/" + node + "/cvuqdisk.sh");
    try
    {
      // The result of mkdirs is ignored; if the directory is missing, the write below raises the
      // IOException.
      script.getParentFile().mkdirs();
      // Files.write replaces an existing script. The rpm wildcard is left for the shell to expand
      // when the script runs.
      Files.write(script.toPath(), ("#!/bin/sh\nrpm -Uvh " + cvHome + "cv/rpm/cvuqdisk-*.rpm\n").getBytes());
      script.setExecutable(true);
      rs.getResult(node).setFixupAvailable(true);
      Trace.out("cvuqdisk fixup written to " + script);
    }
    catch (IOException e)
    {
      Trace.out(e);
      String msg = s_msgBundle.getMessage("7727", true, new String[] {"cvuqdisk", node});
      rs.addErrorDescription(node, new ErrorDescription(msg, s_msgBundle, "7727"));
      // Errors for the same node pile up, separated by LSEP, instead of replacing one another.
      String prev = fixupGenErrors.get(node);
      fixupGenErrors.put(node, prev == null ? msg : prev + VerificationConstants.LSEP + msg);
    }
  }
}
