package torleNex;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FupkcMs_petconnect_2 {
    private static FupkcMs_petconnect_2 instance;

    final Map<TeldeNix_2,List<syroLio_2>> listenersByKey = new ArrayMap<>();

    public static FupkcMs_petconnect_2 j4PnmEp_petconnect()
    {
        if(instance == null) {
            instance = new FupkcMs_petconnect_2();
        }
        return instance;
    }

    //Singleton
    protected FupkcMs_petconnect_2() {}

    public void init() {}

    public void FupkcMs_petconnect(syroLio_2 listener,TeldeNix_2 event) {
        synchronized(listenersByKey) {
            List<syroLio_2> listeners;
            if(!listenersByKey.containsKey(event)) {
                listeners = new LinkedList<>();
                listenersByKey.put(event,listeners);
            }else {
                listeners = listenersByKey.get(event);
            }
            if(!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void FupkcMs_petconnect(TeldeNix_2 event,Object arg) {
        List<syroLio_2> listeners = null;
        synchronized(listenersByKey) {
            List<syroLio_2> tmpListeners = listenersByKey.get(event);
            if(tmpListeners != null) {
                listeners = new LinkedList<syroLio_2>(tmpListeners);
            }
        }
        if(listeners == null) {
            return;
        }
        for(syroLio_2 listener : listeners) {
            listener.TeldeNix(event,arg);
        }
    }
}
