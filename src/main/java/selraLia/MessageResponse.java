/*
 * Describes a server message whose body carries a single text message.
 */
package selraLia;

public class MessageResponse extends talroTra.ServerMessage<MessageResponse.Body> {

    public static class Body {

        @torleLia.FieldAlias("")
        public String message;
    }
}
