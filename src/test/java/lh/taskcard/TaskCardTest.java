/*
 * Drives the task card screens under Robolectric against cards written straight into shared
 * preferences in the JSON shape the wizard produces: the whole list under TASKCARD_LIST and the
 * selected card under TASKCARD_DATA. Each test calls store, or list, which wraps it, before
 * opening an activity, because the activities read that state when they start. Assertions then
 * read both the rendered views and the preferences back. assertCard takes its expected rows from
 * the card's bundled asset file, not from the test, and assertMark checks which of the four
 * organization marks is highlighted.
 */
package lh.taskcard;

import static lh.taskcard.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import lh.taskcard.module.task_cards.card.TaskCardViewActivity;
import lh.taskcard.module.task_cards.common.TaskCardDataVO;
import lh.taskcard.module.task_cards.list.TaskCardListActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepEtcActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepGroupActivity;

import liberty.lh.taskcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The card view, its 기타 (etc) step and the card list, on cards stored as the wizard stores them. */
@RunWith(RobolectricTestRunner.class)
public class TaskCardTest {

    /**
     * Five ready-made cards whose step keys are pipe-delimited segments in wizard order (group,
     * district, organization, management, duty), as WizardTest asserts, with empty segments for
     * skipped steps; there are exactly five so addIsRefusedAtFiveCards can fill the list.
     */
    private static final String SITU2 = card("|본사||상황관리2반|건설현장|정|", "", "");
    private static final String REGION = card("|지역본부|경기|상황관리반|주택부문|반원1|", "사업단", "가나");
    private static final String ROOT = card("|본사||본사지역사고수습본부||정|", "", "");
    private static final String PR = card("|본사||홍보반||부|", "", "");
    private static final String RECOV = card("|지역본부|서울|응급복구반|단지부문|정|", "본부(내근)", "");

    /**
     * Builds one card by plain string concatenation with no escaping, so arguments must not
     * contain quotes or backslashes; group and name fill the district-group fields, e.g. 사업단 and
     * 가나 become the second title "가나 사업단 상황관리반" in regionalCardShowsItsFile.
     */
    private static String card(String key, String group, String name) {
        return "{\"create_time\":\"YYYY-MM-DD HH:MM:SS\",\"user_name\":\"홍길동\",\"step_key\":\"" + key
                + "\",\"task_etc\":\"\",\"task_type_district_group\":\"" + group
                + "\",\"task_type_district_goup_name\":\"" + name + "\"}";
    }

    /**
     * Extracts the step_key value with a greedy regex over the whole string, which relies on
     * step_key appearing once and holding no quote; e.g. key(PR) gives |본사||홍보반||부|.
     */
    private static String key(String card) {
        return card.replaceAll(".*\"step_key\":\"([^\"]*)\".*", "$1");
    }

    /**
     * Writes the list and the selection in one synchronous commit, so both are in place before the
     * next line opens an activity; selected indexes cards, so an empty cards array throws.
     */
    private static void store(int selected, String... cards) {
        prefs().edit().putString("TASKCARD_LIST", "{\"taskcard\":[" + String.join(",", cards) + "]}")
                .putString("TASKCARD_DATA", cards[selected]).commit();
    }

