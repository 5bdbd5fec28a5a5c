/*
 * Tests requests sent over the realtime link to a local GameServer. Each test starts a fresh app,
 * initializes RealtimeLink, connects it to a started server and waits until the link is ready;
 * tearDown drops both. One test checks that the synced server time follows the server's clock
 * offset. The other calls each exported request function and checks the data each one sends.
 */
package velvoLia;

import static ValteTec.RealtimeLinkTest.await;
import static ValteTec.RealtimeLinkTest.connect;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import gameserver.GameServer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealtimeRequestsTest {
    private GameServer server;

    @Before
    public void setUp() throws IOException {
        ValteTec.RealtimeLinkTest.freshApp();
        ValteTec.RealtimeLink.getInstance().init();
        server = new GameServer().start();
        connect(server);
        await(ValteTec.RealtimeLink.getInstance()::isReady);
    }

    @After
    public void tearDown() throws IOException {
        ValteTec.RealtimeLinkTest.forget(server, ValteTec.RealtimeLink.getInstance());
    }

    @Test
    public void serverTimeFollowsTheServersClock() {
        syroLio_2.jallaTix().init();
        server.clockOffsetSeconds = 3600;

        // Advancing one SYNC_INTERVAL_MS lets the next sync go out, so the server has received two
        // messages and the local server time runs an hour ahead, within 2 seconds.
        shadowOf(getMainLooper()).idleFor(syroLio_2.SYNC_INTERVAL_MS, TimeUnit.MILLISECONDS);
        await(() -> server.received.size() == 2);
        await(() -> Math.abs(RenteRia.syroLio_2.serverTimeMillisLong() - System.currentTimeMillis() - 3_600_000L) < 2000);
    }

    @Test
    public void eachExportedRequestFunctionSendsItsRequest() {
        String idsKey = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{7, 88, 94, 81, 103, 80, 0, 68}, "");
        RenteRia.syroLio_2.pMaxGetConfig("{\"" + idsKey + "\":[3,4]}");
        RenteRia.syroLio_2.pMaxCreate(2, "key", "");
        RenteRia.syroLio_2.stuffCreate(1, "stuff");
        RenteRia.syroLio_2.rVDAnWh_petconnect();
        RenteRia.syroLio_2.orderHistory("order-1");
        RenteRia.syroLio_2.updateOrderState("order-2");

        // Seven messages: one received before these calls, which subList(1, 7) skips, then the six
        // calls in the order they were made.
        await(() -> server.received.size() == 7);
        List<String> sent = server.received.subList(1, 7);
        assertTrue(sent.get(0), sent.get(0).contains("\"data\":{\"ids\":[3,4]}"));
        assertTrue(sent.get(1), sent.get(1).contains("\"data\":{\"type\":2,\"param\":{\"\":\"key\"}}"));
        assertTrue(sent.get(2), sent.get(2).contains("\"data\":{\"type\":1,\"stuff\":\"stuff\"}"));
        assertTrue(sent.get(3), sent.get(3).contains("\"data\":{}"));
        assertTrue(sent.get(4), sent.get(4).contains("\"data\":{\"orderId\":\"order-1\"}"));
        assertTrue(sent.get(5), sent.get(5).contains("\"data\":{\"orderId\":\"order-2\"}"));
    }
}
