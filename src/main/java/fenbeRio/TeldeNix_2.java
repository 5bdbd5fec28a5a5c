package fenbeRio;

import android.app.Activity;

/**
 * What the session tracker reports: lifecycle, sessions, pages and heartbeats.
 */
public interface TeldeNix_2 {
    // an activity was paused
    void skx6r07_petconnect();

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    // a session ended
    void FupkcMs_petconnect(String sessionId, long firstSessionStart, long duration);

    // a page was shown
    void FupkcMs_petconnect(String sessionId, long firstSessionStart, String pageName, long pageStart, long duration);

    // a session started
    void J3AU5CY_petconnect();

    // a heartbeat
    void FupkcMs_petconnect(String sessionId, long firstSessionStart, long lastHeartbeat, long duration);
}
