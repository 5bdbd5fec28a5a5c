/*
 * Drives billing end to end under Robolectric. Creating the activity starts billing. The remote
 * config's subscription and in-app lists trigger SKU queries once the realtime link reports it is
 * logged in. Prices reach the game as UnityPlayer messages, and purchases become messages at a
 * local GameServer. Each test starts from a fresh app, a Unity bridge, the plug-in's init and a
 * session, and tearDown undoes what the singletons keep. The helpers forget, linkedGameServer and
 * sent are public and static.
 */
package SolteRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import gameserver.GameServer;

// Both SKU types decode to "" here, so once in-app SKUs are queried the in-app answer is taken for the
// subscription one and isBillingInitSuccess stays false: the tests that query in-app SKUs sort last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private Activity activity;
    private GameServer server;

    @Before
    public void setUp() {
        // Resets AppContext and the preferences cache before the activity is built, so values
        // stored by earlier tests are not read.
        ValteTec.RealtimeLinkTest.freshApp();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RenteRia.CallbackDispatcher.getInstance().setDelegate(new welnoVia.UnityMessageBridge());
        RenteRia.syroLio_2.init("");
        // Cleared after the init so that init's own messages don't count in later size checks.
        UnityPlayer.sentMessages.clear();
        ZenveRel.ConfigStore.getInstance().setSession(new selraLia.ConfigResponse.Details()); // as the login does
    }

    @After
    public void tearDown() throws Exception {
        // Runs even when a test fails, so the next test doesn't inherit the activity, listeners or
        // pending requests.
        forget(activity);
        // Only the purchase test starts a server.
        if (server != null) {
            ValteTec.RealtimeLinkTest.forget(server, ValteTec.RealtimeLink.getInstance());
        }
    }

    @Test
    public void billingInitsAfterTheActivityIsCreated() {
        assertFalse(RenteRia.syroLio_2.isBillingInitSuccess());

        RenteRia.PluginLifecycle.getInstance().onActivityCreated(activity, null);
        assertSame(activity, BillingState.activity);
        // Billing setup completes through work posted to the main looper, so it is still false
        // right after onActivityCreated and turns true only after idle.
        assertFalse(RenteRia.syroLio_2.isBillingInitSuccess());

        idle();
        assertTrue(RenteRia.syroLio_2.isBillingInitSuccess());
        // The result comes back through ExportJavaFunction's callback list; the third element of
        // the newest entry carries the init result.
        RenteRia.syroLio_2.velvoLia("callback");
        Object[] last = ExportJavaFunction.callbacks.get(ExportJavaFunction.callbacks.size() - 1);
        assertEquals(true, last[2]);
    }

    @Test
    public void launchBillingFlowOnTheUnpaidStandInEndsWithoutPurchase() {
        // One subscription SKU is configured and the in-app list is a JSON null.
        createdWithSkus("[{cZcc949_petconnect:'test.sub'}]", "null");
        int sent = UnityPlayer.sentMessages.size();

        // An id that is not among the loaded SKUs produces no toast.
        RenteRia.syroLio_2.launchBillingFlow("test.unknown");
        idle();
        assertEquals(0, ShadowToast.shownToastCount());

        // The known SKU produces exactly one toast, and the Unity message count is unchanged, so
        // no purchase result reaches the game.
        RenteRia.syroLio_2.launchBillingFlow("test.sub");
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(sent, UnityPlayer.sentMessages.size());
    }

    @Test
    public void skuDetailsFromTheConfigListsReachTheGameWithTheirPrices() throws Exception {
        RenteRia.PluginLifecycle.getInstance().onActivityCreated(activity, null);
        idle();
        config("[{cZcc949_petconnect:'test.sub'}]", "null");
        linkReady();
        // The query runs from posted work after the logged-in state, so the flag turns true only
        // once the looper drains.
        assertFalse(RenteRia.syroLio_2.isBillingInitSuccess());
        idle();
        assertTrue(RenteRia.syroLio_2.isBillingInitSuccess());
        JSONObject sub = gameItem("test.sub");
        // The price field must be non-empty and equal BillingFacade's product info for the same
        // SKU.
        assertFalse(sub.getString("X6oolRq_petconnect").isEmpty());
        assertEquals(BillingFacade.getProductInfo("test.sub"), sub.getString("X6oolRq_petconnect"));

        config("null", "[{cZcc949_petconnect:'test.gem'}]");
        linkReady();
        idle();
        // The in-app answer is taken for the subscription one (hidden SKU types): the test gives the loaded callback.
        assertFalse(RenteRia.syroLio_2.isBillingInitSuccess());
        // The loaded callback is called directly so that the in-app item's price is sent to the
        // game.
        velvoLia.BillingManager.getInstance().onSkuDetailsLoaded();
        assertEquals(BillingFacade.getProductInfo("test.gem"), gameItem("test.gem").getString("X6oolRq_petconnect"));
    }

    @Test
    public void testMadePurchasesReachTheGameServer() throws Exception {
        RenteRia.PluginLifecycle.getInstance().onActivityCreated(activity, null);
        config("[{cZcc949_petconnect:'test.sub'}]", "[{cZcc949_petconnect:'test.gem'}]");
        // The link must be logged in first, because the connector refuses non-login messages
        // before then.
        server = linkedGameServer();
        idle();

        // in-app: the game-side manager reads the product id under a hidden key, built here as the code builds it
        String productIdKey = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{22, 67, 87, 93, 20, 85, 18, 120, 92}, "");
        // The next billing flow succeeds with this purchase JSON, so the launch that follows
        // produces an order for test.gem.
        BillingClient.succeedNextFlow(new JSONObject().put(productIdKey, "test.gem"));
        RenteRia.syroLio_2.launchBillingFlow("test.gem");
        // Waits until the server has an order message and checks that it carries the app's package
        // name.
        J6ymYof_petconnect.velvoLia_2 order = sent(server, J6ymYof_petconnect.velvoLia_2.class, "uQKClc0_petconnect");
        assertEquals(activity.getPackageName(), order.data.packageName);

        // The subscription flow succeeds with no purchase body, yet the verify message must still
        // name the SKU and the package.
        BillingClient.succeedNextFlow(null);
        RenteRia.syroLio_2.launchBillingFlow("test.sub");
        J6ymYof_petconnect.selraLia_2 verify = sent(server, J6ymYof_petconnect.selraLia_2.class, "test.sub");
        assertTrue(verify.data.AFTCEfa_petconnect.contains("test.sub"));
        assertEquals(activity.getPackageName(), verify.data.packageName);

        // The consumed cache is a file whose name is hidden (empty here): it cannot be written, so the skip of an
        // id already consumed is not reachable; the delivered mark itself is sent.
        RenteRia.syroLio_2.consumeBillingIapPurchase("test.order");
        J6ymYof_petconnect.ConsumeRequest consumed = sent(server, J6ymYof_petconnect.ConsumeRequest.class, "test.order");
        assertEquals("test.order", consumed.data.fR2tOts_petconnect);
    }

    /**
     * Follows the same order as the price test: create, drain, configure, report logged in, drain.
     */
    private void createdWithSkus(String subs, String inApp) {
        RenteRia.PluginLifecycle.getInstance().onActivityCreated(activity, null);
        idle();
        config(subs, inApp);
        linkReady();
        idle();
    }

    private static void config(String subs, String inApp) {
        // Gson parses leniently, so the unquoted keys and single-quoted strings are accepted, and
        // the text "null" sets a list to JSON null.
        String json = "{data:{MkNAJZd_petconnect:{mVcDV2E_petconnect:{JQBvuHB_petconnect:" + subs
                + ",K0BTgks_petconnect:" + inApp + "}}}}";
        ZenveRel.RemoteConfigManager.getInstance().applyResponse(
                com.appsflyer.SharedGson.get().fromJson(json, selraLia.ConfigResponse.class));
    }

    // what the state manager posts when the realtime link is logged in
    private static void linkReady() {
        torleNex.EventBus.getInstance().post(torleNex.Event.fJg7PvU_petconnect,
                ValteTec.RealtimeLink.State.utvXqix_petconnect);
    }

    private static JSONObject gameItem(String id) throws Exception {
        // Searches newest first, so the latest list sent that contains the id wins. A matching
        // payload that is not a JSON array throws.
        for (int i = UnityPlayer.sentMessages.size() - 1; i >= 0; i--) {
            String payload = UnityPlayer.sentMessages.get(i)[2];
            if (payload != null && payload.contains(id)) {
                JSONArray items = new JSONArray(payload);
                for (int j = 0; j < items.length(); j++) {
                    if (id.equals(items.getJSONObject(j).getString("id"))) {
                        return items.getJSONObject(j);
                    }
                }
            }
        }
        throw new AssertionError(id + " not sent to the game");
    }

    /** Undoes what a billing test leaves in the app's singletons, which outlive the test. */
    public static void forget(Activity activity) {
        RenteRia.PluginLifecycle.getInstance().onActivityDestroyed(activity);
        RenteRia.PluginLifecycle.getInstance().gameInitialized = false; // the game's init holds for one run
        ZenveRel.AnalyticsController.getInstance().settings = null;
        velvoLia.BillingManager billing = velvoLia.BillingManager.getInstance();
        // Clears requests the manager is still waiting on, so a later test starts with none.
        ReflectionHelpers.<Map<?, ?>>getField(billing, "pendingRequests").clear();
        // The bus keeps its listeners per event key; removing the manager from every list stops it
        // reacting to a later test's events until it subscribes again.
        Map<?, List<?>> subscribed = ReflectionHelpers.getField(torleNex.EventBus.getInstance(), "listenersByKey");
        for (List<?> listeners : subscribed.values()) {
            listeners.remove(billing);
        }
    }

    /** The game-server stand-in with the realtime link to it logged in. */
    public static GameServer linkedGameServer() {
        GameServer server;
        try {
            server = new GameServer().start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // The link is initialized before connecting; await then blocks, up to its five-second
        // limit, until the login completes.
        ValteTec.RealtimeLink.getInstance().init();
        ValteTec.RealtimeLinkTest.connect(server);
        ValteTec.RealtimeLinkTest.await(ValteTec.RealtimeLink.getInstance()::isReady);
        return server;
    }

    /** Waits for a message the server got that contains the text, read with the project's Gson. */
    public static <T> T sent(GameServer server, Class<T> type, String part) {
        // The one-slot array lets the lambda store its result. The loop keeps the last match, so
        // the newest matching message is read.
        String[] found = new String[1];
        ValteTec.RealtimeLinkTest.await(() -> {
            for (String text : server.received) {
                if (text.contains(part)) {
                    found[0] = text;
                }
            }
            return found[0] != null;
        });
        // Parsed into the requested type with the project's shared Gson.
        return com.appsflyer.SharedGson.get().fromJson(found[0], type);
    }

    /**
     * Runs every task that is due on the main looper, where billing and link callbacks arrive.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
