/*
 * Shows a fixed list of ten disaster topics in a ListView through CardListAdapter, each row with
 * the same subtitle "용어안내". Taps are handed to a TermItemClickListener built with this activity.
 * The screen is registered with ApplApplication in onCreate and reports to it in onResume.
 */
package lh.taskcard.module.terms;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.cardlist.CardListAdapter;
import app.terms.listeners.TermItemClickListener;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class TermActivity extends AppCompatActivity {

    // 변수 선언과 초기화
    public ApplApplication app = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);

        app = (ApplApplication)getApplication();
        app.registerActivity(this);

        // The adapter is attached first and filled afterwards, and the rows appear in the order of
        // the addItem calls below.
        CardListAdapter adapter = new CardListAdapter();

        ListView listView = (ListView) findViewById(R.id.liberty_contents_listview);
        listView.setAdapter(adapter);

        adapter.addItem("재난관리", "용어안내");
        adapter.addItem("감염병", "용어안내");
        adapter.addItem("지진‧지진해일", "용어안내");
        adapter.addItem("풍수해", "용어안내");
        adapter.addItem("붕괴 및 대형화재", "용어안내");
        adapter.addItem("초미세먼지", "용어안내");
        adapter.addItem("한파", "용어안내");
        adapter.addItem("폭염", "용어안내");
        adapter.addItem("산불", "용어안내");
        adapter.addItem("산사태", "용어안내");

        listView.setOnItemClickListener(new TermItemClickListener(this));
    }

    /**
     * The application object is fetched again on every resume before the call is made.
     */
    @Override
    public void onResume() {
        super.onResume();
        app = (ApplApplication)getApplication();
        app.onActivityResumed();
    }
}
