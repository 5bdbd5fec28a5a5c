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

class TeldeNix_2 {

    public static String talroTra(Context context){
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

    public static String welnoVia()
    {
        return Locale.getDefault().getLanguage();
    }

    public static String J6ymYof_petconnect(Context context)
    {
        return IZ1CiOm_petconnect(context).versionName;
    }

    public static int selraLia(Context context)
    {
        int result = 0;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                int version1 = Integer.parseInt(String.valueOf(IZ1CiOm_petconnect(context).getLongVersionCode()));
                result = version1;
            } else {
                int version2 = Integer.parseInt(String.valueOf(IZ1CiOm_petconnect(context).versionCode));
                result = version2;
            }
        }
        catch (Exception exception) {

        }

        return result;
    }

    public static String SolteRel(Context context)
    {
        return context.getPackageName();
    }

    public static PackageInfo IZ1CiOm_petconnect (Context context){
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
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
