/*
 * Lets the user choose one of three district unit kinds and holds an input for a unit name. Like
 * the other step screens, onCreate rebuilds a TaskCardData from the intent's eight string extras,
 * shows the earlier choices in four header labels and wires the radio and button listeners. Unlike
 * the district step, the checked listener here also gets the TaskCardData, so the checked listener
 * and the next-button listener hold the same instance.
 */
package lh.taskcard.module.task_cards.steps;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.taskcard.radio.RadioOptionFactory;
import app.taskcard.radio.TaskCardData;

import app.taskcard.steps.DistrictGroupBackClickListener;
import app.taskcard.steps.DistrictGroupCheckedListener;
import app.taskcard.steps.DistrictGroupNextClickListener;

import androidx.appcompat.app.AppCompatActivity;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class TaskCardStepDistrictGroupActivity extends AppCompatActivity {

    public ApplApplication app;

    public TextView groupLabel;
    public TextView districtLabel;
    public TextView organizationLabel;
    public TextView managementLabel;
    /**
     * The unit layout and name input are public fields, reachable through the activity that the
     * listeners receive.
     */
    public LinearLayout districtGroupLayout;
    public EditText districtGroupNameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task_card_step_district_group);
        (this.app = (ApplApplication)this.getApplication()).registerActivity(this);
        groupLabel = (TextView) findViewById(R.id.lbl_task_type_group);
        districtLabel = (TextView) findViewById(R.id.lbl_task_type_district);
        organizationLabel = (TextView) findViewById(R.id.lbl_task_type_organization);
        managementLabel = (TextView) findViewById(R.id.lbl_task_type_management);
        districtGroupLayout = (LinearLayout) findViewById(R.id.layout_district_group);
        districtGroupNameInput = (EditText) findViewById(R.id.edit_text_district_group_name);
        RadioGroup districtGroupRadioGroup = (RadioGroup) findViewById(R.id.select_radio_group);
        Button backBtn = (Button) findViewById(R.id.btn_prev);
        Button nextBtn = (Button) findViewById(R.id.btn_next);

        Intent sourceIntent = getIntent();
        // No extras at all makes each getString call below throw; a missing key only yields null.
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

        // Group and district are colored text_blue_1 here, one label more than on the district
        // step.
        groupLabel.setTextColor(getResources().getColor(R.color.text_blue_1));
        districtLabel.setTextColor(getResources().getColor(R.color.text_blue_1));

        // Three options; the duty and management screens compare districtGroup against "본부(내근)" to
        // decide whether the unit name appears in their district line.
        String[] districtRadioOptions = new String[]{
                "본부(내근)",
                "사업본부",
                "사업단",
        };

        RadioOptionFactory districtRadioFactory = new RadioOptionFactory();
        districtRadioFactory.populateRadioGroup(this, districtRadioOptions);
        districtGroupRadioGroup.setOnCheckedChangeListener(new DistrictGroupCheckedListener(this, taskCardData));

        backBtn.setOnClickListener(new DistrictGroupBackClickListener(this));
        // Both listeners hold the same TaskCardData object, so a change made to it through one is
        // seen by the other.
        nextBtn.setOnClickListener(new DistrictGroupNextClickListener(this, taskCardData));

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
