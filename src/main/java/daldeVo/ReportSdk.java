package daldeVo;

/**
 * The report SDK: puts events on the report queue and has the queue upload them.
 */
class ReportSdk {
    private final ReportQueue queue = new ReportQueue();
    private boolean enabled = true;

    ReportSdk() {
        queue.init();
    }

    /**
     * Events are dropped while disabled. With flush set, the queue uploads at once instead of
     * waiting for the next lifecycle flush.
     */
    void track(String event, BelnoLio.JsonItem data, boolean flush) {
        if (!enabled) {
            return;
        }
        queue.enqueue(event, data);
        if (flush) {
            flush();
        }
    }

    // uploads what is queued
    void flush() {
        queue.sendNow(ReportConstants.amiI7eS_petconnect);
    }

    // the login has stored the report address and ids
    void onLogin() {
        flush();
    }

    void setEnabled(boolean enable) {
        enabled = enable;
    }

    // a session started
    void onSessionStart() {
        flush();
    }

    void onResume() {
        flush();
    }

    void onPause() {
        flush();
    }
}
