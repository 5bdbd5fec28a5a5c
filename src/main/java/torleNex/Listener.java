package torleNex;

public interface Listener {

    void onEvent(TeldeNix_2 event,Object arg);
}
