/*
 * Keeps one MAX rewarded ad for the app and forwards its callbacks to an optional AdListener,
 * tagged with the placement last passed to showRewardedVideo. setAdUnitId must come before
 * initialize, which creates the ad, registers the callbacks and starts the first load. A failed
 * load or display schedules a retry with exponential back-off on the handler from
 * daldeVo.ReportContext. A successful load, display or close resets the back-off, and closing also
 * loads the next ad. hasRewardedVideo reports readiness and forces a reload when a displayed ad
 * has not closed within 45 seconds.
 */
package syroLio;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class RewardedAdManager {
    private static String TAG = "";

    static {
        TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }

    private static final RewardedAdManager INSTANCE = new RewardedAdManager();

    /**
     * Written only by showRewardedVideo just before showing, so every callback, loads and failures
     * included, reports the placement of the most recent show request.
     */
    public static String currentPlacement = "";

    private TeldeNix.MaxRewardedAdWrapper rewardedAd;

    private String adUnitId = "";

    /**
     * Exponent for the retry delay; it goes up once per scheduled retry and is reset to zero by
     * the load, display and close callbacks.
     */
    private int retryAttempt = 0;
    /**
     * Time the current ad was displayed, or 0 when none is on screen; hasRewardedVideo uses it to
     * spot an ad that never reported closing.
     */
    private long displayedAtMillis = 0;

    private AdListener listener = null;

    // 重试倒计时
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (rewardedAd != null) {
                rewardedAd.loadAd();
            }
        }
    };

    private RewardedAdManager() { }

    public static RewardedAdManager getInstance () {
        return INSTANCE;
    }

    /**
     * Returns this in every case so calls can be chained. When the unit id is rejected, only an
     * error is logged and rewardedAd stays null, so hasRewardedVideo returns false.
     */
    public RewardedAdManager initialize (Activity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return this;
        }

        if (TextUtils.equals(adUnitId, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return this;
        }

        rewardedAd = TeldeNix.MaxRewardedAdWrapper.getInstance(adUnitId, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (listener != null) {
                    listener.onAdRewarded(currentPlacement);
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                //广告加载成功
                if (listener != null) {
                    listener.onAdLoaded(currentPlacement);
                }
                resetRetryAttempt();
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                Log.e(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                //广告加载失败
                if (listener != null) {
                    listener.onAdLoadFailed(currentPlacement);
                }
                scheduleRetry();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                displayedAtMillis = System.currentTimeMillis();
                //广告展示
                if (listener != null) {
                    listener.onAdDisplayed(currentPlacement);
                }
                resetRetryAttempt();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                displayedAtMillis = 0;
                //广告关闭
                if (listener != null) {
                    listener.onAdHidden(currentPlacement);
                }
                resetRetryAttempt();

                // Starts loading the next ad right after the close, so one is ready for the
                // following show.
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                //广告点击
                if (listener != null) {
                    listener.onAdClicked(currentPlacement);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                Log.e(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                scheduleRetry();
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                //广告开始播放
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                //广告播放完毕
            }
        });

        rewardedAd.loadAd();
        return this;
    }

    public boolean hasRewardedVideo (String placementId) {
        if (rewardedAd == null) {
            return false;
        }

        boolean isReady = rewardedAd.isReady();
        if (isReady) {
            return true;
        } else {
            // An ad marked as displayed more than 45 000 ms ago with no close callback is treated
            // as stuck. The mark is cleared and a new load starts, but this call still returns
            // false.
            if (displayedAtMillis > 0 && System.currentTimeMillis() - displayedAtMillis > 45 * 1000) {
                displayedAtMillis = 0;
                rewardedAd.loadAd();
            }

            return false;
        }
    }

    /**
     * Shows only when an ad is ready; otherwise nothing is shown and currentPlacement keeps its
     * previous value.
     */
    public void showRewardedVideo (String placementId) {
        if (hasRewardedVideo(placementId)) {
            currentPlacement = placementId;
            rewardedAd.showAd(placementId);
        }
    }

    public RewardedAdManager setListener (AdListener listener) {
        this.listener = listener;
        return this;
    }

    public RewardedAdManager setAdUnitId (String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    private void scheduleRetry() {
        // The exponent is capped at 9 before the delay is computed, so delays run 1 s, 2 s, 4 s
        // and so on up to 2^9 * 1000 = 512 000 ms, and then stay there.
        if (retryAttempt > 9) {
            retryAttempt = 9;
        }
        int delayMillis = (int)Math.pow(2, retryAttempt) * 1000;
        // The same runnable is posted each time and Handler does not merge posts, so several
        // failures in a row leave several pending reloads.
        daldeVo.ReportContext.getHandler().postDelayed(retryRunnable, delayMillis);
        retryAttempt++;
    }

    private void resetRetryAttempt() {
        this.retryAttempt = 0;
    }
}
