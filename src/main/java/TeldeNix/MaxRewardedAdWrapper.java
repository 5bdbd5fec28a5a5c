/*
 * Keeps one wrapper per ad unit id around AppLovin's MaxRewardedAd and caches them in a static map
 * keyed by that id. The private constructor registers a fixed rewarded listener and revenue
 * listener on the SDK ad. Each callback forwards to the app listener set later, if there is one.
 * The display, click and revenue callbacks also call AdEventReporter.reportEvent; the reward,
 * start and completion callbacks only forward. Load, show and readiness calls go straight to the
 * SDK ad, so getInstance must come first, then setListener, then loadAd, then showAd once isReady
 * is true.
 */
package TeldeNix;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAdWrapper {

    // One wrapper per ad unit id
    private static final Map<String, MaxRewardedAdWrapper> instances = new HashMap<>();
    private MaxRewardedAd rewardedAd;
    private MaxRewardedAdListener rewardedListener;
    private MaxAdRevenueListener revenueListener;

    /**
     * On a cache hit the activity argument is ignored. For example, getInstance("a", act1)
     * followed by getInstance("a", act2) returns the same wrapper, still built with act1. The
     * lookup and the insert run without any locking.
     */
    public static MaxRewardedAdWrapper getInstance(String unitId, Activity activity) {
        MaxRewardedAdWrapper instance = instances.get(unitId);
        if (instance != null) {
            return instance;
        }
        instance = new MaxRewardedAdWrapper(unitId, activity);
        instances.put(unitId, instance);
        return instance;
    }

    /**
     * Reached only from getInstance on a cache miss, so this class installs these SDK listeners
     * once for each unit id held in the map.
     */
    private MaxRewardedAdWrapper(String unitId, Activity activity) {
        rewardedAd = MaxRewardedAd.getInstance(unitId, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd maxAd) {
                if (rewardedListener != null) {
                    rewardedListener.onRewardedVideoStarted(maxAd);
                }
            }
            @Override
            public void onRewardedVideoCompleted(MaxAd maxAd) {
                if (rewardedListener != null) {
                    rewardedListener.onRewardedVideoCompleted(maxAd);
                }
            }
            // The reward reaches the app only through this forward; with no listener set, the
            // reward callback is dropped and nothing is reported for it.
            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                if (rewardedListener != null) {
                    rewardedListener.onUserRewarded(maxAd, maxReward);
                }
            }
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (rewardedListener != null) {
                    rewardedListener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (rewardedListener != null) {
                    rewardedListener.onAdLoadFailed(adUnitId, error);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // The app listener runs before the report, so an exception thrown from it skips
                // the impression report.
                if (rewardedListener != null) {
                    rewardedListener.onAdDisplayed(ad);
                }
                AdEventReporter.reportEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                        FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (rewardedListener != null) {
                    rewardedListener.onAdHidden(ad);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                // Same order as for displays: the app listener first, then the click report.
                if (rewardedListener != null) {
                    rewardedListener.onAdClicked(ad);
                }
                AdEventReporter.reportEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                        FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (rewardedListener != null) {
                    rewardedListener.onAdDisplayFailed(ad, error);
                }
            }
        });
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                // The revenue report runs whether or not an app revenue listener is set.
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(maxAd);
                }
                AdEventReporter.reportEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                        FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),maxAd);
            }
        });
    }

    /**
     * Wrappers are shared per unit id, so every caller of getInstance for that id shares this
     * single listener slot and the last setter wins.
     */
    public void setListener(MaxRewardedAdListener listener) {
        this.rewardedListener = listener;
    }
    /**
     * Shared in the same way as setListener: one revenue listener slot per unit id, and a later
     * call replaces an earlier one.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }
    public boolean isReady() {
        return rewardedAd.isReady();
    }
    /**
     * The wrapper does not check readiness before showing; the caller checks isReady first.
     */
    public void showAd() {
        rewardedAd.showAd();
    }
    public void showAd(String placementId) {
        rewardedAd.showAd(placementId);
    }
    /**
     * The outcome is delivered through onAdLoaded or onAdLoadFailed, which forward to the current
     * rewardedListener if one is set.
     */
    public void loadAd() {
        rewardedAd.loadAd();
    }
}
