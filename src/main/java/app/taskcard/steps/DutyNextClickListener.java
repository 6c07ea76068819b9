/*
 * Finishes card creation on the duty step. Once a duty is checked, it packs group, district,
 * organization, management and duty into a bar-delimited step key and builds a TaskCardDataVO. It
 * appends the card to the saved "TASKCARD_LIST", stores it as the selection in "TASKCARD_DATA",
 * and opens the card view. The adapter splits that key for display, and the delete listener
 * compares cards by it.
 */
package app.taskcard.steps;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import lh.taskcard.module.task_cards.card.TaskCardViewActivity;
import lh.taskcard.module.task_cards.common.TaskCardDataVO;
import lh.taskcard.module.task_cards.common.TaskCardListVO;
import lh.taskcard.module.task_cards.steps.TaskCardStepDutyActivity;

import liberty.lh.taskcard.R;

import app.taskcard.radio.TaskCardData;

public class DutyNextClickListener implements View.OnClickListener {

    private final TaskCardStepDutyActivity activity;
    private final TaskCardData info;

    public DutyNextClickListener(TaskCardStepDutyActivity activity, TaskCardData info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // 정의
        RadioGroup group = (RadioGroup) activity.findViewById(R.id.select_radio_group);

        // 선택된 유형 가져오기
        int selectedId = group.getCheckedRadioButtonId();
        // With nothing checked, the duty keeps whatever value info already held, and only an empty
        // value stops the step.
        if(selectedId!=-1) this.info.duty = ((RadioButton) activity.findViewById(selectedId)).getText().toString();

        // 옵션 선택여부 유효성 검사
        if (this.info.duty.equals("")) {
            Toast.makeText(activity.getApplicationContext(), " 직무유형을 선택해주세요. ", Toast.LENGTH_SHORT).show();
        } else {
            // 구분값에 따른 키값 생성
            String step_key = "|" + this.info.group + "|" + this.info.district + "|" + this.info.organization + "|" + this.info.management + "|" + this.info.duty + "|";

            // 업무카드 생성
            TaskCardDataVO mData = new TaskCardDataVO();
            mData.setCreate_time("YYYY-MM-DD HH:MM:SS");
            mData.setUser_name(this.info.userName);
            mData.setStep_key(step_key);
            mData.setTask_etc("");
            mData.setTask_type_district_group(this.info.districtGroup);
            mData.setTask_type_district_group_name(this.info.districtGroupName);

            // SharedPrefs : 작성된 업무카드 리스트 가져오기
            String temp = activity.getApplicationContext().getSharedPreferences("TASKCARD", Context.MODE_PRIVATE).getString("TASKCARD_LIST", "");
            TaskCardListVO task_card_list = new TaskCardListVO();
            // An empty stored string means no list was saved yet, so a new empty list is used
            // instead of parsing.
            if(!temp.equals("")) {
                task_card_list = activity.gson.fromJson(temp, TaskCardListVO.class);
            }
            // No count check happens here; the five-card cap is applied only by
            // AddTaskCardClickListener before the flow starts.
            task_card_list.getTask_card_list().add(mData);
            String result = activity.gson.toJson(task_card_list);
            activity.sessionStore.saveString(activity.getApplicationContext(), "TASKCARD", "TASKCARD_LIST", result);

            // SharedPrefs : 작성된 업무카드 선택으로 처리
            String taskCardResult = activity.gson.toJson(mData);
            // Saving the new card as the selection makes the adapter highlight it when the list is
            // shown.
            activity.sessionStore.saveString(activity.getApplicationContext(), "TASKCARD", "TASKCARD_DATA", taskCardResult);

            // 업무카드화면으로 이동
            Intent intent = new Intent(activity.getApplicationContext(), TaskCardViewActivity.class);
            // If a card view already exists in the task, CLEAR_TOP closes the step screens above
            // it and SINGLE_TOP delivers this intent to that instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
