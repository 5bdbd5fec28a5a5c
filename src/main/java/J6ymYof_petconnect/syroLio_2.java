package J6ymYof_petconnect;

/**
 * Logs in on the game server's link; may be sent before the link is ready.
 */
public class syroLio_2 extends talroTra.talroTra_2<Object> {

    public syroLio_2() {
        type = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }
}
