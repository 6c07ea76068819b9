/*
 * Backs a ListView with an in-memory list of title and category rows. addItem appends, so a row's
 * position is its insertion order, and getView fills a recycled or newly inflated row view from
 * the item at that position.
 */
package app.cardlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import liberty.lh.taskcard.R;

/**
 * The list of cards shown by the card, link, network and term screens; the position is the id.
 */
public class CardListAdapter extends BaseAdapter {
    public final ArrayList<CardListItem> items = new ArrayList<CardListItem>();

    public void addItem(String title, String category) {
        CardListItem eachItem = new CardListItem();
        eachItem.title = title;
        eachItem.category = category;

        // Nothing here notifies the list, so rows added after the adapter is attached show only
        // after notifyDataSetChanged is called.
        items.add(eachItem);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();

        View itemView = convertView;
        // A non-null convertView is a row the ListView is recycling; only without one is the
        // layout inflated, with attachToRoot false because the ListView adds the view itself.
        if (itemView == null) {
            LayoutInflater inflater
                    = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            itemView = inflater.inflate(R.layout.layout_list_item_view_card, parent, false);
        }

        TextView titleView = (TextView) itemView.findViewById(R.id.lbl_card_title);
        TextView categoryView = (TextView) itemView.findViewById(R.id.lbl_card_category);

        CardListItem eachItem = items.get(position);

        titleView.setText(eachItem.title);
        categoryView.setText(eachItem.category);

        return itemView;
    }
}
