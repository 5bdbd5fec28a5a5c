/*
 * Callbacks from billing with purchase JSON, a JSON-and-signature pair, SKU readiness and response
 * codes.
 */
package SolteRel;

public interface BillingCallback {
    void velvoLia(String inAppPurchaseJson);

    void syroLio(String originalJson, String signature);

    void onSkuDetailsLoaded();

    void onResponseCode(int responseCode);
}
