package velvoLia;

import android.text.TextUtils;

import org.json.JSONObject;

public class PetMessageHandler implements torleNex.syroLio_2 {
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
        torleNex.FupkcMs_petconnect_2.j4PnmEp_petconnect()
                .FupkcMs_petconnect(this, torleNex.TeldeNix_2.S0WnJO9_petconnect);
    }

    @Override
    public void TeldeNix(torleNex.TeldeNix_2 event, Object context) {
        if (event == torleNex.TeldeNix_2.S0WnJO9_petconnect) {
            dispatch((talroTra.syroLio_2) context);
        }
    }

    private void dispatch(talroTra.syroLio_2 msg) {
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
