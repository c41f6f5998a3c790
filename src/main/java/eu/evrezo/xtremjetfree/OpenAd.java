/*
 * Loads and shows a single app-open ad. The constructor starts the load, and a successful load
 * stores the ad and reports -100100 to the renderer. IsReady repeats that code while an ad is
 * held. showAdIfAvailable shows the held ad once, with m_IsShowing blocking a second show. Its
 * callbacks clear the ad and resume rendering. RequestNewOpenAd is called only from the
 * constructor, so within this class no new ad is loaded after the first one is used or fails.
 */
package eu.evrezo.xtremjetfree;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class OpenAd {
    private boolean m_IsLoading = false;
    private boolean m_IsShowing = false;
    private AppOpenAd m_AppOpenAd = null;

    public OpenAd(ActivityPlay play){
        RequestNewOpenAd(play);
    }

    /**
     * Reports only when an ad is held; with none, the caller gets no reply at all.
     */
    public void IsReady()
    {
        if(m_AppOpenAd != null)
        {
            DGRenderer.BackFromJava(-100100);
        }
    }

    private void RequestNewOpenAd(Context context)
    {
        // Both guards are needed: one prevents overlapping loads and the other prevents replacing
        // an ad that is already held.
        if ((!m_IsLoading) && (m_AppOpenAd == null)) {
            m_IsLoading = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(context,"ca-app-pub-0000000000000000/0000000002", request, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    m_AppOpenAd = ad;
                    m_IsLoading = false;
                    DGRenderer.BackFromJava(-100100);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Only the loading flag is cleared; m_AppOpenAd stays null and no retry is
                    // made.
                    m_IsLoading = false;
                }
            });
        }
    }

    public void showAdIfAvailable(Activity activity){
        if(m_IsShowing == false)
        {
            if(m_AppOpenAd != null)
            {
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // An app-open ad can be shown only once, so it is dropped after
                                // dismissal.
                                m_AppOpenAd = null;
                                m_IsShowing = false;
                                DGRenderer.ResumeRender();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                m_AppOpenAd = null;
                                m_IsShowing = false;
                                DGRenderer.ResumeRender();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                DGRenderer.PauseRender();
                            }
                        };
                m_AppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // Set before show so that calls made while the ad is displayed are ignored.
                m_IsShowing = true;
                m_AppOpenAd.show(activity);
            }
        }
    }
}
