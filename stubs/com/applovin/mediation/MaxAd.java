// Stand-in for AppLovin MAX (ad service): an ad served to an ad unit.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();

    String getAdUnitId();

    double getRevenue();

    String getCreativeId();
}
