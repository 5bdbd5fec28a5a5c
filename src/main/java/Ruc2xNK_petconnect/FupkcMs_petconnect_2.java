package Ruc2xNK_petconnect;

import java.util.Map;

/**
 * Decides which events the report SDK may send; no event is held back.
 */
public class FupkcMs_petconnect_2 {
    private static final FupkcMs_petconnect_2 INSTANCE = new FupkcMs_petconnect_2();

    public static FupkcMs_petconnect_2 iMMVMHh_petconnect() {
        return INSTANCE;
    }

    public boolean TeldeNix(String event, Map<String, Object> map) {
        return true;
    }

    public boolean torleNex(String key, String value) {
        return true;
    }
}
