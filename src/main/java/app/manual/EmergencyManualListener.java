/*
 * Click handler for the basic emergency manual: it passes the held activity, its Korean title, the
 * key Manual_00 and a single-space string to ManualActivity.openManualPdf.
 */
package app.manual;

import android.view.View;

import lh.taskcard.module.manuals.ManualActivity;

public class EmergencyManualListener implements View.OnClickListener {
    public final ManualActivity activity;

    public EmergencyManualListener(ManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ManualActivity.openManualPdf(activity, "긴급 재난대응 기본메뉴얼", "Manual_00", " ");
    }
};
