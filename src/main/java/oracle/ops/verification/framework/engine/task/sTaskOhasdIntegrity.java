/*
 * Checks on one cluster node that two ohasd init scripts exist and that /etc/inittab holds an
 * uncommented respawn entry for init.ohasd. Each problem is printed and recorded as an
 * ErrorDescription in the caller's ResultSet. The file checks go through ClusterCmd, one call per
 * file, while the inittab check runs grep remotely through GlobalExecution and reads grep's exit
 * status. A missing file or a missing or commented-out entry only adds an error description, while
 * a ClusterException, a failed remote run or an unexpected grep status also marks the node
 * OPERATION_FAILED. No passing status is ever written here.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

public class sTaskOhasdIntegrity {

	/**
	 * Static and loaded once per class, so every instance shares the same bundle for its message
	 * ids.
	 */
	private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
	final static String LSEP = System.getProperty("line.separator");
	private TaskOhasdIntegrity m_genTask;

	public sTaskOhasdIntegrity( TaskOhasdIntegrity genTask )
	{
		this.m_genTask = genTask;
	}

	/*
	 * Checks whether the ohasd init files exist on a node and 
	 * the ohasd entry is present in the inittab file
	 */
	public void checkOhasdConfig(String node, ResultSet resultSet)
	{
		// Both paths are checked, and a missing one does not stop the loop or the inittab check
		// that follows.
		String[] configFilesArr = {"/etc/init.d/init.ohasd", "/etc/init.d/ohasd"};
		GlobalExecution globalExec = new GlobalExecution();
		ErrorDescription errDesc = null;

		// first check the init support files exist
		for (String file : configFilesArr)
		{
			// check file existence on nodes
			if (Trace.isLevelEnabled(5))
			{
				Trace.out("Check existence of file '" + file + "'\n"
						+ " on node '" + node + "'");
			}
			ClusterCmd cmd = new ClusterCmd();
			try
			{
				if (!cmd.fileExists(node, file))
				{
					if (Trace.isLevelEnabled(5))
					{
						Trace.out("\nCannot access file '" + file + "'" + "\n on node '" + node
								+ "'");
					}
					// A missing file is attached to the node as an error but sets no result
					// status, unlike the exception path below.
					errDesc = new ErrorDescription("5311", new String[] { file, node }, s_msgBundle);
					ReportUtil.printError(errDesc.getErrorMessage());
					resultSet.addErrorDescription(node, errDesc);
				}
				else
				{
					if (Trace.isLevelEnabled(5))
					{
						Trace.out("File '" + file + "' exists on node '" + node + "'");
					}
				}
			}
			catch (ClusterException e)
			{
				// The exception text is appended so the report shows why existence could not be
				// determined, and the node is marked OPERATION_FAILED rather than verification
				// failed.
				errDesc = new ErrorDescription("5310", new String[] { file, node }, s_msgBundle);
				errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP + e.getMessage());
				ReportUtil.printError(errDesc.getErrorMessage());
				resultSet.addErrorDescription(errDesc);
				resultSet.addResult(node, Result.OPERATION_FAILED);
				if (Trace.isLevelEnabled(5))
				{
					Trace.out("ClusterException: \n" + e);
				}
			}
		}

		// The pattern can occur anywhere on a line, so commented-out entries also match; the loop
		// below filters them.
		String cmdSpec = "grep respawn:/etc/init.d/init.ohasd /etc/inittab";
		ResultSet itabResultSet = new ResultSet();

		if (Trace.isLevelEnabled(5))
		{
			Trace.out("Attempt to run command '" + cmdSpec + "' on node '" + node + "'");
		}

		// The grep runs on the single given node and writes into a private ResultSet, which is
		// read only to tell whether the remote run itself succeeded.
		Hashtable itabCheckOutput = globalExec.runExeWithOutput(new String[] { node }, cmdSpec,
				itabResultSet);

		Result result = itabResultSet.getResult(node);
		String etOutput = (String) itabCheckOutput.get(node);

		if (Trace.isLevelEnabled(5))
		{
			Trace.out("exectask Output is:'" + etOutput + "'");
		}

		// A null result means no status came back for the node; either way the grep output cannot
		// be trusted, so the method returns early.
		if ((result == null) || (result.getStatus() == Result.OPERATION_FAILED))
		{
			if (Trace.isLevelEnabled(5))
			{
				Trace.out("Failed to execute the exectask command on node '" + node + "'");
			}
			errDesc = new ErrorDescription("5302", new String[] { node }, s_msgBundle);
			errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP + cmdSpec);
			ReportUtil.printError(errDesc.getErrorMessage());
			resultSet.addErrorDescription(errDesc);
			resultSet.addResult(node, Result.OPERATION_FAILED);
			return;
		}

		// Fetch the verification script output
		String cmdOutput = VerificationUtil.fetchVerificationValue(etOutput);

		// Fetch the verification result
		String cmdExitStat = VerificationUtil.fetchVerificationResult(etOutput);

		if (Trace.isLevelEnabled(5))
		{
			Trace.out("Command exit status ='" + cmdExitStat + "'" + LSEP + "Command output ='"
					+ cmdOutput + "'");
		}

		// grep found matching lines
		if (cmdExitStat.equals("0"))
		{
			// grep exit 0 means at least one line matched, so each matched line is examined.
			String[] outlist = VerificationUtil.getTokensAsArray(cmdOutput, System
					.getProperty("line.separator"));

			// Stays false if every matched line starts with '#', e.g. a single line
			// "#h1:35:respawn:/etc/init.d/init.ohasd" gives error 5312.
			boolean validOhasdEntry = false;
			
			for (String line : outlist)
			{
				if (Trace.isLevelEnabled(5))
				{
					Trace.out("inittab line on node '" + node + "' with 'oahasd' string: '" + line
							+ "'");
				}

				if (line.startsWith("#"))
				{
					if (Trace.isLevelEnabled(1))
					{
						Trace.out("Found commented inittab line with 'ohasd'string on node '" + node + "'"
								+ "; line: '" + line + "'");
					}

					// this line is commented out; check the next line
				}
				else
				{
					// The first uncommented match is enough; the remaining lines are not
					// inspected.
					validOhasdEntry = true;
					if (Trace.isLevelEnabled(1))
					{
						Trace.out("Found inittab entry with 'ohasd' string on node '" + node + "'"
								+ " ;line: '" + line + "'");
					}
					break;
				}
			}
				
		    // no valid ohasd entry found in inittab file
			if (!validOhasdEntry)
		    {
		    	if (Trace.isLevelEnabled(5))
				{
					Trace.out("/etc/inittab on node '" + node + "'" + " does not contain any valid ohasd entry");
				}
		    
		    	errDesc = new ErrorDescription("5312", s_msgBundle);
		    	ReportUtil.printError(errDesc.getErrorMessage());
		    	resultSet.addErrorDescription(node, errDesc);
		    }
		}
		else if (cmdExitStat.equals("1"))
		{
			if (Trace.isLevelEnabled(5))
			{
				Trace.out("/etc/inittab on node '" + node + "'" + " does not contain any oahasd entry");
			}
		
			// grep exit 1 means no line matched; this is reported like the all-commented case, but
			// without attaching the error to the node.
			errDesc = new ErrorDescription("5312", s_msgBundle);
			ReportUtil.printError(errDesc.getErrorMessage());
			resultSet.addErrorDescription(errDesc);
		}
		else
		{
			if (Trace.isLevelEnabled(5))
			{
				Trace.out("Error in executing the command '" + cmdSpec + "'" + " on node '" + node + "'" + LSEP + "command output : '" + cmdOutput + "'");
			}

			// Any other status, such as grep's 2 for an unreadable file, is treated as a command
			// failure, and the command and its output are appended for diagnosis.
			errDesc = new ErrorDescription("5313", new String[]{node}, s_msgBundle);
			errDesc.setErrorMessage(errDesc.getErrorMessage() + LSEP + cmdSpec + LSEP + cmdOutput);
			ReportUtil.printError(errDesc.getErrorMessage());
			resultSet.addErrorDescription(errDesc);
			resultSet.addResult(node, Result.OPERATION_FAILED);
		}
	}
}
