/*
 * Mirrors the group radio selection into the activity's groupLabel. Each time the checked button
 * changes, the label shows that button's text.
 */
package app.taskcard.steps;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import lh.taskcard.module.task_cards.steps.TaskCardStepGroupActivity;

public class StepGroupRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final TaskCardStepGroupActivity activity;

    public StepGroupRadioListener(TaskCardStepGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the id of the newly checked button, looked up among the activity's views.
        RadioButton radioButton = activity.findViewById(i);
        activity.groupLabel.setText(radioButton.getText().toString());
    }

}
