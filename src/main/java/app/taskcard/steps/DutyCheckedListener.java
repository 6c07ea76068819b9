/*
 * Implements the duty radio-group listener with empty bodies, so a check change does nothing;
 * DutyNextClickListener reads the selection when Next is pressed.
 */
package app.taskcard.steps;

import android.widget.RadioGroup;

import lh.taskcard.module.task_cards.steps.TaskCardStepDutyActivity;

public class DutyCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public DutyCheckedListener(TaskCardStepDutyActivity activity) {
    }

    @Override
    public void onCheckedChanged(RadioGroup radioG, int check) {
    }
}
