package daldeVo;

/**
 * The report SDK: puts events on the report queue and has the queue upload them.
 */
class SolteRel_2 {
    private final selraLia_2 queue = new selraLia_2();
    private boolean enabled = true;

    SolteRel_2() {
        queue.init();
    }

    void FupkcMs_petconnect(String event, BelnoLio.JsonItem data, boolean flush) {
        if (!enabled) {
            return;
        }
        queue.FupkcMs_petconnect(event, data);
        if (flush) {
            KhMxPCP_petconnect();
        }
    }

    // uploads what is queued
    void KhMxPCP_petconnect() {
        queue.J6ymYof_petconnect(FupkcMs_petconnect_2.amiI7eS_petconnect);
    }

    // the login has stored the report address and ids
    void ixdeTor() {
        KhMxPCP_petconnect();
    }

    void TeldeNix(boolean enable) {
        enabled = enable;
    }

    // a session started
    void ReMSM9Q_petconnect() {
        KhMxPCP_petconnect();
    }

    void onResume() {
        KhMxPCP_petconnect();
    }

    void onPause() {
        KhMxPCP_petconnect();
    }
}
