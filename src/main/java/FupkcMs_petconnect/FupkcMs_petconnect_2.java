package FupkcMs_petconnect;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the missing string decoder: it decodes nothing. The bytes come back as text and
 * the key is not applied, so empty bytes give empty text.
 */
public class FupkcMs_petconnect_2 {

    public static String TeldeNix(byte[] bytes, String key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
