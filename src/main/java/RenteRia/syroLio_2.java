/*
 * Static entry points that the game's script side calls into native code. Each one writes a
 * verbose log line and then hands off to an ad manager, an event reporter, the MobclickAgent
 * analytics agent, a billing manager, server-request helpers or device utilities. Calls that show
 * ads, send MobclickAgent events or drive the vibrator are posted to the handler from
 * AppContext.getHandler(), so they return before the work runs. Queries such as readiness checks,
 * locale and server time run on the caller's thread and return at once. Methods taking an Object
 * callback send their boolean answer through ExportJavaFunction.CallBackToJS instead of returning
 * it.
 */
package RenteRia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.SharedGson;
import com.appsflyer.AppContext;
import com.appsflyer.UmengAnalytics;
import com.appsflyer.AppLovinMaxSdk;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import daldeVo.EventReporter;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Export Java Functions for Native
 */
public class syroLio_2 {
    /**
     * Log tag used by every Log.v and Log.e call in this class; it is computed once, when the
     * class loads.
     */
    private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "");

    /**
     * 初始化，稍后启动相关模块
     */
    public static void init(String param) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // activity 初始化完成
        PluginLifecycle.getInstance().gameInitialized = true;
        // The posted task runs 10 ms later on the handler's thread, so it always runs after
        // gameInitialized has been set on the line above.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dorleTia.SplashOverlay.getInstance().dismiss();
                // Runs in the same task, right after the overlay is dismissed, so pending
                // callbacks are flushed only once the splash is gone.
                CallbackDispatcher.getInstance().flushPending();
            }
        }, 10);

    }

    /**
     * 调用Zone登录
     */
    public static void onLoginSuccess(String playerServerId, String playerRoleId) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Both ids are passed to EventReporter unchanged; nothing here checks them for null or
        // empty.
        EventReporter.onLoginSuccess(playerServerId, playerRoleId);
    }


    /**
     * 判断广告是否已经准备好
     */
    public static boolean hasRewardedVideoAd(String placement_id) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Synchronous check whose answer is returned directly; unlike showRewardedVideoAd, it is
        // not posted to the handler.
        return syroLio.AdManager.getInstance().hasRewardedVideo(placement_id);
    }


    /**
     * 判断广告是否已经准备好
     */
    public static void FupkcMs_petconnect(Object callback, String placement_id) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Same check as hasRewardedVideoAd, but the boolean is delivered to the given callback
        // through CallBackToJS rather than returned, for script callers that pass a callback.
        boolean isReady = syroLio.AdManager.getInstance().hasRewardedVideo(placement_id);
        ExportJavaFunction.CallBackToJS(callback, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""), isReady);
    }

    /**
     * 显示视频广告
     */
    public static void showRewardedVideoAd(final String placement_id) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));

        // The show request is posted, so this method returns before AdManager is asked to show
        // anything, and the show runs on the handler's thread.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                syroLio.AdManager.getInstance().showRewardedVideo(placement_id);
            }
        });
    }

    /**
     * 判断广告是否已经准备好
     */
    public static boolean hasInterstitialAd(String placement_id) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Interstitial counterpart of hasRewardedVideoAd, answered synchronously.
        return syroLio.AdManager.getInstance().hasInterstitialAd(placement_id);
    }

    /**
     * 判断广告是否已经准备好
     */
    public static void TeldeNix(Object callback, String placement_id) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Interstitial counterpart of the callback-based rewarded check; the answer goes to the
        // callback, not to a return value.
        boolean isReady = syroLio.AdManager.getInstance().hasInterstitialAd(placement_id);
        ExportJavaFunction.CallBackToJS(callback, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""), isReady);
    }

    /**
     * 显示插屏广告
     */
    public static void showInterstitialAd(final String placement_id) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));

        // Posted like the rewarded show, so the caller gets control back before the interstitial
        // is requested.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                syroLio.AdManager.getInstance().showInterstitialAd(placement_id);
            }
        });
    }

    /**
     * 显示banner
     */
    public static void showBannerAd(final int position) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));

        // position is passed on unchanged; what each value means is decided by
        // AdManager.showBannerAd.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                syroLio.AdManager.getInstance().showBannerAd(position);
            }
        });
    }

    /**
     * 关闭banner
     */
    public static void dismissBannerAd() {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));

        // Hiding is posted to the same handler as showing, so a show followed by a dismiss runs in
        // the order the two calls were made.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                syroLio.AdManager.getInstance().hideBannerAd();
            }
        });
    }

    /**
     * 运营基础事件 打点
     */
    public static void logEvent(String event) {
        // This overload passes false for autoFirebase.
        logEvent(event, false);
    }

    public static void logEvent(String event, boolean autoFirebase) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + event + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + autoFirebase);

        // An event equal to the constant from TeldeNix is dropped here, and nothing is recorded
        // for it.
        if (FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "").equals(event)) {
            return;
        }

        // Records the event with a fixed 1 as its second argument; autoFirebase is forwarded
        // unchanged.
        EventReporter.recordEvent(event, 1, autoFirebase);
    }

    /**
     * 运营基础事件 打点
     */
    public static void logEventStatus(String event, String status) {
        // This overload passes false for autoFirebase.
        logEventStatus(event, status, false);
    }

    public static void logEventStatus(String event, String status, boolean autoFirebase) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + event + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + status + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + autoFirebase);

        // Same filter as logEvent: an event matching the constant is dropped before EventReporter
        // sees it.
        if (FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "").equals(event)) {
            return;
        }

        // status is sent as the string value attached to the event.
        EventReporter.trackStringEvent(event, status, autoFirebase);
    }

    /**
     * 运营扩展事件 打点
     */
    public static void logEventNormal(String event, String params) {
        // This overload passes false for autoFirebase.
        logEventNormal(event, params, false);
    }

    public static void logEventNormal(String event, String params, boolean autoFirebase) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + event + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + autoFirebase);

        // TextUtils.isEmpty is true for both null and "", so either one is logged as an error and
        // no event is sent.
        if (TextUtils.isEmpty(params)) {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
            return;
        }

        try {
            // params is parsed as a JSON object into a HashMap through the shared Gson instance. A
            // string that is not a JSON object throws, and the catch below only prints the trace,
            // so that event is lost without reaching EventReporter.
            EventReporter.trackMap(event, ((HashMap<String, Object>) SharedGson.get().fromJson(params,
                    new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}.getType())), autoFirebase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 运营扩展事件 打点
     */
    public static void logEventNormal(String event, Map<String, Object> kv) {
        // This overload passes false for autoFirebase.
        logEventNormal(event, kv, false);
    }

    public static void logEventNormal(String event, Map<String, Object> kv, boolean autoFirebase) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + event + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + autoFirebase);

        // The map goes to EventReporter as given. Unlike the string overload, this one does no
        // empty or null check.
        EventReporter.trackMap(event, kv, autoFirebase);
    }

    /**
     * 日志开关(仅打印传入的值)
     */
    public static void setLogDebug(boolean isDebug) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + isDebug);
    }

    /**
     * 上报错误
     */
    public static void reportError(String message) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));

        // message is forwarded unchanged; the log line above does not include it.
        UmengAnalytics.reportError(message);
    }

    /**
     * 根据事件ID Name 进行打点
     */
    public static void onEvent(final String event) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));

        // Posted to the handler; the application context is used, so the call does not depend on
        // any Activity.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContext.getApplication(), event);
            }
        });
    }

    /**
     * 根据事件ID Name Value 进行打点
     */
    public static void onEvent(final String event, final String value) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));

        // Same as the single-argument onEvent, with value attached to the event.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContext.getApplication(), event, value);
            }
        });
    }

    /**
     * 根据事件ID Name Map 进行打点
     */
    public static void onEventMap(final String event, String value) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // parseJsonToMap can return null, and then the event is dropped with no error log. The
        // anonymous Runnable can use map because the local is never reassigned, which makes it
        // effectively final.
        Map<String, String> map = dorleTia.CommonUtils.parseJsonToMap(value);
        if (map != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(AppContext.getApplication(), event, map);
                }
            });
        }
    }

    /**
     * 根据事件ID Name Map 进行打点
     */
    public static void onEventMap(final String event, final Map<String, String> map) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));

        // A null map drops the event silently; an empty map is still sent.
        if (map != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(AppContext.getApplication(), event, map);
                }
            });
        }
    }

    /**
     * 根据事件ID Name Value 进行打点
     */
    public static void onEventValue(String event, String value, int num) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));

        // Unlike onEventMap, a failed parse does not drop the event: an empty map is put in its
        // place, so the event is still counted with num.
        Map<String, String> map = dorleTia.CommonUtils.parseJsonToMap(value);
        if (map == null) {
            map = new HashMap<>();
        }
        onEventValue(event, map, num);
    }

    /**
     * 根据事件ID Name Value 进行打点
     */
    public static void onEventValue(final String event, final Map<String, String> map, final int num) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));

        // The string overload never passes null here, so this check only matters for direct
        // callers of this overload.
        if (map != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEventValue(AppContext.getApplication(), event, map, num);
                }
            });
        }
    }

    /**
     * 打印游戏日志
     */
    public static void gameLog(String info) {
        // Writes info verbatim under TAG at verbose level, with no prefix added.
        Log.v(TAG, info);
    }

    public static boolean isBillingInitSuccess() {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Synchronous query; the callback-based variant below reads the same flag.
        return velvoLia.BillingManager.getInstance().isBillingInitSuccess();
    }

    public static void velvoLia(Object callback) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        boolean isSuccess = velvoLia.BillingManager.getInstance().isBillingInitSuccess();
        // Same flag as isBillingInitSuccess, but delivered to the script callback through
        // CallBackToJS.
        ExportJavaFunction.CallBackToJS(callback, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""), isSuccess);
    }

    public static void launchBillingFlow(String sku) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + sku);
        // A purchase starts through BillingFacade, while the init status and consumption go
        // through BillingManager.
        SolteRel.BillingFacade.launchBillingFlow(sku);
    }

    public static void consumeBillingIapPurchase(String purchaseToken) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + purchaseToken);
        // The token is also written to the verbose log line above before it is consumed.
        velvoLia.BillingManager.getInstance().consumeBillingIapPurchase(purchaseToken);
    }

    /**
     * 获取网络状态
     */
    public static boolean isNetworkAvailable() {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // The answer comes from DeviceUtils, using the application context.
        return dorleTia.DeviceUtils.isNetworkConnected(AppContext.getApplication());
    }

    /**
     * 获取当前语言
     */
    public static String countryLanguageCode() {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Reads the locale from the application's resource configuration, which can differ from
        // Locale.getDefault(), the source that countryCode uses.
        String language = AppContext.getApplication().getResources().getConfiguration().locale.toString();
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + language);
        if (!TextUtils.isEmpty(language)) {
            // The replace runs before the split, so the split sees the string after the
            // substitution.
            language = language.replace(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
            String[] strings = language.split(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
            // With two parts or fewer, language stays as it was after the replace. With more than
            // two, only the first two parts are kept, joined by the separator, and the rest are
            // discarded.
            if (strings.length > 2) {
                language = strings[0] + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + strings[1];
            }
        }

        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + language);
        return language;
    }

    /**
     * 获取当前国家码
     */
    public static String countryCode() {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Country of the default locale; Locale.getCountry returns an empty string when the locale
        // has no country.
        String countryCode = Locale.getDefault().getCountry();
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + countryCode);
        return countryCode;
    }

    /**
     * 获取当前用户地理位置国家码
     */
    public static String ipCountryCode() {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Taken from ConfigStore rather than from the device locale, so it can disagree with
        // countryCode.
        String ipCountryCode = ZenveRel.ConfigStore.getInstance().getCountry();
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, "") + ipCountryCode);
        return ipCountryCode;
    }

    /**
     * 获取当前服务器时间 毫秒级
     */
    public static float serverTimeMillis() {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Casting the long to float loses precision, because a float has a 24-bit mantissa. A
        // millisecond value near 1.7e12 is rounded to a multiple of 131072 ms, so
        // serverTimeMillisLong is the exact variant.
        return (float)velvoLia.syroLio_2.jallaTix().kXSAIBZ_petconnect();
    }

    /**
     * 获取当前服务器时间 毫秒级
     */
    public static long serverTimeMillisLong() {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Same source as serverTimeMillis, returned as a long with full precision.
        return velvoLia.syroLio_2.jallaTix().kXSAIBZ_petconnect();
    }

    public static void showMediationDebugger() {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        try {
            // Uses the activity held by PluginLifecycle. Any exception thrown is caught and only
            // printed, so the caller gets no sign of failure.
            AppLovinMaxSdk.showMediationDebugger(PluginLifecycle.getInstance().activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /*------------------------------------震动----------------------------*/

    /*
     * duration 一次性震动震动时长，amplitude 震动强度
     */
    public static void vibrateOneShot(final int duration, final int amplitude) {
        // The vibration methods write no log line. duration and amplitude are passed to
        // VibratorUtils unchanged.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                dorleTia.VibratorUtils.vibrate(AppContext.getApplication(), duration, amplitude);
            }
        });
    }

    /*
     * repeat 重复次数
     */
    public static void vibrateWaveform(final String pattern, final int repeat) {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // pattern is passed as a string and interpreted by VibratorUtils.vibratePattern,
                // along with repeat.
                dorleTia.VibratorUtils.vibratePattern(AppContext.getApplication(), pattern, repeat);
            }
        });
    }

    /*
     * 如果当前有震动，停止震动
     */
    public static void vibrateCancel() {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Posted like the start calls, so a cancel runs after any vibration request that
                // was posted before it.
                dorleTia.VibratorUtils.cancel(AppContext.getApplication());
            }
        });
    }

    public static void pMaxGetConfig(String param) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // lst gathers the ids read from the JSON array. Ids added before a failure are kept,
        // because the catch ends the loop without clearing the list.
        List<Integer> lst = new ArrayList<>();
        try {
            final JSONObject jsonObject = new JSONObject(param);
            JSONArray configArray = jsonObject.getJSONArray(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { 7, 88, 94, 81, 103, 80, 0, 68 }, ""));
            for (int i = 0; i < configArray.length(); i++) {
                // The (int) cast unboxes an Integer. An element stored as Long, Double or String
                // throws ClassCastException, which the catch swallows, ending the loop early.
                lst.add((int) configArray.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing key, malformed JSON or an empty array all leave lst empty, and then no request
        // is made.
        if (lst.size() > 0) {
            velvoLia.GameServerRequests.getInstance().getMaxAdConfig(lst);
        }
    }

    public static void pMaxCreate(int type, String key, String extraSize) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        try {
            Map<String, String> param = new HashMap<>();
            // key is always put into the map, even when it is null or empty.
            param.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""), key);
            if (!TextUtils.isEmpty(extraSize)) {
                // extraSize is added only when it is neither null nor empty.
                param.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""), extraSize);
            }
            // Any exception from building the map or from createMaxAd is caught and printed, so
            // the caller is not told about a failure.
            velvoLia.GameServerRequests.getInstance().createMaxAd(type, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stuffCreate(int type, String stuff) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        try {
            // Failures in createStuff are caught and printed, so the caller is not told about
            // them.
            velvoLia.GameServerRequests.getInstance().createStuff(type, stuff);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void rVDAnWh_petconnect() {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // No try block here, so unlike pMaxCreate and stuffCreate, an exception from this request
        // reaches the caller.
        velvoLia.GameServerRequests.getInstance().zSeyZTR_petconnect();
    }

    public static void orderHistory(String orderId) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // orderId is passed unchanged, and any exception reaches the caller.
        velvoLia.GameServerRequests.getInstance().requestOrderHistory(orderId);
    }

    public static void updateOrderState(String orderId) {
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[] { }, ""));
        // Same pattern as orderHistory: a direct pass-through with no error handling.
        velvoLia.GameServerRequests.getInstance().updateOrderState(orderId);
    }
}
