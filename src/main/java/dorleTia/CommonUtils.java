package dorleTia;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.appsflyer.DebugLog;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every put calls commit(), which writes to disk before returning; this annotation silences the
 * lint warning about that.
 */
@SuppressLint("ApplySharedPref")
public class CommonUtils {

    private static String TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

    /**
     * Cached for the whole process: the first non-null context fixes the file, and later contexts
     * only supply the package name.
     */
    private static SharedPreferences prefs;

    /**
     * Synchronized so two threads cannot both see null and open the preferences twice.
     */
    private synchronized static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), Context.MODE_PRIVATE);
        }

        return prefs;
    }

    /**
     * In every put and get here, a null context makes the put a no-op and the get return the
     * default.
     */
    public static void putInt(Context context, String key, int value) {

        if (context == null) {
            return;
        }

        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(key, value).commit();
    }

    public static void putFloat(Context context, String key, float value) {

        if (context == null) {
            return;
        }

        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putFloat(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {

        if (context == null) {
            return;
        }

        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong(key, value).commit();
    }

    /**
     * Only strings are encrypted, salted with the package name, so they must be read back through
     * getString. If encryption fails, an empty string is stored.
     */
    public static void putString(Context context, String key, String value) {

        if (context == null) {
            return;
        }

        value = CommonUtils.encrypt(context, value, context.getPackageName());
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value).commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {

        if (context == null) {
            return;
        }

        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {

        if (context == null) {
            return defValue;
        }

        SharedPreferences prefs = getPrefs(context);
        return prefs.getInt(key, defValue);
    }

    public static float getFloat(Context context, String key, float defValue) {

        if (context == null) {
            return defValue;
        }

        SharedPreferences prefs = getPrefs(context);
        return prefs.getFloat(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {

        if (context == null) {
            return defValue;
        }

        SharedPreferences prefs = getPrefs(context);
        return prefs.getLong(key, defValue);
    }

    /**
     * Reading with a null default lets a missing key return defValue as is, without passing it
     * through decrypt. A stored value that fails to decrypt gives "", not defValue.
     */
    public static String getString(Context context, String key, String defValue) {

        if (context == null) {
            return defValue;
        }

        SharedPreferences prefs = getPrefs(context);
        String value = prefs.getString(key, null);
        return value == null ? defValue : CommonUtils.decrypt(context, value, context.getPackageName());
    }

    /**
     * The boxed default is unboxed by getBoolean, so a null defValue throws NullPointerException
     * when the context is non-null.
     */
    public static Boolean getBoolean(Context context, String key, Boolean defValue) {

        if (context == null) {
            return defValue;
        }

        SharedPreferences prefs = getPrefs(context);
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Rounded to the nearest pixel: 10 dp at density 1.5 gives 15, and 3 dp gives 4.5, which
     * rounds to 5.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Null or empty input gives "", so callers never receive null.
     */
    public static String cleanSsid(String ssid) {
        if (TextUtils.isEmpty(ssid)) return "";
        return ssid.replaceAll(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), " ").trim();
    }

    // the device's unique id
    public static String getDeviceId(Context context) {
        return UTDevice.getUtdid(context);
    }

    /**
     * Never returns null. On mobile the extra info is cleaned and replaced by a fixed label when
     * it ends up empty.
     */
    public static String getNetworkName(Context context) {

        if (context == null) {
            return "";
        }

        ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        if (manager == null) return "";
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                String extra = info.getExtraInfo();
                if (extra != null) {
                    extra = cleanSsid(extra);
                }
                return TextUtils.isEmpty(extra) ? FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") : extra;
            }
            return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        } else {
            return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        }
    }

    /**
     * True if any of four system properties is set at all; their values are not checked.
     */
    public static boolean isProxy() {
        Properties prop = System.getProperties();
        String h = prop.getProperty(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        String port = prop.getProperty(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        String exclude = prop.getProperty(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        String pac = prop.getProperty(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));

        return h != null || port != null || exclude != null || pac != null;
    }

    /**
     * Interface names are matched against fixed patterns. If the interfaces cannot be listed, it
     * logs and returns false.
     */
    public static boolean isVpnInterfaceUp() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                String name = intf.getName();
                name = name == null ? "" : name;
                if (name.contains(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")) ||
                        name.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")) ||
                        name.contains(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))
                ) {
                    return true;
                }
            }
        } catch (SocketException ex) {
            Log.e(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
        return false;
    }

    /**
     * The two reflective steps fail independently, and each failure is only printed, so this
     * method never throws.
     */
    public static void disableReflectionChecks() {

        try {
            Class mainActivityThreadClass = Class.forName(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            Constructor mainConstructor = mainActivityThreadClass.getDeclaredConstructor(String.class);
            mainConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Class declaredClass = null;
        try {
            declaredClass = Class.forName(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            Method forName = declaredClass.getDeclaredMethod(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            forName.setAccessible(true);
            Object activityThread = forName.invoke(null);
            Field mHiddenApiWarningShown = declaredClass.getDeclaredField(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A short toast is shown when the package has no launch intent or launching throws. For one
     * specific package the component is replaced before starting.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);

            if (launchIntent != null) {
                if (packageName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    launchIntent.setComponent(new ComponentName(
                            FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                            FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")
                    ));
                }

                context.startActivity(launchIntent);
            } else {
                Toast.makeText(context, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Installed packages without a launcher activity count as not installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Attempt to get the launch intent for the package
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);

            // If the launch intent is null, the app is not installed
            return launchIntent != null;
        } catch (Exception e) {
        }

        // Return false if there was an exception
        return false;
    }

    /**
     * Returns "" when the lookup throws, including when the app declares no meta-data at all, but
     * null when only this key is absent.
     */
    public static String getMetaData(Context context, String name) {
        try {
            String packageName = context.getPackageName();
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return ai.metaData.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Truncated to int: this overflows once epoch seconds pass Integer.MAX_VALUE (2147483647).
     */
    public static int currentTimeSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Returns the response body only on HTTP 200, with line breaks dropped. Any other code or an
     * IOException gives null. Connect and read each time out after 5000 ms. The body is encoded
     * with the platform default charset.
     */
    public static String httpPost(String httpUrl, String body) {
        try {
            URL url = new URL(httpUrl);

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            OutputStream os = conn.getOutputStream();
            os.write(body.getBytes());
            os.flush();

            int code = conn.getResponseCode();
            DebugLog.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + code);
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();

                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                return sb.toString();
            } else {
                DebugLog.v(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                        FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + code + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + httpUrl);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * From M on, the value gets a separator and the salt appended, then goes through the keystore
     * AEAD cipher; any failure returns "". Below M the salt argument is ignored and the package
     * name is the password. Values must be decrypted on the same branch they were encrypted on.
     */
    public static String encrypt(Context context, String value, String salt) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                SyneRix.AeadCipher keyStoreEncryptor = SyneRix.AeadCipher.getInstance(context);
                String saltedValue = value;
                if (!TextUtils.isEmpty(salt)) {
                    saltedValue = value + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + salt;
                }
                return keyStoreEncryptor.encrypt(saltedValue, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        } else {
            return SyneRix.PasswordCipher.encrypt(value, context.getPackageName());
        }
    }

    /**
     * Empty input gives "". With a salt, the plaintext must end with separator plus salt, or "" is
     * returned. Since endsWith holds, lastIndexOf finds that suffix: "abc" + separator + "pkg"
     * yields "abc".
     */
    public static String decrypt(Context context, String encrypted, String salt) {
        if (TextUtils.isEmpty(encrypted)) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                SyneRix.AeadCipher keyStoreEncryptor = SyneRix.AeadCipher.getInstance(context);
                String decrypted = keyStoreEncryptor.decrypt(encrypted, null);

                if (TextUtils.isEmpty(salt) || TextUtils.isEmpty(decrypted)) {
                    return decrypted;
                }

                String targetSign = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + salt;
                if (!decrypted.endsWith(targetSign)) {
                    return "";
                }
                int targetSignLastIndex = decrypted.lastIndexOf(targetSign);
                return decrypted.substring(0, targetSignLastIndex);

            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        } else {
            return SyneRix.PasswordCipher.decrypt(encrypted, context.getPackageName());
        }
    }

    /**
     * Overwrites the private file. Errors are only printed, so a failed write can leave a partial
     * file. If encryption fails, "" is written.
     */
    public static void writeFile(Context context, String filename, String content, boolean encrypt) {
        BufferedWriter out = null;
        try {
            FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            out = new BufferedWriter(new OutputStreamWriter(fos));
            out.write(encrypt ? CommonUtils.encrypt(context, content, context.getPackageName()) : content);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lines are joined without their breaks, so multi-line content does not round-trip exactly. A
     * missing or unreadable file gives null; decrypt failure gives "".
     */
    public static String readFile(Context context, String filename, boolean decrypt) {
        String str = null;

        StringBuilder sb = new StringBuilder();
        BufferedReader in = null;

        try {
            FileInputStream fis = context.openFileInput(filename);
            in = new BufferedReader(new InputStreamReader(fis));
            while ((str = in.readLine()) != null) {
                sb.append(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decrypt ? CommonUtils.decrypt(context, sb.toString(), context.getPackageName()) : sb.toString();
    }

    /**
     * percent is on a 0–100 scale. For example, 25 returns true when the random draw in [0, 100)
     * is at most 25, about one call in four.
     */
    public static boolean shouldSample(double percent) {
        if (percent >= 100) {
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return true;
        }
        if (percent <= 0) {
            Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return false;
        }

        double random = Math.random() * 100;
        Log.v(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + percent + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + random);
        return (percent >= random);
    }

    /**
     * Null for empty or invalid JSON. Empty keys are skipped, and values are read with getString,
     * so numbers and booleans come back as their string form.
     */
    public static Map<String, String> parseJsonToMap(String json) {
        if (TextUtils.isEmpty(json)) return null;

        Map<String, String> params = null;
        try {
            JSONObject jsonBody = new JSONObject(json);
            params = new HashMap<>();
            Iterator<String> keys = jsonBody.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                if (TextUtils.isEmpty(key)) continue;
                params.put(key, jsonBody.has(key) ? jsonBody.getString(key) : "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return params;
    }

    /**
     * Deflate, then Base64. Returns null on IOException.
     */
    public static String compress(String source) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(bos);
        try {
            String compressed;

            // StandardCharsets needs API 19 and java.util.Base64 needs API 26, hence three
            // branches. Android's DEFAULT flag inserts line breaks, which java.util.Base64's basic
            // decoder rejects, so text should be decoded on the same branch that produced it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                dos.write(source.getBytes(StandardCharsets.UTF_8));
                dos.finish();
                compressed = new String(Base64.getEncoder().encode(bos.toByteArray()), StandardCharsets.UTF_8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                dos.write(source.getBytes(StandardCharsets.UTF_8));
                dos.finish();
                compressed = new String(android.util.Base64.encode(bos.toByteArray(), android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
            } else {
                dos.write(source.getBytes());
                dos.finish();
                compressed = new String(android.util.Base64.encode(bos.toByteArray(), android.util.Base64.DEFAULT));
            }

            return compressed;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                dos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reverses compress. Malformed Base64 or deflate data makes it return null rather than throw.
     */
    public static String decompress(String compressed) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        InflaterOutputStream ios = new InflaterOutputStream(bos);
        String result;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ios.write(Base64.getDecoder().decode(compressed.getBytes(StandardCharsets.UTF_8)));
                result = new String(bos.toByteArray(), StandardCharsets.UTF_8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ios.write(android.util.Base64.decode(compressed.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT));
                result = new String(bos.toByteArray(), StandardCharsets.UTF_8);
            } else {
                ios.write(android.util.Base64.decode(compressed.getBytes(), android.util.Base64.DEFAULT));
                result = new String(bos.toByteArray());
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                ios.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
