/*
 * Static facade that sends analytics events from the app to one shared ReportSdk, which
 * init(Application) creates. Setup also registers a fenbeRio.SessionTracker. Its callbacks forward
 * resume and pause to the sdk and report session duration and heartbeats to MobclickAgent and,
 * through trackMap, to the sdk. The public track and log methods require sdk, and most of them
 * drop empty event names and may consult Ruc2xNK_petconnect.EventFilter. They wrap the payload in
 * a BelnoLio item and pass it to dispatch, which calls sdk.track with a flush flag. Most calls
 * made before sdk exists log an error and do nothing else.
 */
package daldeVo;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    /**
     * Log tag shared by the Log and DebugLog calls in this class, computed once when the class is
     * loaded.
     */
    private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

    /**
     * Exceptions from the second tracker are printed and swallowed, so a failure there cannot
     * abort the recordEvent or trackStringEvent call that reaches this method.
     */
    private static void trackEvent(String eventName) {
        try {
            com.appsflyer.AdjustTracker.track(eventName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Creates no sdk, so after this call the tracking methods still only log errors until
     * init(Application) runs.
     */
    public static void init() {

    }

    /**
     * ReportContext is initialised first because every later step reads
     * ReportContext.getContext(). If sdk already exists, a repeat call re-runs only
     * ReportContext.init. If the ReportSdk constructor threw earlier, sdk is still null and the
     * whole setup runs again, including registering another SessionTracker.
     */
    public static void init(Application application) {
        ReportContext.init(application);
        if (sdk == null) {
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            // Stores the current wall-clock time in milliseconds through CommonUtils before the
            // tracker is started.
            dorleTia.CommonUtils.putLong(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), System.currentTimeMillis());
            try {
                // The tracker is registered before sdk is assigned, so a callback that arrives in
                // between sees sdk as null. onSessionStart and onResume skip quietly in that case,
                // while onPause logs an error.
                new fenbeRio.SessionTracker().init(application, new fenbeRio.SessionListener() {
                    @Override
                    public void onPaused() {
                        // Only this session-level pause reaches the sdk, while onActivityPaused
                        // below is empty; resume is driven per activity instead.
                        EventReporter.onPause();
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        EventReporter.onResume();
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {

                    }

                    @Override
                    public void onSessionEnd(String sessionId, long firstSessionStart, long duration) {
                        try {
                            // Duration is narrowed to int for onEventValue and sent with an empty
                            // attribute map; any failure is printed and ignored.
                            MobclickAgent.onEventValue(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), new HashMap<String, String>(), (int) duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageShown(String sessionId, long firstSessionStart, String pageName, long pageStart, long duration) {

                    }

                    @Override
                    public void onSessionStart() {
                        // Needed because this callback can fire before the ReportSdk assignment
                        // further down has run.
                        if (sdk != null) {
                            sdk.onSessionStart();
                        }
                    }

                    @Override
                    public void onHeartbeat(String sessionId, long firstSessionStart, long lastHeartbeat, long duration) {
                        // The three reports below each have their own try block, so a failure in
                        // one does not stop the others.
                        try {
                            MobclickAgent.onEventValue(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), new HashMap<String, String>(), (int) duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            MobclickAgent.onEvent(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                        } catch (Exception e) {

                        }

                        try {
                            Map<String, Object> map = new HashMap<>();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), sessionId);
                            jsonObject.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), firstSessionStart);
                            jsonObject.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), lastHeartbeat);
                            // Floating division turns the raw duration into a fraction, for
                            // example 65500 becomes 65.5.
                            jsonObject.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), duration / 1000.0);
                            map.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), jsonObject);
                            // flush true sends this at once, and check false skips EventFilter, so
                            // heartbeats are not filtered.
                            EventReporter.trackMap(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), map, true, false);
                            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + duration / 1000.0);
                        } catch (Exception e) {

                        }
                    }
                });
            } catch (Exception e) {

            }

            try {
                // If this constructor throws, sdk stays null and every tracking method afterwards
                // logs an error instead of reporting.
                sdk = new ReportSdk();
            } catch (Exception e) {

            }

            try {
                // Double-brace initialisation creates an anonymous HashMap subclass holding two
                // fixed entries; it is sent unflushed and unfiltered.
                Map<String, Object> map = new HashMap<String, Object>() {
                    {
                        put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                        put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    }
                };
                trackMap(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), map, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null map is passed through unchanged, with flush true and no filter check.
            trackMap(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), null, true, false);

            try {
                MobclickAgent.onEvent(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Single shared ReportSdk; null means setup has not yet succeeded, and every method here tests
     * it before use.
     */
    private static ReportSdk sdk;

    /**
     * The argument is ignored.
     */
    public static void setLogDebug(boolean logDebug) {

    }

    public static void logValue(String cat, String action, String label, String abstractAction, String itemName, double value) {
        // Passes null for all four option fields.
        logValue(cat, action, label, abstractAction, itemName, value, null, null, null, null);
    }

    public static void logValue(String cat, String action, String label, String abstractAction, String itemName, float value) {
        // The float is widened to double by the ten-argument overload, so 0.1f arrives as
        // 0.10000000149011612.
        logValue(cat, action, label, abstractAction, itemName, value, null, null, null, null);
    }

    public static void logValue(String cat, String action, String label, String abstractAction, String itemName, double value,
                                String option1, String option2, String option3, String option4) {
        if (sdk != null) {
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")
                    + cat + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + action + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") +
                    itemName + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + value);
            // Goes through the two-argument dispatch, so every value is flushed immediately; no
            // field is checked for emptiness here.
            dispatch(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), new BelnoLio.PetData(cat, action, label,
                    abstractAction, itemName, value, option1, option2, option3, option4));
        } else {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    public static void recordEvent(String event, int num) {
        // Defaults to flush false, so the item waits for a later flush.
        recordEvent(event, num, false);
    }

    public static void recordEvent(String event, int num, boolean flush) {
        if (sdk != null) {
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + event);
            // The verbose log runs before this check, so empty names are logged and then dropped.
            if (TextUtils.isEmpty(event)) {
                return;
            }

            dispatch(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), new BelnoLio.KeyCountItem(event, num), flush);
            // After the sdk gets the item, the same name is also passed to the second tracker.
            trackEvent(event);
        } else {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    public static void trackStringEvent(String event, String label) {
        // Defaults to flush false.
        trackStringEvent(event, label, false);
    }

    public static void trackStringEvent(String event, String label, boolean flush) {
        if (sdk != null) {
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + event);
            if (TextUtils.isEmpty(event)) {
                return;
            }

            dispatch(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), new BelnoLio.TextEntry(event, label), flush);
            // Only names that end with this fixed suffix are also forwarded to the second tracker.
            if (event.endsWith(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                trackEvent(event);
            }
        } else {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    public static void trackMap(String event, Map<String, Object> map) {
        // Defaults to no flush and with filtering.
        trackMap(event, map, false);
    }

    public static void trackMap(String event, Map<String, Object> map, boolean flush) {
        // Public callers get check true, so only this class's own calls with check false bypass
        // EventFilter.
        trackMap(event, map, flush, true);
    }

    public static void trackMap(String event, Map<String, Object> map, boolean flush, boolean check) {
        if (sdk != null) {
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            if (TextUtils.isEmpty(event)) {
                return;
            }

            // The filter sees both the name and the map and can veto the event, which is then only
            // logged.
            if (check && !Ruc2xNK_petconnect.EventFilter.getInstance().allowsEvent(event, map)) {
                Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + event);
                return;
            }

            dispatch(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), new BelnoLio.NamedMap(event, map), flush);
        } else {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    public static void trackJson(String event, JSONObject json) {
        // Defaults to flush false.
        trackJson(event, json, false);
    }

    public static void trackJson(String event, JSONObject json, boolean flush) {
        if (sdk != null) {
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            // Unlike the other track methods, an empty event name is not rejected here.
            dispatch(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), new BelnoLio.NamedJsonObject(event, json), flush);
        } else {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    public static void trackCustomEvent(String key, String value) {
        trackCustomEvent(key, value, false);
    }

    /**
     * EventFilter.allowsCustomEvent is consulted on every call; there is no overload that bypasses
     * it.
     */
    public static void trackCustomEvent(String key, String value, boolean flush) {
        if (sdk != null) {
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            if (TextUtils.isEmpty(key)) {
                return;
            }

            if (!Ruc2xNK_petconnect.EventFilter.getInstance().allowsCustomEvent(key, value)) {
                Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + key);
                return;
            }

            dispatch(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), new BelnoLio.TextAttribute(key, value), flush);
        } else {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    public static void trackJsonString(String event, String json) {
        trackJsonString(event, json, false);
    }

    public static void trackJsonString(String event, String json, boolean flush) {
        if (sdk != null) {
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            try {
                // Malformed JSON throws JSONException, which is printed, and the event is dropped;
                // trackJson checks sdk again.
                trackJson(event, new JSONObject(json), flush);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    /**
     * Defaults to flush true, the opposite of the public overloads, so logValue items are sent
     * immediately.
     */
    private static void dispatch(String event, BelnoLio.JsonItem data) {
        dispatch(event, data, true);
    }

    /**
     * Last gate before the sdk; all tracking paths in this class end here.
     */
    private static void dispatch(String event, BelnoLio.JsonItem data, boolean flush) {
        if (sdk != null)
            sdk.track(event, data, flush);
        else
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
    }

    public static void flush() {
        if (sdk == null) {
            return;
        }

        // With no sdk the call returns without logging.
        sdk.flush();
    }

    /**
     * Both bizId and url must be non-empty. The work is posted to ReportContext's handler, so it
     * runs on that handler's thread after this method returns.
     */
    public static void onLoginSuccess(final String bizId, final String url) {
        if (sdk == null) {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return;
        }

        if (!TextUtils.isEmpty(bizId) && !TextUtils.isEmpty(url)) {
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            ReportContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    DebugLog.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + bizId
                            + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + url);

                    String originUrl = url;

                    // Removes one trailing slash, so "a/b/" becomes "a/b" and "a//" becomes "a/".
                    // The earlier non-empty check keeps charAt in range.
                    if (originUrl.charAt(originUrl.length() - 1) == '/') {
                        originUrl = originUrl.substring(0, originUrl.length() - 1);
                    }

                    dorleTia.CommonUtils.putString(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), originUrl);

                    // String.replace substitutes every occurrence of the first fixed string, not
                    // just the first one.
                    String middleUrl = originUrl.replace(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    DebugLog.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + middleUrl);

                    // Both values are written before sdk.onLogin, so the sdk is notified only
                    // after the stored values are in place.
                    dorleTia.CommonUtils.putString(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), bizId);
                    dorleTia.CommonUtils.putString(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), middleUrl);

                    // The sdk field is read when the runnable runs, not when it was posted.
                    sdk.onLogin();
                }
            });
        } else {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    public static void setEnabled(boolean enable) {
        // The requested value is logged even when no sdk exists to apply it.
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + enable);
        if (sdk == null) {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return;
        }
        sdk.setEnabled(enable);
    }

    private static void onResume() {
        // With no sdk this returns quietly, unlike onPause, which logs an error.
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        if (sdk != null) {
            sdk.onResume();
        }
    }

    private static void onPause() {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        if (sdk == null) {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return;
        }
        // Reached from the tracker's session-level onPaused callback.
        sdk.onPause();
    }
}
