/*
 * Connects the game to Google Play Games sign-in, achievements and leaderboards through static
 * state that every method shares. Init must run first, because each call reads the activity it
 * stores. Sign-in tries the silent route first, then optionally the interactive sign-in screen,
 * and reports the outcome to the native renderer through DGRenderer.BackFromJava. Each action
 * checks for a cached signed-in account. Without one, unlock, increment and submit calls are
 * dropped, while the two show calls restart sign-in with the connect UI forced on.
 */
package eu.evrezo.xtremjetfree;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class GooglePlay {

    // -251: success
    // -252: failed to connect
    private static ActivityPlay m_MainActivity = null;
    /**
     * Decides whether a failed silent sign-in falls back to the interactive screen; Init updates
     * it only when no account is signed in.
     */
    private static boolean m_UseConnectUI = true;

    /**
     * Counts any cached last-signed-in account as signed in; no network check is made here.
     */
    private static boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(m_MainActivity) != null;
    }

    private static void signInSilently() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(m_MainActivity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        // The listener is tied to the activity; success reports -251, and failure either opens the
        // sign-in screen or reports -252.
        signInClient.silentSignIn().addOnCompleteListener(m_MainActivity,new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            DGRenderer.BackFromJava(-251);
                        } else {
                            if (m_UseConnectUI) {
                                startSignInIntent();
                            } else {
                                DGRenderer.BackFromJava(-252);
                            }
                        }
                    }
                });
    }

    private static void startSignInIntent() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(m_MainActivity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        Intent intent = signInClient.getSignInIntent();
        // Request code 9001 keeps the sign-in result apart from the 9002 and 9003 codes used for
        // the leaderboard and achievements screens.
        m_MainActivity.startActivityForResult(intent, 9001);
    }

    /**
     * A null activity is stored but no sign-in is attempted. An already signed-in account reports
     * success at once without changing m_UseConnectUI.
     */
    public static void Init(ActivityPlay act, boolean useConnectUI) {
        m_MainActivity = act;
        if (m_MainActivity != null) {
            if (!isSignedIn()) {
                m_UseConnectUI = useConnectUI;
                signInSilently();
            } else {
                DGRenderer.BackFromJava(-251);
            }
        }
    }

    public static void CompleteAchievement(String achievement){
        if (isSignedIn()) {
            // Unlocking is fire-and-forget: no result is reported back to the renderer.
            Games.getAchievementsClient(m_MainActivity, GoogleSignIn.getLastSignedInAccount(m_MainActivity)).unlock(achievement);
        }
    }
    public static void IncrementAchievement(String achievement,int unit){
        if (isSignedIn()) {
            // Adds unit steps to an incremental achievement; like unlock, this is fire-and-forget.
            Games.getAchievementsClient(m_MainActivity, GoogleSignIn.getLastSignedInAccount(m_MainActivity)).increment(achievement,unit);
        }
    }
    public static void showAchievements(){
        if (isSignedIn()) {
            Games.getAchievementsClient(m_MainActivity, GoogleSignIn.getLastSignedInAccount(m_MainActivity)).getAchievementsIntent().addOnSuccessListener(new OnSuccessListener<Intent>() {
                @Override
                public void onSuccess(Intent intent) {
                    // Any Throwable from launching the screen is swallowed, so a failed launch
                    // never reaches the caller.
                    try {
                        m_MainActivity.startActivityForResult(intent, 9003);
                    }
                    catch (Throwable t){
                    }
                }
            });
        } else {
                // Only starts sign-in with UI; the achievements screen is not opened afterwards,
                // so the player has to ask again.
                Init(m_MainActivity,true);
        }
    }

    public static void LeaderboardSubmitScore(String leaderboard,int score){
        if (isSignedIn()) {
            // Score submission is fire-and-forget and is skipped entirely while signed out.
            Games.getLeaderboardsClient(m_MainActivity, GoogleSignIn.getLastSignedInAccount(m_MainActivity)).submitScore(leaderboard, score);
        }
    }

    public static void LeaderboardShow(String leaderboard){
        if (isSignedIn()) {
            Games.getLeaderboardsClient(m_MainActivity, GoogleSignIn.getLastSignedInAccount(m_MainActivity)).getLeaderboardIntent(leaderboard).addOnSuccessListener(new OnSuccessListener<Intent>() {
                @Override
                public void onSuccess(Intent intent) {
                    try {
                        m_MainActivity.startActivityForResult(intent, 9002);
                    }
                    catch (Throwable t){
                    }
                }
            });
        } else {
            // As with achievements, this only starts sign-in; the leaderboard is not shown
            // afterwards.
            Init(m_MainActivity,true);
        }
    }


}
