/*
 * Shows one step of a task-card flow: it copies the earlier selections from the launching intent's
 * extras into a TaskCardData, fills four labels from them, and picks one of two fixed organization
 * name lists depending on whether the group is "본사". The chosen list goes to RadioOptionFactory
 * together with this activity. The radio group and both buttons get listener objects that hold
 * this activity, and the next listener also holds the TaskCardData so the collected values travel
 * on. The screen is registered with ApplApplication in onCreate and reports to it again in
 * onResume.
 */
package lh.taskcard.module.task_cards.steps;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.taskcard.radio.RadioOptionFactory;
import app.taskcard.radio.TaskCardData;
import app.taskcard.steps.StepOrganizationCloseListener;
import app.taskcard.steps.StepOrganizationNextListener;
import app.taskcard.steps.StepOrganizationRadioListener;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class TaskCardStepOrganizationActivity extends AppCompatActivity {

    /*
        변수 선언 및 초기화
     */
    public ApplApplication app = null;

    /**
     * Public so that the listener objects, which are handed this activity, can reach the labels.
     */
    public TextView
            groupLabel,
            districtLabel,
            organizationLabel,
            managementLabel;

    public final static int
            DEFAULT_TYPE = 0;

    /*
        함수 선언
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task_card_step_organization);

        app = (ApplApplication)getApplication();
        app.registerActivity(this);

        groupLabel = (TextView) findViewById(R.id.lbl_task_type_group);
        districtLabel = (TextView)findViewById(R.id.lbl_task_type_district);
        organizationLabel = (TextView) findViewById(R.id.lbl_task_type_organization);
        managementLabel = (TextView) findViewById(R.id.lbl_task_type_management);
        RadioGroup selectRadioGroup = (RadioGroup)findViewById(R.id.select_radio_group);
        Button prevButton = (Button)findViewById(R.id.btn_prev);
        Button nextButton = (Button)findViewById(R.id.btn_next);

        Bundle bundle = getIntent().getExtras();

        // Final because the next-button listener keeps this object; every field comes from an
        // extra of the same-named key.
        final TaskCardData stepOrganizationData = new TaskCardData();
        stepOrganizationData.userName = bundle.getString("task_user_name");
        stepOrganizationData.group = bundle.getString("task_type_group");
        stepOrganizationData.district = bundle.getString("task_type_district");
        stepOrganizationData.districtGroup = bundle.getString("task_type_district_group");
        stepOrganizationData.districtGroupName = bundle.getString("task_type_district_group_name");
        stepOrganizationData.organization = bundle.getString("task_type_organization");
        stepOrganizationData.management = bundle.getString("task_type_management");
        stepOrganizationData.duty = bundle.getString("task_type_duty");

        groupLabel.setText(stepOrganizationData.group);
        districtLabel.setText(stepOrganizationData.district);
        organizationLabel.setText(stepOrganizationData.organization);
        managementLabel.setText(stepOrganizationData.management);

        // Builds the district line. For example, district "A" with districtGroup "본부(내근)" gives
        // "A, 본부(내근)", while district "A", name "B" and group "C" give "A, B C".
        String districtGroup = "";
        // Tests the label text set just above from the district extra; an empty district shows "-"
        // instead.
        if (districtLabel.getText().equals("")==true) {
            districtGroup = "-";
        } else {
            if (stepOrganizationData.districtGroup.equals("본부(내근)")==true) {
                districtGroup = stepOrganizationData.district+
                        ", "+stepOrganizationData.districtGroup;
            } else {
                districtGroup = stepOrganizationData.district+
                        ", "+stepOrganizationData.districtGroupName+
                        " "+stepOrganizationData.districtGroup;
            }
        }
        districtLabel.setText(districtGroup);

        //담당기구 초기화
        if (stepOrganizationData.organization.equals("")) {
            organizationLabel.setText("기구를 선택해주세요");
        }

        groupLabel.setTextColor(getResources().getColor(R.color.text_blue_1));
        districtLabel.setTextColor(getResources().getColor(R.color.text_blue_1));

        final String[] ORGANIZATION_ARRAY_FOR_LOCAL = {"지역사고수습본부", "상황관리반", "응급복구반", "행정지원반", "홍보반"};
        final String[] ORGANIZATION_ARRAY_FOR_HEADQUARTERS = {"본사지역사고수습본부", "상황관리1반", "상황관리2반", "응급복구반", "행정지원반", "홍보반"};

        String group = stepOrganizationData.group;
        String[] targetArray = null;
        // The "본사" group gets the six-entry list with two 상황관리 entries; every other group gets the
        // five-entry list.
        if (group.equals("본사")==true) {
            targetArray = ORGANIZATION_ARRAY_FOR_HEADQUARTERS;
        } else {
            targetArray = ORGANIZATION_ARRAY_FOR_LOCAL;
        }

        // The factory receives the activity and the chosen name array.
        RadioOptionFactory factory = new RadioOptionFactory();
        factory.populateRadioGroup(this, targetArray);

        selectRadioGroup.setOnCheckedChangeListener(new StepOrganizationRadioListener(this));

        /*
            View.OnClickListener 정의 및 등록
         */
        prevButton.setOnClickListener(new StepOrganizationCloseListener(this));
        nextButton.setOnClickListener(new StepOrganizationNextListener(this, stepOrganizationData));
    }

    /**
     * The application object is fetched again on every resume before it is told that an activity
     * resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        app = (ApplApplication)getApplication();
        app.onActivityResumed();
    }
}
