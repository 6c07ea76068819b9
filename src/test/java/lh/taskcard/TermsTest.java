/*
 * Opens the term categories screen, clicks two rows by position and follows each started intent
 * into the term detail screen. For each category it checks the title built from the category name,
 * then compares the listed Term items, in order, with the category's JSON file read from the
 * source asset folder on disk. The path is relative, so the test depends on running from the
 * module directory.
 */
package lh.taskcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import lh.taskcard.module.terms.TermActivity;
import lh.taskcard.module.terms.TermInfoActivity;

import liberty.lh.taskcard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import term.model.Term;

/** The terms screen: a category lists the terms of its bundled file. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @Test
    public void categoriesListTheTermsOfTheirFiles() throws IOException {
        TermActivity categories = Robolectric.buildActivity(TermActivity.class).setup().get();
        ListView rows = categories.findViewById(R.id.liberty_contents_listview);
        // Rows 0 and 7 pair by index with the names below, and each name also selects the file
        // Term_<name>.json.
        int[] positions = {0, 7};
        String[] names = {"재난관리", "폭염"};
        for (int c = 0; c < positions.length; c++) {
            int row = positions[c];
            // performItemClick needs a row view, so one is built from the adapter for that
            // position; the same number serves as both position and id.
            rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
            Intent open = shadowOf(categories).getNextStartedActivity();
            TermInfoActivity info = Robolectric.buildActivity(TermInfoActivity.class, open).setup().get();
            TextView title = info.findViewById(R.id.liberty_title_text);
            assertEquals(names[c] + " 용어안내", title.getText().toString());

            JsonArray expected;
            // Read from the filesystem rather than the app's assets, so the screen is compared
            // with the file as it sits in source.
            try (Reader in = Files.newBufferedReader(
                    Paths.get("src/main/assets/terms/Term_" + names[c] + ".json"), StandardCharsets.UTF_8)) {
                expected = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("TermInfoDataList");
            }
            Adapter listed = ((ListView) info.findViewById(R.id.liberty_contents_listview)).getAdapter();
            // The category name is the failure message, so a count mismatch says which category
            // failed.
            assertEquals(names[c], expected.size(), listed.getCount());
            for (int i = 0; i < expected.size(); i++) {
                JsonObject term = expected.get(i).getAsJsonObject();
                Term shown = (Term) listed.getItem(i);
                assertEquals(term.get("TermName").getAsString(), shown.name);
                assertEquals(term.get("TermContent").getAsString(), shown.content);
            }
        }
    }
}
