/*
 * Launches ApplCardInfoActivity for a tapped safety card, passing the card's title and category
 * joined by a space, a safety code picked from the title, and an empty query.
 */
package app.safety;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.cardlist.CardListItem;

import lh.taskcard.common.common.ApplCardInfoActivity;
import lh.taskcard.module.safety_cards.SafetyCardActivity;

public class SafetyItemClickListener implements AdapterView.OnItemClickListener {
    public final SafetyCardActivity activity;

    public SafetyItemClickListener(SafetyCardActivity activity) {
        this.activity = activity;
    }

    //카드리스트의 아템 클릭시
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CardListItem item = (CardListItem) adapterView.getItemAtPosition(position);
        String code = "";
        // Only 폭염 yields safety_02; 동절기 and every unmatched title both yield safety_01, so unknown
        // titles open a card instead of failing. A null title throws NullPointerException.
        switch (item.title) {
            case "폭염":
                code = "safety_02";
                break;
            case "동절기":
                code = "safety_01";
                break;
            default:
                code = "safety_01";
        }

        Intent intent = new Intent(activity.getApplicationContext(), ApplCardInfoActivity.class);
        intent.putExtra("libertyMenuTitle", item.title + " " + item.category);
        intent.putExtra("libertyMenuCode", code);
        intent.putExtra("libertyMenuQuery", "");
        activity.startActivity(intent);
    }
}
