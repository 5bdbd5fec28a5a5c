package selraLia;

import torleLia.FieldAlias;
import talroTra.talroTra_2;

public class ErrorResponse extends talroTra_2<ErrorResponse.Result>  {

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
