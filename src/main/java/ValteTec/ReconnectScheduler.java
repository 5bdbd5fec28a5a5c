/*
 * Decides when RealtimeLink should reconnect, driven by torleNex.EventBus events and by
 * onForeground. Retries after failures are posted on a main-looper Handler with backoff doubling
 * from 1 second up to a 60-second cap. scheduleConnect sets a one-off delay, and while it is
 * pending all other connect attempts and backoff scheduling are suppressed. Every attempt goes
 * through tryConnect, which also requires the app to be in the foreground and a network
 * connection. init must run once to subscribe to the events and record the starting network state.
 */
package ValteTec;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppContext;

import daldeVo.EventReporter;

public class ReconnectScheduler implements torleNex.Listener {

    /**
     * Created lazily by the first getInstance call.
     */
    private static ReconnectScheduler instance;

    public static ReconnectScheduler getInstance() {
        if (instance == null) {
            instance = new ReconnectScheduler();
        }
        return instance;
    }

    public void init() {
        // Subscribes to the four events that onEvent dispatches.
        torleNex.EventBus.getInstance().subscribe(this, torleNex.Event.BASXYqd_petconnect);
        torleNex.EventBus.getInstance().subscribe(this, torleNex.Event.fJg7PvU_petconnect);
        torleNex.EventBus.getInstance().subscribe(this, torleNex.Event.IKpUUGH_petconnect);
        torleNex.EventBus.getInstance().subscribe(this, torleNex.Event.goylTky_petconnect);
        // Starting snapshot that onNetworkChanged compares against to detect availability and type
        // changes.
        this.networkAvailable = dorleTia.DeviceUtils.isNetworkConnected(AppContext.getApplication());
        this.lastNetworkType = dorleTia.DeviceUtils.getNetworkType(AppContext.getApplication());
        reset();

    }

    /**
     * removeCallbacks runs before each post of the same runnable, which keeps at most one of each
     * runnable pending.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean paused = false;

    /**
     * failureCount表示当前连续连接失败次数
     */
    private int failureCount = 0;
    /**
     * Delay in seconds before the next retry; scheduleBackoff doubles it from the second failure
     * on.
     */
    private int backoffSeconds = 1;   //1,2,4,8,16,32,60

    Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    /**
     * Non-zero while a scheduleConnect delay is pending; isDelayPending reads only this value.
     */
    private int delaySeconds;
    private boolean networkAvailable;
    private int lastNetworkType;

    /**
     * Reset the reconnect scheduler.
     */
    public void reset() {
        // Cancels a pending backoff retry but not delayedRetryRunnable, and leaves delaySeconds
        // unchanged, so a scheduled delayed connect survives a reset.
        mHandler.removeCallbacks(retryRunnable);
        this.paused = false;
        this.failureCount = 0;
        this.backoffSeconds = 1;
    }

    @Override
    public void onEvent(torleNex.Event event, Object obj) {
        switch (event) {
            case fJg7PvU_petconnect:
                // The payload must be a RealtimeLink.State for fJg7PvU_petconnect and a non-null
                // Boolean for BASXYqd_petconnect, or the cast or unboxing throws.
                onStateChanged((RealtimeLink.State) obj);
                break;
            case BASXYqd_petconnect:
                onNetworkChanged((boolean) obj);
                break;
            case IKpUUGH_petconnect:
                onCheck();
                break;
            case goylTky_petconnect	:
                onNoop();
                break;
        }
    }

    private void onCheck() {
        // Connects only when the link is not ready; tryConnect still applies its own checks.
        if (!RealtimeLink.getInstance().isReady()) {
            tryConnect();
        }
    }

    private void onNoop() {

    }

    private void onStateChanged(RealtimeLink.State state) {
        switch (state) {
            case utvXqix_petconnect:
                // Clears the backoff and the delay marker, but a posted delayedRetryRunnable is
                // not removed and still fires.
                reset();
                this.delaySeconds = 0;
                break;
            case gq8xL1V_petconnect:
                if (velvoLia.FeatureSwitches.getInstance().isReportSdkDisabled()) {
                    EventReporter.setEnabled(false);
                }
                // A delay that is still pending suppresses this retry, as scheduleBackoff shows.
                scheduleBackoff();
                break;
        }
    }

