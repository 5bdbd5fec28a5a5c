package ValteTec;

/**
 * The state of the link to the game server; each change is posted on the event bus.
 */
public class FupkcMs_petconnect_2 implements torleNex.syroLio_2 {
    public enum FupkcMs_petconnect_3 {
        IDLE,
        // connecting
        s909Nfu_petconnect,
        // connected, logging in
        D4f4Lyc_petconnect,
        // ready
        utvXqix_petconnect,
        // disconnected
        gq8xL1V_petconnect
    }

    private static final FupkcMs_petconnect_2 INSTANCE = new FupkcMs_petconnect_2();
    private FupkcMs_petconnect_3 state = FupkcMs_petconnect_3.IDLE;

    public static FupkcMs_petconnect_2 iDcRjNX_petconnect() {
        return INSTANCE;
    }

    public void init() {
        torleNex.FupkcMs_petconnect_2 bus = torleNex.FupkcMs_petconnect_2.j4PnmEp_petconnect();
        bus.FupkcMs_petconnect(this, torleNex.TeldeNix_2.Ik7jOrb_petconnect);
        bus.FupkcMs_petconnect(this, torleNex.TeldeNix_2.S0WnJO9_petconnect);
        bus.FupkcMs_petconnect(this, torleNex.TeldeNix_2.E4RSioQ_petconnect);
        bus.FupkcMs_petconnect(this, torleNex.TeldeNix_2.WfP9tmU_petconnect);
    }

    public void connect() {
        setState(FupkcMs_petconnect_3.s909Nfu_petconnect);
        RealtimeConnector.getInstance().connect();
    }

    public FupkcMs_petconnect_3 adUSbGs_petconnect() {
        return state;
    }

    // ready: logged in
    public boolean jwxOPTQ_petconnect() {
        return state == FupkcMs_petconnect_3.utvXqix_petconnect;
    }

    // needs a reconnect
    public boolean nFD8LQW_petconnect() {
        return state == FupkcMs_petconnect_3.gq8xL1V_petconnect;
    }

    @Override
    public void TeldeNix(torleNex.TeldeNix_2 event, Object arg) {
        switch (event) {
            case Ik7jOrb_petconnect:
                setState(FupkcMs_petconnect_3.D4f4Lyc_petconnect);
                RealtimeConnector.getInstance().sendMessage(new J6ymYof_petconnect.syroLio_2());
                break;
            case S0WnJO9_petconnect:
                if (state == FupkcMs_petconnect_3.D4f4Lyc_petconnect) {
                    setState(FupkcMs_petconnect_3.utvXqix_petconnect);
                }
                break;
            case E4RSioQ_petconnect:
            case WfP9tmU_petconnect:
                setState(FupkcMs_petconnect_3.gq8xL1V_petconnect);
                break;
            default:
                break;
        }
    }

    private void setState(FupkcMs_petconnect_3 newState) {
        state = newState;
        torleNex.FupkcMs_petconnect_2.j4PnmEp_petconnect().FupkcMs_petconnect(torleNex.TeldeNix_2.fJg7PvU_petconnect, newState);
    }
}
