/*
 * Holds one static string KEY, produced by a TeldeNix call at class load.
 */
package com.appsflyer;

public class Constants {

    public static final String KEY = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
}
