/*
 * Lets the user choose a duty role, with the list of roles depending on group and organization.
 * onCreate rebuilds a TaskCardData from the intent's eight string extras, builds a combined
 * district line for the header, shows "-" for an empty management value and colors all four labels
 * text_blue_1. It then picks a two-option or five-option list and wires the radio and button
 * listeners. The next-button listener receives the TaskCardData.
 */
package lh.taskcard.module.task_cards.steps;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.prefs.PreferenceStore;

import app.taskcard.radio.RadioOptionFactory;
import app.taskcard.radio.TaskCardData;

import app.taskcard.steps.DutyBackClickListener;
import app.taskcard.steps.DutyCheckedListener;
import app.taskcard.steps.DutyNextClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class TaskCardStepDutyActivity extends AppCompatActivity {

    public ApplApplication app;
    public final PreferenceStore sessionStore = new PreferenceStore();
    public final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public static final int DEFAULT_VALUE = 0;

    public TextView groupLabel;
    public TextView districtLabel;
    public TextView organizationLabel;
    public TextView managementLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task_card_step_duty);
        (this.app = (ApplApplication)this.getApplication()).registerActivity(this);
        groupLabel = (TextView) findViewById(R.id.lbl_task_type_group);
        districtLabel = (TextView) findViewById(R.id.lbl_task_type_district);
        organizationLabel = (TextView) findViewById(R.id.lbl_task_type_organization);
        managementLabel = (TextView) findViewById(R.id.lbl_task_type_management);
        RadioGroup dutyRadioGroup = (RadioGroup) findViewById(R.id.select_radio_group);
        Button backBtn = (Button) findViewById(R.id.btn_prev);
        Button nextBtn = (Button) findViewById(R.id.btn_next);

        Intent sourceIntent = getIntent();
        Bundle extras = sourceIntent.getExtras();

        // A missing extra reads as null; group and organization are always compared with equals
        // below, and districtGroup is compared whenever the district text is set, so those must be
        // present.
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

        // The district line stays "-" unless the district label text is not equal to "". For
        // "본부(내근)" the unit name is left out: district "서울" gives "서울, 본부(내근)". Any other group
        // puts the name before it: district "서울", name "A", group "사업단" gives "서울, A 사업단".
        String districtDisplay = "-";
        if(!districtLabel.getText().equals("")) {

            if(taskCardData.districtGroup.equals("본부(내근)"))
                districtDisplay = taskCardData.district + ", " + taskCardData.districtGroup;
            else
                districtDisplay = taskCardData.district + ", " + taskCardData.districtGroupName + " " + taskCardData.districtGroup;

        }
        districtLabel.setText(districtDisplay);
        // This reads the label, which was just set from taskCardData.management, so an empty
        // management value shows as "-".
        if(managementLabel.getText().equals(""))
            managementLabel.setText("-");

        groupLabel.setTextColor(getResources().getColor(R.color.text_blue_1));
        districtLabel.setTextColor(getResources().getColor(R.color.text_blue_1));
        organizationLabel.setTextColor(getResources().getColor(R.color.text_blue_1));
        managementLabel.setTextColor(getResources().getColor(R.color.text_blue_1));

        String[] stayDutyOptions = new String[]{"정", "부"};
        String[] shiftDutyOptions = new String[]{"정", "부", "반원1", "반원2", "반원3"};

        // The two-option list is the default, and the checks below switch to five options. For
        // example, group "지역본부" with organization "지역사고수습본부" keeps two options, while the same
        // group with any other organization gets five.
        String[] dutyOptions = stayDutyOptions;
        // "본사" compares against "본사지역사고수습본부". Every other group compares against "지역사고수습본부". The
        // comparison is exact text, so a null organization throws.
        if(taskCardData.group.equals("본사")) {

            if(!taskCardData.organization.equals("본사지역사고수습본부"))
                dutyOptions = shiftDutyOptions;

        } else {

            if(!taskCardData.organization.equals("지역사고수습본부"))
                dutyOptions = shiftDutyOptions;
        }

        RadioOptionFactory dutyRadioFactory = new RadioOptionFactory();
        // The factory gets the activity and the chosen array; the checked listener gets only the
        // activity.
        dutyRadioFactory.populateRadioGroup(this, dutyOptions);
        dutyRadioGroup.setOnCheckedChangeListener(new DutyCheckedListener(this));

        backBtn.setOnClickListener(new DutyBackClickListener(this));
        nextBtn.setOnClickListener(new DutyNextClickListener(this, taskCardData));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches the application object again before reporting the resume.
        this.app = ((ApplApplication)this.getApplication());
        this.app.onActivityResumed();

    }

}
