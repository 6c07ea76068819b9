/*
 * Holds one task card record as Gson maps it to and from JSON, with six string fields each bound
 * to an explicit JSON key. Every field starts as "", so a key absent from the parsed JSON leaves
 * its getter returning "" rather than null. An explicit JSON null in the input still yields null.
 */
package lh.taskcard.module.task_cards.common;

import com.google.gson.annotations.SerializedName;

public class TaskCardDataVO {

    @SerializedName("create_time") private String create_time = "";
    @SerializedName("user_name") private String user_name = "";

    @SerializedName("step_key") private String step_key = "";
    @SerializedName("task_etc") private String task_etc = "";

    @SerializedName("task_type_district_group") private String task_type_district_group = "";
    /**
     * The JSON key for this field is task_type_district_goup_name exactly as written, so stored
     * JSON must use that spelling or the field keeps its "" default.
     */
    @SerializedName("task_type_district_goup_name") private String task_type_district_group_name = "";

    public String getCreate_time() {
        return create_time;
    }

    public String getStep_key() {
        return step_key;
    }

    public String getTask_etc() {
        return task_etc;
    }

    public String getTask_type_district_group() {
        return task_type_district_group;
    }

    public String getTask_type_district_group_name() {
        return task_type_district_group_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setStep_key(String step_key) {
        this.step_key = step_key;
    }

    public void setTask_etc(String task_etc) {
        this.task_etc = task_etc;
    }

    public void setTask_type_district_group(String task_type_district_group) {
        this.task_type_district_group = task_type_district_group;
    }

    public void setTask_type_district_group_name(String task_type_district_group_name) {
        this.task_type_district_group_name = task_type_district_group_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
