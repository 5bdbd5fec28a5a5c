/*
 * Keeps one realtime WebSocket session to a server picked from a list of candidate URLs, sends
 * serialized messages over it, and republishes its lifecycle and incoming messages as events on
 * torleNex.EventBus. connect() builds the URL list, or rebuilds it after setOverrideUrl marks it
 * dirty, cancels any current session, and hands the list to ProbeManager. ProbeManager's success
 * callback installs the winning socket as the session and registers this object as its listener.
 * Every socket callback first checks that the socket is the current session, so events from
 * cancelled or replaced sockets are dropped. The session is cleared on close or failure, after
 * which send returns false until a later connect succeeds.
 */
package ValteTec;

import ZalviLor.ProbeSocket;

import J6ymYof_petconnect.EarlyMessage;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.SharedGson;
import com.appsflyer.AppContext;
import com.appsflyer.DebugLog;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import daldeVo.AppIdStore;

public class RealtimeConnector extends WebSocketListener {

    /**
     * Created lazily by the first getInstance call and reused afterwards.
     */
    private static RealtimeConnector instance;
    private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

    /**
     * The active socket, or null when not connected or while a connect is in progress; callbacks
     * compare against it to ignore stale sockets.
     */
    private ProbeSocket session;
    /**
     * Candidate URLs, built once by connect and reused on later calls until urlsDirty forces a
     * rebuild.
     */
    String[] urls;

    /**
     * URL of the socket that last connected successfully, set in the success callback; empty until
     * then.
     */
    private String url = "";
    /**
     * Set by setOverrideUrl so the next connect rebuilds urls; cleared only after a successful
     * connect.
     */
    private boolean urlsDirty = false;

    public String getUrl() {
        return url;
    }

    /**
     * Fallback suffix used by buildSuffix when no app id is stored; cleared after a successful
     * connect.
     */
    private String overrideUrl = null;

    public static RealtimeConnector getInstance() {
        if (instance == null) {
            instance = new RealtimeConnector();
        }
        return instance;
    }

    public void init() {

    }

