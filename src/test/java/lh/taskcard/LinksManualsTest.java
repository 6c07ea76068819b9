/*
 * Robolectric tests for hand-offs that leave the app or open a document: link rows and the manuals
 * screen's library button must start view intents for fixed addresses, and a manual button must
 * open the PDF screen whose bundled asset really is a PDF. assertView holds the shared check of
 * action and data.
 */
package lh.taskcard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import lh.taskcard.module.links.LinkActivity;
import lh.taskcard.module.manuals.ManualActivity;
import lh.taskcard.module.manuals.ManualPdfActivity;

import liberty.lh.taskcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The links screen and the manuals screen: browser hand-overs and the bundled PDF manual. */
@RunWith(RobolectricTestRunner.class)
public class LinksManualsTest {

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    @Test
    public void eachLinkRowOpensItsSite() {
        LinkActivity links = Robolectric.buildActivity(LinkActivity.class).setup().get();
        ListView rows = links.findViewById(R.id.liberty_contents_listview);
        String[] sites = {"https://www.safetyreport.go.kr", "https://www.safekorea.go.kr",
                "https://www.weather.go.kr", "https://www.e-gen.or.kr", "https://www.safetv.go.kr"};
        // The row count must equal the five expected addresses, so an added or removed row fails
        // here before any tap.
        assertEquals(sites.length, rows.getAdapter().getCount());
        for (int i = 0; i < sites.length; i++) {
            rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the one its own tap started.
            assertView(sites[i], shadowOf(links).getNextStartedActivity());
        }
    }

    @Test
    public void earthquakeManualOpensItsBundledPdfAndCloses() throws IOException {
        ManualActivity manuals = Robolectric.buildActivity(ManualActivity.class).setup().get();
        manuals.findViewById(R.id.btn_pdf_02).performClick();
        Intent open = shadowOf(manuals).getNextStartedActivity();
        assertEquals(ManualPdfActivity.class.getName(), open.getComponent().getClassName());

        ManualPdfActivity pdf = Robolectric.buildActivity(ManualPdfActivity.class, open).setup().get();
        TextView title = pdf.findViewById(R.id.liberty_title_text);
        assertEquals("지진 현장조치 행동메뉴얼", title.getText().toString());
        // The asset path is built from the code extra the manuals screen put in the intent, so a
        // code with no matching file under manuals fails at open.
        String asset = "manuals/" + open.getStringExtra("libertyMenuCode") + ".pdf";
        try (InputStream in = pdf.getAssets().open(asset)) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            // Every PDF file begins with the ASCII signature %PDF, so this rejects an asset that
            // is present but not a PDF.
            assertArrayEquals("%PDF".getBytes(StandardCharsets.US_ASCII), head);
        }

        pdf.findViewById(R.id.liberty_close_view).performClick();
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void libraryButtonOpensTheEbookPage() {
        ManualActivity manuals = Robolectric.buildActivity(ManualActivity.class).setup().get();
        manuals.findViewById(R.id.btn_ebook_02).performClick();
        assertView("https://library.example/eb/lib/ebook/listmanual.csp",
                shadowOf(manuals).getNextStartedActivity());
    }
}
