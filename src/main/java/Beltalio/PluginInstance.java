package Beltalio;

import java.util.HashMap;
import java.util.Map;

/**
 * The plug-in's shared instance and the switches set at start-up.
 */
public class PluginInstance {
    private static final Map<String, Boolean> switches = new HashMap<>();

    /**
     * A later call with the same name overwrites the earlier value.
     */
    public static void setSwitch(String name, boolean on) {
        switches.put(name, on);
    }
}
