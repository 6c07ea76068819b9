/*
 * On a click of the 기타 row's plus button, starts TaskCardStepEtcActivity from the adapter's
 * context with no extras, so the started screen gets no row details.
 */
package app.taskcard;

import android.content.Intent;
import android.view.View;

import lh.taskcard.module.task_cards.steps.TaskCardStepEtcActivity;

public final class TaskEtcClickListener implements View.OnClickListener {
    public final TaskCardAdapter adapter;

    public TaskEtcClickListener(TaskCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 부가 기능

        // 기타화면 조회 :: plus 버튼 클릭시
        Intent intent = new Intent(adapter.context, TaskCardStepEtcActivity.class);
        adapter.context.startActivity(intent);
    }
};
