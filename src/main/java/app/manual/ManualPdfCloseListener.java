/*
 * Click handler that closes the ManualPdfActivity it was built with by calling finish, whichever
 * view was clicked.
 */
package app.manual;

import android.view.View;

import lh.taskcard.module.manuals.ManualPdfActivity;

public class ManualPdfCloseListener implements View.OnClickListener {
    public final ManualPdfActivity activity;

    public ManualPdfCloseListener(ManualPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
};
