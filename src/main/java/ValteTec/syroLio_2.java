/*
 * Holds two string constants, each computed once by TeldeNix when the class initializes instead of
 * being written as literals.
 */
package ValteTec;

public class syroLio_2 {
    public static final String RELOGIN_MUST_DELAY = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-94, -115, 46, -97, 64, 127, -80, -59, 62, -85, 44, -128, 69, 72}, "59111163645657");
    public static final String CFC_MISMATCHED = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{25, -1, -83, -68, 31, 42, 87, 71, -124, -118, -59, 100, 31, 77, 118, -102, 75, 106, -122, -13, 82, 76, -110, -63, 37, 87, 78, 3, 126, 116, 4, 27, 1}, "1128266");
}
