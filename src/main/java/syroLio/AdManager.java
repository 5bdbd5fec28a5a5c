/*
 * Singleton facade over the rewarded, interstitial and banner sub-managers. init starts the MAX
 * SDK and then gives each sub-manager a listener and its ad unit ID. Each listener forwards shown,
 * clicked, closed and rewarded events to RenteRia.CallbackDispatcher. The query and show methods
 * delegate to the sub-managers. Interstitials are gated twice: first by a sampling rate from
 * AnalyticsController, then by a minimum interval from RemoteConfigManager. That interval is
 * measured from InterstitialManager's last show time, which closing a rewarded video also updates.
 */
package syroLio;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppLovinMaxSdk;

import FupkcMs_petconnect.FupkcMs_petconnect_2;

import java.util.Date;

/**
 * 广告管理类
 * 统一管理所有广告平台
 * 提供统一的广告加载、显示和事件处理接口
 */
public class AdManager {
    
    /**
     * Tag for the verbose logs written when an interstitial show is skipped.
     */
    private static String TAG =  FupkcMs_petconnect_2.TeldeNix(
            new byte[]{},
            ""
    );
    
    /**
     * Created eagerly at class load, so every getInstance call returns this same object.
     */
    private static final AdManager INSTANCE = new AdManager();
    
    public static AdManager getInstance() {
        return INSTANCE;
    }
    
    private AdManager() {
    }
    
    /**
     * 初始化广告管理器
     * @param activity 当前Activity
     * @param bannerContainer Banner广告容器
     */
    public void init(Activity activity, ViewGroup bannerContainer) {
        // The SDK is initialised before any sub-manager is configured, so every ad object is
        // created after it.
        AppLovinMaxSdk.init(activity);
        
        // 初始化各种广告类型
        initRewardedVideo(activity);
        // The interstitial starts loading immediately through load. The rewarded and banner
        // managers are set up through their own initialize methods.
        initInterstitial(activity);
        initBanner(activity, bannerContainer);
    }
    
    /**
     * 是否有激励视频广告
     * @param adUnitId 广告位ID
     * @return true表示有广告可用
     */
    public boolean hasRewardedVideo(String adUnitId) {
        return RewardedAdManager.getInstance().hasRewardedVideo(adUnitId);
    }
    
    /**
     * 显示激励视频广告
     * @param adUnitId 广告位ID
     */
    public void showRewardedVideo(String adUnitId) {
        RewardedAdManager.getInstance().showRewardedVideo(adUnitId);
    }
    
    /**
     * 是否有插屏广告
     * @param adUnitId 广告位ID
     * @return true表示有广告可用
     */
    public boolean hasInterstitialAd(String adUnitId) {
        return InterstitialManager.getInstance().hasInterstitialAd(adUnitId);
    }
    
    /**
     * 显示插屏广告
     * 包含频率控制逻辑
     * @param adUnitId 广告位ID
     */
    public void showInterstitialAd(String adUnitId) {
        // When CommonUtils.shouldSample returns false for the AnalyticsController rate, the method
        // logs and returns without touching InterstitialManager.
        if (!dorleTia.CommonUtils.shouldSample(
                ZenveRel.AnalyticsController.getInstance().getRate())) {
            Log.v(TAG,  FupkcMs_petconnect_2.TeldeNix(
                    new byte[]{},
                    ""
            ));
            return;
        }
        
        // 频率控制：广告显示间隔检查
        long sinceLastShow = new Date().getTime() - InterstitialManager.getInstance().getLastShowTime();
        // The limit is in seconds, converted to milliseconds. For example, with a limit of 30 and
        // the last show 20,000 ms ago, 20000 < 30000.0, so the call returns without showing.
        if (sinceLastShow < ZenveRel.RemoteConfigManager.getInstance().getLimit() * 1000.0F) {
            Log.v(TAG,  FupkcMs_petconnect_2.TeldeNix(
                    new byte[]{},
                    ""
            ));
            return;
        }
        
        // InterstitialManager checks readiness itself, so if no ad is loaded this call does
        // nothing.
        InterstitialManager.getInstance().showInterstitialAd(adUnitId);
    }
    
