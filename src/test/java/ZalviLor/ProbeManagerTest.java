/*
 * Tests ProbeManager's host probing against local GameServer instances that can refuse handshakes
 * or delay opening. Parallel probing takes the first server to open, sequential probing starts
 * probes one at a time in descending weight order with growing gaps, weights are summed per host,
 * and a fetch whose probes all fail reports onFailure exactly once. Each server created through
 * the helper is stopped in tearDown.
 */
package ZalviLor;

import static ValteTec.RealtimeLinkTest.await;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import gameserver.GameServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeManagerTest {
    /**
     * Collects every server started by server(), so tearDown can stop each one even after a failed
     * assertion.
     */
    private final List<GameServer> servers = new ArrayList<>();
    private ProbeManager manager;

    @Before
    public void setUp() {
        ValteTec.RealtimeLinkTest.freshApp();
        manager = new ProbeManager();
    }

    @After
    public void tearDown() throws IOException {
        for (GameServer server : servers) {
            server.stop();
        }
    }

    /**
     * A refusing server turns the handshake down, which the sequential and all-fail tests use to
     * make a probe fail.
     */
    private GameServer server(boolean refuse) throws IOException {
        GameServer server = new GameServer().start();
        server.refuse = refuse;
        servers.add(server);
        return server;
    }

    @Test
    public void parallelProbingTakesTheFirstToOpenAndCancelsTheRest() throws IOException {
        GameServer slow = server(false);
        slow.openDelayMs = 10_000;
        GameServer fast = server(false);
        // The slow host is listed first, so the winner can't come from list order; its 10 s open
        // delay leaves the fast host to be selected.
        manager.hosts = new String[]{slow.url(), fast.url()};
        ParallelTask task = new ParallelTask(manager);
        task.start();

        // cancelled well before the slow host would open
        await(() -> task.selected != null
                && task.probes[0].socket.getState() == ProbeSocket.State.crdFLTJ_petconnect);
        assertEquals(fast.url(), task.selected.url);
        // weights by finishing order
        assertEquals(1, manager.getWeight(fast.url()));
        assertEquals(0, manager.getWeight(slow.url()));
    }

    @Test
    public void sequentialProbingGoesInWeightOrderWithGrowingDelays() throws IOException {
        GameServer light = server(true);
        GameServer heavy = server(true);
        GameServer unweighted = server(false);
        // Heavy gets weight 9 and light 5 while the unweighted host is listed first, so the probes
        // are ordered heavy, light, then unweighted rather than by list position.
        manager.addWeight(heavy.url()).setWeight(9);
        manager.addWeight(light.url()).setWeight(5);
        manager.hosts = new String[]{unweighted.url(), light.url(), heavy.url()};
        SequentialTask task = new SequentialTask(manager);
        task.start();

        assertEquals(heavy.url(), task.probes[0].url);
        assertNotNull(task.probes[0].socket);
        // The second probe starts 2 s after the first and the third 3 s after the second: each
        // pair of idles stops 1 ms short, when the next probe's socket is still null, and then
        // reaches the due time.
        shadowOf(getMainLooper()).idleFor(1999, TimeUnit.MILLISECONDS);
        assertNull(task.probes[1].socket);
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertEquals(light.url(), task.probes[1].url);
        assertNotNull(task.probes[1].socket);
        shadowOf(getMainLooper()).idleFor(2999, TimeUnit.MILLISECONDS);
        assertNull(task.probes[2].socket);
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);

        // Both weighted hosts refuse, so the unweighted host is the only one that can be selected.
        await(() -> task.selected != null);
        assertEquals(unweighted.url(), task.selected.url);
        assertEquals(5, manager.getWeight(unweighted.url()));
    }

    @Test
    public void weightsAddUpPerHostKeepingTheLastTen() {
        // Eleven weights are added to one host; the expected sum leaves out the first, 1, so only
        // the ten most recent count: 2 + 3 + ... + 11 = 65.
        for (int i = 1; i <= 11; i++) {
            manager.addWeight("ws://host").setWeight(i);
        }
        assertEquals(2 + 3 + 4 + 5 + 6 + 7 + 8 + 9 + 10 + 11, manager.getWeight("ws://host"));
        // saveWeights/loadWeights go through the encrypted preferences, whose master key URI is hidden ("" here)
        // and refused by Tink, so nothing is kept across a new ProbeManager on the app's own data
    }

    @Test
    public void allProbesFailingIsReportedOnce() throws Exception {
        GameServer one = server(true);
        GameServer two = server(true);
        // A one-element array lets the anonymous callback increment a count that the test reads
        // afterwards.
        int[] failures = {0};
        manager.fetch(new String[]{one.url(), two.url()}, new ProbeManager.Callback() {
            @Override
            public void onSuccess(ProbeSocket socket, Response result) {
            }

            @Override
            public void onFailure() {
                failures[0]++;
            }
        });

        await(() -> one.handshakes() == 1 && two.handshakes() == 1);
        // both refusals are in before either is handled
        Thread.sleep(300);
        await(() -> failures[0] > 0);
        // Idling the main looper runs anything still queued, so a second onFailure would show up
        // before the count is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(1, failures[0]);
    }
}
