/*
 * Robolectric test of the start-up chain: the launch screen finishes after a delay and starts the
 * root screen, which finishes at once and starts the main menu, whose action card entry must be
 * visible.
 */
package lh.taskcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import lh.taskcard.common.root.ApplLaunchActivity;
import lh.taskcard.common.root.ApplRootActivity;
import lh.taskcard.main.ApplMainActivity;

import liberty.lh.taskcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start, from its launcher activity to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchScreenHandsOverToTheMainMenu() {
        ApplLaunchActivity launch = Robolectric.setupActivity(ApplLaunchActivity.class);
        // Runs the main-looper tasks due within the next 1000 ms, which must cover the launch
        // screen's delayed hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(launch.isFinishing());

        Intent toRoot = shadowOf(launch).getNextStartedActivity();
        assertEquals(ApplRootActivity.class.getName(), toRoot.getComponent().getClassName());
        Activity root = Robolectric.buildActivity(ApplRootActivity.class, toRoot).setup().get();
        // The root screen must already be finishing once setup returns, so its hand-off runs
        // during setup rather than after a delay.
        assertTrue(root.isFinishing());

        Intent toMain = shadowOf(root).getNextStartedActivity();
        assertEquals(ApplMainActivity.class.getName(), toMain.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(ApplMainActivity.class, toMain).setup().get();
        TextView actionCards = main.findViewById(R.id.main_menu_action_cards);
        assertNotNull(actionCards);
        // isShown requires the view and all of its ancestors to be visible.
        assertTrue(actionCards.isShown());
    }
}
