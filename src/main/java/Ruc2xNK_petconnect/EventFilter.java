package Ruc2xNK_petconnect;

import java.util.Map;

/**
 * Decides which events the report SDK may send; no event is held back.
 */
public class EventFilter {
    private static final EventFilter INSTANCE = new EventFilter();

    public static EventFilter getInstance() {
        return INSTANCE;
    }

    /**
     * Both checks always return true, so every event and custom event passes.
     */
    public boolean allowsEvent(String event, Map<String, Object> map) {
        return true;
    }

    public boolean allowsCustomEvent(String key, String value) {
        return true;
    }
}
