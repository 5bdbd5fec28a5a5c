/*
 * Shared static holder for the activity, callback and payload written by BillingFacade.
 */
package SolteRel;

import android.app.Activity;

public class BillingState {
    public static String payload = "";
    public static BillingCallback callback;
    public static Activity activity;
}