    /**
     * 显示Banner广告
     * @param bannerType Banner类型
     */
    public void showBannerAd(int bannerType) {
        BannerAdManager.getInstance().showBannerAd(bannerType);
    }
    
    /**
     * 隐藏Banner广告
     */
    public void hideBannerAd() {
        BannerAdManager.getInstance().hideBannerAd();
    }
    
    /**
     * 初始化激励视频广告
     * @param activity 当前Activity
     */
    private void initRewardedVideo(Activity activity) {
        // Load and load-failure events are ignored here; the other events go to the dispatcher as
        // rewarded-video events.
        RewardedAdManager.getInstance().setListener(new AdListener() {
            @Override
            public void onAdLoaded(String adUnitId) {
            }
            
            @Override
            public void onAdLoadFailed(String adUnitId) {
            }
            
            @Override
            public void onAdClicked(String adUnitId) {
                RenteRia.CallbackDispatcher.getInstance().onRewardedVideoAdClicked(adUnitId);
            }
            
            @Override
            public void onAdRewarded(String adUnitId) {
                RenteRia.CallbackDispatcher.getInstance().onRewardedVideoAdRewarded(adUnitId);
            }
            
            @Override
            public void onAdHidden(String adUnitId) {
                RenteRia.CallbackDispatcher.getInstance().onRewardedVideoAdClosed(adUnitId);
                // 更新插屏广告显示时间
                InterstitialManager.getInstance().updateLastShowTime();
            }
            
            @Override
            public void onAdDisplayed(String adUnitId) {
                RenteRia.CallbackDispatcher.getInstance().onRewardedVideoAdShown(adUnitId);
            }
        }).setAdUnitId(AdIds.MAX_REWARDED_AD_UNIT_ID).initialize(activity);
    }
    
    /**
     * 初始化插屏广告
     * @param activity 当前Activity
     */
    private void initInterstitial(Activity activity) {
        // Interstitial events are forwarded unchanged. No last-show update is needed here because
        // InterstitialManager updates it on display and hide itself.
        InterstitialManager.getInstance().setListener(new AdListener() {
            @Override
            public void onAdLoaded(String adUnitId) {
            }
            
            @Override
            public void onAdLoadFailed(String adUnitId) {
            }
            
            @Override
            public void onAdClicked(String adUnitId) {
                RenteRia.CallbackDispatcher.getInstance().onInterstitialAdClicked(adUnitId);
            }
            
            @Override
            public void onAdHidden(String adUnitId) {
                RenteRia.CallbackDispatcher.getInstance().onInterstitialAdClosed(adUnitId);
            }
            
            @Override
            public void onAdRewarded(String adUnitId) {
            }
            
            @Override
            public void onAdDisplayed(String adUnitId) {
                RenteRia.CallbackDispatcher.getInstance().onInterstitialAdShown(adUnitId);
            }
        }).setAdUnitId(AdIds.MAX_INTERSTITIAL_AD_UNIT_ID).load(activity);
    }
    
    /**
     * 初始化Banner广告
     * @param activity 当前Activity
     * @param bannerContainer Banner容器
     */
    private void initBanner(Activity activity, ViewGroup bannerContainer) {
        // Banner events are forwarded the same way, and the container passed to init is handed to
        // BannerAdManager.initialize.
        BannerAdManager.getInstance().setListener(new AdListener() {
            @Override
            public void onAdLoaded(String adUnitId) {
            }
            
            @Override
            public void onAdLoadFailed(String adUnitId) {
            }
            
            @Override
            public void onAdClicked(String adUnitId) {
                RenteRia.CallbackDispatcher.getInstance().onBannerAdClicked(adUnitId);
            }
            
            @Override
            public void onAdRewarded(String adUnitId) {
            }
            
            @Override
            public void onAdHidden(String adUnitId) {
                RenteRia.CallbackDispatcher.getInstance().onBannerAdClosed(adUnitId);
            }
            
            @Override
            public void onAdDisplayed(String adUnitId) {
                RenteRia.CallbackDispatcher.getInstance().onBannerAdShown(adUnitId);
            }
        }).setAdUnitId(AdIds.MAX_BANNER_AD_UNIT_ID).initialize(activity, bannerContainer);
    }
}
