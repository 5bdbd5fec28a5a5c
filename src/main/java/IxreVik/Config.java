/*
 * Holds process-wide settings in static fields: the Application passed to init, a parameter map
 * and a key set. Callers share these objects directly, with no copies.
 */
package IxreVik;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Config {
    private static Application application;
    private static Map<String, String> params = new HashMap<>();
    private static Set<String> keys = new HashSet<>();

    // strips the decoded marker text from the given key
    public static String removeMarker(String key) {
        // Removes every occurrence of the decoded marker from key; String.replace matches
        // literally, not as a regex.
        return key.replace(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), "");
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getContext() {
        return application;
    }

    public static void setParams(Map<String, String> params) {
        // A null map is ignored, so getParams never returns null. A non-null map is stored by
        // reference.
        if (params != null){
            Config.params = params;
        }
    }

    public static Map<String, String> getParams() {
        return params;
    }

    public static Set<String> getKeys() {
        return keys;
    }



}
