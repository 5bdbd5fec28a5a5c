/*
 * Each public request builds a fresh Data and sets only the fields that request uses. It then
 * hands the Data and a type string to send, which wraps both in a ServerMessage and passes it to
 * the RealtimeConnector singleton. Data fields that a request leaves unset stay null.
 */
package velvoLia;

import java.util.List;
import java.util.Map;

/**
 * The game server's requests that the game makes: ad unit set-up and order history. Each is sent
 * over the realtime link.
 */
public class GameServerRequests {
    private static GameServerRequests instance;

    /**
     * Created on the first call; the null check is not synchronized.
     */
    public static GameServerRequests getInstance() {
        if (instance == null) {
            instance = new GameServerRequests();
        }
        return instance;
    }

    public void init() {
    }

    public void getMaxAdConfig(List<Integer> ids) {
        Data data = new Data();
        data.ids = ids;
        send(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), data);
    }

    public void createMaxAd(int type, Map<String, String> param) {
        Data data = new Data();
        data.type = type;
        data.param = param;
        send(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), data);
    }

    public void createStuff(int type, String stuff) {
        Data data = new Data();
        data.type = type;
        data.stuff = stuff;
        send(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), data);
    }

    /**
     * Sends a Data with every field left null.
     */
    public void zSeyZTR_petconnect() {
        send(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), new Data());
    }

    public void requestOrderHistory(String orderId) {
        Data data = new Data();
        data.orderId = orderId;
        send(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), data);
    }

    public void updateOrderState(String orderId) {
        Data data = new Data();
        data.orderId = orderId;
        send(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), data);
    }

    /**
     * The connector returns false for messages it refuses, for example non-login types before the
     * link is ready. Every public method here discards this result, so a refused request is
     * dropped without notice.
     */
    private boolean send(String type, Data data) {
        talroTra.ServerMessage<Data> request = new talroTra.ServerMessage<>();
        request.type = type;
        request.data = data;
        return ValteTec.RealtimeConnector.getInstance().sendMessage(request);
    }

    /**
     * type is a boxed Integer so that requests which don't set it leave it null rather than 0.
     */
    static class Data {
        List<Integer> ids;
        Integer type;
        Map<String, String> param;
        String stuff;
        String orderId;
    }
}
