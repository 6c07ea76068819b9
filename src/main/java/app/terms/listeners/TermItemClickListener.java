/*
 * Opens the term detail screen for a tapped list entry. It maps the entry's title to a term code
 * and passes that code, a display title built from the item's title and category, and a query
 * extra to TermInfoActivity.
 */
package app.terms.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.cardlist.CardListItem;

import lh.taskcard.module.terms.TermActivity;
import lh.taskcard.module.terms.TermInfoActivity;

public class TermItemClickListener implements AdapterView.OnItemClickListener {
    public final TermActivity activity;

    public TermItemClickListener(TermActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CardListItem item = (CardListItem) parent.getItemAtPosition(position);
        String code = null;



        // The default label shares the first case, so any title not listed falls back to
        // "Term_재난관리". Most codes are "Term_" plus the title. Two are shortened: "지진‧지진해일" gives
        // "Term_지진해일", and "붕괴 및 대형화재" gives "Term_붕괴화재".
        switch (item.getTitle()) {
            case "재난관리":
            default:
                code = "Term_재난관리";
                break;
            case "초미세먼지":
                code = "Term_초미세먼지";
                break;
            case "지진‧지진해일":
                code = "Term_지진해일";
                break;
            case "붕괴 및 대형화재":
                code = "Term_붕괴화재";
                break;
            case "산불":
                code = "Term_산불";
                break;
            case "폭염":
                code = "Term_폭염";
                break;
            case "한파":
                code = "Term_한파";
                break;
            case "감염병":
                code = "Term_감염병";
                break;
            case "산사태":
                code = "Term_산사태";
                break;
            case "풍수해":
                code = "Term_풍수해";
                break;
        }

        Intent intent = new Intent(activity.getApplicationContext(), TermInfoActivity.class);
        // Joins title and category with one space. For example, title "산불" and category "안내" give
        // "산불 안내".
        intent.putExtra("libertyMenuTitle", item.getTitle() + " " + item.getCategory());
        intent.putExtra("libertyMenuCode", code);
        intent.putExtra("libertyMenuQuery", "");
        activity.startActivity(intent);
    }
}
