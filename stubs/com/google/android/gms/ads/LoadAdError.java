// Stand-in for AdMob (see FullScreenAd).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
