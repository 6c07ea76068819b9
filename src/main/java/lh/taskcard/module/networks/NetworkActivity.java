/*
 * Lists three contact-network entries in a ListView, each with the same second label, and passes
 * taps to a NetworkItemClickListener built with this activity. The activity registers itself with
 * the application object on creation and reports each resume to it.
 */
package lh.taskcard.module.networks;

import android.os.Bundle;
import android.widget.ListView;

import app.cardlist.CardListAdapter;
import app.network.NetworkItemClickListener;

import androidx.appcompat.app.AppCompatActivity;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class NetworkActivity extends AppCompatActivity {
    public ApplApplication app;


    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_network);
        app = (ApplApplication) getApplication();
        app.registerActivity(this);

        CardListAdapter adapter = new CardListAdapter();
        ListView listView = findViewById(R.id.liberty_contents_listview);
        listView.setAdapter(adapter);

        // The three rows are fixed in code, and no data file is read for this list, unlike the
        // detail screen.
        adapter.addItem("모든재난", "비상연락망");
        adapter.addItem("본사", "비상연락망");
        adapter.addItem("지역본부", "비상연락망");

        listView.setOnItemClickListener(new NetworkItemClickListener(this));
    }

    @Override
    public void onResume () {
        super.onResume();
        app = (ApplApplication) getApplication();
        app.onActivityResumed();
    }
}
