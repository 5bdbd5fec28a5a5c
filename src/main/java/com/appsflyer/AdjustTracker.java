/*
 * Wraps the Adjust SDK for the rest of the app. init builds an AdjustConfig from a token and
 * registers an attribution listener that saves the network in IxreVik.Prefs and reports the
 * attribution details through daldeVo.EventReporter. It then reports either the stored network or
 * Adjust's current one, and ends by reporting two fixed maps. track and trackInfo turn an event
 * name into an Adjust event token by looking it up in the IxreVik.Config params map, then hand off
 * to trackEvent. init passes the Application to IxreVik.Config.init, and the other methods read
 * the context back through IxreVik.Config.getContext().
 */
package com.appsflyer;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdjustTracker {

    private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    /**
     * Optional caller listener, null until set. It is read only inside the Adjust callback, so
     * setting it after init still affects later attribution changes.
     */
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    /**
     * Builds and sends one Adjust event. Revenue is attached only when revenue >= 0 and the
     * currency is non-empty: track(event) passes -1, so it attaches none, while 0 with "USD" is
     * attached. An orderId is attached only when it is non-empty. Returns true whenever it runs to
     * the end.
     */
    private static boolean trackEvent(String actionName, String token, double revenue, String currency, String orderId){
        AdjustEvent event = new AdjustEvent(token);

        if(revenue >= 0 && !TextUtils.isEmpty(currency)){
            event.setRevenue(revenue, currency);
        }

        if(!TextUtils.isEmpty(orderId)){
            event.setOrderId(orderId);
        }

        Adjust.trackEvent(event);

        // Logs the event fields only when the prefs debug flag is on.
        if(IxreVik.Prefs.isDebug(IxreVik.Config.getContext())){
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + actionName + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + token + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + revenue + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + currency + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + orderId);
        }

        return true;
    }

    public static void init(final Application context, String token){

        // Captured here so the attribution callback can report how many milliseconds passed
        // between init and the first attribution it receives.
        final long startTime = System.currentTimeMillis();

        IxreVik.Config.init(context);
        daldeVo.EventReporter.init(context);

        // A null token skips the whole Adjust setup, including Adjust.onCreate, but the network
        // and map reporting below still runs.
        if(token != null){
            boolean isDebug = IxreVik.Prefs.isDebug(context);

            // The environment string passed to AdjustConfig is chosen by the same debug flag that
            // turns on verbose logging.
            String env = isDebug?FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""):
                                 FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

            AdjustConfig config =
                    new AdjustConfig(context, token, env);
            if(isDebug){
                config.setLogLevel(LogLevel.VERBOSE);
            }

            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    Log.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + attribution.network);

                    try{
                        // The network is written to prefs only when it is non-empty, so an empty
                        // attribution leaves any earlier value in place.
                        if(!TextUtils.isEmpty(attribution.network)){

                            Log.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + attribution.network);

                            IxreVik.Prefs.put(IxreVik.Config.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.network);

                            // Lower-cased only for the comparison below; the values stored and
                            // reported keep their original case.
                            String network = attribution.network.toLowerCase();

                            if(!TextUtils.isEmpty(network) && !TextUtils.equals(network, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))){
                                String firstNetwork = IxreVik.Prefs.getString(IxreVik.Config.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
                                // The first-network entry is written and reported only while it is
                                // still empty, so later attribution changes never replace it.
                                if(TextUtils.isEmpty(firstNetwork)){
                                    IxreVik.Prefs.put(IxreVik.Config.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.network);
                                    daldeVo.EventReporter.trackStringEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.network, true);
                                }
                            }

                        }


                        // The caller's listener runs after the prefs updates inside the same try,
                        // so an exception above means it is not called for that attribution.
                        if(onAttributionChangedListener != null){
                            onAttributionChangedListener.onAttributionChanged(attribution);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // A separate try, so the JSON report is still sent when the first block threw.
                    try {
                        JSONObject json = new JSONObject();
                        IxreVik.Prefs.put(json, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.trackerToken);
                        IxreVik.Prefs.put(json, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.trackerName);
                        IxreVik.Prefs.put(json, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.network);
                        IxreVik.Prefs.put(json, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.campaign);
                        IxreVik.Prefs.put(json, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.adgroup);
                        IxreVik.Prefs.put(json, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.creative);
                        IxreVik.Prefs.put(json, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.clickLabel);
                        IxreVik.Prefs.put(json, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.adid);
                        IxreVik.Prefs.put(json, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.costType);
                        IxreVik.Prefs.put(json, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.costAmount);
                        IxreVik.Prefs.put(json, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), attribution.costCurrency);

                        // Time from init to this callback: for example, init at 1000 ms and a
                        // callback at 4500 ms give 3500.
                        long delta = System.currentTimeMillis() - startTime;

                        JSONObject json2 = new JSONObject();
                        IxreVik.Prefs.put(json2, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), delta);
                        IxreVik.Prefs.put(json2, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), json);

                        daldeVo.EventReporter.trackJson(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), json2, true);


                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });



            // Called after the listener is attached, so the first attribution Adjust delivers
            // reaches it.
            Adjust.onCreate(config);

        }

        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));

        // If prefs already hold a network it is reported as is; otherwise Adjust is asked for its
        // current attribution, which can be null.
        String adjustNetwork = getStoredNetwork();
        if(! TextUtils.isEmpty(adjustNetwork)){
            daldeVo.EventReporter.trackStringEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), adjustNetwork, true);
        }else{
            try{
                AdjustAttribution attribution = Adjust.getAttribution();

                // Reset to "" so a null attribution leaves an empty network, which is not
                // reported.
                adjustNetwork = "";
                if(attribution != null){
                    adjustNetwork = attribution.network;
                }

                Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adjustNetwork);

                if(!TextUtils.isEmpty(adjustNetwork)) {

                    // The lower-cased network is compared with a fixed string, and a match is not
                    // reported.
                    if(!TextUtils.equals(adjustNetwork.toLowerCase(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))){
                        daldeVo.EventReporter.trackStringEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), adjustNetwork, true);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();

            }
        }


        // Double-brace initialisation: an anonymous HashMap subclass whose instance block fills
        // two entries before it is passed to trackMap.
        HashMap<String, Object> map = new HashMap<String, Object>(){
            {
                put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            }
        };
        daldeVo.EventReporter.trackMap(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), map);

        HashMap<String, Object> map2 = new HashMap<String, Object>(){
            {
                put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                // Reports the Adjust SDK version string in the second map.
                put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), Adjust.getSdkVersion());
            }
        };
        daldeVo.EventReporter.trackMap(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), map2);
    }

    /**
     * Returns "" when no network has been stored.
     */
    public static String getStoredNetwork(){
        return IxreVik.Prefs.getString(IxreVik.Config.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
    }

    /**
     * Returns "" when nothing is stored under this key.
     */
    public static String getStoredAttribution(){
        return IxreVik.Prefs.getString(IxreVik.Config.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
    }

    public static void onResume(){
        // Forwards the resume lifecycle event to Adjust.
        Adjust.onResume();
    }

    public static void onPause(){
        // Forwards the pause lifecycle event to Adjust.
        Adjust.onPause();
    }

    public static void setOnAttributionChangedListener(OnAttributionChangedListener onAttributionChangedListener) {
            // Replaces any earlier listener; passing null stops the forwarding.
            AdjustTracker.onAttributionChangedListener = onAttributionChangedListener;
    }

    /**
     * Returns false and logs at debug level when the event name has no token in the params map;
     * otherwise returns trackEvent's result.
     */
    public static boolean track(String event, double revenue, String currency, String orderId){
        if(IxreVik.Config.getParams().containsKey(event)){
            return trackEvent(event, IxreVik.Config.getParams().get(event), revenue, currency, orderId);
        }else{
            Log.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + event);
        }


        return false;
    }

    public static boolean track(String event, double revenue, String currency){
        // Same as the four-argument version with no order id.
        return track(event, revenue, currency, null);
    }

    public static boolean track(String event){
        // Revenue -1 with a null currency makes trackEvent attach no revenue.
        return track(event, -1, null, null);
    }

    public static void setEventTokens(Map<String, String> eventTokens) {
        if(eventTokens == null){
            // A null argument becomes an empty map, so setParams receives an empty map rather than
            // null.
            eventTokens = new HashMap<>();
        }
        IxreVik.Config.setParams(eventTokens);
    }

    /**
     * Same lookup as track, but a missing name is logged at info level instead of debug.
     */
    public static boolean trackInfo(String event, double revenue, String currency, String orderId){
        if(IxreVik.Config.getParams().containsKey(event)){
            return trackEvent(event, IxreVik.Config.getParams().get(event), revenue, currency, orderId);
        }else{
            Log.i(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + event);
        }


        return false;
    }

    public static boolean trackInfo(String event, double revenue, String currency){
        // Same as the four-argument trackInfo with no order id.
        return trackInfo(event, revenue, currency, null);
    }

    public static boolean trackInfo(String event){
        // Sends the event without revenue or an order id.
        return trackInfo(event, -1, null, null);
    }

}
