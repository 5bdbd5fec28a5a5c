/*
 * Hosts the Unity player as an Android activity. It creates the UnityPlayer view and wires it to
 * PluginLifecycle through a message bridge. It forwards lifecycle, memory, configuration, focus
 * and input callbacks to the player, and forwards lifecycle events to PluginLifecycle as well. An
 * instance that is brought to the front of an existing task without being its root finishes
 * immediately.
 */
package com.appsflyer.plugin.unity.v1804;

import FupkcMs_petconnect.FupkcMs_petconnect_2;

import RenteRia.PluginLifecycle;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // unity base code
        if (((!isTaskRoot()) && ((getIntent().getFlags()
                & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0))) {
            // Not the task root and brought to front: drop this duplicate instance.
            Log.e(FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            // Returning here skips player creation, so mUnityPlayer stays null for this instance.
            finish();
            return;
        }

        // unity base code
        String command_line = updateUnityCommandLineArguments(getIntent()
                .getStringExtra(FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")));
        // The possibly rewritten command line is stored back, so later readers of getIntent see
        // the updated arguments.
        getIntent().putExtra(FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), command_line);

        // plugin code
        mUnityPlayer = new UnityPlayer(this);
        // The player fills the whole content view, and requestFocus lets key events reach it.
        setContentView(mUnityPlayer);

        mUnityPlayer.requestFocus();
        // PluginLifecycle receives the activity, bridge and player before onActivityCreated is
        // forwarded, so the created event arrives at an already-initialized lifecycle.
        PluginLifecycle.getInstance()
                .init(this, new welnoVia.UnityMessageBridge(), mUnityPlayer);
        PluginLifecycle.getInstance().onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replace the stored intent so getIntent() returns the latest one.
        setIntent(intent);
    }

    // Quit Unity
    @Override
    protected void onDestroy() {
        // The player is torn down before super.onDestroy. If destroy throws, quit is tried
        // instead, and an exception from either is caught. The outer try also catches failures
        // from super.onDestroy and onActivityDestroyed.
        try {
            if (mUnityPlayer != null) {
                try {
                    mUnityPlayer.destroy();
                } catch (Exception e2) {
                    try {
                        mUnityPlayer.quit();
                    } catch (Exception e) {
                    }
                }
            }

            super.onDestroy();
            PluginLifecycle.getInstance().onActivityDestroyed(this);
        } catch (Exception e) {
        }
    }


    // Pause Unity
    @Override
    protected void onPause() {
        // The superclass runs first, then the player pauses, then plugins are notified; onResume,
        // onStart and onStop keep the same order.
        super.onPause();
        if (mUnityPlayer != null) {
            mUnityPlayer.pause();
        }
        PluginLifecycle.getInstance().onActivityPaused(this);
    }


    // Resume Unity
    @Override
    protected void onResume() {
        super.onResume();
        if (mUnityPlayer != null) {
            mUnityPlayer.resume();
        }
        PluginLifecycle.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mUnityPlayer != null) {
            mUnityPlayer.start();
        }
        PluginLifecycle.getInstance().onActivityStarted(this);
    }

    // Stop Unity
    @Override
    protected void onStop() {
        super.onStop();
        if (mUnityPlayer != null) {
            mUnityPlayer.stop();
        }
        PluginLifecycle.getInstance().onActivityStopped(this);
    }

    // Low Memory Unity
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mUnityPlayer != null) {
            mUnityPlayer.lowMemory();
        }
    }

    // Trim Memory Unity
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL triggers lowMemory; lighter trim levels go only to the
        // superclass.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            if (mUnityPlayer != null) {
                mUnityPlayer.lowMemory();
            }
        }
    }

    // This ensures the layout will be correct.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mUnityPlayer != null) {
            mUnityPlayer.configurationChanged(newConfig);
        }
    }

    // Notify Unity of the focus change.
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mUnityPlayer != null) {
            mUnityPlayer.windowFocusChanged(hasFocus);
        }
    }

    // Multiple-key events are injected into UnityPlayer directly.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events skip normal dispatch and go straight to the player; other events
        // take the usual path, which may end in onKeyDown or onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The result of injectEvent is returned, so the player decides whether the event counts as
        // handled.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * A hook for subclasses to rewrite the Unity command line. This default returns the input
     * unchanged, including null when the intent has no such extra.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }
}
