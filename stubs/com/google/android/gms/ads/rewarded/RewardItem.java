// Stand-in for AdMob (see FullScreenAd).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
