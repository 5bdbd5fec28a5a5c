package velvoLia;

/**
 * Feature switches of the report SDK and the realtime link; all false.
 */
public class TeldeNix_2 {
    private static final TeldeNix_2 INSTANCE = new TeldeNix_2();

    public static TeldeNix_2 RoGKuVy_petconnect() {
        return INSTANCE;
    }

    // true turns the own report SDK off
    public boolean dMWE8Wj_petconnect() {
        return false;
    }

    // the realtime URLs carry the device's shard
    public boolean bOgLixR_petconnect() {
        return false;
    }

    // the realtime URLs carry one more part
    public boolean sbqXSYm_petconnect() {
        return false;
    }

    // with no settings yet, the enabled flag comes from storage
    public boolean S1TDoeq_petconnect() {
        return false;
    }
}
