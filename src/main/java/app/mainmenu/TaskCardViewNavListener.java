/*
 * Click handler bound to the main menu activity; each click starts the task card view screen
 * through that activity with an explicit intent.
 */
package app.mainmenu;

import android.content.Intent;
import android.view.View;

import lh.taskcard.module.task_cards.card.TaskCardViewActivity;
import lh.taskcard.main.ApplMainActivity;

/**
 * Main menu entry: opens TaskCardViewActivity.
 */
public class TaskCardViewNavListener implements View.OnClickListener {
    public final ApplMainActivity activity;

    public TaskCardViewNavListener(ApplMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started through the activity, so no new-task flag is needed.
        Intent intent = new Intent(activity.getApplicationContext(), TaskCardViewActivity.class);
        activity.startActivity(intent);
    }
}
