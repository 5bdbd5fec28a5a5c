/*
 * Static entry point that forwards billing work to the single BillingManager instance and stores
 * the host activity, callback and payload in BillingState. init must run first. It sets the
 * debug-log switch from the app's debug flag, records the activity and callback, creates the
 * manager's helper, then reports an event with a two-entry map. Later calls such as setSkus,
 * queryPurchases and launchBillingFlow depend on that helper, and destroy releases it.
 */
package SolteRel;

import android.app.Activity;

import androidx.collection.ArrayMap;

import daldeVo.EventReporter;

public class BillingFacade {

    public static void init(Activity activity, BillingCallback callback) {
        com.appsflyer.DebugLog.setDebug(dorleTia.AppInfoUtils.isDebug(activity));

        // Manager callbacks read the activity and callback from BillingState, so init has to run
        // before any SKU or purchase event arrives.
        BillingState.activity = activity;
        BillingState.callback = callback;
        BillingManager.getInstance().init(activity);
        // Double-brace initialization: an anonymous ArrayMap subclass whose initializer adds two
        // entries before the map reaches EventReporter.trackMap.
        ArrayMap<String, Object> map = new ArrayMap<String, Object>() {{
            put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }};
        EventReporter.trackMap(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), map);
    }

    public static void onResume(Activity activity) {
        BillingManager.getInstance().onResume(activity);
    }

    public static void destroy(Activity activity) {
        BillingManager.getInstance().destroy(activity);
    }

    public static void setPayload(String payload) {
        BillingState.payload = payload;
    }

    public static boolean isBillingInitSuccess() {
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    public static void setSkus(String[] subSkus, String[] inAppSkus) {
        BillingManager.getInstance().setSkus(subSkus, inAppSkus);
    }

    public static void queryPurchases() {
        BillingManager.getInstance().queryPurchases();
    }

    public static void launchBillingFlow(final String sku) {
        // Posts the purchase to the UI thread through the stored activity, so this throws
        // NullPointerException if init was never called; the manager's boolean result is dropped.
        BillingState.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingManager.getInstance().launchBillingFlow(sku);
            }
        });

    }

    public static String getProductInfo(String productId) {
        return BillingManager.getInstance().getProductInfo(productId);
    }

    public static String getProductDetails(String productId) {
        return BillingManager.getInstance().getProductDetails(productId);
    }

    public static boolean oKZD6Bu_petconnect(String purchaseToken) {
        // Returns false when the helper is null (before init or after destroy); otherwise it
        // returns whatever helper.isSubscription gives for the token.
        return BillingManager.getInstance().consume(purchaseToken);
    }
}
