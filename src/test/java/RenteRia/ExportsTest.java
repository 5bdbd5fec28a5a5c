/*
 * Exercises the game-facing static functions of RenteRia.syroLio_2 under Robolectric: locale
 * codes, the network check, vibration and logging. The code asks for system services by a computed
 * name. The tests therefore register that name in Robolectric's SystemServiceRegistry fetcher map,
 * pointing it at a real service's fetcher. tearDown removes the mapping after each test so it
 * cannot leak into later tests.
 */
package RenteRia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;
import java.util.Map;

/** The game's exported device, locale, vibration and log functions. */
@RunWith(RobolectricTestRunner.class)
public class ExportsTest {
    // every service name the code asks for is hidden, so it is empty here
    private static final String HIDDEN_SERVICE = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    /**
     * This is the registry's live static map, so puts and removes change what getSystemService
     * returns for the whole process.
     */
    private Map<String, Object> fetchers;

    @Before
    public void setUp() {
        // Hands AppContext the test application before any exported function reads from it.
        com.appsflyer.AppContext.init(RuntimeEnvironment.getApplication());
        fetchers = ReflectionHelpers.getStaticField(android.app.SystemServiceRegistry.class, "SYSTEM_SERVICE_FETCHERS");
    }

    @After
    public void tearDown() {
        fetchers.remove(HIDDEN_SERVICE);
    }

    // Robolectric answers the hidden name with the service the code casts it to
    private void serveHiddenNameAs(String service) {
        fetchers.put(HIDDEN_SERVICE, fetchers.get(service));
    }

    @Test
    public void countryAndLanguageComeFromTheLocale() {
        // The country code follows the JVM default locale, so setting FRANCE must yield FR.
        Locale.setDefault(Locale.FRANCE);
        assertEquals("FR", syroLio_2.countryCode());
        // the separators are hidden (empty here): the locale splits into characters and the first two stay
        RuntimeEnvironment.setQualifiers("en-rUS");
        assertEquals("en", syroLio_2.countryLanguageCode());
    }

    @Test
    public void networkAvailabilityFollowsTheConnection() {
        // Before the mapping exists, the computed name resolves to no service, and the check
        // reports false instead of failing.
        assertFalse("the connectivity service's name is hidden", syroLio_2.isNetworkAvailable());
        serveHiddenNameAs(Context.CONNECTIVITY_SERVICE);
        assertTrue(syroLio_2.isNetworkAvailable());
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Clearing the active network makes the same service report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(syroLio_2.isNetworkAvailable());
    }

    @Test
    public void vibrationsReachTheVibrator() {
        serveHiddenNameAs(Context.VIBRATOR_SERVICE);
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);

        syroLio_2.vibrateOneShot(120, 80);
        // The main looper is drained so any work the call posted has run before the shadow is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(120, shadowOf(vibrator).getMilliseconds());

        // The JSON key for the pattern is built with the same decoder the code uses, so the test
        // holds whatever the key turns out to be.
        String key = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{72, 88, 66, 17, 4, 16, 86}, "");
        syroLio_2.vibrateWaveform("{\"" + key + "\":[0,100,50,200]}", -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new long[]{0, 100, 50, 200}, shadowOf(vibrator).getPattern());

        // Input that can't be parsed changes nothing: after it and a cancel, the pattern is still
        // the earlier one and only the cancel shows.
        syroLio_2.vibrateWaveform("not a pattern", -1);
        syroLio_2.vibrateCancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(vibrator).isCancelled());
        assertArrayEquals(new long[]{0, 100, 50, 200}, shadowOf(vibrator).getPattern());
    }

    @Test
    public void gameLogAndLogSwitchWriteToTheLog() {
        syroLio_2.gameLog("level 3 cleared");
        syroLio_2.setLogDebug(true);
        boolean logged = false;
        boolean switched = false;
        // Every captured entry is scanned because other code may log as well. Both lines must be
        // VERBOSE, and the switch's line ends with the new value.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.type == Log.VERBOSE && item.msg.equals("level 3 cleared");
            switched |= item.type == Log.VERBOSE && item.msg.endsWith("true");
        }
        assertTrue(logged);
        assertTrue(switched);
    }
}
