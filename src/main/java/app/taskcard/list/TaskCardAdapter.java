/*
 * Feeds the saved task cards into a RecyclerView. Each row shows the five fields packed into the
 * card's step key and marks the card stored as selected with a different border and text colour.
 * Its delete and select buttons are wired to listeners that receive this adapter. The adapter
 * holds the Context, PreferenceStore and Gson that those listeners use for the "TASKCARD"
 * preferences. The public taskCards list starts empty and is replaced by
 * DeleteTaskCardClickListener after a removal.
 */
package app.taskcard.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PreferenceStore;
import lh.taskcard.module.task_cards.common.TaskCardDataVO;

import liberty.lh.taskcard.R;

public class TaskCardAdapter
extends RecyclerView.Adapter<TaskCardAdapter.TaskCardViewHolder> {
    public final Context context;
    public final PreferenceStore store;
    /**
     * Rows are read straight from this list, so after replacing it call notifyDataSetChanged, as
     * the delete listener does, or the view keeps the old rows.
     */
    public List<TaskCardDataVO> taskCards;
    public final Gson gson;

    public TaskCardAdapter(Context context) {
        this.taskCards = new ArrayList<TaskCardDataVO>();
        this.store = new PreferenceStore();
        // Pretty printing only changes the layout of the JSON written to preferences; parsing
        // reads it back the same way.
        this.gson = new GsonBuilder().setPrettyPrinting().create();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.taskCards.size();
    }

    @Override
    @SuppressLint(value={"UseCompatLoadingForDrawables"})
    public void onBindViewHolder(TaskCardViewHolder taskCardViewHolder, int position) {
        TaskCardDataVO taskCardDataVO = this.taskCards.get(position);

        // DutyNextClickListener builds the key as "|group|district|organization|management|duty|".
        // Splitting on the escaped bar with limit -1 keeps the empty leading and trailing pieces,
        // so "|G|D|O|M|T|" gives ["", "G", "D", "O", "M", "T", ""] and indexes 1 to 5 hold the
        // fields. A key with fewer pieces makes these index reads throw.
        String[] keys = taskCardDataVO.getStep_key().split("\\|", -1);
        String tmpGroup = keys[1];
        String tmpDistrict = keys[2];
        // The district group and its name are not part of the step key, so they come from the
        // card's own fields.
        String tmpDistrictGroupName = taskCardDataVO.getTask_type_district_group_name();
        String tmpDistrictGroup = taskCardDataVO.getTask_type_district_group();
        String tmpOrganization = keys[3];
        String tmpMgmt = keys[4];
        String tmpDuty = keys[5];

        taskCardViewHolder.groupLabel.setText(tmpGroup);
        taskCardViewHolder.districtLabel.setText(tmpDistrict);
        taskCardViewHolder.organizationLabel.setText(tmpOrganization);
        taskCardViewHolder.managementLabel.setText(tmpMgmt);
        taskCardViewHolder.dutyLabel.setText(tmpDuty);

        // 지역선택에 따른 분기처리
        String tmpGroupDistrictUtil = taskCardViewHolder.districtLabel.getText().equals("") ? "-" : tmpDistrictGroup.equals("본부(내근)") ? tmpDistrict + ", " + tmpDistrictGroup : tmpDistrict + ", " + tmpDistrictGroupName + " " + tmpDistrictGroup;
        taskCardViewHolder.districtLabel.setText(tmpGroupDistrictUtil);

        // SharedPrefs : 선택된 업무카드 데이터 가져오기
        String temp = this.context.getSharedPreferences("TASKCARD", Context.MODE_PRIVATE).getString("TASKCARD_DATA", "");
        // The selection is read on every bind, so a row only reflects a changed selection after
        // the adapter is notified and rebinds it.
        TaskCardDataVO selected = this.gson.fromJson(temp, TaskCardDataVO.class);

        // 선택된 업무카드정보 화면표시 : 테두리 및 글씨색상 변경
        // A recycled row may have shown the selected card before, so every row sets its border and text colour.
        boolean isSelected = taskCardDataVO.getStep_key().equals(selected.getStep_key());
        int textColor = this.context.getResources().getColor(isSelected ? R.color.text_blue_1 : R.color.text_black);
        taskCardViewHolder.itemLayout.setBackground(this.context.getResources().getDrawable(isSelected ? R.drawable.style_border_2 : R.drawable.style_border_1));
        taskCardViewHolder.groupLabel.setTextColor(textColor);
        taskCardViewHolder.districtLabel.setTextColor(textColor);
        taskCardViewHolder.organizationLabel.setTextColor(textColor);
        taskCardViewHolder.managementLabel.setTextColor(textColor);
        taskCardViewHolder.dutyLabel.setTextColor(textColor);

        // 삭제버튼
        taskCardViewHolder.deleteButton.setOnClickListener(new DeleteTaskCardClickListener(this, taskCardDataVO, selected));
        // 선택버튼
        taskCardViewHolder.selectButton.setOnClickListener(new ViewTaskCardClickListener(this, taskCardDataVO));
    }

    @Override
    public TaskCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_view_task_card, parent, false);
        return new TaskCardViewHolder(view);
    }

    /**
     * Looks up a row's views once when the row is created, so each bind only sets text, colours
     * and listeners.
     */
    public static class TaskCardViewHolder
            extends RecyclerView.ViewHolder {

        public final LinearLayout itemLayout;
        public final TextView groupLabel;
        public final TextView districtLabel;
        public final TextView organizationLabel;
        public final TextView managementLabel;
        public final TextView dutyLabel;
        public final Button deleteButton;
        public final Button selectButton;

        public TaskCardViewHolder(View view) {
            super(view);
            this.itemLayout = (LinearLayout) view.findViewById(R.id.list_item_view_task_card);
            this.groupLabel = (TextView) view.findViewById(R.id.lbl_task_type_group);
            this.districtLabel = (TextView) view.findViewById(R.id.lbl_task_type_district);
            this.organizationLabel = (TextView) view.findViewById(R.id.lbl_task_type_organization);
            this.managementLabel = (TextView) view.findViewById(R.id.lbl_task_type_management);
            this.dutyLabel = (TextView) view.findViewById(R.id.lbl_task_type_duty);
            this.deleteButton = (Button) view.findViewById(R.id.btn_delete);
            this.selectButton = (Button) view.findViewById(R.id.btn_select);
        }
    }
}
