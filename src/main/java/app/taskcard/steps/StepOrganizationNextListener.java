/*
 * Handles Next on the organization step. It records the checked organization in the shared
 * TaskCardData and shows a toast while the value is empty. Otherwise it opens either the
 * management step or the duty step. nextPage picks the route from the group chosen earlier and the
 * organization just set, so setOrganization must run before the routing test. The chosen screen
 * receives all eight form fields as Bundle extras under the keys the other step listeners use.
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
import lh.taskcard.module.task_cards.steps.TaskCardStepOrganizationActivity;

import liberty.lh.taskcard.R;

import app.taskcard.radio.TaskCardData;

public class StepOrganizationNextListener implements View.OnClickListener {
    public final TaskCardStepOrganizationActivity activity;
    public final TaskCardData formData;

    public StepOrganizationNextListener(TaskCardStepOrganizationActivity activity, TaskCardData taskCardData) {
        this.activity = activity;
        this.formData = taskCardData;
    }

    @Override
    public void onClick(View view) {
        // With no button checked (-1), the organization already in formData is kept and still
        // satisfies the empty check.
        int radioId = ((RadioGroup) activity.findViewById(R.id.select_radio_group)).getCheckedRadioButtonId();
        if (radioId != -1) {
            RadioButton radioButton = activity.findViewById(radioId);
            formData.setOrganization(radioButton.getText().toString());
        }
        if(formData.getOrganization().equals("")){
            Toast.makeText(activity.getApplicationContext()," 기구를 선택해주세요. ", Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = null;
            // The management step is shown only when nextPage picks it; otherwise it is skipped
            // and duty comes next.
            if(isNextPage("StepManagement")){

                intent = new Intent(activity.getApplicationContext(), TaskCardStepManagementActivity.class);
            }else{

                intent = new Intent(activity.getApplicationContext(), TaskCardStepDutyActivity.class);
            }


            // Management and duty are forwarded even when still unset, so the next screen gets the
            // full form either way.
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

    /**
     * Returns "StepDuty" in two cases: the group is "본사" and the organization is anything but
     * "상황관리2반", or the group is not "본사" and the organization is "지역사고수습본부". Every other pair
     * gives "StepManagement". For example, "본사" with "상황관리2반" gives StepManagement, and a non-"본사"
     * group with "지역사고수습본부" gives StepDuty.
     */
    private String nextPage(){
        if( ( formData.getGroup().equals("본사") && !formData.getOrganization().equals("상황관리2반") ) ||
            (!formData.getGroup().equals("본사") && formData.getOrganization().equals("지역사고수습본부") ) ){
            return "StepDuty";
        }else{
            return "StepManagement";
        }
    }

    /**
     * True when the page nextPage picks equals targetPageName, so that page is visited.
     */
    private boolean isNextPage(String targetPageName){
        String nextPage = nextPage();

        return targetPageName.equals(nextPage);
    }
}
