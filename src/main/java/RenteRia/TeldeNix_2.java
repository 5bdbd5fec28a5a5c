package RenteRia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.IZ1CiOm_petconnect_2;
import com.appsflyer.SolteRel_2;
import com.appsflyer.selraLia_2;

import java.util.List;

public class TeldeNix_2 implements FupkcMs_petconnect_2 {

	private final String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
	
	
	private static TeldeNix_2 INSTANCE = new TeldeNix_2();
	
	// values the delegate refused, replayed by y8QdQwj_petconnect()
	private final PendingData pending = new PendingData();
	
	private FupkcMs_petconnect_2 delegate;
	
	public static TeldeNix_2 WGquaN4_petconnect()
	{
		return INSTANCE;
	}
	
	private TeldeNix_2()
	{
		delegate = new DefaultCallbacks();
	}
	
	
	public void FupkcMs_petconnect(FupkcMs_petconnect_2 listener)
	{
		delegate = listener;
	}
	
	
	
	 @Override
	    public void wyirlnD_petconnect() {
		 delegate.wyirlnD_petconnect();
	 }
	   
	@Override
    public void SAlHMHr_petconnect(String s) {
		delegate.SAlHMHr_petconnect(s);
    }
	

    @Override
    public boolean Tawyj94_petconnect(boolean uninstall) {
    	pending.flag = uninstall;
        return delegate.Tawyj94_petconnect(uninstall);
    }

    
    @Override
    public boolean GLNS0kt_petconnect(String GFlyer) {
    	
    	pending.userId = GFlyer;
        return delegate.GLNS0kt_petconnect(GFlyer);
    }
    
    @Override
    public void RPzvvXL_petconnect(String adType) {
    delegate.RPzvvXL_petconnect(adType);
    }
    
    @Override
    public void onRewardedVideoAdClosed(String adType) {
    	delegate.onRewardedVideoAdClosed(adType);
    }
    

    @Override
    public void xSzsvMG_petconnect(String adType) {
    	delegate.xSzsvMG_petconnect(adType);
    }
    
    
	
    @Override
    public void fh0TCir_petconnect(String adType) {
    delegate.fh0TCir_petconnect(adType);
    }
	
    @Override
    public void  onInterstitialAdClicked(String adType) {
    delegate.onInterstitialAdClicked(adType);
    }
	
	
    @Override
    public void ZLB0XL5_petconnect(String adType) {
    	delegate.ZLB0XL5_petconnect(adType);
    }
    
    
    @Override
    public void JDEiI1h_petconnect(String adType) {
    	delegate.JDEiI1h_petconnect(adType);
    }
    
	

    @Override
    public void ouJBvZ4_petconnect(String adType) {
    delegate.ouJBvZ4_petconnect(adType);
    }


    @Override
    public void TRZQpVF_petconnect(String adType) {
       delegate.TRZQpVF_petconnect(adType);
    }
    
    
    @Override
    public void v2KvUIH_petconnect(String adType) {
       delegate.v2KvUIH_petconnect(adType);
    }
    
    
    
	
	@Override
    public boolean fenbeRio(List<SolteRel_2> events) {
		
		if(!delegate.fenbeRio(events))
		{
			pending.pendingEvents = events;
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	@Override
    public boolean oKZD6Bu_petconnect(List<selraLia_2> attributes) {
		if(!delegate.oKZD6Bu_petconnect(attributes))
		{
			pending.pendingAttributes = attributes;
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	@Override
    public boolean BelnoLio(List<SolteRel_2> revenue) {
		if(!delegate.BelnoLio(revenue))
		{
			pending.pendingRevenue = revenue;
			return false;
		}
		else
		{
			return true;
		}
	}
	
	
	@Override
    public boolean Ruc2xNK_petconnect(List<IZ1CiOm_petconnect_2> purchases) {
		if(!delegate.Ruc2xNK_petconnect(purchases))
		{
			pending.pendingPurchases = purchases;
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
	
	
	
	public static class PendingData{
		boolean flag;
		String userId;
		
		List<SolteRel_2> pendingEvents = null;
		List<selraLia_2> pendingAttributes = null;
		List<SolteRel_2> pendingRevenue = null;
		List<IZ1CiOm_petconnect_2> pendingPurchases = null;
		String pendingUrl = null;
		String pendingToken = null;
		String pendingCustomer = null;
		
	}


	public void y8QdQwj_petconnect() {
		
		if(IxreVik_2.lUgQ2rK_petconnect().initialized)
		{
		 Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		}
		else
		{
			WGquaN4_petconnect().SAlHMHr_petconnect(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
			return;
		}
		
		 WGquaN4_petconnect().wyirlnD_petconnect();
		 Tawyj94_petconnect(ZenveRel.TeldeNix_2.H1Nmf3D_petconnect().isEnabled());
		 if(!TextUtils.isEmpty(ZenveRel.TeldeNix_2.H1Nmf3D_petconnect().token))
		 GLNS0kt_petconnect(ZenveRel.TeldeNix_2.H1Nmf3D_petconnect().token);
		 
		
		if(pending.pendingEvents != null)
		{
			if(fenbeRio(pending.pendingEvents)) pending.pendingEvents = null;
		}
		
		if(pending.pendingAttributes != null)
		{
			Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
			if(oKZD6Bu_petconnect(pending.pendingAttributes)) pending.pendingAttributes = null;
		}
		
		if(pending.pendingRevenue != null)
		{
			if(BelnoLio(pending.pendingRevenue)) pending.pendingRevenue = null;
		}
		
		if(pending.pendingPurchases != null)
		{
			if(Ruc2xNK_petconnect(pending.pendingPurchases)) pending.pendingPurchases = null;
		}
		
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
