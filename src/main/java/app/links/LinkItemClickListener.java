/*
 * Turns a row tap into a browser view intent for the address at the same index in URLS.
 */
package app.links;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import lh.taskcard.module.links.LinkActivity;

/**
 * Opens the site of the tapped row in the browser; the addresses are in the rows' order.
 */
public class LinkItemClickListener implements AdapterView.OnItemClickListener {
    public static final String[] URLS = new String[]{
            "https://www.safetyreport.go.kr",
            "https://www.safekorea.go.kr",
            "https://www.weather.go.kr",
            "https://www.e-gen.or.kr",
            "https://www.safetv.go.kr"
    };

    public final LinkActivity activity;

    public LinkItemClickListener(LinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes URLS directly, so the list must have at most five rows, in this order;
        // a sixth row would throw ArrayIndexOutOfBoundsException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLS[position]));
        // The flag starts the viewer as a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
