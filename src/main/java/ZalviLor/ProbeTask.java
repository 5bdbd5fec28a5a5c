/*
 * Base for the probe tasks: start ranks the manager's hosts into Probe records by stored score,
 * and subclasses open sockets on them and set order, index, selected and resolved. checkAllFailed
 * tells the manager of failure when every probe's socket is in state WmalqjT_petconnect or
 * crdFLTJ_petconnect.
 */
package ZalviLor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ProbeTask {
    Probe selected;
    protected Probe[] probes;
    protected boolean resolved = false;
    protected final ProbeManager manager;

    ProbeTask(ProbeManager manager) {
        this.manager = manager;
    }

    public void start(){
        String[] hosts = manager.hosts;
        List<Probe> list = new ArrayList<>();
        for (String host : hosts) {
            Probe p = new Probe();
            p.url = host;
            // score sums the past entries, and weight is this run's new entry, which the subclass
            // may overwrite.
            p.score = manager.getWeight(host);
            p.weight = manager.addWeight(host);
            list.add(p);
        }

        // highest accumulated score first
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object probe1, Object probe2) {
                return compareByScore((Probe)probe1, (Probe)probe2);
            }

            public int compareByScore(Probe probe1, Probe probe2){
                // A higher score sorts first, e.g. 7 before 2; Collections.sort is stable, so
                // equal scores keep the host order.
                int result = probe1.score - probe2.score;
                if( result > 0 ){
                    return -1;
                }else if( result < 0 ){
                    return 1;
                }
                return 0;
            }
        });

        probes = new Probe[hosts.length];
        list.toArray(probes);
    }

    protected void checkAllFailed() {
        int errorCount = 0;
        for (int i = 0; i < probes.length; i++) {
            Probe probe = probes[i];
            if (probe == null || probe.socket == null) {
                continue;
            }
            if ( probe.socket.getState() == ProbeSocket.State.WmalqjT_petconnect
                    || probe.socket.getState() == ProbeSocket.State.crdFLTJ_petconnect
            ) {
                errorCount += 1;
            }
        }
        // Null probes and socketless probes are never counted, so failure needs every probe to be
        // present with a started socket.
        if (errorCount == probes.length) {
            manager.onFailure(this);
        }
    }

    abstract String getName();

    class Probe {
        public int index;
        public int order;
        String url;
        ProbeSocket socket;
        public int score;
        public ProbeManager.Weight weight;
    }
}
