// Stand-in for Umeng's analytics agent: it keeps a line for each call, to be read by a run or a test;
// it reaches no server.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public static final List<String> calls = new ArrayList<>();

    public static void onEvent(Context context, String event) {
        calls.add("onEvent " + event);
    }

    public static void onEvent(Context context, String event, String label) {
        calls.add("onEvent " + event + " " + label);
    }

    public static void onEvent(Context context, String event, Map<String, String> map) {
        calls.add("onEvent " + event + " " + map);
    }

    public static void onEventValue(Context context, String event, Map<String, String> map, int value) {
        calls.add("onEventValue " + event + " " + map + " " + value);
    }

    public static void onResume(Context context) {
        calls.add("onResume");
    }

    public static void onPause(Context context) {
        calls.add("onPause");
    }

    public static void reportError(Context context, String error) {
        calls.add("reportError " + error);
    }
}
