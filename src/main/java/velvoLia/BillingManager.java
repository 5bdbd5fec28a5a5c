/*
 * Relays in-app billing activity between a billing facade, an event bus and a realtime server
 * connection, and reports product and purchase lists to a callback dispatcher. Purchases from the
 * billing callbacks become requests sent over the connection. Signed purchase data stays in a
 * pending map until a status reply with code 200 or -1 removes it. A connection-state event loads
 * product ids from remote config, queries purchases and resends pending requests, and a records
 * event turns the settings' purchase list into subscription and one-time reports. initBilling must
 * run first, and onPause/onResume save and reload the pending map.
 */
package velvoLia;

import J6ymYof_petconnect.velvoLia_2;
import J6ymYof_petconnect.selraLia_2;

import SolteRel.BillingFacade;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.TrackedItem;
import com.appsflyer.SharedGson;
import com.appsflyer.AppContext;
import com.appsflyer.DebugLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import daldeVo.EventReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingManager implements SolteRel.BillingCallback,
        torleNex.Listener {

    /**
     * Created lazily by getInstance, so every caller shares the one pending map, record list and
     * config below.
     */
    private static BillingManager instance;
    /**
     * Product lists stored by refreshConfig and read by onSkuDetailsLoaded; null until a refresh
     * finds lists, and a later refresh that finds none keeps the previous value.
     */
    public selraLia.ReportResponse.Lists config;
    /**
     * Keyed by a string field read from the purchase data JSON; putting the same key again
     * replaces the earlier request, so each key holds at most one request.
     */
    private Map<String, selraLia_2> pendingRequests = new HashMap<>();
    private static String TAG = "";
    /**
     * Unexpired records kept by updateRecord, ordered by when each was last updated; filterRecords
     * drops expired ones.
     */
    private final List<selraLia.selraLia_2.TeldeNix_2> purchaseRecords = new LinkedList<>();

    static {
        TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Sends at most one consume request per id across runs: ids already in the persisted set
     * return at once, and an id is cached only after sendMessage returns true, so a failed send is
     * retried on the next call.
     */
    public void consumeBillingIapPurchase(String subscriptionId) {
        HashSet<String> cachedSet = loadConsumedPurchases();
        if (cachedSet.contains(subscriptionId)) {
            return;
        }
        J6ymYof_petconnect.ConsumeRequest billingConsumeRequest = new J6ymYof_petconnect.ConsumeRequest();
        billingConsumeRequest.data.fR2tOts_petconnect = subscriptionId;
        boolean consumeResult =  ValteTec.RealtimeConnector.getInstance().sendMessage(billingConsumeRequest);
        if (consumeResult) {
            cachedSet.add(subscriptionId);
            saveConsumedPurchases(cachedSet);

        }
    }

    /**
     * Any read or parse exception, or a null result from Gson for empty content, yields an empty
     * set, so an unreadable cache behaves as if nothing had been consumed yet.
     */
    private HashSet<String> loadConsumedPurchases() {
        try {
            String cacheJson = dorleTia.CommonUtils.readFile(AppContext.getApplication(),
                    FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), true);
            Type type = new com.google.gson.reflect.TypeToken<Set<String>>() {
            }.getType();
            HashSet<String> cachedSet = SharedGson.get().fromJson(cacheJson, type);
            if (cachedSet == null) {
                cachedSet = new HashSet<>();
            }
            return cachedSet;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /**
     * Overwrites the cache file with the whole set as JSON; returns false on any exception, a
     * result the callers in this class do not check.
     */
    private boolean saveConsumedPurchases(HashSet<String> set) {
        try {
            dorleTia.CommonUtils.writeFile(AppContext.getApplication(),
                    FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                    SharedGson.get().toJson(set), true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Registers this object as the billing callback and subscribes it to the three event codes
     * that onEvent dispatches, so no callback or event reaches this manager before this call.
     */
    public void initBilling(Activity activity) {
        BillingFacade.init(activity, this);
        torleNex.EventBus.getInstance().subscribe(this, torleNex.Event.S0WnJO9_petconnect);
        torleNex.EventBus.getInstance().subscribe(this, torleNex.Event.fJg7PvU_petconnect);
        torleNex.EventBus.getInstance().subscribe(this, torleNex.Event.gBWBaV9_petconnect);
    }

    public void init() {

    }

    /**
     * Expiry is in seconds and the clock in milliseconds, so expiry 1,700,000,000 becomes
     * 1,700,000,000,000 ms and the record is kept while now is at or below that. Removing before
     * adding moves a record already present to the end instead of listing it twice. An expired
     * record is only logged, and an expired copy already in the list stays until filterRecords
     * runs.
     */
    private void updateRecord(selraLia.selraLia_2.TeldeNix_2 record) {
        long nowTime = syroLio_2.jallaTix().kXSAIBZ_petconnect();
        // expiry is stored in seconds
        if (record.QqgfJfr_petconnect * 1000L >= nowTime) {
            purchaseRecords.remove(record);
            purchaseRecords.add(record);
            DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + record.id);
        } else {
            DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + record.id);
        }

    }

    /**
     * Receives the purchase JSON as a string and decides whether to report it: an order is sent
     * when the settings list is missing or empty, when no record has the purchase's id, or when
     * that record has expired; otherwise only the local record is refreshed. getString throws if
     * the id field is absent, and the catch below then sends nothing.
     */
    @Override
    public void velvoLia(String id) {
        try {
            JSONObject jsonObject = new JSONObject(id);
            String id1 = jsonObject.getString(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{22,67,87,93,20,85,18,120,92}, ""));
            List<selraLia.selraLia_2.TeldeNix_2> purchases = null;
            if (ZenveRel.AnalyticsController.getInstance().settings != null && ZenveRel.AnalyticsController.getInstance().settings.v2KvUIH_petconnect != null) {
                purchases = ZenveRel.AnalyticsController.getInstance().settings.v2KvUIH_petconnect;
            }

            if (purchases == null || purchases.size() == 0) {
                recordOrder(jsonObject);
            } else {
                selraLia.selraLia_2.TeldeNix_2 oldRecord = findRecord(id1);
                if (oldRecord == null) {
                    recordOrder(jsonObject);
                } else if (oldRecord.QqgfJfr_petconnect * 1000L < syroLio_2.jallaTix().kXSAIBZ_petconnect()) {
                    recordOrder(jsonObject);
                } else {
                    updateRecord(oldRecord);
                }
            }
            DebugLog.d(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + (purchases == null || purchases.size() == 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void syroLio(String id, String id1) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        // The first argument is handled as the purchase data and the second as its signature.
        storePendingRequest(id, id1);
    }

    /**
     * Does nothing until refreshConfig has stored a config. Each of the two lists is turned into
     * tracked items, and entries for which the facade returns an empty price are skipped. A null
     * list means its dispatcher callback is not called, while a non-null list whose entries are
     * all skipped still delivers an empty list.
     */
    @Override
    public void onSkuDetailsLoaded() {
        if (config != null) {
            if (config.JQBvuHB_petconnect != null) {
                List<TrackedItem> purchaseHistoryList = new LinkedList<>();
                for (selraLia.ReportResponse.Named subsItem : config.JQBvuHB_petconnect) {
                    String price = BillingFacade.getProductInfo(subsItem.cZcc949_petconnect);
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    TrackedItem purchaseHistory = new TrackedItem();
                    purchaseHistory.id = subsItem.cZcc949_petconnect;
                    purchaseHistory.X6oolRq_petconnect = price;
                    purchaseHistory.wU1kDlT_petconnect = BillingFacade.getProductDetails(subsItem.cZcc949_petconnect);
                    purchaseHistory.type = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                    purchaseHistoryList.add(purchaseHistory);
                }
                // The first list goes to the subscription-products callback and the second, below,
                // to the in-app-products callback.
                RenteRia.CallbackDispatcher.getInstance().onSubscriptionProducts(purchaseHistoryList);
            }
            if (config.K0BTgks_petconnect != null) {
                List<TrackedItem> purchaseHistoryList = new LinkedList<>();
                for (selraLia.ReportResponse.Named subsItem : config.K0BTgks_petconnect) {
                    String price = BillingFacade.getProductInfo(subsItem.cZcc949_petconnect);
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    TrackedItem purchaseHistory = new TrackedItem();
                    purchaseHistory.id = subsItem.cZcc949_petconnect;
                    purchaseHistory.X6oolRq_petconnect = price;
                    purchaseHistory.wU1kDlT_petconnect = BillingFacade.getProductDetails(subsItem.cZcc949_petconnect);
                    purchaseHistory.type = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                    purchaseHistoryList.add(purchaseHistory);
                }
                RenteRia.CallbackDispatcher.getInstance().onInAppProducts(purchaseHistoryList);
            }
        }
    }

    /**
     * Only one link state triggers a config refresh; every other state is ignored.
     */
    private void handleEvent(ValteTec.RealtimeLink.State id) {
        switch (id) {
            case utvXqix_petconnect:
                refreshConfig();
                break;
            default:
                break;
        }
    }

    /**
     * Takes the product lists from remote config when the nested path is complete; a null anywhere
     * along it leaves config and the facade's SKUs unchanged.
     */
    private void refreshConfig() {
        selraLia.ReportResponse.Envelope data = ZenveRel.RemoteConfigManager.getInstance().getConfig();
        selraLia.ReportResponse.Lists subsCfg = data == null || data.MkNAJZd_petconnect == null
                || data.MkNAJZd_petconnect.mVcDV2E_petconnect == null ?
                null : data.MkNAJZd_petconnect.mVcDV2E_petconnect;
        if (subsCfg != null) {
            config = subsCfg;
        }
        if (subsCfg != null) {
            String[] inappIds = null;
            if (subsCfg.K0BTgks_petconnect != null) {
                // Ids keep list order: a list of three items gives an array of three ids, while a
                // null list leaves its array null, so setSkus can receive null for either side.
                inappIds = new String[subsCfg.K0BTgks_petconnect.size()];
                for (int i = 0; i < subsCfg.K0BTgks_petconnect.size(); i++) {
                    inappIds[i] = subsCfg.K0BTgks_petconnect.get(i).cZcc949_petconnect;
                }
            }
            String[] subsIds = null;
            if (subsCfg.JQBvuHB_petconnect != null) {
                subsIds = new String[subsCfg.JQBvuHB_petconnect.size()];
                for (int i = 0; i < subsCfg.JQBvuHB_petconnect.size(); i++) {
                    subsIds[i] = subsCfg.JQBvuHB_petconnect.get(i).cZcc949_petconnect;
                }
            }
            // The session uid is set as payload before the SKUs are passed on.
            BillingFacade.setPayload(ZenveRel.ConfigStore.getInstance().getSession().uid);
            BillingFacade.setSkus(subsIds, inappIds);
        }
        // Purchases are queried and pending requests resent even when no config was found.
        BillingFacade.queryPurchases();
        retryPendingRequests();
    }

    /**
     * Copies four string fields from the purchase JSON into an order request, and a missing field
     * becomes an empty string. One event is recorded before sending and another only when
     * sendMessage returns true, so the two counts differ by the number of failed sends.
     */
    private void recordOrder(JSONObject id) {
        EventReporter.recordEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), 1, true);
        velvoLia_2 req = new velvoLia_2();
        req.data.orderId = id.optString(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
        req.data.packageName = id.optString(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
        req.data.uQKClc0_petconnect = id.optString(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
        req.data.DkAiuDx_petconnect = id.optString(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
        boolean requestResult = ValteTec.RealtimeConnector.getInstance().sendMessage(req);
        if (requestResult) {
            EventReporter.recordEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * Builds a request from the data, its signature and this app's package name. The request is
     * stored under a key read from the data before sending, so it stays pending whether or not the
     * send succeeds. Data that is not valid JSON, or that has an empty key, is still sent but
     * never stored, so it cannot be retried.
     */
    private void storePendingRequest(String data, String signature) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        EventReporter.recordEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), 1, true);
        selraLia_2 req = new selraLia_2();
        req.data.AFTCEfa_petconnect = data;
        req.data.BczkcO3_petconnect = signature;
        req.data.packageName = AppContext.getApplication().getPackageName();
        try {
            JSONObject jsonObj = new JSONObject(req.data.AFTCEfa_petconnect);
            String obj = jsonObj.optString(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(obj)) {
                pendingRequests.put(obj, req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        boolean requestResult = ValteTec.RealtimeConnector.getInstance().sendMessage(req);
        if (requestResult) {
            EventReporter.recordEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), 1, true);
        }


    }

    /**
     * Scans the settings purchase list for the first entry whose id matches; TextUtils.equals
     * treats two nulls as equal. Returns null when the list is missing, empty or has no match.
     */
    selraLia.selraLia_2.TeldeNix_2 findRecord(String id) {
        List<selraLia.selraLia_2.TeldeNix_2> purchases = null;
        if (ZenveRel.AnalyticsController.getInstance().settings != null && ZenveRel.AnalyticsController.getInstance().settings.v2KvUIH_petconnect != null) {
            purchases = ZenveRel.AnalyticsController.getInstance().settings.v2KvUIH_petconnect;
        }

        if (purchases == null || purchases.size() == 0) {
            return null;
        }

        for (selraLia.selraLia_2.TeldeNix_2 p : purchases) {
            if (TextUtils.equals(p.id, id)) {
                return p;
            }
        }

        return null;
    }

    /**
     * Each code's payload must be the type cast for it here, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onEvent(torleNex.Event code, Object data) {
        switch (code) {
            case S0WnJO9_petconnect:
                dispatchResponse((talroTra.IncomingMessage) data);
                break;
            case fJg7PvU_petconnect:
                handleEvent((ValteTec.RealtimeLink.State) data);
                break;
            case gBWBaV9_petconnect:
                syncRecords();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing while the settings purchase list is null. Entries the facade flags by id become
     * subscription entries with expiry in milliseconds and refresh the local records. Every other
     * entry is reported as a one-time purchase unless its order id is already in the consumed
     * cache. Both dispatcher callbacks are called even with empty lists.
     */
    private void syncRecords() {
        List<selraLia.selraLia_2.TeldeNix_2> purchases = null;
        if (ZenveRel.AnalyticsController.getInstance().settings != null && ZenveRel.AnalyticsController.getInstance().settings.v2KvUIH_petconnect != null) {
            purchases = ZenveRel.AnalyticsController.getInstance().settings.v2KvUIH_petconnect;
        }

        if (purchases != null) {
            List<com.appsflyer.CacheEntry> virtualItems = new LinkedList<>();
            List<com.appsflyer.OneTimeItem> subsItems = new LinkedList<>();
            final HashSet<String> cacheSet = loadConsumedPurchases();
            Set<String> newCacheSet = new HashSet<>();
            for (selraLia.selraLia_2.TeldeNix_2 p : purchases) {
                if (BillingFacade.oKZD6Bu_petconnect(p.id)) {
                    com.appsflyer.CacheEntry subscription = new com.appsflyer.CacheEntry();
                    subscription.id = p.id;
                    subscription.expireTime = p.QqgfJfr_petconnect * 1000L;
                    virtualItems.add(subscription);
                    updateRecord(p);
                } else {
                    // Every unflagged order id goes here, reported or not, so the pruning below
                    // keeps exactly the cached ids that still appear among purchases.
                    newCacheSet.add(p.fR2tOts_petconnect);
                    boolean record = cacheSet.contains(p.fR2tOts_petconnect);
                    // Order ids are added to the cache only by consumeBillingIapPurchase, so an
                    // unconsumed purchase is reported again on each sync.
                    if (!record) {
                        com.appsflyer.OneTimeItem oneTimeItem = new com.appsflyer.OneTimeItem();
                        oneTimeItem.id = p.id;
                        oneTimeItem.orderId = p.fR2tOts_petconnect;
                        subsItems.add(oneTimeItem);
                    }
                }
            }
            // drop cached order ids that are no longer among the purchases
            List<String> needRemoveFromCache = new ArrayList<>();
            for (String oldCache : cacheSet) {
                if(!newCacheSet.contains(oldCache)){
                    needRemoveFromCache.add(oldCache);
                }
            }
            for (String needRemove : needRemoveFromCache) {
                cacheSet.remove(needRemove);
            }
            saveConsumedPurchases(cacheSet);
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            RenteRia.CallbackDispatcher.getInstance().onOneTimePurchases(subsItems);
            RenteRia.CallbackDispatcher.getInstance().onSubscriptions(virtualItems);
        }
    }

    /**
     * Maps the message type to an action from 0 to 3 and then calls its handler; unknown types
     * fall through to -1 and are ignored.
     */
    private void dispatchResponse(talroTra.IncomingMessage err) {
        String type = err.type;
        // string switch keyed on the hash codes of the decoded type names
        int action;
        switch (type.hashCode()) {
            case -2143118239:
                // A matching hash alone is not enough: the equals check sends a colliding string
                // to -1.
                action = type.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")) ? 2 : -1;
                break;
            case -181021032:
                action = type.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")) ? 0 : -1;
                break;
            case 1055950126:
                action = type.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")) ? 1 : -1;
                break;
            case 2058727989:
                action = type.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")) ? 3 : -1;
                break;
            default:
                action = -1;
                break;
        }
        switch (action) {
            case 0:
                handleQuery(err);
                break;
            case 1:
                handleAck(err);
                break;
            case 2:
                // This action passes only the message body on, not the whole message.
                filterRecords(err.WHg4jss_petconnect);
                break;
            case 3:
                handleStatus(err);
                break;
            default:
                break;
        }
    }

    /**
     * Returns early when the reply has a certain key and otherwise does nothing more; malformed
     * JSON is ignored.
     */
    private void handleQuery(talroTra.IncomingMessage err) {
        try {
            JSONObject resp = new JSONObject(err.WHg4jss_petconnect);
            if (resp.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                return;
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Reads an integer from an object nested in the reply and records an event only when it is 0.
     * A missing key returns early, and a non-numeric value makes getInt throw, which the catch
     * ignores.
     */
    private void handleAck(talroTra.IncomingMessage err) {
        try {
            JSONObject resp = new JSONObject(err.WHg4jss_petconnect);
            if (!resp.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                return;
            }
            JSONObject sync = resp.getJSONObject(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            if (!sync.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                return;
            }
            int code = sync.getInt(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            if (code == 0) {
                EventReporter.recordEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), 1, true);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * A status of 200 records an event and drops the pending request named in the reply, -1 drops
     * it without an event, and any other code only logs. An empty request id removes nothing, so
     * that request stays pending and is resent on the next retry.
     */
    private void handleStatus(talroTra.IncomingMessage err) {
        try {
            JSONObject resp = new JSONObject(err.WHg4jss_petconnect);
            if (!resp.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                return;
            }
            JSONObject sync = resp.getJSONObject(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            if (!sync.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                return;
            }
            int code = sync.getInt(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            if (code == 200) {
                EventReporter.recordEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), 1, true);
                String requestId = sync.optString(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
                if (!TextUtils.isEmpty(requestId)) {
                    Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + code);
                    pendingRequests.remove(requestId);
                }
            } else if (code == -1) {
                String requestId = sync.optString(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
                if (!TextUtils.isEmpty(requestId)) {
                    Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + code);
                    pendingRequests.remove(requestId);
                }
            } else {
                Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + code);
            }
        } catch (JSONException e) {
        }
    }

    private void retryPendingRequests() {
        if (pendingRequests != null && !pendingRequests.isEmpty()) {
            // Iterates over a copy because storePendingRequest puts entries back into the live map
            // inside the loop, which would break an iterator over that map.
            Iterator<Map.Entry<String, selraLia_2>> iter = new HashMap<>(pendingRequests).entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, selraLia_2> entry = iter.next();
                // Each request is removed and then resent, and storePendingRequest stores it again
                // under the key read from its data. Two pending entries therefore leave two
                // entries afterwards unless a key can no longer be read.
                pendingRequests.remove(entry.getKey());
                selraLia_2 req = entry.getValue();
                Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                storePendingRequest(req.data.AFTCEfa_petconnect, req.data.BczkcO3_petconnect);
                iter.remove();
            }
        }
    }

    /**
     * Merges the saved map into the current one, so a saved entry replaces a current one with the
     * same key; read and parse errors are ignored.
     */
    private void loadPendingRequests() {
        try {
            String cache = dorleTia.CommonUtils.readFile(AppContext.getApplication(),
                    FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(cache)) {
                Type type = new com.google.gson.reflect.TypeToken<HashMap<String, selraLia_2>>(){}.getType();
                HashMap<String, selraLia_2> cacheMap = SharedGson.get().fromJson(cache, type);
                if (cacheMap != null && !cacheMap.isEmpty()) {
                    pendingRequests.putAll(cacheMap);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the whole map as JSON and then clears it, so between pause and resume the requests
     * exist only in the file. An empty map still serializes to "{}" and overwrites the file.
     */
    private void savePendingRequests() {
        try {
            if (pendingRequests != null) {
                String cache = SharedGson.get().toJson(pendingRequests);
                if (!TextUtils.isEmpty(cache)) {
                    dorleTia.CommonUtils.writeFile(AppContext.getApplication(),
                            FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), cache, true);
                    pendingRequests.clear();
                }
            }
        } catch (Exception e) {
        }
    }

    public boolean isBillingInitSuccess() {
        return BillingFacade.isBillingInitSuccess();
    }

    /**
     * Returns early when the reply has a certain key; an unparsable reply skips that check.
     * Otherwise expired records are dropped, and purchases are queried again only when at least
     * one was removed.
     */
    private void filterRecords(String resp) {
        try {
            JSONObject jsonObject = new JSONObject(resp);
            if (jsonObject.has(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                return;
            }
        } catch (JSONException e) {
        }
        long serverNow = syroLio_2.jallaTix().kXSAIBZ_petconnect();
        boolean updated = false;
        Iterator<selraLia.selraLia_2.TeldeNix_2> iter = purchaseRecords.iterator();
        while (iter.hasNext()) {
            // Example: expiry 500 s is 500,000 ms; with serverNow at 600,000 ms the record is
            // removed and a requery follows.
            if (iter.next().QqgfJfr_petconnect * 1000L < serverNow) {
                iter.remove();
                updated = true;
            }
        }
        if (updated) {
            BillingFacade.queryPurchases();
        }
    }

    @Override
    public void onResponseCode(int responseCode) {
    }

    /**
     * Reloads the requests that onPause saved to file.
     */
    public void onResume(Activity act) {
        loadPendingRequests();
    }

    /**
     * Saves pending requests to file and clears them from memory; onResume loads them back.
     */
    public void onPause(Activity act) {
        savePendingRequests();
    }
}
