package selraLia;

import torleLia.FieldAlias;
import talroTra.ServerMessage;

public class ErrorResponse extends ServerMessage<ErrorResponse.Result>  {

    public static class Result {
        @FieldAlias("")
        public int index;

        @FieldAlias("")
        public String message;

        @FieldAlias("")
        public String type;

        @FieldAlias("")
        public int status;


    }
}
