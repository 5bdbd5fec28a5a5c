package torleNex;

/**
 * The events of the event bus.
 */
public enum Event {
    // the realtime socket opened
    Ik7jOrb_petconnect,
    // a realtime message arrived (talroTra.IncomingMessage)
    S0WnJO9_petconnect,
    // the realtime socket closed
    E4RSioQ_petconnect,
    // the realtime socket failed
    WfP9tmU_petconnect,
    // the link's state changed (ValteTec.RealtimeLink.State)
    fJg7PvU_petconnect,
    // the network's availability changed (Boolean)
    BASXYqd_petconnect,
    // the activity resumed
    IKpUUGH_petconnect,
    // the activity paused
    goylTky_petconnect,
    // the user's purchase records changed
    gBWBaV9_petconnect,
}
