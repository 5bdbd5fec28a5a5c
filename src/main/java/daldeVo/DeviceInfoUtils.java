/*
 * Gathers device and app facts for reporting: the Android ID, manufacturer and model, a device
 * identifier, network type and connectivity, screen size, a root check and a Base64 digest of the
 * app's signing certificate. Every method is static and stands alone, sharing no state. Key,
 * service and algorithm names all come from FupkcMs_petconnect_2.TeldeNix, and several methods
 * fall back to a TeldeNix string or an empty string instead of throwing. The no-argument methods
 * read their Context from ReportContext.getContext(), so that context must be set before they are
 * called.
 */
package daldeVo;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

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

class DeviceInfoUtils {
    /**
     * 获取AndroidId
     */
    public static String getAndroidId(Context context) {
        // Any exception from the resolver lookup is swallowed, so the caller always gets a string,
        // never an exception.
        try {
            String androidID = Settings.Secure.getString(context.getContentResolver(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            // An ID that is null or empty is replaced by the same fallback string that the catch
            // path returns.
            if (TextUtils.isEmpty(androidID)) {
                return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
            }
            return androidID;

        } catch (Exception e) {
        }
        return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }


    /**
     * 获取设备厂商，如Xiaomi
     * @return 设备厂商
     */
    public static String getManufacturer() {
        // The raw Build value is passed through CommonUtils.cleanSsid before it is returned;
        // getModel does the same.
        return dorleTia.CommonUtils.cleanSsid(Build.MANUFACTURER);
    }

    /**
     * 获取设备型号，如MI2SC
     * @return 设备型号
     */
    public static String getModel() {
        return dorleTia.CommonUtils.cleanSsid(Build.MODEL);
    }

    /**
     * 获取设备唯一Id
     *
     * @param context : 上下文
     * @return 唯一Id
     */
    public static String getDeviceIdentifier(Context context) {
        // Delegates wholly to CommonUtils.getDeviceId, so the identifier's format and stability
        // depend on that method.
        return dorleTia.CommonUtils.getDeviceId(context);
    }

    /**
     * 获取网络类型。
     * @return 网络类型; 无法获取时返回-1
     */
    public static int getNetworkType(Context context) {
        // The service name comes from TeldeNix; if the lookup yields null, the method returns -1
        // instead of failing on the cast result.
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        if (connectivityManager == null) {
            return -1;
        }

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return -1;
        }

        // Returns a ConnectivityManager type constant for the active network; -1 means there is no
        // service or no active network.
        return activeNetworkInfo.getType();
    }

    /**
     * Runs three checks in order and returns true at the first hit: Build.TAGS containing a marker
     * string, any of ten filesystem paths existing, then any output from a command. Only if all
     * three find nothing does it return false.
     */
    public static boolean isRooted() {
        String buildTags = android.os.Build.TAGS;
        if (buildTags != null && buildTags.contains(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
            return true;
        }
        String[] paths = { FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "")};
        // A security or I/O exception from File.exists ends the path scan early, but the command
        // check still runs afterwards.
        try {
            for (String path : paths) {
                if (new File(path).exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<String> mounts = readCommandLines(new String[] { FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") });
        // Any single line of output counts as a positive result; a null from a failed exec and an
        // empty output both give false.
        if (mounts != null && mounts.size() > 0) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Runs the command array as a child process and returns its standard output as lines, or null
     * if the process cannot be started.
     */
    private static ArrayList<String> readCommandLines(String[] commands) {
        ArrayList<String> lines = new ArrayList<String>();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(commands);
        } catch (Exception e) {
            return null;
        }

        BufferedWriter stdout = new BufferedWriter(new OutputStreamWriter(
                process.getOutputStream()));
        // Despite its name, this reader wraps the process's standard output, which is the stream
        // being collected.
        BufferedReader stdin = new BufferedReader(new InputStreamReader(
                process.getInputStream()));

        String line;
        try {
            // readLine blocks until the child closes its output, so this loop lasts as long as the
            // command runs.
            while ((line = stdin.readLine()) != null) {
                lines.add(line);
            }
        } catch (Exception e) {
            // A read error keeps the lines already collected, and the process is still destroyed
            // below.
            e.printStackTrace();
        }
        process.destroy();
        return lines;
    }

    /**
     * 如果当前网络连接可用, 返回true
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        if (manager == null) {
            return false;
        }
        NetworkInfo activeInfo = manager.getActiveNetworkInfo();
        if (activeInfo == null) {
            return false;
        }
        // The active network must exist and be available before the per-network scan runs;
        // otherwise the result is false at once.
        if (!activeInfo.isAvailable()) {
            return false;
        }

        // From Lollipop on, each network is checked and VPN networks are skipped, so a VPN alone
        // never counts as connected. The older branch accepts any connected entry, VPN included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = manager.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo networkInfo = manager.getNetworkInfo(network);
                if (networkInfo != null
                        && networkInfo.getType() != ConnectivityManager.TYPE_VPN
                        && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    isConnected = true;
                    break;
                }
            }
        } else {
            NetworkInfo[] allNetworkInfo = manager.getAllNetworkInfo();
            // getAllNetworkInfo can return null on older releases, and that is treated as not
            // connected.
            if (allNetworkInfo == null) {
                return false;
            }
            for (NetworkInfo info : allNetworkInfo) {
                if (info.isConnected()) {
                    isConnected =  true;
                    break;
                }
            }
        }
        return isConnected;
    }

    /**
     * 获取屏幕大小
     * @return 宽度与高度拼接成的字符串
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)context.getSystemService(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        // getRealMetrics gives the full display size, including areas the system bars use. The
        // window service name comes from TeldeNix.
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Width and height are joined by a TeldeNix separator, for example 1080 and 2340 become
        // "1080" + separator + "2340".
        return width + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + height;
    }

    /**
     * 获取AndroidId
     */
    public static String getAndroidId() {
        // Same logic as getAndroidId(Context), but the resolver comes from ReportContext's stored
        // context.
        try {
            String androidID = Settings.Secure.getString(ReportContext.getContext().getContentResolver(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            if (TextUtils.isEmpty(androidID)) {
                return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
            }
            return androidID;

        } catch (Exception e) {
        }
        return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }

    /**
     * Returns a Base64 digest of the app's first signing certificate, an empty string for debug
     * builds or on an unexpected failure, and null if hashing throws one of the two caught
     * exceptions.
     */
    public static String getAppSignatureHash() {
        if (AppInfoUtils.isDebug(ReportContext.getContext())) {
            return "";
        }
        String appSignatureHash = null;
        try {
            // 通过包管理器获得指定包名包含签名的包信息
            Context context = ReportContext.getContext();
            if (context == null) {
                return "";
            }
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = null;
            try {
                // If the package is not found, packageInfo stays null. Reading its signatures then
                // throws, and the outer catch returns an empty string.
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // 通过返回的包信息获得签名数组
            Signature[] signatures = packageInfo.signatures;
            // Only the first signer is used, so a package with several signers is hashed by
            // signatures[0] alone.
            byte[] signatureArr = signatures[0].toByteArray();
            // 通过签名数组生成证书对象, 并交给ByteArrayInputStream初始化
            ByteArrayInputStream bais = new ByteArrayInputStream(signatureArr);
            CertificateFactory certFactory = null;
            try {
                // The certificate type comes from TeldeNix. If the factory or parsing fails, the
                // null that follows is dereferenced and the outer catch returns an empty string.
                certFactory = CertificateFactory.getInstance(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            X509Certificate x509Cert = null;
            try {
                x509Cert = (X509Certificate)certFactory.generateCertificate(bais);
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            // 计算证书摘要并以Base64编码
            byte[] publicKey;
            try {
                // The digest is taken over the whole DER-encoded certificate, not only its public
                // key, with an algorithm named by TeldeNix.
                MessageDigest md = MessageDigest.getInstance(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
                publicKey = md.digest(x509Cert.getEncoded());
                // NO_WRAP keeps the Base64 output on one line with no trailing newline.
                appSignatureHash = Base64.encodeToString(publicKey, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            return "";
        }
        return appSignatureHash;
    }
}
