/*
 * Holds fifteen string constants, each produced by a call to TeldeNix with identical arguments.
 * The calls run once, in declaration order, when the class is first initialized; because the
 * values come from a method call they are not compile-time constants, so other classes read them
 * at run time instead of inlining them.
 */
package talroTra;

public class IxreVik_2 {
    /**
     * The first read of any field here triggers class initialization, which runs all fifteen
     * TeldeNix calls, not only this one.
     */
    public static final String vKkMIXI_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );

    public static final String lA9Spee_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );

    public static final String tX00l5l_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );

    public static final String dWipIEi_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );

    public static final String gI8YQ7W_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );

    public static final String rHRYln7_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );

    /**
     * An exception thrown inside TeldeNix during initialization surfaces as an
     * ExceptionInInitializerError, and afterwards every field of this class is unreachable.
     */
    public static final String hOzXYUm_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );
    public static final String NIvV2wY_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );
    public static final String r6zxyAC_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );
    public static final String unS2Icx_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );
    public static final String kFXZMIy_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );
    public static final String lNZHZnS_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );
    public static final String Ulmc0Jm_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );
    public static final String ZZa8ZNl_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );
    public static final String r1tAN9R_petconnect = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(
            new byte[]{}, ""
    );


}
