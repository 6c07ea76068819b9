/*
 * Click handler bound to the main menu activity that starts the links screen with an explicit
 * intent on each click.
 */
package app.mainmenu;

import android.content.Intent;
import android.view.View;

import lh.taskcard.module.links.LinkActivity;
import lh.taskcard.main.ApplMainActivity;

/**
 * Main menu entry: opens LinkActivity.
 */
public class LinkNavListener implements View.OnClickListener {
    public final ApplMainActivity activity;

    public LinkNavListener(ApplMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No extras are put, so the links screen gets none.
        Intent intent = new Intent(activity.getApplicationContext(), LinkActivity.class);
        activity.startActivity(intent);
    }
}
