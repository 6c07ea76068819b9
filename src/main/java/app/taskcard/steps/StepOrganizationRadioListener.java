/*
 * Mirrors the organization radio selection into the activity's organizationLabel. Each change of
 * the checked button copies that button's text into the label.
 */
package app.taskcard.steps;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import lh.taskcard.module.task_cards.steps.TaskCardStepOrganizationActivity;

public class StepOrganizationRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final TaskCardStepOrganizationActivity activity;

    public StepOrganizationRadioListener(TaskCardStepOrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton radioButton = activity.findViewById(i);
        activity.organizationLabel.setText(radioButton.getText().toString());
    }

}
