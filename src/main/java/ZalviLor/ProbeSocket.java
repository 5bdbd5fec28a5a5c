/*
 * Wraps an OkHttp WebSocket that starts connecting as soon as it is constructed. Every callback is
 * relayed to a replaceable listener on the main thread, with the wrapper itself passed as the
 * socket. The open, closed and failure callbacks also update a readable state; the message and
 * closing callbacks leave it as it is. The WebSocket methods delegate straight to the underlying
 * socket, and all instances share one OkHttpClient.
 */
package ZalviLor;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * A probe: a WebSocket opened on its URL at once. It hands itself to its listener in every
 * callback, on the main thread, and keeps its state.
 */
public class ProbeSocket implements WebSocket {
    public enum State {
        // connecting
        OZ8A2aw_petconnect,
        OPEN,
        // closed
        WmalqjT_petconnect,
        // failed
        crdFLTJ_petconnect
    }

    /**
     * One client shared by every probe, so they reuse its connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * All callbacks and state changes pass through this main-looper handler, which runs them in
     * the order OkHttp delivered them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String url;
    private final WebSocket socket;
    private WebSocketListener listener;
    /**
     * Starts as connecting; it changes only inside post.
     */
    private State state = State.OZ8A2aw_petconnect;

    public ProbeSocket(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        // newWebSocket begins the handshake at once, so callbacks may be queued before the
        // constructor returns. They still run later, on the main thread.
        socket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, final Response response) {
                post(State.OPEN, new Runnable() {
                    @Override
                    public void run() {
                        // The listener receives this wrapper, not the OkHttp socket, so its sends
                        // and closes go through the delegates below.
                        ProbeSocket.this.listener.onOpen(ProbeSocket.this, response);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                // A null state leaves the current state in place; messages never change it.
                post(null, new Runnable() {
                    @Override
                    public void run() {
                        ProbeSocket.this.listener.onMessage(ProbeSocket.this, text);
                    }
                });
            }

            @Override
            public void onClosing(WebSocket webSocket, final int code, final String reason) {
                // answer the server's close, so that onClosed follows
                webSocket.close(code, null);
                post(null, new Runnable() {
                    @Override
                    public void run() {
                        ProbeSocket.this.listener.onClosing(ProbeSocket.this, code, reason);
                    }
                });
            }

            @Override
            public void onClosed(WebSocket webSocket, final int code, final String reason) {
                post(State.WmalqjT_petconnect, new Runnable() {
                    @Override
                    public void run() {
                        ProbeSocket.this.listener.onClosed(ProbeSocket.this, code, reason);
                    }
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, final Throwable t, final Response response) {
                // A failure can arrive without onClosed, so the state goes straight to
                // crdFLTJ_petconnect. OkHttp passes a null response when no HTTP response was
                // received.
                post(State.crdFLTJ_petconnect, new Runnable() {
                    @Override
                    public void run() {
                        ProbeSocket.this.listener.onFailure(ProbeSocket.this, t, response);
                    }
                });
            }
        });
    }

    // the state changes on the main thread with its callback, so a listener sees only the states of callbacks it got
    private void post(final State newState, final Runnable callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // For example, onOpen posts OPEN: this runnable sets the state to OPEN first and
                // then calls listener.onOpen, so the listener already sees OPEN.
                if (newState != null) {
                    state = newState;
                }
                callback.run();
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public State getState() {
        // When read on the main thread, the value matches the callbacks delivered so far.
        return state;
    }

    // later callbacks go to this listener
    public void setListener(WebSocketListener listener) {
        // Also redirects callbacks already posted but not yet run, since each runnable reads the
        // field only when it runs.
        this.listener = listener;
    }

    @Override
    public Request request() {
        return socket.request();
    }

    @Override
    public long queueSize() {
        return socket.queueSize();
    }

    @Override
    public boolean send(String text) {
        // Returns false when the socket is closing or closed or the outgoing queue would exceed
        // its limit; the text is then not sent.
        return socket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return socket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        // Starts a graceful close; the state becomes WmalqjT_petconnect only when onClosed is
        // delivered through the callbacks above.
        return socket.close(code, reason);
    }

    @Override
    public void cancel() {
        // Drops the connection at once and discards any queued messages.
        socket.cancel();
    }
}
