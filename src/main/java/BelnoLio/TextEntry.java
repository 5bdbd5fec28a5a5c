/*
 * Holds a name and a value and renders them into a new JSONObject with one entry per field.
 */
package BelnoLio;

import org.json.JSONException;
import org.json.JSONObject;

public class TextEntry extends JsonItem {

    /**
     * These fields have no initializer, but as instance fields they default to null.
     */
    String name;
    String value;

    public TextEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject job = new JSONObject();
        try {
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), name);
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return job;
    }
}
