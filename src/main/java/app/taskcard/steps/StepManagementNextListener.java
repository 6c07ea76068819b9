/*
 * Handles Next on the management step. It stores the checked button's label as the management
 * value in the shared TaskCardData and shows a toast while that value is empty. Otherwise it opens
 * the duty step with all eight form fields as extras.
 */
package app.taskcard.steps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import lh.taskcard.module.task_cards.steps.TaskCardStepDutyActivity;
import lh.taskcard.module.task_cards.steps.TaskCardStepManagementActivity;

import liberty.lh.taskcard.R;

import app.taskcard.radio.TaskCardData;

public class StepManagementNextListener implements View.OnClickListener {

    public final TaskCardStepManagementActivity activity;
    public final TaskCardData formData;

    public StepManagementNextListener(TaskCardStepManagementActivity activity, TaskCardData taskCardData) {
        this.activity = activity;
        this.formData = taskCardData;    }

    @Override
    public void onClick(View view) {
        // With no button checked (-1), the management value already in formData is kept, so an
        // earlier choice still lets the user continue.
        int radioId = ((RadioGroup) activity.findViewById(R.id.select_radio_group)).getCheckedRadioButtonId();
        if (radioId != -1) {
            RadioButton radioButton = activity.findViewById(radioId);
            formData.setManagement(radioButton.getText().toString());
        }

        if(formData.getManagement().equals("")){
            Toast.makeText(activity.getApplicationContext()," 관리유형을 선택해주세요. ", Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent(activity.getApplicationContext(), TaskCardStepDutyActivity.class);

            // These are the same eight keys the group and organization steps send. Values not
            // chosen yet, such as duty, are passed exactly as they stand in formData.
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
