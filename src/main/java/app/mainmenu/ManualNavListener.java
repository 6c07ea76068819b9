/*
 * Click handler bound to the main menu activity; each click starts the manuals screen through that
 * activity with an explicit intent.
 */
package app.mainmenu;

import android.content.Intent;
import android.view.View;

import lh.taskcard.module.manuals.ManualActivity;
import lh.taskcard.main.ApplMainActivity;

/**
 * Main menu entry: opens ManualActivity.
 */
public class ManualNavListener implements View.OnClickListener {
    public final ApplMainActivity activity;

    public ManualNavListener(ApplMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras.
        Intent intent = new Intent(activity.getApplicationContext(), ManualActivity.class);
        activity.startActivity(intent);
    }
}
