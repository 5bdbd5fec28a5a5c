/*
 * Carries one record of text fields and a numeric score and flattens them into a single JSONObject
 * with one entry per field. The shorter constructor leaves extra, source, network and channel
 * null, while the longer one sets all ten fields. toJSONObject builds a new object on every call
 * and leaves the fields unchanged.
 */
package BelnoLio;

import org.json.JSONException;
import org.json.JSONObject;

public class PetData extends JsonItem {

    public PetData(String code, String type, String id, String name, String category, double score) {
        this.code = code;
        this.type = type;
        this.id = id;
        this.name = name;
        this.category = category;
        this.score = score;
    }

    public PetData(String code, String type, String id, String name, String category, double score, String extra, String source, String network, String channel) {
        this.code = code;
        this.type = type;
        this.id = id;
        this.name = name;
        this.category = category;
        this.score = score;
        this.extra = extra;
        this.source = source;
        this.network = network;
        this.channel = channel;
    }

    /**
     * Fields start as null and the score as zero; each constructor then overwrites them from its
     * arguments.
     */
    String code = null, type = null, id = null, name = null, category = null;
    double score = 0;
    String extra = null;
    String source = null;
    String network = null;
    String channel = null;



    @Override
    public JSONObject toJSONObject() {
        JSONObject job = new JSONObject();
        try {
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), code);
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), type);
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), id);
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), name);
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), category);
            // The score is stored as a JSON number, not as text.
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), score);
            // These four stay null after the shorter constructor, and org.json removes an entry
            // whose value is null, so they are then absent from the output.
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), extra);
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), source);
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), network);
            job.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return job;
    }
}
