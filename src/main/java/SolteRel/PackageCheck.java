/*
 * Holds four string constants built at class initialization and checks the app's own package name
 * against two values from the same string helper. TextUtils.equals accepts nulls on either side,
 * and the check returns true if either value matches.
 */
package SolteRel;

import android.content.Context;
import android.text.TextUtils;

public final class PackageCheck {
    public static final String STRING_1 = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    public static final String STRING_2 = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    public static final String STRING_3 = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    public static final String STRING_4 = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

    // Compares the running package name with two encoded package names.
    public static boolean isKnownPackage(Context context) {
        return TextUtils.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), context.getPackageName())
            || TextUtils.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), context.getPackageName());
    }
}
