/*
 * Backs a list of name and phone contacts: addItem wraps each pair in a NetworkItem and appends it
 * to items, and getView binds the item at a position into a reused or newly inflated row.
 * Positions index items directly, so getItem and getView throw for positions outside 0 to size
 * minus one.
 */
package app.network;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import liberty.lh.taskcard.R;

public class NetworkAdapter extends BaseAdapter {
    public final ArrayList<NetworkItem> items = new ArrayList<NetworkItem>();

    /**
     * Duplicates are kept, and no data-change notification is sent to the list.
     */
    public void addItem(String name, String phone) {
        NetworkItem eachItem = new NetworkItem();
        eachItem.name = name;
        eachItem.phone = phone;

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
        // Inflates only when no recycled row is offered; attachToRoot false leaves adding the row
        // to the list itself.
        if(itemView == null) {
            LayoutInflater inflater
                    = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            itemView = inflater.inflate(R.layout.layout_list_item_view_network, parent, false);
        }

        // 위젯에 데이터 반영
        TextView nameView = (TextView) itemView.findViewById(R.id.lbl_network_name);
        TextView phoneView = (TextView) itemView.findViewById(R.id.lbl_network_phone);

        NetworkItem eachItem = items.get(position);

        nameView.setText(eachItem.name);
        phoneView.setText(eachItem.phone);

        return itemView;
    }
}
