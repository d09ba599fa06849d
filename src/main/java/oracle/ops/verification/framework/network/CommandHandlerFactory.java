package oracle.ops.verification.framework.network;

/**
 * Gives the network command handler of this platform.
 */
public class CommandHandlerFactory
{
  /** @return the handler; the node-side helper is the same on every supported platform */
  public static CommandHandler createCommandHandler()
  {
    // Each call returns a new instance; since the handler holds no state, this is equivalent to
    // sharing one.
    return new CommandHandler();
  }
}
