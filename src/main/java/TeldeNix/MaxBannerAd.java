/*
 * Wraps a MaxAdView banner, relaying each SDK callback to an optional caller listener. Display,
 * click and revenue events are also sent to AdEventReporter. On each load it matches auto refresh
 * to whether the view is attached: a detached view stops refreshing, and an attached view restarts
 * refreshing if it was stopped. Callers construct it, optionally set listeners, place it with
 * addTo, call loadAd, and call recycle to stop refresh and detach it.
 */
package TeldeNix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class MaxBannerAd {

	/**
	 * Field initializers run before this body, so adView's null default is replaced here and
	 * autoRefreshEnabled starts as true.
	 */
	public MaxBannerAd(String unitId, Activity activity) {

		adView = new MaxAdView(unitId, activity);
		// The listener reads adListener when each callback fires, so setListener calls made after
		// construction still take effect.
		adView.setListener(new MaxAdViewAdListener() {
			@Override
			public void onAdExpanded(final MaxAd maxAd) {
				if (adListener != null) {
					adListener.onAdExpanded(maxAd);
				}
			}

			@Override
			public void onAdCollapsed(final MaxAd maxAd) {
				if (adListener != null) {
					adListener.onAdCollapsed(maxAd);
				}
			}

			@Override
			public void onAdLoaded(final MaxAd ad) {
				// Example: if the ad loads before addTo, refresh is stopped and the flag becomes
				// false. If a later load happens while attached, startAutoRefresh turns it back
				// on.
				if (!isVisible()) {
					stopAutoRefresh();
				} else if (!autoRefreshEnabled) {
					startAutoRefresh();
				}
				if (adListener != null) {
					adListener.onAdLoaded(ad);
				}
			}


			@Override
			public void onAdLoadFailed(final String adUnitId, final MaxError error) {

				if (adListener != null) {
					adListener.onAdLoadFailed(adUnitId, error);
				}
			}

			@Override
			public void onAdDisplayed(final MaxAd maxAd) {
				if (adListener != null) {
					adListener.onAdDisplayed(maxAd);
				}
				// The caller's listener is notified before reporting, so an exception from
				// reportEvent happens only after onAdDisplayed has run.
				AdEventReporter.reportEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), maxAd);
			}

			@Override
			public void onAdHidden(final MaxAd maxAd) {
				if (adListener != null) {
					adListener.onAdHidden(maxAd);
				}
			}

			@Override
			public void onAdClicked(final MaxAd maxAd) {
				if (adListener != null) {
					adListener.onAdClicked(maxAd);
				}
				// Click reporting follows the same order as display: listener first, then
				// reportEvent.
				AdEventReporter.reportEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), maxAd);
			}

			@Override
			public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
				if (adListener != null) {
					adListener.onAdDisplayFailed(ad, error);
				}
			}
		});
		adView.setRevenueListener(new MaxAdRevenueListener() {

			@Override
			public void onAdRevenuePaid(MaxAd ad) {

				if (revenueListener != null) {
					revenueListener.onAdRevenuePaid(ad);
				}
				// Each revenue callback is reported in addition to being forwarded to the optional
				// revenue listener.
				AdEventReporter.reportEvent(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), ad);
			}
		});
	}

	private MaxAdView adView = null;
	private MaxAdViewAdListener adListener;
	private MaxAdRevenueListener revenueListener;
	/**
	 * Records the last refresh state requested through start or stop. onAdLoaded reads it to avoid
	 * restarting a refresh that is already running.
	 */
	private boolean autoRefreshEnabled = true;

	public void setListener(MaxAdViewAdListener listener) {

		this.adListener = listener;
	}

	public void setRevenueListener(MaxAdRevenueListener listener) {
		this.revenueListener = listener;
	}

	/**
	 * Width and height go into FrameLayout.LayoutParams, so pixel sizes or constants like
	 * MATCH_PARENT both work. Android throws if the view already has a parent, so call recycle
	 * before moving it.
	 */
	public void addTo(FrameLayout adUnit, int width, int height) {
		adUnit.addView(adView, new FrameLayout.LayoutParams(width, height));
	}

	/**
	 * Means attached to some parent, not shown on screen. Any exception is treated as not
	 * attached.
	 */
	private boolean isVisible() {
		try {
			if (adView != null && adView.getParent() != null) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	public void loadAd() {

		if (adView != null) {
			adView.loadAd();
		}
	}

	public void clean() {
	}


	/**
	 * The flag changes only when a view exists, so it keeps matching the view's actual state.
	 */
	public void stopAutoRefresh() {
		if (adView != null) {
			adView.stopAutoRefresh();
			autoRefreshEnabled = false;
		}
	}

	public void startAutoRefresh() {

		if (adView != null) {
			adView.startAutoRefresh();
			autoRefreshEnabled = true;
		}
	}

	/**
	 * Returns null when the banner is not attached.
	 */
	public ViewParent getParent() {
		return adView.getParent();
	}

	public View getView() {
		return adView;
	}

	/**
	 * Refresh stops before detaching. The cast assumes a ViewGroup parent, and failures are
	 * swallowed. adView is kept, so the banner can be added and loaded again afterwards.
	 */
	public void recycle() {
		stopAutoRefresh();

		if (adView != null) {
			try {
				if (adView.getParent() != null) {
					((ViewGroup) adView.getParent()).removeView(adView);
				}
			} catch (Exception e) {

			}
		}
	}

}
