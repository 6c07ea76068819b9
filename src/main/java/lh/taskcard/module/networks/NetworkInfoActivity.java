/*
 * Shows the contact list for one network. It reads every line of the bundled
 * networks/NetworkData.csv into memory. It then keeps the rows whose first column matches the
 * group chosen by the code extra and lists their third and fourth columns. Taps on a row go to
 * NetworkDialListener, and taps on the close text view go to NetworkInfoCloseListener. The title
 * extra is written into the title view on each resume.
 */
package lh.taskcard.module.networks;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import app.network.NetworkAdapter;
import app.network.NetworkDialListener;
import app.network.NetworkInfoCloseListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import liberty.lh.taskcard.R;

public class NetworkInfoActivity extends AppCompatActivity {
    public String title="";
    public String code="";

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_network_info);

        // The code extra must be present, since it is later compared with equals.
        title = getIntent().getStringExtra("libertyMenuTitle");
        code = getIntent().getStringExtra("libertyMenuCode");

        getIntent().getStringExtra("libertyMenuQuery");

        TextView closeView = findViewById(R.id.liberty_close_view);
        closeView.setOnClickListener(new NetworkInfoCloseListener(this));

        // 네트워크 정보 추가
        NetworkAdapter adapter = new NetworkAdapter();

        ListView listView = findViewById(R.id.liberty_contents_listview);
        listView.setAdapter(adapter);

        AssetManager assetManager = getAssets();

        ArrayList<String[]> list = new ArrayList<String[]>();
        String inLine;
        String[] arrayStr = null;

        try {
            InputStream is = assetManager.open("networks/NetworkData.csv");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            while ((inLine = reader.readLine()) != null)
            {
                // Splitting on commas puts the group in column 0. A matching row needs at least
                // four columns because indexes 2 and 3 are read from it.
                arrayStr = inLine.split(",");
                list.add(arrayStr);
            }

            is.close();
        } catch(Exception e) {
            e.printStackTrace();
        }

        for (String[] item : list)
        {
            if (this.code.equals("network_01"))
            {
                if (item[0].equals("본사"))
                {
                    adapter.addItem(item[2], item[3]);
                }
            }
            else if (this.code.equals("network_02"))
            {
                if (item[0].equals("지역본부"))
                    adapter.addItem(item[2], item[3]);
            }
        }

        // network_00 takes nothing from the file and gets one fixed entry, and any other code
        // leaves the list empty.
        if (this.code.equals("network_00"))
        {
            adapter.addItem("모든재난", "119");
        }

        listView.setOnItemClickListener(new NetworkDialListener(this));
    }


    @Override
    public void onResume() {
        super.onResume();

        TextView titleText   = findViewById(R.id.liberty_title_text);

        titleText.setText(this.title);
    }
}
