package com.appsflyer;

/**
 * Base addresses of the game server's realtime link; the system property game.server, when set,
 * replaces them.
 */
public class RealtimeServer {
    /**
     * The property is read once, when the class loads; setting game.server after that has no
     * effect.
     */
    public static String[] baseUrls = System.getProperty("game.server") != null
            ? new String[]{System.getProperty("game.server")}
            : new String[]{FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")};
}
