/*
 * Holds one process-wide instance that relays Activity lifecycle events to billing, attribution,
 * the ad SDK and the torleNex event bus. init stores the delegate and activity and starts
 * AdManager. The create, resume, pause and destroy hooks forward to the matching SDK calls. The
 * resume and pause hooks also flip the shared AppContext.inForeground flag and post paired events.
 * The splash overlay is attached on the first resume only.
 */
package RenteRia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppContext;
import com.appsflyer.UmengAnalytics;
import com.appsflyer.AppLovinMaxSdk;

public class PluginLifecycle {
    public boolean gameInitialized = false;
    /**
     * Set to true only by init.
     */
    public boolean initialized = false;
    /**
     * Holds the activity passed to the most recent init call.
     */
    public Activity activity = null;
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static PluginLifecycle INSTANCE = new PluginLifecycle();
    /**
     * Guards the splash overlay attach so that it runs on the first resume only.
     */
    private boolean viewCreated = false;

    public static PluginLifecycle getInstance() {
        return INSTANCE;
    }

    public interface FupkcMs_petconnect_2 {
        void S1TDoeq_petconnect(String filePath, String data);
    }

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private PluginLifecycle() {
    }

    public void init(Activity activity, RenteRia.GameCallbacks callback, ViewGroup root) {
        // The delegate and the activity are stored before AdManager starts, so both are in place
        // when its init runs.
        CallbackDispatcher.getInstance().setDelegate(callback);
        this.activity = activity;
        this.initialized = true;
        syroLio.AdManager.getInstance().init(activity, root);
    }

    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {

    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Billing is set up when the activity is created, before the BillingManager onResume and
        // onPause calls below.
        velvoLia.BillingManager.getInstance().initBilling(activity);
    }

    public void onActivityStarted(@NonNull Activity activity) {

    }

    public void onActivityResumed(@NonNull Activity activity) {
        // The flag is already true when the event is posted, so anything reading
        // AppContext.inForeground during that event sees the foreground state.
        AppContext.inForeground = true;
        torleNex.EventBus.getInstance().post(torleNex.Event.IKpUUGH_petconnect, null);
        UmengAnalytics.onResume(activity);
        com.appsflyer.AdjustTracker.onResume();
        SolteRel.BillingFacade.onResume(activity);

        AppLovinMaxSdk.onResume(activity);
        // Logs verbosely with a computed tag, and the message ends with the simple class name of
        // the resumed activity.
        Log.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{67, -30, -7, 52, -5, 68, -26, 53, -85, -29, 71, -97, -64, 31, 2, -15, 87, 3, 45, -68, 112, -61, 60, -57, -119, -67, 58, 57}, "5920078717642930"), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{-102, 70, 99, 34, -37, -18, 82, 102, -37, -30, 76}, "45391685464681") + activity.getClass().getSimpleName());
        if (!viewCreated) {
            try {
                // The overlay goes into the window's content view, the android.R.id.content
                // container.
                ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                dorleTia.SplashOverlay.getInstance().attachTo(activity, root);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is set after the try block even when attaching throws, so a failed attach is
            // not retried on later resumes.
            viewCreated = true;
        }
        velvoLia.BillingManager.getInstance().onResume(activity);
    }

    public void onActivityPaused(@NonNull Activity activity) {
        // Mirrors onActivityResumed: the flag turns false before the pause event is posted.
        AppContext.inForeground = false;
        torleNex.EventBus.getInstance().post(torleNex.Event.goylTky_petconnect, null);
        UmengAnalytics.onPause(activity);
        com.appsflyer.AdjustTracker.onPause();
        AppLovinMaxSdk.onPause(activity);
        velvoLia.BillingManager.getInstance().onPause(activity);
    }

    public void onActivityStopped(@NonNull Activity activity) {

    }

    //描述:页面销毁
    public void onActivityDestroyed(@NonNull Activity activity) {
        SolteRel.BillingFacade.destroy(activity);
    }
}
