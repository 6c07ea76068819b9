/*
 * Shows the main menu. On creation it registers itself with the application object and gives each
 * of its eight menu views its own navigation listener, each built with this activity. The back
 * button uses a two-second double-press window, tracked by lastBackPressTime and exitToast, before
 * the exit handling runs and the task's activities are finished.
 */
package lh.taskcard.main;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.mainmenu.ActionCardNavListener;
import app.mainmenu.LinkNavListener;
import app.mainmenu.PrepareCardNavListener;
import app.mainmenu.SafetyCardNavListener;
import app.mainmenu.ManualNavListener;
import app.mainmenu.NetworkNavListener;
import app.mainmenu.TermNavListener;
import app.mainmenu.TaskCardViewNavListener;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class ApplMainActivity extends AppCompatActivity {

    public ApplApplication application;
    /**
     * Zero until the first back press, so the first press always gives an interval far above two
     * seconds and only shows the hint.
     */
    public long lastBackPressTime = 0;
    /**
     * Set only on a first press, and the exit branch can only be reached after one, so it is never
     * null when cancelled there.
     */
    public Toast exitToast;


    @Override
    public void onBackPressed() {

        long currentTime = System.currentTimeMillis();
        long intervalTime = currentTime - lastBackPressTime;

        // A second back press within two seconds exits the app
        if (0 <= intervalTime && 2000 >= intervalTime) {
            // Example: presses at 10,000 ms and 11,500 ms give an interval of 1,500, inside the
            // window, so the pending hint is cancelled before exiting. A negative interval, from
            // the clock moving back, is treated as a first press.
            exitToast.cancel();
            TermNavListener.onAppExit();

            // Finishes this activity and the ones below it in the task that share its affinity.
            finishAffinity();
        } else {
            // Each press outside the window restarts the window from this press.
            lastBackPressTime = currentTime;
            exitToast = Toast.makeText(getApplicationContext(), " '뒤로'버튼 한번 더 누르시면 종료됩니다. ", Toast.LENGTH_SHORT);
            exitToast.show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appl_main);

        application = (ApplApplication) getApplication();
        application.registerActivity(this);

        TextView actionCardView = (TextView)findViewById(R.id.main_menu_action_cards);
        TextView linkView = (TextView)findViewById(R.id.main_menu_links);
        TextView taskCardView = (TextView)findViewById(R.id.main_menu_task_cards);
        LinearLayout manualView = (LinearLayout)findViewById(R.id.main_menu_manuals);
        LinearLayout networkView = (LinearLayout)findViewById(R.id.main_menu_networks);
        LinearLayout termView = (LinearLayout)findViewById(R.id.main_menu_terms);
        LinearLayout prepareCardView =  (LinearLayout)findViewById(R.id.main_menu_prepare_cards);
        LinearLayout safetyCardView =  (LinearLayout)findViewById(R.id.main_menu_safety_cards);

        actionCardView.setOnClickListener(new ActionCardNavListener(this) );

        linkView.setOnClickListener(new LinkNavListener(this));

        prepareCardView.setOnClickListener(new PrepareCardNavListener(this));

        safetyCardView.setOnClickListener(new SafetyCardNavListener(this));

        manualView.setOnClickListener(new ManualNavListener(this));

        networkView.setOnClickListener(new NetworkNavListener(this));

        termView.setOnClickListener(new TermNavListener(this));

        taskCardView.setOnClickListener(new TaskCardViewNavListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
