/*
 * Singleton that owns one wrapped MAX interstitial, loads it for the configured unit ID, and
 * relays SDK callbacks to an AdListener. setAdUnitId, and normally setListener, must be called
 * before load. load refuses an empty ID and one fixed ID. After a load or display failure it
 * reloads with exponential backoff on a shared handler. A successful load, display or hide resets
 * the backoff, and a hide also starts loading the next ad. lastShowTime, set on display and hide,
 * is read by AdManager for its interval check.
 */
package syroLio;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import FupkcMs_petconnect.FupkcMs_petconnect_2;

import java.util.Date;

/**
 * 插屏广告管理类
 * 管理插屏广告的加载、显示和重试逻辑
 */
public class InterstitialManager {

    private static String TAG =  FupkcMs_petconnect_2.TeldeNix(
            new byte[]{},
            ""
    );

    private static final InterstitialManager INSTANCE = new InterstitialManager();
    /**
     * Epoch milliseconds of the last display or hide. AdManager also sets it when a rewarded video
     * closes.
     */
    private long lastShowTime = 0;
    /**
     * Stays null until load passes both ID checks. While it is null, hasInterstitialAd returns
     * false.
     */
    private TeldeNix.MaxInterstitialAdWrapper interstitialAd;
    /**
     * Holds the ID given to the latest showInterstitialAd. Every listener callback reports this
     * value rather than adUnitId, so events before any show carry the initial empty value.
     */
    public static String currentUnitId = "";
    private AdListener listener = null;
    private String adUnitId = "";

    public static InterstitialManager getInstance() {
        return INSTANCE;
    }

    private InterstitialManager() {}

    public InterstitialManager load(final Activity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, FupkcMs_petconnect_2.TeldeNix(
                    new byte[]{},
                    ""
            ));
            return this;
        }

        // The second guard rejects one fixed identifier produced by TeldeNix, logging and
        // returning before any ad object is built.
        if (TextUtils.equals(adUnitId,  FupkcMs_petconnect_2.TeldeNix(
                new byte[]{},
                ""
        ))) {
            Log.e(TAG,  FupkcMs_petconnect_2.TeldeNix(
                    new byte[]{},
                    ""
            ));
            return this;
        }

        // Each successful call builds a new wrapper and replaces the previous reference.
        interstitialAd = new TeldeNix.MaxInterstitialAdWrapper(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(currentUnitId);
                }
                // A good load resets the backoff, so the next failure retries after 1 second
                // again.
                resetRetry();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e( FupkcMs_petconnect_2.TeldeNix(
                        new byte[]{},
                        ""
                ),  FupkcMs_petconnect_2.TeldeNix(
                        new byte[]{},
                        ""
                ) + error.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed(currentUnitId);
                }
                scheduleRetry();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed(currentUnitId);
                }
                updateLastShowTime();
                resetRetry();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // After a close, the next ad is requested at once instead of waiting for a show
                // call.
                resetRetry();
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                if (listener != null) {
                    listener.onAdHidden(currentUnitId);
                }
                // Updating on hide as well makes AdManager's interval run from when the ad was
                // closed, not when it appeared.
                updateLastShowTime();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(currentUnitId);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e( FupkcMs_petconnect_2.TeldeNix(
                        new byte[]{},
                        ""
                ),  FupkcMs_petconnect_2.TeldeNix(
                        new byte[]{},
                        ""
                ) + error.getAdLoadFailureInfo());
                // A display failure reloads through the same backoff, but the listener is not
                // told.
                scheduleRetry();
            }
        });
        interstitialAd.loadAd();
        return this;
    }

    public boolean hasInterstitialAd(String adUnitId) {
        if (interstitialAd == null) {
            return false;
        }

        if (interstitialAd.isReady()) {
            return true;
        }
        return false;
    }

    public void showInterstitialAd(String adUnitId) {
        if (hasInterstitialAd(adUnitId)) {
            currentUnitId = adUnitId;
            // The requested ID is passed to showAd and was stored just above for the callbacks.
            interstitialAd.showAd(adUnitId);
        }
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void updateLastShowTime() {
        lastShowTime = new Date().getTime();
    }

    public InterstitialManager setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    // 重试相关变量
    private int retryAttempt = 0;
    
    private void scheduleRetry() {
        // The attempt count is capped at 9. Successive failures wait 1000, 2000, 4000 ms and so
        // on, and from the tenth failure onward every wait is 2^9*1000 = 512,000 ms.
        if (retryAttempt > 9) {
            retryAttempt = 9;
        }
        int delayMillis = (int) Math.pow(2, retryAttempt) * 1000;
        // The same runnable instance is posted on every retry, onto the handler from
        // ReportContext.
        daldeVo.ReportContext.getHandler()
            .postDelayed(retryRunnable, delayMillis);
        retryAttempt += 1;
    }
    
    private void resetRetry() {
        retryAttempt = 0;
    }
    
    /**
     * Reloads whatever wrapper is current when it runs, and skips the reload if none exists.
     */
    private final Runnable retryRunnable = new Runnable() {
        public void run() {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    };
}
