/*
 * Lets the user pick a management type, offering two options for group "본사" and three for any
 * other group. onCreate rebuilds a TaskCardData from the intent's eight string extras and shows
 * the earlier choices with a combined district line. It shows a prompt when no management type is
 * set, colors three labels and wires the radio and button listeners. The next-button listener
 * receives the TaskCardData, and the back button uses StepManagementCloseListener.
 */
package lh.taskcard.module.task_cards.steps;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.taskcard.radio.RadioOptionFactory;
import app.taskcard.radio.TaskCardData;

import app.taskcard.steps.StepManagementCloseListener;
import app.taskcard.steps.StepManagementNextListener;
import app.taskcard.steps.StepManagementRadioListener;

import androidx.appcompat.app.AppCompatActivity;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class TaskCardStepManagementActivity extends AppCompatActivity {

    public ApplApplication app;

    public static final int DEFAULT_VALUE = 0;

    public TextView groupLabel;
    public TextView districtLabel;
    public TextView organizationLabel;
    public TextView managementLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task_card_step_management);
        (this.app = (ApplApplication)this.getApplication()).registerActivity(this);
        groupLabel = (TextView) findViewById(R.id.lbl_task_type_group);
        districtLabel = (TextView) findViewById(R.id.lbl_task_type_district);
        organizationLabel = (TextView) findViewById(R.id.lbl_task_type_organization);
        managementLabel = (TextView) findViewById(R.id.lbl_task_type_management);
        RadioGroup managementRadioGroup = (RadioGroup) findViewById(R.id.select_radio_group);
        Button backBtn = (Button) findViewById(R.id.btn_prev);
        Button nextBtn = (Button) findViewById(R.id.btn_next);

        Intent sourceIntent = getIntent();
        // No extras at all makes each getString call throw. A missing group or management, or a
        // missing districtGroup while a district is set, reads as null and makes the equals checks
        // below throw.
        Bundle extras = sourceIntent.getExtras();

        TaskCardData taskCardData = new TaskCardData();
        taskCardData.userName = extras.getString("task_user_name");
        taskCardData.group = extras.getString("task_type_group");
        taskCardData.district = extras.getString("task_type_district");
        taskCardData.districtGroup = extras.getString("task_type_district_group");
        taskCardData.districtGroupName = extras.getString("task_type_district_group_name");
        taskCardData.organization = extras.getString("task_type_organization");
        taskCardData.management = extras.getString("task_type_management");
        taskCardData.duty = extras.getString("task_type_duty");

        groupLabel.setText(taskCardData.group);
        districtLabel.setText(taskCardData.district);
        organizationLabel.setText(taskCardData.organization);
        managementLabel.setText(taskCardData.management);

        // This builds the same district line as the duty step: "-" when the district label text
        // equals "", "서울, 본부(내근)" for that unit kind, and otherwise district, name and group, such
        // as "서울, A 사업단".
        String districtDisplay = "-";
        if(!districtLabel.getText().equals("")) {

            if(taskCardData.districtGroup.equals("본부(내근)"))
                districtDisplay = taskCardData.district + ", " + taskCardData.districtGroup;
            else
                districtDisplay = taskCardData.district + ", " + taskCardData.districtGroupName + " " + taskCardData.districtGroup;

        }
        districtLabel.setText(districtDisplay);
        // Unlike the duty step, this tests the extra itself and shows a prompt instead of "-".
        if(taskCardData.management.equals(""))
            managementLabel.setText("관리유형을 선택해주세요");

        // The management label is not recolored on this screen.
        groupLabel.setTextColor(getResources().getColor(R.color.text_blue_1));
        districtLabel.setTextColor(getResources().getColor(R.color.text_blue_1));
        organizationLabel.setTextColor(getResources().getColor(R.color.text_blue_1));

        String[] managementHeadRadioOptions = new String[]{
                "건설현장",
                "주거자산"
        };

        String[] managementLocalRadioOptions = new String[]{
                "단지부문",
                "주택부문",
                "주거자산부문"
        };

        // An exact match on "본사" picks the two head-office options; any other group, including
        // "지역본부", gets the three local ones.
        String[] managementRadioOptions = taskCardData.group.equals("본사") ? managementHeadRadioOptions : managementLocalRadioOptions;

        RadioOptionFactory managementRadioFactory = new RadioOptionFactory();
        managementRadioFactory.populateRadioGroup(this, managementRadioOptions);
        // The checked listener gets only the activity; the TaskCardData goes to the next-button
        // listener.
        managementRadioGroup.setOnCheckedChangeListener(new StepManagementRadioListener(this));

        backBtn.setOnClickListener(new StepManagementCloseListener(this));
        nextBtn.setOnClickListener(new StepManagementNextListener(this, taskCardData));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches the application object again before reporting the resume, pairing with
        // registerActivity in onCreate.
        this.app = ((ApplApplication)this.getApplication());
        this.app.onActivityResumed();

    }

}
