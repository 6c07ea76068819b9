/*
 * Closes the organization step screen on click by finishing the activity, which returns to
 * whatever screen lies below it in the back stack.
 */
package app.taskcard.steps;

import android.view.View;

import lh.taskcard.module.task_cards.steps.TaskCardStepOrganizationActivity;

public class StepOrganizationCloseListener implements View.OnClickListener {

    public final TaskCardStepOrganizationActivity activity;

    public StepOrganizationCloseListener(TaskCardStepOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
