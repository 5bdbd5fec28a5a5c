/*
 * Static constants: a level value of 1 and a default string built at class initialization.
 */
package com.appsflyer;

public class AppsFlyerConstants {
    public static final int LEVEL_ONE = 1;
    public static final String DEFAULT_VALUE = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
}
