/*
 * Lets the user pick a region from a fixed radio list as one step of the task card wizard.
 * onCreate rebuilds a TaskCardData from eight string extras of the starting intent and shows the
 * group, district, organization and management in the header labels. It then fills the radio group
 * with region names and wires the listeners. The labels are public fields, reachable through the
 * activity that each listener receives, and the next-button listener is given the TaskCardData
 * built here.
 */
package lh.taskcard.module.task_cards.steps;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.taskcard.radio.RadioOptionFactory;
import app.taskcard.radio.TaskCardData;

import app.taskcard.steps.DistrictBackClickListener;
import app.taskcard.steps.DistrictCheckedListener;
import app.taskcard.steps.DistrictNextClickListener;

import androidx.appcompat.app.AppCompatActivity;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class TaskCardStepDistrictActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public ApplApplication app;

    public TextView groupLabel;
    public TextView districtLabel;
    public TextView organizationLabel;
    public TextView managementLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task_card_step_district);
        (this.app = (ApplApplication)this.getApplication()).registerActivity(this);
        groupLabel = (TextView) findViewById(R.id.lbl_task_type_group);
        districtLabel = (TextView) findViewById(R.id.lbl_task_type_district);
        organizationLabel = (TextView) findViewById(R.id.lbl_task_type_organization);
        managementLabel = (TextView) findViewById(R.id.lbl_task_type_management);
        RadioGroup districtRadioGroup = (RadioGroup) findViewById(R.id.select_radio_group);
        Button backBtn = (Button) findViewById(R.id.btn_prev);
        Button nextBtn = (Button) findViewById(R.id.btn_next);

        Intent sourceIntent = getIntent();
        // getExtras() gives null for an intent without extras, which makes every getString call
        // below throw; a missing key only reads as null.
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

        // A null district extra makes this equals call throw; a non-empty district stays as the
        // label text and only "" is replaced by the prompt.
        if(taskCardData.district.equals(""))
            districtLabel.setText("지역을 선택해주세요");

        // Only the group label is colored text_blue_1 on this screen; the other step screens in
        // this package color more of the four labels.
        groupLabel.setTextColor(getResources().getColor(R.color.text_blue_1));

        // Fourteen region names become the radio options, in this order.
        String[] districtRadioOptions = new String[]{
                "서울",
                "인천",
                "경기",
                "부산울산",
                "강원",
                "충북",
                "대전충남",
                "전북",
                "광주전남",
                "대구경북",
                "경남",
                "제주",
                "세종",
                "수도권특별"
        };

        RadioOptionFactory districtRadioFactory = new RadioOptionFactory();
        // The factory is handed the activity rather than the RadioGroup, while the checked
        // listener is set on the group found by id in this layout.
        districtRadioFactory.populateRadioGroup(this, districtRadioOptions);
        districtRadioGroup.setOnCheckedChangeListener(new DistrictCheckedListener(this));

        backBtn.setOnClickListener(new DistrictBackClickListener(this));
        nextBtn.setOnClickListener(new DistrictNextClickListener(this, taskCardData));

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
