package torleNex;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static EventBus instance;

    final Map<Event,List<Listener>> listenersByKey = new ArrayMap<>();

    public static EventBus getInstance()
    {
        if(instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    //Singleton
    protected EventBus() {}

    public void init() {}

    public void subscribe(Listener listener,Event event) {
        synchronized(listenersByKey) {
            List<Listener> listeners;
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

    public void post(Event event,Object arg) {
        List<Listener> listeners = null;
        synchronized(listenersByKey) {
            List<Listener> tmpListeners = listenersByKey.get(event);
            if(tmpListeners != null) {
                listeners = new LinkedList<Listener>(tmpListeners);
            }
        }
        if(listeners == null) {
            return;
        }
        for(Listener listener : listeners) {
            listener.onEvent(event,arg);
        }
    }
}
