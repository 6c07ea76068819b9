/*
 * Maps one task card JSON file through Gson: a main text, a duty and a position line for the
 * headings, and the list of rows shown under them. The getter returns the list object itself, so
 * rows a caller adds become part of the card.
 */
package lh.taskcard.module.task_cards.card;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TaskCardViewTaskVO {
    @SerializedName("TaskDataMain")
    private String TaskDataMain;

    @SerializedName("TaskTypeDuty")
    private String TaskTypeDuty;

    @SerializedName("TaskTypePosition")
    private String TaskTypePosition;

    /**
     * Starts as an empty list, which Gson keeps when the key is absent, because the class has a
     * no-arg constructor.
     */
    @SerializedName("TaskDataList")
    private List<TaskCardViewTaskDataVO> TaskDataList = new ArrayList<>();

    public List<TaskCardViewTaskDataVO> getTaskDataList() {
        return TaskDataList;
    }

    public String getTaskDataMain() {
        return TaskDataMain;
    }

    public String getTaskTypeDuty() {
        return TaskTypeDuty;
    }

    public String getTaskTypePosition() {
        return TaskTypePosition;
    }

    public void setTaskDataList(List<TaskCardViewTaskDataVO> taskDataList) {
        TaskDataList = taskDataList;
    }

    public void setTaskDataMain(String taskDataMain) {
        TaskDataMain = taskDataMain;
    }

    public void setTaskTypeDuty(String taskTypeDuty) {
        TaskTypeDuty = taskTypeDuty;
    }

    public void setTaskTypePosition(String taskTypePosition) {
        TaskTypePosition = taskTypePosition;
    }
}
