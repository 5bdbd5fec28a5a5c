package torleNex;

public interface syroLio_2 {

    void TeldeNix(TeldeNix_2 event,Object arg);
}
