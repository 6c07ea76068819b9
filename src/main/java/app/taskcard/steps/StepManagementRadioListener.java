/*
 * Mirrors the management radio selection into the activity's managementLabel. Whenever the checked
 * button changes, the label is set to that button's text.
 */
package app.taskcard.steps;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import lh.taskcard.module.task_cards.steps.TaskCardStepManagementActivity;

public class StepManagementRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final TaskCardStepManagementActivity activity;

    public StepManagementRadioListener(TaskCardStepManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton radioButton = activity.findViewById(i);
        activity.managementLabel.setText(radioButton.getText().toString());
    }

}
