package RenteRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Callbacks the game can't take before its init wait, and the init's flush hands them to Unity. */
@RunWith(RobolectricTestRunner.class)
public class CallbackFlushTest {
    private final PluginLifecycle plugin = PluginLifecycle.getInstance();

    // the plug-in's state lives as long as the run: start from, and leave it, as before the game started
    @Before
    @After
    public void beforeTheGame() {
        plugin.initialized = false;
        plugin.gameInitialized = false;
        // A fresh pending store, so callbacks parked by another test can't leak in.
        ReflectionHelpers.setField(CallbackDispatcher.getInstance(), "pending", new CallbackDispatcher.PendingData());
        ZenveRel.AnalyticsController.getInstance().token = null;
    }

    private static List<String> sentToUnity() {
        List<String> messages = new ArrayList<>();
        for (String[] message : UnityPlayer.sentMessages) {
            messages.add(message[2]);
        }
        return messages;
    }

    private static void gameInit() {
        syroLio_2.init("");
        // The init's flush runs on the main looper, so it only happens once the looper is
        // advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    @Test
    public void parkedCallbacksWaitForTheBridgeAndThenReachTheGame() {
        CallbackDispatcher callbacks = CallbackDispatcher.getInstance();
        callbacks.setDelegate(new welnoVia.UnityMessageBridge());
        ZenveRel.AnalyticsController.getInstance().token = "user-9";
        UnityPlayer.sentMessages.clear();
        // Before the game's init, callbacks are parked and return false.
        assertFalse(callbacks.BKCSF64_petconnect("https://pay.example/1"));
        assertFalse(callbacks.rO611iP_petconnect("order-token"));
        assertTrue(UnityPlayer.sentMessages.isEmpty());

        // the game's init before the activity has installed the bridge: the game hears only of the error
        gameInit();
        assertEquals(1, UnityPlayer.sentMessages.size());

        plugin.initialized = true;
        UnityPlayer.sentMessages.clear();
        gameInit();
        List<String> sent = sentToUnity();
        // Flush order: the enabled flag at index 1, the token at index 2, then the parked
        // callbacks in arrival order.
        assertEquals(String.valueOf(ZenveRel.AnalyticsController.getInstance().isEnabled()), sent.get(1));
        assertEquals("user-9", sent.get(2));
        assertTrue(sent.indexOf("https://pay.example/1") > 2);
        assertTrue(sent.indexOf("order-token") > sent.indexOf("https://pay.example/1"));

        // taken once, they are not handed on again by a later init
        UnityPlayer.sentMessages.clear();
        gameInit();
        assertFalse(sentToUnity().contains("https://pay.example/1"));
    }
}
