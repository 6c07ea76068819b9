/*
 * Turns a tap on a contact row into a dialer request: it reads the NetworkItem at the tapped
 * position, checks the CALL_PHONE permission, and either opens the dialer with that number or asks
 * for the permission. When the permission is missing, that tap opens nothing; request code 100
 * tags the request for the activity's result callback.
 */
package app.network;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import lh.taskcard.module.networks.NetworkInfoActivity;

public class NetworkDialListener implements AdapterView.OnItemClickListener {
    public final NetworkInfoActivity activity;

    public NetworkDialListener(NetworkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 전화걸기
        NetworkItem eachItem = (NetworkItem) parent.getItemAtPosition(position);

        int permissionCheck = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CALL_PHONE);

        // 권한 허용일 경우
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // ACTION_DIAL only prefills the dialer with the tel: number; the user still places the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + eachItem.phone));
            activity.startActivity(intent);
        } else {
            // 권한 없을 경우 권한요청
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}
                    , 100);
        }
    }
};
