/*
 * Displays one saved task card: onCreate only looks up the views and wires the list button, and
 * onResume does the work each time the screen returns. It reads the saved card JSON from shared
 * preferences, builds a step key from its fields and finds that key's file name in the bundled
 * task_cards/TaskCardMap.csv. It loads task_cards/<name>.json into TaskCardViewTaskVO and feeds
 * its rows, plus one extra row from the saved data, to a RecyclerView. The same saved fields set
 * the heading texts, which headings are hidden and which of four organization blocks is
 * highlighted. With no saved card it opens TaskCardStepGroupActivity instead.
 */
package lh.taskcard.module.task_cards.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PreferenceStore;
import app.taskcard.TaskCardAdapter;
import app.taskcard.TaskCardListClickListener;

import androidx.appcompat.app.AppCompatActivity;

import support.util.text.concat.StepKeyBuilder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import lh.taskcard.common.sys.ApplApplication;
import lh.taskcard.module.task_cards.common.TaskCardDataVO;
import lh.taskcard.module.task_cards.steps.TaskCardStepGroupActivity;

import liberty.lh.taskcard.R;

public class TaskCardViewActivity extends AppCompatActivity {

    public ApplApplication app;

    public ImageButton logoButton;
    public TextView taskNameTop;
    public TextView listButton;
    public TextView titleTop1;
    public TextView titleTop2;
    public TextView titleTop3;
    public TextView titleSub1;
    public TextView titleSub2;

    public RelativeLayout organization1;
    public RelativeLayout organization2;
    public RelativeLayout organization3;
    public RelativeLayout organization4;

    /**
     * Gets a new TaskCardAdapter on each resume, replacing the one set by the previous resume.
     */
    public RecyclerView taskDataList;

    public final PreferenceStore prefs = new PreferenceStore();

    /**
     * Parses both the saved card data and the card JSON asset.
     */
    public final Gson gson = new GsonBuilder().setPrettyPrinting().create();


