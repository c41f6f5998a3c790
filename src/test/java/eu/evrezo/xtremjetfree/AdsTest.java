/*
 * Robolectric tests of the engine's calls on the InterAd, RewardAd and OpenAd that ActivityPlay
 * holds, checked by the sequence of DGRenderer messages that Start.received drains. Most tests
 * start an ActivityPlay and drop its launch messages before acting. networkGone makes later loads
 * in both ad libraries fail, and where it runs relative to the start decides whether the launch
 * loads succeed.
 */
package eu.evrezo.xtremjetfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine's calls on the ads that ActivityPlay holds. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static void networkGone() {
        // Robolectric's ConnectivityManager shadow then reports no active network, which the ad
        // loads read as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void rewardedAdRewardsAndTheNextOneLoads() {
        ActivityPlay play = Start.play();
        Start.received();
        play.m_RewardAd.IsReady();
        assertEquals("BackFromJava -100001, BackFromJava -100001", Start.received());
        play.m_RewardAd.Show();
        // The video is shown, rewarded with -100002 and closed with ResumeRender; the two -100001
        // after it show that the next rewarded ad is loading.
        assertEquals("PauseRender, PauseRender, BackFromJava -100002, ResumeRender, BackFromJava -100001, BackFromJava -100001", Start.received());
    }

    @Test
    public void interstitialPausesTheRenderWhileShownAndTheNextOneLoads() {
        ActivityPlay play = Start.play();
        Start.received();
        play.m_InterAd.Show();
        assertEquals("PauseRender, PauseRender, ResumeRender", Start.received());
        play.m_InterAd.Show();
        // A second Show repeats the same sequence, so a new interstitial was loaded after the
        // first one closed.
        assertEquals("PauseRender, PauseRender, ResumeRender", Start.received());
    }

    @Test
    public void appOpenAdShowsOnce() {
        ActivityPlay play = Start.play();
        Start.received();
        play.m_OpenAd.IsReady();
        assertEquals("BackFromJava -100100", Start.received());
        play.m_OpenAd.showAdIfAvailable(play);
        // The second call in a row adds no messages, because the ad can show only once.
        play.m_OpenAd.showAdIfAvailable(play);
        assertEquals("PauseRender, ResumeRender", Start.received());
        play.m_OpenAd.showAdIfAvailable(play);
        play.m_OpenAd.IsReady();
        // No -100100 after the show, so no new app-open ad is loaded.
        assertEquals("", Start.received());
    }

    @Test
    public void failedLoadsLeaveReadinessToTheFallbackElseAnswerMinus100003() {
        // Cut before the start, so every launch load fails and not even the launch sends a code.
        networkGone();
        ActivityPlay play = Start.play();
        play.m_InterAd.Show();
        play.m_RewardAd.IsReady();
        assertEquals("", Start.received());
        // With the fallback removed, a failed reward request answers -100003.
        play.m_RewardAd.m_ChartboostAd = null;
        play.m_RewardAd.RequestNewReward();
        assertEquals("BackFromJava -100003", Start.received());
    }

    @Test
    public void fallbackShowsWhenAdMobHasNoAd() {
        ActivityPlay play = Start.play();
        // Cut after the start, so the loads begun at launch have already completed.
        networkGone();
        play.m_InterAd.Show();
        play.m_RewardAd.Show();
        String received = Start.received();
        // Only the last message is checked: the rewarded video is ready again for the next Show.
        assertEquals("BackFromJava -100001", received.substring(received.lastIndexOf(", ") + 2));
        play.m_RewardAd.Show();
        assertEquals("PauseRender, BackFromJava -100002, ResumeRender", Start.received());
        play.m_InterAd.Show();
        assertEquals("PauseRender, ResumeRender", Start.received());
    }
}
