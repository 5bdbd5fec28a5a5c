/*
 * Declares the events the plug-in reports back to the game: SDK init success or failure, and the
 * rewarded, interstitial and banner ad lifecycles. It also covers lists of products, subscriptions
 * and one-time purchases, and several string results. The ad and init callbacks return nothing.
 * The list, string, enabled and user-id callbacks return a boolean to their caller.
 */
package RenteRia;

import com.appsflyer.CacheEntry;
import com.appsflyer.TrackedItem;
import com.appsflyer.OneTimeItem;

import java.util.List;

public interface GameCallbacks {
    void onInitSuccess();
    void onInitFailed(String error);
    boolean onEnabledChanged(boolean enabled);
    boolean onUserId(String userId);
    void onRewardedVideoAdShown(String s);
    void onRewardedVideoAdClicked(String s);
    void onRewardedVideoAdRewarded(String adUnitId);
    void onRewardedVideoAdClosed(String s);
    void onInterstitialAdShown(String s);
    void onInterstitialAdClicked(String s);
    void onInterstitialAdClosed(String s);
    boolean onSubscriptionProducts(List<TrackedItem> list);
    boolean onOneTimePurchases(List<OneTimeItem> list);
    boolean onInAppProducts(List<TrackedItem> list);
    void onBannerAdShown(String s);
    void onBannerAdClicked(String s);
    boolean onSubscriptions(List<CacheEntry> result);
    void onBannerAdClosed(String s);
    boolean BKCSF64_petconnect(String result);
    boolean rO611iP_petconnect(String s);
    boolean YNTWcXf_petconnect(String s);
    boolean boD9MDh_petconnect(String s);
}
