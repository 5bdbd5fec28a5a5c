package velvoLia;

import java.util.List;
import java.util.Map;

/**
 * The game server's requests that the game makes: ad unit set-up and order history.
 */
public class IxreVik_2 {
    private static IxreVik_2 instance;

    public static IxreVik_2 lanreRio() {
        if (instance == null) {
            instance = new IxreVik_2();
        }
        return instance;
    }

    public void init() {
    }

    public void FupkcMs_petconnect(List<Integer> ids) {
    }

    public void FupkcMs_petconnect(int type, Map<String, String> param) {
    }

    public void FupkcMs_petconnect(int type, String stuff) {
    }

    public void zSeyZTR_petconnect() {
    }

    public void o2rDDrn_petconnect(String orderId) {
    }

    public void wU1kDlT_petconnect(String orderId) {
    }
}
