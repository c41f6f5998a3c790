// Stand-in for the Chartboost SDK, which these machines cannot reach: an ad is cached at a location
// only with a connected network and shows once; the delegate hears later on the main thread.
package com.chartboost.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
    private static Context context;
    private static ChartboostDelegate delegate;
    private static final Set<String> cached = new HashSet<>();

    /** A start is a new session: nothing is cached yet. */
    public static void startWithAppId(Context context, String appId, String appSignature) {
        Chartboost.context = context.getApplicationContext();
        cached.clear();
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        Chartboost.delegate = delegate;
    }

    public static void cacheInterstitial(String location) {
        cache("interstitial/" + location, () -> {});
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains("interstitial/" + location);
    }

    public static void showInterstitial(String location) {
        show("interstitial/" + location, () -> delegate.didDismissInterstitial(location));
    }

    public static void cacheRewardedVideo(String location) {
        cache("video/" + location, () -> delegate.didCacheRewardedVideo(location));
    }

    public static boolean hasRewardedVideo(String location) {
        return cached.contains("video/" + location);
    }

    /** The user watches the video to the end, then closes it. */
    public static void showRewardedVideo(String location) {
        show("video/" + location, () -> {
            delegate.didCompleteRewardedVideo(location, 1);
            delegate.didDismissRewardedVideo(location);
        });
    }

    private static void cache(String ad, Runnable didCache) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                cached.add(ad);
                didCache.run();
            });
        }
    }

    private static void show(String ad, Runnable seen) {
        if (cached.remove(ad)) {
            new Handler(Looper.getMainLooper()).post(seen);
        }
    }
}
