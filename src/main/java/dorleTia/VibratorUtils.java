/*
 * Drives the device vibrator for one-shot and pattern vibration, including a JSON entry point that
 * turns an array into a pattern. The Vibrator is fetched once from the application context and
 * cached in a static field that every method shares. Each overload ends in a call that uses
 * VibrationEffect on API 26+ and the older vibrate calls below that. Failures are swallowed, so
 * callers get no signal.
 */
package dorleTia;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 震动管理
 */
public class VibratorUtils {

    /**
     * Set after the first non-null lookup; a null lookup is retried on the next call. Taking it
     * from the application context keeps the cache from holding an Activity.
     */
    private static Vibrator vibrator;


    private static Vibrator getVibrator(Context context) {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getApplicationContext().getSystemService(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
        }
        return vibrator;
    }


    /**
     * 单次震动
     */
    public static void vibrate(Context context, long timeMillis) {
        // An amplitude of -1 is VibrationEffect.DEFAULT_AMPLITUDE, so the device's default
        // strength is used.
        vibrate(context, timeMillis, -1);
    }


    /**
     * 单次震动
     *
     * @param amplitude  震动大小
     */
    public static void vibrate(Context context, long timeMillis, int amplitude) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // Any other amplitude must be 1 to 255, or createOneShot throws and the empty
                    // catch hides it. Below API 26 the amplitude is ignored.
                    vibrator.vibrate(VibrationEffect.createOneShot(timeMillis, amplitude == -1 ? -1 : amplitude));
                } else {
                    vibrator.vibrate(timeMillis);
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * 震动一次
     *
     * @param pattern 格式为{off, on, ...}.
     */
    public static void vibrate(Context context, long[] pattern) {
        // A repeat of -1 plays the pattern once.
        vibrate(context, pattern, -1);
    }


    /**
     * 按模式震动
     *
     * @param pattern 震动模式
     * @param repeat  -1表示不重复，一次性震动
     */
    public static void vibratePattern(Context context, String pattern, int repeat) {
        try {
            // Expects a JSON object holding an array under a TeldeNix key. Each element is read
            // through toString and then parseLong, so numbers and numeric strings both work.
            // Example: [0,200,100,200] becomes {0,200,100,200}. A value such as 1.5 fails
            // parseLong, and the error is printed with no vibration.
            JSONObject mParamBundle = new JSONObject(pattern);
            JSONArray jsonArray = mParamBundle.getJSONArray(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{72, 88, 66, 17, 4, 16, 86}, ""));

            long[] patternArray = new long[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                patternArray[i] = Long.parseLong(jsonArray.get(i).toString());
            }
            vibrate(context, patternArray, repeat);
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按模式震动
     *
     * @param repeat  -1表示不重复
     */
    public static void vibrate(Context context, int[] pattern, int repeat) {
        // A null or empty array returns silently. Otherwise each int is widened to long.
        if (pattern == null || pattern.length <= 0) {
            return;
        }
        long[] patternArray = new long[pattern.length];
        for (int i = 0; i < pattern.length; i++) {
            patternArray[i] = pattern[i];
        }
        vibrate(context, patternArray, repeat);
    }

    /**
     * 按模式震动
     *
     * @param pattern 格式为{off, on, ...}.
     * @param repeat  -1表示不重复
     */
    public static void vibrate(Context context, long[] pattern, int repeat) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // repeat is the pattern index to loop from, or -1 for no loop. An out-of-range
                    // index throws and is swallowed.
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
                } else {
                    vibrator.vibrate(pattern, repeat);
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * 通过按模式震动
     *
     * @param pattern   格式为{off, on, ...}.
     * @param amplitude 震动大小
     * @param repeat    -1表示不重复，一次性震动
     */
    public static void vibrate(Context context, long[] pattern, int[] amplitude, int repeat) {
        try {

            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {

                if (Build.VERSION.SDK_INT >= 26) {
                    // createWaveform needs the timing and amplitude arrays to be the same length,
                    // or it throws and nothing vibrates. Below API 26 the amplitudes are dropped.
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitude, repeat == -1 ? -1 : repeat));
                } else {
                    vibrator.vibrate(pattern, repeat);
                }

            }
        } catch (Exception e) {

        }
    }


    /**
     * 取消震动
     */
    public static void cancel(Context context) {
        try {
            // If no Vibrator is available, the null dereference is caught and the call does
            // nothing.
            getVibrator(context).cancel();
        } catch (Exception e) {
        }
    }


}
