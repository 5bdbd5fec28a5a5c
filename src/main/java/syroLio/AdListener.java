/*
 * Callback contract that the ad sub-managers use to report lifecycle events, each keyed by an ad
 * unit ID.
 */
package syroLio;

public interface AdListener {

    void onAdHidden(String adUnitId);

    void onAdLoadFailed(String adUnitId);

    void onAdClicked(String adUnitId);

    void onAdLoaded(String adUnitId);

    void onAdRewarded(String adUnitId);

    void onAdDisplayed(String adUnitId);
}
