/*
 * Pass-through step between the launch screen and the main menu: it sets the window to fullscreen
 * when created, and on each resume it starts the main menu activity and finishes itself.
 */
package lh.taskcard.common.root;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import lh.taskcard.main.ApplMainActivity;

public class ApplRootActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onResume() {
        super.onResume();

        Intent mainIntent = new Intent(getApplicationContext(), ApplMainActivity.class);
        // Clear-top with single-top reuses a main menu instance already in the task, and drops any
        // activities above it, instead of stacking a new copy.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }
}
