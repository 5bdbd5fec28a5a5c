/*
 * Starts the plug-in with a recording game in a UnityPlayer container, then calls the exported
 * showMediationDebugger and checks that the latest toast reports the ad SDK as initialized.
 */
package syroLio;

import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "syroLio")
public class AdSdkTest {

    @Test
    public void adsStartTheSdkAndTheGameOpensTheMediationDebugger() {
        RecordingGame game = new RecordingGame();
        game.start(new UnityPlayer(game.activity));

        RenteRia.syroLio_2.showMediationDebugger();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("initialized true"));
    }
}
