/*
 * Starts probe sockets one at a time in ranked order on the main looper, spacing each start
 * further apart, and stops launching once any socket opens. The first open selects that probe,
 * reweights it by its start position, cancels and clears the rest, saves the weights and notifies
 * the manager.
 */
package ZalviLor;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SequentialTask extends ProbeTask {
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int nextIndex = 0;

    SequentialTask(ProbeManager manager) {
        super(manager);
    }

    @Override
    String getName() {
        return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }

    WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response result) {
            if (resolved) {
                return;
            }
            resolved = true;
            // Removing the pending runnable stops later hosts from being started once a winner
            // exists.
            mHandler.removeCallbacks(nextProbeRunnable);

            // keep the winning probe, cancel all others
            for(int i = 0; i < probes.length; i++) {
                Probe item = probes[i];
                if (item == null || item.socket == null) {
                    continue;
                }

                if( item.socket == webSocket ){
                    selected = item;
                    // Example: the third probe started, index 2, gets weight 2*3-1 = 5, while the
                    // first probe, index 0, keeps its 0 entry.
                    if( selected.index != 0 ){
                        selected.weight.setWeight( selected.index * 3 - 1 );
                    }
                }else{
                    item.socket.cancel();
                    // Nulling the losers makes later callbacks and checkAllFailed skip them.
                    probes[i] = null;
                }
            }
            manager.saveWeights();
            manager.onSuccess(SequentialTask.this, (ProbeSocket) webSocket, result);
        }

        @Override
        public void onClosed(WebSocket webSocket, int type, String message) {
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response r) {
            checkAllFailed();
        }
    };
    // starts the next probe, each one after a growing delay
    Runnable nextProbeRunnable = new Runnable() {
        @Override
        public void run() {
            // An empty probe array returns here at once.
            if( nextIndex > probes.length - 1 ){
                return;
            }

            Probe probe = probes[nextIndex];
            probe.index = nextIndex;
            probe.socket = new ProbeSocket(probe.url, listener);

            if( nextIndex >= (probes.length - 1) ){
                return;
            }

            nextIndex = nextIndex + 1;
            // Delays grow: index 1 starts 2 s after index 0, index 2 starts 3 s after index 1, and
            // so on.
            mHandler.postDelayed(nextProbeRunnable, (nextIndex + 1) * 1000);
        }
    };

    @Override
    public void start() {
        super.start();

        nextProbeRunnable.run();
    }
}
