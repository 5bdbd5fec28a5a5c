/*
 * Tests BillingManager's pending verify requests, its reply handlers and its purchase records.
 * Requests go in through syroLio with a receipt JSON whose id sits under KEY, and they are kept in
 * the private pendingRequests map. Replies are fed to the handlers by reflection. Records reach
 * the manager from the analytics settings when the event bus posts the settings event. setUp
 * starts a fresh app with the callback dispatcher set to a UnityMessageBridge. tearDown hands the
 * activity to BillingTest.forget, sets the server time back to the test's start and drops any game
 * server the test linked.
 */
package velvoLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import gameserver.GameServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingRecordsTest {
    // the hidden JSON keys all decode to this here
    private static final String KEY = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    private final BillingManager billing = BillingManager.getInstance();
    /**
     * Held in seconds, as are the record expiry fields and setServerTime; the expireTime sent to
     * the game is in milliseconds, hence (now + 9000) * 1000L.
     */
    private final long now = System.currentTimeMillis() / 1000;
    private Activity activity;
    private GameServer server;

    @Before
    public void setUp() {
        ValteTec.RealtimeLinkTest.freshApp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RenteRia.CallbackDispatcher.getInstance().setDelegate(new welnoVia.UnityMessageBridge());
        RenteRia.syroLio_2.init("");
    }

    @After
    public void tearDown() throws Exception {
        SolteRel.BillingTest.forget(activity);
        // Puts the server time back, because expiredRecordsAreFilteredOut moves it 1000 seconds
        // ahead.
        syroLio_2.jallaTix().setServerTime((int) now);
        if (server != null) {
            ValteTec.RealtimeLinkTest.forget(server, ValteTec.RealtimeLink.getInstance());
        }
    }

    @Test
    public void pendingVerifyRequestIsSentWhenTheLinkBecomesReady() throws Exception {
        RenteRia.PluginLifecycle.getInstance().onActivityCreated(activity, null);
        billing.syroLio(new JSONObject().put(KEY, "verify-1").toString(), "signature-1");
        assertTrue(pending().containsKey("verify-1"));
        // Saving on pause and loading on resume go through a file whose name is hidden (empty here, so the files
        // directory itself): neither can be driven. What they keep is retried once the link is ready:
        server = SolteRel.BillingTest.linkedGameServer();
        // The request kept while the link was down must reach the server once linkedGameServer
        // links it, carrying the signature and the activity's package name.
        J6ymYof_petconnect.selraLia_2 verify = SolteRel.BillingTest.sent(server, J6ymYof_petconnect.selraLia_2.class, "signature-1");
        assertEquals("signature-1", verify.data.BczkcO3_petconnect);
        assertEquals(activity.getPackageName(), verify.data.packageName);
    }

    @Test
    public void theFourReplyTypesAreHandled() throws Exception {
        // Three pending requests. The outcome below shows that a status of 200 or -1 removes the
        // matching request, while 500 leaves it pending.
        for (String id : new String[]{"200", "-1", "500"}) {
            billing.syroLio(new JSONObject().put(KEY, id).toString(), "");
        }
        // The reply types are hidden (all empty here), so dispatchResponse matches none: each handler is driven.
        reply("handleQuery", "{}");
        // Malformed JSON and a parsed ack status of 0 go to handleAck. Nothing is asserted for
        // them beyond the invocation not throwing.
        reply("handleAck", "not json");
        reply("handleAck", status(0));
        reply("handleStatus", status(200));
        reply("handleStatus", status(-1));
        reply("handleStatus", status(500));
        assertFalse(pending().containsKey("200"));
        assertFalse(pending().containsKey("-1"));
        assertTrue(pending().containsKey("500"));
        // the fourth, filterRecords: expiredRecordsAreFilteredOut
    }

    @Test
    public void expiredRecordsAreFilteredOut() throws Exception {
        records("[{id:'test.old',QqgfJfr_petconnect:" + (now + 100) + "},{id:'test.new',QqgfJfr_petconnect:" + (now + 9000) + "}]");
        assertTrue(recordIds().contains("test.old"));

        // test.old expires 100 s after now and test.new 9000 s after. Moving the server time to
        // now + 1000 puts only test.old in the past, so filterRecords drops it and keeps test.new.
        syroLio_2.jallaTix().setServerTime((int) (now + 1000));
        reply("filterRecords", "{}");
        assertFalse(recordIds().contains("test.old"));
        assertTrue(recordIds().contains("test.new"));
    }

    @Test
    public void syncRecordsSplitsRecordsIntoSubscriptionsAndOneTimeItemsForTheGame() throws Exception {
        RenteRia.PluginLifecycle.getInstance().onActivityCreated(activity, null);
        RenteRia.PluginLifecycle.getInstance().onActivityDestroyed(activity); // subscribed, billing not connected
        settings("[{id:'test.pet',fR2tOts_petconnect:'order-1',QqgfJfr_petconnect:" + (now + 9000) + "}]");
        // The subscription prefix is hidden (empty here): with billing connected every record is a subscription,
        // without it none is.
        JSONObject item = gameItem("orderId");
        assertEquals("test.pet", item.getString("id"));
        assertEquals("order-1", item.getString("orderId"));

        // Creating the activity again connects billing, so the same record now goes out as a
        // subscription with its expiry in milliseconds.
        RenteRia.PluginLifecycle.getInstance().onActivityCreated(activity, null);
        settings("[{id:'test.pet',fR2tOts_petconnect:'order-1',QqgfJfr_petconnect:" + (now + 9000) + "}]");
        item = gameItem("expireTime");
        assertEquals("test.pet", item.getString("id"));
        assertEquals((now + 9000) * 1000L, item.getLong("expireTime"));
    }

    // what the missing records hand-on would do: the server's purchase records as the settings, then the event
    private static void settings(String pets) {
        // Clears the earlier messages so that gameItem sees only what this event sends.
        UnityPlayer.sentMessages.clear();
        ZenveRel.AnalyticsController.getInstance().settings = com.appsflyer.SharedGson.get().fromJson(
                "{v2KvUIH_petconnect:" + pets + "}", selraLia.selraLia_2.FupkcMs_petconnect_2.class);
        torleNex.EventBus.getInstance().post(torleNex.Event.gBWBaV9_petconnect, null);
    }

    // subscription records are kept by syncRecords while billing is connected
    private void records(String pets) {
        RenteRia.PluginLifecycle.getInstance().onActivityCreated(activity, null);
        settings(pets);
    }

    /**
     * Nests the code under KEY twice: status(200) gives an object holding an object that holds 200
     * under the same key.
     */
    private static String status(int code) throws Exception {
        return new JSONObject().put(KEY, new JSONObject().put(KEY, code)).toString();
    }

    private void reply(String handler, String json) throws Exception {
        talroTra.IncomingMessage message = new talroTra.IncomingMessage();
        message.WHg4jss_petconnect = json;
        // filterRecords takes the raw JSON string, while the other handlers take an
        // IncomingMessage carrying it.
        boolean raw = handler.equals("filterRecords");
        Method method = BillingManager.class.getDeclaredMethod(handler, raw ? String.class : talroTra.IncomingMessage.class);
        method.setAccessible(true);
        method.invoke(billing, raw ? json : message);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> pending() throws Exception {
        return (Map<String, Object>) field("pendingRequests");
    }

    @SuppressWarnings("unchecked")
    private List<String> recordIds() throws Exception {
        List<String> ids = new ArrayList<>();
        for (selraLia.selraLia_2.TeldeNix_2 record : (List<selraLia.selraLia_2.TeldeNix_2>) field("purchaseRecords")) {
            ids.add(record.id);
        }
        return ids;
    }

    private Object field(String name) throws Exception {
        Field field = BillingManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(billing);
    }

    private static JSONObject gameItem(String field) throws Exception {
        for (String[] message : UnityPlayer.sentMessages) {
            // Takes the first message whose third element holds the field name as a quoted key and
            // reads the first object of that JSON array; if none matches, the test fails.
            if (message[2] != null && message[2].contains("\"" + field + "\"")) {
                return new JSONArray(message[2]).getJSONObject(0);
            }
        }
        throw new AssertionError("no " + field + " sent to the game");
    }
}
