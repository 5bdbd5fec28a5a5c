// Stand-in for AppLovin MAX (ad service): why a load failed.
package com.applovin.mediation;

public interface MaxError {
    /**
     * Lacks getCode and getMessage, which MAX's MaxError has.
     */
    String getAdLoadFailureInfo();
}
