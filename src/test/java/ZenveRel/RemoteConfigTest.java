/*
 * Feeds a config reply through ConfigStore and RemoteConfigManager, then checks that the IP
 * country reaches the game and that event labels become attribution tokens; separately checks how
 * AnalyticsController merges successive settings and reports changes of its enabled flag to the
 * game's delegate. startClean runs before and after each test, clearing the controller's settings
 * and flag and both static preference caches so no state carries between tests.
 */
package ZenveRel;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.appsflyer.SharedGson;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import selraLia.selraLia_2;

/** The server's config and analytics settings, as the realtime link's login reply hands them on. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /**
     * Used as the JSON key for a label's token and for the meta's enabled flag, so the test writes
     * whatever key this helper yields rather than a literal.
     */
    private static final String HIDDEN = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void startClean() {
        AnalyticsController.getInstance().settings = null;
        AnalyticsController.getInstance().lastEnabled = false;
        // Nulling the static caches makes the next preference access open them afresh for this
        // test's application.
        ReflectionHelpers.setStaticField(IxreVik.Prefs.class, "prefs", null);
        ReflectionHelpers.setStaticField(dorleTia.CommonUtils.class, "prefs", null);
    }

    @Test
    public void configGivesAttributionItsTokensAndTheGameItsIpCountry() throws Exception {
        com.appsflyer.AppContext.init(app);
        IxreVik.Config.init(app);
        // The label level_up maps to the token tok-level, nested under the data's two odd-named
        // objects from which the ConfigResponse is parsed.
        JSONObject labels = new JSONObject().put("level_up", new JSONObject().put(HIDDEN, "tok-level"));
        JSONObject data = new JSONObject().put("country", "BR")
                .put("MkNAJZd_petconnect", new JSONObject().put("z5uR7N2_petconnect", labels));
        selraLia.ConfigResponse reply = SharedGson.get().fromJson(
                new JSONObject().put("data", data).toString(), selraLia.ConfigResponse.class);

        ConfigStore.getInstance().setSession(reply.data);
        RemoteConfigManager.getInstance().applyResponse(reply);
        // saving it goes to a file whose name is hidden (empty), which can't be opened

        assertEquals("BR", RenteRia.syroLio_2.ipCountryCode());
        // Clearing the recorded events first makes index 0 the event sent for level_up, which must
        // carry the token taken from the labels.
        Adjust.trackedEvents.clear();
        com.appsflyer.AdjustTracker.track("level_up");
        assertEquals("tok-level", Adjust.trackedEvents.get(0).token);
    }

    @Test
    public void settingsMergeAndTheGameHearsOfTheEnabledFlagWhenItChanges() throws Exception {
        com.appsflyer.AppContext.init(app);
        final List<Boolean> flags = new ArrayList<>();
        RenteRia.CallbackDispatcher.getInstance().setDelegate(new RenteRia.DefaultCallbacks() {
            @Override
            public boolean onEnabledChanged(boolean enabled) {
                flags.add(enabled);
                return true;
            }
        });
        AnalyticsController analytics = AnalyticsController.getInstance();
        Gson gson = SharedGson.get();

        // The first settings give lastId 5 and a rate of 30 with no meta; the delegate hears
        // nothing, as the flag stays at the false that startClean set.
        analytics.setSettings(gson.fromJson("{lastId:5,YNTWcXf_petconnect:30}", selraLia_2.FupkcMs_petconnect_2.class), null);
        assertEquals(30f, analytics.getRate(), 0);
        assertTrue(flags.isEmpty());

        // an update keeps what it leaves out; its meta turns the flag on, and the game hears of it
        analytics.setSettings(gson.fromJson("{distance:2}", selraLia_2.FupkcMs_petconnect_2.class),
                new JSONObject().put(HIDDEN, true));
        // The merged settings keep lastId 5 and rate 30 from the first call while adding distance
        // 2.
        assertEquals(asList(5, 30f, 2f), asList(analytics.settings.lastId, analytics.getRate(), analytics.settings.distance));
        assertEquals(asList(true), flags);

        // without meta an update can't turn the flag off, and an unchanged flag isn't told again
        analytics.setSettings(gson.fromJson("{rO611iP_petconnect:false}", selraLia_2.FupkcMs_petconnect_2.class), null);
        assertTrue(analytics.isEnabled());
        assertEquals(asList(true), flags);
    }
}
