/*
 * On a click, asks ManualActivity.openManualPdf to show the manual keyed Manual_02, passing the
 * held activity, its Korean title and a single-space last argument.
 */
package app.manual;

import android.view.View;

import lh.taskcard.module.manuals.ManualActivity;

public class CollapseManualListener implements View.OnClickListener {
    public final ManualActivity activity;

    public CollapseManualListener(ManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ManualActivity.openManualPdf(activity, "붕괴 현장조치 행동메뉴얼", "Manual_02", " ");
    }
};
