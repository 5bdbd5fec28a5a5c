package RenteRia;

import android.util.Log;

import com.appsflyer.IZ1CiOm_petconnect_2;
import com.appsflyer.SolteRel_2;
import com.appsflyer.selraLia_2;

import java.util.List;

public class DefaultCallbacks implements FupkcMs_petconnect_2 {
	
	private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

	@Override
    public void wyirlnD_petconnect() {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
	 }
	
	 @Override
    public void SAlHMHr_petconnect(String s) {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
	 
    }
	
	
	@Override
    public boolean Tawyj94_petconnect(boolean uninstall) {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + uninstall);
	 return true;
	 
    }

    @Override
    public boolean GLNS0kt_petconnect(String GFlyer) {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + GFlyer);
	 return true;
	 
    }

    @Override
    public void RPzvvXL_petconnect(String adType) {
    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adType);
	 
    }
    
    
    @Override
    public void onRewardedVideoAdClosed(String adType) {
    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adType);
	 
    }
    
    @Override
    public void xSzsvMG_petconnect(String appID) {
    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + appID);
	 
    }
	
	@Override
    public void fh0TCir_petconnect(String code) {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + code);
	 
    }
	
	
	 @Override
    public void  onInterstitialAdClicked(String adType) {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adType);
	 
    }
	
	
    @Override
    public void ZLB0XL5_petconnect(String adType) {
    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adType);
	 
    }
    
    
	
	 @Override
    public void JDEiI1h_petconnect(String adType) {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adType);
	 
    }

    @Override
    public void ouJBvZ4_petconnect(String adType) {
	 Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
	 
      }


    @Override
    public void TRZQpVF_petconnect(String adType) {
	    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
    }
    
    
    @Override
    public void v2KvUIH_petconnect(String adType) {
	    Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
    }

	@Override
    public boolean fenbeRio(List<SolteRel_2> events) {

		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
	@Override
    public boolean oKZD6Bu_petconnect(List<selraLia_2> events) {
		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
	@Override
    public boolean BelnoLio(List<SolteRel_2> events) {
		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
	
	@Override
	public boolean Ruc2xNK_petconnect(List<IZ1CiOm_petconnect_2> events) {
		Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
		return true;
	}
	
	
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
