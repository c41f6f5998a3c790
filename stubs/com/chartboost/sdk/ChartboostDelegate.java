// Stand-in for the Chartboost SDK (see Chartboost).
package com.chartboost.sdk;

/**
 * Each callback defaults to doing nothing.
 */
public abstract class ChartboostDelegate {
    public void didDismissInterstitial(String location) {
    }

    public void didCacheRewardedVideo(String location) {
    }

    public void didCompleteRewardedVideo(String location, int reward) {
    }

    public void didDismissRewardedVideo(String location) {
    }
}
