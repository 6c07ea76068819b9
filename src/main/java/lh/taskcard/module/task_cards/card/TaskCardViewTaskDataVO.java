/*
 * Holds one row of a task card, a name and its content, which Gson reads from the keys TaskName
 * and TaskContent. Both stay empty strings when the JSON omits a key.
 */
package lh.taskcard.module.task_cards.card;

import com.google.gson.annotations.SerializedName;

public class TaskCardViewTaskDataVO {
    @SerializedName("TaskName")
    private String TaskName = "";

    @SerializedName("TaskContent")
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
