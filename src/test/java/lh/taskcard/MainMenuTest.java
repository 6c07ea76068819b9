/*
 * Robolectric tests of the main menu: each of its eight entries must start its own screen, and
 * back pressed twice must first show a hint, then finish the menu along with a screen opened in
 * between.
 */
package lh.taskcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import lh.taskcard.main.ApplMainActivity;
import lh.taskcard.module.action_cards.ActionCardActivity;
import lh.taskcard.module.links.LinkActivity;
import lh.taskcard.module.manuals.ManualActivity;
import lh.taskcard.module.networks.NetworkActivity;
import lh.taskcard.module.prepare_cards.PrepareCardActivity;
import lh.taskcard.module.safety_cards.SafetyCardActivity;
import lh.taskcard.module.task_cards.card.TaskCardViewActivity;
import lh.taskcard.module.terms.TermActivity;

import liberty.lh.taskcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main menu: its eight entries and the exit with two presses of back. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void eachEntryOpensItsScreen() {
        ApplMainActivity menu = Robolectric.buildActivity(ApplMainActivity.class).setup().get();
        // entries and screens are parallel: the view id at index i must start the class at index
        // i, so both arrays must change together.
        int[] entries = {R.id.main_menu_action_cards, R.id.main_menu_links,
                R.id.main_menu_prepare_cards, R.id.main_menu_safety_cards, R.id.main_menu_manuals,
                R.id.main_menu_networks, R.id.main_menu_terms, R.id.main_menu_task_cards};
        Class<?>[] screens = {ActionCardActivity.class, LinkActivity.class,
                PrepareCardActivity.class, SafetyCardActivity.class, ManualActivity.class,
                NetworkActivity.class, TermActivity.class, TaskCardViewActivity.class};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            // Each click's intent is taken off the queue here, so the next pass checks only its
            // own.
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void secondBackWithinTwoSecondsClosesMenuAndOpenScreens() {
        ApplMainActivity menu = Robolectric.buildActivity(ApplMainActivity.class).setup().get();
        // The first press only warns: the toast text must match exactly, spaces included, and the
        // menu stays open.
        menu.onBackPressed();
        assertEquals(" '뒤로'버튼 한번 더 누르시면 종료됩니다. ", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());

        // No clock is advanced between the presses, so the second one counts as quick, and this
        // screen, built after the first press, must be finished by it too.
        Activity screen = Robolectric.buildActivity(ActionCardActivity.class).setup().get();
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertTrue(screen.isFinishing());
    }
}
