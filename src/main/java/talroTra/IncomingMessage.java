/*
 * A ServerMessage with an Object payload, adding one public string field.
 */
package talroTra;

public class IncomingMessage extends ServerMessage<Object> {

    public String WHg4jss_petconnect;

}
