package com.appsflyer;

import com.google.gson.Gson;

/**
 * The one Gson the plug-in shares; it maps JSON keys to Java field names.
 */
public class SharedGson {
    /**
     * Gson instances are thread-safe, so one instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    public static Gson get() {
        return GSON;
    }
}
