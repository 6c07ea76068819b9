/*
 * Lists seven disaster types in a ListView, each with the same second label, and passes taps to a
 * PrepareItemClickListener built with this activity. Like the other card lists, it registers
 * itself with the application object on creation and reports every resume to it.
 */
package lh.taskcard.module.prepare_cards;

import android.os.Bundle;
import android.widget.ListView;

import app.cardlist.CardListAdapter;
import app.prepare.PrepareItemClickListener;

import androidx.appcompat.app.AppCompatActivity;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class PrepareCardActivity extends AppCompatActivity {
    public ApplApplication app;


    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prepare_card);
        app = (ApplApplication) getApplication();
        app.registerActivity(this);

        CardListAdapter adapter = new CardListAdapter();
        ListView listView = findViewById(R.id.liberty_contents_listview);
        listView.setAdapter(adapter);

        // Rows appear in the order they are added, so each disaster type's list position follows
        // these calls.
        adapter.addItem("태풍‧강풍",    "관리카드");
        adapter.addItem("호우",         "관리카드");
        adapter.addItem("대설‧한파",    "관리카드");
        adapter.addItem("폭염",         "관리카드");
        adapter.addItem("지진",         "관리카드");
        adapter.addItem("화재‧폭발",    "관리카드");
        adapter.addItem("붕괴",         "관리카드");

        listView.setOnItemClickListener(new PrepareItemClickListener(this));
    }


    @Override
    public void onResume () {
        super.onResume();
        app = (ApplApplication) getApplication();
        app.onActivityResumed();
    }
}
