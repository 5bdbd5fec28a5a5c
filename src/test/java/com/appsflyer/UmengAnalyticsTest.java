/*
 * Checks that the game-facing analytics calls arrive at MobclickAgent, recorded as strings in call
 * order once the main looper is idled. JSON parameters show up as maps, the malformed map call
 * records nothing, and reportError lands first although it is called last.
 */
package com.appsflyer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game's analytics calls reach Umeng. */
@RunWith(RobolectricTestRunner.class)
public class UmengAnalyticsTest {

    @Test
    public void gameAnalyticsCallsReachUmeng() {
        AppContext.init(RuntimeEnvironment.getApplication());
        MobclickAgent.calls.clear();

        RenteRia.syroLio_2.onEvent("open_shop");
        RenteRia.syroLio_2.onEvent("stage", "3");
        RenteRia.syroLio_2.onEventMap("buy", "{\"item\":\"sword\"}");
        // "not json" can't be parsed into a map, so this call leaves no entry in the recorded
        // calls.
        RenteRia.syroLio_2.onEventMap("broken", "not json");
        RenteRia.syroLio_2.onEventValue("score", "{\"mode\":\"hard\"}", 120);
        RenteRia.syroLio_2.reportError("crash in level 3");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(asList("reportError crash in level 3", "onEvent open_shop", "onEvent stage 3",
                "onEvent buy {item=sword}", "onEventValue score {mode=hard} 120"), MobclickAgent.calls);
    }
}
