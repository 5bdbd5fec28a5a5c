/*
 * Thin static wrappers around Umeng: start-up with the app key as a phone device, page resume and
 * pause forwarding, and error reports sent against the shared application.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Umeng analytics: start-up, page lifecycle and error reports.
 */
public class UmengAnalytics {

    public static void init(Application application, String appKey) {
        // Channel and push secret are passed as null.
        UMConfigure.init(application, appKey, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public static void reportError(String error) {
        MobclickAgent.reportError(AppContext.getApplication(), error);
    }
}
