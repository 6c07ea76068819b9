/*
 * Shared test helpers for the task card screens: they build screens from intents, click options
 * and buttons, follow the started intent to the next step, lay out lists so they hold rows, and
 * read back what the app stored in its TASKCARD preferences as Gson-parsed objects.
 */
package lh.taskcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View.MeasureSpec;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import lh.taskcard.module.task_cards.common.TaskCardDataVO;
import lh.taskcard.module.task_cards.common.TaskCardListVO;

import liberty.lh.taskcard.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a user does on the task card screens, and what the app has stored. */
final class Screens {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the radio option with this text. */
    static void pick(Activity a, String text) {
        RadioGroup group = a.findViewById(R.id.select_radio_group);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child of the radio group is cast to RadioButton, so the group must hold only
            // radio buttons; the first option whose text matches exactly is clicked.
            RadioButton option = (RadioButton) group.getChildAt(i);
            if (option.getText().toString().equals(text)) {
                option.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    /** Clicks the button and returns the intent it started, or null. */
    static Intent press(Activity a, int button) {
        a.findViewById(button).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    static Intent expect(Intent intent, Class<?> screen) {
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Next, then the step it starts. */
    static <T extends Activity> T next(Activity a, Class<T> screen) {
        // Fails if Next starts nothing or starts a different screen than expected.
        return open(screen, expect(press(a, R.id.btn_next), screen));
    }

    static RecyclerView laidOut(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // A RecyclerView creates its row views only during layout, so the list is measured at
        // exactly 1000 by 5000 pixels and laid out before tests read its children.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, and the file name is the one the app writes to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("TASKCARD", 0);
    }

    static TaskCardDataVO selected() {
        return new Gson().fromJson(prefs().getString("TASKCARD_DATA", ""), TaskCardDataVO.class);
    }

    static TaskCardListVO stored() {
        return new Gson().fromJson(prefs().getString("TASKCARD_LIST", ""), TaskCardListVO.class);
    }
}
