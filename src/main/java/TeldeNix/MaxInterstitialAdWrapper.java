/*
 * Wraps one AppLovin MaxInterstitialAd so the app can attach its own listeners while every
 * display, click and revenue callback is also passed to AdEventReporter.reportEvent. The
 * constructor installs one fixed ad listener and one fixed revenue listener on the SDK object.
 * Each callback forwards to whatever listener was last given to setListener or setRevenueListener,
 * if one is set. The app can therefore set or swap its listeners at any time after construction
 * without registering anything with the SDK again. Loading, showing and the readiness check go
 * straight through to the SDK ad.
 */
package TeldeNix;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class MaxInterstitialAdWrapper  {
    /**
     * Each constructor call makes a new SDK ad object, so two wrappers for the same unit id do not
     * share state here.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Stays null until setListener is called; callbacks that arrive before then are not forwarded,
     * but their reporting calls still run.
     */
    private MaxAdListener adListener;
    private MaxAdRevenueListener revenueListener;

    public MaxInterstitialAdWrapper(String adUnitId, Activity activity) {
        interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (adListener != null) {
                    adListener.onAdLoadFailed(adUnitId, error);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // The app listener runs before the report, so if it throws, the impression report
                // for this display is skipped.
                if (adListener != null) {
                    adListener.onAdDisplayed(ad);
                }

                // Report the impression event
                AdEventReporter.reportEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdHidden(ad);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                // Same order as for displays: the app listener first, then the click report.
                if (adListener != null) {
                    adListener.onAdClicked(ad);
                }

                // Report the click event
                AdEventReporter.reportEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (adListener != null) {
                    adListener.onAdDisplayFailed(ad, error);
                }
            }
        });
        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                // The revenue report runs even when no app revenue listener is set, and it
                // receives the same ad object.
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                AdEventReporter.reportEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),ad);
            }
        });
    }

    /**
     * The wrapper adds no readiness check to showAd, so callers check this first.
     */
    public boolean isReady() {
        return interstitialAd.isReady();
    }

    /**
     * The outcome arrives through onAdLoaded or onAdLoadFailed above, which forward to adListener.
     */
    public void loadAd() {
        interstitialAd.loadAd();
    }

    public void showAd() {
        interstitialAd.showAd();
    }
    /**
     * Same as showAd, but passes the placement name on to the SDK.
     */
    public void showAd(String placement) {
        interstitialAd.showAd(placement);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding but not reporting.
     */
    public void setListener(MaxAdListener listener) {
        this.adListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }
}
