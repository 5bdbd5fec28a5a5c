/*
 * Starts the AppLovin SDK once per process, with MAX as the mediation provider, and opens its
 * mediation debugger on request. The resume and pause hooks do nothing.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * AppLovin MAX SDK
 */
public class AppLovinMaxSdk {

    /**
     * Non-null after the first init; later init calls return early and ignore their keys.
     */
    private static AppLovinSdk sdk;

    /**
     * 应用启动时初始化SDK, keys作为SDK参数
     */
    public static void init(Application application, Map<String, String> keys) {
        if (sdk != null) {
            return;
        }
        AppLovinSdkSettings settings = new AppLovinSdkSettings(application);
        // Each entry becomes an SDK extra parameter; a null map throws NullPointerException here.
        for (Map.Entry<String, String> key : keys.entrySet()) {
            settings.setExtraParameter(key.getKey(), key.getValue());
        }
        sdk = AppLovinSdk.getInstance(settings, application);
        sdk.setMediationProvider(AppLovinMediationProvider.MAX);
        sdk.initializeSdk();
    }

    /**
     * 加载广告前调用, 应用启动时未初始化则在此初始化
     */
    public static void init(Activity activity) {
        // Passes an empty map, so if this overload runs first, no extra parameters are ever set.
        init(activity.getApplication(), new HashMap<String, String>());
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    /**
     * 显示Mediation Debugger
     */
    public static void showMediationDebugger(Activity activity) {
        // Looks the SDK up by context instead of using the stored instance.
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }
}
