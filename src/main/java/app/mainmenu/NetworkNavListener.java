/*
 * Click handler bound to the main menu activity; each click starts the contact network screen
 * through that activity with an explicit intent.
 */
package app.mainmenu;

import android.content.Intent;
import android.view.View;

import lh.taskcard.module.networks.NetworkActivity;
import lh.taskcard.main.ApplMainActivity;

/**
 * Main menu entry: opens NetworkActivity.
 */
public class NetworkNavListener implements View.OnClickListener {
    public final ApplMainActivity activity;

    public NetworkNavListener(ApplMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras.
        Intent intent = new Intent(activity.getApplicationContext(), NetworkActivity.class);
        activity.startActivity(intent);
    }
}
