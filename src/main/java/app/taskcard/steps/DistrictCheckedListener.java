/*
 * Mirrors the district choice into the activity's districtLabel: each time the checked radio
 * button changes, its text is copied to the label.
 */
package app.taskcard.steps;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import lh.taskcard.module.task_cards.steps.TaskCardStepDistrictActivity;

public class DistrictCheckedListener implements RadioGroup.OnCheckedChangeListener {

    private final TaskCardStepDistrictActivity activity;

    public DistrictCheckedListener(TaskCardStepDistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioG, int check) {
        // 선택값 가져와서 라벨에 세팅
        RadioButton radio_label = (RadioButton) activity.findViewById(check);
        activity.districtLabel.setText(radio_label.getText().toString());
    }
}
