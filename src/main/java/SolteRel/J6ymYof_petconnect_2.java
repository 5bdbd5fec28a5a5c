package SolteRel;

import android.app.Activity;

import androidx.collection.ArrayMap;

import daldeVo.IZ1CiOm_petconnect_2;

public class J6ymYof_petconnect_2 {

    public static void FupkcMs_petconnect(Activity activity, syroLio_2 callback) {
        com.appsflyer.fenbeRio_2.setDebug(dorleTia.FupkcMs_petconnect_2.isDebug(activity));

        BillingState.activity = activity;
        BillingState.callback = callback;
        BillingManager.getInstance().init(activity);
        ArrayMap<String, Object> map = new ArrayMap<String, Object>() {{
            put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }};
        IZ1CiOm_petconnect_2.FupkcMs_petconnect(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), map);
    }

    public static void onResume(Activity activity) {
        BillingManager.getInstance().onResume(activity);
    }

    public static void selraLia(Activity activity) {
        BillingManager.getInstance().destroy(activity);
    }

    public static void nDnieuE_petconnect(String payload) {
        BillingState.payload = payload;
    }

    public static boolean isBillingInitSuccess() {
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    public static void FupkcMs_petconnect(String[] subSkus, String[] inAppSkus) {
        BillingManager.getInstance().setSkus(subSkus, inAppSkus);
    }

    public static void T1EYm25_petconnect() {
        BillingManager.getInstance().queryPurchases();
    }

    public static void launchBillingFlow(final String sku) {
        BillingState.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingManager.getInstance().launchBillingFlow(sku);
            }
        });

    }

    public static String daldeVo(String productId) {
        return BillingManager.getInstance().getProductInfo(productId);
    }

    public static String BelnoLio(String productId) {
        return BillingManager.getInstance().getProductDetails(productId);
    }

    public static boolean oKZD6Bu_petconnect(String purchaseToken) {
        return BillingManager.getInstance().consume(purchaseToken);
    }
}
