/*
 * Holds seven public string constants, each set once when the class initializes, from the result
 * of calling FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix with an empty byte array and an
 * empty string.
 */
package TeldeNix;

public class AdEventConstants  {
    /**
     * Because the value comes from a method call and not a literal, these are not compile-time
     * constants, so other classes read them at run time instead of inlining them.
     */
    public static final String eMgRSth_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    public static final String INTERSTITIAL = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    public static final String nDnieuE_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    public static final String Tawyj94_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    public static final String CLICK = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    public static final String IMPRESSION = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    public static final String UdaoaPR_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");


}
