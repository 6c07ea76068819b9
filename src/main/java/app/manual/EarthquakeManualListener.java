/*
 * Click handler that hands the held ManualActivity, the Korean earthquake manual title, the key
 * Manual_01 and a single-space string to the static ManualActivity.openManualPdf.
 */
package app.manual;

import android.view.View;

import lh.taskcard.module.manuals.ManualActivity;

public class EarthquakeManualListener implements View.OnClickListener {
    public final ManualActivity activity;

    public EarthquakeManualListener(ManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ManualActivity.openManualPdf(activity, "지진 현장조치 행동메뉴얼", "Manual_01", " ");
    }
};
