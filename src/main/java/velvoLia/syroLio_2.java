/*
 * Keeps a server-adjusted clock. It stores the offset between the local clock and the last server
 * time, and answers the current server time as local time minus that offset. init subscribes to
 * incoming realtime messages and seeds the offset from the local clock, so the offset starts at
 * the sub-second remainder. init also starts a main-looper loop that sends a time message every
 * SYNC_INTERVAL_MS, and replies of the matching type reset the offset.
 */
package velvoLia;

import J6ymYof_petconnect.J6ymYof_petconnect_2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.SharedGson;

public class syroLio_2 implements torleNex.Listener {
    private static syroLio_2 instance;

    private long serverTimeMillis;
    private long offsetMillis = 0L;

    private Handler mHandler;
    public static final long SYNC_INTERVAL_MS = 6000;


    /**
     * Call this once: each call posts another self-repeating sync runnable.
     */
    public void init() {
        torleNex.EventBus.getInstance()
                .subscribe(this, torleNex.Event.S0WnJO9_petconnect);
        setServerTime((int) (System.currentTimeMillis() / 1000));
        mHandler.postDelayed(mRunnable, SYNC_INTERVAL_MS);
    }

    public static syroLio_2 jallaTix() {
        if (instance == null) {
            instance = new syroLio_2();
        }
        return instance;
    }

    public syroLio_2() {
        // The handler is bound to the main looper, so the sync runnable and its sends run on the
        // main thread.
        mHandler = new Handler(Looper.getMainLooper());
    }
    private long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The seconds are widened to long before multiplying. For example, server time 1,000,000 s
     * with a local clock of 1,000,000,500 ms gives an offset of 500, and kXSAIBZ_petconnect then
     * returns local time minus 500.
     */
    public void setServerTime(int serverTimeSeconds) {
        this.serverTimeMillis = (long) serverTimeSeconds * 1000;
        this.offsetMillis = nowMillis() - serverTimeMillis;
    }
    public long kXSAIBZ_petconnect() {
        return nowMillis() - offsetMillis;
    }

    @Override
    public void onEvent(torleNex.Event event, Object context) {
        switch (event) {
            case S0WnJO9_petconnect:
                handleEvent((talroTra.IncomingMessage) context);
                break;
            default:
                break;
        }
    }

    private void handleEvent(talroTra.IncomingMessage message) {
        if (message.type.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
            parseTime(message.WHg4jss_petconnect);
        }
    }

    private void parseTime(String jsonStr) {
        selraLia.TimeResponse resp = SharedGson.get().fromJson(jsonStr, selraLia.TimeResponse.class);

        // A non-empty value in this field ends parsing without touching the offset; only replies
        // where it is null or empty update the time.
        if(!TextUtils.isEmpty(resp.HXDBfp3_petconnect)) {
            return;
        }
        setServerTime(resp.data.time);

    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // 고정시간간격을 sync해야한다
            J6ymYof_petconnect_2 msgTime = new J6ymYof_petconnect_2();
            ValteTec.RealtimeConnector.getInstance().sendMessage(msgTime);

            // Reposting from inside run keeps the loop going every 6000 ms; nothing in this class
            // removes the callback.
            mHandler.postDelayed(mRunnable, SYNC_INTERVAL_MS);
        }
    };

}
