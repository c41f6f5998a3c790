/*
 * Manages rewarded ads, using AdMob first and the activity's ChartboostAd helper as a fallback.
 * Init must run before any other call. Results go to the renderer as codes: -100001 when an AdMob
 * ad is ready, -100002 when the user earns the reward, and -100003 when an AdMob load fails and
 * there is no Chartboost helper. The m_Loading flag stays true from the start of a load until the
 * load fails or the ad is dismissed or fails to show, so only one AdMob ad is pending or held at
 * once.
 */
package eu.evrezo.xtremjetfree;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardAd {
    private ActivityPlay m_MainActivity;
    private boolean m_Loading = false;
    private RewardedAd m_RewardAd = null;

    final DGRewardAdLoadCallBack m_LoadCallBack = new DGRewardAdLoadCallBack();
    final DGRewardAdCallBack m_CallBack = new DGRewardAdCallBack();
    final DGEarnedRewardAdCallBack m_EarnedCallBack = new DGEarnedRewardAdCallBack();

    ChartboostAd m_ChartboostAd = null;

    public void Init(ActivityPlay act)
    {
        m_MainActivity = act;
        // May be null, in which case every call uses AdMob alone.
        m_ChartboostAd = m_MainActivity.m_ChartboostAd;
        RequestNewReward();
    }

    public void RequestNewReward()
    {
        // The AdMob load is skipped while one is pending or held, but the Chartboost request runs
        // on every call.
        if(m_Loading == false)
        {
            m_Loading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(m_MainActivity,"ca-app-pub-0000000000000000/0000000003", adRequest, m_LoadCallBack);
        }

        if(m_ChartboostAd != null)
        {
            m_ChartboostAd.RequestNewReward();
        }
    }

    public void Show()
    {
       if(m_RewardAd != null) {
           // The reward code is sent from m_EarnedCallBack, separately from the dismissal
           // callback.
           m_RewardAd.show(m_MainActivity, m_EarnedCallBack);
           DGRenderer.PauseRender();
       }
       else
       {
           RequestNewReward();
           // With no AdMob ad, a load is started for later and Chartboost is shown now if present.
           if(m_ChartboostAd != null)
           {
               m_ChartboostAd.ShowReward();
           }
       }
    }

    /**
     * If an ad is held, the ready code goes out at once; otherwise a load starts and its callback
     * reports. Chartboost is also queried in both cases, so two replies may arrive.
     */
    public void IsReady() {
        if (m_RewardAd != null) {
            DGRenderer.BackFromJava(-100001);
        } else {
            RequestNewReward();
        }
        if(m_ChartboostAd != null)
        {
            m_ChartboostAd.IsReadyReward();
        }
    }

    public class DGRewardAdLoadCallBack extends RewardedAdLoadCallback {
        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            m_RewardAd = rewardedAd;
            m_RewardAd.setFullScreenContentCallback(m_CallBack);
            // m_Loading stays true, so IsReady and RequestNewReward start no new load while this
            // ad is held.
            DGRenderer.BackFromJava(-100001);
        }
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            m_Loading = false;
            m_RewardAd = null;

            // With Chartboost present, its readiness check replaces the -100003 failure report.
            if (m_ChartboostAd != null) {
                m_ChartboostAd.IsReadyReward();
            }
            else
            {
                DGRenderer.BackFromJava(-100003);
            }
        }
    }

    public class DGEarnedRewardAdCallBack implements OnUserEarnedRewardListener {
        @Override
        public void onUserEarnedReward(RewardItem  reward) {
            DGRenderer.BackFromJava(-100002);
        }
    }

    public class DGRewardAdCallBack  extends FullScreenContentCallback {

        @Override
        public void onAdShowedFullScreenContent() {
                DGRenderer.PauseRender();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            m_Loading = false;
            m_RewardAd = null;
            DGRenderer.ResumeRender();
            // Clearing the flag first lets IsReady start the next load; the ready code then
            // arrives when that load completes.
            RewardAd.this.IsReady();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            m_Loading = false;
            m_RewardAd = null;
            // No reload is started here; the next Show or IsReady call begins one.
            DGRenderer.ResumeRender();
        }
    }
}