    private static TaskCardViewActivity view() {
        return open(TaskCardViewActivity.class, null);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The decor view spans the whole window, so any id in the activity layout can be found from
     * it.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Titles top1..3 (blank: hidden), duty, position and rows as in the card file, then 기타. */
    private static void assertCard(Activity v, String file, String dept, String... tops) throws Exception {
        // Title ids top to bottom, paired by index with tops.
        int[] ids = {R.id.lbl_taskcard_title_top1, R.id.lbl_taskcard_title_top2, R.id.lbl_taskcard_title_top3};
        for (int i = 0; i < 3; i++) {
            assertEquals(tops[i], text(v, ids[i]));
            // A blank title must be GONE, not INVISIBLE, e.g. the second and third titles of ROOT.
            assertEquals(tops[i].isEmpty() ? View.GONE : View.VISIBLE, v.findViewById(ids[i]).getVisibility());
        }
        // Reads the card's own asset as UTF-8 so the Korean text compares exactly.
        JsonObject json = JsonParser.parseReader(new InputStreamReader(RuntimeEnvironment.getApplication()
                .getAssets().open("task_cards/" + file + ".json"), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(json.get("TaskTypeDuty").getAsString(), text(v, R.id.lbl_taskcard_title_sub1));
        // The position text holds a %DEPT% placeholder; the tests pass the card's management
        // segment as dept, or an empty string when the key has none.
        assertEquals(json.get("TaskTypePosition").getAsString().replace("%DEPT%", dept),
                text(v, R.id.lbl_taskcard_title_sub2));
        JsonArray tasks = json.getAsJsonArray("TaskDataList");
        // Rows are read through getChildAt, so every expected row must be a laid-out child; the
        // count check below guards that.
        RecyclerView rows = laidOut(v, R.id.task_data_list);
        // One row per TaskDataList entry plus the 기타 row, e.g. a file with 6 tasks gives 7
        // children.
        assertEquals(tasks.size() + 1, rows.getChildCount());
        for (int i = 0; i < tasks.size(); i++) {
            JsonObject task = tasks.get(i).getAsJsonObject();
            assertEquals(task.get("TaskName").getAsString(), text(rows.getChildAt(i), R.id.lbl_taskcard_task_name));
            assertEquals(task.get("TaskContent").getAsString(), text(rows.getChildAt(i), R.id.lbl_taskcard_task_content));
        }
        // The 기타 row sits after all the file rows.
        assertEquals("기타", text(rows.getChildAt(tasks.size()), R.id.lbl_taskcard_task_name));
    }

    /** Only organization mark {@code on} (1..4) has a background; 0: none. */
    private static void assertMark(Activity v, int on) {
        int[] ids = {R.id.layout_organization1, R.id.layout_organization2, R.id.layout_organization3, R.id.layout_organization4};
        for (int i = 0; i < 4; i++) {
            // Only the presence of a background is checked; the message names the 1-based mark
            // that failed.
            assertEquals("mark " + (i + 1), i + 1 == on, v.findViewById(ids[i]).getBackground() != null);
        }
    }

    // --- the card view

    @Test
    public void headOfficeCardShowsItsFile() throws Exception {
        // The head-office 상황관리2반 card maps to asset TaskCard_HQ_SITU2_1, uses its management
        // segment as the department, highlights mark 1 and shows the card's user_name on the name
        // line.
        store(0, SITU2);
        TaskCardViewActivity v = view();
        assertCard(v, "TaskCard_HQ_SITU2_1", "건설현장", "본사지역사고수습본부", "상황관리2반", "건설현장");
        assertMark(v, 1);
        assertEquals("홍길동", text(v, R.id.taskcard_task_name_top));
    }

    @Test
    public void regionalCardShowsItsFile() throws Exception {
        // On the regional path the district leads the first title, and the district-group name and
        // type come before the organization in the second.
        store(0, REGION);
        assertCard(view(), "TaskCard_RG_SITU_3", "주택부문", "경기지역사고수습본부", "가나 사업단 상황관리반", "주택부문");
    }

    @Test
    public void resumedViewShowsTheCardSelectedMeanwhile() throws Exception {
        // Three cards are stored, but only the selection changes between resumes, which shows that
        // the view re-reads TASKCARD_DATA rather than keeping what it loaded at creation.
        store(0, ROOT, PR, RECOV);
        // setup runs create, start and resume, so the controller can later pause and resume the
        // same instance.
        ActivityController<TaskCardViewActivity> c = Robolectric.buildActivity(TaskCardViewActivity.class).setup();
        assertCard(c.get(), "TaskCard_HQ_ROOT_1", "", "본사지역사고수습본부", "", "");
        assertMark(c.get(), 0);

        // The selection is changed behind the running activity, the way the list screen stores a
        // selection.
        prefs().edit().putString("TASKCARD_DATA", PR).commit();
        Intent again = new Intent(RuntimeEnvironment.getApplication(), TaskCardViewActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A CLEAR_TOP|SINGLE_TOP intent delivered to the same instance, then a resume, must be
        // enough to show PR with mark 4.
        c.pause().newIntent(again).resume();
        assertCard(c.get(), "TaskCard_HQ_PR_2", "", "본사지역사고수습본부", "홍보반", "");
        assertMark(c.get(), 4);

        prefs().edit().putString("TASKCARD_DATA", RECOV).commit();
        // A plain pause and resume with no new intent must also pick up RECOV, here with mark 2.
        c.pause().resume();
        assertCard(c.get(), "TaskCard_RG_RECOV_1", "단지부문", "서울지역사고수습본부", "본부(내근) 응급복구반", "단지부문");
        assertMark(c.get(), 2);
    }

    @Test
    public void cardWithoutAMapRowShowsOnlyItsEtcRow() {
        // A head-office card with no management segment: the position line is hidden and only the
        // 기타 row remains.
        store(0, card("|본사||상황관리1반||반원9|", "", ""));
        TaskCardViewActivity v = view();
        assertEquals(View.GONE, v.findViewById(R.id.lbl_taskcard_title_sub2).getVisibility());
        RecyclerView rows = laidOut(v, R.id.task_data_list);
        assertEquals(1, rows.getChildCount());
        assertEquals("기타", text(rows.getChildAt(0), R.id.lbl_taskcard_task_name));
    }

    @Test
    public void viewWithoutCardStartsTheWizard() {
        // With nothing stored, opening the view launches the first wizard step instead of showing
        // a card.
        expect(shadowOf(view()).getNextStartedActivity(), TaskCardStepGroupActivity.class);
    }

    // --- the etc step

    @Test
    public void plusOfTheEtcRowSavesTheRemark() throws Exception {
        // Two cards, so the test can check that the remark lands only on the selected one, REGION
        // at index 0.
        store(0, REGION, SITU2);
        TaskCardViewActivity v = view();
        RecyclerView rows = laidOut(v, R.id.task_data_list);
        // The plus button of the last row, the 기타 row, opens the etc step.
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.layout_btn_plus).performClick();
        // The etc step is opened with the exact intent the view started.
        Activity etc = open(TaskCardStepEtcActivity.class,
                expect(shadowOf(v).getNextStartedActivity(), TaskCardStepEtcActivity.class));
        ((EditText) etc.findViewById(R.id.edit_text_task_etc)).setText("대피소 점검");
        // Next must route back to the card view; the returned intent reopens it below.
        Intent back = expect(press(etc, R.id.btn_next), TaskCardViewActivity.class);

        assertEquals("대피소 점검", selected().getTask_etc());
        List<TaskCardDataVO> list = stored().getTask_card_list();
        assertEquals(2, list.size());
        // Cards are matched by step key rather than by position, and every other card's remark
        // must stay empty.
        for (TaskCardDataVO card : list) {
            assertEquals(card.getStep_key().equals(key(REGION)) ? "대피소 점검" : "", card.getTask_etc());
        }
        rows = laidOut(open(TaskCardViewActivity.class, back), R.id.task_data_list);
        String etcRow = text(rows.getChildAt(rows.getChildCount() - 1), R.id.lbl_taskcard_task_content);
        // startsWith, not equals, leaves room for text after the remark; the row content is the
        // failure message.
        assertTrue(etcRow, etcRow.startsWith("대피소 점검"));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void holderReboundFromTheEtcRowHidesThePlus() {
        // The holder is bound by hand to the 기타 position and then to position 0, which checks that
        // rebinding resets the plus button instead of leaving it visible from the earlier binding.
        store(0, SITU2);
        RecyclerView rows = view().findViewById(R.id.task_data_list);
        RecyclerView.Adapter adapter = rows.getAdapter();
        // View type 0 is passed directly, so both bindings reuse this one holder.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
        adapter.onBindViewHolder(holder, adapter.getItemCount() - 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.layout_btn_plus).getVisibility());
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.layout_btn_plus).getVisibility());
    }

    // --- the list

    private static Activity list(int selected, String... cards) {
        // Stores the cards and opens the list screen; selected picks which card is marked.
        store(selected, cards);
        return open(TaskCardListActivity.class, null);
    }

    /**
     * Row i exists only after layout makes it a child of the list.
     */
    private static View row(Activity list, int i) {
        return laidOut(list, R.id.task_card_list).getChildAt(i);
    }

    @Test
    public void listButtonOpensTheListWithTheSelectedCardMarked() {
        // REGION at index 1 is selected, so only row 1's group label may use text_blue_1.
        store(1, SITU2, REGION, PR);
        TaskCardViewActivity v = view();
        Activity list = open(TaskCardListActivity.class,
                expect(press(v, R.id.btn_list), TaskCardListActivity.class));
        assertEquals(3, laidOut(list, R.id.task_card_list).getChildCount());
        int blue = list.getResources().getColor(R.color.text_blue_1);
        for (int i = 0; i < 3; i++) {
            int colour = ((TextView) row(list, i).findViewById(R.id.lbl_task_type_group)).getCurrentTextColor();
            assertEquals("row " + i, i == 1, colour == blue);
        }
    }

    @Test
    public void selectStoresThatCardAndOpensTheView() {
        // Selecting row 2 (PR) both stores it under TASKCARD_DATA and starts the card view.
        Activity list = list(1, SITU2, REGION, PR);
        expect(tap(row(list, 2), list, R.id.btn_select), TaskCardViewActivity.class);
        assertEquals(key(PR), selected().getStep_key());
    }

    /**
     * Clicks a button inside a list row and returns the next activity the list started, or null if
     * it started none.
     */
    private static Intent tap(View row, Activity list, int button) {
        row.findViewById(button).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void deletingAnotherCardKeepsTheSelection() {
        Activity list = list(1, SITU2, REGION, PR);
        // Deleting row 0 (SITU2) starts nothing; the remaining cards keep their order, REGION
        // stays selected and the list redraws with two rows.
        assertNull(tap(row(list, 0), list, R.id.btn_delete));
        List<TaskCardDataVO> left = stored().getTask_card_list();
        assertEquals(2, left.size());
        assertEquals(key(REGION), left.get(0).getStep_key());
        assertEquals(key(PR), left.get(1).getStep_key());
        assertEquals(key(REGION), selected().getStep_key());
        assertEquals(2, laidOut(list, R.id.task_card_list).getChildCount());
        // the row that showed the selected card now shows another one, unmarked
        assertNotEquals(list.getResources().getColor(R.color.text_blue_1),
                ((TextView) row(list, 1).findViewById(R.id.lbl_task_type_group)).getCurrentTextColor());
    }

    @Test
    public void deletingTheSelectedCardSelectsTheFirstLeft() {
        Activity list = list(1, SITU2, REGION, PR);
        // Deleting the selected REGION starts the card view and moves the selection to SITU2, now
        // the first of the two cards left.
        expect(tap(row(list, 1), list, R.id.btn_delete), TaskCardViewActivity.class);
        assertEquals(2, stored().getTask_card_list().size());
        assertEquals(key(SITU2), selected().getStep_key());
    }

    @Test
    public void addIsRefusedAtFiveCards() {
        // Five stored cards is the cap: next starts nothing and only shows this toast, surrounding
        // spaces included.
        Activity list = list(0, SITU2, REGION, ROOT, PR, RECOV);
        assertNull(press(list, R.id.btn_next));
        assertEquals(" 최대 5개의 임무카드 생성이 가능합니다. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addBelowFiveStartsTheWizard() {
        // Four cards still let next launch the first wizard step.
        expect(press(list(0, SITU2, REGION, ROOT, PR), R.id.btn_next), TaskCardStepGroupActivity.class);
    }

    @Test
    public void prevFinishesTheList() {
        Activity list = list(0, SITU2);
        // Prev starts nothing and finishes the list itself.
        assertNull(press(list, R.id.btn_prev));
        assertTrue(list.isFinishing());
    }
}
