package SyneRix;

/**
 * Android-Keystore aliases of the keys that protect stored data.
 */
class KeyAliases {
    static final String MASTER_KEY = "master_key";

    /** The keystore alias under which the key is kept. */
    static String resolve(String alias) {
        return alias;
    }
}
