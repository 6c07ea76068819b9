/*
 * Handles the add button on the task card list by checking how many cards are saved before any new
 * one is started. It parses the card list stored as Gson JSON under "TASKCARD_LIST" in the
 * "TASKCARD" preferences. If five or more cards exist, it only shows a toast; otherwise it opens
 * TaskCardStepGroupActivity.
 */
package app.taskcard.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import lh.taskcard.module.task_cards.common.TaskCardListVO;
import lh.taskcard.module.task_cards.list.TaskCardListActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepGroupActivity;

public class AddTaskCardClickListener implements View.OnClickListener {

    private final TaskCardListActivity activity;

    public AddTaskCardClickListener(TaskCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 생성된 업무카드수 확인
        String temp = activity.getApplicationContext().getSharedPreferences("TASKCARD", Context.MODE_PRIVATE).getString("TASKCARD_LIST", "");
        // This is the same key that DutyNextClickListener appends to and
        // DeleteTaskCardClickListener rewrites, so the count reflects the last saved list.
        TaskCardListVO task_card_list = activity.gson.fromJson(temp, TaskCardListVO.class);

        // 업무카드작성 - 그룹선택 화면으로 이동
        if(task_card_list.getTask_card_list().size()>=5) {
            Toast.makeText(activity.getApplicationContext(), " 최대 5개의 임무카드 생성이 가능합니다. ", Toast.LENGTH_SHORT).show();
        }else {
            Intent intent = new Intent(activity.getApplicationContext(), TaskCardStepGroupActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, if a step-group screen already exists in the task,
            // the screens above it are closed and that instance receives the intent instead of a
            // second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
