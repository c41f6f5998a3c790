package eu.evrezo.xtremjetfree;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

/**
 * The launcher activity: holds the game view, the ads that the engine calls and the fallback they
 * share, and answers the sign-in screen that GooglePlay opens.
 */
public class ActivityPlay extends Activity {
    public ChartboostAd m_ChartboostAd = null;
    public InterAd m_InterAd = new InterAd();
    public RewardAd m_RewardAd = new RewardAd();
    public OpenAd m_OpenAd = null;
    private GLSurfaceView m_View;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play);
        m_View = new GLSurfaceView(this);
        m_View.setEGLContextClientVersion(2);
        m_View.setRenderer(new DGRenderer());
        ((ViewGroup) findViewById(R.id.mainLayout)).addView(m_View);

        // The fallback must exist before the ads read it in Init.
        m_ChartboostAd = new ChartboostAd(this);
        m_InterAd.Init(this);
        m_RewardAd.Init(this);
        m_OpenAd = new OpenAd(this);
        GooglePlay.Init(this, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        m_View.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        m_View.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9001: GooglePlay's sign-in screen.
        if (requestCode == 9001) {
            DGRenderer.BackFromJava(GoogleSignIn.getSignedInAccountFromIntent(data).isSuccessful() ? -251 : -252);
        }
    }
}
