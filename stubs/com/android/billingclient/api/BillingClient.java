// Stand-in for Google Play Billing's client (3.x surface). It connects, answers SKU queries with a price of its own
// and has no purchases: a billing flow ends with USER_CANCELED unless a test calls succeedNextFlow first.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Does nothing here. Billing 3.x's build() throws unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    private static JSONObject nextFlowPurchase;
    private static int orders;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Map<String, String> skuTypes = new HashMap<>();
    private final List<Purchase> owned = new ArrayList<>();
    private final List<Purchase> history = new ArrayList<>();
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Test-only: the next billing flow ends with a purchase of its SKU; extra's fields are added to the purchase JSON. */
    public static void succeedNextFlow(JSONObject extra) {
        nextFlowPurchase = extra == null ? new JSONObject() : extra;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always connects: this stub reports OK on the next main-looper turn, and it does so even
     * after endConnection.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * The feature argument is ignored; only the connection state decides the answer.
     */
    public BillingResult isFeatureSupported(String feature) {
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    /**
     * Every queried SKU gets a made-up price of 990000 micros in USD, where Play returns the real
     * store details.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            skuTypes.put(sku, params.type);
            details.add(new SkuDetails(sku, params.type, 990000L, "USD"));
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onSkuDetailsResponse(result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), details);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        final JSONObject json = nextFlowPurchase;
        nextFlowPurchase = null;
        final List<Purchase> purchases = new ArrayList<>();
        if (json != null) {
            try {
                int n = ++orders;
                json.put(Purchase.ORDER_ID, "GPA.STANDIN-" + n).put(Purchase.TOKEN, "standin-token-" + n)
                        .put(Purchase.SKU, params.skuDetails.getSku()).put(Purchase.PACKAGE, context.getPackageName());
                history.add(new Purchase(json.toString(), ""));
                purchases.add(new Purchase(json.put(Purchase.ACKNOWLEDGED, false).toString(), ""));
                owned.addAll(purchases);
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (purchases.isEmpty()) {
                    listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                } else {
                    listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
                }
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        final boolean found = owns(params.purchaseToken, true);
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onConsumeResponse(result(found ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
            }
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        final boolean found = owns(params.purchaseToken, false);
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onAcknowledgePurchaseResponse(result(found ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
            }
        });
    }

    /**
     * Answers OK even when not connected, unlike Play, which reports the disconnection.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (skuType.equals(skuTypes.get(purchase.getSku()))) {
                list.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), list);
    }

    public void queryPurchaseHistoryAsync(final String skuType, final PurchaseHistoryResponseListener responseListener) {
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : history) {
            if (skuType.equals(skuTypes.get(purchase.getSku()))) {
                records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records);
            }
        });
    }

    // A consumed purchase is owned no more; an acknowledged one stays owned.
    private boolean owns(String token, boolean consume) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(token)) {
                if (consume) {
                    owned.remove(purchase);
                }
                return true;
            }
        }
        return false;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
