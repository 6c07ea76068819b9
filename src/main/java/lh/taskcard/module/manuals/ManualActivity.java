/*
 * Shows the manual screen's five buttons, each wired to its own listener built with this activity.
 * Two helpers serve those listeners: openUrl sends a view intent for a web address in a new task,
 * and openManualPdf starts ManualPdfActivity with a title, menu code and query passed as extras.
 * It registers with the application object on creation; unlike the list screens, its resume calls
 * no application hook.
 */
package lh.taskcard.module.manuals;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.manual.EmergencyManualListener;
import app.manual.LibraryLinkListener;
import app.manual.EarthquakeManualListener;
import app.manual.LibraryEbookListener;
import app.manual.CollapseManualListener;

import lh.taskcard.common.sys.ApplApplication;

import liberty.lh.taskcard.R;

public class ManualActivity extends AppCompatActivity {

    public ApplApplication application;

    public final static int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_manual);

        application = (ApplApplication) getApplication();
        application.registerActivity(this);

        // The button variable numbers do not follow the layout ids, where pdf and ebook ids
        // alternate, so match each id to its listener when changing a button.
        Button manualBtn01 = (Button) findViewById(R.id.btn_pdf_01);
        Button manualBtn02 = (Button) findViewById(R.id.btn_ebook_02);
        Button manualBtn03 = (Button) findViewById(R.id.btn_pdf_02);
        Button manualBtn04 = (Button) findViewById(R.id.btn_ebook_03);
        Button manualBtn05 = (Button) findViewById(R.id.btn_pdf_03);

        manualBtn01.setOnClickListener(new EmergencyManualListener(ManualActivity.this));
        manualBtn02.setOnClickListener(new LibraryLinkListener(ManualActivity.this));
        manualBtn03.setOnClickListener(new EarthquakeManualListener(ManualActivity.this));
        manualBtn04.setOnClickListener(new LibraryEbookListener(ManualActivity.this));
        manualBtn05.setOnClickListener(new CollapseManualListener(ManualActivity.this));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Lets the viewing app open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Static and given the activity explicitly, so a listener holding a ManualActivity reference
     * can open a manual; the three extra keys must match the strings read back in
     * ManualPdfActivity.onCreate.
     */
    public static void openManualPdf(ManualActivity manualActivity, String title, String menuCode, String query) {
	    Intent intent = new Intent(manualActivity.getApplicationContext(), ManualPdfActivity.class);
	    intent.putExtra("libertyMenuTitle", title);
	    intent.putExtra("libertyMenuCode", menuCode);
	    intent.putExtra("libertyMenuQuery", query);
	    manualActivity.startActivity(intent);
    }

}