    /**
     * Picks the shard suffix in priority order: the last segment of the stored app id, else the
     * override URL, else the device short id. A non-empty app id whose last segment fails
     * validation yields an empty string, and the other two sources are not consulted.
     */
    private String buildSuffix() {
        String suffix = null;
        String playID = AppIdStore.getAppId();
        if (!TextUtils.isEmpty(playID)) {
            suffix = extractSuffix(playID);
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + suffix);
        } else if (overrideUrl != null) {
            suffix = overrideUrl;
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + suffix);
        } else {
            suffix = dorleTia.DeviceUtils.getShortId();
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + suffix);
        }
        return suffix;
    }

    /**
     * Extract the Url suffix
     *
     * @param pathPrefix the value to split
     * @return the last segment if it is valid, otherwise an empty string
     */
    private String extractSuffix(String pathPrefix) {
        // Null or empty input returns an empty string, so this method never returns null.
        if (TextUtils.isEmpty(pathPrefix)) {
            return "";
        }
        if (TextUtils.isEmpty(pathPrefix)) {
            return "";
        }
        // contains matches the separator literally, but split treats it as a regular expression.
        // Input that has no separator, or splits into a single segment, falls through to the empty
        // result. The last segment is returned only if isValidHexSuffix accepts it.
        if (pathPrefix.contains(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
            String[] arr = pathPrefix.split(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            if (arr.length > 1) {
                String lastPathSegment = arr[arr.length - 1];
                if (dorleTia.DeviceUtils.isValidHexSuffix(lastPathSegment)) {
                    return lastPathSegment;
                }
            }
        }
        return "";
    }

    /**
     * Once built, the list is reused, so later changes to feature switches or the app id take
     * effect only after setOverrideUrl marks it dirty.
     */
    public void connect() {
        // Rebuild the urls
        if (urlsDirty){
            urls = null;
        }
        // Build the urls.
        if (urls == null){
            // One URL per base URL, in the same order; the path suffix differs between debug and
            // non-debug builds.
            urls = new String[com.appsflyer.RealtimeServer.baseUrls.length];
            String suffix ;
            if ((dorleTia.AppInfoUtils.isDebug(AppContext.getApplication()))) {
                suffix = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
            } else {
                suffix = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
            }
            for (int i = 0; i < urls.length; i++) {
                urls[i] = com.appsflyer.RealtimeServer.baseUrls[i] + suffix;
                // With sharding on, each URL gets a separator and the result of buildSuffix;
                // buildSuffix runs once per URL, so it logs once per URL.
                if (velvoLia.FeatureSwitches.getInstance().useShardInUrls()) {
                    urls[i] = urls[i] + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + buildSuffix();
                }
                if (velvoLia.FeatureSwitches.getInstance().useExtraUrlPart()) {
                    if (velvoLia.FeatureSwitches.getInstance().useShardInUrls()){
                        // The extra part that is appended depends on whether the shard segment was
                        // added.
                        urls[i] = urls[i] + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                    }else{
                        urls[i] = urls[i] + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                    }
                }
            }
        }

        // The session is cleared before the cancel, so any callback from the cancelled socket
        // fails the identity check and is ignored.
        WebSocket oldSession = session;
        session = null;
        if (oldSession != null) {
            oldSession.cancel();
        }
        ZalviLor.ProbeManager.getInstance().fetch(urls, new ZalviLor.ProbeManager.Callback() {
            @Override
            public void onSuccess(ProbeSocket session,
                                  Response response) {
                // The override and dirty flag are cleared only here, so a failed attempt keeps
                // them for the next connect.
                urlsDirty = false;
                overrideUrl = null;
                RealtimeConnector.this.url = session.getUrl();
                RealtimeConnector.this.session = session;
                // The listener is attached before onOpen is called by hand; onOpen passes its
                // identity check because session was just assigned.
                session.setListener(RealtimeConnector.this);
                RealtimeConnector.this.onOpen(session, response);
            }

            @Override
            public void onFailure() {
                // A failure is reported as a close with a null socket. It passes onClosed's
                // identity check because connect set session to null, so the close event is
                // posted.
                RealtimeConnector.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String data) {
        if (session == null) {
            return false;
        } else {
            return session.send(data);
        }
    }

    /**
     * Until RealtimeLink reports ready, only LoginRequest and EarlyMessage instances are sent;
     * anything else returns false without being serialized.
     */
    public boolean sendMessage(talroTra.ServerMessage message) {
        if (!(message instanceof J6ymYof_petconnect.LoginRequest)
                && !(message instanceof EarlyMessage)
                && !RealtimeLink.getInstance().isReady()
        ) {
            return false;
        }
        return send(SharedGson.get().toJson(message));
    }


    /**
     * Callback when connecting socket is opened
     *
     * @param webSocket  The connecting socket
     * @param handshake The server response
     */
    @Override
    public void onOpen(WebSocket webSocket, Response handshake) {
        if (session != webSocket) {
            return;
        }
        // Announces the open connection by posting Ik7jOrb_petconnect with no payload.
        DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        torleNex.EventBus.getInstance()
                .post(torleNex.Event.Ik7jOrb_petconnect, null);

    }


    /**
     * Called when a message is received from the server.
     *
     * @param webSocket The socket that received the message
     * @param data       The raw message text
     */
    @Override
    public void onMessage(WebSocket webSocket, String data) {
        if (session != webSocket) {
            return;
        }
        DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        talroTra.IncomingMessage message = SharedGson.get().fromJson(data, talroTra.IncomingMessage.class);
        // Keeps the raw text on the parsed message, so subscribers to S0WnJO9_petconnect get both
        // the parsed and the original form.
        message.WHg4jss_petconnect = data;
        torleNex.EventBus.getInstance()
                .post(torleNex.Event.S0WnJO9_petconnect, message);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (session != webSocket) {
            return;
        }
        // Only logs; the session stays set until onClosed or onFailure arrives.
        DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
    }

    /**
     * Called when connection is closed.
     *
     * @param webSocket The closed socket.
     * @param code       The close code.
     */
    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (session != webSocket) {
            return;
        }
        // The session is cleared before E4RSioQ_petconnect is posted, so subscribers that react to
        // it see send return false.
        onClosed();
        DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        torleNex.EventBus.getInstance()
                .post(torleNex.Event.E4RSioQ_petconnect, null);
    }

    private void onClosed() {
        session = null;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable error, @Nullable Response response) {
        if (session != webSocket) {
            return;
        }
        // Handled like a normal close, but posts WfP9tmU_petconnect instead.
        onClosed();
        DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        torleNex.EventBus.getInstance()
                .post(torleNex.Event.WfP9tmU_petconnect, null);
    }

    /**
     * Does not reconnect; the value affects only the next connect, and buildSuffix uses it only
     * when no app id is stored.
     */
    public void setOverrideUrl(String url){
        urlsDirty = true;
        this.overrideUrl = url;
    }

}
