package com.appsflyer;

import android.app.Application;

/**
 * The app: starts the plug-in's subsystems.
 */
public class AppsFlyerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any activity is created, so the subsystems started here exist before
        // the first screen.
        AppsFlyerBootstrap.start(this, dorleTia.AppInfoUtils.isDebug(this));
    }
}
