package J6ymYof_petconnect;

import torleLia.FieldAlias;
import talroTra.talroTra_2;

// Marks a one-time purchase as delivered to the game.
public class FupkcMs_petconnect_2 extends talroTra_2<FupkcMs_petconnect_2.Data> {

    public FupkcMs_petconnect_2() {
        type = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @FieldAlias("")
        public String fR2tOts_petconnect;
    }
}
