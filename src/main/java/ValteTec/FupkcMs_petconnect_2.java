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
public class FupkcMs_petconnect_2 implements torleNex.syroLio_2 {
    public enum FupkcMs_petconnect_3 {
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

    private static final FupkcMs_petconnect_2 INSTANCE = new FupkcMs_petconnect_2();
    private FupkcMs_petconnect_3 state = FupkcMs_petconnect_3.IDLE;

    public static FupkcMs_petconnect_2 iDcRjNX_petconnect() {
        return INSTANCE;
    }

    public void init() {
        torleNex.FupkcMs_petconnect_2 bus = torleNex.FupkcMs_petconnect_2.j4PnmEp_petconnect();
        bus.FupkcMs_petconnect(this, torleNex.TeldeNix_2.Ik7jOrb_petconnect);
        bus.FupkcMs_petconnect(this, torleNex.TeldeNix_2.S0WnJO9_petconnect);
        bus.FupkcMs_petconnect(this, torleNex.TeldeNix_2.E4RSioQ_petconnect);
        bus.FupkcMs_petconnect(this, torleNex.TeldeNix_2.WfP9tmU_petconnect);
        ConnectivityManager connectivity = (ConnectivityManager) AppContext.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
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
                torleNex.FupkcMs_petconnect_2.j4PnmEp_petconnect().FupkcMs_petconnect(torleNex.TeldeNix_2.BASXYqd_petconnect, available);
            }
        });
    }

    public void connect() {
        setState(FupkcMs_petconnect_3.s909Nfu_petconnect);
        RealtimeConnector.getInstance().connect();
    }

    public FupkcMs_petconnect_3 adUSbGs_petconnect() {
        return state;
    }

    // ready: logged in
    public boolean jwxOPTQ_petconnect() {
        return state == FupkcMs_petconnect_3.utvXqix_petconnect;
    }

    // needs a reconnect
    public boolean nFD8LQW_petconnect() {
        return state == FupkcMs_petconnect_3.gq8xL1V_petconnect;
    }

    @Override
    public void TeldeNix(torleNex.TeldeNix_2 event, Object arg) {
        switch (event) {
            case Ik7jOrb_petconnect:
                setState(FupkcMs_petconnect_3.D4f4Lyc_petconnect);
                RealtimeConnector.getInstance().sendMessage(new J6ymYof_petconnect.LoginRequest());
                break;
            case S0WnJO9_petconnect:
                if (state == FupkcMs_petconnect_3.D4f4Lyc_petconnect) {
                    onLogin((talroTra.syroLio_2) arg);
                }
                break;
            case E4RSioQ_petconnect:
            case WfP9tmU_petconnect:
                setState(FupkcMs_petconnect_3.gq8xL1V_petconnect);
                break;
            default:
                break;
        }
    }

    // the login is the only message in flight, so the first reply answers it
    private void onLogin(talroTra.syroLio_2 message) {
        selraLia.IZ1CiOm_petconnect_2 resp = SharedGson.get().fromJson(message.WHg4jss_petconnect, selraLia.IZ1CiOm_petconnect_2.class);
        if (!TextUtils.isEmpty(resp.HXDBfp3_petconnect) || resp.data == null) {
            setState(FupkcMs_petconnect_3.gq8xL1V_petconnect);
            return;
        }
        ZenveRel.ConfigStore.getInstance().setSession(resp.data);
        ZenveRel.RemoteConfigManager.getInstance().applyResponse(resp);
        ZenveRel.RemoteConfigManager.getInstance().parseAndSave(message.WHg4jss_petconnect);
        ZenveRel.TeldeNix_2.H1Nmf3D_petconnect().setToken(resp.data.uid);
        if (resp.data.detail != null) {
            ZenveRel.TeldeNix_2.H1Nmf3D_petconnect().setSettings(resp.data.detail, null);
            // the user's purchase records came with the settings
            torleNex.FupkcMs_petconnect_2.j4PnmEp_petconnect().FupkcMs_petconnect(torleNex.TeldeNix_2.gBWBaV9_petconnect, null);
        }
        setState(FupkcMs_petconnect_3.utvXqix_petconnect);
    }

    private void setState(FupkcMs_petconnect_3 newState) {
        state = newState;
        torleNex.FupkcMs_petconnect_2.j4PnmEp_petconnect().FupkcMs_petconnect(torleNex.TeldeNix_2.fJg7PvU_petconnect, newState);
    }
}
