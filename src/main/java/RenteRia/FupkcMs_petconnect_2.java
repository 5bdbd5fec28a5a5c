package RenteRia;

import com.appsflyer.IZ1CiOm_petconnect_2;
import com.appsflyer.SolteRel_2;
import com.appsflyer.selraLia_2;

import java.util.List;

public interface FupkcMs_petconnect_2 {
    void wyirlnD_petconnect();
    void SAlHMHr_petconnect(String error);
    boolean Tawyj94_petconnect(boolean loaded);
    boolean GLNS0kt_petconnect(String fixInterstitialInfo);
    void RPzvvXL_petconnect(String s);
    void xSzsvMG_petconnect(String s);
    void fh0TCir_petconnect(String appLovinAd);
    void onRewardedVideoAdClosed(String s);
    void ZLB0XL5_petconnect(String s);
    void onInterstitialAdClicked(String s);
    void JDEiI1h_petconnect(String s);
    boolean fenbeRio(List<SolteRel_2> list);
    boolean oKZD6Bu_petconnect(List<selraLia_2> list);
    boolean BelnoLio(List<SolteRel_2> list);
    void TRZQpVF_petconnect(String s);
    void ouJBvZ4_petconnect(String s);
    boolean Ruc2xNK_petconnect(List<IZ1CiOm_petconnect_2> result);
    void v2KvUIH_petconnect(String s);
    boolean BKCSF64_petconnect(String result);
    boolean rO611iP_petconnect(String s);
    boolean YNTWcXf_petconnect(String s);
    boolean boD9MDh_petconnect(String s);
}
