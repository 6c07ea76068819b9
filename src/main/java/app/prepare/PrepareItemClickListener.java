/*
 * Launches the shared card detail screen ApplCardInfoActivity for a tapped preparation card,
 * choosing one of seven prepare codes from the card's title and passing the title joined with its
 * category, the code and an empty query.
 */
package app.prepare;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.cardlist.CardListItem;

import lh.taskcard.common.common.ApplCardInfoActivity;
import lh.taskcard.module.prepare_cards.PrepareCardActivity;

public class PrepareItemClickListener implements AdapterView.OnItemClickListener {
    public final PrepareCardActivity activity;

    public PrepareItemClickListener(PrepareCardActivity activity) {
        this.activity = activity;
    }

    //카드리스트의 아템 클릭시
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CardListItem item = (CardListItem) adapterView.getItemAtPosition(position);
        String code = "";
        // Compound titles use U+2027 between their words, so a title typed with another dot misses
        // its case and gets prepare_01; 지진, for example, yields prepare_05.
        switch (item.title) {
            case "태풍\u2027강풍":
                code = "prepare_01";
                break;
            case "호우":
                code = "prepare_02";
                break;
            case "대설\u2027한파":
                code = "prepare_03";
                break;
            case "폭염":
                code = "prepare_04";
                break;
            case "지진":
                code = "prepare_05";
                break;
            case "화재\u2027폭발":
                code = "prepare_06";
                break;
            case "붕괴":
                code = "prepare_07";
                break;
            default:
                code = "prepare_01";
        }

        Intent intent = new Intent(activity.getApplicationContext(), ApplCardInfoActivity.class);
        // The title extra is title, one space, then category; a null category appears as the text
        // null.
        intent.putExtra("libertyMenuTitle", item.title + " " + item.category);
        intent.putExtra("libertyMenuCode", code);
        intent.putExtra("libertyMenuQuery", "");
        activity.startActivity(intent);
    }
}
