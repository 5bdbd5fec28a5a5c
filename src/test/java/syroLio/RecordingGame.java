package syroLio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The game's side in the ads tests: keeps the ad callbacks that reach it through the callback dispatcher. */
public class RecordingGame extends RenteRia.DefaultCallbacks {
    public final List<String> calls = new ArrayList<>();
    /**
     * setup() gives an activity that is already resumed.
     */
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Kept from when the activity was built, so online() can give back the same network.
     */
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();

    /** Starts the plug-in in the activity as the launcher activity does, the ads' container being root. */
    public void start(ViewGroup root) {
        activity.setContentView(root);
        // root serves as both the content and the container the ads are placed in.
        RenteRia.PluginLifecycle.getInstance().init(activity, this, root);
    }

    /** The device loses its network, and online() gives it back. */
    public void offline() {
        // With no active network the device reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    public void online() {
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user taps the full-screen ad on screen. */
    public static void tapAd() {
        // The ad's view is the first child of the dialog's content.
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    /** The user closes the full-screen ad on screen. */
    public static void closeAd() {
        // The close callback runs on the looper, so it reaches calls only after the idle.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    /**
     * Each entry is the kind, the event and the placement as given, so an empty placement leaves a
     * trailing space.
     */
    @Override
    public void onRewardedVideoAdShown(String s) {
        calls.add("rewarded shown " + s);
    }

    @Override
    public void onRewardedVideoAdClicked(String s) {
        calls.add("rewarded clicked " + s);
    }

    @Override
    public void onRewardedVideoAdRewarded(String s) {
        calls.add("rewarded reward " + s);
    }

    @Override
    public void onRewardedVideoAdClosed(String s) {
        calls.add("rewarded closed " + s);
    }

    @Override
    public void onInterstitialAdShown(String s) {
        calls.add("interstitial shown " + s);
    }

    @Override
    public void onInterstitialAdClicked(String s) {
        calls.add("interstitial clicked " + s);
    }

    @Override
    public void onInterstitialAdClosed(String s) {
        calls.add("interstitial closed " + s);
    }

    @Override
    public void onBannerAdShown(String s) {
        calls.add("banner shown " + s);
    }

    @Override
    public void onBannerAdClicked(String s) {
        calls.add("banner clicked " + s);
    }

    @Override
    public void onBannerAdClosed(String s) {
        calls.add("banner closed " + s);
    }
}
