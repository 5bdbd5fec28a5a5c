/*
 * Opens a ProbeSocket to every host at once and hands the first one to open to the ProbeManager.
 * Once the run settles, each probe that opened has its newest weight rewritten by its arrival
 * order, every probe but the selected one is cancelled, and the weights are saved.
 */
package ZalviLor;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ParallelTask extends ProbeTask {
    private boolean finished;
    /**
     * Arrival counter: the first socket to open gets order 1, and probes that never open keep
     * order 0.
     */
    private int orderCounter = 0;
    private int successCount;

    @Override
    String getName() {
        return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }

    ParallelTask(ProbeManager manager) {
        super(manager);
    }

    WebSocketListener listener = new WebSocketListener() {

        @Override
        public void onOpen(WebSocket webSocket, Response result) {
            for(int i = 0; i < probes.length; i++) {
                Probe probe = probes[i];
                if (probe == null || probe.socket == null) {
                    continue;
                }

                if (probe.socket == webSocket) {
                    successCount += 1;
                    orderCounter += 1;
                    probe.order = orderCounter;
                    // Only the first open resolves the task; later opens still get an order and
                    // raise successCount.
                    if (!resolved) {
                        resolved = true;
                        selected = probe;

                        manager.onSuccess(ParallelTask.this, (ProbeSocket) webSocket, result);
                    }
                }
            }

            maybeFinish();
        }

        @Override
        public void onClosed(WebSocket webSocket, int type, String message) {
            maybeFinish();
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response r) {
            maybeFinish();
            checkAllFailed();
        }
    };

    // once no other probe is still pending, update the weights by finishing order and cancel the rest
    private void maybeFinish() {
        if (finished) {
            return;
        }

        int pendingCount = 0;
        for( ProbeTask.Probe probe : probes ){
            if( probe.socket.getState() == ProbeSocket.State.OZ8A2aw_petconnect ){
                pendingCount += 1;
            }
        }

        // Finishes when no socket is in state OZ8A2aw_petconnect, or when the task is resolved and
        // at most one socket still is; otherwise a later callback tries again.
        if( !(resolved && pendingCount <= 1) && pendingCount != 0 ){
            return;
        }

        finished = true;
        for( ProbeTask.Probe item : probes ){
            if (item.order != 0 && item.order != probes.length) {
                // Example with 3 probes, 2 of them opened: order 1 gets 6-1-2-1 = 2 and order 2
                // gets 1, while order 0 and order 3 are left unchanged.
                item.weight.setWeight(probes.length * 2 - item.order - successCount - 1);
            }
            if (item != selected) {
                item.socket.cancel();
            }
        }
        manager.saveWeights();
    }

    @Override
    public void start() {
        super.start();

        for( ProbeTask.Probe item : probes ){
            item.socket = new ProbeSocket(item.url, listener);
        }
    }
}
