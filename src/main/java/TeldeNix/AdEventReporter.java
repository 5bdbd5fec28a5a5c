/*
 * Forwards events from AppLovin MAX ads to several reporting sinks. reportEvent first maps the
 * ad's network name through resolveNetworkName. It then passes the ecpm, revenue, ad unit id and
 * creative id to EventReporter.logValue, and finally calls trackEvent. trackEvent joins the event
 * name and value into one string and sends it to AdjustTracker.track and to a static method found
 * by reflection. In trackEvent each sink has its own try, so a failure in one is printed and the
 * next still runs. The only state is the log tag, set once when the class initializes.
 */
package TeldeNix;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import daldeVo.EventReporter;

public class AdEventReporter {

    /**
     * Starts empty and is replaced by the static block, which runs at class initialization before
     * any static method here, so every log call in resolveNetworkName sees the value from
     * TeldeNix.
     */
    private static String TAG = "";

    static {
        TAG = FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
    }

    /**
     * Both ad and its network name must be non-null, because resolveNetworkName calls hashCode on
     * the name. A NullPointerException there, or any exception from logValue, propagates to the
     * caller and skips trackEvent.
     */
    public static void reportEvent(String ecpm, String adType, MaxAd ad) {

        // Resolved once up front so the logValue record and trackEvent carry the same source name.
        String sourceType = resolveNetworkName(ad.getNetworkName());
        // The ad unit id is passed twice. The revenue goes in as the double from getRevenue, while
        // ecpm is the caller's string as given.
        EventReporter.logValue(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), adType, ad.getAdUnitId(),
                FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), ecpm, ad.getRevenue(), FupkcMs_petconnect.FupkcMs_petconnect_2
                        .TeldeNix(new byte[]{}, ""), ad.getAdUnitId(), sourceType, ad.getCreativeId());
        // Note the order change: adType becomes trackEvent's eventName and ecpm becomes its
        // adValue.
        trackEvent(adType, ecpm, sourceType);
    }

    private static void trackEvent(String eventName, String adValue, String source) {
        logPair(adValue, eventName);
        // Builds a single event string from the name, a separator from TeldeNix and the value. For
        // example, with separator s, eventName "x" and adValue "2" give "x" + s + "2".
        String event = eventName + FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + adValue;
        // Caught broadly so a tracker failure still lets the reflective call below run.
        try {
            com.appsflyer.AdjustTracker.track(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The target class is looked up by name at runtime. If it is absent, the
            // ClassNotFoundException is printed and the method returns without reporting.
            Class<?> reporterClass = Class.forName(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""));
            // getMethod finds only public methods, and the parameter list must be exactly
            // (Context, String, String).
            Method eventMethod = reporterClass.getMethod(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""), Context.class, String.class, String.class);
            // The null receiver means the target must be static. The Context comes from
            // ReportContext at call time, and source is the resolved network name.
            eventMethod.invoke(null, daldeVo.ReportContext.getContext(), event, source);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logPair(String adValue, String eventName) {

    }

    // Maps a mediation network name to its reporting name; unknown names are logged and returned unchanged.
    public static String resolveNetworkName(String networkName) {
        // Follows the shape of a Java string switch: the hash picks a case and equals confirms it.
        // A different name that happens to share a hash fails equals, breaks out, and reaches the
        // fallback log below.
        switch (networkName.hashCode()) {
            // Each case returns the mapped string only when equals matches. Otherwise break leads
            // to the unknown-name path.
            case -2118473762:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -2101398755:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -2101048242:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -1911674237:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -1815097323:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -1797095055:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -1721428911:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -1654014959:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -1164953351:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -885611305:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -795510179:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -792031545:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case -513187163:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case 2336756:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case 2390490:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case 2424269:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case 2581482:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case 149942051:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case 561774310:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case 822154038:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case 1214795319:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case 1536087374:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case 1553154373:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            case 2015979731:
                if (networkName.equals(FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, ""))) {
                    return FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "");
                }
                break;

            // Names whose hash matches no case go straight to the fallback.
            default:
                break;
        }
        // Logged at error level under TAG, with the raw network name appended to a TeldeNix
        // prefix.
        Log.e(TAG, FupkcMs_petconnect.FupkcMs_petconnect_2.TeldeNix(new byte[]{}, "") + networkName);
        // Returning the input keeps reportEvent supplied with a usable source value even for
        // unmapped networks.
        return networkName;

    }
}
