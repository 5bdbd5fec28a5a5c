package J6ymYof_petconnect;

/**
 * Logs in on the game server's link; may be sent before the link is ready.
 */
public class LoginRequest extends talroTra.ServerMessage<Object> {

    /**
     * Only the type is set; data keeps whatever ServerMessage gives it.
     */
    public LoginRequest() {
        type = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }
}
