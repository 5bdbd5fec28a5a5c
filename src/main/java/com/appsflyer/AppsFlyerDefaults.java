/*
 * A single static string constant, computed once when the class is initialized.
 */
package com.appsflyer;

public class AppsFlyerDefaults {
    public static final String VALUE = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
}
