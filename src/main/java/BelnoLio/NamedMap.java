/*
 * Pairs a name with an optional string-keyed map and renders both as one JSONObject, copying the
 * map's entries into a nested object.
 */
package BelnoLio;

import java.util.Map;

import org.json.JSONObject;

public class NamedMap extends JsonItem {

    Map<String, Object> map = null;
    String name = null;

    public NamedMap(String name, Map<String, Object> value) {
        this.name = name;
        this.map = value;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject job = new JSONObject();
        try {
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), name);
            // A null map leaves only the name entry in the result.
            if (map != null) {
                JSONObject jobMap = new JSONObject();
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // Each entry is put on its own, so a failing entry is printed and skipped
                    // while the others are still copied.
                    try {
                        jobMap.put(entry.getKey(), entry.getValue());
                    } catch (Exception ex) {ex.printStackTrace();}
                }
                // The nested object is attached after the loop, so it holds only the entries that
                // were copied without error.
                job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), jobMap);
            }
        } catch (Exception ex) { ex.printStackTrace(); }
        return job;
    }
}
