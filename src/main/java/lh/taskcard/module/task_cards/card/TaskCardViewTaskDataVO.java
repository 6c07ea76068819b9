package lh.taskcard.module.task_cards.card;

import c.d.b.a.c_2;

/**
 * One card row. Fields default to "" so a row missing a key still has non-null text.
 */
public class TaskCardViewTaskDataVO {
    @c_2("TaskName")
    private String TaskName = "";

    @c_2("TaskContent")
    private String TaskContent = "";

    public String getTaskContent() {
        return TaskContent;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskContent(String taskContent) {
        TaskContent = taskContent;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }
}
