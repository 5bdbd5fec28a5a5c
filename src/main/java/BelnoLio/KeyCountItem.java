/*
 * Holds a string key and an integer count and writes both into a new JSONObject under keys
 * returned by TeldeNix.
 */
package BelnoLio;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyCountItem extends JsonItem {

    String key = null;
    int count = 0;

    public KeyCountItem(String key, int count) {
        this.key = key;
        this.count = count;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject job = new JSONObject();
        // A JSONException is only printed, so the caller gets the object as filled so far.
        try {
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), key);
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return job;
    }
}
