/*
 * Holds one process-wide Context and a Handler bound to the main looper. init must run before a
 * ReportQueue is built, because its constructor reads getContext.
 */
package daldeVo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ReportContext {
    private static Context sContext;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Context getContext()
    {
        return sContext;
    }

    public static Handler getHandler(){return HANDLER;}
    public static void init(Context context)
    {
        sContext = context;
    }
}
