package J6ymYof_petconnect;

import torleLia.FieldAlias;
import talroTra.ServerMessage;

// Asks the server to verify a subscription purchase (purchase JSON and its signature).
public class selraLia_2 extends ServerMessage<selraLia_2.Data> {

    public selraLia_2() {
        type = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FieldAlias("")
        public String AFTCEfa_petconnect;

        @FieldAlias("")
        public String BczkcO3_petconnect;

        @FieldAlias("")
        public String packageName;
    }
}
