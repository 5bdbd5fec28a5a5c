/*
 * Turns a server ConfigResponse into two cached objects, an Envelope config and a Location
 * deviceInfo. It decompresses the Location's zip payload into zipData and passes per-key event
 * tokens to com.appsflyer.AdjustTracker. Until a response supplies them, getConfig and
 * getDeviceInfo load these objects lazily from files through CommonUtils.readFile and SharedGson.
 * parseAndSave writes chosen sections of a raw JSON response to files.
 */
package ZenveRel;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.SharedGson;
import com.appsflyer.AppContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import selraLia.ConfigResponse;

import org.json.JSONObject;

public class RemoteConfigManager {

    private static String TAG = "";

    private static final RemoteConfigManager INSTANCE;


    /**
     * Replaced only when a response carries MkNAJZd_petconnect; otherwise the earlier or
     * file-loaded value stays.
     */
    private selraLia.ReportResponse.Envelope config = null;
    private ConfigResponse.Location deviceInfo = null;

    /**
     * Last non-empty decompressed payload; "" until one succeeds, and never cleared afterwards.
     */
    private String zipData = "";

    static {
        TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        INSTANCE = new RemoteConfigManager();
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns early when data is null; a null cloudResp throws.
     */
    public void applyResponse(ConfigResponse cloudResp) {
        if (cloudResp.data == null) {
            return;
        }

        if(cloudResp.data.MkNAJZd_petconnect != null) {
            selraLia.ReportResponse.Envelope r = new selraLia.ReportResponse.Envelope();
            r.MkNAJZd_petconnect = cloudResp.data.MkNAJZd_petconnect;
            r.iQfV5E7_petconnect = cloudResp.data.mUyO2Cy_petconnect;

            config = r;
        }

        // A location is accepted only if both iQfV5E7_petconnect and zip are non-empty; otherwise
        // the previous deviceInfo is kept.
        if (cloudResp.data.CxTBHDL_petconnect != null) {
            if (!TextUtils.isEmpty(cloudResp.data.CxTBHDL_petconnect.iQfV5E7_petconnect) && !TextUtils.isEmpty(cloudResp.data.CxTBHDL_petconnect.zip)) {
                deviceInfo = cloudResp.data.CxTBHDL_petconnect;
            }
        }

        // Also runs on a deviceInfo kept from an earlier call. An empty decompress result leaves
        // zipData as it was, and the payload is logged only in debug builds.
        if(deviceInfo != null && !TextUtils.isEmpty(deviceInfo.zip)) {
            String d = dorleTia.CommonUtils.decompress(deviceInfo.zip);
            if (!TextUtils.isEmpty(d)) {
                zipData = d;
                if (dorleTia.AppInfoUtils.isDebug(AppContext.getApplication())) {
                    Log.v(TAG, zipData);
                }
            }
        }

        // Loads config from file when this response supplied none, so the token mapping below can
        // still run from the cached copy.
        getConfig();

        if(config != null && config.MkNAJZd_petconnect != null) {
            if(config.MkNAJZd_petconnect.z5uR7N2_petconnect != null && !config.MkNAJZd_petconnect.z5uR7N2_petconnect.isEmpty()) {
                try {
                    // Maps each outer key to its inner map's value under one fixed key, so
                    // {"a":{key:"x"}} becomes {"a":"x"}. A missing inner key gives null, and a
                    // null inner map throws; that exception is swallowed, so no tokens are set.
                    Iterator<Map.Entry<String, Map<String, String>>> it = config.MkNAJZd_petconnect.z5uR7N2_petconnect.entrySet().iterator();

                    Map<String, String> dm = new HashMap<>();

                    while(it.hasNext()) {
                        Map.Entry<String, Map<String, String>> e = it.next();
                        dm.put(e.getKey(), e.getValue().get(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")));
                    }

                    // setEventTokens is skipped when the source map yields no entries.
                    if(!dm.isEmpty()) {
                        com.appsflyer.AdjustTracker.setEventTokens(dm);
                    }

                } catch (Exception e) {

                }

            }
        }
    }

    /**
     * If the input is not JSON or the outer object is missing, the exception is printed and
     * nothing is written. The two write blocks have their own try blocks, so a failure in the
     * first does not skip the second.
     */
    public void parseAndSave(String data) {
        try {
            JSONObject root = new JSONObject(data);

            JSONObject config = root.getJSONObject(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));

            try {
                // Needs both keys present and a non-empty string; it then writes a new object
                // holding only that nested object and that string.
                if(config.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")) && config.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    JSONObject con = config.getJSONObject(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    String configValue = config.getString(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    if(!TextUtils.isEmpty(configValue)) {
                        JSONObject newConfig = new JSONObject();
                        newConfig.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), con);
                        newConfig.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), configValue);
                        String v = newConfig.toString();
                        if (!TextUtils.isEmpty(v)) {
                            dorleTia.CommonUtils.writeFile(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), v, true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                if(config.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    JSONObject con2 = config.getJSONObject(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    // Writes the whole nested object only if it has both keys and the checked
                    // string is non-empty.
                    if(con2.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")) && con2.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                        String hn = con2.getString(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                        if (!TextUtils.isEmpty(hn)) {
                            String v = con2.toString();
                            if (!TextUtils.isEmpty(v)) {
                                dorleTia.CommonUtils.writeFile(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), v, true);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On a miss, loadConfig returns null, and the file is read again on the next call.
     */
    public selraLia.ReportResponse.Envelope getConfig() {
        if(config == null) {
            config = loadConfig();
        }
        return config;
    }

    public ConfigResponse.Location getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = loadDeviceInfo();
        }
        return deviceInfo;
    }


    /**
     * Returns null for an empty file or an envelope without MkNAJZd_petconnect.
     */
    private selraLia.ReportResponse.Envelope loadConfig() {
        String v = dorleTia.CommonUtils.readFile(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(v)) {
            selraLia.ReportResponse.Envelope r = SharedGson.get().fromJson(v, selraLia.ReportResponse.Envelope.class);
            if (r != null && r.MkNAJZd_petconnect != null) {
                return r;
            }
        }

        return null;
    }

    /**
     * Reads only the in-memory config and does not call getConfig, so it returns 0 before any
     * response or load.
     */
    public float getLimit() {
        if (config != null && config.MkNAJZd_petconnect != null) {
            if(config.MkNAJZd_petconnect.nUmZ971_petconnect != null) {
                return config.MkNAJZd_petconnect.nUmZ971_petconnect.pxxUvW9_petconnect;
            }
        }

        return 0.0f;
    }


    /**
     * Uses the same rule as applyResponse, so a stored location missing either field is treated as
     * absent.
     */
    private ConfigResponse.Location loadDeviceInfo() {
        String v = dorleTia.CommonUtils.readFile(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(v)) {
            ConfigResponse.Location r = SharedGson.get().fromJson(v, ConfigResponse.Location.class);
            if (r != null && !TextUtils.isEmpty(r.iQfV5E7_petconnect) && !TextUtils.isEmpty(r.zip)) {
                return r;
            }
        }

        return null;
    }
}
