/*
 * Reacts to a district group choice by showing "district, group" in the activity's label and
 * toggling the group-name section. Choosing "본부(내근)" hides that section and empties its input; any
 * other choice shows it. The district comes from the shared TaskCardData filled by the earlier
 * step.
 */
package app.taskcard.steps;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import lh.taskcard.module.task_cards.steps.TaskCardStepDistrictGroupActivity;

import liberty.lh.taskcard.R;

import app.taskcard.radio.TaskCardData;

public class DistrictGroupCheckedListener implements RadioGroup.OnCheckedChangeListener {

    private final TaskCardStepDistrictGroupActivity activity;
    private final TaskCardData info;

    public DistrictGroupCheckedListener(TaskCardStepDistrictGroupActivity activity, TaskCardData info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioG, int check) {
        // 선택값 가져와서 라벨에 세팅
        RadioButton radio_label = (RadioButton) activity.findViewById(check);
        // For example, district "D" and choice "G" show "D, G".
        activity.districtLabel.setText(this.info.district + ", " + radio_label.getText().toString());

        // 지역구분에 따른 화면설정 : 본부(내근) 선택 시 지역구분명 숨김
        activity.districtGroupLayout = (LinearLayout) activity.findViewById(R.id.layout_district_group);
        if (radio_label.getText().toString().equals("본부(내근)")) {
            activity.districtGroupNameInput = (EditText) activity.findViewById(R.id.edit_text_district_group_name);
            // The input is emptied because DistrictGroupNextClickListener copies it into
            // districtGroupName, which goes into the card; a hidden field would otherwise carry
            // the earlier name.
            activity.districtGroupNameInput.setText("");
            activity.districtGroupLayout.setVisibility(View.GONE);
        } else {
            activity.districtGroupLayout.setVisibility(View.VISIBLE);
        }
    }
}
