package welnoVia;

import RenteRia.J6ymYof_petconnect_2;
import RenteRia.IxreVik_2;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class FupkcMs_petconnect_2 extends J6ymYof_petconnect_2 {
    // Unity game object we'll send messages to.
    private final String gameObjectName;

    public FupkcMs_petconnect_2() {
        gameObjectName = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
                new byte[]{
                },
                ""
        );
    }

    @Override
    protected boolean log(String methodName, String message) {
        if (!IxreVik_2.lUgQ2rK_petconnect().wr3e1DV_petconnect) {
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

        return true;
    }
}
