package J6ymYof_petconnect;

import torleLia.FieldAlias;
import talroTra.ServerMessage;

// Reports a one-time purchase order, with the values read from the purchase JSON.
public class velvoLia_2 extends ServerMessage<velvoLia_2.Data> {

    public velvoLia_2() {
        type = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FieldAlias("")
        public String orderId;

        @FieldAlias("")
        public String packageName;

        @FieldAlias("")
        public String uQKClc0_petconnect;

        @FieldAlias("")
        public String DkAiuDx_petconnect;
    }
}
