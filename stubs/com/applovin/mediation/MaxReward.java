// Stand-in for AppLovin MAX (ad service): the reward of a watched rewarded ad.
package com.applovin.mediation;

/**
 * Empty here; MAX's MaxReward has getLabel and getAmount.
 */
public interface MaxReward {
}
