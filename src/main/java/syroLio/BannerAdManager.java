/*
 * Keeps a single process-wide MAX banner and forwards its callbacks to an optional AdListener.
 * setAdUnitId must come before initialize, which stores the activity and container, starts loading
 * and sizes the banner from the screen width. showBannerAd attaches the loaded view at the bottom
 * of the container or of the activity's content, then starts auto-refresh. hideBannerAd destroys
 * the view and immediately loads a fresh one. A failed load is remembered, so the next show
 * request triggers a reload instead of attaching a view with no ad.
 */
package syroLio;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class BannerAdManager {
    private static String TAG = "";

    static {
        TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }

    private static final BannerAdManager INSTANCE = new BannerAdManager();

    /**
     * Static, so the banner view outlives any one instance; null means no banner exists yet or it
     * was recycled, and only then will loadAd build a new one.
     */
    private static TeldeNix.MaxBannerAd adView;
    private int width;
    private int height;

    private Activity activity = null;
    private ViewGroup container = null;
    private AdListener listener = null;

    private String adUnitId = "";

    /**
     * Set by the load-failure callback and cleared at the start of each accepted load;
     * showBannerAd checks it before anything else.
     */
    private boolean loadFailed = false;

    private BannerAdManager() { }

    public static BannerAdManager getInstance () {
        return INSTANCE;
    }

    /**
     * Must follow setAdUnitId, because loadAd returns without creating a banner when the unit id
     * is rejected. The size is computed after loadAd starts, but it is only read later, when
     * showBannerAd attaches the view.
     */
    public void initialize (Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;

        loadAd();

        width = activity.getResources().getDisplayMetrics().widthPixels;
        // Height keeps a 6.4:1 ratio to the full screen width; for example a width of 1080 px
        // gives 1080 / 6.4 = 168.75, truncated to 168 px.
        height = (int)(width / 6.4F);
    }

    private void loadAd() {
        // Both checks log and return with adView still null, so later show calls do nothing until
        // a valid id is set and a load runs.
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return;
        }

        if (TextUtils.equals(adUnitId, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
            Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return;
        }

        // Cleared before the null check, so the flag is reset even when an existing view means no
        // new load is started.
        loadFailed = false;

        // Only one banner is kept; an existing view is neither replaced nor reloaded here.
        if (adView != null) {
            return;
        }

        adView = new TeldeNix.MaxBannerAd(adUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                //广告加载成功
                if (listener != null) {
                    listener.onAdLoaded("");
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                loadFailed = true;
                Log.e(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                //广告加载失败
                if (listener != null) {
                    listener.onAdLoadFailed("");
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                //广告展示
                if (listener != null) {
                    listener.onAdDisplayed("");
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                //广告关闭
                if (listener != null) {
                    listener.onAdHidden("");
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                //广告点击
                if (listener != null) {
                    listener.onAdClicked("");
                }
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        });

        adView.loadAd();
    }

    /**
     * True once initialize has stored an activity; the container may still be null at that point.
     */
    private boolean isAvailable() {
        return activity != null;
    }

    public void showBannerAd (int adPosition) {
        // After a failed load the view is recycled and a new load is started, instead of attaching
        // a banner that has no ad.
        if (loadFailed) {
            hideBannerAd();
            return;
        }

        if (adView != null && isAvailable()) {
            // A view that already has a parent is on screen; Android throws when a child with a
            // parent is added again, so the call returns.
            if (adView.getView().getParent() != null) {
                return;
            }
            if (container != null) {
                // The layout params class must match the container type: bottom gravity for a
                // FrameLayout, parent-bottom alignment for a RelativeLayout, and for any other
                // container the banner is laid over the activity content, bottom-centred.
                if (container instanceof FrameLayout) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
                    container.addView(adView.getView(), params);
                } else if (container instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    container.addView(adView.getView(), params);
                } else {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                    params.bottomMargin = 0;
                    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    activity.addContentView(adView.getView(), params);
                }
            } else {
                // Without a container the banner is laid over the activity content in the same
                // bottom-centred position.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.bottomMargin = 0;
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                activity.addContentView(adView.getView(), params);
            }
            // Auto-refresh starts only after the view has been attached.
            adView.startAutoRefresh();
        }
    }

    /**
     * Removes the banner by recycling it rather than just hiding it. Then, if initialize has
     * supplied an activity, it starts loading a replacement so that a later show call can attach
     * it.
     */
    public void hideBannerAd() {
        if (adView != null) {
            adView.recycle();
            adView = null;
        }
        if (isAvailable()) {
            loadAd();
        }
    }

    public BannerAdManager setListener (AdListener listener) {
        this.listener = listener;
        return this;
    }

    public BannerAdManager setAdUnitId (String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }
}
