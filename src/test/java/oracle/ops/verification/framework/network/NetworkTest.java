/*
 * Runs the network checks with this machine as the only node. The interface test builds the
 * expected "node interface IP subnet" lines from NetworkInterface and compares them with what the
 * helper reports once grouped into subnets. The TCP tests reuse the interface data, or two
 * loopback addresses, and then check that the server process has exited. The multicast test checks
 * that no -mclisten process is left behind.
 */
package oracle.ops.verification.framework.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.TreeSet;
import java.util.Vector;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.ops.mgmt.command.Command;
import oracle.ops.verification.framework.command.CheckTCPCommCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.TaskMulticastCheck;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs the network checks on this machine's node through the node-side helper.
 */
class NetworkTest
{
  private static String s_local;

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty("CV_HOME", System.getProperty("user.dir") + "/");
    s_local = VerificationUtil.getLocalHost();
  }

  @Test
  void interfacesAndSubnetsAreThoseOfThisMachine() throws Exception
  {
    TreeSet<String> expected = new TreeSet<String>();
    for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces()))
    {
      // Loopback interfaces are left out, since only non-loopback addresses are expected from the
      // helper.
      for (InterfaceAddress a : nif.isLoopback() ? Collections.<InterfaceAddress>emptyList() : nif.getInterfaceAddresses())
      {
        if (a.getAddress() instanceof Inet4Address)
        {
          byte[] b = a.getAddress().getAddress();
          int ip = ((b[0] & 255) << 24) | ((b[1] & 255) << 16) | ((b[2] & 255) << 8) | (b[3] & 255);
          int net = ip & (a.getNetworkPrefixLength() == 0 ? 0 : -1 << (32 - a.getNetworkPrefixLength()));
          // >>> keeps the top byte non-negative, and the lower bytes are masked with 255; >> binds
          // tighter than &.
          expected.add(s_local + " " + nif.getName() + " " + a.getAddress().getHostAddress() + " "
            + (net >>> 24) + "." + (net >> 16 & 255) + "." + (net >> 8 & 255) + "." + (net & 255));
        }
      }
    }
    Vector<NodeInfo> infos = new Vector<NodeInfo>();
    // The return value is expected to be 1 for the single node queried.
    assertEquals(1, new VerifyNetwork().getInterfaceInfo(new String[] {s_local}, infos));
    TreeSet<String> found = new TreeSet<String>();
    for (Subnet subnet : Subnet.classifyToSubnets(infos))
    {
      for (InterfaceInfo inf : subnet.getInterfaces())
      {
        found.add(inf.getNode() + " " + inf.getName() + " " + inf.getIP() + " " + subnet.getSubnet());
      }
    }
    // Both sides are sorted sets of the same line format, so the order of interfaces does not
    // matter.
    assertEquals(expected, found);
  }

  @Test
  void tcpCheckPassesOnEachSubnetOfThisOneNodeCluster() throws Exception
  {
    Vector<NodeInfo> infos = new Vector<NodeInfo>();
    new VerifyNetwork().getInterfaceInfo(new String[] {s_local}, infos);
    assertTrue(new VerifyNetwork().checkSubnetTCPCon(new Vector<Subnet>(Subnet.classifyToSubnets(infos)), new Vector<TCPMatrix>()));
  }

  @Test
  void tcpConnectsBetweenTwoLoopbackAddressesAndNotToAClosedPort() throws Exception
  {
    TCPMatrix matrix = new TCPMatrix(new String[] {s_local, s_local}, new String[] {"127.0.0.1", "127.0.0.2"});
    assertTrue(new VerifyNetwork().checkTCPComm(matrix), matrix.toString());
    assertEquals(NetworkConstants.TCP_CON_OK, matrix.getStatus());
    // The test waits for the reported server PID to exit, polling at most 50 times 100 ms, about 5
    // s.
    long pid = Long.parseLong(matrix.getServerPID());
    for (int i = 0; i < 50 && ProcessHandle.of(pid).map(ProcessHandle::isAlive).orElse(false); i++)
    {
      Thread.sleep(100);
    }
    assertFalse(ProcessHandle.of(pid).map(ProcessHandle::isAlive).orElse(false), "TCP server still runs");

    int port;
    // Binding port 0 and closing the socket at once yields a port that nothing should be listening
    // on.
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    CheckTCPCommCommand cmd = new CheckTCPCommCommand(s_local, "127.0.0.1", Integer.toString(port), s_local, "127.0.0.2");
    assertTrue(new GlobalHandler().submit(new Command[] {cmd}, 0, new ResultSet()));
    // Connecting to that closed port is reported with the actual value "1".
    assertEquals("1", cmd.getResult().getActualValue());
  }

  @Test
  void multicastPassesOnThisNodeAndLeavesNoListener() throws Exception
  {
    TaskMulticastCheck task = new TaskMulticastCheck(new String[] {s_local});
    ResultSet rs = task.verify();
    assertEquals(Result.OPERATION_SUCCESSFUL, rs.getResult(s_local).getStatus());
    try (Stream<java.nio.file.Path> procs = Files.list(Paths.get("/proc")))
    {
      // Numeric /proc entries are processes. One that exits or cannot be read during the scan
      // counts as no match.
      assertFalse(procs.filter(p -> p.getFileName().toString().matches("\\d+")).anyMatch(p ->
      {
        try
        {
          return new String(Files.readAllBytes(p.resolve("cmdline"))).contains("-mclisten");
        }
        catch (Exception e)
        {
          return false;
        }
      }), "a multicast listener still runs");
    }
  }
}
