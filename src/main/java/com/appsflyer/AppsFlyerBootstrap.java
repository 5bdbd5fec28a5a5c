/*
 * Runs one-time startup for the app's services. It stores the Application in AppContext, sets up
 * and starts the event reporter and the tracking and analytics SDKs, and starts the ad SDK only
 * when its key map parses. It then initializes the realtime, billing, game-server and message
 * singletons in a fixed order and reports a startup event. The static initialized flag makes every
 * later call return at once.
 */
package com.appsflyer;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerBootstrap {

    private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    private static final Beltalio.PluginInstance sharedInstance = new Beltalio.PluginInstance();
    private static boolean initialized = false;

    public static Beltalio.PluginInstance getSharedInstance() {
        return sharedInstance;
    }

    public static void start(Application application, boolean isDebug) {
        // Delegates with key and token values produced by the string helper used throughout this
        // class, not values supplied by the caller.
        start(application, isDebug, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
    }

    public static void start(final Application application, boolean isDebug, String umengAppKey, String adjustToken) {
        if (initialized) {
            return;
        }
        // The flag is set before any init work, so a second call returns immediately even if the
        // first run threw partway through.
        initialized = true;
        AppContext.init(application);
        // Debug logging is configured before EventReporter.init, so the setting is already in
        // place when the reporter starts.
        daldeVo.EventReporter.setLogDebug(isDebug);
        Log.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        Beltalio.PluginInstance.setSwitch(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), false);

        torleNex.EventBus.getInstance().init();
        // The listener is registered before AdjustTracker.init, so attribution changes delivered
        // after init make the analytics controller recheck its pending items.
        AdjustTracker.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution adjustAttribution) {
                ZenveRel.AnalyticsController.getInstance().checkPending();
            }
        });

        daldeVo.EventReporter.init(application);

        // This runs after EventReporter.init and turns reporting off when the feature switch says
        // so; the final trackMap call goes through the reporter in that state.
        if (velvoLia.FeatureSwitches.getInstance().isReportSdkDisabled()) {
            daldeVo.EventReporter.setEnabled(false);
        }
        AdjustTracker.init(application, adjustToken);
        UmengAnalytics.init(application, umengAppKey);

        Map<String, String> keysMap = dorleTia.CommonUtils.parseJsonToMap(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        // A null map from parseJsonToMap means there are no ad keys, so AppLovin init is skipped
        // and only an error is logged.
        if (keysMap != null) {
            AppLovinMaxSdk.init(application, keysMap);
        } else {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }

        // These singletons are initialized after the SDKs, in this fixed sequence, and each init
        // runs once per process because of the initialized guard.
        ValteTec.RealtimeConnector.getInstance().init();

        velvoLia.syroLio_2.jallaTix().init();
        ValteTec.RealtimeLink.getInstance().init();
        ValteTec.ReconnectScheduler.getInstance().init();
        velvoLia.BillingManager.getInstance().init();
        velvoLia.GameServerRequests.getInstance().init();

        velvoLia.PetMessageHandler.getInstance().init();

        DebugLog.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + dorleTia.CommonUtils.getMetaData(application, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")));

        // An anonymous HashMap subclass whose instance initializer fills the two entries sent with
        // the startup event.
        HashMap<String, Object> logEventMap = new HashMap<String, Object>() {
            {
                put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            }
        };
        daldeVo.EventReporter.trackMap(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), logEventMap);
    }

}
