/*
 * Routes every game callback through one shared dispatcher to a replaceable delegate and keeps
 * values the delegate refuses so they can be sent again. Ad and init events pass straight through,
 * while the boolean callbacks treat a false return as "not accepted": most of them store the
 * argument in a PendingData holder. flushPending, called once the plugin lifecycle reports it is
 * initialized, sends the init, enabled and user-id state again and retries each queued value
 * through this same class. As a result, a value refused a second time is queued again.
 */
package RenteRia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.CacheEntry;
import com.appsflyer.TrackedItem;
import com.appsflyer.OneTimeItem;

import java.util.List;

public class CallbackDispatcher implements GameCallbacks {

	/**
	 * Per-instance log tag, used only by the verbose logs in flushPending.
	 */
	private final String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
	
	
	/**
	 * Created eagerly when the class loads and never reassigned in this class, so getInstance
	 * hands every caller the same dispatcher and the same pending queue.
	 */
	private static CallbackDispatcher INSTANCE = new CallbackDispatcher();
	
	// values the delegate refused, replayed by flushPending()
	private final PendingData pending = new PendingData();
	
	/**
	 * Receives every forwarded call. It starts as DefaultCallbacks; passing null to setDelegate
	 * makes the next forwarded call throw NullPointerException.
	 */
	private GameCallbacks delegate;
	
	public static CallbackDispatcher getInstance()
	{
		return INSTANCE;
	}
	
	private CallbackDispatcher()
	{
		delegate = new DefaultCallbacks();
	}
	
	
	/**
	 * Swapping the delegate does not replay anything by itself; call flushPending afterwards to
	 * deliver values the previous delegate refused.
	 */
	public void setDelegate(GameCallbacks listener)
	{
		delegate = listener;
	}
	
	
	
	 @Override
	    public void onInitSuccess() {
		 delegate.onInitSuccess();
	 }
	   
	@Override
    public void onInitFailed(String s) {
		delegate.onInitFailed(s);
    }
	

    @Override
    public boolean onEnabledChanged(boolean enabled) {
    	// Records the latest value before forwarding, whatever the delegate answers; flushPending
    	// reads the enabled state from AnalyticsController rather than from this field.
    	pending.enabled = enabled;
        return delegate.onEnabledChanged(enabled);
    }

    
    @Override
    public boolean onUserId(String userId) {
    	
    	pending.userId = userId;
        return delegate.onUserId(userId);
    }
    
    @Override
    public void onRewardedVideoAdShown(String adUnitId) {
    delegate.onRewardedVideoAdShown(adUnitId);
    }
    
    @Override
    public void onRewardedVideoAdClosed(String adUnitId) {
    	delegate.onRewardedVideoAdClosed(adUnitId);
    }
    

    @Override
    public void onRewardedVideoAdClicked(String adUnitId) {
    	delegate.onRewardedVideoAdClicked(adUnitId);
    }
    
    
	
    @Override
    public void onRewardedVideoAdRewarded(String adUnitId) {
    delegate.onRewardedVideoAdRewarded(adUnitId);
    }
	
    @Override
    public void  onInterstitialAdClicked(String adUnitId) {
    delegate.onInterstitialAdClicked(adUnitId);
    }
	
	
    @Override
    public void onInterstitialAdShown(String adUnitId) {
    	delegate.onInterstitialAdShown(adUnitId);
    }
    
    
    @Override
    public void onInterstitialAdClosed(String adUnitId) {
    	delegate.onInterstitialAdClosed(adUnitId);
    }
    
	

    @Override
    public void onBannerAdClicked(String adUnitId) {
    delegate.onBannerAdClicked(adUnitId);
    }


