/*
 * Drives the plug-in end to end in a Robolectric test. It starts a local report server and a local
 * game server, and points the game.server system property at the game server. It then builds
 * UnityPlayerActivity and calls the syroLio_2 entry points group by group. Before each group,
 * section idles the main looper so posted work runs, and report prints whatever has newly reached
 * UnityPlayer, ExportJavaFunction, MobclickAgent and Adjust. At the end it prints what both
 * servers recorded and stops them.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import RenteRia.syroLio_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.StartTest;
import com.appsflyer.plugin.unity.v1804.UnityPlayerActivity;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;

import gameserver.GameServer;
import layaair.game.browser.ExportJavaFunction;
import reportserver.ReportServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * The README's start: the app (the manifest's application, then UnityPlayerActivity) under Robolectric, with
 * the stand-ins and the stand-in servers; the game's part, and what comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class GameExample {
    /**
     * Cursors into the four recorded lists: how many entries of each report has already printed.
     * Report advances them, so an item printed after one group is not printed again after the
     * next.
     */
    private int unity, laya, umeng, adjust;

    @Test
    public void run() throws Exception {
        ReportServer reportServer = new ReportServer();
        // The report server's address is kept for the onLoginSuccess call further down, which
        // receives it as its second argument.
        String reportUrl = reportServer.start();
        GameServer gameServer = new GameServer().start();
        // Must be set before RealtimeServer is first used, because its baseUrls read this property
        // only once, in a static initializer.
        System.setProperty("game.server", gameServer.url());
        // setup takes the activity through create, start and resume, so its lifecycle has run
        // before the first plug-in call.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        section("init");
        syroLio_2.init("");

        section("ads (the ad unit ids are hidden, empty here: each manager stops at its empty-id guard)");
        show("hasRewardedVideoAd", syroLio_2.hasRewardedVideoAd("menu"));
        syroLio_2.FupkcMs_petconnect("GameScene", "menu");
        syroLio_2.showRewardedVideoAd("menu");
        show("hasInterstitialAd", syroLio_2.hasInterstitialAd("menu"));
        syroLio_2.TeldeNix("GameScene", "menu");
        syroLio_2.showInterstitialAd("menu");
        syroLio_2.showBannerAd(0);
        syroLio_2.dismissBannerAd();
        syroLio_2.showMediationDebugger();

        section("events (the report SDK's network check asks for a hidden, empty, service name: nothing is uploaded)");
        syroLio_2.onLoginSuccess("player-7", reportUrl);
        syroLio_2.logEvent("level_start");
        syroLio_2.logEventStatus("level_end", "won");
        syroLio_2.logEventNormal("shop", "{\"coins\":5}");
        syroLio_2.logEventNormal("shop", Collections.<String, Object>singletonMap("gems", 2));

        section("Umeng");
        syroLio_2.onEvent("open_bag");
        syroLio_2.onEvent("open_bag", "red");
        syroLio_2.onEventMap("buy", "{\"item\":\"sword\"}");
        syroLio_2.onEventMap("buy", Collections.singletonMap("item", "shield"));
        syroLio_2.onEventValue("score", "{\"mode\":\"hard\"}", 120);
        syroLio_2.onEventValue("score", Collections.singletonMap("mode", "easy"), 40);
        syroLio_2.reportError("boom");

        section("billing");
        show("isBillingInitSuccess", syroLio_2.isBillingInitSuccess());
        syroLio_2.velvoLia("GameScene");
        syroLio_2.launchBillingFlow("coins_100");
        syroLio_2.consumeBillingIapPurchase("order-1");

        section("game server requests (the link connects only after a network check on a hidden service name)");
        // The key name is built from a byte table through the same decoder the plug-in calls, so
        // the JSON below carries whatever key the plug-in looks up.
        String idsKey = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{7, 88, 94, 81, 103, 80, 0, 68}, "");
        syroLio_2.pMaxGetConfig("{\"" + idsKey + "\":[1,2]}");
        syroLio_2.pMaxCreate(1, "banner-key", "320x50");
        syroLio_2.stuffCreate(2, "chest");
        syroLio_2.rVDAnWh_petconnect();
        syroLio_2.orderHistory("order-1");
        syroLio_2.updateOrderState("order-1");
        show("serverTimeMillisLong", syroLio_2.serverTimeMillisLong());
        show("serverTimeMillis", syroLio_2.serverTimeMillis());

        section("device and locale");
        show("isNetworkAvailable", syroLio_2.isNetworkAvailable());
        show("countryCode", syroLio_2.countryCode());
        show("countryLanguageCode", syroLio_2.countryLanguageCode());
        show("ipCountryCode", syroLio_2.ipCountryCode());

        section("vibration (the vibrator's service name is hidden, empty here: nothing vibrates)");
        String patternKey = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{72, 88, 66, 17, 4, 16, 86}, "");
        syroLio_2.vibrateOneShot(100, 128);
        syroLio_2.vibrateWaveform("{\"" + patternKey + "\":[0,100,50,100]}", -1);
        syroLio_2.vibrateCancel();

        section("logs");
        syroLio_2.setLogDebug(true);
        syroLio_2.gameLog("hello from the game");

        // Takes only the last two captured log items; subList throws if fewer than two entries
        // were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogs().subList(ShadowLog.getLogs().size() - 2, ShadowLog.getLogs().size())) {
            System.out.println("  log <- " + item.msg);
        }

        section("stand-in servers");
        // Each server's received list is printed whole after its size, then both servers are
        // stopped only once printing is done.
        System.out.println("  report server received " + reportServer.received.size() + " requests" + reportServer.received);
        System.out.println("  game server received " + gameServer.received.size() + " messages" + gameServer.received);
        reportServer.stop();
        gameServer.stop();
    }

    private void section(String name) {
        // Advances the main looper's clock by one second and runs the posted and delayed work that
        // falls due. Callbacks from the previous group are therefore recorded before report prints
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        report();
        System.out.println("== " + name);
    }

    /**
     * Prints a returned value next to its call name; for example, show("isNetworkAvailable", true)
     * prints "  isNetworkAvailable() -> true".
     */
    private void show(String call, Object result) {
        System.out.println("  " + call + "() -> " + result);
    }

    // hidden strings come out of the decoder stand-in as raw bytes
    private static String printable(String text) {
        // Keeps text made only of printable ASCII, space through tilde, and replaces anything else
        // with <hidden>.
        return text.matches("[\\x20-\\x7e]*") ? text : "<hidden>";
    }

    // what the game and the services got since the last look
    private void report() {
        // From each Unity message, entries 1 and 2 are printed as method and argument; entry 0 is
        // not shown.
        for (; unity < UnityPlayer.sentMessages.size(); unity++) {
            String[] m = UnityPlayer.sentMessages.get(unity);
            System.out.println("  Unity <- " + printable(m[1]) + "(" + printable(m[2]) + ")");
        }
        // LayaAir callbacks print entries 0, 1 and 2 as target, method and argument; entry 1 must
        // be a String or the cast throws.
        for (; laya < ExportJavaFunction.callbacks.size(); laya++) {
            Object[] c = ExportJavaFunction.callbacks.get(laya);
            System.out.println("  LayaAir <- " + c[0] + "." + printable((String) c[1]) + "(" + c[2] + ")");
        }
        for (; umeng < MobclickAgent.calls.size(); umeng++) {
            System.out.println("  Umeng <- " + MobclickAgent.calls.get(umeng));
        }
        // Adjust events print their token, revenue and currency as they were stored on the event.
        for (; adjust < Adjust.trackedEvents.size(); adjust++) {
            AdjustEvent e = Adjust.trackedEvents.get(adjust);
            System.out.println("  Adjust <- " + e.token + " " + e.revenue + " " + e.currency);
        }
    }
}
