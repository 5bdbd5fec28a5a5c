/*
 * Keeps a per-host history of integer weights, persisted as a JSON object of host to array and
 * loaded in the constructor, and starts the probe tasks that use it. fetch stores the hosts and
 * callback, then picks a ParallelTask on the first call or once the cache window has passed, and a
 * SequentialTask otherwise. The task reads scores through getWeight, takes a fresh entry through
 * addWeight, and reports back through onSuccess, onFailure and saveWeights.
 */
package ZalviLor;

import androidx.collection.ArrayMap;

import com.appsflyer.AppContext;
import com.appsflyer.DebugLog;

import okhttp3.Response;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProbeManager {
    private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    private static ProbeManager instance;
    private static final int MAX_WEIGHTS = 10;
    private static final long CACHE_WINDOW_MS = 5 * 60 * 1000;

    /**
     * Entries are kept oldest first and are the same objects the task's probes hold, so a probe
     * setting its weight changes what saveWeights writes.
     */
    private final Map<String, List<Weight>> weights = new ArrayMap<>();
    String [] hosts;
    private ProbeManager.Callback callback;
    private ProbeTask current;
    private long lastFetchTime = 0;
    private boolean firstFetch = true;

    protected ProbeManager() {
        lastFetchTime = System.currentTimeMillis();
        loadWeights();
    }

    /**
     * Unknown hosts score 0; otherwise the non-null entries are summed, so entries 0, 5 and 2 give
     * 7.
     */
    public int getWeight(String host) {
        if( !weights.containsKey(host) ){
            return 0;
        }

        List<Weight> list = weights.get(host);
        if (list == null) {
            return 0;
        }

        int value = 0;
        for (Weight item : list) {
            if (item == null) {
                continue;
            }

            value += item.weight;
        }

        return value;
    }

    /**
     * Created on the first call, and construction loads the saved weights.
     */
    public static ProbeManager getInstance() {
        if (instance == null) {
            instance = new ProbeManager();
        }
        return instance;
    }

    private void loadWeights() {
        String json = dorleTia.CommonUtils.getString(
                AppContext.getApplication(),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                ""
        );

        // Every key gets a list even if its value is not an array, and non-integer items load as
        // 0; on invalid JSON the error is printed and only the keys read so far remain.
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while ( keys.hasNext() ){
                String key = keys.next();
                List<Weight> list = new LinkedList<>();
                weights.put( key, list );

                JSONArray array = object.optJSONArray(key);
                if( array == null ){
                    continue;
                }

                for (int i = 0; i < array.length(); i++) {
                    Weight weight = new Weight();
                    weight.setWeight(array.optInt(i, 0));
                    list.add(weight);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void saveWeights() {
        try {
            JSONObject object = new JSONObject();
            for(Map.Entry<String, List<Weight>> item : weights.entrySet() ){
                String key = item.getKey();
                JSONArray array = new JSONArray();
                for (Weight w : item.getValue() ) {
                    array.put( w.weight );
                }

                object.put( key, array );
            }

            dorleTia.CommonUtils.putString(
                    AppContext.getApplication(),
                    FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                    object.toString()
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void init() {
    }

    // keeps only the most recent MAX_WEIGHTS entries per host
    Weight addWeight(String host) {
        // New entries hold 0 until a task sets them.
        Weight weight = new Weight();
        List<Weight> list;
        if( !weights.containsKey(host) ){
           list = new LinkedList<>();
            weights.put( host, list );
        }else{
            list = weights.get(host);
        }

        list.add(weight);
        // Example: the 11th entry drops the first, so getWeight sums at most ten runs.
        if (list.size() > MAX_WEIGHTS) {
            list.remove(0);
        }

        return weight;
    }

    public static class Weight {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    public interface Callback {
        void onSuccess(ProbeSocket socket, Response result);

        void onFailure();
    }

    public void fetch(String[] hosts, Callback listener) {
        callback = listener;
        this.hosts = hosts;
        // probe all hosts at once on the first fetch and after the cache window expires
        if (firstFetch) {
            firstFetch = false;
            current = new ParallelTask(this);
        } else {
            // lastFetchTime dates from construction or from the last timed-out parallel run; at 6
            // minutes diff is 360000 > 300000, so probing is parallel again and the clock
            // restarts, while at 2 minutes a SequentialTask is used.
            long diff = System.currentTimeMillis() - lastFetchTime;
            if (diff > CACHE_WINDOW_MS) {
                current = new ParallelTask(this);
                lastFetchTime = System.currentTimeMillis();
            } else {
                current = new SequentialTask(this);
            }
        }
        current.start();
    }

    public void onSuccess(ProbeTask task, ProbeSocket socket, Response result) {
        // A task replaced by a later fetch is ignored, so only the current task reaches the
        // callback.
        if (current != task) {
            return;
        }
        DebugLog.d(TAG, task.getName() + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + task.selected.url);

        if (callback != null) {
            callback.onSuccess(socket, result);
        }
    }

    public void onFailure(ProbeTask task) {
        if (current != task) {
            return;
        }

        if (callback != null) {
            callback.onFailure();
        }
    }
}
