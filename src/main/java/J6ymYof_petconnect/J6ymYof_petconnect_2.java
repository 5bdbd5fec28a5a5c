package J6ymYof_petconnect;

/**
 * Asks the game server for its time; the answer is a selraLia.TimeResponse.
 */
public class J6ymYof_petconnect_2 extends talroTra.ServerMessage<Object> {

    public J6ymYof_petconnect_2() {
        type = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }
}
