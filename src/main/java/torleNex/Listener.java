package torleNex;

public interface Listener {

    void onEvent(Event event,Object arg);
}
