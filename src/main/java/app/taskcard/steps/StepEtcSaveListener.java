/*
 * Saves the text from the activity's etcInput as the current task card's etc value, then stores
 * the card twice as JSON through the activity's sessionStore under the "TASKCARD" group: once
 * inside the stored card list and once as the single current card. It then returns to the card
 * view screen. All data and helpers live on the activity, and the listener keeps only a reference
 * to it.
 */
package app.taskcard.steps;

import android.content.Intent;
import android.view.View;

import lh.taskcard.module.task_cards.card.TaskCardViewActivity;
import lh.taskcard.module.task_cards.common.TaskCardDataVO;
import lh.taskcard.module.task_cards.common.TaskCardListVO;
import lh.taskcard.module.task_cards.steps.TaskCardStepEtcActivity;

public class StepEtcSaveListener implements View.OnClickListener {

    public final TaskCardStepEtcActivity activity;

    public StepEtcSaveListener(TaskCardStepEtcActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.taskCardData.setTask_etc(activity.etcInput.getText().toString());

        // step_key에 해당하는 내용 수정
        String saveDataList = activity.sessionStore.sessionGetTaskCardList(activity.getApplicationContext());
        TaskCardListVO listData =  activity.gson.fromJson(saveDataList, TaskCardListVO.class);

        // Entries match on step_key. The match is removed and the edited card is appended, so it
        // moves to the end of the list. The break stops the loop right after the removal, before
        // its iterator advances again. With no match, the list is saved unchanged.
        for(TaskCardDataVO taskCardDataVO : listData.getTask_card_list()){
            if(activity.taskCardData.getStep_key().equals(taskCardDataVO.getStep_key())){
                listData.getTask_card_list().remove(taskCardDataVO);
                listData.getTask_card_list().add(activity.taskCardData);
                break;
            }
        }

        String saveList = activity.gson.toJson(listData);
        activity.sessionStore.saveString(activity.getApplicationContext(), "TASKCARD", "TASKCARD_LIST", saveList);

        String saveData = activity.gson.toJson(activity.taskCardData);
        activity.sessionStore.saveString(activity.getApplicationContext(), "TASKCARD", "TASKCARD_DATA", saveData);

        Intent intent = new Intent(activity.getApplicationContext(), TaskCardViewActivity.class);
        // CLEAR_TOP finishes any screens above an existing card view, so the step screens drop off
        // the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

}
