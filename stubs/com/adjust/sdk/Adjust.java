// Stand-in for the Adjust attribution SDK: keeps its config, the events it is asked to track and the
// attribution it was handed; it reaches no server.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Adjust {
    public static AdjustConfig config;
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    public static boolean resumed;
    private static AdjustAttribution attribution;
    private static final String adid = UUID.randomUUID().toString().replace("-", "");

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static String getAdid() {
        // Given once onCreate ran; real Adjust has none until its server assigns one.
        return config == null ? null : adid;
    }

    /** What Adjust's server does after install: hand the app its attribution. */
    public static void attribute(AdjustAttribution newAttribution) {
        attribution = newAttribution;
        if (config != null && config.listener != null) {
            config.listener.onAttributionChanged(newAttribution);
        }
    }
}
