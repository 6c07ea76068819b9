/*
 * Click handler tied to one card screen; each click calls finish() on that screen, which removes
 * it from the back stack.
 */
package app.cardlist;

import android.view.View;

import lh.taskcard.common.common.ApplCardInfoActivity;

/**
 * Closes the card screen by finishing its activity.
 */
public class CardInfoCloseListener implements View.OnClickListener {
    public final ApplCardInfoActivity activity;

    public CardInfoCloseListener(ApplCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
};
