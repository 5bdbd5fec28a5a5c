package ZenveRel;

import android.text.TextUtils;

import com.appsflyer.AppContext;

import selraLia.IZ1CiOm_petconnect_2;

public class ConfigStore {
    private static ConfigStore INSTANCE = new ConfigStore();

    public ConfigStore() {
        
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    private IZ1CiOm_petconnect_2.TeldeNix_2 session;

    public void setSession(IZ1CiOm_petconnect_2.TeldeNix_2 session) {
        this.session = session;
        if (TextUtils.isEmpty(dorleTia.syroLio_2.TeldeNix(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), ""))) {
            dorleTia.syroLio_2.FupkcMs_petconnect(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), session.BmcIVtH_petconnect);
        }
    }

    public IZ1CiOm_petconnect_2.TeldeNix_2 getSession() {
        return session;
    }

    public String getUid() {
        if(session != null) {
            return getSession().uid;
        }

        return "";
    }

    public String getToken() {
        if(session != null) {
            return session.BmcIVtH_petconnect;
        }

        return dorleTia.syroLio_2.TeldeNix(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
    }

    // the user's country by IP, as the server told it
    public String getCountry() {
        if(session != null && session.country != null) {
            return session.country;
        }
        return "";
    }
}
