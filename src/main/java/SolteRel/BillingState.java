package SolteRel;

import android.app.Activity;

public class BillingState {
    public static String payload = "";
    public static syroLio_2 callback;
    public static Activity activity;
}
