/*
 * Validates the district group step and moves on to organization selection. It copies the typed
 * group name and the checked group into the shared TaskCardData. It then requires a group and, for
 * any group other than "본부(내근)", a name. Both successful branches pass every info field as extras,
 * including organization, management and duty as they stand in info.
 */
package app.taskcard.steps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import lh.taskcard.module.task_cards.steps.TaskCardStepDistrictGroupActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepOrganizationActivity;

import liberty.lh.taskcard.R;

import app.taskcard.radio.TaskCardData;

public class DistrictGroupNextClickListener implements View.OnClickListener {

    private final TaskCardStepDistrictGroupActivity activity;
    private final TaskCardData info;

    public DistrictGroupNextClickListener(TaskCardStepDistrictGroupActivity activity, TaskCardData info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // 선택값 : 지역구분명 가져오기
        this.info.districtGroupName = activity.districtGroupNameInput.getText().toString();

        // 정의
        RadioGroup group = (RadioGroup) activity.findViewById(R.id.select_radio_group);

        // 선택값 가져오기
        int selectedId = group.getCheckedRadioButtonId();
        // With nothing checked, districtGroup keeps whatever value info already held, and that
        // value is what the check below tests.
        if(selectedId!=-1) this.info.districtGroup = ((RadioButton) activity.findViewById(selectedId)).getText().toString();

        // 선택 유효성 검사
        if (this.info.districtGroup.equals("")) {
            Toast.makeText(activity.getApplicationContext(), " 지역구분을 선택해주세요. ", Toast.LENGTH_SHORT).show();
        } else if (this.info.districtGroup.equals("본부(내근)")) {
            // 선택값 세팅하고 기관선택화면으로 이동
            Intent intent = new Intent(activity.getApplicationContext(), TaskCardStepOrganizationActivity.class);
            // All eight fields are forwarded under the same keys the other steps use, so the next
            // screen gets the full state, empty fields included.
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
        } else if (this.info.districtGroupName.equals("")) {
            Toast.makeText(activity.getApplicationContext(), " 지역구분명을 입력해주세요. ", Toast.LENGTH_SHORT).show();
        } else {
            // 선택값 세팅하고 기관선택화면으로 이동
            Intent intent = new Intent(activity.getApplicationContext(), TaskCardStepOrganizationActivity.class);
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
