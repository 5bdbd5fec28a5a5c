package SyneRix;

/**
 * Android-Keystore aliases of the keys that protect stored data.
 */
class KeyAliases {
    static final String MASTER_KEY = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

    /** The keystore alias under which the key is kept. */
    static String resolve(String alias) {
        // Identity mapping: the given alias is the keystore alias.
        return alias;
    }
}
