/*
 * Holds one string constant, computed once by TeldeNix at class initialization.
 */
package talroTra;

public class FupkcMs_petconnect_2 {
    public static final String JI3Z14c_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );

}
