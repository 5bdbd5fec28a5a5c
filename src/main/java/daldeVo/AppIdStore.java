/*
 * Reads the stored app id from ReportContext's preferences, defaulting to an empty string.
 */
package daldeVo;

public class AppIdStore {
    // 读取储存的appid，未设置时为空串
    public static String getAppId()
    {
        return dorleTia.CommonUtils.getString(ReportContext.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),"");
    }
}
