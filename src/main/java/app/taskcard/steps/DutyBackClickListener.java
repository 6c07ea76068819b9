/*
 * Closes the duty step screen when its back button is pressed, revealing the previous step screen
 * below it.
 */
package app.taskcard.steps;

import android.view.View;

import lh.taskcard.module.task_cards.steps.TaskCardStepDutyActivity;

public class DutyBackClickListener implements View.OnClickListener {

    private final TaskCardStepDutyActivity activity;

    public DutyBackClickListener(TaskCardStepDutyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 뒤로가기 : 화면종료
        activity.finish();
    }
}
