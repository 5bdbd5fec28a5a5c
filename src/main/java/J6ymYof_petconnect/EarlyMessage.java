package J6ymYof_petconnect;

/**
 * A message that may be sent before the link is ready.
 */
public class EarlyMessage extends talroTra.ServerMessage<Object> {
}
