/*
 * Holds the ManualActivity given at construction and, on every click of any view it is attached
 * to, passes one fixed address to that activity's openUrl.
 */
package app.manual;

import android.view.View;

import lh.taskcard.module.manuals.ManualActivity;

/**
 * Opens the library manual list page.
 */
public class LibraryLinkListener implements View.OnClickListener {
    public final ManualActivity activity;

    public LibraryLinkListener(ManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("https://library.example/eb/lib/ebook/listmanual.csp");
    }
};
