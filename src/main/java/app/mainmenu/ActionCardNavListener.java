/*
 * Click handler bound to the main menu activity; each click builds an explicit intent for the
 * action card list and starts it through that activity.
 */
package app.mainmenu;

import android.content.Intent;
import android.view.View;

import lh.taskcard.module.action_cards.ActionCardActivity;
import lh.taskcard.main.ApplMainActivity;

/**
 * Main menu entry: opens ActionCardActivity.
 */
public class ActionCardNavListener implements View.OnClickListener {
    public final ApplMainActivity activity;

    public ActionCardNavListener(ApplMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The application context is enough to name the target class.
        Intent intent = new Intent(activity.getApplicationContext(), ActionCardActivity.class);
        activity.startActivity(intent);
    }
}
