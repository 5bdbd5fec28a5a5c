/*
 * Wraps the Play Billing client for one activity: the constructor builds the client with this
 * object as its purchase listener and opens a connection, then tells the Listener once setup
 * succeeds. Product details fetched by querySkuDetails are cached in a map guarded by its own
 * lock, and the price getters, launchPurchase, isSubscription and reportPurchase read that cache.
 * Purchases arriving through onPurchasesUpdated, or replayed by queryPurchases and
 * queryPurchaseHistory through handleQueryResult, go to handlePurchase, which acknowledges or
 * consumes each completed one, records it, notifies the Listener and reports revenue to tracking.
 * Work that needs the service goes through runWhenConnected, which reconnects first when the
 * connected flag is down.
 */
package SolteRel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The builder in the constructor registers this instance as the client's listener, so every
 * purchase-flow result comes back through onPurchasesUpdated here.
 */
public class BillingHelper implements PurchasesUpdatedListener {
    /**
     * Held by setupResponseCode until the first setup callback stores a real code, so
     * getResponseCode returns it before setup finishes.
     */
    public static final int UNSET_RESPONSE_CODE = -1;

    /**
     * The one client used by every call; destroy ends its connection and clears the field only
     * when the client reports itself ready.
     */
    private BillingClient billingClient;
    private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

    /**
     * Created lazily on the first consume call; tokens are added and never removed, so each token
     * is sent for consumption at most once per helper.
     */
    private Set<String> consumingTokens;
    /**
     * Set true by a successful setup callback and false by a service disconnect; runWhenConnected
     * reads it to decide whether to reconnect first.
     */
    private boolean connected;
    private final Activity mActivity;
    /**
     * Keyed by the SKU id of each details object that querySkuDetails receives, with a later
     * result replacing an earlier one for the same SKU; every access synchronizes on the map
     * itself.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    private final Listener listener;
    /**
     * Filled with purchases after a successful acknowledge or consume, and emptied by
     * handleQueryResult just before a batch is replayed.
     */
    private final Set<Purchase> acknowledgedPurchases = new HashSet<>();

    /**
     * Written after the setup callback has run, so inside the first onConnected call isReady()
     * still returns false.
     */
    private int setupResponseCode = UNSET_RESPONSE_CODE;

    /**
     * Listener.onConnected fires only if setup returns OK; on any other setup result the
     * constructor's callback is dropped and nothing tells the listener.
     */
    public BillingHelper(Activity activity, Listener listener) {
        com.appsflyer.DebugLog.d(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        mActivity = activity;
        this.listener = listener;
        // The billing library requires enablePendingPurchases before build, which is why pending
        // purchases can reach handlePurchase and must be filtered there.
        billingClient = BillingClient.newBuilder(mActivity)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        com.appsflyer.DebugLog.d(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        startConnection(new Runnable() {
            @Override
            public void run() {
                BillingHelper.this.listener.onConnected();
                com.appsflyer.DebugLog.d(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                        FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            }
        });
    }

    /**
     * Stays true after a service disconnect, because only a setup callback changes
     * setupResponseCode; the connected flag tracks the disconnect instead.
     */
    boolean isReady() {
        return setupResponseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Reads the cache under its lock; a SKU that was never loaded, or maps to null, yields
     * STRING_VALUE, so before querySkuDetails completes every SKU returns the fallback.
     */
    public String getPrice(String product) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(product)) {
                SkuDetails details = skuDetailsMap.get(product);
                if (details == null) {
                    return STRING_VALUE;
                }
                return details.getPrice();
            }

            return STRING_VALUE;
        }
    }

    /**
     * Same lookup as getPrice but returns the details' original price, with the same STRING_VALUE
     * fallback for unknown or null entries.
     */
    public String getOriginalPrice(String product) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(product)) {
                SkuDetails details = skuDetailsMap.get(product);
                if (details == null) {
                    return STRING_VALUE;
                }
                return details.getOriginalPrice();
            }

