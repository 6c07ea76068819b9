/*
 * Opens the contact list for a tapped network card: it reads the CardListItem at the position,
 * maps its title to a network code, and starts NetworkInfoActivity with the title, the code and an
 * empty query as extras.
 */
package app.network;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.cardlist.CardListItem;

import lh.taskcard.module.networks.NetworkActivity;
import lh.taskcard.module.networks.NetworkInfoActivity;

public class NetworkItemClickListener implements AdapterView.OnItemClickListener {
    public final NetworkActivity activity;

    public NetworkItemClickListener(NetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //카드리스트의 아템 클릭시
        CardListItem item = (CardListItem) adapterView.getItemAtPosition(position);
        String code = "";
        // Titles must match exactly; any other title falls back to network_01, the same code as
        // 본사, so 지역본부 gives network_02 but a misspelled title gives network_01. A null title
        // throws NullPointerException.
        switch (item.title) {
            case "본사":
                code = "network_01";
                break;
            case "지역본부":
                code = "network_02";
                break;
            case "모든재난":
                code = "network_00";
                break;
            default:
                code = "network_01";
        }

        Intent intent = new Intent(activity.getApplicationContext(), NetworkInfoActivity.class);
        intent.putExtra("libertyMenuTitle", item.title + " " + item.category);
        intent.putExtra("libertyMenuCode", code);
        intent.putExtra("libertyMenuQuery", "");
        activity.startActivity(intent);
    }
};
