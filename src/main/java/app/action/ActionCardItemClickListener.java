/*
 * Handles a tap on a list row by starting the card screen with three extras: a title made of the
 * row item's title and category joined by one space, a code built from the row position, and an
 * empty query string.
 */
package app.action;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.cardlist.CardListItem;

import lh.taskcard.common.common.ApplCardInfoActivity;
import lh.taskcard.module.action_cards.ActionCardActivity;

/**
 * Opens the action card of the tapped row, by position: row 0 opens action_01, row 10 action_11.
 */
public class ActionCardItemClickListener implements AdapterView.OnItemClickListener {
    public final ActionCardActivity activity;

    public ActionCardItemClickListener(ActionCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The cast requires the list's adapter to hold CardListItem objects.
        CardListItem item = (CardListItem) adapterView.getItemAtPosition(position);
        // Padding is only to two digits, so position 8 gives action_09 but position 99 gives
        // action_100.
        String code = String.format("action_%02d", position + 1);

        Intent intent = new Intent(activity.getApplicationContext(), ApplCardInfoActivity.class);
        intent.putExtra("libertyMenuTitle", item.title + " " + item.category);
        intent.putExtra("libertyMenuCode", code);
        intent.putExtra("libertyMenuQuery", "");
        activity.startActivity(intent);
    }
}
