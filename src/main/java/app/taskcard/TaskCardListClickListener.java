/*
 * Click handler bound to a task card view screen; each click starts the task card list screen
 * through that screen with an explicit intent built from the application context.
 */
package app.taskcard;

import android.content.Intent;
import android.view.View;

import lh.taskcard.module.task_cards.card.TaskCardViewActivity;
import lh.taskcard.module.task_cards.list.TaskCardListActivity;

/**
 * The card view's list button: opens the list of stored task cards.
 */
public final class TaskCardListClickListener implements View.OnClickListener {
    public final TaskCardViewActivity activity;

    public TaskCardListClickListener(TaskCardViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), TaskCardListActivity.class);
        activity.startActivity(intent);
    }
};
