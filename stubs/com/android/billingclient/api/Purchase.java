// Stand-in for Google Play Billing's Purchase: read from the purchase JSON the billing stand-in writes.
package com.android.billingclient.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    static final String ORDER_ID = "orderId";
    static final String PACKAGE = "packageName";
    static final String SKU = "productId";
    static final String TOKEN = "purchaseToken";
    static final String STATE = "purchaseState";
    static final String ACKNOWLEDGED = "acknowledged";
    static final String AUTO_RENEWING = "autoRenewing";

    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString(SKU, null);
    }

    /**
     * Returns the JSON purchaseState unchanged and falls back to PURCHASED when it is absent; the
     * library maps the JSON value to a PurchaseState constant, so the same JSON can give a
     * different state.
     */
    public int getPurchaseState() {
        return json.optInt(STATE, PurchaseState.PURCHASED);
    }

    public boolean isAcknowledged() {
        return json.optBoolean(ACKNOWLEDGED, true);
    }

    public boolean isAutoRenewing() {
        return json.optBoolean(AUTO_RENEWING, false);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return json.optString(TOKEN);
    }

    public String getOrderId() {
        return json.optString(ORDER_ID);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Purchase && originalJson.equals(((Purchase) o).originalJson)
                && signature.equals(((Purchase) o).signature);
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase{" + originalJson + "}";
    }

    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchases;

        public PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
            this.billingResult = billingResult;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return billingResult.getResponseCode();
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
