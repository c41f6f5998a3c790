/*
 * Robolectric tests of sign-in and of the GooglePlay calls made from an ActivityPlay that Start
 * launches. Most tests first drain Start.received to drop the launch messages, then compare the
 * codes DGRenderer logged: -251 for a successful sign-in, -252 for a failed one. Sign-in is
 * answered on request 9001 with an intent whose "player" extra names the player, while a null
 * intent is a failure. Screens the game opens are read one at a time through Start.screen.
 */
package eu.evrezo.xtremjetfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class ActivityPlayTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own freshly started
     * activity.
     */
    private final ActivityPlay play = Start.play();

    /** The sign-in screen is open; it returns this result. */
    private void signIn(Intent result) {
        IntentForResult screen = Start.screen(play);
        assertEquals(9001, screen.requestCode);
        // -1 is Activity.RESULT_OK, although ActivityPlay reads only the data intent and ignores
        // the result code.
        shadowOf(play).receiveResult(screen.intent, -1, result);
    }

    private void signInAnn() {
        signIn(new Intent().putExtra("player", "ann"));
        assertEquals("BackFromJava -251", Start.received());
    }

    @Test
    public void startHoldsTheGameViewAndLoadsTheAds() {
        ViewGroup mainLayout = play.findViewById(R.id.mainLayout);
        assertTrue(mainLayout.getChildAt(0) instanceof GLSurfaceView);
        assertEquals("BackFromJava -100001, BackFromJava -100001, BackFromJava -100100", Start.received());
    }

    @Test
    public void signInHoldsForLaterInits() {
        Start.received();
        signInAnn();
        // A later Init finds the kept player and answers -251 without opening the sign-in screen,
        // as the null check below confirms.
        GooglePlay.Init(play, true);
        assertEquals("BackFromJava -251", Start.received());
        assertNull(Start.screen(play));
    }

    @Test
    public void signInFailures() {
        Start.received();
        signIn(null);
        assertEquals("BackFromJava -252", Start.received());
        // After a failed sign-in, Init with false answers -252 again and opens no screen.
        GooglePlay.Init(play, false);
        assertEquals("BackFromJava -252", Start.received());
        // A null activity sends no code at all.
        GooglePlay.Init(null, true);
        assertEquals("", Start.received());
        assertNull(Start.screen(play));
    }

    @Test
    public void achievementsScreenShowsUnlocksAndSteps() {
        Start.received();
        signInAnn();
        GooglePlay.CompleteAchievement("ace");
        GooglePlay.IncrementAchievement("pilot", 2);
        GooglePlay.IncrementAchievement("pilot", 3);
        GooglePlay.showAchievements();
        IntentForResult screen = Start.screen(play);
        assertEquals(9003, screen.requestCode);
        assertTrue(screen.intent.getBooleanExtra("unlocked/ace", false));
        // Steps add up across calls: 2 + 3 = 5.
        assertEquals(5, screen.intent.getIntExtra("steps/pilot", 0));
    }

    @Test
    public void leaderboardScreenShowsTheBestScore() {
        Start.received();
        signInAnn();
        GooglePlay.LeaderboardSubmitScore("distance", 700);
        // The lower score does not replace 700, so the screen carries the best one.
        GooglePlay.LeaderboardSubmitScore("distance", 300);
        GooglePlay.LeaderboardShow("distance");
        IntentForResult screen = Start.screen(play);
        assertEquals(9002, screen.requestCode);
        assertEquals(700, screen.intent.getLongExtra("score", 0));
    }

    @Test
    public void signedOutCallsAreDroppedAndTheScreensAskForSignIn() {
        // Drops the sign-in screen opened at launch, so the next screen read is one opened below.
        Start.screen(play);
        GooglePlay.CompleteAchievement("ace");
        GooglePlay.LeaderboardSubmitScore("distance", 700);
        // Signed out, the leaderboard call opens the sign-in screen instead, and the signIn below
        // answers it with a failure.
        GooglePlay.LeaderboardShow("distance");
        signIn(null);
        GooglePlay.showAchievements();
        signIn(new Intent().putExtra("player", "ann"));
        GooglePlay.showAchievements();
        // The unlock and score sent before sign-in were dropped, so ann's screens carry neither.
        assertFalse(Start.screen(play).intent.hasExtra("unlocked/ace"));
        GooglePlay.LeaderboardShow("distance");
        assertFalse(Start.screen(play).intent.hasExtra("score"));
    }
}
