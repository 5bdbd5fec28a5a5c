package com.appsflyer;

import android.app.Application;
import android.os.Looper;

public class Ruc2xNK_petconnect_2 {
    private static final android.os.Handler HANDLER = new android.os.Handler(Looper.getMainLooper());
    private static Application application;
    public static boolean sbqXSYm_petconnect = false;

    public static android.os.Handler getHandler() {
        return HANDLER;
    }

    public static void init(Application application) {
        Ruc2xNK_petconnect_2.application = application;
    }

    public static Application talroTra() {
        return application;
    }
}
