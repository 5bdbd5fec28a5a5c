// Stand-in for AppLovin MAX (ad service): a banner. Its loaded ad is displayed (and its revenue reported) while
// the view is attached to a window, and hidden when the view leaves it; a tap on it reports a click; with
// auto-refresh on, a new ad loads every 30 s.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends RelativeLayout {
    private static final long REFRESH_MILLIS = 30 * 1000;
    private final String adUnitId;
    private final Runnable refresh = this::loadAd;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setOnClickListener(v -> {
            if (ad != null) {
                listener.onAdClicked(ad);
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void loadAd() {
        ServedAd.load(adUnitId, getContext(), listener, loaded -> {
            ad = loaded;
            listener.onAdLoaded(loaded);
            if (isAttachedToWindow()) {
                displayed();
            }
            if (autoRefresh) {
                startAutoRefresh();
            }
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
        ServedAd.MAIN.removeCallbacks(refresh);
        ServedAd.MAIN.postDelayed(refresh, REFRESH_MILLIS);
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
        ServedAd.MAIN.removeCallbacks(refresh);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad != null) {
            displayed();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (ad != null) {
            listener.onAdHidden(ad);
        }
    }

    /**
     * Needs both listeners set, or throws; MAX displays banners without either.
     */
    private void displayed() {
        listener.onAdDisplayed(ad);
        revenueListener.onAdRevenuePaid(ad);
    }
}
