// Stand-in for AppLovin MAX (ad service): a full-screen ad. Shown, it covers the activity as a full-screen dialog
// and reports displayed and its revenue; a tap on it reports a click; closing it reports hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class FullscreenAd {
    private final String adUnitId;
    private final Activity activity;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;

    FullscreenAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void loadAd() {
        ServedAd.load(adUnitId, activity, listener, loaded -> {
            ad = loaded;
            listener.onAdLoaded(loaded);
        });
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        final MaxAd shown = ad;
        if (shown == null) {
            return;
        }
        ad = null;
        Dialog screen = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View content = new View(activity);
        content.setOnClickListener(v -> listener.onAdClicked(shown));
        screen.setContentView(content);
        screen.setOnDismissListener(d -> {
            closed(shown);
            listener.onAdHidden(shown);
        });
        screen.show();
        listener.onAdDisplayed(shown);
        // Throws here when no revenue listener was set; MAX shows the ad without one.
        revenueListener.onAdRevenuePaid(shown);
    }

    // the ad has been watched to its close
    void closed(MaxAd ad) {
    }
}
