package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;
import android.view.ViewGroup;

import com.adjust.sdk.Adjust;
import com.appsflyer.plugin.unity.v1804.UnityPlayerActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The application starts the plug-in, the activity hands its lifecycle on, the game's init flushes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class StartTest {

    /**
     * The manifest's application. Every hidden pref key and file suffix is empty here, so Adjust's stored
     * network would be read from the report SDK's timestamp (a Long) and start would stop there; opening
     * IxreVik.Prefs first under a name of its own keeps the two files apart, as their hidden names do.
     */
    public static class App extends AppsFlyerApplication {
        @Override
        public void onCreate() {
            // The wrapper's package name "adjust" gives IxreVik.Prefs a file name of its own. The
            // call has to come before super.onCreate(), because the two files only stay apart if
            // this one is opened first.
            IxreVik.Prefs.getString(new ContextWrapper(this) {
                @Override
                public String getPackageName() {
                    return "adjust";
                }
            }, "", "");
            super.onCreate();
        }
    }

    @Test
    public void startWiresTheSubsystemsAndTheActivityDrivesThem() {
        assertNotNull(Adjust.config);
        assertNotNull(UMConfigure.appKey);
        assertNotNull(daldeVo.ReportContext.getContext());
        // listenersByKey is read by reflection, so renaming that field breaks this test at run
        // time, not at compile time.
        Map<torleNex.Event, ?> subscribed = ReflectionHelpers.getField(
                torleNex.EventBus.getInstance(), "listenersByKey");
        for (torleNex.Event event : new torleNex.Event[]{torleNex.Event.Ik7jOrb_petconnect,
                torleNex.Event.S0WnJO9_petconnect, torleNex.Event.BASXYqd_petconnect,
                torleNex.Event.IKpUUGH_petconnect}) {
            assertTrue(event.name(), subscribed.containsKey(event));
        }

        // setup() takes the activity through create, start and resume, so the checks below see
        // what resume passed on.
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        assertTrue(AppContext.inForeground);
        assertTrue(Adjust.resumed);
        assertEquals("onResume", MobclickAgent.calls.get(MobclickAgent.calls.size() - 1));
        assertEquals(activity, RenteRia.PluginLifecycle.getInstance().activity);
        // This event is checked only after the activity is up. The four checked above must already
        // be subscribed by start alone.
        assertTrue(subscribed.containsKey(torleNex.Event.fJg7PvU_petconnect));

        // the splash covers the game until the game's init
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Two children means the game view with the splash over it. After init only the game view,
        // child 0, is left.
        assertEquals(2, content.getChildCount());

        // a callback the game can't take yet is parked, then replayed by init
        UnityPlayer.sentMessages.clear();
        // false means the callback was held back, not delivered, which is why no message has
        // reached the game yet.
        assertFalse(RenteRia.CallbackDispatcher.getInstance().onSubscriptionProducts(new ArrayList<TrackedItem>()));
        assertTrue(UnityPlayer.sentMessages.isEmpty());
        RenteRia.syroLio_2.init("");
        // Removing the splash and replaying the callback both run on the main looper, so it is
        // advanced a second before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(1, content.getChildCount());
        assertEquals(3, UnityPlayer.sentMessages.size());
        // The parked callback is the third message. Its payload at index 2 is the empty list as
        // JSON.
        assertEquals("[]", UnityPlayer.sentMessages.get(2)[2]);

        controller.pause();
        assertFalse(AppContext.inForeground);
        assertFalse(Adjust.resumed);
        controller.stop().destroy();
        // The game view must have been told of the destroy, not just left detached.
        assertEquals("destroyed", ((UnityPlayer) content.getChildAt(0)).state);
    }
}
