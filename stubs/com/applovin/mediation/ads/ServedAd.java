// Stand-in for AppLovin MAX (ad service): the stand-in's own ad server and the ads it serves. A load is answered
// on the main thread, as the server's reply would be: an ad, or a failure when the unit id is empty or the
// device is offline.
package com.applovin.mediation.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

final class ServedAd implements MaxAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    // the stand-in network pays a flat price for each impression
    private static final double REVENUE_PER_IMPRESSION = 0.001;
    private static int served = 0;

    interface Loaded {
        void loaded(MaxAd ad);
    }

    private final String adUnitId;
    private final String creativeId = String.valueOf(++served);

    private ServedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    static void load(final String adUnitId, Context context, final MaxAdListener listener, final Loaded loaded) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final String failure = TextUtils.isEmpty(adUnitId) ? "no ad unit id"
                : network == null || !network.isConnected() ? "no network" : null;
        MAIN.post(() -> {
            if (failure == null) {
                loaded.loaded(new ServedAd(adUnitId));
            } else {
                listener.onAdLoadFailed(adUnitId, () -> failure);
            }
        });
    }

    /**
     * Fixed here; MAX names the network that served each ad.
     */
    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public double getRevenue() {
        return REVENUE_PER_IMPRESSION;
    }

    @Override
    public String getCreativeId() {
        return creativeId;
    }
}
