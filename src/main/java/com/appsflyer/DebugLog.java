/*
 * Routes Android Log calls through one static switch. The switch starts true, so messages print
 * until setDebug(false), which BillingFacade.init sets from the app's debug flag.
 */
package com.appsflyer;

import android.util.Log;

public class DebugLog {
    private static boolean DEBUG = true;

    public static void setDebug(boolean isDebug) {
        DEBUG = isDebug;
    }

    public static void d(String tag, String content) {
        if (!DEBUG) return;
        Log.d(tag, content);
    }
    public static void v(String tag, String content) {
        if (!DEBUG) return;
        Log.v(tag, content);
    }
    public static void e(String tag, String content) {
        if (!DEBUG) return;
        Log.e(tag, content);
    }
}
