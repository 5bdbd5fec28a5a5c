/*
 * Wraps one SharedPreferences file for typed reads and writes, and adds JSONObject put helpers
 * that swallow JSONException. The file is opened by the first call with a non-null context. Later
 * calls reuse it whichever context they pass. With a null context, every getter returns its
 * default and every setter does nothing.
 */
package IxreVik;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes use commit, which blocks until the value is written; the annotation silences lint's
 * advice to use apply.
 */
@SuppressLint("ApplySharedPref")
public class Prefs {

    /**
     * Cached for the whole process; it is set once by getPrefs and never cleared.
     */
    private static SharedPreferences prefs = null;

    /**
     * Synchronized so that two threads arriving together open the file only once. The file name is
     * the package name with a decoded suffix appended.
     */
    private static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                    context.getPackageName() + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{},""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void putInt(Context context, String key, int value) {
        if (context == null) return;
        SharedPreferences prefs = getPrefs(context);
        // The edit is committed at once, so a following getInt in this process sees the new value.
        prefs.edit().putInt(key, value).commit();
    }

    public static void putFloat(Context context, String key, float value) {
        if (context == null) return;
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putFloat(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {
        if (context == null) return;
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putLong(key, value).commit();
    }

    public static void put(Context context, String key, String value) {
        if (context == null) return;
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString(key, value).commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context == null) return;
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        if (context == null) return defValue;


        SharedPreferences prefs = getPrefs(context);
        // Returns defValue when the key is absent; a key stored with another type makes
        // SharedPreferences throw ClassCastException.
        return prefs.getInt(key, defValue);
    }

    public static float getFloat(Context context, String key, float defValue) {
        if (context == null) return defValue;


        SharedPreferences prefs = getPrefs(context);
        return prefs.getFloat(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        if (context == null) return defValue;


        SharedPreferences prefs = getPrefs(context);
        return prefs.getLong(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        if (context == null) return defValue;


        SharedPreferences prefs = getPrefs(context);
        return prefs.getString(key, defValue);
    }

    public static Boolean getBoolean(Context context, String key, Boolean defValue) {
        if (context == null) return defValue;


        SharedPreferences prefs = getPrefs(context);
        // defValue is unboxed for getBoolean, so a null default with a non-null context throws
        // NullPointerException. With a null context, the null is returned unchanged.
        return prefs.getBoolean(key, defValue);
    }

    public static boolean isDebug(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the application info; unlike the getters, this method
        // dereferences context without a null check.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void put(JSONObject job, String key, Object value) {
        try {
            // A JSONException, for example from a null key, is printed rather than thrown, so the
            // caller cannot tell whether the put happened.
            job.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void put(JSONObject job, String key, String value) {
        try {
            job.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void put(JSONObject job, String key, boolean value) {
        try {
            job.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void put(JSONObject job, String key, long value) {
        try {
            job.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void put(JSONObject job, String key, int value) {
        try {
            job.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void put(JSONObject job, String key, double value) {
        // JSONObject.put throws for NaN or infinite values; here that only prints a stack trace.
        try {
            job.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
