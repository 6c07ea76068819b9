/*
 * Shows one card chosen by the launching intent: a title above a vertical column of drawable
 * images. onCreate sets the layout and the close button once. Each time the activity resumes,
 * onResume reads the "libertyMenuCode" extra, maps it to a title and an ordered list of drawable
 * names, and rebuilds the image column from that list. The text before the first underscore of the
 * code picks the group (action, prepare or safety), and the full code picks the card within that
 * group.
 */
package lh.taskcard.common.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.cardlist.CardInfoCloseListener;

import com.bumptech.glide.Glide;

import liberty.lh.taskcard.R;

public class ApplCardInfoActivity extends AppCompatActivity
{
    /**
     * Assigned in onResume rather than onCreate, and looked up again on every resume.
     */
    public TextView liberty_title_text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appl_card_info);

        TextView libertyCloseView = findViewById(R.id.liberty_close_view);
        // Click handling on the close text is handed to a CardInfoCloseListener built with this
        // activity.
        libertyCloseView.setOnClickListener(new CardInfoCloseListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The content is built here, not in onCreate, so it is redone from the starting intent
        // each time the activity comes back to the front.
        Intent intent = getIntent();
        int libertyMenuCodeIndex = 0;
        // The code must be present, because a null value fails at the split below before anything
        // is shown.
        String libertyMenuCode = intent.getStringExtra("libertyMenuCode");
        String libertyMenuQuery = intent.getStringExtra("libertyMenuQuery");
        liberty_title_text = findViewById(R.id.liberty_title_text);

        String prdCode = "";
        String title = "";
        // Starts empty, so a code that no case matches adds no images and only sets a title.
        String[] imgArr = new String[0];

        // Takes the group prefix, so "action_04" splits into "action" and "04" and the prefix is
        // "action". A code with no underscore keeps its whole text as the prefix.
        prdCode = libertyMenuCode.split("_")[libertyMenuCodeIndex];

        // Each action card lists numbered pages from "<code>_01" upward, with the shared
        // "action_end" image as its last page.
        if (prdCode.equals("action")){
            switch (libertyMenuCode){
                case "action_01" : imgArr = new String[]{libertyMenuCode + "_01",
                                                                        libertyMenuCode + "_02",
                                                                        libertyMenuCode + "_03",
                                                                        libertyMenuCode + "_04",
                                                                        libertyMenuCode + "_05",
                                                                        libertyMenuCode + "_06",
                                                                        libertyMenuCode + "_07",
                                                                        libertyMenuCode + "_08",
                                                                        "action_end"};
                                   title = "지진 국민행동요령";break;
                case "action_02" : imgArr = new String[]{libertyMenuCode + "_01",
                                                                        libertyMenuCode + "_02",
                                                                        libertyMenuCode + "_03",
                                                                        libertyMenuCode + "_04",
                                                                        "action_end"};
                                   title = "집중호우 국민행동요령";break;
                case "action_03" : imgArr = new String[]{libertyMenuCode + "_01",
                                                                        libertyMenuCode + "_02",
                                                                        libertyMenuCode + "_03",
                                                                        libertyMenuCode + "_04",
                                                                        "action_end"};
                                   title = "태풍 국민행동요령";break;
                // For "action_04" the list is "action_04_01", "action_04_02", "action_end", so
                // three images are shown in that order.
                case "action_04" : imgArr = new String[]{libertyMenuCode + "_01",
                                                                        libertyMenuCode + "_02",
                                                                        "action_end"};
                                  title = "폭염 국민행동요령";break;
                case "action_05" : imgArr = new String[]{libertyMenuCode + "_01",
                                                                        libertyMenuCode + "_02",
                                                                        libertyMenuCode + "_03",
                                                                        "action_end"};
                                   title = "한파 국민행동요령";break;
                case "action_06" : imgArr = new String[] {libertyMenuCode + "_01",
                                                                        libertyMenuCode + "_02",
                                                                        "action_end"};
                                   title = "산사태 국민행동요령";break;
                case "action_07" : imgArr = new String[] {libertyMenuCode + "_01",
                                                                        libertyMenuCode + "_02",
                                                                        libertyMenuCode + "_03",
                                                                        "action_end"};
                                   title = "감염병예방 국민행동요령";break;
                case "action_08" : imgArr = new String[] {libertyMenuCode + "_01",
                                                                        libertyMenuCode + "_02",
                                                                        libertyMenuCode + "_03",
                                                                        libertyMenuCode + "_04",
                                                                        "action_end"};
                                   title = "건축물 붕괴 국민행동요령";break;
                case "action_09" : imgArr = new String[]{libertyMenuCode + "_01",
                                                                        libertyMenuCode + "_02",
                                                                        libertyMenuCode + "_03",
                                                                        libertyMenuCode + "_04",
                                                                        libertyMenuCode + "_05",
                                                                        libertyMenuCode + "_06",
                                                                        libertyMenuCode + "_07",
                                                                        libertyMenuCode + "_08",
                                                                        libertyMenuCode + "_09",
                                                                        "action_end"};
                                  title = "화재 국민행동요령";break;
                case "action_10" : imgArr = new String[]{libertyMenuCode + "_01",
                                                                        libertyMenuCode + "_02",
                                                                        libertyMenuCode + "_03",
                                                                        libertyMenuCode + "_04",
                                                                        "action_end"};
                                  title = "가스사고 국민행동요령";break;
                case "action_11" : imgArr = new String[] {libertyMenuCode + "_01",
                                                                        libertyMenuCode + "_02",
                                                                        "action_end"};
                                  title = "미세먼지 국민행동요령";break;
                // An unknown action code keeps the empty image list and shows only a generic
                // title.
                default          :title = " 국민행동요령";break;
            }
        }
        else if (prdCode.equals("prepare")){
            // Each prepare card is a single image named "<code>_1".
            switch (libertyMenuCode){
                case "prepare_01" : imgArr = new String[] {"prepare_01_1"};
                                   title = "태풍‧강풍 건설현장 관리카드"; break;
                case "prepare_02" : imgArr = new String[] {"prepare_02_1"};
                                   title = "호우 건설현장 관리카드";break;
                case "prepare_03" : imgArr = new String[] {"prepare_03_1"};
                                   title = "대설‧한파 건설현장 관리카드";break;
                case "prepare_04" : imgArr = new String[] {"prepare_04_1"};
                                   title = "폭염 건설현장 관리카드";break;
                case "prepare_05" : imgArr = new String[] {"prepare_05_1"};
                                   title = "지진 건설현장 관리카드";break;
                case "prepare_06" : imgArr = new String[] {"prepare_06_1"};
                                   title = "화재‧폭발 건설현장 관리카드";break;
                case "prepare_07" : imgArr = new String[] {"prepare_07_1"};
                                   title = "붕괴 건설현장 관리카드";break;
                default           :title = "건설현장 관리카드";break;
            }
        }
        else if (prdCode.equals("safety")){
            // Each safety card is two images, "<code>_1" followed by "<code>_2".
            switch (libertyMenuCode){
                case "safety_01" : imgArr = new String[] {"safety_01_1","safety_01_2"};
                                   title = "동절기 건설현장 안전카드";break;
                case "safety_02" : imgArr = new String[] {"safety_02_1","safety_02_2"};
                                   title = "폭염 건설현장 안전카드";break;
                // As in the other groups, an unknown safety code shows a generic title with no
                // images.
                default          :title = "건설현장 안전카드";break;
            }
        }


        // If the prefix matches none of the three groups, the title is still the empty string and
        // no images are added.
        liberty_title_text.setText(title);

        LinearLayout liberty_contents_images = findViewById(R.id.liberty_contents_images);
        // Clears the images added by an earlier resume, so returning to the activity does not
        // append a second copy of the card.
        liberty_contents_images.removeAllViews();

        // The order of imgArr is the top-to-bottom order of the images in the column.
        for (int i = 0, n = imgArr.length; i < n; i++){

            // A fresh view is created per image; those of an earlier resume were removed above.
            ImageView imageView = new ImageView(this);

            String currCode = imgArr[i];
            String imgName = currCode;
            // each image code is the name of a drawable resource of the app
            int resourceId = getResources().getIdentifier(imgName, "drawable", "liberty.lh.taskcard");
            // Glide loads the resolved drawable into the new view asynchronously and ties the
            // request to this activity's lifecycle.
            Glide.with(this)
                               .load(resourceId)
                               .into(imageView);
            // Lets the view adjust its bounds to keep the drawable's aspect ratio.
            imageView.setAdjustViewBounds(true);

            // Views are appended in loop order, so an image's place in the list is its place on
            // screen.
            liberty_contents_images.addView(imageView);
        }


    }
}
