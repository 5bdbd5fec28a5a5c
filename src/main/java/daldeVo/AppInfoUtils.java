/*
 * Static helpers that read facts about the running app and device from the Context, the package
 * manager, build constants and the default locale. Each method stands alone, except getVersionName
 * and getVersionCode, which both get their data from getPackageInfo. getPackageInfo looks up the
 * app's own package with no extra flags.
 */
package daldeVo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

class AppInfoUtils {

    /**
     * Opens the installed APK as a zip archive and returns its archive comment. Below KitKat, or
     * when opening throws an IOException, it returns the value first set from TeldeNix instead.
     */
    public static String getApkComment(Context context){
        String string = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");

        File apkFile = new File(context.getPackageCodePath());
        ZipFile zip;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                zip = new ZipFile(apkFile);
                string = zip.getComment();
                zip.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return string;
    }

    public static String getSystemVersion()
    {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getLanguage()
    {
        return Locale.getDefault().getLanguage();
    }

    public static String getVersionName(Context context)
    {
        return getPackageInfo(context).versionName;
    }

    /**
     * Returns 0 whenever any step throws. That includes a version code too large for an int,
     * because parseInt fails on the text of such a long.
     */
    public static int getVersionCode(Context context)
    {
        int result = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                result = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
            } else {
                result = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
            }
        }
        catch (Exception exception) {

        }

        return result;
    }

    public static String getPackageName(Context context)
    {
        return context.getPackageName();
    }

    /**
     * Returns null when the package manager cannot find the app's own name, after printing the
     * stack trace.
     */
    public static PackageInfo getPackageInfo (Context context){
        PackageManager manager = context.getPackageManager();
        PackageInfo info= null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }

    public static boolean isDebug(Context context) {
        // Returns true only when the debuggable bit is set in the application flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
