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
        public void onOpen(WebSocket finishedRequest, Response result) {
            if (resolved) {
                return;
            }
            resolved = true;
            mHandler.removeCallbacks(mRunnable);

            // keep the winning probe, cancel all others
            for(int i = 0; i < probes.length; i++) {
                Probe item = probes[i];
                if (item == null || item.request == null) {
                    continue;
                }

                if( item.request == finishedRequest ){
                    selected = item;
                    if( selected.index != 0 ){
                        selected.weight.setWeight( selected.index * 3 - 1 );
                    }
                }else{
                    item.request.cancel();
                    probes[i] = null;
                }
            }
            manager.saveWeights();
            manager.onSuccess(SequentialTask.this, (talroTra_2) finishedRequest, result);
        }

        @Override
        public void onClosed(WebSocket failedRequest, int type, String message) {
            checkAllFailed();
        }

        @Override
        public void onFailure(WebSocket failedRequest, Throwable t, Response r) {
            checkAllFailed();
        }
    };
    // starts the next probe, each one after a growing delay
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if( nextIndex > probes.length - 1 ){
                return;
            }

            Probe probe = probes[nextIndex];
            probe.index = nextIndex;
            probe.request = new talroTra_2(probe.url, listener);

            if( nextIndex >= (probes.length - 1) ){
                return;
            }

            nextIndex = nextIndex + 1;
            mHandler.postDelayed(mRunnable, (nextIndex + 1) * 1000);
        }
    };

    @Override
    public void start() {
        super.start();

        mRunnable.run();
    }
}
