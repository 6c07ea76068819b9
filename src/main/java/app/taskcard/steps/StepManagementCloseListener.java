/*
 * Closes the management step screen on click by finishing the activity, which returns to whatever
 * screen lies below it in the back stack.
 */
package app.taskcard.steps;

import android.view.View;

import lh.taskcard.module.task_cards.steps.TaskCardStepManagementActivity;

public class StepManagementCloseListener implements View.OnClickListener {

    public final TaskCardStepManagementActivity activity;

    public StepManagementCloseListener(TaskCardStepManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
