/*
 * Lazily created singleton that owns one BillingHelper, records which SKU ids are subscriptions
 * and which are in-app products, and turns helper events into BillingCallback calls. setSkus
 * stores the ids, clears the matching loaded flag and asks the helper for details of that type.
 * When both flags are true again, onSkuDetailsLoaded fires. Purchases reported by the helper are
 * matched against the two id sets and forwarded to the callback along with an EventReporter event.
 */
package SolteRel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import daldeVo.EventReporter;

import org.json.JSONObject;

class BillingManager implements BillingHelper.Listener {
    private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

    private BillingHelper helper;
    /**
     * Both flags start true, so isBillingInitSuccess only waits on product types for which setSkus
     * was actually called.
     */
    private boolean subsLoaded = true;
    private boolean inAppLoaded = true;

    /**
     * Repeated setSkus calls add ids without duplicates; nothing here ever removes them.
     */
    private Set<String> subSkus = new ArraySet<>();
    private Set<String> inAppSkus = new ArraySet<>();

    private BillingManager() {
    }

    public boolean isBillingInitSuccess() {
        // True only when a helper exists, it reports ready, and no detail query is pending or has
        // failed.
        return helper != null && helper.isReady() && subsLoaded && inAppLoaded;
    }

    public String getProductInfo(String productId) {
        // Throws NullPointerException if the helper is null, as do getProductDetails and
        // launchBillingFlow.
        return helper.getPrice(productId);
    }

    public String getProductDetails(String productId) {
        // Returns the helper's original price for the id, not its current price.
        return helper.getOriginalPrice(productId);
    }

    /**
     * Holder idiom: JVM class initialization creates INSTANCE once, on the first getInstance call,
     * without explicit locking.
     */
    private static final class Holder {
        static final BillingManager INSTANCE = new BillingManager();
    }

    public static BillingManager getInstance() {
        return Holder.INSTANCE;
    }

    public boolean launchBillingFlow(String sku) {
        return helper.launchPurchase(sku);
    }

    public void setSkus(String[] subSkus, String[] inAppSkus) {
        if (subSkus != null) {
            this.subSkus.addAll(Arrays.asList(subSkus));
            // The flag stays false if the helper is not ready or the query fails. Example:
            // setSkus(new String[]{"a"}, null) sets subsLoaded false and leaves inAppLoaded true.
            // After an OK response, subsLoaded becomes true and onSkuDetailsLoaded fires.
            subsLoaded = false;
            requestSkuDetails(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), subSkus);
        }

        if (inAppSkus != null) {
            this.inAppSkus.addAll(Arrays.asList(inAppSkus));
            inAppLoaded = false;
            requestSkuDetails(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), inAppSkus);
        }
    }

    private void requestSkuDetails(final String type, String[] skus) {
        // The query is sent only after the helper has received a response code above
        // UNSET_RESPONSE_CODE. Otherwise nothing is queued or retried here.
        if (helper != null && helper.getResponseCode() > BillingHelper.UNSET_RESPONSE_CODE) {
            ArrayList<String> skuList = new ArrayList<>(Arrays.asList(skus));
            helper.querySkuDetails(type, skuList, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult skuDetailsResult, List<SkuDetails> skuDetailsList) {
                    // A failed response only logs and leaves this type's flag false.
                    if (skuDetailsResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        com.appsflyer.DebugLog.d(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + type + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + skuDetailsResult.getResponseCode() + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + skuDetailsResult.getDebugMessage());
                    } else {
                        // Any type that does not equal the subscription type string counts as
                        // in-app.
                        if (TextUtils.equals(type, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                            subsLoaded = true;
                        } else {
                            inAppLoaded = true;
                        }
                    }

                    // The callback fires on every response that finds both flags true. If both
                    // lists were passed, it fires after the second success, and a later setSkus
                    // can trigger it again.
                    if (subsLoaded && inAppLoaded) {
                        BillingState.callback.onSkuDetailsLoaded();
                    }
                }
            });
        }
    }

    @Override
    public void onConsumed(String token, @BillingClient.BillingResponseCode int responseCode) {
        Log.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + token + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + responseCode);
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onPurchased(Purchase purchase) {
        com.appsflyer.DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + purchase.toString());
        // Purchases without a SKU are ignored entirely.
        if (purchase.getSku() == null) {
            return;
        }
        // In-app purchases are reported with the package name added to the purchase JSON
        if (helper.isSubscription(purchase) && inAppSkus.contains(purchase.getSku())) {
            EventReporter.recordEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), 1, true);
            // data stays an empty string if parsing or the put fails, and the callback is still
            // called with it.
            String data = "";
            try {
                JSONObject purchaseJSON = new JSONObject(purchase.getOriginalJson());
                purchaseJSON.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), BillingState.activity.getPackageName());
                data = purchaseJSON.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BillingState.callback.velvoLia(data);
        } else if (subSkus.contains(purchase.getSku())) {
            // The subscription branch forwards the original JSON and the signature unchanged. A
            // purchase that matches neither branch gets no callback.
            EventReporter.recordEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), 1, true);
            BillingState.callback.syroLio(purchase.getOriginalJson(), purchase.getSignature());
        }
    }

    @Override
    public void onResponseCode(int responseCode) {
        BillingState.callback.onResponseCode(responseCode);
    }

    public void queryPurchases() {
        // History is queried for both types, one helper call each, only when the helper's last
        // code is OK.
        if (helper != null && helper.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            helper.queryPurchaseHistory(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            helper.queryPurchaseHistory(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    public void onResume(Activity activity) {
    }

    public void init(Activity activity) {
        // Passes this manager as the listener, so helper events come back to the methods above.
        helper = new BillingHelper(activity, this);
    }

    public void destroy(Activity activity) {
        if (helper != null) {
            helper.destroy();
            // Clearing the field makes isBillingInitSuccess return false and queryPurchases do
            // nothing.
            helper = null;
        }
    }

    public boolean consume(String purchaseToken) {
        return helper != null && helper.isSubscription(purchaseToken);
    }
}
