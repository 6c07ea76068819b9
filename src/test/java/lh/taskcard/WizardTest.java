/*
 * Walks the task card wizard one activity at a time, filling fields and choosing options, then
 * checks either the card stored in preferences or the intent handed to the next step. first fills
 * the name and group on the opening step, and districtGroupStep follows the regional path through
 * district 경기 to the district-group step. finish picks a duty, presses next and returns the card
 * that is then selected. The asserted step key records each choice in step order, with empty
 * segments for skipped steps.
 */
package lh.taskcard;

import static lh.taskcard.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import lh.taskcard.module.task_cards.card.TaskCardViewActivity;
import lh.taskcard.module.task_cards.common.TaskCardDataVO;
import lh.taskcard.module.task_cards.steps.TaskCardStepDistrictActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepDistrictGroupActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepDutyActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepGroupActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepManagementActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepOrganizationActivity;

import liberty.lh.taskcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The task card wizard, step by step, as a user fills it in. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    /**
     * The name is set before the group is picked, and nothing is checked until next is pressed,
     * which emptyNameIsRefused relies on.
     */
    private static Activity first(String name, String group) {
        Activity a = open(TaskCardStepGroupActivity.class, null);
        ((EditText) a.findViewById(R.id.edit_text_username)).setText(name);
        pick(a, group);
        return a;
    }

    private static Activity districtGroupStep() {
        Activity a = next(first("홍길동", "지역본부"), TaskCardStepDistrictActivity.class);
        pick(a, "경기");
        return next(a, TaskCardStepDistrictGroupActivity.class);
    }

    /**
     * Next on the duty step must land on the card view, and by then the new card is the selection.
     */
    private static TaskCardDataVO finish(Activity duty, String option) {
        pick(duty, option);
        expect(press(duty, R.id.btn_next), TaskCardViewActivity.class);
        return selected();
    }

    @Test
    public void regionalPathStoresAndSelectsTheCard() {
        Activity a = districtGroupStep();
        // 사업단 requires a district-group name, so 가나 is entered before moving on.
        pick(a, "사업단");
        ((EditText) a.findViewById(R.id.edit_text_district_group_name)).setText("가나");
        a = next(a, TaskCardStepOrganizationActivity.class);
        pick(a, "상황관리반");
        a = next(a, TaskCardStepManagementActivity.class);
        pick(a, "주택부문");
        TaskCardDataVO card = finish(next(a, TaskCardStepDutyActivity.class), "반원1");

        // The district group and its name stay out of the step key and are stored as separate
        // fields.
        assertEquals("|지역본부|경기|상황관리반|주택부문|반원1|", card.getStep_key());
        assertEquals("홍길동", card.getUser_name());
        assertEquals("사업단", card.getTask_type_district_group());
        assertEquals("가나", card.getTask_type_district_group_name());
        // A fresh run stores exactly one card, with the same key and district-group name as the
        // selection.
        List<TaskCardDataVO> list = stored().getTask_card_list();
        assertEquals(1, list.size());
        assertEquals(card.getStep_key(), list.get(0).getStep_key());
        assertEquals("가나", list.get(0).getTask_type_district_group_name());
    }

    @Test
    public void secondSituationTeamOfHeadOfficeChoosesAManagement() {
        // 본사 goes straight to the organization step, so the key's district segment is empty.
        Activity a = next(first("김철수", "본사"), TaskCardStepOrganizationActivity.class);
        pick(a, "상황관리2반");
        a = next(a, TaskCardStepManagementActivity.class);
        pick(a, "건설현장");
        TaskCardDataVO card = finish(next(a, TaskCardStepDutyActivity.class), "정");
        assertEquals("|본사||상황관리2반|건설현장|정|", card.getStep_key());
    }

    @Test
    public void otherHeadOfficeTeamSkipsTheManagement() {
        Activity a = next(first("김철수", "본사"), TaskCardStepOrganizationActivity.class);
        // Unlike 상황관리2반, 홍보반 goes from organization straight to duty, which leaves the management
        // segment empty.
        pick(a, "홍보반");
        TaskCardDataVO card = finish(next(a, TaskCardStepDutyActivity.class), "반원2");
        assertEquals("|본사||홍보반||반원2|", card.getStep_key());
    }

    @Test
    public void emptyNameIsRefused() {
        // With an empty name, next starts nothing and a toast asks for the name.
        Activity a = first("", "지역본부");
        assertNull(press(a, R.id.btn_next));
        assertEquals(" 성명을 입력해주세요. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void businessUnitNeedsANameButHeadquartersStaffDoesNot() {
        Activity a = districtGroupStep();
        // 사업단 with an empty name field is refused with a toast.
        pick(a, "사업단");
        assertNull(press(a, R.id.btn_next));
        assertEquals(" 지역구분명을 입력해주세요. ", ShadowToast.getTextOfLatestToast());

        // 본부(내근) hides the name field, and the same activity now proceeds with an empty name
        // extra.
        pick(a, "본부(내근)");
        assertEquals(View.GONE, a.findViewById(R.id.layout_district_group).getVisibility());
        Intent intent = expect(press(a, R.id.btn_next), TaskCardStepOrganizationActivity.class);
        assertEquals("본부(내근)", intent.getStringExtra("task_type_district_group"));
        assertEquals("", intent.getStringExtra("task_type_district_group_name"));
    }
}
