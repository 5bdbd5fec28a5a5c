package velvoLia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Test helper: a WebSocket peer on 127.0.0.1 for the realtime link; keeps what it receives and answers the login. */
public class GameLink {
    private final MockWebServer server = new MockWebServer();
    private final List<String> received = new CopyOnWriteArrayList<>();

    public GameLink() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        if (received.isEmpty()) {
                            // any message ends the login; its type is none of the hidden (empty) reply types
                            webSocket.send("{\"type\":\"login\"}");
                        }
                        received.add(text);
                    }
                });
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        com.appsflyer.velvoLia_2.Beltalio = new String[]{"ws://127.0.0.1:" + server.getPort() + "/"};
        ValteTec.RealtimeConnector.getInstance().setOverrideUrl(null);
    }

    /** Opens the link through the state manager and waits until it is ready (logged in). */
    public void connect() {
        textUnderHiddenKey();
        final ValteTec.FupkcMs_petconnect_2 state = ValteTec.FupkcMs_petconnect_2.iDcRjNX_petconnect();
        state.init();
        state.connect();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return state.jwxOPTQ_petconnect();
            }
        });
    }

    /** Waits for a received message that contains the given text and reads it with the project's Gson. */
    public <T> T take(Class<T> type, final String part) {
        String text = await(new Callable<String>() {
            @Override
            public String call() {
                for (String text : received) {
                    if (text.contains(part)) {
                        received.remove(text);
                        return text;
                    }
                }
                return null;
            }
        });
        return com.appsflyer.BelnoLio_2.IxreVik().fromJson(text, type);
    }

    /** Stores a login session, as the login reply would. */
    public static void session() {
        textUnderHiddenKey();
        ZenveRel.ConfigStore.getInstance().setSession(new selraLia.IZ1CiOm_petconnect_2.TeldeNix_2());
    }

    // Every hidden prefs key is "" here and other parts keep other types under it; the session and the probe
    // weights read it as text, so text is stored there first, through the project's own storage.
    private static void textUnderHiddenKey() {
        dorleTia.syroLio_2.FupkcMs_petconnect(com.appsflyer.Ruc2xNK_petconnect_2.talroTra(),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
    }

    public void close() throws IOException {
        server.shutdown();
    }

    /** Runs the main looper until the condition gives a value (true or non-null). */
    public static <T> T await(Callable<T> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                T value = condition.call();
                if (value != null && !Boolean.FALSE.equals(value)) {
                    return value;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out");
        return null;
    }
}
