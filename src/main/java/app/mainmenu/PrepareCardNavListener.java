/*
 * Click handler bound to the main menu activity; each click starts the construction-site card list
 * through that activity with an explicit intent.
 */
package app.mainmenu;

import android.content.Intent;
import android.view.View;

import lh.taskcard.module.prepare_cards.PrepareCardActivity;
import lh.taskcard.main.ApplMainActivity;

/**
 * Main menu entry: opens PrepareCardActivity.
 */
public class PrepareCardNavListener implements View.OnClickListener {
    public final ApplMainActivity activity;

    public PrepareCardNavListener(ApplMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras.
        Intent intent = new Intent(activity.getApplicationContext(), PrepareCardActivity.class);
        activity.startActivity(intent);
    }
}
