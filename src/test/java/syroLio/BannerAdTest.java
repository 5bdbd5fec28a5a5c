/*
 * Drives the banner ad through the exported RenteRia.syroLio_2 calls and checks three things:
 * where the banner sits in its container, which callbacks reach the recording game, and that a
 * banner whose load failed is loaded again. Each test builds a fresh RecordingGame and uses
 * shownIn to start it in a container, set the banner unit id, initialize and show. idle() runs the
 * main looper between steps so that posted work lands before the asserts.
 */
package syroLio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static syroLio.RecordingGame.idle;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "syroLio")
public class BannerAdTest {

    /**
     * Returns the container's last child as the banner, so this relies on the show adding the
     * banner last and on nothing being added after it.
     */
    private static View shownIn(RecordingGame game, ViewGroup container) {
        game.start(container);
        BannerAdManager.getInstance().setAdUnitId("banner").initialize(game.activity, container);
        idle();
        RenteRia.syroLio_2.showBannerAd(0);
        idle();
        return container.getChildAt(container.getChildCount() - 1);
    }

    @Test
    public void bannerIsShownAtTheBottomOfTheUnityPlayerAndDismissed() {
        RecordingGame game = new RecordingGame();
        View banner = shownIn(game, new UnityPlayer(game.activity));
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        banner.performClick();

        RenteRia.syroLio_2.dismissBannerAd();
        idle();
        assertNull(banner.getParent());
        assertEquals(asList("banner shown ", "banner clicked ", "banner closed "), game.calls);
    }

    @Test
    public void bannerInARelativeLayoutIsAlignedToTheBottom() {
        RecordingGame game = new RecordingGame();
        View banner = shownIn(game, new RelativeLayout(game.activity));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        // The height must be the width divided by 6.4, truncated: for example, a width of 320
        // gives a height of 50.
        assertEquals((int) (params.width / 6.4F), params.height);

        AdManager.getInstance().hideBannerAd();
        assertNull(banner.getParent());
    }

    @Test
    public void bannerThatFailedToLoadIsLoadedAgainWhenTheGameShowsIt() {
        RecordingGame game = new RecordingGame();
        game.offline();
        // Clears the static adView left by earlier tests in the same process, so the offline
        // initialize has to load a new banner, and that load fails.
        ReflectionHelpers.setStaticField(BannerAdManager.class, "adView", null);
        shownIn(game, new UnityPlayer(game.activity));
        // With no network the banner never loaded, so the show reports nothing to the game.
        assertEquals(asList(), game.calls);

        // the game's next show loads it again, and the one after shows it
        game.online();
        RenteRia.syroLio_2.showBannerAd(0);
        idle();
        RenteRia.syroLio_2.showBannerAd(0);
        idle();
        assertEquals(asList("banner shown "), game.calls);
        RenteRia.syroLio_2.dismissBannerAd();
        idle();
    }
}
