/*
 * Closes the task card list screen when its button is pressed, revealing the screen below it in
 * the back stack.
 */
package app.taskcard.list;

import android.view.View;

import lh.taskcard.module.task_cards.list.TaskCardListActivity;

public class FinishListClickListener implements View.OnClickListener {

    private final TaskCardListActivity activity;

    public FinishListClickListener(TaskCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 화면종료
        activity.finish();
    }
}
