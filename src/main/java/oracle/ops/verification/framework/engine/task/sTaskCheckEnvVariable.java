package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

/*
 *
 * This class provides platform specific implementation for checking for an Environment Variable
 */

public class sTaskCheckEnvVariable {

 private TaskCheckEnvVariable m_taskenv;
 private static MessageBundle s_msgBundle =
    VerificationUtil.getMessageBundle("Prvf");


  public sTaskCheckEnvVariable(TaskCheckEnvVariable taskenv)
  {
      m_taskenv = taskenv;
  }

  /**
   * This method does the actual query on the nodes for the environment variable using
   * GlobalExecution class
   * @param maxVarLenOnNode a Hashtable Node -> MaximumLength of the environment variable
   * @param varSetNodes the Vector of nodes on which the environment variable is set
   * @param varNotSetNodes the Vector of nodes on which the environment variable is not set
   * @param lenExceedNodes the Vector of nodes on which the length of the environment
   *        variable exceeds the user specified maximum length.
   * @param evResultSet the Result set containing the check status for all the nodes
   * @return true if the check succeeded on all nodes
   */
 public boolean checkEnvVariable(Hashtable<String, Integer> maxVarLenOnNode,
                          Vector<String> varSetNodes,
                          Vector<String> varNotSetNodes,
                          Vector<String> lenExceedNodes,
                       ResultSet evResultSet) {

  String envVarValue = null;
  String errMsg = null; 
  int envValueLen = 0;
  boolean envVarSet = false ;

  ResultSet varResultSet = new ResultSet();
  GlobalExecution globalExec =  new GlobalExecution();

  Trace.out("sTaskCheckEnvVariable:: " +
            "Performing Environment Variable verification for variable (" + m_taskenv.m_envVarName +
                                                                  ") on UNIX... ");

  globalExec.getSysParam(m_taskenv.m_nodeList,
                          m_taskenv.m_envVarName,
                          varResultSet);
  Hashtable ht = new Hashtable();
  ht = varResultSet.getResultTable();
  Enumeration e = ht.keys();
  String node = null;
  Result result = null;
  while (e.hasMoreElements())
  {
    node = (String) e.nextElement();
    envVarSet = false;
    envVarValue = null;
    envValueLen = 0;

    result = (Result) ht.get(node);
    Trace.out("sTaskCheckEnvVariable::" + "Examine the values retrieved for Node : " + node);
    // Status 1 means a value was read. A value of only spaces counts as set, but its trimmed
    // length is 0.
    if ( result.getStatus() == Result.OPERATION_SUCCESSFUL)
    {
      envVarValue = (String) result.getResultInfoSet().elementAt(0);
      if ((envVarValue != null) && (envVarValue.length() > 0))
      {
        envValueLen = envVarValue.trim().length();
        envVarSet = true;
      }
      else
      {
        envVarSet = false;
        envValueLen = 0;
      }
      Trace.out("sTaskCheckEnvVariable::" + "Read Variable " + m_taskenv.m_envVarName +
                                    " from node: " + node +
                                    " length (" + envValueLen +
                                    ") Value :" + envVarValue);
    }
    else if (result.getStatus() == Result.VERIFICATION_FAILED)
    {
      Trace.out("sTaskCheckEnvVariable::" + "Environment Variable " + m_taskenv.m_envVarName +
                                    " not found to be set on node: " + node);
      envVarSet = false;
      envValueLen = 0;
    }
    else
    {
      Trace.out("sTaskCheckEnvVariable::" + "Could not read Environment variable " + m_taskenv.m_envVarName +
                        " from node : " + node);
      // Any other status is recorded as a failure on the node with length 0. The node is left out
      // of both the set and not-set lists.
      errMsg = s_msgBundle.getMessage("3918", true,
                                      new String [] { m_taskenv.m_envVarName, node });
      evResultSet.addErrorDescription(new ErrorDescription(errMsg));
      evResultSet.addResult(node, Result.OPERATION_FAILED);
      maxVarLenOnNode.put(node, envValueLen);
      continue;
    }

    // m_set says whether the variable is expected to exist. A variable that is absent passes only
    // when it is not expected.
    if (!envVarSet)
    {
      if (!m_taskenv.m_set)
        evResultSet.addResult(node, Result.OPERATION_SUCCESSFUL);
      else
        evResultSet.addResult(node, Result.VERIFICATION_FAILED);

      // add to the varNotSetNodes 
      varNotSetNodes.add(node);
      // update the environment variable length to be 0
      maxVarLenOnNode.put(node, envValueLen);
    }
    else
    {
      // update the maximum length of the environment variable for this node
      maxVarLenOnNode.put(node, envValueLen);
      // add to the varSetNodes
      varSetNodes.add(node);
      // check if the variable is expected to be set
      if (!m_taskenv.m_set)
         evResultSet.addResult(node, Result.VERIFICATION_FAILED);
      else // check if the length restriction is specified
      {
        // A max length of 0 or less means no limit. The comparison uses the trimmed length.
        if (m_taskenv.m_maxLength > 0 &&
                         envValueLen > m_taskenv.m_maxLength)
        {
          lenExceedNodes.add(node);
          evResultSet.addResult(node, Result.VERIFICATION_FAILED);
        }
        else
        {
          evResultSet.addResult(node, Result.OPERATION_SUCCESSFUL);
        }
      }
    }
  }
  // The result depends on all nodes in evResultSet, including any entries added by the caller
  // beforehand.
  return evResultSet.allSuccess();

 }

}
