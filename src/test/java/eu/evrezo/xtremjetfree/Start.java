package eu.evrezo.xtremjetfree;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

/**
 * The start, run by the README's start command (the suite leaves it out): Android starts
 * ActivityPlay. The tests start it here too, and hear here what the engine receives.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ActivityPlay play = play();
        System.out.println("ActivityPlay started; the game received: " + received());
        IntentForResult screen = screen(play);
        System.out.println(screen == null ? "no screen opened" : "screen opened: " + screen.intent.getAction() + " for request " + screen.requestCode);
    }

    static ActivityPlay play() {
        ActivityPlay play = Robolectric.buildActivity(ActivityPlay.class).create().start().resume().get();
        shadowMainLooper().idle();
        return play;
    }

    /** What DGRenderer received since the last call, once the main thread has run. */
    static String received() {
        shadowMainLooper().idle();
        String calls = ShadowLog.getLogsForTag("DGRenderer").stream().map(item -> item.msg).collect(Collectors.joining(", "));
        ShadowLog.clear();
        return calls;
    }

    /** The next screen that the game opened, or null. */
    static IntentForResult screen(ActivityPlay play) {
        shadowMainLooper().idle();
        return shadowOf(play).getNextStartedActivityForResult();
    }
}