    /**
     * Only binds views here, and nothing reads the saved data until onResume, so changes saved
     * while the screen was away show up when it returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_card_view);

        app = (ApplApplication) getApplication();
        app.registerActivity(this);

        logoButton          = findViewById(R.id.btn_logo_top);
        taskNameTop         = findViewById(R.id.taskcard_task_name_top);
        listButton          = findViewById(R.id.btn_list);

        titleTop1 = findViewById(R.id.lbl_taskcard_title_top1);
        titleTop2 = findViewById(R.id.lbl_taskcard_title_top2);
        titleTop3 = findViewById(R.id.lbl_taskcard_title_top3);
        titleSub1 = findViewById(R.id.lbl_taskcard_title_sub1);
        titleSub2 = findViewById(R.id.lbl_taskcard_title_sub2);

        organization1 = findViewById(R.id.layout_organization1);
        organization2 = findViewById(R.id.layout_organization2);
        organization3 = findViewById(R.id.layout_organization3);
        organization4 = findViewById(R.id.layout_organization4);

        taskDataList = findViewById(R.id.task_data_list);
        listButton.setOnClickListener(new TaskCardListClickListener(this));
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onResume() {
        super.onResume();
        app = (ApplApplication) getApplication();
        app.onActivityResumed();

        // Reads the application context's private TASKCARD preferences, so whatever writes
        // TASKCARD_DATA must use the same file and key.
        String JsonString = this.getApplicationContext()
                .getSharedPreferences("TASKCARD", Context.MODE_PRIVATE)
                .getString("TASKCARD_DATA", "");

        // An empty string is the default when the TASKCARD_DATA key is missing. The screen then
        // sends the user to the step group screen and leaves every view as it was.
        if (JsonString.equals("")) {
            Intent intent = new Intent(
                this.getApplicationContext(),
                TaskCardStepGroupActivity.class
            );
            // CLEAR_TOP with SINGLE_TOP reuses an existing step group screen in the task and
            // removes the activities above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            // The saved JSON must map onto TaskCardDataVO, because step_key, user_name, the
            // district group fields and task_etc are all read from it.
            TaskCardDataVO taskCardData = gson.fromJson(JsonString, TaskCardDataVO.class);

            // The -1 limit keeps trailing empty fields: "a|b|c|d|e|" gives six parts, so index 5
            // exists as an empty disaster type, while without the limit only five parts remain.
            // Indexes 1 to 5 are read, so the key needs at least six fields.
            String[] arrStepKey = taskCardData.getStep_key().split("\\|", -1);
            String taskName               = taskCardData.getUser_name();
            String organizationTop        = arrStepKey[1];                                    // 해당기능소속
            String organizationLocation   = arrStepKey[2];                                    // 소속지역
            String organizationCd2        = taskCardData.getTask_type_district_group();       // 소속기능
            String organizationCd2Txt     = taskCardData.getTask_type_district_group_name();
            String organizationCd3        = arrStepKey[3];                                    // 상황관리, 응급조치, 행정비상, 홍보대책
            String organizationCd4        = arrStepKey[4];                                    // 해당부서
            String disasterType           = arrStepKey[5];

            // The lookup key is built in this order: organizationTop, a "-|" placeholder,
            // organizationCd3, then organizationCd4 or another placeholder, then disasterType. The
            // result must equal the first column of a TaskCardMap.csv row character for character.
            String stepKey = StepKeyBuilder.concatTriple("|", organizationTop, "|");
            stepKey = StepKeyBuilder.concatPair(stepKey, "-|");
            stepKey = StepKeyBuilder.concatTriple(stepKey, organizationCd3, "|");

            // Only 본사 with 상황관리2반 keeps the department in the key. Every other case puts a
            // placeholder in that slot, so different departments share one card file.
            if (organizationTop.equals("본사")) {
                if (organizationCd3.equals("상황관리2반")) {
                    stepKey = StepKeyBuilder.concatTriple(stepKey, organizationCd4, "|");
                } else {
                    stepKey = StepKeyBuilder.concatPair(stepKey, "-|");
                }
            } else {
                stepKey = StepKeyBuilder.concatPair(stepKey, "-|");
            }

            stepKey = StepKeyBuilder.concatTriple(stepKey, disasterType, "|");

            AssetManager assetManager = getResources().getAssets();
            InputStream is = null;

            String inLine;
            String[] arrTmp = null;
            // Stays empty when no row matches, and the JSON path below then names a file that does
            // not exist.
            String fileNm = "";

            try {
                is = assetManager.open("task_cards/TaskCardMap.csv");

                if (is != null)
                {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

                    while ((inLine = reader.readLine()) != null)
                    {
                        arrTmp = inLine.split(",");

                        // The first row whose key matches wins and the scan stops, so later
                        // duplicates are ignored.
                        if (arrTmp[0].equals(stepKey))
                        {
                            fileNm = arrTmp[1];
                            break;
                        }
                    }
                }
            } catch(Exception e) {
                e.printStackTrace();
            }

            // Closed here rather than inside the try, so the stream is released whether the scan
            // matched, ran out of lines or threw.
            if (is!=null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            TaskCardViewTaskVO taskCardViewTask = new TaskCardViewTaskVO();

            try {
                // A missing file is caught as IOException, leaving the default VO with an empty
                // list. Its duty and position fields are then null and their titles stay hidden.
                InputStream jsonStream = assetManager.open("task_cards/" + fileNm + ".json");

                if (jsonStream != null)
                {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(jsonStream, StandardCharsets.UTF_8));

                    String line;
                    StringBuilder jsonText = new StringBuilder();

                    while ((line = reader.readLine()) != null)
                    {
                        jsonText.append(line);
                    }
                    reader.close();

                    // Lines are joined without separators, which is harmless for JSON because
                    // newlines between tokens are only whitespace.
                    taskCardViewTask = gson.fromJson(jsonText.toString(), TaskCardViewTaskVO.class);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The extra 기타 row is appended after the file's rows, so it is always last, and its
            // content comes from the saved card rather than the asset.
            TaskCardViewTaskDataVO cardEtcData = new TaskCardViewTaskDataVO();

            cardEtcData.setTaskName("기타");
            cardEtcData.setTaskContent(taskCardData.getTask_etc());
            taskCardViewTask.getTaskDataList().add(cardEtcData);

            // In the head-office case, title1 stays this fixed name and title2 is organizationCd3
            // unless it equals that same name. title3 is always the department.
            String title1 = "본사지역사고수습본부";
            String title2 = "";
            String title3 = organizationCd4;

            if (organizationTop.equals("본사")) {
                if (!organizationCd3.equals("본사지역사고수습본부")) {
                    title2 = organizationCd3;
                }
            } else {
                // For regional offices, title1 is the location passed with the
                // regional-headquarters suffix. title2 stays empty when organizationCd3 is that
                // bare suffix. Otherwise title2 is the district group name, a space and the group
                // (or just the group for 본부(내근)), followed by a space and organizationCd3.
                title1 = StepKeyBuilder.concatPair(organizationLocation,"지역사고수습본부");

                if (!organizationCd3.equals("지역사고수습본부")) {
                    if (!organizationCd2.equals("본부(내근)")) {
                        title2 = StepKeyBuilder.concatTriple(organizationCd2Txt, " ", organizationCd2);
                    } else {
                        title2 = organizationCd2;
                    }

                    title2 = StepKeyBuilder.concatTriple(title2, " ", organizationCd3);
                }
            }

            String sub1 = taskCardViewTask.getTaskTypeDuty();
            String sub2 = taskCardViewTask.getTaskTypePosition();
            // The position text may hold a %DEPT% marker, which is replaced by the department. A
            // null position becomes an empty string, so its view is hidden below.
            sub2 = sub2 == null ? "" : sub2.replace("%DEPT%", organizationCd4);

            taskCardData.getTask_etc();

            titleTop1.setText(title1);
            titleTop2.setText(title2);
            titleTop3.setText(title3);
            titleSub1.setText(sub1);
            titleSub2.setText(sub2);

            // false means items are not reversed.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                    this,
                    RecyclerView.VERTICAL,
            false
            );

            taskDataList.setLayoutManager(layoutManager);

            TaskCardAdapter adapter = new TaskCardAdapter(this);

            // The adapter takes the VO's own list, so the extra row added above is part of what it
            // shows.
            adapter.items = taskCardViewTask.getTaskDataList();
            adapter.notifyDataSetChanged();
            taskDataList.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Blank titles are hidden so they take no space; a resume with another card shows
            // again those it has text for.
            titleTop1.setVisibility(View.VISIBLE);
            titleTop2.setVisibility(View.VISIBLE);
            titleTop3.setVisibility(View.VISIBLE);
            titleSub1.setVisibility(View.VISIBLE);
            titleSub2.setVisibility(View.VISIBLE);
            if (titleTop1.getText().equals("")) {
                titleTop1.setVisibility(View.GONE);
            }

            if (titleTop2.getText().equals("")) {
                titleTop2.setVisibility(View.GONE);
            }

            if (titleTop3.getText().equals("")) {
                titleTop3.setVisibility(View.GONE);
            }

            if (titleSub1.getText().equals("")) {
                titleSub1.setVisibility(View.GONE);
            }

            if (titleSub2.getText().equals("")) {
                titleSub2.setVisibility(View.GONE);
            }

            // 상황, 응급, 행정, 홍보대책 중 해당되는 것만 선택
            organization1.setBackground(null);
            organization2.setBackground(null);
            organization3.setBackground(null);
            organization4.setBackground(null);
            // The four backgrounds were just cleared so that a highlight from an earlier resume
            // does not stay. Only the first matching prefix is highlighted, and a value matching
            // none of them leaves all four plain.
            if (organizationCd3.startsWith("상황")) {
                organization1.setBackground(getResources().getDrawable(R.drawable.style_border_taskcard_header_on));
            } else if (organizationCd3.startsWith("응급")) {
                organization2.setBackground(getResources().getDrawable(R.drawable.style_border_taskcard_header_on));
            } else if (organizationCd3.startsWith("행정")) {
                organization3.setBackground(getResources().getDrawable(R.drawable.style_border_taskcard_header_on));
            } else if (organizationCd3.startsWith("홍보")) {
                organization4.setBackground(getResources().getDrawable(R.drawable.style_border_taskcard_header_on));
            }

            // With a card shown, the header swaps the logo for the saved user name and shows the
            // list button.
            logoButton.setVisibility(View.GONE);
            taskNameTop.setVisibility(View.VISIBLE);
            taskNameTop.setText(taskName);
            listButton.setVisibility(View.VISIBLE);
        }
    }
}