    @Override
    public void onBannerAdShown(String adUnitId) {
       delegate.onBannerAdShown(adUnitId);
    }
    
    
    @Override
    public void onBannerAdClosed(String adUnitId) {
       delegate.onBannerAdClosed(adUnitId);
    }
    
    
    
	
	@Override
    public boolean onSubscriptionProducts(List<TrackedItem> subscriptionProducts) {
		
		// A false return keeps this list reference, overwriting any earlier pending list so only
		// the latest survives, and passes false on. A true return leaves any older pending value
		// as it was.
		if(!delegate.onSubscriptionProducts(subscriptionProducts))
		{
			pending.pendingSubscriptionProducts = subscriptionProducts;
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	@Override
    public boolean onOneTimePurchases(List<OneTimeItem> oneTimePurchases) {
		if(!delegate.onOneTimePurchases(oneTimePurchases))
		{
			pending.pendingOneTimePurchases = oneTimePurchases;
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	@Override
    public boolean onInAppProducts(List<TrackedItem> inAppProducts) {
		if(!delegate.onInAppProducts(inAppProducts))
		{
			pending.pendingInAppProducts = inAppProducts;
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	@Override
    public boolean onSubscriptions(List<CacheEntry> subscriptions) {
		if(!delegate.onSubscriptions(subscriptions))
		{
			pending.pendingSubscriptions = subscriptions;
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	@Override
    public boolean BKCSF64_petconnect(String url) {
		if(!delegate.BKCSF64_petconnect(url))
		{
			pending.pendingUrl = url;
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	@Override
    public boolean boD9MDh_petconnect(String value) {
		// Unlike the sibling methods, a refused value here is not stored, so flushPending has
		// nothing to retry for it.
		if(!delegate.boD9MDh_petconnect(value))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	@Override
    public boolean rO611iP_petconnect(String token) {
		if(!delegate.rO611iP_petconnect(token))
		{
			pending.pendingToken = token;
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	@Override
    public boolean YNTWcXf_petconnect(String customer) {
		if(!delegate.YNTWcXf_petconnect(customer))
		{
			pending.pendingCustomer = customer;
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	
	/**
	 * Holder for refused values; a null field means nothing is waiting for that callback.
	 */
	public static class PendingData{
		boolean enabled;
		String userId;
		
		List<TrackedItem> pendingSubscriptionProducts = null;
		List<OneTimeItem> pendingOneTimePurchases = null;
		List<TrackedItem> pendingInAppProducts = null;
		List<CacheEntry> pendingSubscriptions = null;
		String pendingUrl = null;
		String pendingToken = null;
		String pendingCustomer = null;
		
	}


	/**
	 * Retries queued values against the current delegate; intended to run after setDelegate or
	 * after initialization completes.
	 */
	public void flushPending() {
		
		if(PluginLifecycle.getInstance().initialized)
		{
		 Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		}
		else
		{
			// Returns before touching any pending field, so queued values survive for a later
			// flush once initialization succeeds.
			getInstance().onInitFailed(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
			return;
		}
		
		 // Order matters to receivers: init success first, then the enabled state, then the user
		 // id, then queued data.
		 getInstance().onInitSuccess();
		 onEnabledChanged(ZenveRel.AnalyticsController.getInstance().isEnabled());
		 // TextUtils.isEmpty is true for both null and "", so no user id callback fires until a
		 // token exists.
		 if(!TextUtils.isEmpty(ZenveRel.AnalyticsController.getInstance().token))
		 onUserId(ZenveRel.AnalyticsController.getInstance().token);
		 
		
		if(pending.pendingSubscriptionProducts != null)
		{
			// Retrying through this class's own method means a second refusal stores the same list
			// again and it stays queued. Example: refused once, so it is stored; setDelegate
			// installs a delegate that returns true; flush delivers it and the field becomes null.
			if(onSubscriptionProducts(pending.pendingSubscriptionProducts)) pending.pendingSubscriptionProducts = null;
		}
		
		if(pending.pendingOneTimePurchases != null)
		{
			Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
			if(onOneTimePurchases(pending.pendingOneTimePurchases)) pending.pendingOneTimePurchases = null;
		}
		
		if(pending.pendingInAppProducts != null)
		{
			if(onInAppProducts(pending.pendingInAppProducts)) pending.pendingInAppProducts = null;
		}
		
		if(pending.pendingSubscriptions != null)
		{
			if(onSubscriptions(pending.pendingSubscriptions)) pending.pendingSubscriptions = null;
		}
		
		// Each queued value is retried independently, so a refusal of one does not stop the ones
		// after it.
		if(pending.pendingUrl != null)
		{
			if(BKCSF64_petconnect(pending.pendingUrl)) pending.pendingUrl = null;
		}
		
		if(pending.pendingToken != null)
		{
			if(rO611iP_petconnect(pending.pendingToken)) pending.pendingToken = null;
		}
		

		if(pending.pendingCustomer != null)
		{
			if(YNTWcXf_petconnect(pending.pendingCustomer)) pending.pendingCustomer = null;
		}
		
	}
}