    /**
     * Reconnect scheduler, exponential backoff.
     */
    private void scheduleBackoff() {
        // While a delay is pending, failures are not counted toward backoff.
        if (isDelayPending()) {
            //No scheduling process under delayed mode.
            return;
        }
        RealtimeLink.State status = RealtimeLink.getInstance().getState();
        if (status == RealtimeLink.State.utvXqix_petconnect
                || status == RealtimeLink.State.s909Nfu_petconnect
                || status == RealtimeLink.State.D4f4Lyc_petconnect
        ) {
            //No retry in these states.
        } else {
            //Failure counting +1 and the backoff is calculated at the second count.
            failureCount++;
            // Example: the first failure waits 1 s, then 2, 4, 8, 16 and 32; the next doubling
            // gives 64, which is capped to 60, and it stays at 60 until reset.
            if (failureCount > 1) {
                backoffSeconds *= 2;
                if (backoffSeconds > 60) {
                    backoffSeconds = 60;
                }
            }
            mHandler.removeCallbacks(retryRunnable);
            mHandler.postDelayed(retryRunnable, backoffSeconds * 1000);
        }
    }

    /**
     * Connects now if no delayed connect is pending and the required conditions hold.
     */
    private void tryConnect() {
        if (isDelayPending()) {
            //Connection will not be established while a delayed connect is pending.
            return;
        }
        // These early returns schedule nothing, so a blocked attempt is retried only when another
        // event, onForeground or a network change calls in again.
        if (!AppContext.inForeground) {
            return;
        }
        if (!dorleTia.DeviceUtils.isNetworkConnected(AppContext.getApplication())) {
            return;
        }
        // A pending backoff retry is dropped because a connect starts now.
        mHandler.removeCallbacks(retryRunnable);
        RealtimeLink.getInstance().connect();
    }

    /**
     * Called when network availability changes.
     *
     * @param available whether a network is available
     */
    private void onNetworkChanged(boolean available) {
        // Whether the network change is TYPE change
        int currentType = dorleTia.DeviceUtils.getNetworkType(AppContext.getApplication());
        // An unavailable network only updates the stored state. When it is available, a change in
        // availability or type, or a disconnected link, resets the backoff and connects at once.
        if (available) {
            // Network is available.
            boolean availabilityChanged = (available != this.networkAvailable);
            boolean typeChanged = (currentType != this.lastNetworkType);
            if (availabilityChanged || typeChanged || RealtimeLink.getInstance().isDisconnected()) {
                //Availability, type or connection state changed: retry right away.
                reset();
                tryConnect();
            }
        }
        // Stored for comparison on the next network change.
        this.networkAvailable = available;
        this.lastNetworkType = dorleTia.DeviceUtils.getNetworkType(AppContext.getApplication());
    }


    /**
     * Delays connecting by the given number of seconds.
     */
    public void scheduleConnect(int seconds) {
        // While delaySeconds is non-zero, tryConnect and scheduleBackoff do nothing, so
        // delayedRetryRunnable is the only path that connects. Passing 0 posts an immediate run
        // and does not mark a delay pending.
        delaySeconds = seconds;
        //Replace any pending delayed connect.
        mHandler.removeCallbacks(delayedRetryRunnable);
        mHandler.postDelayed(delayedRetryRunnable, delaySeconds * 1000);
    }

    Runnable delayedRetryRunnable = new Runnable() {
        @Override
        public void run() {
            // Cleared first, because tryConnect returns early while a delay is pending.
            delaySeconds = 0;
            // Reset retry state
            reset();
            tryConnect();
        }
    };

    boolean isDelayPending() {
        return delaySeconds != 0;
    }

    public void onForeground() {
        // Does nothing if the last known network state was unavailable; otherwise it clears the
        // backoff and tries to connect at once.
        if (networkAvailable) {
            reset();
            tryConnect();
        }
    }
}
