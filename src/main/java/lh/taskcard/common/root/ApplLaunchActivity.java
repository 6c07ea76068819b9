package lh.taskcard.common.root;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import liberty.lh.taskcard.R;

public class ApplLaunchActivity extends AppCompatActivity {
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appl_launch);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Keep the launch screen for one second, then hand over to the root activity
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Intent mainIntent = new Intent(getApplicationContext(), ApplRootActivity.class);
                // NEW_TASK is needed because the intent is started with the application context in
                // mind, separate from this activity's back stack.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainIntent);
                finish();
            }
        };

        // The launch screen is finished only when this message arrives; a pause drops it and the
        // next resume schedules it again, so the root activity starts once.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeMessages(0);
    }


}
