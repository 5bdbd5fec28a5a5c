package J6ymYof_petconnect;

import torleLia.FieldAlias;
import talroTra.ServerMessage;

// Marks a one-time purchase as delivered to the game.
public class ConsumeRequest extends ServerMessage<ConsumeRequest.Data> {

    /**
     * The type is fixed here, and data starts non-null, so callers can set its field directly.
     */
    public ConsumeRequest() {
        type = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FieldAlias("")
        public String fR2tOts_petconnect;
    }
}
