/*
 * First step of the task card wizard: collects a user name and a choice between two groups,
 * starting from an empty TaskCardData. The list and note screens start this activity when no task
 * card is stored. The record reaches the next-button listener, and the public input and labels are
 * reachable through the activity that both listeners receive; this screen has no back button.
 */
package lh.taskcard.module.task_cards.steps;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.taskcard.radio.RadioOptionFactory;
import app.taskcard.radio.TaskCardData;

import app.taskcard.steps.StepGroupNextListener;
import app.taskcard.steps.StepGroupRadioListener;

import androidx.appcompat.app.AppCompatActivity;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class TaskCardStepGroupActivity extends AppCompatActivity {

    public ApplApplication app;

    public EditText usernameInput;
    public TextView groupLabel;
    public TextView districtLabel;
    public TextView organizationLabel;
    public TextView managementLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task_card_step_group);
        (this.app = (ApplApplication)this.getApplication()).registerActivity(this);
        groupLabel = (TextView) findViewById(R.id.lbl_task_type_group);
        districtLabel = (TextView) findViewById(R.id.lbl_task_type_district);
        organizationLabel = (TextView) findViewById(R.id.lbl_task_type_organization);
        managementLabel = (TextView) findViewById(R.id.lbl_task_type_management);
        usernameInput = (EditText) findViewById(R.id.edit_text_username);
        RadioGroup teamRadioGroup = (RadioGroup) findViewById(R.id.select_radio_group);
        Button nextBtn = (Button) findViewById(R.id.btn_next);

        // Every field starts as "" rather than null; the later step screens call equals on group,
        // districtGroup, organization and management, and a null there would throw.
        TaskCardData taskCardData = new TaskCardData();
        taskCardData.userName = "";
        taskCardData.group = "";
        taskCardData.district = "";
        taskCardData.districtGroup = "";
        taskCardData.districtGroupName = "";
        taskCardData.organization = "";
        taskCardData.management = "";
        taskCardData.duty = "";

        groupLabel.setText("");
        districtLabel.setText(taskCardData.district);
        organizationLabel.setText(taskCardData.organization);
        managementLabel.setText(taskCardData.management);

        // These strings are what the later screens compare against: an exact "본사" selects the
        // head-office management options and the "본사지역사고수습본부" duty check.
        String[] groupRadioOptions = new String[]{"본사", "지역본부"};

        RadioOptionFactory groupRadioFactory = new RadioOptionFactory();
        groupRadioFactory.populateRadioGroup(this, groupRadioOptions);
        teamRadioGroup.setOnCheckedChangeListener(new StepGroupRadioListener(this));

        nextBtn.setOnClickListener(new StepGroupNextListener(this, taskCardData));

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
