/*
 * Tracks the game-server link as a state machine driven by event-bus events, and posts every new
 * state back on the bus. init subscribes to four bus events and turns connectivity callbacks into
 * bus events on the main thread. connect moves to connecting and asks RealtimeConnector to open.
 * On open it sends a LoginRequest. The first message received while logging in is parsed as a
 * ConfigResponse, whose session, config and uid go to the ZenveRel stores before the state becomes
 * ready.
 */
package ValteTec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.text.TextUtils;

import com.appsflyer.SharedGson;
import com.appsflyer.AppContext;

/**
 * The state of the link to the game server; each change is posted on the event bus. Once the
 * socket is open it logs in; the login reply carries the session and the config.
 */
public class RealtimeLink implements torleNex.Listener {
    public enum State {
        /**
         * Initial state, kept until connect is called.
         */
        IDLE,
        // connecting
        s909Nfu_petconnect,
        // connected, logging in
        D4f4Lyc_petconnect,
        // ready
        utvXqix_petconnect,
        // disconnected
        gq8xL1V_petconnect
    }

    /**
     * The only instance, so every caller reads and changes the same state.
     */
    private static final RealtimeLink INSTANCE = new RealtimeLink();
    private State state = State.IDLE;

    public static RealtimeLink getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before connect: without these subscriptions, onEvent never sees the open or reply
     * events and the state stays at connecting. Each call registers another network callback.
     */
    public void init() {
        torleNex.EventBus bus = torleNex.EventBus.getInstance();
        bus.subscribe(this, torleNex.Event.Ik7jOrb_petconnect);
        bus.subscribe(this, torleNex.Event.S0WnJO9_petconnect);
        bus.subscribe(this, torleNex.Event.E4RSioQ_petconnect);
        bus.subscribe(this, torleNex.Event.WfP9tmU_petconnect);
        ConnectivityManager connectivity = (ConnectivityManager) AppContext.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // ConnectivityManager delivers onAvailable and onLost on its own thread, so both go
        // through postNetwork.
        connectivity.registerNetworkCallback(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                postNetwork(true);
            }

            @Override
            public void onLost(Network network) {
                postNetwork(false);
            }
        });
    }

    // the network's availability, on the main thread like the socket's events
    private void postNetwork(final boolean available) {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                torleNex.EventBus.getInstance().post(torleNex.Event.BASXYqd_petconnect, available);
            }
        });
    }

    public void connect() {
        // The state is set before connecting, so listeners already see connecting if the open
        // event follows at once.
        setState(State.s909Nfu_petconnect);
        RealtimeConnector.getInstance().connect();
    }

    public State getState() {
        return state;
    }

    // ready: logged in
    public boolean isReady() {
        return state == State.utvXqix_petconnect;
    }

    // needs a reconnect
    public boolean isDisconnected() {
        return state == State.gq8xL1V_petconnect;
    }

    @Override
    public void onEvent(torleNex.Event event, Object arg) {
        switch (event) {
            // Socket open: move to logging in and send the login; the reply is handled by the next
            // case.
            case Ik7jOrb_petconnect:
                setState(State.D4f4Lyc_petconnect);
                RealtimeConnector.getInstance().sendMessage(new J6ymYof_petconnect.LoginRequest());
                break;
            case S0WnJO9_petconnect:
                // Messages count as the login reply only while logging in; in any other state,
                // this class ignores them.
                if (state == State.D4f4Lyc_petconnect) {
                    onLogin((talroTra.IncomingMessage) arg);
                }
                break;
            case E4RSioQ_petconnect:
            // Both events end in the disconnected state; this class never reconnects by itself, it
            // only exposes isDisconnected.
            case WfP9tmU_petconnect:
                setState(State.gq8xL1V_petconnect);
                break;
            default:
                break;
        }
    }

    // the login is the only message in flight, so the first reply answers it
    private void onLogin(talroTra.IncomingMessage message) {
        selraLia.ConfigResponse resp = SharedGson.get().fromJson(message.WHg4jss_petconnect, selraLia.ConfigResponse.class);
        // A non-empty HXDBfp3_petconnect or a missing data block counts as a failed login. The
        // link goes to disconnected and no store is touched.
        if (!TextUtils.isEmpty(resp.HXDBfp3_petconnect) || resp.data == null) {
            setState(State.gq8xL1V_petconnect);
            return;
        }
        // Every store is filled before the ready state is posted, so a listener reacting to ready
        // finds the session, the config and the token already set.
        ZenveRel.ConfigStore.getInstance().setSession(resp.data);
        ZenveRel.RemoteConfigManager.getInstance().applyResponse(resp);
        ZenveRel.RemoteConfigManager.getInstance().parseAndSave(message.WHg4jss_petconnect);
        ZenveRel.AnalyticsController.getInstance().setToken(resp.data.uid);
        // detail is optional; without it, no settings are pushed and gBWBaV9_petconnect is not
        // posted.
        if (resp.data.detail != null) {
            ZenveRel.AnalyticsController.getInstance().setSettings(resp.data.detail, null);
            // the user's purchase records came with the settings
            torleNex.EventBus.getInstance().post(torleNex.Event.gBWBaV9_petconnect, null);
        }
        setState(State.utvXqix_petconnect);
    }

    /**
     * Posts every assignment, even one to the current state; a second close while already
     * disconnected is posted again.
     */
    private void setState(State newState) {
        state = newState;
        torleNex.EventBus.getInstance().post(torleNex.Event.fJg7PvU_petconnect, newState);
    }
}
