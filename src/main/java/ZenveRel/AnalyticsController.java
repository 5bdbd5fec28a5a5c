/*
 * Keeps one process-wide enabled flag that follows remote settings and tells
 * RenteRia.CallbackDispatcher whenever it flips. applyRoot keeps the first root config it sees and
 * merges later ones into it. setSettings does the same for settings, also merges them into the
 * root's nested object, and persists the flag through dorleTia.CommonUtils. Until any settings
 * arrive, isEnabled falls back on a stored flag whose default is whether an attribution network id
 * exists, unless velvoLia.FeatureSwitches turns that fallback off.
 */
package ZenveRel;

import RenteRia.PluginLifecycle;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.umeng.analytics.MobclickAgent;

import selraLia.selraLia_2;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsController {

    /**
     * Assigned in the static block before INSTANCE is built, so the constructor never sees the
     * empty value.
     */
    private static String TAG = "";

    private static final AnalyticsController INSTANCE;

    /**
     * Makes the persist in setSettings run only on its first call in this process.
     */
    private boolean reported = false;

    /**
     * Holds the first root config passed to applyRoot; later calls merge into this object instead
     * of replacing it.
     */
    private selraLia_2.syroLio_2 rootConfig = null;

    public selraLia_2.FupkcMs_petconnect_2 settings = null;

    /**
     * Flag from the latest setSettings call; stays false until then, and is what isEnabled returns
     * once settings exist.
     */
    public boolean lastEnabled = false;

    public String token;

    static {
        TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        INSTANCE = new AnalyticsController();
    }

    public static AnalyticsController getInstance() {
        return INSTANCE;
    }


    /**
     * On the first call r becomes rootConfig, so r merges into itself. If the nested JSON key is
     * missing, the JSONException is caught and null is passed to the merge; rawRoot itself must be
     * non-null whenever both nested objects exist.
     */
    public void applyRoot(selraLia_2.syroLio_2 r, JSONObject rawRoot) {
        if(rootConfig == null) {
            rootConfig = r;
        }

        if(rootConfig.tDzYLMq_petconnect != null && r.tDzYLMq_petconnect != null) {
            JSONObject o = null;
            try {
                o = rawRoot.getJSONObject(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            rootConfig.tDzYLMq_petconnect.FupkcMs_petconnect(r.tDzYLMq_petconnect, o);
        }
    }

    public selraLia_2.syroLio_2 getRootConfig() {
        return rootConfig;
    }

    /**
     * The first call must pass non-null settings, or the flag read below throws. The comparison
     * with lastEnabled must run before lastEnabled is updated. Example: lastEnabled false and new
     * flag true dispatches onEnabledChanged(true) and persists true; a second call with true
     * dispatches nothing.
     */
    public void setSettings(selraLia_2.FupkcMs_petconnect_2 settings, JSONObject rawSettings) {
        if(this.settings == null) {
            this.settings = settings;
        } else {
            this.settings.FupkcMs_petconnect(settings, rawSettings);
            if(rootConfig != null && rootConfig.tDzYLMq_petconnect != null && this.settings != null) {
                rootConfig.tDzYLMq_petconnect.FupkcMs_petconnect(this.settings, rawSettings);
            }
        }

        if(this.settings.rO611iP_petconnect != lastEnabled) {
            RenteRia.CallbackDispatcher.getInstance().onEnabledChanged(this.settings.rO611iP_petconnect);

            dorleTia.CommonUtils.putBoolean(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), this.settings.rO611iP_petconnect);
        }

        lastEnabled = this.settings.rO611iP_petconnect;

        // Persists the flag once per process even when it did not change, so the stored value
        // exists after the first settings arrive.
        if(!reported) {
            dorleTia.CommonUtils.putBoolean(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), this.settings.rO611iP_petconnect);
            reported = true;
        }

        // Settings are set by now, so this checks lastEnabled and sends the MobclickAgent event
        // only while enabled.
        if(isEnabled()) {
            MobclickAgent.onEvent(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
    }

    /**
     * A null or empty token is ignored and the previous one kept; otherwise it is logged and
     * forwarded as the user id.
     */
    public void setToken(String token) {
        if(!TextUtils.isEmpty(token)) {
            this.token = token;
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + token);
            RenteRia.CallbackDispatcher.getInstance().onUserId(token);
        }
    }

    /**
     * Returns 100 until settings arrive.
     */
    public float getRate() {
        if(settings != null) {
            return settings.YNTWcXf_petconnect;
        }

        return 100f;
    }

    /**
     * Reports the fallback state only when no settings have arrived yet and the game is already
     * initialized.
     */
    public void checkPending() {
        if(settings == null && PluginLifecycle.getInstance().gameInitialized) {
            RenteRia.CallbackDispatcher.getInstance().onEnabledChanged(isEnabled());
        }
    }

    /**
     * A null or empty stored network counts as no id; the value is logged either way.
     */
    public boolean hasAppsFlyerId() {
        String id = com.appsflyer.AdjustTracker.getStoredNetwork();
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + id);
        return !TextUtils.isEmpty(id);
    }

    public boolean isEnabled() {
        if(settings != null) {
            return lastEnabled;
        } else {
            if(!velvoLia.FeatureSwitches.getInstance().useStoredEnabledFlag()) {
                return lastEnabled;
            }
        }

        // Computed before the read because it serves as the default when no stored flag exists.
        boolean hasId = hasAppsFlyerId();

        // stored flag, falling back to whether an id is present
        return dorleTia.CommonUtils.getBoolean(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), Boolean.valueOf(hasId));
    }
}
