/*
 * Shows the glossary for one topic. The title and menu code come from the intent, and the menu
 * code picks the asset file terms/<menuCode>.json. Gson parses that file's "TermInfoDataList"
 * array into Term objects, and each one is copied into TermAdapter.items. The title is written to
 * the header in onResume rather than onCreate, so it is set again each time the screen comes back.
 * The close text view gets a TermInfoCloseListener built with this activity.
 */
package lh.taskcard.module.terms;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import app.terms.listeners.TermInfoCloseListener;
import term.model.Term;
import term.ui.TermAdapter;

import liberty.lh.taskcard.R;

public class TermInfoActivity extends AppCompatActivity {

    /*
        변수 선언과 초기화
     */
    public String title = "";
    /**
     * Names the asset file to load; for example, code "A01" opens terms/A01.json.
     */
    public String menuCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_info);

        Intent intent = getIntent();
        title = intent.getStringExtra("libertyMenuTitle");
        menuCode = intent.getStringExtra("libertyMenuCode");
        intent.getStringExtra("libertyMenuQuery");

        TextView closeView = (TextView)findViewById(R.id.liberty_close_view);
        closeView.setOnClickListener(new TermInfoCloseListener(this));

        TermAdapter adapter = new TermAdapter();

        ListView listView = (ListView) findViewById(R.id.liberty_contents_listview);
        listView.setAdapter(adapter);

        //////////////////////////////////////////////////////
        // Term ListView
        //////////////////////////////////////////////////////

        AssetManager asset = getAssets();

        String myJsonString = "";
        // Any exception while opening or reading is only printed. If the file is missing, the text
        // stays empty and the list shows no rows.
        try {
            InputStream ims = asset.open("terms/"+menuCode+".json");
            BufferedReader br 
                    = new BufferedReader(new InputStreamReader(ims));

            String myString = "";
            // Lines are joined without separators. JSON whitespace between tokens is not needed,
            // but line breaks inside a string value are lost.
            while ((myString = br.readLine()) != null)
                myJsonString += myString;
            ims.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<Term> termArrayList = new ArrayList<Term>();

        // Parsing is skipped when nothing was read.
        if (myJsonString.equals("")==false) {
            JsonParser parser = new JsonParser();
            JsonElement jsonTree = parser.parse(myJsonString);

            JsonObject rootObj = jsonTree.getAsJsonObject();

            // Each array element must be an object with string fields TermName and TermContent.
            JsonArray jsonArray = rootObj.getAsJsonArray("TermInfoDataList");
            for (JsonElement jsonElement : jsonArray) {
                Term term = new Term();
                term.name = jsonElement.getAsJsonObject().get("TermName").getAsString();
                term.content = jsonElement.getAsJsonObject().get("TermContent").getAsString();

                termArrayList.add(term);
            }
        }

        // Each parsed term is copied into a new Term and appended to the adapter's item list in
        // file order.
        for (Term term : termArrayList) {
            String name = term.name;
            String content = term.content;

            Term item = new Term();
            item.name = name;
            item.content = content;
            adapter.items.add(item);
        }
    }

    /**
     * The title captured in onCreate is written to the header on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        TextView titleTextView = (TextView)findViewById(R.id.liberty_title_text);
        titleTextView.setText(title);
    }
}
