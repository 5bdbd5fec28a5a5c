package dorleTia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import SolteRel.PackageCheck;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

public class AppInfoUtils {
    /**
     * 获取APK文件的zip注释
     */
    public static String getApkComment(Context context) {
        File file = new File(context.getPackageCodePath());
        String comment = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ZipFile zipFile = new ZipFile(file);
                comment = zipFile.getComment();
                zipFile.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return comment;
    }

    /**
     * 获取手机Android 系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取系统语言
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getVersionName(Context context) {
        PackageInfo pckInfo = getPackageInfo(context);
        return pckInfo.versionName;
    }

    public static int getVersionCode(Context context) {
        int versionCode = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            versionCode =  Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
        } else {
            versionCode =  Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
        }

        return versionCode;
    }
    public static String getPackageName(Context context){
        String packageName;
        if (PackageCheck.isKnownPackage(context)){
            packageName = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
        }else {
            packageName = context.getPackageName();
        }
        return packageName;
    }
    /**
     * 获取APK包详细信息
     *
     * @return packageInfo
     */
    public static PackageInfo getPackageInfo(Context context)  {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }
    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
