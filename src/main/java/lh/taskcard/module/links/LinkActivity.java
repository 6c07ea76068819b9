/*
 * Builds the external-link list: five title entries, all with the same subtitle, go into a
 * CardListAdapter shown by a ListView, and row clicks go to a LinkItemClickListener holding this
 * activity. It registers with the application object on creation and calls the application's
 * resume hook on every resume.
 */
package lh.taskcard.module.links;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.cardlist.CardListAdapter;
import app.links.LinkItemClickListener;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class LinkActivity extends AppCompatActivity {

    public ApplApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_link);

        application = (ApplApplication) getApplication();
        application.registerActivity(this);

        CardListAdapter adapter = new CardListAdapter();

        ListView listview = (ListView) findViewById(R.id.liberty_contents_listview);
        listview.setAdapter(adapter);

        // The rows share one subtitle string; only the title differs between them.
        adapter.addItem("안전신문고", "바로가기");
        adapter.addItem("국민재난안전포털", "바로가기");
        adapter.addItem("기상청 기상특보", "바로가기");
        adapter.addItem("응급의료포털", "바로가기");
        adapter.addItem("안전한TV", "바로가기");

	    listview.setOnItemClickListener(new LinkItemClickListener(LinkActivity.this));


    }

    @Override
    public void onResume() {
        super.onResume();

        application = (ApplApplication) getApplication();
        application.onActivityResumed();
    }

}
