/*
 * Keeps one AdMob interstitial preloaded and falls back to the activity's ChartboostAd helper when
 * none is ready. Init must run first, because it copies the activity and its Chartboost helper.
 * The load callback stores the ad, and the full-screen callback pauses and resumes rendering,
 * loading the next ad after a dismissal. m_Loading stays true from the start of a load until the
 * ad fails to load, is dismissed or fails to show, so only one AdMob ad is pending or held at a
 * time.
 */
package eu.evrezo.xtremjetfree;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterAd {
    private ActivityPlay m_MainActivity;
    private boolean m_Loading = false;
    private InterstitialAd m_InterAD = null;

    final DGInterAdLoadCallBack m_LoadCallBack = new DGInterAdLoadCallBack();
    final DGInterAdCallBack m_CallBack = new DGInterAdCallBack();

    ChartboostAd m_ChartboostAd = null;

    public void Init(ActivityPlay act)
    {
        m_MainActivity = act;
        // May be null, in which case only AdMob is used.
        m_ChartboostAd = m_MainActivity.m_ChartboostAd;

        RequestNewInterstitial();
    }

    public void RequestNewInterstitial()
    {
        // Skips the AdMob load while one is pending or an unused ad is held; the Chartboost
        // request is still made on every call.
        if(m_Loading == false)
        {
            m_Loading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(m_MainActivity,"ca-app-pub-0000000000000000/0000000001", adRequest, m_LoadCallBack);
        }
        if(m_ChartboostAd != null)
        {
            m_ChartboostAd.RequestNewInterstitial();
        }
    }

    public void Show()
    {
        if(m_InterAD != null) {
            m_InterAD.show(m_MainActivity);
            // Rendering is paused at once and again in onAdShowedFullScreenContent; it resumes
            // only in the dismissal or failure callbacks.
            DGRenderer.PauseRender();
        }
        else
        {
            // With no AdMob ad, a load is started for the next call and Chartboost is shown now if
            // present.
            RequestNewInterstitial();
            if(m_ChartboostAd != null)
            {
                m_ChartboostAd.ShowInterstitial();
            }
        }
    }

    public class DGInterAdLoadCallBack extends InterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            // m_Loading is left true, so no further load starts until this ad is used up.
            m_InterAD = interstitialAd;
            m_InterAD.setFullScreenContentCallback(m_CallBack);
        }
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Clearing the flag lets the next RequestNewInterstitial retry; no retry is scheduled
            // here.
            m_Loading = false;
            m_InterAD = null;
        }
    }

    public class DGInterAdCallBack  extends FullScreenContentCallback {

        @Override
        public void onAdShowedFullScreenContent() {
            DGRenderer.PauseRender();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            m_Loading = false;
            m_InterAD = null;
            DGRenderer.ResumeRender();
            RequestNewInterstitial();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            m_Loading = false;
            // No replacement load is requested here; the next Show call starts one.
            m_InterAD = null;
            DGRenderer.ResumeRender();
        }
    }

}
