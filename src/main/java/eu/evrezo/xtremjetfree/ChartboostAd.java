/*
 * Drives Chartboost interstitials and rewarded videos at one fixed location and reports back to
 * the engine through DGRenderer. The constructor starts the SDK and installs the delegate that
 * every later cache and show reports through. A show with nothing cached shows nothing and only
 * starts a cache. The delegate resumes the render when an ad closes and then caches the next ad of
 * that kind, so each show, close and recache cycle leaves a new ad loading.
 */
package eu.evrezo.xtremjetfree;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

/**
 * The fallback of InterAd and RewardAd. -100001 is sent when a rewarded video is cached or
 * IsReadyReward finds one, -100002 when one is watched to the end.
 */
public class ChartboostAd {
    private static final String LOCATION = "Default";

    public ChartboostAd(ActivityPlay act)
    {
        Chartboost.startWithAppId(act, "000000000000000000000000", "0000000000000000000000000000000000000000");
        Chartboost.setDelegate(new DGChartboostDelegate());
    }

    public void RequestNewInterstitial()
    {
        if(!Chartboost.hasInterstitial(LOCATION))
        {
            Chartboost.cacheInterstitial(LOCATION);
        }
    }

    public void ShowInterstitial()
    {
        if(Chartboost.hasInterstitial(LOCATION))
        {
            Chartboost.showInterstitial(LOCATION);
            // The render is paused only when an ad is really shown; didDismissInterstitial resumes
            // it, so a show that never closes leaves the render paused.
            DGRenderer.PauseRender();
        }
        else
        {
            // With nothing cached the show is dropped, not queued; the engine has to call again
            // once the ad has cached.
            Chartboost.cacheInterstitial(LOCATION);
        }
    }

    public void RequestNewReward()
    {
        if(!Chartboost.hasRewardedVideo(LOCATION))
        {
            Chartboost.cacheRewardedVideo(LOCATION);
        }
    }

    public void ShowReward()
    {
        if(Chartboost.hasRewardedVideo(LOCATION))
        {
            Chartboost.showRewardedVideo(LOCATION);
            DGRenderer.PauseRender();
        }
        else
        {
            Chartboost.cacheRewardedVideo(LOCATION);
        }
    }

    /**
     * Answers -100001 at once when a video is cached; otherwise it answers nothing now, and
     * didCacheRewardedVideo sends -100001 when the cache completes.
     */
    public void IsReadyReward()
    {
        if(Chartboost.hasRewardedVideo(LOCATION))
        {
            DGRenderer.BackFromJava(-100001);
        }
        else
        {
            Chartboost.cacheRewardedVideo(LOCATION);
        }
    }

    public class DGChartboostDelegate extends ChartboostDelegate {
        @Override
        public void didCacheRewardedVideo(String location) {
            DGRenderer.BackFromJava(-100001);
        }

        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            DGRenderer.BackFromJava(-100002);
        }

        @Override
        public void didDismissInterstitial(String location) {
            DGRenderer.ResumeRender();
            // The next interstitial is cached right after the close, so a later ShowInterstitial
            // finds one ready.
            RequestNewInterstitial();
        }

        @Override
        public void didDismissRewardedVideo(String location) {
            DGRenderer.ResumeRender();
            RequestNewReward();
        }
    }
}