            return STRING_VALUE;
        }
    }

    /**
     * Returns null for any SKU not yet cached; reportPurchase relies on this to skip reporting for
     * unknown products.
     */
    public SkuDetails getSkuDetails(String product) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(product)) {
                return skuDetailsMap.get(product);
            }

            return null;
        }
    }

    /**
     * Shared fallback returned by both price getters when no details are cached.
     */
    private static final String STRING_VALUE = "";

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        listener.onResponseCode(responseCode);
        // An OK code with a null list matches neither this branch nor the cancel branch, so it
        // falls through to the logging branch.
        if (responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            com.appsflyer.DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            Toast.makeText(mActivity, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else {
            com.appsflyer.DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }
    }

    /**
     * Only SKUs already loaded by querySkuDetails can be launched; an unknown SKU returns false
     * without contacting the client, and the map lock is held while the flow launches.
     */
    public boolean launchPurchase(String product) {
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(product)) {
                return false;
            }
            return launchBillingFlow(skuDetailsMap.get(product));
        }
    }

    /**
     * Returns false until setup has reported OK; true means only that the flow launched, and the
     * actual outcome arrives later through onPurchasesUpdated.
     */
    public boolean launchBillingFlow(SkuDetails skuDetails) {
        if (!isReady()) {
            return false;
        }

        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult result = billingClient.launchBillingFlow(mActivity, params);
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public Context getContext() {
        return mActivity;
    }

    /**
     * If the client is not ready at this point, neither the connection end nor the field clearing
     * happens.
     */
    public void destroy() {
        com.appsflyer.DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * The work runs once a connection exists; inside the callback, listener means this parameter,
     * which shadows the Listener field.
     */
    public void querySkuDetails(final String type, final List<String> skus, final SkuDetailsResponseListener listener) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                builder.setSkusList(skus).setType(type);
                billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // Only an OK response with a non-null list updates the cache; failures
                        // leave earlier entries in place.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            synchronized (skuDetailsMap) {
                                for (SkuDetails details : skuDetailsList) {
                                    com.appsflyer.DebugLog.d(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                                            FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + details);
                                    skuDetailsMap.put(details.getSku(), details);
                                }
                            }
                        }
                        // Forwarded for every outcome, including failures and null lists, so
                        // callers must check the result themselves.
                        listener.onSkuDetailsResponse(billingResult, skuDetailsList);
                    }
                });
            }
        });
    }

    /**
     * Duplicate guard: a first call with token t1 creates the set and adds t1; a second call with
     * t1 logs and returns before any request is sent.
     */
    public void consume(final String token, String orderId) {
        if (consumingTokens == null) {
            consumingTokens = new HashSet<>();
        } else if (consumingTokens.contains(token)) {
            com.appsflyer.DebugLog.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return;
        }

        consumingTokens.add(token);
        final ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                // Reports the token and code to the Listener whether or not consumption succeeded.
                listener.onConsumed(purchaseToken, billingResult.getResponseCode());
            }
        };

        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                ConsumeParams.Builder builder = ConsumeParams.newBuilder();
                builder.setPurchaseToken(token);
                billingClient.consumeAsync(builder.build(), consumeListener);
            }
        });
    }

    /**
     * Returns UNSET_RESPONSE_CODE until the first setup callback, then the latest setup code,
     * including failures.
     */
    public int getResponseCode() {
        return setupResponseCode;
    }

    /**
     * Acknowledge and consume are sent on billingClient directly, not through runWhenConnected, so
     * they assume the connection opened by the caller's query is still up.
     */
    private void handlePurchase(final Purchase purchase) {
        IZ1CiOm_petconnect.FupkcMs_petconnect_2 purchaseData = new IZ1CiOm_petconnect.FupkcMs_petconnect_2();
        purchaseData.uid = BillingState.payload;
        purchaseData.cZcc949_petconnect = purchase.getSku();
        com.appsflyer.DebugLog.d(TAG, String.format(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), purchase.isAcknowledged(), purchase.getPurchaseState(), purchase.getOriginalJson()));
        // Pending and other non-purchased states stop here without notifying the Listener; a later
        // update or queryPurchases pass can bring the same purchase back.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }

        // Subscriptions are acknowledged and kept, while every other product is consumed so it can
        // be bought again.
        if (isSubscription(purchase)) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    // Worked cases: OK proceeds; a failed call on an already acknowledged purchase
                    // also proceeds; only a failure on an unacknowledged purchase stops here.
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                            && !purchase.isAcknowledged()) {
                        return;
                    }
                    acknowledgedPurchases.add(purchase);
                    listener.onPurchased(purchase);
                    // Reporting is skipped when the order id is empty, whereas the consume branch
                    // reports without this check.
                    if (purchase != null && !TextUtils.isEmpty(purchase.getOrderId())) {
                        reportPurchase(purchase, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    }
                }
            });
        } else {
            ConsumeParams params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.consumeAsync(params, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    // Nothing is recorded or reported unless consumption returns OK, so a failed
                    // consume leaves the Listener unaware of the purchase.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        acknowledgedPurchases.add(purchase);
                        listener.onPurchased(purchase);
                        reportPurchase(purchase, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    }
                }
            });
        }
        com.appsflyer.DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + purchase
                + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + purchase.getSignature() + purchase.isAutoRenewing());
    }

    /**
     * A cached SKU is judged by its details type; an uncached one falls back to a prefix test on
     * the SKU string, so the answer can change once querySkuDetails has loaded it.
     */
    public boolean isSubscription(Purchase purchase) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(purchase.getSku())) {
                return TextUtils.equals(skuDetailsMap.get(purchase.getSku()).getType(),
                        FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            }

            return purchase.getSku().startsWith(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    /**
     * Same rule as the Purchase overload, applied to a bare SKU string.
     */
    public boolean isSubscription(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                return TextUtils.equals(skuDetailsMap.get(sku).getType(),
                        FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            }

            return sku.startsWith(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    /**
     * On OK the recorded set is cleared and the list is replayed through onPurchasesUpdated with a
     * freshly built OK result, so the Listener gets onResponseCode and every purchase passes
     * through handlePurchase again.
     */
    private void handleQueryResult(Purchase.PurchasesResult result) {
        if (billingClient != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            com.appsflyer.DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            acknowledgedPurchases.clear();
            BillingResult.Builder builder = BillingResult.newBuilder();
            builder.setResponseCode(BillingClient.BillingResponseCode.OK);
            onPurchasesUpdated(builder.build(), result.getPurchasesList());
        } else {
            com.appsflyer.DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + result.getResponseCode()
                    + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    /**
     * Asks the client about one feature; any code other than OK is logged and counts as
     * unsupported.
     */
    public boolean isSubscriptionsSupported() {
        BillingResult billingResult = billingClient.isFeatureSupported(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            com.appsflyer.DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + billingResult.getResponseCode());
        }

        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * The first query always runs; a second query runs only when the feature check passes, and
     * both results feed a single handleQueryResult call.
     */
    public void queryPurchases() {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                // Start time for the elapsed-milliseconds values written to the log after each
                // query.
                long start = System.currentTimeMillis();
                Purchase.PurchasesResult result = billingClient.queryPurchases(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                com.appsflyer.DebugLog.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                        FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + (System.currentTimeMillis() - start)
                        + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                // When the feature is unsupported, the first result is passed on unchanged
                // whatever its code, and handleQueryResult decides whether to replay it.
                if (!isSubscriptionsSupported()) {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        com.appsflyer.DebugLog.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    } else {
                        com.appsflyer.DebugLog.d(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + result.getResponseCode());
                    }
                } else {
                    Purchase.PurchasesResult subsResult = billingClient.queryPurchases(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    com.appsflyer.DebugLog.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                            FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + (System.currentTimeMillis() - start)
                            + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    com.appsflyer.DebugLog.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                            FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + subsResult.getResponseCode()
                            + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + subsResult.getPurchasesList().size());
                    if (subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Appends the second query's purchases to the first result's list so one
                        // replay handles both; a failed second query leaves the first list as it
                        // was.
                        result.getPurchasesList().addAll(subsResult.getPurchasesList());
                    } else {
                        com.appsflyer.DebugLog.e(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                    }
                }

                handleQueryResult(result);
            }
        });
    }

    /**
     * For the type matching the decoded constant, an unsupported feature makes the call return
     * silently with no callback or log.
     */
    public void queryPurchaseHistory(final String type) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                if (type.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    if (!isSubscriptionsSupported()) {
                        return;
                    }
                }

                billingClient.queryPurchaseHistoryAsync(type, new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records) {
                        try {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                List<Purchase> purchases = new ArrayList<>();
                                // Each history record is rebuilt as a Purchase from its JSON and
                                // signature so the normal replay path in handleQueryResult can
                                // process it.
                                for (PurchaseHistoryRecord record : records) {
                                    purchases.add(new Purchase(record.getOriginalJson(), record.getSignature()));
                                }
                                Purchase.PurchasesResult result = new Purchase.PurchasesResult(billingResult, purchases);
                                com.appsflyer.DebugLog.d(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                                        FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + billingResult
                                        + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + result.getPurchasesList());
                                handleQueryResult(result);
                            } else {
                                Log.d(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                                        String.format(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), billingResult.getResponseCode(), billingResult.getDebugMessage()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * On OK the flag is set and the callback runs before setupResponseCode is stored; on any other
     * code the callback is dropped, the code is stored and the flag is left as it was.
     */
    public void startConnection(final Runnable callback) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                com.appsflyer.DebugLog.d(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                        FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + responseCode);
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if (callback != null) {
                        callback.run();
                    }
                }

                setupResponseCode = responseCode;
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is cleared; setupResponseCode keeps its last value, so isReady can
                // stay true while disconnected.
                connected = false;
            }
        });
    }

    /**
     * With the flag set the runnable runs at once on the calling thread; otherwise it becomes the
     * setup callback and runs only if the reconnection returns OK, being lost on any other result.
     */
    private void runWhenConnected(final Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            startConnection(runnable);
        }
    }

    /**
     * Reports only purchases whose details are cached; the event code starts from one decoded
     * value and is replaced by another when packageName matches a decoded constant.
     */
    private void reportPurchase(Purchase purchase, String packageName) {
        if (purchase == null) {
            return;
        }

        SkuDetails skuDetails = getSkuDetails(purchase.getSku());
        if (skuDetails == null) {
            return;
        }

        String reportEventCode = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        if (TextUtils.equals(packageName, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
            reportEventCode = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        }

        // Converts micro-units to a decimal amount, e.g. 4990000 micros divided by 1000000 gives
        // 4.99.
        double price = skuDetails.getPriceAmountMicros() / 1000000d;
        String currency = skuDetails.getPriceCurrencyCode();
        String transactionId = purchase.getOrderId();

        // Tracker failures are caught so reporting never interrupts purchase handling.
        try {
            com.appsflyer.AdjustTracker.track(reportEventCode, price, currency, transactionId);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Optional reporter, resolved by reflection
        try {
            // The method is looked up as a static one taking Context, String, String and invoked
            // with a null receiver; every failure, including an absent class, is printed and
            // ignored.
            Class<?> insClz = Class.forName(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            Method method = insClz.getMethod(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), Context.class, String.class, String.class);
            method.invoke(null,BillingState.activity.getApplicationContext(),reportEventCode, skuDetails.getPrice()
                    + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + currency
                    + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + skuDetails.getPriceAmountMicros());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Callbacks into the owner: onConnected after the constructor's successful setup,
     * onResponseCode for every purchase update, onPurchased after a successful acknowledge or
     * consume, and onConsumed for each consume() request.
     */
    public interface Listener {
        void onConnected();

        void onPurchased(Purchase purchase);

        void onResponseCode(int responseCode);

        void onConsumed(String token, int responseCode);
    }

    public interface ResponseCodeCallback {
        void onResponse(int responseCode);
    }
}
