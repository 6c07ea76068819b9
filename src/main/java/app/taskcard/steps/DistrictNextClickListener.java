/*
 * Completes the district step. It stores the checked button's text in info.district and stops with
 * a toast if the district is still empty. Otherwise it forwards all eight info fields as extras to
 * the district group screen, which also shows the district in its label.
 */
package app.taskcard.steps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import lh.taskcard.module.task_cards.steps.TaskCardStepDistrictActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepDistrictGroupActivity;

import liberty.lh.taskcard.R;

import app.taskcard.radio.TaskCardData;

public class DistrictNextClickListener implements View.OnClickListener {

    private final TaskCardStepDistrictActivity activity;
    private final TaskCardData info;

    public DistrictNextClickListener(TaskCardStepDistrictActivity activity, TaskCardData info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // 정의
        RadioGroup group = (RadioGroup) activity.findViewById(R.id.select_radio_group);

        // 선택값 가져오기
        int selectedId = group.getCheckedRadioButtonId();
        // With nothing checked, the district keeps whatever value info already held, so only an
        // empty value triggers the toast below.
        if(selectedId!=-1) this.info.district = ((RadioButton) activity.findViewById(selectedId)).getText().toString();

        // 지역명 유효성검사
        if (this.info.district.equals("")) {
            Toast.makeText(activity.getApplicationContext(), " 지역을 선택해주세요. ", Toast.LENGTH_SHORT).show();
        } else {
            // 선택값 세팅하고 지역구분화면으로 이동
            Intent intent = new Intent(activity.getApplicationContext(), TaskCardStepDistrictGroupActivity.class);
            // Every field is forwarded, not just the district, so later steps receive the values
            // gathered before this one and pass them along in turn until the duty step builds the
            // card.
            Bundle bundle = new Bundle();
            bundle.putString("task_user_name", this.info.userName);
            bundle.putString("task_type_group", this.info.group);
            bundle.putString("task_type_district", this.info.district);
            bundle.putString("task_type_district_group", this.info.districtGroup);
            bundle.putString("task_type_district_group_name", this.info.districtGroupName);
            bundle.putString("task_type_organization", this.info.organization);
            bundle.putString("task_type_management", this.info.management);
            bundle.putString("task_type_duty", this.info.duty);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
