/*
 * Lists the action-card topics in a ListView through a CardListAdapter and passes item clicks to
 * an ActionCardItemClickListener built with this activity. The activity registers with the
 * application object when created and calls the application's resume hook on each resume.
 */
package lh.taskcard.module.action_cards;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.cardlist.CardListAdapter;
import app.action.ActionCardItemClickListener;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class ActionCardActivity extends AppCompatActivity {

    public ApplApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_action_card);

        application = (ApplApplication) getApplication();
        application.registerActivity(this);

        CardListAdapter adapter = new CardListAdapter();

        ListView listview = (ListView) findViewById(R.id.liberty_contents_listview);
        listview.setAdapter(adapter);


        // Eleven entries are added in this order, each with a title and a category string shared
        // by its group.
        adapter.addItem("지진", "자연재난");
        adapter.addItem("집중호우", "자연재난");
        adapter.addItem("태풍", "자연재난");
        adapter.addItem("폭염", "자연재난");
        adapter.addItem("한파", "자연재난");
        adapter.addItem("산사태", "자연재난");
        adapter.addItem("감염병예방", "사회재난");
        adapter.addItem("건축물 붕괴", "사회재난");
        adapter.addItem("화재", "사회재난");
        adapter.addItem("가스사고", "사회재난");
        adapter.addItem("미세먼지", "사회재난");

	    listview.setOnItemClickListener(new ActionCardItemClickListener(ActionCardActivity.this));

    }


    @Override
    public void onResume() {
        super.onResume();

        // The application reference is fetched again here, so resume does not rely on onCreate
        // having set the field.
        application = (ApplApplication) getApplication();
        application.onActivityResumed();
    }

}
