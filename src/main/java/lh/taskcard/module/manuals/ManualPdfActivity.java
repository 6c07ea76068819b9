/*
 * Displays one bundled PDF manual. onCreate reads the title, menu code and query extras set by
 * ManualActivity.openManualPdf and loads the asset named by the menu code into the PDFView;
 * onResume writes the title into the header.
 */
package lh.taskcard.module.manuals;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import app.manual.ManualPdfCloseListener;

import liberty.lh.taskcard.R;

public class ManualPdfActivity extends AppCompatActivity {


	public String menuTitle = "";
	public String menuCode = "";

	public PDFView pdfView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_manual_pdf);

		// A missing extra makes these fields null, replacing the empty-string defaults, and a
		// missing menu code turns the asset path into manuals/null.pdf.
		menuTitle = getIntent().getStringExtra("libertyMenuTitle");
		menuCode = getIntent().getStringExtra("libertyMenuCode");
		String query = getIntent().getStringExtra("libertyMenuQuery");

		TextView closeView = (TextView) findViewById(R.id.liberty_close_view);
		closeView.setOnClickListener(new ManualPdfCloseListener(ManualPdfActivity.this));

		pdfView = (PDFView) findViewById(R.id.liberty_pdf_view);


		// Manuals are bundled as assets under "manuals/<menu code>.pdf"
		pdfView.fromAsset("manuals/" + menuCode + ".pdf")
				.defaultPage(0)
				.enableSwipe(true)
				.swipeHorizontal(false)
				.enableDoubletap(true)
				.onError(null)
				.onPageError(null)
				.enableAnnotationRendering(true)
				.password(null)
				.scrollHandle(null)
				.enableAntialiasing(true)
				.spacing(0)
				.load();


	}

	@Override
	public void onResume() {
		super.onResume();

		Log.i("TASKCARD", "ManualPdfActivity onResume() =================================================");

		// The title is set on every resume from the field filled in onCreate, which always runs
		// first.
		TextView titleView = findViewById(R.id.liberty_title_text);
		titleView.setText(menuTitle);

		}
}
