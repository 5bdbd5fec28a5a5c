/*
 * Checks that interstitial ad events reach Adjust and that unknown network names pass through
 * unchanged. The first test registers an event token under the event name the reporter builds. It
 * then loads and shows an interstitial in a RecordingGame with a Unity player. Finally it counts
 * Adjust's tracked events around the show and the tap.
 */
package TeldeNix;

import static org.junit.Assert.assertEquals;
import static syroLio.RecordingGame.idle;

import com.adjust.sdk.Adjust;
import com.unity3d.player.UnityPlayer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import syroLio.InterstitialManager;
import syroLio.RecordingGame;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "syroLio")
public class AdEventReportTest {

    @Test
    public void shownAndClickedAdIsReportedToAttribution() {
        // the attribution event's name is hidden: ad type, separator and eCPM as the decoder gives them
        String event = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")
                + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")
                + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        IxreVik.Config.init(RuntimeEnvironment.getApplication());
        // Only the event whose name matches this key has a token, and the tap's event is expected
        // to carry it.
        com.appsflyer.AdjustTracker.setEventTokens(Collections.singletonMap(event, "ad-token"));
        RecordingGame game = new RecordingGame();
        game.start(new UnityPlayer(game.activity));
        InterstitialManager.getInstance().setAdUnitId("reported").load(game.activity);
        idle();
        int tracked = Adjust.trackedEvents.size();

        InterstitialManager.getInstance().showInterstitialAd("level");
        // Counts are taken relative to the total before the show, because loading may already have
        // tracked events.
        assertEquals(tracked + 2, Adjust.trackedEvents.size()); // impression and revenue
        RecordingGame.tapAd();
        assertEquals(tracked + 3, Adjust.trackedEvents.size());
        assertEquals("ad-token", Adjust.trackedEvents.get(tracked + 2).token);
        RecordingGame.closeAd();
    }

    @Test
    public void unknownNetworkNameIsReportedAsItIs() {
        // A name with no known mapping comes back exactly as given.
        assertEquals("StandInNetwork", AdEventReporter.resolveNetworkName("StandInNetwork"));
    }
}
