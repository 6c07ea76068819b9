/*
 * Shows task cards as a RecyclerView list: onCreateViewHolder inflates a row, TaskCardViewHolder
 * caches its views, and onBindViewHolder fills them from the TaskCardViewTaskDataVO at that
 * position and restyles them by content. Names ending in 이내 get an enlarged bold prefix, content
 * gets a hanging indent, and only the row named 기타 shows the plus button, which opens the
 * extra-task screen through TaskEtcClickListener. Because holders are recycled, each bind rewrites
 * both texts and sets the button's visibility.
 */
package app.taskcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lh.taskcard.module.task_cards.card.TaskCardViewTaskDataVO;

import liberty.lh.taskcard.R;

public class TaskCardAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Public and filled by callers; the adapter sends no change notifications itself, so callers
     * must notify after editing it.
     */
    public List<TaskCardViewTaskDataVO> items = new ArrayList<>();

    public TaskCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskCardViewHolder viewHolder = (TaskCardViewHolder) holder;
        TaskCardViewTaskDataVO item = items.get(position);
        // Plain text is set first so a recycled holder loses spans from an earlier row; the lines
        // below may replace it.
        viewHolder.taskNameView.setText(item.getTaskName());
        viewHolder.taskContentView.setText(item.getTaskContent());

        //******************작업자이름 , 내용에 따라 경자구분

        //작업자 이름 글자 크랙 + 볼드
        if (items.get(position).getTaskName().endsWith("이내")){ //이내로 끝나는 칸만 적용됨
            // Spans cover characters 0 to 3, so for a name such as 30분이내 only 30분 is drawn at 20
            // dp in bold.
            SpannableString task_name = new SpannableString((items.get(position).getTaskName()));
            task_name.setSpan(new AbsoluteSizeSpan(20, true), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            task_name.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolder.taskNameView.setText(task_name);
        }

        //내용 들여 쓰기
        SpannableString str1 = new SpannableString((items.get(position).getTaskContent()));
        // LeadingMarginSpan.Standard(1, 26) indents the first line by 1 pixel and every later or
        // wrapped line by 26, giving a hanging indent over the whole text.
        str1.setSpan(new LeadingMarginSpan.Standard(1, 26),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.taskContentView.setText(str1);

        //*****작업자 이름이 기타 , plus 버튼 넣기
        if (items.get(position).getTaskName().equals("기타")){
            //기타칸 글자, 버튼 변화
            if(items.get(position).getTaskContent().equals("")){
                // Empty 기타 content gets two lines of placeholder text followed by blank lines that
                // make the row taller; non-empty content instead gets five trailing newlines and
                // loses the indent span.
                viewHolder.taskContentView.setText("기타 재난조치를 위한 필요 임무 수행\n추가 기타업무(임무카드 생성자 기입)\n \n \n \n \n \n \n \n \n \n \n");
                // Other rows set the colour back below; the size is the row layout's own.
                viewHolder.taskContentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                viewHolder.taskContentView.setTextColor(Color.parseColor("#FF0080FF"));
            }else{viewHolder.taskContentView.setText(items.get(position).getTaskContent()+"\n\n\n\n\n");}

            // A new TaskEtcClickListener is attached on each bind; it opens the same screen
            // whatever row it sits in.
            viewHolder.actionButtonLayout.setVisibility(View.VISIBLE);
            viewHolder.actionButtonLayout.setOnClickListener(new TaskEtcClickListener(this));
        } else {
            // A recycled holder may have shown the 기타 row: hide its button and restore the colour.
            viewHolder.actionButtonLayout.setVisibility(View.GONE);
            viewHolder.taskContentView.setTextColor(context.getResources().getColor(R.color.text_black));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // xml을 전개하여 inflater한 View를 가지고 있는 viewholder 생성
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_list_item_view_task, parent, false);

        return new TaskCardViewHolder(view);
    }

    /**
     * Looks up the three child views once per inflated row so binds avoid repeated findViewById
     * calls.
     */
    public static class TaskCardViewHolder extends RecyclerView.ViewHolder {
        public TextView taskNameView;
        public TextView taskContentView;
        public RelativeLayout actionButtonLayout;

        public TaskCardViewHolder(View itemView) {
            super(itemView);

            // textview 기반의 뷰 패턴
            taskNameView = itemView.findViewById(R.id.lbl_taskcard_task_name);
            taskContentView = itemView.findViewById(R.id.lbl_taskcard_task_content);

            actionButtonLayout = itemView.findViewById(R.id.layout_btn_plus);
        }
    }
}
