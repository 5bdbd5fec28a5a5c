/*
 * Pairs a name with an optional JSONObject and writes both into a fresh JSONObject on each
 * toJSONObject call.
 */
package BelnoLio;

import org.json.JSONObject;

public class NamedJsonObject extends JsonItem {

    JSONObject value = null;
    String name = null;

    public NamedJsonObject(String name, JSONObject value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject job = new JSONObject();
        try {
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), name);
            // The nested object is added only when present, so a null value leaves just the name
            // entry.
            if (value != null) { job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), value); }
        } catch (Exception ex) { ex.printStackTrace(); }
        return job;
    }
}
