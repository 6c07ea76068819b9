/*
 * Shows the saved task cards in a vertical RecyclerView, or sends the user to the first step
 * screen when nothing is saved. onCreate reads two JSON strings from the TASKCARD preferences,
 * parses the list string with Gson into TaskCardListVO and hands its records to a TaskCardAdapter.
 * The two buttons get their listeners whichever way that goes. onResume reports the resume to the
 * application object that the activity registered with in onCreate.
 */
package lh.taskcard.module.task_cards.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PreferenceStore;

import app.taskcard.list.AddTaskCardClickListener;
import app.taskcard.list.FinishListClickListener;
import app.taskcard.list.TaskCardAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lh.taskcard.common.sys.ApplApplication;
import lh.taskcard.module.task_cards.common.TaskCardDataVO;
import lh.taskcard.module.task_cards.common.TaskCardListVO;
import lh.taskcard.module.task_cards.steps.TaskCardStepGroupActivity;

import liberty.lh.taskcard.R;

public class TaskCardListActivity extends AppCompatActivity {

    public ApplApplication app;
    public final PreferenceStore sessionStore = new PreferenceStore();
    public final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public RecyclerView taskCardRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task_card_list);
        (this.app = (ApplApplication)this.getApplication()).registerActivity(this);
        Button finishButton = findViewById(R.id.btn_prev);
        Button addListButton = findViewById(R.id.btn_next);
        taskCardRecyclerView = findViewById(R.id.task_card_list);

        // Both values come from the "TASKCARD" preferences file in private mode. A missing key
        // reads as "".
        String taskCard = getApplicationContext().getSharedPreferences("TASKCARD", Context.MODE_PRIVATE).getString("TASKCARD_DATA", "");
        String taskCardList = getApplicationContext().getSharedPreferences("TASKCARD", Context.MODE_PRIVATE).getString("TASKCARD_LIST", "");

        // If either stored string is empty the list is not built: the activity starts
        // TaskCardStepGroupActivity with clear-top and single-top flags but does not finish
        // itself, and it still wires both buttons below.
        if(taskCard.equals("") || taskCardList.equals("")) {

            Intent moveIntent = new Intent(getApplicationContext(), TaskCardStepGroupActivity.class);
            moveIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(moveIntent);

        } else {

            TaskCardDataVO taskCardData = new TaskCardDataVO();
            taskCardData = gson.fromJson(taskCard, TaskCardDataVO.class);

            TaskCardListVO taskCardListVO = new TaskCardListVO();
            // Malformed stored JSON makes Gson throw here, and a stored "taskcard" value of null
            // hands a null list to the adapter.
            taskCardListVO = gson.fromJson(taskCardList, TaskCardListVO.class);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            taskCardRecyclerView.setLayoutManager(linearLayoutManager);
            TaskCardAdapter taskCardAdapter = new TaskCardAdapter(this);
            taskCardRecyclerView.setAdapter(taskCardAdapter);
            // The adapter is attached before its list is assigned, so the notify call is what
            // makes the view rebind with the records.
            taskCardAdapter.taskCards = taskCardListVO.getTask_card_list();
            taskCardAdapter.notifyDataSetChanged();
            taskCardAdapter.notifyDataSetChanged();

        }

        finishButton.setOnClickListener(new FinishListClickListener(this));
        addListButton.setOnClickListener(new AddTaskCardClickListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetches the application object again before reporting the resume, pairing with the
        // registerActivity call made in onCreate.
        this.app = ((ApplApplication)this.getApplication());
        this.app.onActivityResumed();

    }

}
