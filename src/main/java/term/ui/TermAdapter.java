/*
 * Feeds a list view from the public items list, one row per Term, showing its name and content.
 * Rows are inflated from layout_list_item_view_term, or reused when the list passes back a
 * recycled view.
 */
package term.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import liberty.lh.taskcard.R;
import term.model.Term;

public class TermAdapter extends BaseAdapter
{

    /**
     * Filled by callers, and the position given to each method indexes straight into it.
     */
    public ArrayList<Term> items = new ArrayList<Term>();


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
        // The position doubles as the row id, so an id follows the row's place in the list, not
        // the Term.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Context context = parent.getContext();

        // A row is inflated only when no recycled view is given. Otherwise the old row's texts are
        // overwritten below.
        if ( convertView == null )
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_list_item_view_term, parent, false);
        }

        TextView lblTermName    = convertView.findViewById(R.id.lbl_term_name);
        TextView lblTermContent = convertView.findViewById(R.id.lbl_term_content);

        Term term = items.get(position);

        lblTermName.setText(term.name);
        lblTermContent.setText(term.content);

        return convertView;
    }
}
