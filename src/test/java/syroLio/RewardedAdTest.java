/*
 * Tests the rewarded ad path on a main looper whose clock the tests move. A loaded ad is reported
 * through the exported hasRewardedVideoAd and FupkcMs_petconnect calls. Showing it makes it
 * unavailable until it is closed. A tap and a close give shown, clicked, reward and closed in that
 * order, after which the ad is available again. Two more tests time the reload of an ad left on
 * screen past 45 seconds and the retry of a load that failed offline.
 */
package syroLio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static syroLio.RecordingGame.idle;

import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import layaair.game.browser.ExportJavaFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// syroLio instrumented: its System.currentTimeMillis() follows the looper's clock
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "syroLio")
public class RewardedAdTest {

    @Test
    public void rewardedAdIsShownRewardedAndReloaded() {
        RecordingGame game = new RecordingGame();
        game.start(new UnityPlayer(game.activity));
        // the app's own unit id is hidden (empty here), so the manager stops at its guard: a test unit id goes on
        RewardedAdManager.getInstance().setAdUnitId("rewarded-1").initialize(game.activity);
        idle();
        assertTrue(RenteRia.syroLio_2.hasRewardedVideoAd("shop"));
        RenteRia.syroLio_2.FupkcMs_petconnect("callback", "shop");
        assertEquals(true, ExportJavaFunction.callbacks.get(ExportJavaFunction.callbacks.size() - 1)[2]);

        RenteRia.syroLio_2.showRewardedVideoAd("shop");
        idle();
        // The shown ad counts as used at once, before the user closes it.
        assertFalse(RenteRia.syroLio_2.hasRewardedVideoAd("shop"));
        RecordingGame.tapAd();
        RecordingGame.closeAd();

        assertEquals(asList("rewarded shown shop", "rewarded clicked shop", "rewarded reward shop", "rewarded closed shop"),
                game.calls);
        assertTrue(RenteRia.syroLio_2.hasRewardedVideoAd("shop"));
    }

    @Test
    public void adLeftOnScreenOver45SecondsIsReloaded() {
        RecordingGame game = new RecordingGame();
        game.start(new UnityPlayer(game.activity));
        RewardedAdManager.getInstance().setAdUnitId("rewarded-2").initialize(game.activity);
        idle();
        RewardedAdManager.getInstance().showRewardedVideo("shop");

        // After 44 seconds with the ad still on screen, neither the timed step nor a following
        // idle() makes an ad available. Two more seconds pass the 45 second mark, 46 seconds in
        // all, and the idle() after that runs the reload, so an ad is available even though the
        // dialog was never closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44));
        assertFalse(RewardedAdManager.getInstance().hasRewardedVideo("shop"));
        idle();
        assertFalse(RewardedAdManager.getInstance().hasRewardedVideo("shop"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(RewardedAdManager.getInstance().hasRewardedVideo("shop"));
        idle();
        assertTrue(RewardedAdManager.getInstance().hasRewardedVideo("shop"));
    }

    @Test
    public void failedLoadIsRetriedAfterASecond() {
        RecordingGame game = new RecordingGame();
        game.offline();
        RewardedAdManager.getInstance().setAdUnitId("rewarded-3").initialize(game.activity);
        // The offline load fails within these 100 ms. The retry then lands between 900 and 1100 ms
        // from the start: no ad after 800 more ms, an ad after 200 more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        game.online();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(RewardedAdManager.getInstance().hasRewardedVideo("shop"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(RewardedAdManager.getInstance().hasRewardedVideo("shop"));
    }
}
