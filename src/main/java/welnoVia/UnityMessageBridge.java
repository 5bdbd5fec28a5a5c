/*
 * Forwards callback messages to a Unity game object through UnityPlayer.UnitySendMessage, but only
 * once the plugin lifecycle reports the game as initialized.
 */
package welnoVia;

import RenteRia.MessageCallbacks;
import RenteRia.PluginLifecycle;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class UnityMessageBridge extends MessageCallbacks {
    // Unity game object we'll send messages to.
    private final String gameObjectName;

    public UnityMessageBridge() {
        // The target object name is resolved once here and reused by every log call.
        gameObjectName = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
                new byte[]{
                },
                ""
        );
    }

    @Override
    protected boolean log(String methodName, String message) {
        // Until the game is flagged initialized, nothing is sent: an error is logged and false
        // reports non-delivery.
        if (!PluginLifecycle.getInstance().gameInitialized) {
            Log.e(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
                    new byte[]{
                    },
                    ""
            ), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
                    new byte[]{
                    },
                    ""
            ));

            return false;
        }

        UnityPlayer.UnitySendMessage(gameObjectName, methodName, message);

        // True only means the message was handed to Unity.
        return true;
    }
}
