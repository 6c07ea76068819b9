package lh.taskcard.module.task_cards.card;

import c.d.b.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsed card file. The list defaults to empty so appending the extra row works when JSON omits
 * it. The string fields have no default and stay null if missing.
 */
public class TaskCardViewTaskVO {
    @c_2("TaskDataMain")
    private String TaskDataMain;

    @c_2("TaskTypeDuty")
    private String TaskTypeDuty;

    @c_2("TaskTypePosition")
    private String TaskTypePosition;

    @c_2("TaskDataList")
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
