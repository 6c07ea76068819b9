/*
 * Fills the activity's select_radio_group with one styled radio button per given string. The Next
 * listeners read the checked button's text back through findViewById, so each label also serves as
 * the value stored in the card. Buttons are appended after any already in the group, and each one
 * gets its array index as its id.
 */
package app.taskcard.radio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import liberty.lh.taskcard.R;

public class RadioOptionFactory {

    @SuppressLint("UseCompatLoadingForDrawables")
    public void populateRadioGroup(Activity activity, String[] items) {

        // 선언
        Context context = activity.getApplicationContext();

        // 버튼그룹
        RadioGroup rg = (RadioGroup) activity.findViewById(R.id.select_radio_group);

        // 버튼스타일 지정 : 텍스트사이즈(25), 텍스트색상(text_black), 텍스트굵게, 텍스트 여백(좌,우)
        for (int i = 0; i < items.length; i++) {

            // 라디오버튼
            RadioButton rb = new RadioButton(context);
            rb.setText(items[i]);
            // Index ids let listeners look a button up with findViewById(checkedId); they start at
            // 0, so none equals the -1 that getCheckedRadioButtonId returns when nothing is
            // checked.
            rb.setId(i);
            rb.setTextSize(25);
            // A label longer than 8 characters drops to size 23: a 9-character label uses 23, an
            // 8-character one keeps 25.
            if(items[i].length()>8) {
                rb.setTextSize(23);
            }
            rb.setTextColor(context.getResources().getColor(R.color.text_black));
            rb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Padding is given in raw pixels, unlike the row height, which is converted from dp
            // below.
            rb.setPadding(25, 0, 10, 0);
            rb.setButtonDrawable(context.getResources().getDrawable(R.drawable.radio_button));

            //화면사이즈
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

            //화면좌표
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // 50 dp is converted to pixels with the display density; at density 2.0 this is 100
            // px.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, dm);
            RadioGroup.LayoutParams rgp = new RadioGroup.LayoutParams(width, height);
            rgp.gravity = Gravity.CENTER;

            rg.addView(rb, rgp);
        }
    }
}
