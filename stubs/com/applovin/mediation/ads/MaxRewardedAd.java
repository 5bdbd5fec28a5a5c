// Stand-in for AppLovin MAX (ad service): a rewarded ad, one per ad unit (see FullscreenAd). Closed, it rewards
// the user before it reports hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();
    private static final MaxReward REWARD = new MaxReward() {
    };

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, activity);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Rewards on every close; MAX rewards only once the reward is earned.
     */
    @Override
    void closed(MaxAd ad) {
        ((MaxRewardedAdListener) listener).onUserRewarded(ad, REWARD);
    }
}
