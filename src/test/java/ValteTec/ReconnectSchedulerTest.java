/*
 * Drives the reconnect scheduler under Robolectric's paused main looper, posting bus events and
 * advancing virtual time to check when its retry runnables fall due. Each test re-initialises the
 * link and the scheduler in setUp, and the helpers check that a retry is still queued one
 * millisecond before its delay and has run exactly at it.
 */
package ValteTec;

import static ValteTec.RealtimeLinkTest.pending;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.appsflyer.AppContext;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

@RunWith(RobolectricTestRunner.class)
public class ReconnectSchedulerTest {
    /**
     * Both fields are process-wide singletons, so each test relies on the init calls in setUp to
     * start the back-off over at one second.
     */
    private final ReconnectScheduler scheduler = ReconnectScheduler.getInstance();
    private final torleNex.EventBus bus = torleNex.EventBus.getInstance();

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        RealtimeLink.getInstance().init();
        scheduler.init();
    }

    // the socket failed, as RealtimeConnector posts it; the retry's own connect stops at the hidden network check
    private void failAndExpectRetryIn(int seconds) {
        bus.post(torleNex.Event.WfP9tmU_petconnect, null);
        expectRunIn(scheduler.retryRunnable, seconds);
    }

    private void expectRunIn(Runnable retry, int seconds) {
        // Idling one millisecond short of the delay and then the last millisecond pins the due
        // time exactly: for 4 s, 3999 ms leaves the runnable pending and the 4000th runs it.
        shadowOf(getMainLooper()).idleFor(seconds * 1000L - 1, TimeUnit.MILLISECONDS);
        assertTrue(pending(retry));
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertFalse(pending(retry));
    }

    @Test
    public void backOffDoublesUpToAMinuteAndStartsOverWhenReadyOrTheNetworkReturns() {
        // The expected delays double from 1 s and are capped at 60: after 32 the next doubling
        // would be 64, so the delay becomes 60 and stays 60 on the following failure.
        for (int seconds : new int[]{1, 2, 4, 8, 16, 32, 60, 60}) {
            failAndExpectRetryIn(seconds);
        }
        // Posting this event with this state resets the back-off, so the next two failures wait 1
        // s and then 2 s again.
        bus.post(torleNex.Event.fJg7PvU_petconnect, RealtimeLink.State.utvXqix_petconnect);
        failAndExpectRetryIn(1);
        failAndExpectRetryIn(2);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network callback registered on the shadow connectivity manager is told a network
        // is available, and idling the looper lets the scheduler handle it, so the next failure
        // waits 1 s again.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        shadowOf(getMainLooper()).idle();
        failAndExpectRetryIn(1);
    }

    @Test
    public void aDelayedConnectHoldsBackTheRetriesUntilItIsDue() {
        // While a delayed connect is pending, a failure schedules no ordinary retry; once the 5 s
        // delayed runnable has run, failures go back to the 1 s back-off.
        scheduler.scheduleConnect(5);
        bus.post(torleNex.Event.WfP9tmU_petconnect, null);
        assertFalse(pending(scheduler.retryRunnable));

        expectRunIn(scheduler.delayedRetryRunnable, 5);
        failAndExpectRetryIn(1);
    }
}
