/*
 * Opens the terms screen on click and, through a static reference to the application, lets the
 * main menu's exit finish every screen in the application's list.
 */
package app.mainmenu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import lh.taskcard.common.sys.ApplApplication;
import lh.taskcard.module.terms.TermActivity;
import lh.taskcard.main.ApplMainActivity;

/**
 * Main menu entry: opens TermActivity.
 */
public class TermNavListener implements View.OnClickListener {
    public static ApplApplication application;

    public final ApplMainActivity activity;

    public TermNavListener(ApplMainActivity activity) {
        this.activity = activity;
        // onAppExit reads this static field, so a TermNavListener must be constructed before it is
        // called; each construction overwrites the field.
        application = activity.application;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), TermActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Called by the main menu's exit: closes the screens that the application still holds.
     */
    public static void onAppExit() {
        for (Activity screen : application.activities) {
            screen.finish();
        }
        // Clearing after the loop drops the finished screens, so a later call finishes none of
        // them twice.
        application.activities.clear();
    }
}
