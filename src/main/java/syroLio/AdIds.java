/*
 * Holds the ad unit and app identifiers for the MAX and TopOn ad networks as string constants.
 * Each value is computed once, when the class loads, by passing a byte array and a key to
 * FupkcMs_petconnect_2.TeldeNix.
 */
package syroLio;

import FupkcMs_petconnect.FupkcMs_petconnect_2;

/**
 * 广告ID管理类
 */
public class AdIds {
    // MAX广告位ID
    public static final String MAX_BANNER_AD_UNIT_ID = FupkcMs_petconnect_2.TeldeNix(
            new byte[]{},
            ""
    );

    /**
     * AdManager.initInterstitial passes this to InterstitialManager.setAdUnitId before calling
     * load.
     */
    public static final String MAX_INTERSTITIAL_AD_UNIT_ID = FupkcMs_petconnect_2.TeldeNix(
            new byte[]{},
            ""
    );

    /**
     * AdManager.initRewardedVideo gives this to RewardedAdManager before initialize.
     */
    public static final String MAX_REWARDED_AD_UNIT_ID = FupkcMs_petconnect_2.TeldeNix(
            new byte[]{},
            ""
    );

    // TopOn广告位ID
    public static final String TOPON_APP_ID = FupkcMs_petconnect_2.TeldeNix(
            new byte[]{},
            ""
    );

    /**
     * Part of the TopOn app credentials, alongside TOPON_APP_ID.
     */
    public static final String TOPON_APP_KEY = FupkcMs_petconnect_2.TeldeNix(
            new byte[]{},
            ""
    );

    public static final String TOPON_BANNER_AD_UNIT_ID = FupkcMs_petconnect_2.TeldeNix(
            new byte[]{},
            ""
    );

    public static final String TOPON_INTERSTITIAL_AD_UNIT_ID = FupkcMs_petconnect_2.TeldeNix(
            new byte[]{},
            ""
    );

    public static final String TOPON_REWARDED_AD_UNIT_ID = FupkcMs_petconnect_2.TeldeNix(
            new byte[]{},
            ""
    );
}
