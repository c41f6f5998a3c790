// Stand-in for AdMob (see FullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    /**
     * Ignores unit and request, unlike AdMob.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        load(context, new InterstitialAd(), loadCallback);
    }

    public void show(Activity activity) {
        present(() -> {});
    }
}
