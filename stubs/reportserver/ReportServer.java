// Stand-in for the event report server that the report SDK (daldeVo/ReportQueue.java) posts to, on 127.0.0.1:
// it hands an app the last message id it holds for it when asked, accepts event batches from apps it has handed an
// id, answers -1 to others (the SDK then restarts its numbering), and keeps every request it received.
// Its JSON keys are decoded from the same bytes the SDK uses.
package reportserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportServer extends Dispatcher {
    private static final String CODE = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    private static final String MSGID = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    private static final String APPID = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    private static final String EVENTS = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

    public final List<JSONObject> received = new ArrayList<>();
    public final List<JSONObject> batches = new ArrayList<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final MockWebServer server = new MockWebServer();

    /** Starts on 127.0.0.1 and returns the address to hand the SDK at login. */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        try {
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            received.add(body);
            String app = body.optString(APPID);
            JSONArray events = body.opt(EVENTS) instanceof JSONArray ? body.getJSONArray(EVENTS) : null;
            JSONObject answer = new JSONObject();
            if (events == null) {
                long last = lastIds.containsKey(app) ? lastIds.get(app) : 0L;
                lastIds.put(app, last);
                answer.put(CODE, 0).put(MSGID, last);
            } else if (!lastIds.containsKey(app)) {
                answer.put(CODE, -1);
            } else {
                batches.add(body);
                long last = lastIds.get(app);
                for (int i = 0; i < events.length(); i++) {
                    last = Math.max(last, events.getJSONObject(i).optLong(MSGID));
                }
                lastIds.put(app, last);
                answer.put(CODE, 0);
            }
            return new MockResponse().setBody(answer.toString());
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(400);
        }
    }
}
