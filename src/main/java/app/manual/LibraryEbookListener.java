/*
 * Click handler that passes a fixed library manual-list address to the held ManualActivity's
 * openUrl; the view argument is ignored, so every clicked view behaves alike.
 */
package app.manual;

import android.view.View;

import lh.taskcard.module.manuals.ManualActivity;

/**
 * Same URL as LibraryLinkListener.
 */
public class LibraryEbookListener implements View.OnClickListener {
    public final ManualActivity activity;

    public LibraryEbookListener(ManualActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("https://library.example/eb/lib/ebook/listmanual.csp");
    }
};
