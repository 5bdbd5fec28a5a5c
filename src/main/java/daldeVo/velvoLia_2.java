package daldeVo;

public class velvoLia_2 {
    // 读取储存的appid，未设置时为空串
    public static String gJFbD8y_petconnect()
    {
        return dorleTia.syroLio_2.TeldeNix(IxreVik_2.getContext(), FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""),"");
    }
}
