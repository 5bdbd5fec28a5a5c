package ValteTec;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;

import com.appsflyer.AppContext;

import gameserver.GameServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RealtimeLinkTest {
    /**
     * Both are singletons, so their state carries from test to test; freshApp and forget reset
     * what the tests read.
     */
    private final RealtimeLink link = RealtimeLink.getInstance();
    private final torleNex.EventBus bus = torleNex.EventBus.getInstance();
    private GameServer server;

    @Before
    public void setUp() throws IOException {
        freshApp();
        link.init();
        server = new GameServer().start();
    }

    @After
    public void tearDown() throws IOException {
        forget(server, link);
    }

    // the link sees the server go within the test; the login's user and settings leave the analytics singleton
    public static void forget(GameServer server, RealtimeLink link) throws IOException {
        // Stops the server, then waits for the link to see it go, so the next test's link starts
        // disconnected.
        server.stop();
        await(link::isDisconnected);
        ZenveRel.AnalyticsController.getInstance().token = null;
        ZenveRel.AnalyticsController.getInstance().settings = null;
    }

    // the preferences helper keeps the first test's file, where other subsystems' hidden keys ("" here, like
    // the weights' and the session's) may hold a Long or a Boolean: this test's app gets its own
    public static void freshApp() {
        AppContext.init(RuntimeEnvironment.getApplication());
        // Dropping the cached prefs makes the next read open them for the current app.
        ReflectionHelpers.setStaticField(dorleTia.CommonUtils.class, "prefs", null);
    }

    // points the link at the server and connects, as ReconnectScheduler.tryConnect does
    public static void connect(GameServer server) {
        // Only this server's URL is offered, and the override is cleared, so the URL the link uses
        // comes from probing.
        com.appsflyer.RealtimeServer.baseUrls = new String[]{server.url()};
        RealtimeConnector.getInstance().setOverrideUrl(null);
        RealtimeLink.getInstance().connect();
    }

    // runs the main looper, where the link's callbacks arrive, until done
    public static void await(BooleanSupplier done) {
        // Fails after 5 s; each round idles the main looper, then sleeps 10 ms so the socket
        // threads can deliver.
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static boolean pending(Runnable retry) {
        // Looks into the scheduler's handler to see whether this runnable is still queued.
        return ReflectionHelpers.<Handler>getField(ReconnectScheduler.getInstance(), "mHandler").hasCallbacks(retry);
    }

    @Test
    public void connectsThroughProbingLogsInAndPostsEachState() {
        List<Object> states = new ArrayList<>();
        // Subscribed before connecting, so every state is recorded.
        bus.subscribe((event, state) -> states.add(state), torleNex.Event.fJg7PvU_petconnect);

        connect(server);
        await(link::isReady);

        assertEquals(Arrays.asList(RealtimeLink.State.s909Nfu_petconnect,
                RealtimeLink.State.D4f4Lyc_petconnect,
                RealtimeLink.State.utvXqix_petconnect), states);
        assertEquals(server.url(), RealtimeConnector.getInstance().getUrl());
        // By the time the link is ready, only the login has been sent.
        assertEquals(1, server.received.size());
        // the login reply's session and user reach the config store and the analytics settings
        assertEquals(server.uid, ZenveRel.ConfigStore.getInstance().getUid());
        assertEquals(server.uid, ZenveRel.AnalyticsController.getInstance().token);
    }

    @Test
    public void dispatchesAServerMessageToItsListeners() {
        // Init before the push, so the time listener is registered when the message arrives.
        velvoLia.syroLio_2.jallaTix().init();
        List<talroTra.IncomingMessage> got = new ArrayList<>();
        bus.subscribe((event, message) -> got.add((talroTra.IncomingMessage) message), torleNex.Event.S0WnJO9_petconnect);
        connect(server);
        await(link::isReady);
        // Cleared so only the pushed message counts.
        got.clear();

        String type = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        String text = "{\"type\":\"" + type + "\",\"data\":{\"time\":1000000}}";
        server.push(text);
        await(() -> !got.isEmpty());

        assertEquals(text, got.get(0).WHg4jss_petconnect);
        assertEquals(type, got.get(0).type);
        // PetTimeSync, one of the message's listeners, took its time
        assertEquals(1_000_000_000L, velvoLia.syroLio_2.jallaTix().kXSAIBZ_petconnect(), 2000);
    }

    @Test
    public void onlyTheLoginTypesPassBeforeTheLinkIsReady() {
        // A silent server never answers the login, so the link stays in the state awaited below.
        server.silent = true;
        connect(server);
        await(() -> link.getState() == RealtimeLink.State.D4f4Lyc_petconnect);
        RealtimeConnector connector = RealtimeConnector.getInstance();

        // Message types other than the login are refused while the link isn't ready.
        assertFalse(connector.sendMessage(new J6ymYof_petconnect.J6ymYof_petconnect_2()));
        assertFalse(connector.sendMessage(new J6ymYof_petconnect.selraLia_2()));
        assertTrue(connector.sendMessage(new J6ymYof_petconnect.LoginRequest()));
        assertTrue(connector.sendMessage(new J6ymYof_petconnect.EarlyMessage()));
        // the login the link sent itself and the two that passed
        await(() -> server.received.size() == 3);
    }

    @Test
    public void aServerCloseAndAFailureBothLeadToARetry() throws IOException {
        ReconnectScheduler.getInstance().init();
        connect(server);
        await(link::isReady);
        ReconnectScheduler scheduler = ReconnectScheduler.getInstance();
        // No retry is queued while the link is ready.
        assertFalse(pending(scheduler.retryRunnable));

        // 1001 is the WebSocket "going away" close code, sent by the server this time.
        server.closeAll(1001);
        await(link::isDisconnected);
        assertTrue(pending(scheduler.retryRunnable));

        // the retry's network check asks for a system service by a hidden name (null here): connect as it would
        connect(server);
        await(link::isReady);
        assertFalse(pending(scheduler.retryRunnable));
        // Stopping the server is the failure path, unlike the close above.
        server.stop();
        await(link::isDisconnected);
        assertTrue(pending(scheduler.retryRunnable));
    }
}
