/*
 * Wraps the TaskCardDataVO records found under the JSON key "taskcard"; the list starts empty, so
 * JSON without that key yields an empty list rather than null.
 */
package lh.taskcard.module.task_cards.common;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskCardListVO {

    @SerializedName("taskcard")
    private List<TaskCardDataVO> task_card_list = new ArrayList<>();

    public List<TaskCardDataVO> getTask_card_list() {
        return task_card_list;
    }

    public void setTask_card_list(List<TaskCardDataVO> task_card_list) {
        this.task_card_list = task_card_list;
    }
}
