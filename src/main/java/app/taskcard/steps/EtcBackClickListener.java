/*
 * Closes the etc step screen when its back button is pressed, revealing the previous step screen
 * below it.
 */
package app.taskcard.steps;

import android.view.View;

import lh.taskcard.module.task_cards.steps.TaskCardStepEtcActivity;

public class EtcBackClickListener implements View.OnClickListener {

    private final TaskCardStepEtcActivity activity;

    public EtcBackClickListener(TaskCardStepEtcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 뒤로가기 : 화면종료
        activity.finish();
    }
}
