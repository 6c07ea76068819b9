/*
 * Handles Next on the group step. It copies the typed name and the checked group button's label
 * into the shared TaskCardData and shows a toast while either is empty. Otherwise it starts the
 * next step screen with every form field passed as Bundle extras. The group "본사" leads to the
 * organization step, and any other group leads to the district step.
 */
package app.taskcard.steps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import lh.taskcard.module.task_cards.steps.TaskCardStepDistrictActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepGroupActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepOrganizationActivity;

import liberty.lh.taskcard.R;

import app.taskcard.radio.TaskCardData;

public class StepGroupNextListener implements View.OnClickListener {
    public final TaskCardStepGroupActivity activity;
    public final TaskCardData formData;

    public StepGroupNextListener(TaskCardStepGroupActivity activity, TaskCardData taskCardData) {
        this.activity = activity;
        this.formData = taskCardData;
    }

    @Override
    public void onClick(View view) {
        formData.setUserName(activity.usernameInput.getText().toString());

        // getCheckedRadioButtonId returns -1 when no button is checked. In that case the group
        // already held in formData is kept, so a value set earlier still passes the check below.
        int radioId = ((RadioGroup) activity.findViewById(R.id.select_radio_group)).getCheckedRadioButtonId();
        if (radioId != -1) {
            RadioButton radioButton = activity.findViewById(radioId);
            formData.setGroup(radioButton.getText().toString());
        }

        // The checks run name first, so one click shows at most one toast, and no screen starts
        // until both fields are filled.
        if(formData.getUserName().equals("")){
            Toast.makeText(activity.getApplicationContext()," 성명을 입력해주세요. ", Toast.LENGTH_SHORT).show();
        }else if(formData.getGroup().equals("")){
            Toast.makeText(activity.getApplicationContext()," 구분을 선택해주세요. ", Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = null;
            if(formData.getGroup().equals("본사")){
                intent = new Intent(activity.getApplicationContext(), TaskCardStepOrganizationActivity.class);
            }else{
                intent = new Intent(activity.getApplicationContext(), TaskCardStepDistrictActivity.class);
            }

            // All eight fields are forwarded, including ones later steps fill in. The group,
            // organization and management listeners use these same eight keys, so each screen
            // passes the whole form along.
            Bundle bundle = new Bundle();
            bundle.putString("task_user_name", formData.getUserName());
            bundle.putString("task_type_group", formData.getGroup());
            bundle.putString("task_type_district", formData.getDistrict());
            bundle.putString("task_type_district_group", formData.getDistrictGroup());
            bundle.putString("task_type_district_group_name", formData.getDistrictGroupName());
            bundle.putString("task_type_organization", formData.getOrganization());
            bundle.putString("task_type_management", formData.getManagement());
            bundle.putString("task_type_duty", formData.getDuty());
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
