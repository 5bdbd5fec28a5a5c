package velvoLia;

import android.text.TextUtils;

import org.json.JSONObject;

public class PetMessageHandler implements torleNex.Listener {
    private static PetMessageHandler instance;

    public static PetMessageHandler getInstance() {
        if (instance == null) {
            instance = new PetMessageHandler();
        }
        return instance;
    }

    private PetMessageHandler() {
    }

    public void init() {
        torleNex.EventBus.getInstance()
                .subscribe(this, torleNex.Event.S0WnJO9_petconnect);
    }

    @Override
    public void onEvent(torleNex.Event event, Object context) {
        if (event == torleNex.Event.S0WnJO9_petconnect) {
            dispatch((talroTra.IncomingMessage) context);
        }
    }

    private void dispatch(talroTra.IncomingMessage msg) {
        String type = msg.type;
        if (type.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
            parseAndStore(msg.WHg4jss_petconnect);
        } else if (type.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
            onMatched(msg.WHg4jss_petconnect);
        }
    }

    private void parseAndStore(String jsonStr) {
        try {
            JSONObject root = new JSONObject(jsonStr);
            if (root.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                return;
            }
            JSONObject rid = root.getJSONObject(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            JSONObject cnf = rid.getJSONObject(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            String mId = rid.getString(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));

            if (cnf != null && !TextUtils.isEmpty(mId)) {
                JSONObject entry = new JSONObject();
                entry.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), cnf);
                entry.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), mId);
                if (TextUtils.isEmpty(entry.toString())) return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMatched(String mIds) {
    }
}
