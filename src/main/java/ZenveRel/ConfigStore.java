/*
 * Keeps the server session details in memory and persists the session's token the first time one
 * is seen. getToken serves that stored copy when no session is in memory, while getUid and
 * getCountry return "" in that case.
 */
package ZenveRel;

import android.text.TextUtils;

import com.appsflyer.AppContext;

import selraLia.ConfigResponse;

public class ConfigStore {
    private static ConfigStore INSTANCE = new ConfigStore();

    /**
     * Public, so extra instances can be made; they do not share the session held by INSTANCE.
     */
    public ConfigStore() {
        
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    private ConfigResponse.Details session;

    /**
     * session must be non-null when nothing is stored yet, since its token is read then. The token
     * is written only while the stored string is empty, so the first one stays and later sessions
     * do not replace it.
     */
    public void setSession(ConfigResponse.Details session) {
        this.session = session;
        if (TextUtils.isEmpty(dorleTia.CommonUtils.getString(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), ""))) {
            dorleTia.CommonUtils.putString(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), session.BmcIVtH_petconnect);
        }
    }

    public ConfigResponse.Details getSession() {
        return session;
    }

    /**
     * Returns "" without a session; it can still return null if the session's uid is null.
     */
    public String getUid() {
        if(session != null) {
            return getSession().uid;
        }

        return "";
    }

    /**
     * With a session in memory this returns the session's token, which can differ from the stored
     * first one; without a session it returns the stored copy or "".
     */
    public String getToken() {
        if(session != null) {
            return session.BmcIVtH_petconnect;
        }

        return dorleTia.CommonUtils.getString(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
    }

    // the user's country by IP, as the server told it
    public String getCountry() {
        if(session != null && session.country != null) {
            return session.country;
        }
        return "";
    }
}
