/*
 * Robolectric tests that open a card list screen, tap a row, and build the card screen from the
 * intent the tap started, then check the card's title, its image count, and that its close view
 * finishes it. openRow holds the shared tap and hand-off; title and images read the card's views.
 */
package lh.taskcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import lh.taskcard.common.common.ApplCardInfoActivity;
import lh.taskcard.module.action_cards.ActionCardActivity;
import lh.taskcard.module.prepare_cards.PrepareCardActivity;
import lh.taskcard.module.safety_cards.SafetyCardActivity;

import liberty.lh.taskcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The action, construction-site and safety card lists and the card screen they open. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /**
     * Builds a fresh row view with getView because performItemClick needs one, passes the row as
     * both position and id, and replays the started intent into a fully set-up card screen; the
     * controller is returned so tests can drive its lifecycle.
     */
    private static ActivityController<ApplCardInfoActivity> openRow(Activity list, int row) {
        ListView rows = list.findViewById(R.id.liberty_contents_listview);
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        Intent card = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ApplCardInfoActivity.class, card).setup();
    }

    private static String title(Activity card) {
        return ((TextView) card.findViewById(R.id.liberty_title_text)).getText().toString();
    }

    private static LinearLayout images(Activity card) {
        return card.findViewById(R.id.liberty_contents_images);
    }

    @Test
    public void actionCardKeepsItsImagesOverPauseAndResumeAndCloses() {
        ActionCardActivity list = Robolectric.buildActivity(ActionCardActivity.class).setup().get();
        ActivityController<ApplCardInfoActivity> controller = openRow(list, 3);
        ApplCardInfoActivity card = controller.get();
        assertEquals("폭염 국민행동요령", title(card));
        assertEquals(3, images(card).getChildCount());

        // Pause then resume must leave the image row unchanged at three children.
        controller.pause().resume();
        assertEquals(3, images(card).getChildCount());

        card.findViewById(R.id.liberty_close_view).performClick();
        assertTrue(card.isFinishing());
    }

    @Test
    public void prepareRowsOpenTheirSiteCards() {
        PrepareCardActivity list = Robolectric.buildActivity(PrepareCardActivity.class).setup().get();
        // Each openRow call consumes its own started intent, so rows 2 and 3 can be checked on the
        // same list.
        assertEquals("대설‧한파 건설현장 관리카드", title(openRow(list, 2).get()));
        assertEquals("폭염 건설현장 관리카드", title(openRow(list, 3).get()));
    }

    @Test
    public void safetyHeatRowShowsTwoLoadedImages() throws InterruptedException {
        SafetyCardActivity list = Robolectric.buildActivity(SafetyCardActivity.class).setup().get();
        ApplCardInfoActivity card = openRow(list, 1).get();
        assertEquals("폭염 건설현장 안전카드", title(card));
        LinearLayout images = images(card);
        assertEquals(2, images.getChildCount());

        // Glide decodes on its own threads and posts the result to the main looper.
        for (int i = 0; i < images.getChildCount(); i++) {
            ImageView image = (ImageView) images.getChildAt(i);
            // Polls for up to 5 s per image (5_000_000_000 ns), running posted main-looper tasks
            // and sleeping 20 ms between checks, and stops as soon as a drawable is set.
            for (long end = System.nanoTime() + 5_000_000_000L;
                    image.getDrawable() == null && System.nanoTime() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The message names the index of the image that never loaded.
            assertNotNull("image " + i, image.getDrawable());
        }
    }
}
