/*
 * Turns each GameCallbacks event into a tag and a message string and hands both to the abstract
 * log method, which a subclass implements. Each tag, and the message of onInitSuccess, is built at
 * call time by FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix from a byte array and a digit
 * string. Callbacks declared boolean return whatever log returns, so the subclass decides the
 * answer given back to the dispatcher. Void callbacks ignore log's result. List callbacks
 * serialize their list to JSON with the instance from SharedGson.get() before logging.
 */
package RenteRia;

import com.appsflyer.CacheEntry;
import com.appsflyer.TrackedItem;
import com.appsflyer.SharedGson;
import com.appsflyer.OneTimeItem;

import java.util.List;

//描述:将每个回调转为标签和消息交给log处理
public abstract class MessageCallbacks implements GameCallbacks {

    @Override
    public void onInitSuccess() {
        // Neither argument depends on caller data: both the tag and the message come from TeldeNix
        // calls.
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{12, -20, -8, -51, -51, 114, 92, 79, -56, -104, -49, 107, 95, -113, 53, 0, -126, -83, -98, -111, -79, 32, -17, -117}, "65012167711107"), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-29, -111, -40, 98, 61, -70, -105, 99, -112, 68, -66, 72, 25, 54, -90, -64, 43, 65, -106, 63, -50, 4, -48}, "98006164825989"));
    }

    @Override
    public void onInitFailed(String error) {
        // Concatenating with "" turns a null error into the text "null", so log never receives
        // null from this callback.
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{115, -104, 110, -51, 117, -72, -50, -114, -28, -17, 87, -71, -29, -91}, "216183034160"), "" + error);
    }

    @Override
    public boolean onEnabledChanged(boolean enabled) {
        // The boolean becomes "true" or "false", and log's return value is passed straight back as
        // the result of onEnabledChanged.
        return log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-123, -122, -63, -96, 112, -86, -85, -32, -111, -6, 34, 117, 9}, "7104171353129"), "" + enabled);
    }

    @Override
    public boolean onUserId(String userId) {
        // Unlike onInitFailed, userId is passed unchanged, so a null id reaches log as null.
        return log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{115, -117, 54, -31, -120, 87, -5, -90, -88, -19, -18, 79, -97, 77, 18, 35, -56, 47, -32, 95, 13, 51, -110, -78}, "259250689790"), userId);
    }

    @Override
    public void onRewardedVideoAdShown(String s) {
        // The ad callbacks from here through onInterstitialAdClosed forward their string argument
        // unchanged, with only the tag differing.
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-102, 3, -88, -37, -56, 98, -58, -122, -1, -43, 43, -40, -57}, "567097447819"), s);
    }

    @Override
    public void onRewardedVideoAdClicked(String s) {
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-39, -94, -41, -70, -109, 69, -51, 70, -128, 42, -75, -67, -73, -93, -53, -122}, "04551164062306"), s);
    }

    @Override
    public void onRewardedVideoAdRewarded(String adUnitId) {
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-18, -109, 46, -29, 124, 114, -38, 28, -29, 81, -79, -94, -25, -98, -90, 3}, "758488532357"), adUnitId);
    }

    @Override
    public void onRewardedVideoAdClosed(String s) {
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{2, 10, 49, -96, -86, -71, -127, 42, 70, -88, -73, -87, 99, 32, -90, 59, -77, 12, -122, -93, -35, 16, -75, 11, -106}, "076880290671"), s);
    }

    @Override
    public void onInterstitialAdShown(String s) {
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-100, -98, 24, -82, 60, -85, -116, -5, -37, -69, -2, 38, -75, -40, -112, -18, -36, -45}, "6179363553"), s);
    }

    @Override
    public void onInterstitialAdClicked(String s) {
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{5, 95, 22, 71, -95, -112, -40, 85, 54, -124, -57, -40, 28, 66, 108, -39, -60, -101, -119, -21, 74, 11, -102, 96, 46, -61, -82, 124}, "686627"), s);
    }

    @Override
    public void onInterstitialAdClosed(String s) {
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{85, -22, 87, -32, 74, 85, -99, -110, -87, -13, -74, 110}, "47797755507"), s);
    }

    @Override
    public void onBannerAdShown(String s) {
        // The banner callbacks discard their argument and always log an empty message under their
        // own tag.
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-70, 75, 101, -32, -117, 94, -24, -78, -121, -87, -101, 102, 41}, "83548886576434"), "");
    }

    @Override
    public void onBannerAdClicked(String s) {
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{10, 9, 34, 49, 83, 49, 7, 111, -79, -87, -6, 11, 124, 57, -58, 24, -36, -62, 10, 22, -103, -66, -114, -66, -29, 102, 91, -124, 32, 65, -69, -1}, "8133641"), "");
    }

    @Override
    public void onBannerAdClosed(String s) {
        log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{55, 67, -11, -100, -86, -99, -32, -107, -48, -2, 92, 8, 33, -53, 100, -49, -54, -42, -92, 85, 71, -123, -83, -59, 58, -19, -12, 108, 105, -72, -82, -3}, "69131646366544"), "");
    }

    @Override
    public boolean onSubscriptionProducts(List<TrackedItem> result) {
        // The whole list is serialized to JSON before logging, so the cost grows with the number
        // of items, even if the subclass then drops the message.
        return log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{89, 20, 0, 54, -1, -42, 21, 42, -111, 88, -61, -83, 12, 26, 9, 85, -62, 86, 86, 18, -115, 2, 78, -111, 107, 25, 26, 19}, "360510338834"), SharedGson.get().toJson(result));
    }

    @Override
    public boolean onOneTimePurchases(List<OneTimeItem> result) {
        // Same pattern as onSubscriptionProducts, but for OneTimeItem entries; the boolean from
        // log is the callback's result.
        return log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{110, 32, 65, -34, -108, 111, 30, -102, -113, 19, 12, 11, 29, 86, 96, 29, 98, -13, 101, 17, -54, -103, 38, -71, 74, 64, 48, -52, -48, -95, 40, -22}, "123410243989"), SharedGson.get().toJson(result));
    }

    @Override
    public boolean onInAppProducts(List<TrackedItem> result) {
        // TrackedItem lists are serialized the same way here as in onSubscriptionProducts; only
        // the tag separates the two in the log.
        return log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-112, 10, -60, -34, -63, -46, -59, -64, 63, -29, 11, -69, -118, 79, -116, 3, 78, 86, -51, 35, -53, 29, 77, -26, -107, 41, -6, 93, -94, 49, -13, -86, 3, 20, 44, -92, -59, 113, -94, -109, -56, 118, 64, -111, 6, -95, 52, -126, -42, 69, 92, 106, 98, -68, 82, 89, 120, 71, 66, -23, -46, 107}, "6758967533820"), SharedGson.get().toJson(result));
    }

    @Override
    public boolean onSubscriptions(List<CacheEntry> result) {
        // CacheEntry elements are serialized with the same shared JSON instance.
        return log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{24, -121, 41, 52, 107, 20, -2, -65, -124, -27, -9, 20, 112, 34, -67, 58, -57, 13, 122, 117, -67, -35, -88, 90, -19, 49, 35, 74, -33, 120, 108}, "58533636314582"), SharedGson.get().toJson(result));
    }

    @Override
    public boolean BKCSF64_petconnect(String result) {
        // From here to the end, the string callbacks pass their argument to log unchanged and
        // return log's result.
        return log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-93, 116, 16, 50, 97, -100, 102, -71, -122, -113, -81, 18, -105, -35, -102, 50, -111, 124, -17, 28, 18, 109, 102, 117, 88, 51, -63, 115, -97, -23, 4, -52}, "551612029678630"), result);
    }

    @Override
    public boolean rO611iP_petconnect(String s) {
        return log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-128, 10, 65, 98, -49, -1, 37, -104, 94, 19, 84, -102, -3, 85, -11, 59}, "75355555344006"), s);
    }

    @Override
    public boolean YNTWcXf_petconnect(String s) {
        return log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-85, -8, -100, 45, -83, 101, 6, 119, 60, 85, 67, -17, -28}, "142849548521"), s);
    }

    @Override
    public boolean boD9MDh_petconnect(String s) {
        return log(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-35, 33, -107, 94, -9, 35, -3, 112, -91, 16, -93, -88, 113, 125, 33, -17, -32, -86, -92, 83, -107, 99, -115, -19, -80, 11, -71, 44}, "65262864256628"), s);
    }

    /**
     * The single sink for every callback above: it receives the computed tag and message, and its
     * return value is what each boolean callback reports.
     */
    protected abstract boolean log(String tag,String msg);
}
