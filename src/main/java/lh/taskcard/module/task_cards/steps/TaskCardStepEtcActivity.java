/*
 * Edits the free-text note of the saved task card and hides the soft keyboard on touches outside
 * the focused text box. onCreate loads the TASKCARD_DATA JSON from the TASKCARD preferences. When
 * it is empty, onCreate starts the first step screen; otherwise it parses the record, fills the
 * note input from task_etc and wires the back and save buttons. The parsed record stays in a
 * public field, reachable through the activity that the save listener receives.
 */
package lh.taskcard.module.task_cards.steps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import app.prefs.PreferenceStore;

import app.taskcard.steps.EtcBackClickListener;
import app.taskcard.steps.StepEtcSaveListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lh.taskcard.common.sys.ApplApplication;
import lh.taskcard.module.task_cards.common.TaskCardDataVO;

import liberty.lh.taskcard.R;

public class TaskCardStepEtcActivity extends AppCompatActivity {

    public ApplApplication app;
    public final PreferenceStore sessionStore = new PreferenceStore();
    public final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public TaskCardDataVO taskCardData;

    public EditText etcInput;

    /**
     * 입력창 바깥을 터치하면 소프트 키보드 숨김 처리
     * @param ev MotionEvent
     * @return super.dispatchTouchEvent 결과
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){

        // Only finger-up and move events count, and only while an EditText has focus; focused
        // views whose class name starts with android.webkit. are left alone.
        if(getCurrentFocus() != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) && getCurrentFocus() instanceof EditText && !getCurrentFocus().getClass().getName().startsWith("android.webkit.")){

            int scrcoords[] = new int[2];
            getCurrentFocus().getLocationOnScreen(scrcoords);

            // Turns the raw screen point into the view's parent coordinates: with the view at left
            // 20 and on-screen x 20, a touch at raw x 400 gives x 400, beyond a right edge of 300,
            // so the keyboard is hidden.
            float x = ev.getRawX() + getCurrentFocus().getLeft() -scrcoords[0];
            float y = ev.getRawY() + getCurrentFocus().getTop() -scrcoords[1];

            if( x < getCurrentFocus().getLeft() || x > getCurrentFocus().getRight() || y < getCurrentFocus().getTop() || y > getCurrentFocus().getBottom() )

            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);

        }

        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task_card_step_etc);
        (this.app = (ApplApplication)this.getApplication()).registerActivity(this);
        etcInput = (EditText) findViewById(R.id.edit_text_task_etc);
        Button backBtn = (Button) findViewById(R.id.btn_prev);
        Button nextBtn = (Button) findViewById(R.id.btn_next);

        String taskCard = getApplicationContext().getSharedPreferences("TASKCARD", Context.MODE_PRIVATE).getString("TASKCARD_DATA", "");

        // When no record is stored, neither button gets a listener and this activity is not
        // finished.
        if(taskCard.equals("")) {

            Intent moveIntent = new Intent(getApplicationContext(), TaskCardStepGroupActivity.class);
            moveIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(moveIntent);

        } else {

            taskCardData = new TaskCardDataVO();
            taskCardData = gson.fromJson(taskCard, TaskCardDataVO.class);
            etcInput.setText(taskCardData.getTask_etc());

            backBtn.setOnClickListener(new EtcBackClickListener(this));
            nextBtn.setOnClickListener(new StepEtcSaveListener(this));

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        this.app = ((ApplApplication)this.getApplication());
        this.app.onActivityResumed();

    }

}
