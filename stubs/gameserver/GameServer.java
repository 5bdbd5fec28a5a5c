// Stand-in for the game's realtime server: a WebSocket endpoint on 127.0.0.1 (OkHttp's mockwebserver)
// that answers the plug-in's messages in the forms the plug-in reads and keeps every message it got.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class GameServer extends Dispatcher {
    // the plug-in reads its billing replies under hidden keys: the server uses what the decoder gives for them
    private static final String KEY = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

    public final List<String> received = new CopyOnWriteArrayList<>();
    public final String uid = UUID.randomUUID().toString();
    // a slow host opens after this delay; a refusing host answers without the WebSocket upgrade
    public volatile long openDelayMs;
    public volatile boolean refuse;
    // a silent server keeps what it gets and answers nothing
    public volatile boolean silent;
    // how far the server's clock is ahead of this machine's
    public volatile long clockOffsetSeconds;

    private final MockWebServer server = new MockWebServer();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private final CountDownLatch stopping = new CountDownLatch(1);

    public GameServer start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public String url() {
        return "ws://127.0.0.1:" + server.getPort();
    }

    public int handshakes() {
        return server.getRequestCount();
    }

    public void push(String text) {
        for (WebSocket socket : sockets) {
            socket.send(text);
        }
    }

    public void closeAll(int code) {
        for (WebSocket socket : sockets) {
            socket.close(code, null);
        }
    }

    // drops every connection at once
    public void stop() throws IOException {
        stopping.countDown();
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        stopping.await(openDelayMs, TimeUnit.MILLISECONDS);
        if (refuse) {
            return new MockResponse().setResponseCode(503);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            private boolean loggedIn;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.add(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
                // nothing but the login may come before it, so the first message is the login
                boolean login = !loggedIn;
                loggedIn = true;
                JsonObject reply = silent ? null : answer(JsonParser.parseString(text).getAsJsonObject(), login);
                if (reply != null) {
                    webSocket.send(reply.toString());
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                sockets.remove(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sockets.remove(webSocket);
            }
        });
    }

    // every reply carries the server's time in seconds (a selraLia.TimeResponse)
    private JsonObject answer(JsonObject request, boolean login) {
        JsonObject data = new JsonObject();
        data.addProperty("time", System.currentTimeMillis() / 1000 + clockOffsetSeconds);
        JsonObject reply = new JsonObject();
        reply.add("type", request.get("type"));
        reply.add("data", data);
        JsonElement sent = request.get("data");
        if (login) {
            // the session (selraLia.ConfigResponse): user, token and settings with the user's records (it keeps none)
            data.addProperty("uid", uid);
            data.addProperty("BmcIVtH_petconnect", UUID.randomUUID().toString());
            JsonObject detail = new JsonObject();
            detail.add("v2KvUIH_petconnect", new JsonArray());
            data.add("detail", detail);
        } else if (sent == null) {
            // the time request: the time is the answer
        } else if (sent.getAsJsonObject().has("AFTCEfa_petconnect")) {
            // a purchase to verify: 200 when it is signed and paid, -1 when not
            reply.add(KEY, status(paid(sent.getAsJsonObject()) ? 200 : -1));
        } else if (sent.getAsJsonObject().has("fR2tOts_petconnect") || sent.getAsJsonObject().has("packageName")) {
            // a purchase consumed or an order reported: taken
            reply.add(KEY, status(0));
        } else {
            return null;
        }
        return reply;
    }

    private static boolean paid(JsonObject verify) {
        try {
            JsonObject purchase = JsonParser.parseString(verify.get("AFTCEfa_petconnect").getAsString()).getAsJsonObject();
            JsonElement state = purchase.get("purchaseState");
            return verify.has("BczkcO3_petconnect") && (state == null || state.getAsInt() == 1);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static JsonObject status(int code) {
        JsonObject status = new JsonObject();
        status.addProperty(KEY, code);
        return status;
    }
}
