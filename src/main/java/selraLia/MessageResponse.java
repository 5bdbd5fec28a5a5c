package selraLia;

public class MessageResponse extends talroTra.talroTra_2<MessageResponse.Body> {

    public static class Body {

        @torleLia.FieldAlias("")
        public String message;
    }
}
