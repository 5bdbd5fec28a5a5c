package RenteRia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.Ruc2xNK_petconnect_2;
import com.appsflyer.eMgRSth_petconnect_2;
import com.appsflyer.oKZD6Bu_petconnect_2;

public class IxreVik_2 {
    public boolean wr3e1DV_petconnect = false;
    public boolean initialized = false;
    public Activity activity = null;
    private static IxreVik_2 INSTANCE = new IxreVik_2();
    private boolean viewCreated = false;

    public static IxreVik_2 lUgQ2rK_petconnect() {
        return INSTANCE;
    }

    public interface FupkcMs_petconnect_2 {
        void S1TDoeq_petconnect(String filePath, String data);
    }

    private IxreVik_2() {
    }

    public void FupkcMs_petconnect(Activity activity, RenteRia.FupkcMs_petconnect_2 callback, ViewGroup root) {
        TeldeNix_2.WGquaN4_petconnect().FupkcMs_petconnect(callback);
        this.activity = activity;
        this.initialized = true;
        syroLio.AdManager.getInstance().init(activity, root);
    }

    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {

    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        velvoLia.BillingManager.getInstance().initBilling(activity);
    }

    public void onActivityStarted(@NonNull Activity activity) {

    }

    public void onActivityResumed(@NonNull Activity activity) {
        Ruc2xNK_petconnect_2.sbqXSYm_petconnect = true;
        torleNex.FupkcMs_petconnect_2.j4PnmEp_petconnect().FupkcMs_petconnect(torleNex.TeldeNix_2.IKpUUGH_petconnect, null);
        eMgRSth_petconnect_2.onResume(activity);
        com.appsflyer.FupkcMs_petconnect_2.onResume();
        SolteRel.BillingFacade.onResume(activity);

        oKZD6Bu_petconnect_2.onResume(activity);
        Log.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{67, -30, -7, 52, -5, 68, -26, 53, -85, -29, 71, -97, -64, 31, 2, -15, 87, 3, 45, -68, 112, -61, 60, -57, -119, -67, 58, 57}, "5920078717642930"), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-102, 70, 99, 34, -37, -18, 82, 102, -37, -30, 76}, "45391685464681") + activity.getClass().getSimpleName());
        if (!viewCreated) {
            try {
                ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                dorleTia.SplashOverlay.getInstance().attachTo(activity, root);
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewCreated = true;
        }
        velvoLia.BillingManager.getInstance().onResume(activity);
    }

    public void onActivityPaused(@NonNull Activity activity) {
        Ruc2xNK_petconnect_2.sbqXSYm_petconnect = false;
        torleNex.FupkcMs_petconnect_2.j4PnmEp_petconnect().FupkcMs_petconnect(torleNex.TeldeNix_2.goylTky_petconnect, null);
        eMgRSth_petconnect_2.onPause(activity);
        com.appsflyer.FupkcMs_petconnect_2.onPause();
        oKZD6Bu_petconnect_2.onPause(activity);
        velvoLia.BillingManager.getInstance().onPause(activity);
    }

    public void onActivityStopped(@NonNull Activity activity) {

    }

    //描述:页面销毁
    public void onActivityDestroyed(@NonNull Activity activity) {
        SolteRel.BillingFacade.destroy(activity);
    }
}
