/*
 * Checks SessionTracker's timing through Robolectric activity lifecycles and virtual time. One
 * test runs it with the report SDK and reads the values MobclickAgent records; the other gives it
 * a listener that records each callback, covering heartbeats, page durations, a session kept
 * across a short pause and a new session after a pause stored as more than 30 s old. startFresh
 * resets the tracker's init flag, the report SDK and the preference cache, and reinitialises the
 * report context, before every test.
 */
package fenbeRio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.umeng.analytics.MobclickAgent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Sessions, pages and heartbeats, and what they feed Umeng and the report SDK. */
@RunWith(RobolectricTestRunner.class)
public class SessionTrackingTest {
    /**
     * Serves both as the event name MobclickAgent records and as the preference key under which
     * the pause time is kept.
     */
    private static final String HIDDEN = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    private final Application app = RuntimeEnvironment.getApplication();

    // the tracker and the report SDK start once per run and the prefs cache lives as long: each test starts its own
    @Before
    public void startFresh() {
        // Clearing the flag lets each test's init run its setup again.
        ReflectionHelpers.setStaticField(SessionTracker.class, "isInit", false);
        ReflectionHelpers.setStaticField(daldeVo.EventReporter.class, "sdk", null);
        forgetPrefs();
        daldeVo.ReportContext.init(app);
    }

    @After
    public void forgetPrefs() {
        ReflectionHelpers.setStaticField(dorleTia.CommonUtils.class, "prefs", null);
    }

    private static void idle(int seconds) {
        // Advances the main looper's virtual clock, running any heartbeat that falls due on the
        // way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void heartbeatsAndSessionEndReachUmeng() {
        daldeVo.EventReporter.init(app);
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).create().start().resume();
        MobclickAgent.calls.clear();

        // Thirty seconds of virtual time yields one 30000 ms heartbeat; the pause then adds a
        // closing heartbeat of 0 and the session's end carrying the full 30000 ms.
        idle(30);
        page.pause().stop();

        assertEquals(asList("onEventValue " + HIDDEN + " {} 30000", "onEvent " + HIDDEN, // the heartbeat
                "onEventValue " + HIDDEN + " {} 0", "onEvent " + HIDDEN, // the pause's closing heartbeat
                "onEventValue " + HIDDEN + " {} 30000"), MobclickAgent.calls); // the session's end
        // The heartbeat's report event is named by a hidden string, so the report SDK drops it as unnamed.
    }

    @Test
    public void shortPauseKeepsTheSessionAndLongPauseStartsANewOne() {
        final List<String> seen = new ArrayList<>();
        final List<String> sessions = new ArrayList<>();
        // The listener keeps only what the assertions compare: durations of heartbeats, pages and
        // session ends, plus each heartbeat's session id.
        new SessionTracker().init(app, new SessionListener() {
            public void onPaused() { seen.add("stop"); }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onSessionEnd(String id, long first, long duration) { seen.add("end " + duration); }
            public void onPageShown(String id, long first, String name, long start, long duration) { seen.add("page " + duration); }
            public void onSessionStart() { seen.add("start"); }
            public void onHeartbeat(String id, long first, long last, long duration) {
                seen.add("beat " + duration);
                sessions.add(id);
            }
        });
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).create().start().resume();
        idle(30);
        page.pause().stop();
        // Resuming right after the stop is a short pause, so the session id stays the same:
        // heartbeats 0 and 2 carry equal ids.
        page.restart().resume();
        idle(30);
        page.pause().stop();
        // paused over 30 s ago, as the pause time kept under its hidden key says
        dorleTia.CommonUtils.putLong(app, HIDDEN, System.currentTimeMillis() - 31_000);
        // With the stored pause time 31 s back, this resume counts as a long pause, so a new
        // session starts and its first heartbeat, index 4, carries another id.
        page.restart().resume();
        idle(30);

        // Each paused visit reports start, a 30 s heartbeat, a 30 s page, a closing 0 heartbeat,
        // stop and a 30 s end; the third visit only reaches its first heartbeat because it is
        // never paused.
        List<String> session = asList("start", "beat 30000", "page 30000", "beat 0", "stop", "end 30000");
        List<String> expected = new ArrayList<>(session);
        expected.addAll(session);
        expected.addAll(asList("start", "beat 30000"));
        assertEquals(expected, seen);
        assertEquals(sessions.get(0), sessions.get(2));
        assertNotEquals(sessions.get(0), sessions.get(4));
    }
}
