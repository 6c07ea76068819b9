/*
 * Closes the term detail screen on click by finishing its activity.
 */
package app.terms.listeners;

import android.view.View;

import lh.taskcard.module.terms.TermInfoActivity;

public class TermInfoCloseListener implements View.OnClickListener {

    public final TermInfoActivity activity;

    public TermInfoCloseListener(TermInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
