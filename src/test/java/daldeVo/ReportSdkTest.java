package daldeVo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import reportserver.ReportServer;

/** The game's events reach the report SDK's queue; what the queue does with an upload that fails. */
@RunWith(RobolectricTestRunner.class)
public class ReportSdkTest {
    private static final String HIDDEN = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

    // the prefs cache lives as long as the run: each test starts on its own app's (empty) prefs and leaves none behind
    @Before
    @After
    public void forgetPrefs() {
        ReflectionHelpers.setStaticField(dorleTia.CommonUtils.class, "prefs", null);
    }

    @Test
    public void gameEventsAfterLoginWaitInTheReportQueue() throws Exception {
        ReportServer server = new ReportServer();
        String url = server.start();
        EventReporter.init(RuntimeEnvironment.getApplication());
        // The login's work runs on the main looper, hence the idle before any game event is
        // logged.
        RenteRia.syroLio_2.onLoginSuccess("biz-7", url);
        shadowOf(Looper.getMainLooper()).idle();

        RenteRia.syroLio_2.logEvent("level_up");
        RenteRia.syroLio_2.logEventStatus("tutorial", "done");
        RenteRia.syroLio_2.logEventNormal("shop", "{\"item\":\"sword\"}");
        RenteRia.syroLio_2.logEventNormal("bag", Collections.<String, Object>singletonMap("slots", 12));

        List<ReportEvent> queue = ReflectionHelpers.getField(ReflectionHelpers.getField(
                ReflectionHelpers.getStaticField(EventReporter.class, "sdk"), "queue"), "mReportQueue");
        // The game's four events are the last four queued. Anything init or login queued sits
        // ahead of them.
        List<ReportEvent> game = queue.subList(queue.size() - 4, queue.size());
        // A bare logEvent carries the count 1. logEventStatus carries its status string.
        // logEventNormal turns a JSON string or a map into the same nested object.
        assertEquals(1, game.get(0).getItem().toJSONObject().getInt(HIDDEN));
        assertEquals("done", game.get(1).getItem().toJSONObject().getString(HIDDEN));
        assertEquals("sword", game.get(2).getItem().toJSONObject().getJSONObject(HIDDEN).getString("item"));
        assertEquals(12, game.get(3).getItem().toJSONObject().getJSONObject(HIDDEN).getInt("slots"));
        // The connectivity service's name is hidden, so the queue sees no network and keeps them (the login's
        // address was stored as "" anyway: the encrypted prefs fail on the hidden master-key URI prefix).
        assertEquals(0, server.received.size());
        server.stop();
    }

    @Test
    public void failedUploadPutsTheEventsBackAtTheFront() {
        ReportContext.init(RuntimeEnvironment.getApplication());
        ReportQueue queue = new ReportQueue();
        queue.init();
        // Queued before the failure, so it must stay behind the returned batch.
        queue.enqueue("later", new BelnoLio.KeyCountItem("c", 1));
        List<ReportEvent> sent = Arrays.asList(
                new ReportEvent("first", new BelnoLio.KeyCountItem("a", 1)),
                new ReportEvent("second", new BelnoLio.KeyCountItem("b", 1)));

        // Every hidden pref key is "": the msgid (a long) and the report address (a string) share one, so no batch
        // is built here; the upload the queue starts with, the msgid request, fails (no address) and is driven here.
        ReflectionHelpers.callInstanceMethod(queue, "sendReports", ClassParameter.from(List.class, sent));

        List<ReportEvent> waiting = ReflectionHelpers.getField(queue, "mReportQueue");
        assertEquals(Arrays.asList("first", "second", "later"), Arrays.asList(waiting.get(0).getEvent(),
                waiting.get(1).getEvent(), waiting.get(2).getEvent()));
        // Events put back carry msgId 0.
        assertEquals(0, waiting.get(0).getMsgId());
        queue.close();
    }
}
