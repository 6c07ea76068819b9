/*
 * Click handler bound to the main menu activity; each click starts the safety card list through
 * that activity with an explicit intent.
 */
package app.mainmenu;

import android.content.Intent;
import android.view.View;

import lh.taskcard.module.safety_cards.SafetyCardActivity;
import lh.taskcard.main.ApplMainActivity;

/**
 * Main menu entry: opens SafetyCardActivity.
 */
public class SafetyCardNavListener implements View.OnClickListener {
    public final ApplMainActivity activity;

    public SafetyCardNavListener(ApplMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras.
        Intent intent = new Intent(activity.getApplicationContext(), SafetyCardActivity.class);
        activity.startActivity(intent);
    }
}
