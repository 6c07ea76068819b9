/*
 * Closes the district step screen when its back button is pressed, so the previous step screen
 * below it shows again.
 */
package app.taskcard.steps;

import android.view.View;

import lh.taskcard.module.task_cards.steps.TaskCardStepDistrictActivity;

public class DistrictBackClickListener implements View.OnClickListener {

    private final TaskCardStepDistrictActivity activity;

    public DistrictBackClickListener(TaskCardStepDistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 뒤로가기 : 화면종료
        activity.finish();
    }
}
