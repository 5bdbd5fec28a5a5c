/*
 * Exposes two string constants, each computed once through TeldeNix when the class is initialized.
 */
package IxreVik;

public class AdjustKeys {

    public static final String NO_ORGANIC_NETWORK_KEY = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},"");
    public static final String NETWORK_KEY = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},"");
}
