package fenbeRio;

import android.app.Activity;

/**
 * What the session tracker reports: lifecycle, sessions, pages and heartbeats.
 */
public interface SessionListener {
    // an activity was paused
    void onPaused();

    /**
     * Called before the tracker's own resume handling, so the listener sees the resume before
     * session checks run.
     */
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    // a session ended
    void onSessionEnd(String sessionId, long firstSessionStart, long duration);

    // a page was shown
    void onPageShown(String sessionId, long firstSessionStart, String pageName, long pageStart, long duration);

    // a session started
    void onSessionStart();

    // a heartbeat
    void onHeartbeat(String sessionId, long firstSessionStart, long lastHeartbeat, long duration);
}
