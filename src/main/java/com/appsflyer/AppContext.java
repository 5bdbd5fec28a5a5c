/*
 * Holds process-wide static state: the Application passed to init, a Handler bound to the main
 * looper for posting work onto the UI thread, and a public foreground flag.
 */
package com.appsflyer;

import android.app.Application;
import android.os.Looper;

public class AppContext {
    private static final android.os.Handler HANDLER = new android.os.Handler(Looper.getMainLooper());
    private static Application application;
    public static boolean inForeground = false;

    public static android.os.Handler getHandler() {
        return HANDLER;
    }

    public static void init(Application application) {
        AppContext.application = application;
    }

    public static Application getApplication() {
        return application;
    }
}
