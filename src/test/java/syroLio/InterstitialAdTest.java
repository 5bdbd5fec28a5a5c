/*
 * Tests the interstitial ad path. A loaded ad is reported through hasInterstitialAd and the
 * exported TeldeNix callback, and its show, click and close reach the recording game in that
 * order, with an ad available again after the close. A sampling rate of 0 or a minimum interval
 * from the remote config holds a show back. A load that failed with no network is retried about a
 * second later.
 */
package syroLio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static syroLio.RecordingGame.idle;

import android.os.Looper;

import com.appsflyer.SharedGson;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import layaair.game.browser.ExportJavaFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "syroLio")
public class InterstitialAdTest {

    /**
     * Starts the game and loads an interstitial for the given unit id; idle() runs the posted load
     * so the ad is ready when this returns.
     */
    private static RecordingGame loaded(String adUnitId) {
        RecordingGame game = new RecordingGame();
        game.start(new UnityPlayer(game.activity));
        InterstitialManager.getInstance().setAdUnitId(adUnitId).load(game.activity);
        idle();
        return game;
    }

    // the minimum interval as the config server sends it (Gson reads the Java field names)
    private static void minimumInterval(int seconds) {
        ZenveRel.RemoteConfigManager.getInstance().applyResponse(SharedGson.get().fromJson(
                "{data:{MkNAJZd_petconnect:{nUmZ971_petconnect:{pxxUvW9_petconnect:" + seconds + "}}}}",
                selraLia.ConfigResponse.class));
    }

    @Test
    public void interstitialIsShownAndReportedToTheGame() {
        RecordingGame game = loaded("interstitial-1");
        assertTrue(RenteRia.syroLio_2.hasInterstitialAd("level"));
        RenteRia.syroLio_2.TeldeNix("callback", "level");
        // The exported call answers through ExportJavaFunction.callbacks, and the third element of
        // the newest entry carries the availability, which must be true here.
        assertEquals(true, ExportJavaFunction.callbacks.get(ExportJavaFunction.callbacks.size() - 1)[2]);

        RenteRia.syroLio_2.showInterstitialAd("level");
        idle();
        RecordingGame.tapAd();
        RecordingGame.closeAd();

        assertEquals(asList("interstitial shown level", "interstitial clicked level", "interstitial closed level"), game.calls);
        assertTrue(RenteRia.syroLio_2.hasInterstitialAd("level"));
    }

    @Test
    public void samplingRateAndMinimumIntervalHoldTheShowBack() {
        RecordingGame game = loaded("interstitial-2");
        // a sampling rate of 0 from the config: no interstitial is sampled
        ZenveRel.AnalyticsController.getInstance().settings = new selraLia.selraLia_2.FupkcMs_petconnect_2();
        AdManager.getInstance().showInterstitialAd("level");
        assertTrue(game.calls.isEmpty());

        // With the settings cleared the sampling no longer holds the show back, so the ad is shown
        // and then closed.
        ZenveRel.AnalyticsController.getInstance().settings = null;
        AdManager.getInstance().showInterstitialAd("level");
        RecordingGame.closeAd();
        assertEquals(asList("interstitial shown level", "interstitial closed level"), game.calls);

        // With a 60 second minimum, a show right after the first one is held back: the calls stay
        // at the two from the first show and the ad stays loaded. The finally sets the interval
        // back to 0 so later tests in the process are not held back.
        minimumInterval(60);
        try {
            AdManager.getInstance().showInterstitialAd("level");
            assertEquals(2, game.calls.size());
            assertTrue(AdManager.getInstance().hasInterstitialAd("level"));
        } finally {
            minimumInterval(0);
        }
    }

    @Test
    public void failedLoadIsRetried() {
        RecordingGame game = new RecordingGame();
        game.offline();
        InterstitialManager.getInstance().setAdUnitId("interstitial-3").load(game.activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(InterstitialManager.getInstance().hasInterstitialAd("level"));

        game.online();
        // After the 100 ms in which the offline load failed, the retry lands between 900 and 1100
        // ms from the start: the ad is still missing after 800 more ms and loaded after 200 more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(InterstitialManager.getInstance().hasInterstitialAd("level"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(InterstitialManager.getInstance().hasInterstitialAd("level"));
    }
}
