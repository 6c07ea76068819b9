/*
 * Lists two seasonal entries in a ListView, each with the same second label, and passes taps to a
 * SafetyItemClickListener built with this activity. It registers itself with the application
 * object on creation and calls onActivityResumed on it at each resume, matching the other
 * card-list screens.
 */
package lh.taskcard.module.safety_cards;

import android.os.Bundle;
import android.widget.ListView;

import app.cardlist.CardListAdapter;
import app.safety.SafetyItemClickListener;

import androidx.appcompat.app.AppCompatActivity;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class SafetyCardActivity extends AppCompatActivity {
    public ApplApplication app;


    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_safety_card);
        app = (ApplApplication) getApplication();
        app.registerActivity(this);

        CardListAdapter adapter = new CardListAdapter();
        ListView listView = findViewById(R.id.liberty_contents_listview);
        listView.setAdapter(adapter);

        adapter.addItem("동절기", "안전카드");
        adapter.addItem("폭염", "안전카드");

        listView.setOnItemClickListener(new SafetyItemClickListener(this));
    }

    @Override
    public void onResume () {
        super.onResume();
        app = (ApplApplication) getApplication();
        app.onActivityResumed();
    }
}
