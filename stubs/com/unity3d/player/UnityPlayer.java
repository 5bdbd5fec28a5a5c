// Stand-in for the Unity engine's player view (Unity 2018.4 API): an empty FrameLayout that keeps
// its lifecycle state, and UnitySendMessage keeps what the plug-in sends the game.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static final List<String[]> sentMessages = new ArrayList<>();
    public String state = "created";

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        sentMessages.add(new String[]{gameObject, method, message});
    }

    public void start() {
        state = "started";
    }

    public void resume() {
        state = "resumed";
    }

    public void pause() {
        state = "paused";
    }

    public void stop() {
        state = "stopped";
    }

    public void destroy() {
        state = "destroyed";
    }

    public void quit() {
        state = "quit";
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration configuration) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    /**
     * Always false here; the real player hands the event to the engine.
     */
    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
