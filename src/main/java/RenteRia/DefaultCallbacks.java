/*
 * Fallback delegate that the dispatcher installs at construction, which only writes each callback
 * to the error log. Each boolean method returns true, so while it is the delegate the dispatcher
 * never queues anything for retry. Ad callbacks pass through to logging alone, with no other
 * effect.
 */
package RenteRia;

import android.util.Log;

import com.appsflyer.CacheEntry;
import com.appsflyer.TrackedItem;
import com.appsflyer.OneTimeItem;

import java.util.List;

public class DefaultCallbacks implements GameCallbacks {
	
	/**
	 * Static tag shared by every log call in this class.
	 */
	private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

	@Override
    public void onInitSuccess() {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
	 }
	
	 @Override
    public void onInitFailed(String s) {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
	 
    }
	
	
	@Override
    public boolean onEnabledChanged(boolean enabled) {
	 // Returning true tells the dispatcher the value was accepted, so nothing is kept in
	 // PendingData.
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + enabled);
	 return true;
	 
    }

    @Override
    public boolean onUserId(String userId) {
	 // Appends the user id to the message; a null id is concatenated as the text "null".
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + userId);
	 return true;
	 
    }

    @Override
    public void onRewardedVideoAdShown(String adUnitId) {
    // The rewarded and interstitial callbacks append the ad unit id to the message.
    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adUnitId);
	 
    }
    
    
    @Override
    public void onRewardedVideoAdClosed(String adUnitId) {
    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adUnitId);
	 
    }
    
    @Override
    public void onRewardedVideoAdClicked(String adUnitId) {
    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adUnitId);
	 
    }
	
	@Override
    public void onRewardedVideoAdRewarded(String adUnitId) {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adUnitId);
	 
    }
	
	
	 @Override
    public void  onInterstitialAdClicked(String adUnitId) {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adUnitId);
	 
    }
	
	
    @Override
    public void onInterstitialAdShown(String adUnitId) {
    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adUnitId);
	 
    }
    
    
	
	 @Override
    public void onInterstitialAdClosed(String adUnitId) {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adUnitId);
	 
    }

    @Override
    public void onBannerAdClicked(String adUnitId) {
	 // The banner callbacks log without the ad unit id, so the message cannot tell which banner
	 // fired.
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
	 
      }


    @Override
    public void onBannerAdShown(String adUnitId) {
	    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
    }
    
    
    @Override
    public void onBannerAdClosed(String adUnitId) {
	    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
    }

	/**
	 * List contents are not inspected; the list is accepted unconditionally, even when empty or
	 * null.
	 */
	@Override
    public boolean onSubscriptionProducts(List<TrackedItem> events) {

		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
	@Override
    public boolean onOneTimePurchases(List<OneTimeItem> events) {
		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
	@Override
    public boolean onInAppProducts(List<TrackedItem> events) {
		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
	
	@Override
	public boolean onSubscriptions(List<CacheEntry> events) {
		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
	
	/**
	 * The string callbacks ignore their argument and always accept it, so a null or empty value is
	 * treated like any other.
	 */
	@Override
	public boolean BKCSF64_petconnect(String events) {
		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
	
	@Override
	public boolean boD9MDh_petconnect(String events) {
		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
	
	@Override
	public boolean rO611iP_petconnect(String events) {
		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
	
	@Override
	public boolean YNTWcXf_petconnect(String events) {
		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
}
