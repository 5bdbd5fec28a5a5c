/*
 * Gathers device and app facts for callers: the secure-settings ID, build maker and model, network
 * type and connectivity, real screen size, a root check, ad and device IDs, and a hash of the
 * app's signing certificate. Several lookups catch failures and return a fallback such as an empty
 * string, -1, false or null instead of throwing. A private digest helper, a hex encoder and the
 * HEX_DIGITS table back the hashing methods. Several methods read the global application from
 * AppContext, so it must be set before they run.
 */
package dorleTia;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppContext;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceUtils {

    /**
     * Reads a secure setting through the context's content resolver. A null or empty value, or any
     * exception such as a null context, falls back to another TeldeNix string, so the result is
     * never the raw null from Settings.
     */
    public static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return TextUtils.isEmpty(androidId) ? FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") : androidId;
        } catch (Exception e) {
            return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        }
    }

    /**
     * The build constant passes through CommonUtils.cleanSsid before it is returned; getModel does
     * the same with Build.MODEL.
     */
    public static String getManufacturer() {
        return CommonUtils.cleanSsid(Build.MANUFACTURER);
    }

    public static String getModel() {
        return CommonUtils.cleanSsid(Build.MODEL);
    }

    public static String getDeviceIdentifier(Context context) {
        return CommonUtils.getDeviceId(context);
    }

    /**
     * Returns the ConnectivityManager type constant of the active network. It returns -1 when the
     * system service or the active network is absent. Nothing is caught, so a null context throws.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        if (connectivityManager == null) {
            return -1;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return -1;
        }
        return activeNetworkInfo.getType();
    }

    /**
     * Runs three checks in order and returns true on the first hit: a substring in Build.TAGS, the
     * existence of any path in a fixed list, and a command that prints at least one line. A null
     * Build.TAGS skips the first check instead of throwing.
     */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
            return true;
        }
        String[] paths = {FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")};
        // An exception while probing files is printed and ignored, so the command check still
        // runs.
        try {
            for (String path : paths) {
                if (new File(path).exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // runCommandForLines returns null when the process cannot start. Both null and an empty
        // list count as not rooted. Any output line, whatever its content, counts as rooted.
        ArrayList<String> runCommandForLines = runCommandForLines(new String[]{FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")});
        if (runCommandForLines == null || runCommandForLines.size() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Collects every stdout line of the command. It returns null only when exec fails. At end of
     * stream it destroys the process and returns the lines. On a read error it returns the lines
     * gathered so far without destroying the process.
     */
    private static ArrayList<String> runCommandForLines(String[] command) {
        ArrayList<String> arrayList = new ArrayList<>();
        Process process;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return null;
        }
        new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    arrayList.add(readLine);
                } else {
                    process.destroy();
                    return arrayList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * First requires an active network that reports itself available. On API 21+ it then returns
     * true for the first network that is not a VPN and is in CONNECTED state, so a lone VPN does
     * not count. Example: Wi-Fi connected plus a VPN gives true through the Wi-Fi entry. Below API
     * 21, any connected entry from getAllNetworkInfo is enough.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return false;
        }
        if (!activeNetworkInfo.isAvailable()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            for (Network network : allNetworks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getType() != ConnectivityManager.TYPE_VPN && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo == null) {
                return false;
            }
            for (NetworkInfo info : allNetworkInfo) {
                if (info.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * getRealMetrics reports the full display, system bars included, in the current orientation.
     * Width comes first, then a TeldeNix separator, then height. Nothing is caught, so a missing
     * window service throws.
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))).getDefaultDisplay().getRealMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        return widthPixels + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + heightPixels;
    }

    /**
     * Works like getAndroidId but takes the context from AppContext. A null application throws
     * inside the try and yields the fallback string.
     */
    public static String getAndroidIdFromAppContext() {
        Context context;
        try {
            context = AppContext.getApplication();
            String androidId = Settings.Secure.getString(context.getContentResolver(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            return TextUtils.isEmpty(androidId) ? FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") : androidId;
        } catch (Exception e) {
            return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        }
    }

    public static String getPreference() {
        return CommonUtils.getString(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
    }

    /**
     * Puts Adjust's ad ID and then the secure-settings ID into a HashMap, each under a TeldeNix
     * key. A HashMap accepts null values, so a null adid is stored as is. Any exception returns
     * null, so callers must check for null.
     */
    public static Map<String, String> getAdInfo() {
        try {
            String adid = Adjust.getAdid();
            String androidIdFromAppContext = getAndroidIdFromAppContext();
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), adid);
            hashMap.put(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), androidIdFromAppContext);
            return hashMap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getUtdid() {
        return UTDevice.getUtdid(AppContext.getApplication());
    }


    /**
     * Lowercase hex alphabet indexed by nibble value. toHex uses it for output and
     * isValidHexSuffix uses it for checking, so output is always lowercase and uppercase input
     * fails the check.
     */
    protected static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Returns "" at once in a debug build. Otherwise it digests the encoded first signing
     * certificate and Base64-encodes the result with NO_WRAP.
     */
    public static String getSignatureHash() {

        if (AppInfoUtils.isDebug(AppContext.getApplication())) {
            return "";

        }
        // Only the digest step sets signatureHash. If that step throws NoSuchAlgorithmException or
        // CertificateEncodingException, the method returns null rather than "".
        String signatureHash = null;
        try {

            Context context = AppContext.getApplication();


            if (context == null)
                return "";

            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(packageName,
                        PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The inner catches only print, so packageInfo, certificateFactory or x509Certificate
            // can still be null at their next use. The resulting NullPointerException reaches the
            // outer catch, which returns "". Only the first signature is read.
            byte[] byteArray = packageInfo.signatures[0].toByteArray();
            ByteArrayInputStream input = new ByteArrayInputStream(byteArray);
            CertificateFactory certificateFactory = null;
            try {
                certificateFactory = CertificateFactory.getInstance(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            X509Certificate x509Certificate = null;
            try {
                x509Certificate = (X509Certificate) certificateFactory
                        .generateCertificate(input);
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            try {
                MessageDigest messageDigest = MessageDigest
                        .getInstance(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                byte[] publicKey = messageDigest.digest(x509Certificate
                        .getEncoded());
                signatureHash = Base64.encodeToString(publicKey, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
            return signatureHash;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * getBytes uses the platform default charset. A null str throws.
     */
    public static String hashHex(String str) {
        return hashHex(str.getBytes());
    }

    public static String hashHex(byte[] bytes) {
        return toHex(digest(bytes));
    }

    private static byte[] toDigestBytes(String str) {
        return digest(str.getBytes());
    }

    /**
     * If the algorithm is unavailable, the input bytes come back unchanged, so hashHex then yields
     * the hex of the raw input instead of a digest.
     */
    private static byte[] digest(byte[] bytes) {
        try {
            MessageDigest m = MessageDigest.getInstance(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            m.update(bytes);
            return m.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Each byte becomes two characters, high nibble first. The unsigned shift and the mask keep
     * negative bytes in range. Example: byte -1 gives index 15 twice, so "ff"; byte 0x3A gives
     * "3a".
     */
    private static String toHex(byte[] bytes) {
        char[] buffer = new char[2 * bytes.length];
        int index = 0;
        for (byte b : bytes) {
            buffer[index++] = HEX_DIGITS[(b >>> 4) & 0xF];
            buffer[index++] = HEX_DIGITS[b & 0xF];
        }
        return new String(buffer);
    }

    /**
     * Returns the value stored through CommonUtils.getString if there is one. Otherwise it hashes
     * the secure-settings ID to hex, keeps only the last character, stores it with putString and
     * returns it. The result is one lowercase hex character such as "7", so it takes at most 16
     * values.
     */
    public static String getShortId() {
        String androidId = CommonUtils.getString(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(androidId)) {
            androidId = hashHex(getAndroidIdFromAppContext());
            // The hex is empty only when digest falls back to the raw input and that input is
            // empty. In that case "" is returned and nothing is stored.
            if (TextUtils.isEmpty(androidId)) {
                return "";
            }
            androidId = androidId.substring(androidId.length() - 1).toLowerCase();
            CommonUtils.putString(AppContext.getApplication(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), androidId);
        }
        return androidId;
    }

    /**
     * 检查十六进制字符串（最多2位）
     */
    public static boolean isValidHexSuffix(String input) {
        // A null or empty input counts as valid.
        if (TextUtils.isEmpty(input)) {
            return true;
        }
        // Input longer than two characters is rejected before any character is checked.
        if (input.length() > 2) {
            return false;
        }
        // Each character must appear in the lowercase HEX_DIGITS. Example: "0f" passes, while "0F"
        // and "g" fail.
        String hexDigits = String.valueOf(HEX_DIGITS);
        for (int i = 0; i < input.length(); i++) {
            if (!hexDigits.contains(String.valueOf(input.charAt(i)))) {
                return false;
            }
        }
        return true;
    }

}
