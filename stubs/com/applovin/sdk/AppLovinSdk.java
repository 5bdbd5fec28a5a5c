// Stand-in for the AppLovin SDK (ad service): one SDK for the app. Its mediation debugger is a toast telling the
// SDK's state.
package com.applovin.sdk;

import android.content.Context;
import android.widget.Toast;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final Context context;
    private final AppLovinSdkSettings settings;
    private String mediationProvider;
    private boolean initialized = false;

    public static AppLovinSdk getInstance(Context context) {
        return getInstance(new AppLovinSdkSettings(context), context);
    }

    public static AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(settings, context.getApplicationContext());
        }
        return instance;
    }

    private AppLovinSdk(AppLovinSdkSettings settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /**
     * Only sets a flag: nothing is started and no callback runs, unlike the SDK, which initializes
     * in the background.
     */
    public void initializeSdk() {
        initialized = true;
    }

    public void showMediationDebugger() {
        Toast.makeText(context, "Mediation debugger: provider " + mediationProvider + ", initialized " + initialized
                + ", extra parameters " + settings.extraParameters.keySet(), Toast.LENGTH_LONG).show();
    }
}
